/*
 * Defines number-backed enums, empty marker interfaces and one message type, Quote, that is read
 * from a stream, written back out and assembled through its nested Builder. Incoming bytes go
 * through the private Quote stream constructor, which fills fields and sets presence bits in
 * bitField0_. Callers who assemble a Quote use Builder setters and merges; buildPartial then
 * copies the builder's fields into a new Quote and remaps its presence bits. The Builder and the
 * Quote use different bit layouts for presence, and they hand the repeated riders and benefits
 * lists between each other as unmodifiable lists. Writing calls the memoized size method before
 * any field is emitted.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as a container: each enum, interface and message is a nested static member, so callers
 * refer to them as InsuranceProto.Quote and so on.
 */
public final class InsuranceProto {
    /**
     * Maps the numbers 1 to 3 to three constants; a() gives the number and forNumber goes back
     * from a number to a constant.
     */
    public enum CustomerState
            implements com.google.a.o.a_2 {
        /**
         * Each constant passes its declaration position first and its number second; a() reports
         * the second, so CState_ZHUNKEHU reports 1 and forNumber(1) returns it.
         */
        CState_ZHUNKEHU(0, 1),
        /**
         * <code>CState_YIQIANDAN = 2;</code>
         */
        CState_YIQIANDAN(1, 2),
        /**
         * <code>CState_ZANBUSHEZHI = 3;</code>
         */
        CState_ZANBUSHEZHI(2, 3),
        ;

        /**
         * Returns the number stored by the constructor rather than the ordinal, so
         * CState_YIQIANDAN has ordinal 1 but a() returns 2.
         */
        @Override
        public final int a() {
            return value;
        }

        /**
         * Numbering starts at 1, so forNumber(0), negative values and anything above 3 all return
         * null; callers must check for null before using the result.
         */
        public static CustomerState forNumber(int value) {
            switch (value) {
                case 1:
                    return CState_ZHUNKEHU;
                case 2:
                    return CState_YIQIANDAN;
                case 3:
                    return CState_ZANBUSHEZHI;
                default:
                    return null;
            }
        }

        private static com.google.a.o.b_2<CustomerState>
                internalValueMap =
                new com.google.a.o.b_2<CustomerState>() {
                };
        /**
         * Set once in the constructor and read back by a(); it is the value used on the wire, not
         * the enum position.
         */
        private final int value;

        CustomerState(int index, int value) {
            this.value = value;
        }


    }


    /**
     * Four constants numbered 1 to 4, mapped the same way as CustomerState: a() gives the number
     * and forNumber reverses it.
     */
    public enum CustomerSource
            implements com.google.a.o.a_2 {
        /**
         * <code>CSource_MOSHENG = 1;</code>
         */
        CSource_MOSHENG(0, 1),
        /**
         * <code>CSource_ZHUANJIESHAO = 2;</code>
         */
        CSource_ZHUANJIESHAO(1, 2),
        /**
         * <code>CSource_LAOKEHU = 3;</code>
         */
        CSource_LAOKEHU(2, 3),
        /**
         * <code>CSource_QITA = 4;</code>
         */
        CSource_QITA(3, 4),
        ;

        @Override
        public final int a() {
            return value;
        }

        /**
         * forNumber(4) returns CSource_QITA, while forNumber(5) or forNumber(0) falls to the
         * default branch and returns null.
         */
        public static CustomerSource forNumber(int value) {
            switch (value) {
                case 1:
                    return CSource_MOSHENG;
                case 2:
                    return CSource_ZHUANJIESHAO;
                case 3:
                    return CSource_LAOKEHU;
                case 4:
                    return CSource_QITA;
                default:
                    return null;
            }
        }

        private static com.google.a.o.b_2<CustomerSource>
                internalValueMap =
                new com.google.a.o.b_2<CustomerSource>() {
                };
        private final int value;

        CustomerSource(int index, int value) {
            this.value = value;
        }


    }


