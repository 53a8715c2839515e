/*
 * Defines insurance data types that are read from and written to a tagged binary stream: five
 * enums that map constants to wire numbers, eight empty interfaces, and the Contact message with
 * its Builder. Data enters a Contact either through PARSER, which runs the stream constructor
 * field by field, or through Builder setters followed by buildPartial. buildPartial copies builder
 * state into a fresh Contact and translates the builder's presence bits into the message's layout.
 * A Contact serializes with a(), which first calls p() to compute and cache its size, then writes
 * only fields whose presence bit is set, plus every tag entry.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups the enums, interfaces and the Contact message as nested types and holds no state of its
 * own.
 */
public final class InsuranceProto {

    /**
     * Each of these interfaces only extends com.google.a.w and adds no members; among them, only
     * CustomerOrBuilder is implemented here, by Contact and by its Builder.
     */
    public interface ContractOrBuilder extends
            com.google.a.w {
    }

    public interface ClaimOrBuilder2 extends
            com.google.a.w {
    }

    public interface ClaimOrBuilder extends
            com.google.a.w {
    }

    public interface CustomerOrBuilder extends
            com.google.a.w {
    }

    public interface ClaimOrBuilder3 extends
            com.google.a.w {
    }

    public interface RateOrBuilder extends
            com.google.a.w {
    }

    public interface BenefitOrBuilder2 extends
            com.google.a.w {
    }

    public interface SettingOrBuilder extends
            com.google.a.w {
    }

    /**
     * Each constant takes a position and a wire number, but only the wire number is stored and
     * returned by a(), so CState_YIQIANDAN at position 1 reports 2.
     */
    public enum CustomerState
            implements com.google.a.o.a_2 {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3),;

        static private com.google.a.o.b_2<CustomerState> internalValueMap =
                new com.google.a.o.b_2<CustomerState>() {
                };
        private final int value;

        private CustomerState(int index, int value) {
            this.value = value;
        }

        @Override
        public final int a() {
            return value;
        }

