/*
 * Defines numbered enums and message types for insurance data on top of the com.google.a message
 * runtime. Each enum maps wire numbers starting at 1 to its constants through forNumber, and maps
 * back through a(). Policy2 is an immutable message that can be built two ways. Its private stream
 * constructor reads tagged fields, while its nested Builder collects values and copies them into a
 * new instance in buildPartial; getters, serialization and size computation then read that
 * instance. The bit layout that records which singular fields are present differs between the
 * message and the Builder, and buildPartial translates one into the other. ProductInfo3 declares a
 * parser and field storage of the same shape.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InsuranceProto {
    /**
     * Each constant carries its wire number as the second constructor argument. For example,
     * forNumber(2) returns CurrencyType_HK and CurrencyType_HK.a() returns 2, so the two methods
     * round-trip for 1 through 3.
     */
    public enum CurrencyType
            implements com.google.a.o.a_2 {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3);

        /**
         * Numbers outside 1 to 3, including 0, yield null, so callers decoding stored values must
         * check for null rather than expect a fallback constant.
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

        @Override
        public final int a() {
            return this.value;
        }
        private static com.google.a.o.b_2<CurrencyType> internalValueMap =
                new com.google.a.o.b_2<CurrencyType>() {};
        private final int value;

        CurrencyType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Uses the same numbering scheme as CurrencyType: 1 to 3 map to the constants in declaration
     * order.
     */
    public enum CoverageType
            implements com.google.a.o.a_2 {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3);

        /**
         * Returns null for any value other than 1, 2 or 3.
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

        @Override
        public final int a() {
            return this.value;
        }
        private static com.google.a.o.b_2<CoverageType> internalValueMap =
                new com.google.a.o.b_2<CoverageType>() {};
        private final int value;

        CoverageType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Has four constants numbered 1 to 4. forNumber(4) returns DT_TOULIAN and forNumber(5) returns
     * null.
     */
    public enum DividendType
            implements com.google.a.o.a_2 {
        DT_FENHONG(0, 1),
        DT_BUFEN(1, 2),
        DT_WANNENG(2, 3),
        DT_TOULIAN(3, 4);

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

        @Override
        public final int a() {
            return this.value;
        }
        private static com.google.a.o.b_2<DividendType> internalValueMap =
                new com.google.a.o.b_2<DividendType>() {};
        private final int value;

        DividendType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Numbered 1 to 3 in declaration order; forNumber returns null for anything else.
     */
    public enum CustomerState
            implements com.google.a.o.a_2 {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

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

        @Override
        public final int a() {
            return this.value;
        }
        private static com.google.a.o.b_2<CustomerState> internalValueMap =
                new com.google.a.o.b_2<CustomerState>() {};
        private final int value;

        CustomerState(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Numbered 1 to 4 in declaration order; forNumber(0) and forNumber(5) both return null.
     */
    public enum CustomerSource
            implements com.google.a.o.a_2 {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4);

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

        @Override
        public final int a() {
            return this.value;
        }
        private static com.google.a.o.b_2<CustomerSource> internalValueMap =
                new com.google.a.o.b_2<CustomerSource>() {};
        private final int value;

        CustomerSource(int index, int value) {
            this.value = value;
        }
    }

    /**
     * These interfaces declare no members beyond those of com.google.a.w.
     */
    public interface ProductInfoOrBuilder extends com.google.a.w {
    }

    public interface ClientProfileBuilderOrBuilder extends com.google.a.w {
    }

    public interface CustomerOrBuilder extends com.google.a.w {
    }

    public interface ClaimOrBuilder extends com.google.a.w {
    }

    public interface CompanyOrBuilder extends com.google.a.w {
    }

    public interface ContractOrBuilder extends com.google.a.w {
    }

    public interface ClientOrBuilder extends com.google.a.w {
    }

    public interface PolicyOrBuilder extends com.google.a.w {
    }

    /**
     * Fields are assigned only in the constructors and in Builder.buildPartial before the result
     * is returned. Because nothing changes them afterwards, o() and p() can safely cache their
     * results.
     */
    public static final class Policy2 extends com.google.a.n
            implements InsuranceProto.PolicyOrBuilder {
        /**
         * Each parse creates a new Policy2 through the stream constructor. b delegates to
         * parsePartialFrom, so both entry points behave the same.
         */
        public static com.google.a.y<Policy2> PARSER =
                new com.google.a.c() {
                    public InsuranceProto.Policy2 parsePartialFrom(com.google.a.e input, com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return new InsuranceProto.Policy2(input, extensionRegistry);
                    }

                    @Override
                    public Object b(com.google.a.e input, com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return parsePartialFrom(input, extensionRegistry);
                    }
                };

        /**
         * Created with the no-init constructor; the static block below fills its fields, so they
         * are null only during class initialization.
         */
        private static final Policy2 defaultInstance = new Policy2(true);
        /**
         * Presence bits for singular fields are 1 policyHolder, 2 basicInfo, 4 extraInfo, 8 period
         * and 16 interval. The lists have no bit here; an empty list means none were given.
         */
        private int bitField0;
        private InsuranceProto.ClientProfileBuilder policyHolder;
        private InsuranceProto.Quote basicInfo;
        private InsuranceProto.Quote extraInfo;
        private List<InsuranceProto.ClientProfile> coverages;
        private List<InsuranceProto.ClientProfile> riders;
        private int period;
        private int interval;
        /**
         * Cache for o(): -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for p(): -1 means not yet computed; any other value is returned as is.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        // Reads fields by tag until the end of input or a tag the unknown-field handler rejects.
        private Policy2(com.google.a.e input, com.google.a.k extensionRegistry)
                throws com.google.a.p {
            // Defaults are set first so fields that never appear in the input match the default
            // instance; for example, interval stays 1.
            initFields();
            // These local bits mark which lists were replaced with a fresh ArrayList during this
            // parse: 8 for coverages and 16 for riders. They are separate from bitField0 and only
            // drive list allocation and the final wrap.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends the loop.
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left three plus a wire type, so 10 is
                        // field 1 with type 2, matching field number 1 in the write method. If
                        // field 1 appears twice, the earlier value becomes a builder and the new
                        // one is merged into it, so a later occurrence refines the field rather
                        // than replacing it.
                        case 10: {
                            InsuranceProto.ClientProfileBuilder.Builder subBuilder = null;
                            if ((this.bitField0 & 0x1) == 1) {
                                subBuilder = this.policyHolder.toBuilder();
                            }
                            this.policyHolder = input.a(InsuranceProto.ClientProfileBuilder.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.policyHolder);
                                this.policyHolder = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            InsuranceProto.Quote.Builder subBuilder = null;
                            if ((this.bitField0 & 0x2) == 2) {
                                subBuilder = this.basicInfo.toBuilder();
                            }
                            this.basicInfo = input.a(InsuranceProto.Quote.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.basicInfo);
                                this.basicInfo = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 2;
                            break;
                        }
                        case 26: {
                            InsuranceProto.Quote.Builder subBuilder = null;
                            if ((this.bitField0 & 0x4) == 4) {
                                subBuilder = this.extraInfo.toBuilder();
                            }
                            this.extraInfo = input.a(InsuranceProto.Quote.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.extraInfo);
                                this.extraInfo = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        }
                        case 34:
                            // Tag 34 is field 4. The first coverages entry swaps the shared empty
                            // list for an ArrayList, and later entries append to it.
                            if ((mutableBitField0 & 0x8) != 8) {
                                this.coverages = new ArrayList<>();
                                mutableBitField0 |= 8;
                            }
                            this.coverages.add(input.a(InsuranceProto.ClientProfile.PARSER, extensionRegistry));
                            break;
                        case 42:
                            // Tag 42 is field 5 and follows the same first-entry allocation as
                            // coverages, using local bit 16.
                            if ((mutableBitField0 & 0x10) != 16) {
                                this.riders = new ArrayList<>();
                                mutableBitField0 |= 16;
                            }
                            this.riders.add(input.a(InsuranceProto.ClientProfile.PARSER, extensionRegistry));
                            break;
                        // Tags 48 and 56 are fields 6 and 7 with wire type 0. Their presence bits
                        // are set just before each value is read.
                        case 48:
                            this.bitField0 |= 8;
                            this.period = input.g();
                            break;
                        case 56:
                            this.bitField0 |= 16;
                            this.interval = input.g();
                            break;
                        // Any other tag goes to the inherited a(input, extensionRegistry, tag); a
                        // false result stops parsing just as tag 0 does.
                        default:
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.a.p e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.a.p(e.getMessage()).a(this);
            } finally {
                // Runs on success and on failure alike. Only lists allocated by this parse are
                // wrapped read-only; untouched lists still hold the empty list from initFields.
                if ((mutableBitField0 & 0x8) == 8) {
                    this.coverages = Collections.unmodifiableList(this.coverages);
                }
                if ((mutableBitField0 & 0x10) == 16) {
                    this.riders = Collections.unmodifiableList(this.riders);
                }
                bY();
            }
        }

        /**
         * Used by Builder.buildPartial, which assigns every field itself after this call.
         */
        private Policy2(com.google.a.n.a_2 builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default. The default instance is built this way, and the
         * static block then calls initFields on it.
         */
        private Policy2(boolean noInit) {
        }

        public static Policy2 getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * interval defaults to 1 and period to 0. The getters return these values even when the
         * matching has method reports false.
         */
        private void initFields() {
            this.policyHolder = InsuranceProto.ClientProfileBuilder.getDefaultInstance();
            this.basicInfo = InsuranceProto.Quote.getDefaultInstance();
            this.extraInfo = InsuranceProto.Quote.getDefaultInstance();
            this.coverages = Collections.emptyList();
            this.riders = Collections.emptyList();
            this.period = 0;
            this.interval = 1;
        }

        @Override
        public com.google.a.y<Policy2> b() {
            return PARSER;
        }

        public boolean hasPolicyHolder() {
            return (this.bitField0 & 0x1) == 1;
        }

        public InsuranceProto.ClientProfileBuilder getPolicyHolder() {
            return this.policyHolder;
        }

        public boolean hasBasicInfo() {
            return (this.bitField0 & 0x2) == 2;
        }

        public InsuranceProto.Quote getBasicInfo() {
            return this.basicInfo;
        }

        public boolean hasExtraInfo() {
            return (this.bitField0 & 0x4) == 4;
        }

        public InsuranceProto.Quote getExtraInfo() {
            return this.extraInfo;
        }

        /**
         * Tests bit 8 of the message layout; the Builder uses bit 32 for the same field.
         */
        public boolean hasPeriod() {
            return (this.bitField0 & 0x8) == 8;
        }

        public int getPeriod() {
            return this.period;
        }

        public boolean hasInterval() {
            return (this.bitField0 & 0x10) == 16;
        }

        public int getInterval() {
            return this.interval;
        }

        /**
         * Checks no fields. The first call stores 1 and returns true, and later calls read that
         * cache, so the result is always true.
         */
        @Override
        public final boolean o() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * p() is called first so the size cache is filled before writing. Fields are written in
         * field-number order 1 to 7, and unset singular fields are skipped. Each list element is
         * written under its own field number, so an empty list writes nothing.
         */
        @Override
        public void a(com.google.a.f output)
                throws IOException {
            p();
            if ((this.bitField0 & 0x1) == 1) {
                output.b(1, this.policyHolder);
            }
            if ((this.bitField0 & 0x2) == 2) {
                output.b(2, this.basicInfo);
            }
            if ((this.bitField0 & 0x4) == 4) {
                output.b(3, this.extraInfo);
            }
            for (int i = 0; i < this.coverages.size(); i++) {
                output.b(4, this.coverages.get(i));
            }
            for (int i = 0; i < this.riders.size(); i++) {
                output.b(5, this.riders.get(i));
            }
            if ((this.bitField0 & 0x8) == 8) {
                output.a(6, this.period);
            }
            if ((this.bitField0 & 0x10) == 16) {
                output.a(7, this.interval);
            }
        }

        /**
         * Sums the sizes of exactly the fields, under the same conditions, that the write method
         * emits, so the two methods must change together. For example, with only period set and
         * both lists empty, the size is just that of field 6. The result is cached after the first
         * call.
         */
        @Override
        public int p() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                size += com.google.a.f.e(1, this.policyHolder);
            }
            if ((this.bitField0 & 0x2) == 2) {
                size += com.google.a.f.e(2, this.basicInfo);
            }
            if ((this.bitField0 & 0x4) == 4) {
                size += com.google.a.f.e(3, this.extraInfo);
            }
            for (int i = 0; i < this.coverages.size(); i++) {
                size += com.google.a.f.e(4, this.coverages.get(i));
            }
            for (int i = 0; i < this.riders.size(); i++) {
                size += com.google.a.f.e(5, this.riders.get(i));
            }
            if ((this.bitField0 & 0x8) == 8) {
                size += com.google.a.f.e(6, this.period);
            }
            if ((this.bitField0 & 0x10) == 16) {
                size += com.google.a.f.e(7, this.interval);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builds by merging into an empty builder, so fields absent in prototype keep the builder
         * defaults, and passing the default instance returns an empty builder.
         */
        public static Builder newBuilder(Policy2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns the same builder as toBuilder.
         */
        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        /**
         * The Builder's bit layout differs from the message. Bits 1, 2 and 4 mark the three
         * message fields, 8 and 16 mark that claims and riders are ArrayLists this builder owns,
         * and 32 and 64 mark period and interval.
         */
        public static final class Builder extends com.google.a.n.a_2
                implements InsuranceProto.PolicyOrBuilder {
            private int bitField0;
            private InsuranceProto.ClientProfileBuilder policyHolder = InsuranceProto.ClientProfileBuilder.getDefaultInstance();
            private InsuranceProto.Quote basicInfo = InsuranceProto.Quote.getDefaultInstance();
            private InsuranceProto.Quote extraInfo = InsuranceProto.Quote.getDefaultInstance();
            /**
             * Holds the entries the built message exposes as coverages.
             */
            private List<InsuranceProto.ClientProfile> claims = Collections.emptyList();

            private List<InsuranceProto.ClientProfile> riders = Collections.emptyList();

            private int period;
            /**
             * Matches the message default of 1, so an interval that was never set builds to the
             * same value.
             */
            private int interval = 1;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Goes through buildPartial, which leaves both lists read-only and shared. The copy
             * and this builder therefore start from the same lists, and each copies its list
             * before its first change.
             */
            public Builder copy() {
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
             * Throws the exception produced by a(result) when o() returns false. With Policy2.o()
             * as written, that check always passes.
             */
            public Policy2 build() {
                Policy2 result = buildPartial();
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
             * Message fields keep bits 1, 2 and 4, while builder bit 32 becomes 8 and bit 64
             * becomes 16. For example, builder bits 0x61 (policyHolder, period and interval) give
             * result bits 1 | 8 | 16 = 25. Values are copied even when their bit is clear, so
             * unset fields carry the builder defaults.
             */
            public Policy2 buildPartial() {
                Policy2 result = new Policy2(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1)
                    to_bitField0_ |= 1;
                result.policyHolder = this.policyHolder;
                if ((from_bitField0_ & 0x2) == 2)
                    to_bitField0_ |= 2;
                result.basicInfo = this.basicInfo;
                if ((from_bitField0_ & 0x4) == 4)
                    to_bitField0_ |= 4;
                result.extraInfo = this.extraInfo;
                // The list is wrapped and bit 8 is cleared (0xFFFFFFF7 is ~8), so the built
                // message holds a read-only view. The next add in this builder then copies the
                // list instead of changing the message's list.
                if ((this.bitField0 & 0x8) == 8) {
                    this.claims = Collections.unmodifiableList(this.claims);
                    this.bitField0 &= 0xFFFFFFF7;
                }
                result.coverages = this.claims;
                // Same handover for riders, clearing bit 16 with ~16.
                if ((this.bitField0 & 0x10) == 16) {
                    this.riders = Collections.unmodifiableList(this.riders);
                    this.bitField0 &= 0xFFFFFFEF;
                }
                result.riders = this.riders;
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 8;
                result.period = this.period;
                if ((from_bitField0_ & 0x40) == 64)
                    to_bitField0_ |= 16;
                result.interval = this.interval;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Singular messages merge field by field, scalars are overwritten only when set in
             * other, and list entries are appended after any existing ones.
             */
            public Builder mergeFrom(Policy2 other) {
                if (other == Policy2.getDefaultInstance())
                    return this;
                if (other.hasPolicyHolder()) {
                    mergePolicyHolder(other.getPolicyHolder());
                }
                if (other.hasBasicInfo()) {
                    mergeBasicInfo(other.getBasicInfo());
                }
                if (other.hasExtraInfo()) {
                    mergeExtraInfo(other.getExtraInfo());
                }
                if (!other.coverages.isEmpty()) {
                    // When this list is empty, it takes other's read-only list and clears bit 8,
                    // which defers any copy until the builder next adds entries.
                    if (this.claims.isEmpty()) {
                        this.claims = other.coverages;
                        this.bitField0 &= 0xFFFFFFF7;
                    } else {

                        ensureClaimsIsMutable();
                        this.claims.addAll(other.coverages);
                    }

                }

                // Riders follow the same share-then-copy rule, using bit 16.
                if (!other.riders.isEmpty()) {
                    if (this.riders.isEmpty()) {
                        this.riders = other.riders;
                        this.bitField0 &= 0xFFFFFFEF;
                    } else {

                        ensureRiderIsMutable();
                        this.riders.addAll(other.riders);
                    }

                }

                if (other.hasPeriod()) {
                    setPeriod(other.getPeriod());
                }
                if (other.hasInterval()) {
                    setInterval(other.getInterval());
                }
                return this;
            }

            /**
             * Performs no check and always reports true.
             */
            @Override
            public final boolean o() {
                return true;
            }

            /**
             * If parsing fails, the partial message taken from e.a() is still merged in the
             * finally block before the exception propagates, so the builder keeps whatever was
             * read.
             */
            public Builder mergeFrom(com.google.a.e input, com.google.a.k extensionRegistry)
                    throws IOException {
                Policy2 parsedMessage = null;
                try {
                    parsedMessage = InsuranceProto.Policy2.PARSER.b(input, extensionRegistry);
                } catch (com.google.a.p e) {
                    parsedMessage = (Policy2) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public com.google.a.b_2.a_2 b(com.google.a.e input, com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public com.google.a.v.a_2 c(com.google.a.e input, com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Rejects null. Setting the default instance still sets bit 1, so the field then
             * counts as present.
             */
            public Builder setPolicyHolder(InsuranceProto.ClientProfileBuilder value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.policyHolder = value;

                this.bitField0 |= 1;
                return this;
            }

            /**
             * Merges only when the field is already set and not the default instance; otherwise
             * value replaces it. Either way bit 1 is set, so merging makes the field present.
             */
            public Builder mergePolicyHolder(InsuranceProto.ClientProfileBuilder value) {
                if (((this.bitField0 & 0x1) == 1) && (this.policyHolder != InsuranceProto.ClientProfileBuilder.getDefaultInstance())) {
                    this.policyHolder = InsuranceProto.ClientProfileBuilder.newBuilder(this.policyHolder).mergeFrom(value).buildPartial();
                } else {
                    this.policyHolder = value;
                }

                this.bitField0 |= 1;
                return this;
            }

            public Builder setBasicInfo(InsuranceProto.Quote value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.basicInfo = value;

                this.bitField0 |= 2;
                return this;
            }

            /**
             * Applies the same rule as mergePolicyHolder, using Quote.newBuilderFrom and bit 2.
             */
            public Builder mergeBasicInfo(InsuranceProto.Quote value) {
                if (((this.bitField0 & 0x2) == 2) && (this.basicInfo != InsuranceProto.Quote.getDefaultInstance())) {
                    this.basicInfo = InsuranceProto.Quote.newBuilderFrom(this.basicInfo).mergeFrom(value).buildPartial();
                } else {
                    this.basicInfo = value;
                }

                this.bitField0 |= 2;
                return this;
            }

            public Builder setExtraInfo(InsuranceProto.Quote value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.extraInfo = value;

                this.bitField0 |= 4;
                return this;
            }

            /**
             * Applies the same rule as mergePolicyHolder, using Quote.newBuilderFrom and bit 4.
             */
            public Builder mergeExtraInfo(InsuranceProto.Quote value) {
                if (((this.bitField0 & 0x4) == 4) && (this.extraInfo != InsuranceProto.Quote.getDefaultInstance())) {
                    this.extraInfo = InsuranceProto.Quote.newBuilderFrom(this.extraInfo).mergeFrom(value).buildPartial();
                } else {
                    this.extraInfo = value;
                }

                this.bitField0 |= 4;
                return this;
            }

            /**
             * Copy-on-write step. When bit 8 is clear, claims may be the empty list or a read-only
             * list shared with a message, so it is copied into a new ArrayList before any change.
             */
            private void ensureClaimsIsMutable() {
                if ((this.bitField0 & 0x8) != 8) {
                    this.claims = new ArrayList<>(this.claims);
                    this.bitField0 |= 8;
                }
            }

            /**
             * Must make the list mutable first, because claims may still be a shared read-only
             * list.
             */
            public Builder addAllClaims(Iterable<? extends InsuranceProto.ClientProfile> values) {
                ensureClaimsIsMutable();
                com.google.a.n.a_2.a(values, this.claims);
                return this;
            }

            /**
             * Same copy-on-write rule for riders, keyed on bit 16.
             */
            private void ensureRiderIsMutable() {
                if ((this.bitField0 & 0x10) != 16) {
                    this.riders = new ArrayList<>(this.riders);
                    this.bitField0 |= 16;
                }
            }

            public Builder addAllRiders(Iterable<? extends InsuranceProto.ClientProfile> values) {
                ensureRiderIsMutable();
                com.google.a.n.a_2.a(values, this.riders);
                return this;
            }

            /**
             * Sets builder bit 32, which buildPartial turns into message bit 8 so that hasPeriod
             * becomes true.
             */
            public Builder setPeriod(int value) {
                this.bitField0 |= 32;
                this.period = value;
                return this;
            }

            /**
             * Sets builder bit 64, which buildPartial turns into message bit 16 for hasInterval.
             */
            public Builder setInterval(int value) {
                this.bitField0 |= 64;
                this.interval = value;
                return this;
            }
        }
    }

    /**
     * Follows the same parser pattern as Policy2, handing each parse to a private stream
     * constructor. source and state hold the CustomerSource and CustomerState enums declared
     * above.
     */
    public static final class ProductInfo3 extends com.google.a.n
            implements InsuranceProto.ProductInfoOrBuilder {
        public static com.google.a.y<ProductInfo3> PARSER =
                new com.google.a.c() {
                    public InsuranceProto.ProductInfo3 parsePartialFrom(com.google.a.e input, com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return new InsuranceProto.ProductInfo3(input, extensionRegistry);
                    }

                    @Override
                    public Object b(com.google.a.e input, com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return parsePartialFrom(input, extensionRegistry);
                    }
                };

        private static final ProductInfo3 defaultInstance = new ProductInfo3(true);
        private int bitField0;
        private java.lang.Object name;
        private com.google.a.s codes;
        private com.google.a.s aliases;
        private com.google.a.s addressList;
        private com.google.a.s coverages;
        private com.google.a.s addresses;
        private com.google.a.s exclusions;
        private com.google.a.s documentList;
        private com.google.a.s agents;
        private com.google.a.s coverages2;
        private com.google.a.s documents;
        private com.google.a.s aliases2;
        private com.google.a.s attachmentList;
        private com.google.a.s memos;
        private com.google.a.s channelList;
        private com.google.a.s contacts;
        private long timestamp;
        private int count;
        private int level;
        private int status;
        private InsuranceProto.CustomerSource source;
        private InsuranceProto.CustomerState state;
        private int beneficiaries;
        private java.lang.Object comment;
        private java.lang.Object comment2;
        /**
         * Uses the same -1 "not yet computed" caching convention as Policy2.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default instance gets its field values here, after its construction above.
            defaultInstance.initFields();
        }
    }
}