    /**
     * Three constants numbered 1 to 3; a() reports the number and forNumber maps it back.
     */
    public enum CurrencyType
            implements com.google.a.o.a_2 {
        /**
         * <code>CurrencyType_RMB = 1;</code>
         */
        CurrencyType_RMB(0, 1),
        /**
         * <code>CurrencyType_HK = 2;</code>
         */
        CurrencyType_HK(1, 2),
        /**
         * <code>CurrencyType_US = 3;</code>
         */
        CurrencyType_US(2, 3),
        ;

        @Override
        public final int a() {
            return value;
        }

        /**
         * forNumber(2) gives CurrencyType_HK, whose a() is 2 again; any number outside 1 to 3
         * yields null.
         */
        public static CurrencyType forNumber(int value) {
            switch (value) {
                case 1:
                    return CurrencyType_RMB;
                case 2:
                    return CurrencyType_HK;
                case 3:
                    return CurrencyType_US;
                default:
                    return null;
            }
        }

        private static com.google.a.o.b_2<CurrencyType>
                internalValueMap =
                new com.google.a.o.b_2<CurrencyType>() {
                };
        private final int value;

        CurrencyType(int index, int value) {
            this.value = value;
        }


    }


    /**
     * Three constants numbered 1 to 3, following the same number-to-constant scheme as the other
     * enums.
     */
    public enum CoverageType
            implements com.google.a.o.a_2 {
        /**
         * <code>CT_DINGQI = 1;</code>
         */
        CT_DINGQI(0, 1),
        /**
         * <code>CT_ZHONGSHEN = 2;</code>
         */
        CT_ZHONGSHEN(1, 2),
        /**
         * <code>CT_WANNENG = 3;</code>
         */
        CT_WANNENG(2, 3),
        ;

        @Override
        public final int a() {
            return value;
        }

        /**
         * Unknown numbers such as 0 or 4 return null, not an exception.
         */
        public static CoverageType forNumber(int value) {
            switch (value) {
                case 1:
                    return CT_DINGQI;
                case 2:
                    return CT_ZHONGSHEN;
                case 3:
                    return CT_WANNENG;
                default:
                    return null;
            }
        }

        private static com.google.a.o.b_2<CoverageType>
                internalValueMap =
                new com.google.a.o.b_2<CoverageType>() {
                };
        private final int value;

        CoverageType(int index, int value) {
            this.value = value;
        }


    }


    /**
     * Four constants numbered 1 to 4, with a() and forNumber mapping between number and constant.
     */
    public enum DividendType
            implements com.google.a.o.a_2 {
        /**
         * <code>DT_FENHONG = 1;</code>
         */
        DT_FENHONG(0, 1),
        /**
         * <code>DT_BUFEN = 2;</code>
         */
        DT_BUFEN(1, 2),
        /**
         * <code>DT_WANNENG = 3;</code>
         */
        DT_WANNENG(2, 3),
        /**
         * <code>DT_TOULIAN = 4;</code>
         */
        DT_TOULIAN(3, 4),
        ;

        @Override
        public final int a() {
            return value;
        }

        /**
         * Only 1 to 4 map to a constant; every other int returns null.
         */
        public static DividendType forNumber(int value) {
            switch (value) {
                case 1:
                    return DT_FENHONG;
                case 2:
                    return DT_BUFEN;
                case 3:
                    return DT_WANNENG;
                case 4:
                    return DT_TOULIAN;
                default:
                    return null;
            }
        }

        private static com.google.a.o.b_2<DividendType>
                internalValueMap =
                new com.google.a.o.b_2<DividendType>() {
                };
        private final int value;

        DividendType(int index, int value) {
            this.value = value;
        }


    }

    /**
     * This interface and the other OrBuilder interfaces below declare no members of their own;
     * they only extend com.google.a.w.
     */
    public interface SettingOrBuilder extends com.google.a.w {

    }