        /**
         * Maps a wire number back to a constant; any number outside 1..3, including 0, yields
         * null, so callers must check the result.
         */
        public static CustomerState forNumber(int value) {
            switch (value) {
                case 1: return CState_ZHUNKEHU;
                case 2: return CState_YIQIANDAN;
                case 3: return CState_ZANBUSHEZHI;
                default: return null;
            }
        }
    }

    public enum CustomerSource
            implements com.google.a.o.a_2 {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4),;

        static private com.google.a.o.b_2<CustomerSource> internalValueMap =
                new com.google.a.o.b_2<CustomerSource>() {
                };
        private final int value;

        private CustomerSource(int index, int value) {
            this.value = value;
        }

        @Override
        public final int a() {
            return value;
        }

        /**
         * Same mapping for wire numbers 1..4; any other number returns null.
         */
        public static CustomerSource forNumber(int value) {
            switch (value) {
                case 1: return CSource_MOSHENG;
                case 2: return CSource_ZHUANJIESHAO;
                case 3: return CSource_LAOKEHU;
                case 4: return CSource_QITA;
                default: return null;
            }
        }
    }

    public enum CurrencyType
            implements com.google.a.o.a_2 {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3),;

        static private com.google.a.o.b_2<CurrencyType> internalValueMap =
                new com.google.a.o.b_2<CurrencyType>() {
                };
        private final int value;

        private CurrencyType(int index, int value) {
            this.value = value;
        }

        @Override
        public final int a() {
            return value;
        }

        /**
         * Wire numbers 1..3 map to the three currencies; anything else returns null.
         */
        public static CurrencyType forNumber(int value) {
            switch (value) {
                case 1: return CurrencyType_RMB;
                case 2: return CurrencyType_HK;
                case 3: return CurrencyType_US;
                default: return null;
            }
        }
    }

    public enum CoverageType
            implements com.google.a.o.a_2 {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3),;

        static private com.google.a.o.b_2<CoverageType> internalValueMap =
                new com.google.a.o.b_2<CoverageType>() {
                };
        private final int value;

        private CoverageType(int index, int value) {
            this.value = value;
        }

        @Override
        public final int a() {
            return value;
        }

        /**
         * Wire numbers 1..3 map to the three constants; anything else returns null.
         */
        public static CoverageType forNumber(int value) {
            switch (value) {
                case 1: return CT_DINGQI;
                case 2: return CT_ZHONGSHEN;
                case 3: return CT_WANNENG;
                default: return null;
            }
        }
    }

    public enum DividendType
            implements com.google.a.o.a_2 {
        DT_FENHONG(0, 1),
        DT_BUFEN(1, 2),
        DT_WANNENG(2, 3),
        DT_TOULIAN(3, 4),;

        static private com.google.a.o.b_2<DividendType> internalValueMap =
                new com.google.a.o.b_2<DividendType>() {
                };
        private final int value;

        private DividendType(int index, int value) {
            this.value = value;
        }

        @Override
        public final int a() {
            return value;
        }

        /**
         * Wire numbers 1..4 map to the four constants; anything else returns null.
         */
        public static DividendType forNumber(int value) {
            switch (value) {
                case 1: return DT_FENHONG;
                case 2: return DT_BUFEN;
                case 3: return DT_WANNENG;
                case 4: return DT_TOULIAN;
                default: return null;
            }
        }
    }

    /**
     * Message object whose field values are fixed once it is parsed or built; presence of each
     * optional field is recorded in bitField rather than inferred from the value.
     */
    public static final class Contact extends
            com.google.a.n implements
            CustomerOrBuilder {
        /**
         * Each call builds a new Contact directly from the stream via the private stream
         * constructor; Builder.mergeFrom(input, extensionRegistry) also parses through it.
         */
        public static com.google.a.y<Contact> PARSER = new com.google.a.c<Contact>() {
            @Override
            public Contact b(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws com.google.a.p {
                return new Contact(input, extensionRegistry);
            }
        };

        /**
         * -1 means not yet computed; o() stores 1 here on its first call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; p() fills it in, and later calls return the cached value
         * unchanged.
         */
        private int memoizedSerializedSize;

        /**
         * Used by Builder.buildPartial, which then assigns every field and the presence bits
         * directly on the new object.
         */
        private Contact(com.google.a.n.a_2 builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for defaultInstance and leaves the fields unset, which is why the static block
         * below calls initFields().
         */
        private Contact(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until tag 0 arrives or until the fallback for unlisted tags returns false.
         * Each case label is the field number times eight plus a wire-type code, and it matches
         * the numbers that a() writes. For example, 8 = 1*8+0 is year_, 41 = 5*8+1 is premium_,
         * and 58 = 7*8+2 is the length-delimited form of field 7.
         */
        private Contact(
                com.google.a.e input,
                com.google.a.k extensionRegistry)
                throws com.google.a.p {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults must be in place before reading, because the loop never assigns fields that
            // are absent from the stream.
            initFields();
            // Tracks only whether tags_ has already been replaced by a fresh ArrayList; it is kept
            // apart from bitField because bit 0x40 there marks age_.
            int mutable_bitField = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField |= 0x00000001;
                            year_ = input.g();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            month_ = input.g();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            day_ = input.g();
                            break;
                        }
                        case 32: {
                            // Numbers that forNumber does not recognise are dropped: relation_
                            // keeps its default and bit 8 stays clear, so hasRelation() returns
                            // false.
                            RelationToOwner value = RelationToOwner.forNumber(input.n());
                            if (value != null) {
                                bitField |= 0x00000008;
                                relation_ = value;
                            }
                            break;
                        }
                        case 41: {
                            bitField |= 0x00000010;
                            premium_ = input.c();
                            break;
                        }
                        case 49: {
                            bitField |= 0x00000020;
                            amount_ = input.c();
                            break;
                        }
                        case 56: {
                            InsuranceProto.Guarantee value = InsuranceProto.Guarantee.forNumber(input.n());
                            if (value != null) {
                                // The first accepted entry swaps the shared empty list for a
                                // private ArrayList, and later entries append to that list;
                                // unrecognised numbers are skipped.
                                if ((mutable_bitField & 0x00000040) != 0x00000040) {
                                    tags_ = new ArrayList<InsuranceProto.Guarantee>();
                                    mutable_bitField |= 0x00000040;
                                }
                                tags_.add(value);
                            }
                            break;
                        }
                        case 58: {
                            // packed encoding of the tags
                            int length = input.s();
                            // Entries in the block are read in a loop while input.w() is positive,
                            // with the same skip-unknown and lazy-list rules as case 56; oldLimit
                            // is passed back to input.e afterwards.
                            int oldLimit = input.d(length);
                            while (input.w() > 0) {
                                InsuranceProto.Guarantee value = InsuranceProto.Guarantee.forNumber(input.n());
                                if (value != null) {
                                    if ((mutable_bitField & 0x00000040) != 0x00000040) {
                                        tags_ = new ArrayList<InsuranceProto.Guarantee>();
                                        mutable_bitField |= 0x00000040;
                                    }
                                    tags_.add(value);
                                }
                            }
                            input.e(oldLimit);
                            break;
                        }
                        case 64: {
                            bitField |= 0x00000040;
                            age_ = input.g();
                            break;
                        }
                        case 74: {
                            InsuranceProto.ClaimInfo.Builder subBuilder = null;
                            // If an address was already read, the new occurrence is merged onto a
                            // builder of the earlier one instead of replacing it, so repeated
                            // field 9 entries combine.
                            if (((bitField & 0x00000080) == 0x00000080)) {
                                subBuilder = address_.toBuilder();
                            }
                            address_ = input.a(InsuranceProto.ClaimInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(address_);
                                address_ = subBuilder.buildPartial();
                            }
                            bitField |= 0x00000080;
                            break;
                        }
                        case 82: {
                            bitField |= 0x00000100;
                            remark_ = input.l();
                            break;
                        }
                        case 88: {
                            StudentType value = StudentType.forNumber(input.n());
                            if (value != null) {
                                bitField |= 0x00000200;
                                policyType_ = value;
                            }
                            break;
                        }
                        default: {
                            // Any tag not listed above goes to this fallback, and a false result
                            // ends the loop.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.a.p e) {
                throw e.a(this);
            } catch (IOException e) {
                // An I/O failure is rethrown as com.google.a.p carrying the same message text; the
                // finally block still runs for both failure paths.
                throw new com.google.a.p(
                        e.getMessage()).a(this);
            } finally {
                // Runs even when parsing fails, so a partially read tags_ list is frozen as
                // unmodifiable just as a complete one is; if no entry was accepted, tags_ stays
                // the empty list set by initFields().
                if (((mutable_bitField & 0x00000040) == 0x00000040)) {
                    tags_ = Collections.unmodifiableList(tags_);
                }
                bY();
            }
        }

        /**
         * Shared instance with every field at its default; Builder.mergeFrom compares against it
         * by identity and skips merging it.
         */
        private static final Contact defaultInstance = new Contact(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Resets every field to its default: zeros for the numbers, the empty list, the default
         * address, an empty remark, and RO_Husband and ST_BENKE for the enums.
         */
        private void initFields() {
            year_ = 0;
            month_ = 0;
            day_ = 0;
            relation_ = RelationToOwner.RO_Husband;
            premium_ = 0D;
            amount_ = 0D;
            tags_ = Collections.emptyList();
            age_ = 0;
            address_ = ClaimInfo.getDefaultInstance();
            remark_ = "";
            policyType_ = StudentType.ST_BENKE;
        }

        public static Contact getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.a.y<Contact> b() {
            return PARSER;
        }

        /**
         * Presence bits of the message: 0x1 year_, 0x2 month_, 0x4 day_, 0x8 relation_, 0x10
         * premium_, 0x20 amount_, 0x40 age_, 0x80 address_, 0x100 remark_, 0x200 policyType_.
         * tags_ has no bit; its size alone decides what gets written.
         */
        private int bitField;
        private int year_;

        public boolean hasYear() {
            return ((bitField & 1) == 1);
        }

        public int getYear() {
            return year_;
        }

        private int month_;

        public boolean hasMonth() {
            return ((bitField & 2) == 2);
        }

        public int getMonth() {
            return month_;
        }

        private int day_;

        public boolean hasDay() {
            return ((bitField & 4) == 4);
        }

        public int getDay() {
            return day_;
        }

        private RelationToOwner relation_;

        public boolean hasRelation() {
            return ((bitField & 8) == 8);
        }

        public RelationToOwner getRelation() {
            return relation_;
        }

        private double premium_;

        public boolean hasPremium() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        public double getPremium() {
            return premium_;
        }

        private double amount_;

        public boolean hasAmount() {
            return ((bitField & 0x00000020) == 0x00000020);
        }

        public double getAmount() {
            return amount_;
        }

        /**
         * Holds repeated field 7; after parsing or buildPartial it is either an empty list or an
         * unmodifiable one.
         */
        private List<InsuranceProto.Guarantee> tags_;

        private int age_;

        public boolean hasAge() {
            return ((bitField & 0x00000040) == 0x00000040);
        }

        public int getAge() {
            return age_;
        }

        private InsuranceProto.ClaimInfo address_;

        public boolean hasAddress() {
            return ((bitField & 0x00000080) == 0x00000080);
        }

        public InsuranceProto.ClaimInfo getAddress() {
            return address_;
        }

        /**
         * Holds either a String or a com.google.a.d; getRemarkBytes() converts a String on demand.
         */
        private Object remark_;

        public boolean hasRemark() {
            return ((bitField & 0x00000100) == 0x00000100);
        }

        /**
         * Converts a String remark once and stores the result back into remark_, so later calls
         * and serialization reuse the same bytes object; an unset remark converts the empty
         * string.
         */
        public com.google.a.d getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                com.google.a.d b =
                        com.google.a.d.a((String) ref);
                remark_ = b;
                return b;
            } else {
                return (com.google.a.d) ref;
            }
        }

        private StudentType policyType_;

        public boolean hasPolicyType() {
            return ((bitField & 0x00000200) == 0x00000200);
        }

        public StudentType getPolicyType() {
            return policyType_;
        }

        /**
         * This message declares nothing that is checked, so the first call stores 1 and every call
         * returns true.
         */
        @Override
        public final boolean o() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calls p() first so the size cache is filled before any field is written. Fields are
         * written in field-number order, each only when its bit is set. tags_ entries are written
         * one by one under field 7 whatever the bits say, so an empty list writes nothing.
         */
        @Override
        public void a(com.google.a.f output) throws IOException {
            p();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.a(1, year_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.a(2, month_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.a(3, day_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.d(4, relation_.a());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.a(5, premium_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                output.a(6, amount_);
            }
            for (int i = 0; i < tags_.size(); i++) {
                output.d(7, tags_.get(i).a());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.a(8, age_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                output.b(9, address_);
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                output.a(10, getRemarkBytes());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                output.d(11, policyType_.a());
            }
        }

        /**
         * Sums the encoded size of every present field and caches it. Because of the cache, the
         * fields must not change after the first call, which holds because they are assigned only
         * during parsing or buildPartial.
         */
        @Override
        public int p() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.a.f.e(1, year_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.a.f.e(2, month_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.a.f.e(3, day_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.a.f.h(4, relation_.a());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.a.f.b(5, premium_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.google.a.f.b(6, amount_);
            }
            {
                // dataSize sums com.google.a.f.j over the entries' numbers, and one more byte per
                // entry is added for the key that a() writes before each entry; with three entries
                // the total is dataSize + 3.
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += com.google.a.f.j(tags_.get(i).a());
                }
                size += dataSize;
                size += 1 * tags_.size();
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += com.google.a.f.e(8, age_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                size += com.google.a.f.e(9, address_);
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                size += com.google.a.f.c(10, getRemarkBytes());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                size += com.google.a.f.h(11, policyType_.a());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder preloaded with the fields that prototype has set, via mergeFrom.
         */
        public static InsuranceProto.Contact.Builder newBuilder(InsuranceProto.Contact prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public InsuranceProto.Contact.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        /**
         * Mutable counterpart of Contact whose bit layout differs from the message's: 0x40 flags
         * that tags_ is a privately owned ArrayList, so age_, address_, remark_ and policyType_
         * sit one bit higher, at 0x80 through 0x400.
         */
        public static final class Builder extends
                com.google.a.n.a_2 implements
                InsuranceProto.CustomerOrBuilder {
            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Snapshots the current state through buildPartial and merges it into a new builder;
             * the snapshot freezes this builder's tags_ list, so a later add here copies the list
             * first.
             */
            public Contact.Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public com.google.a.n.a_2 d() {
                return copy();
            }

            @Override
            public com.google.a.b_2.a_2 e() {
                return copy();
            }

            /**
             * Checks o() on the result; since o() in Contact always returns true, this path
             * returns the result.
             */
            public InsuranceProto.Contact build() {
                InsuranceProto.Contact result = buildPartial();
                if (!result.o()) {
                    throw a((com.google.a.v) result);
                }
                return result;
            }

            @Override
            public com.google.a.v f() {
                return build();
            }

            /**
             * Copies every field value, whether set or not, and rebuilds the presence bits.
             * Builder bits 0x1 to 0x20 pass through unchanged, while 0x80, 0x100, 0x200 and 0x400
             * become the message's 0x40, 0x80, 0x100 and 0x200. For example, setAge(30) sets
             * builder bit 0x80, and the result's hasAge() checks 0x40.
             */
            public InsuranceProto.Contact buildPartial() {
                InsuranceProto.Contact result = new InsuranceProto.Contact(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.year_ = year_;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.month_ = month_;
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                result.day_ = day_;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                result.relation_ = relation_;
                if (((from_bitField & 0x00000010) == 0x00000010)) {
                    to_bitField |= 0x00000010;
                }
                result.premium_ = premium_;
                if (((from_bitField & 0x00000020) == 0x00000020)) {
                    to_bitField |= 0x00000020;
                }
                result.amount_ = amount_;
                // Freezes a privately owned list and hands it to the result; clearing the bit
                // makes the next edit here copy the list, so the message never sees later changes.
                if (((bitField & 0x00000040) == 0x00000040)) {
                    tags_ = Collections.unmodifiableList(tags_);
                    bitField = (bitField & ~0x00000040);
                }
                result.tags_ = tags_;
                if (((from_bitField & 0x00000080) == 0x00000080)) {
                    to_bitField |= 0x00000040;
                }
                result.age_ = age_;
                if (((from_bitField & 0x00000100) == 0x00000100)) {
                    to_bitField |= 0x00000080;
                }
                result.address_ = address_;
                if (((from_bitField & 0x00000200) == 0x00000200)) {
                    to_bitField |= 0x00000100;
                }
                result.remark_ = remark_;
                if (((from_bitField & 0x00000400) == 0x00000400)) {
                    to_bitField |= 0x00000200;
                }
                result.policyType_ = policyType_;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * Copies only the fields that other has set, so fields other lacks keep their current
             * values here. The default instance is skipped by identity, and tags are appended
             * rather than replaced.
             */
            public Builder mergeFrom(InsuranceProto.Contact other) {
                if (other != InsuranceProto.Contact.getDefaultInstance()) {
                    if (other.hasYear()) {
                        setYear(other.getYear());
                    }
                    if (other.hasMonth()) {
                        setMonth(other.getMonth());
                    }
                    if (other.hasDay()) {
                        setDay(other.getDay());
                    }
                    if (other.hasRelation()) {
                        setRelation(other.getRelation());
                    }
                    if (other.hasPremium()) {
                        setPremium(other.getPremium());
                    }
                    if (other.hasAmount()) {
                        setAmount(other.getAmount());
                    }
                    if (!other.tags_.isEmpty()) {
                        // When the list here is empty, the builder shares other's unmodifiable
                        // list; clearing 0x40 makes sure any later add copies it first.
                        if (tags_.isEmpty()) {
                            tags_ = other.tags_;
                            bitField = (bitField & ~0x00000040);
                        } else {
                            ensureTagsIsMutable();
                            tags_.addAll(other.tags_);
                        }
                    }
                    if (other.hasAge()) {
                        setAge(other.getAge());
                    }
                    if (other.hasAddress()) {
                        mergeAddress(other.getAddress());
                    }
                    if (other.hasRemark()) {
                        // Copies the raw stored object, String or bytes, without converting it,
                        // and sets the builder's remark bit 0x200.
                        bitField |= 0x00000200;
                        remark_ = other.remark_;
                    }
                    if (other.hasPolicyType()) {
                        setPolicyType(other.getPolicyType());
                    }
                }
                return this;
            }

            @Override
            public final boolean o() {
                return true;
            }

            /**
             * Parses a full Contact and merges it. If parsing throws, the value taken from the
             * exception is cast to Contact and, when non-null, still merged in the finally block
             * before the exception propagates, so the builder can keep partially read data.
             */
            public Builder mergeFrom(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                InsuranceProto.Contact parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.a.p e) {
                    parsedMessage = (InsuranceProto.Contact) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Both stream-merge overrides delegate to mergeFrom(input, extensionRegistry).
             */
            @Override
            public com.google.a.b_2.a_2 b(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public com.google.a.v.a_2 c(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            private int bitField;

            private int year_;

            /**
             * Scalar setters mark their bit and store the value. The bit, not the value, decides
             * whether buildPartial marks the field present, so setYear(0) still counts as set.
             */
            public Builder setYear(int value) {
                bitField |= 0x00000001;
                year_ = value;
                return this;
            }

            private int month_;

            public Builder setMonth(int value) {
                bitField |= 0x00000002;
                month_ = value;
                return this;
            }

            private int day_;

            public Builder setDay(int value) {
                bitField |= 0x00000004;
                day_ = value;
                return this;
            }

            /**
             * These defaults match initFields() in Contact, so an untouched builder produces a
             * message whose values equal the default instance's, with no bits set.
             */
            private RelationToOwner relation_ = RelationToOwner.RO_Husband;

            /**
             * Rejects null with NullPointerException before changing any state; setPolicyType and
             * addTags follow the same rule.
             */
            public Builder setRelation(RelationToOwner value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000008;
                relation_ = value;
                return this;
            }

            private double premium_;

            public Builder setPremium(double value) {
                bitField |= 0x00000010;
                premium_ = value;
                return this;
            }

            private double amount_;

            public Builder setAmount(double value) {
                bitField |= 0x00000020;
                amount_ = value;
                return this;
            }

            private List<InsuranceProto.Guarantee> tags_ = Collections.emptyList();

            /**
             * Copies the current list into a private ArrayList the first time an edit is needed,
             * since the list may be shared with a message or be the immutable empty list.
             */
            private void ensureTagsIsMutable() {
                if (!((bitField & 0x00000040) == 0x00000040)) {
                    tags_ = new ArrayList<InsuranceProto.Guarantee>(tags_);
                    bitField |= 0x00000040;
                }
            }

            public int getTagsCount() {
                return tags_.size();
            }

            public InsuranceProto.Guarantee getTags(int index) {
                return tags_.get(index);
            }

            public Builder addTags(InsuranceProto.Guarantee value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags_.add(value);
                return this;
            }

            /**
             * Returns to the shared empty list; clearing 0x40 makes the next add allocate a fresh
             * list.
             */
            public Builder clearTags() {
                tags_ = Collections.emptyList();
                bitField = (bitField & ~0x00000040);
                return this;
            }

            private int age_;

            public Builder setAge(int value) {
                bitField |= 0x00000080;
                age_ = value;
                return this;
            }

            private InsuranceProto.ClaimInfo address_ = InsuranceProto.ClaimInfo.getDefaultInstance();

            /**
             * When an address is already set and is not the default instance, value's set fields
             * are merged onto a copy of it; otherwise value replaces it outright. Either way, the
             * address bit 0x100 is set.
             */
            public Builder mergeAddress(InsuranceProto.ClaimInfo value) {
                if (((bitField & 0x00000100) == 0x00000100) &&
                        address_ != InsuranceProto.ClaimInfo.getDefaultInstance()) {
                    address_ =
                            InsuranceProto.ClaimInfo.newBuilder(address_).mergeFrom(value).buildPartial();
                } else {
                    address_ = value;
                }

                bitField |= 0x00000100;
                return this;
            }

            /**
             * No setter exists for this field; it changes only through mergeFrom, which copies
             * other's stored object.
             */
            private Object remark_ = "";

            private StudentType policyType_ = StudentType.ST_BENKE;

            /**
             * Sets bit 0x400, which buildPartial maps to the message's 0x200 so that
             * hasPolicyType() sees it.
             */
            public Builder setPolicyType(StudentType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000400;
                policyType_ = value;
                return this;
            }
        }
    }
}