    public interface ClaimOrBuilder3 extends
            com.google.a.w {


    }

    public interface CustomerOrBuilder extends
            com.google.a.w {


    }

    /**
     * Implemented by both Quote and Quote.Builder, so either can be passed where this type is
     * expected.
     */
    public interface QuoteOrBuilder extends
            com.google.a.w {


    }

    public interface OrderOrBuilder extends
            com.google.a.w {


    }

    public interface ProductOrBuilder extends
            com.google.a.w {


    }

    public interface PolicyOrBuilder extends
            com.google.a.w {


    }

    public interface PlanOrBuilder extends
            com.google.a.w {


    }

    public interface UserOrBuilder extends
            com.google.a.w {


    }


    /**
     * An immutable record read from a stream by PARSER or assembled by Builder. Each singular
     * field has a presence bit, so the has methods tell an explicit zero apart from an unset
     * field. Instances are not changed after construction, which lets the serialized size be
     * cached.
     */
    public static final class Quote extends
            com.google.a.n implements
            QuoteOrBuilder {

        /**
         * Both parse methods build a fresh Quote through the stream constructor; b simply forwards
         * to parsePartialFrom.
         */
        public static com.google.a.y<Quote> PARSER =
                new com.google.a.c() {
                    public Quote parsePartialFrom(
                            com.google.a.e input,
                            com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return new Quote(input, extensionRegistry);
                    }

                    @Override
                    public Object b(
                            com.google.a.e input,
                            com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return parsePartialFrom(input, extensionRegistry);
                    }
                };

        /**
         * Created with the no-init constructor, so its fields stay null until the static block
         * below runs initFields.
         */
        private static final Quote defaultInstance = new Quote(true);

        /**
         * Holds -1 until o() runs, and 1 afterwards.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds -1 until p() computes the size; the cached value is reused on every later call.
         */
        private int memoizedSerializedSize;

        /**
         * Presence bits for the message: 0x1 quoteId, 0x2 product, 0x4 insured, 0x8 minPrice, 0x10
         * age, 0x20 paymentYears and so on, up to 0x2000 paymentMode. riders and benefits have no
         * bit and are judged by list size.
         */
        private int bitField0_;

        private int quoteId_;
        private Product product_;
        /**
         * After construction this list is empty or wrapped unmodifiable, so callers cannot change
         * a built message through getRidersList.
         */
        private List<Rider> riders_;
        private Insured insured_;
        private double minPrice_;
        private double age_;
        private int paymentYears_;
        private double premium_;
        private double otherPrice_;
        private double basicPremium_;
        private double sumPremium_;
        private double sumAssured_;
        private double cashValue_;
        private double dividend_;
        private int paymentMode_;
        private List<Benefit> benefits_;

        static {
            // Runs after defaultInstance is assigned, so the default message gets the same zero
            // values and empty lists as any parsed one.
            defaultInstance.initFields();
        }

        /**
         * Reads tags in a loop until tag 0 or an unhandled tag ends it, storing each known field
         * and setting its presence bit. The lists are frozen in finally, whether parsing succeeds
         * or fails.
         */
        private Quote(com.google.a.e input,
                      com.google.a.k extensionRegistry)
                throws com.google.a.p {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Sets defaults first, so a field missing from the input reads as 0, an empty list or
            // the nested default instance.
            initFields();
            // bits of the repeated fields whose lists were created while parsing
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by 3 with the wire type in the low
                    // bits; tag 0 ends the loop.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        // 8 is field 1 with wire type 0 (varint), holding quoteId.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            quoteId_ = input.g();
                            break;
                        }
                        // 18 is field 2, length-delimited. If product was already seen, the
                        // earlier value is turned into a builder and the new one merged into it,
                        // so two partial field-2 entries combine instead of the second replacing
                        // the first.
                        case 18: {
                            Product.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = product_.toBuilder();
                            }
                            product_ = input.a(Product.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(product_);
                                product_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // 26 is field 3. Each occurrence appends one rider; the list is created on
                        // the first one, and the mutable bit records that it needs freezing later.
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                riders_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            riders_.add(input.a(Rider.PARSER, extensionRegistry));
                            break;
                        }
                        // 34 is field 4, merged the same way as product; in the message it sets
                        // presence bit 0x4 even though its field number is 4.
                        case 34: {
                            Insured.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = insured_.toBuilder();
                            }
                            insured_ = input.a(Insured.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(insured_);
                                insured_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // 41 is 5<<3|1, where wire type 1 is the 64-bit encoding that carries a
                        // double.
                        case 41: {
                            bitField0_ |= 0x00000008;
                            minPrice_ = input.c();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000010;
                            age_ = input.c();
                            break;
                        }
                        // 56 is 7<<3|0, a varint, so paymentYears is read as an int rather than a
                        // double.
                        case 56: {
                            bitField0_ |= 0x00000020;
                            paymentYears_ = input.g();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000040;
                            premium_ = input.c();
                            break;
                        }
                        case 73: {
                            bitField0_ |= 0x00000080;
                            otherPrice_ = input.c();
                            break;
                        }
                        case 81: {
                            bitField0_ |= 0x00000100;
                            basicPremium_ = input.c();
                            break;
                        }
                        case 89: {
                            bitField0_ |= 0x00000200;
                            sumPremium_ = input.c();
                            break;
                        }
                        case 97: {
                            bitField0_ |= 0x00000400;
                            sumAssured_ = input.c();
                            break;
                        }
                        case 105: {
                            bitField0_ |= 0x00000800;
                            cashValue_ = input.c();
                            break;
                        }
                        case 113: {
                            bitField0_ |= 0x00001000;
                            dividend_ = input.c();
                            break;
                        }
                        // 120 is 15<<3|0, the varint paymentMode, which takes message bit 0x2000.
                        case 120: {
                            bitField0_ |= 0x00002000;
                            paymentMode_ = input.g();
                            break;
                        }
                        // 130 is 16<<3|2, a length-delimited benefit appended like riders; bit
                        // 0x8000 is used only in the local mutable mask.
                        case 130: {
                            if ((mutable_bitField0_ & 0x00008000) != 0x00008000) {
                                benefits_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            benefits_.add(input.a(Benefit.PARSER, extensionRegistry));
                            break;
                        }
                        // Tags not listed here go to the inherited a(input, extensionRegistry,
                        // tag); when it returns false the loop stops.
                        default: {
                            if (!a(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.a.p e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.a.p(
                        e.getMessage()).a(this);
            } finally {
                // Runs on failure too, so a partly parsed message that is passed along still
                // exposes unmodifiable lists.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    riders_ = Collections.unmodifiableList(riders_);
                }
                if ((mutable_bitField0_ & 0x00008000) == 0x00008000) {
                    benefits_ = Collections.unmodifiableList(benefits_);
                }
                // Called last, after both lists are frozen, on every exit path.
                bY();
            }
        }

        /**
         * Fields are left unset here; buildPartial assigns each one right after this constructor
         * returns.
         */
        private Quote(com.google.a.n.a_2 builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Used for defaultInstance; the boolean only selects this overload and leaves the fields
         * null until initFields.
         */
        private Quote(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Nested fields start as their types' default instances rather than null, so getProduct
         * and getInsured never return null on a constructed message.
         */
        private void initFields() {
            quoteId_ = 0;
            product_ = Product.getDefaultInstance();
            riders_ = Collections.emptyList();
            insured_ = Insured.getDefaultInstance();
            minPrice_ = 0D;
            age_ = 0D;
            paymentYears_ = 0;
            premium_ = 0D;
            otherPrice_ = 0D;
            basicPremium_ = 0D;
            sumPremium_ = 0D;
            sumAssured_ = 0D;
            cashValue_ = 0D;
            dividend_ = 0D;
            paymentMode_ = 0;
            benefits_ = Collections.emptyList();
        }

        /**
         * Starts from an empty builder and merges the prototype, so only fields whose presence bit
         * is set are carried over.
         */
        public static Builder newBuilder(Quote prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Quote getDefaultInstance() {
            return defaultInstance;
        }

        public double getSumPremium() {
            return sumPremium_;
        }

        /**
         * The getter alone returns 0 for an unset field; check this bit to tell that apart from a
         * stored 0.
         */
        public boolean hasSumAssured() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public double getSumAssured() {
            return sumAssured_;
        }

        public boolean hasCashValue() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        public double getCashValue() {
            return cashValue_;
        }

        public boolean hasDividend() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        public double getDividend() {
            return dividend_;
        }

        public boolean hasPaymentMode() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        public int getPaymentMode() {
            return paymentMode_;
        }

        /**
         * Counts the list; an unset repeated field is an empty list, so the count is 0.
         */
        public int getBenefitsCount() {
            return benefits_.size();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Delegates to List.get, so an index outside 0 to getRidersCount()-1 throws
         * IndexOutOfBoundsException.
         */
        public Rider getRiders(int index) {
            return riders_.get(index);
        }

        // writeTo
        @Override
        public void a(com.google.a.f output)
                throws IOException {
            // Computes and caches memoizedSerializedSize before any bytes are written.
            p();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, quoteId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(2, product_);
            }
            // Writes one field-3 entry per rider between product and insured, which keeps the
            // output in field-number order; an empty list writes nothing.
            for (int i = 0; i < riders_.size(); i++) {
                output.b(3, riders_.get(i));
            }
            // Tests message bit 0x4 for field 4, because repeated fields have no presence bits and
            // the numbering shifts after riders.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.b(4, insured_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(5, minPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(6, age_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(7, paymentYears_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(8, premium_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(9, otherPrice_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(10, basicPremium_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(11, sumPremium_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.a(12, sumAssured_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.a(13, cashValue_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.a(14, dividend_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.a(15, paymentMode_);
            }
            // Field 16 entries come last, one per benefit in list order.
            for (int i = 0; i < benefits_.size(); i++) {
                output.b(16, benefits_.get(i));
            }
        }

        public Benefit getBenefits(int index) {
            return benefits_.get(index);
        }

        // parser for this message type
        @Override
        public com.google.a.y<Quote> b() {
            return PARSER;
        }

        public boolean hasQuoteId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getQuoteId() {
            return quoteId_;
        }

        public boolean hasProduct() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public Product getProduct() {
            return product_;
        }

        public List<Rider> getRidersList() {
            return riders_;
        }

        public int getRidersCount() {
            return riders_.size();
        }

        public boolean hasInsured() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public Insured getInsured() {
            return insured_;
        }

        public boolean hasMinPrice() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public double getMinPrice() {
            return minPrice_;
        }

        public boolean hasAge() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public double getAge() {
            return age_;
        }

        // isInitialized: no required fields, so the result is always true once memoized
        @Override
        public final boolean o() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        // serialized size, computed once and memoized
        @Override
        public int p() {
            int size = memoizedSerializedSize;
            // The cache is never cleared, so it assumes the fields do not change after the first
            // call; buildPartial finishes assigning fields before it returns the message.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.a.f
                        .e(1, quoteId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.a.f
                        .e(2, product_);
            }
            // Adds one entry's size per rider, and nothing for an empty list.
            for (int i = 0; i < riders_.size(); i++) {
                size += com.google.a.f
                        .e(3, riders_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.a.f
                        .e(4, insured_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.a.f
                        .b(5, minPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.a.f
                        .b(6, age_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.a.f
                        .e(7, paymentYears_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.a.f
                        .b(8, premium_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.a.f
                        .b(9, otherPrice_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.a.f
                        .b(10, basicPremium_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.a.f
                        .b(11, sumPremium_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.a.f
                        .b(12, sumAssured_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.a.f
                        .b(13, cashValue_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.a.f
                        .b(14, dividend_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.a.f
                        .e(15, paymentMode_);
            }
            for (int i = 0; i < benefits_.size(); i++) {
                size += com.google.a.f
                        .e(16, benefits_.get(i));
            }
            // Cached here so writeTo and later size queries skip the whole computation.
            memoizedSerializedSize = size;
            return size;
        }

        public boolean hasPaymentYears() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getPaymentYears() {
            return paymentYears_;
        }

        /**
         * Returns a builder preloaded with this message's set fields.
         */
        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        public boolean hasPremium() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public double getPremium() {
            return premium_;
        }

        public boolean hasOtherPrice() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public double getOtherPrice() {
            return otherPrice_;
        }

        public boolean hasBasicPremium() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public double getBasicPremium() {
            return basicPremium_;
        }

        public boolean hasSumPremium() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * Collects field values before building a Quote. Its bit layout differs from the message:
         * 0x4 and 0x8000 mean the builder owns a mutable riders or benefits list, so insured sits
         * at 0x8, minPrice at 0x10 and so on up to paymentMode at 0x4000.
         */
        public static final class Builder extends
                com.google.a.n.a_2 implements QuoteOrBuilder {


            /**
             * Builder bits: 0x1 quoteId, 0x2 product, 0x4 riders list owned, 0x8 insured, 0x10
             * minPrice, 0x20 age, 0x40 paymentYears, 0x80 premium, 0x100 otherPrice, 0x200
             * basicPremium, 0x400 sumPremium, 0x800 sumAssured, 0x1000 cashValue, 0x2000 dividend,
             * 0x4000 paymentMode, 0x8000 benefits list owned.
             */
            private int bitField0_;

            private int quoteId_;
            private double minPrice_;
            private double age_;
            private int paymentYears_;
            private double premium_;
            private double otherPrice_;
            private double basicPremium_;
            private double sumPremium_;
            private double sumAssured_;
            private double cashValue_;
            private double dividend_;
            private int paymentMode_;
            private Product product_ = Product.getDefaultInstance();
            /**
             * Starts as a shared empty immutable list; it is copied into an owned ArrayList before
             * the first write.
             */
            private List<Rider> riders_ = Collections.emptyList();
            private Insured insured_ = Insured.getDefaultInstance();
            private List<Benefit> benefits_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: when bit 0x4 is clear the list may be shared with a built message or
             * another builder, so it is copied before any change.
             */
            private void ensureRidersIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    riders_ = new ArrayList<>(riders_);
                    bitField0_ |= 0x00000004;
                }
            }

            private void ensureBenefitsIsMutable() {
                if ((bitField0_ & 0x00008000) != 0x00008000) {
                    benefits_ = new ArrayList<>(benefits_);
                    bitField0_ |= 0x00008000;
                }
            }

            /**
             * buildPartial freezes this builder's lists first, so the new builder shares them
             * until either side writes, and then that side copies.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Builder bit 0x10 becomes message bit 0x08 in buildPartial, so setMinPrice(5.0) leads
             * to hasMinPrice() being true on the built Quote.
             */
            public Builder setMinPrice(double value) {
                bitField0_ |= 0x00000010;
                minPrice_ = value;
                return this;
            }

            public Builder setQuoteId(int value) {
                bitField0_ |= 0x00000001;
                quoteId_ = value;
                return this;
            }

            /**
             * Merges field by field only when a non-default product is already present, comparing
             * by identity with the default instance; otherwise the incoming value replaces it.
             */
            public Builder mergeProduct(Product value) {
                if ((bitField0_ & 0x00000002) == 0x00000002
                        && product_ != Product.getDefaultInstance()) {
                    product_ = Product.newBuilder(product_).mergeFrom(value).buildPartial();
                } else {
                    product_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Copies each set scalar, merges nested messages and appends list entries; passing the
             * default instance, checked by identity, changes nothing.
             */
            public Builder mergeFrom(Quote other) {
                if (other != Quote.getDefaultInstance()) {
                    if (other.hasQuoteId()) {
                        setQuoteId(other.getQuoteId());
                    }
                    if (other.hasProduct()) {
                        mergeProduct(other.getProduct());
                    }
                    // An empty builder list simply adopts the other list and clears bit 0x4;
                    // otherwise the list is copied and appended, so 2 existing riders plus 3
                    // incoming gives 5.
                    if (!other.riders_.isEmpty()) {
                        if (riders_.isEmpty()) {
                            riders_ = other.riders_;
                            bitField0_ &= ~0x00000004;
                        } else {
                            ensureRidersIsMutable();
                            riders_.addAll(other.riders_);
                        }
                    }
                    if (other.hasInsured()) {
                        mergeInsured(other.getInsured());
                    }
                    if (other.hasMinPrice()) {
                        setMinPrice(other.getMinPrice());
                    }
                    if (other.hasAge()) {
                        setAge(other.getAge());
                    }
                    if (other.hasPaymentYears()) {
                        setPaymentYears(other.getPaymentYears());
                    }
                    if (other.hasPremium()) {
                        setPremium(other.getPremium());
                    }
                    if (other.hasOtherPrice()) {
                        setOtherPrice(other.getOtherPrice());
                    }
                    if (other.hasBasicPremium()) {
                        setBasicPremium(other.getBasicPremium());
                    }
                    if (other.hasSumPremium()) {
                        setSumPremium(other.getSumPremium());
                    }
                    if (other.hasSumAssured()) {
                        setSumAssured(other.getSumAssured());
                    }
                    if (other.hasCashValue()) {
                        setCashValue(other.getCashValue());
                    }
                    if (other.hasDividend()) {
                        setDividend(other.getDividend());
                    }
                    if (other.hasPaymentMode()) {
                        setPaymentMode(other.getPaymentMode());
                    }
                    // Benefits follow the same adopt-or-append rule, with bit 0x8000 marking
                    // ownership.
                    if (!other.benefits_.isEmpty()) {
                        if (benefits_.isEmpty()) {
                            benefits_ = other.benefits_;
                            bitField0_ &= ~0x00008000;
                        } else {
                            ensureBenefitsIsMutable();
                            benefits_.addAll(other.benefits_);
                        }
                    }
                }
                return this;
            }

            /**
             * Uses builder bit 0x8 for insured, which buildPartial maps to message bit 0x4.
             */
            public Builder mergeInsured(Insured value) {
                if ((bitField0_ & 0x00000008) == 0x00000008
                        && insured_ != Insured.getDefaultInstance()) {
                    insured_ = Insured.newBuilder(insured_).mergeFrom(value).buildPartial();
                } else {
                    insured_ = value;
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Parses a whole Quote with PARSER and merges it into this builder.
             */
            public Builder mergeFrom(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                Quote parsedMessage = null;
                try {
                    parsedMessage = Quote.PARSER.b(input, extensionRegistry);
                } catch (com.google.a.p e) {
                    // Takes the partial message from the exception so the finally block can still
                    // merge it before the exception propagates.
                    parsedMessage = (Quote) e.a();
                    throw e;
                } finally {
                    // merge whatever was read, also when parsing stopped early
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bit 0x20 maps to message bit 0x10, which hasAge checks.
             */
            public Builder setAge(double value) {
                bitField0_ |= 0x00000020;
                age_ = value;
                return this;
            }

            public Builder setPaymentYears(int value) {
                bitField0_ |= 0x00000040;
                paymentYears_ = value;
                return this;
            }

            /**
             * Quote.o() always returns true, so this check never throws for a Quote.
             */
            public Quote build() {
                Quote result = buildPartial();
                if (!result.o()) {
                    throw a((com.google.a.v) result);
                }
                return result;
            }

            /**
             * Forwards to mergeFrom(input, extensionRegistry) and returns this builder.
             */
            @Override
            public com.google.a.b_2.a_2 b(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public Builder setPremium(double value) {
                bitField0_ |= 0x00000080;
                premium_ = value;
                return this;
            }

            /**
             * Builder bit 0x4000 maps to message bit 0x2000, which hasPaymentMode tests.
             */
            public Builder setPaymentMode(int value) {
                bitField0_ |= 0x00004000;
                paymentMode_ = value;
                return this;
            }

            /**
             * Copies every field into a new Quote and builds its presence bits from scratch. Bits
             * 0x1 and 0x2 carry over unchanged, and each bit from 0x8 up shifts down one place to
             * skip the riders ownership bit.
             */
            public Quote buildPartial() {
                Quote result = new Quote(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.quoteId_ = quoteId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.product_ = product_;
                // Wraps the list as unmodifiable and clears the ownership bit, so the message and
                // the builder share it and the builder copies it before its next change.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    riders_ = Collections.unmodifiableList(riders_);
                    bitField0_ &= ~0x00000004;
                }
                result.riders_ = riders_;
                // Example of the shift: builder bit 0x8 for insured becomes message bit 0x4.
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.insured_ = insured_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.minPrice_ = minPrice_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.age_ = age_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.paymentYears_ = paymentYears_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.premium_ = premium_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.otherPrice_ = otherPrice_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.basicPremium_ = basicPremium_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.sumPremium_ = sumPremium_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.sumAssured_ = sumAssured_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.cashValue_ = cashValue_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.dividend_ = dividend_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.paymentMode_ = paymentMode_;
                // Benefits are frozen like riders, and bit 0x8000 is cleared so the next change in
                // the builder copies the list.
                if (((bitField0_ & 0x00008000) == 0x00008000)) {
                    benefits_ = Collections.unmodifiableList(benefits_);
                    bitField0_ &= ~0x00008000;
                }
                result.benefits_ = benefits_;
                // Assigned last, after to_bitField0_ has collected every mapped bit.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Forwards to the same stream merge as b, returning this builder.
             */
            @Override
            public com.google.a.v.a_2 c(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Returns copy() instead of calling super.clone(), so lists are shared until one side
             * writes rather than duplicated.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            public Builder setOtherPrice(double value) {
                bitField0_ |= 0x00000100;
                otherPrice_ = value;
                return this;
            }

            /**
             * Same as copy(), exposed through the base builder type.
             */
            @Override
            public com.google.a.n.a_2 d() {
                return copy();
            }

            public Builder setBasicPremium(double value) {
                bitField0_ |= 0x00000200;
                basicPremium_ = value;
                return this;
            }

            /**
             * Another entry point that returns copy().
             */
            @Override
            public com.google.a.b_2.a_2 e() {
                return copy();
            }

            public Builder setSumPremium(double value) {
                bitField0_ |= 0x00000400;
                sumPremium_ = value;
                return this;
            }

            /**
             * Returns build(); for Quote the initialization check inside it always passes.
             */
            @Override
            public com.google.a.v f() {
                return build();
            }

            public Builder setSumAssured(double value) {
                bitField0_ |= 0x00000800;
                sumAssured_ = value;
                return this;
            }

            public Builder setCashValue(double value) {
                bitField0_ |= 0x00001000;
                cashValue_ = value;
                return this;
            }

            public Builder setDividend(double value) {
                bitField0_ |= 0x00002000;
                dividend_ = value;
                return this;
            }

            /**
             * The builder always reports itself initialized, matching Quote.o(), since no field is
             * required.
             */
            @Override
            public final boolean o() {
                return true;
            }
        }
    }

}
