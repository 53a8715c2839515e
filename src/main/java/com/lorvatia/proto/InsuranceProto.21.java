/*
 * Defines a set of enums that map constants to small numbers, and PolicyValue, a record of year
 * and month counts, a relation, a ratio, a sum, min and max values and a repeated list of
 * Guarantee values, together with its Builder. Data enters PolicyValue through PARSER, which runs
 * the parsing constructor over a stream of tagged values, or through Builder setters and
 * mergeFrom. It leaves through a(output), which emits each set field by field number. Presence of
 * each optional field lives in a bit mask, and the parser, the setters, buildPartial and the
 * writer must agree on its layout. The message caches its computed size, which holds because its
 * fields are set only during parsing or buildPartial, before anyone else sees it.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder with no instance state; every type is nested here and referred to as InsuranceProto.X.
 */
public final class InsuranceProto {

    /**
     * Each of these interfaces only extends com.google.a.w and adds no methods of its own.
     */
    public interface ItemOrBuilder extends com.google.a.w {
    }

    public interface EntryOrBuilder extends com.google.a.w {
    }

    public interface RecordOrBuilder extends com.google.a.w {
    }

    public interface InfoOrBuilder extends com.google.a.w {
    }

    public interface DetailOrBuilder extends com.google.a.w {
    }

    public interface DataOrBuilder extends com.google.a.w {
    }

    public interface ContentOrBuilder extends com.google.a.w {
    }

    /**
     * Constants carry the numbers 1 to 3; forNumber turns a number back into a constant, and a()
     * turns a constant into its number.
     */
    public enum CustomerState implements com.google.a.o.a_2 {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

        private static com.google.a.o.b_2<CustomerState> internalValueMap = new com.google.a.o.b_2<CustomerState>() {};
        private final int value;

        /**
         * The first argument is not stored; only the second, the number returned by a(), is kept.
         */
        CustomerState(int index, int value) {
            this.value = value;
        }

        /**
         * Any number outside 1 to 3, including 0, yields null, so callers must check before use.
         * For example, forNumber(2) gives CState_YIQIANDAN and forNumber(4) gives null.
         */
        public static CustomerState forNumber(int number) {
            switch (number) {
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

        /**
         * Inverse of forNumber: CState_ZANBUSHEZHI returns 3, and forNumber(3) returns that same
         * constant.
         */
        @Override
        public final int a() {
            return this.value;
        }
    }

    /**
     * Same pattern as CustomerState, with numbers 1 to 4; forNumber(5) or forNumber(0) returns
     * null.
     */
    public enum CustomerSource implements com.google.a.o.a_2 {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4);

        private static com.google.a.o.b_2<CustomerSource> internalValueMap = new com.google.a.o.b_2<CustomerSource>() {};
        private final int value;

        CustomerSource(int index, int value) {
            this.value = value;
        }

        public static CustomerSource forNumber(int number) {
            switch (number) {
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
    }

    /**
     * Same pattern with numbers 1 to 3; the ignored first argument is 0 to 2.
     */
    public enum CurrencyType implements com.google.a.o.a_2 {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3);

        private static com.google.a.o.b_2<CurrencyType> internalValueMap = new com.google.a.o.b_2<CurrencyType>() {};
        private final int value;

        CurrencyType(int index, int value) {
            this.value = value;
        }

        public static CurrencyType forNumber(int number) {
            switch (number) {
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
    }

    /**
     * Same pattern with numbers 1 to 3; unknown numbers give null.
     */
    public enum ContractType implements com.google.a.o.a_2 {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3);

        private static com.google.a.o.b_2<ContractType> internalValueMap = new com.google.a.o.b_2<ContractType>() {};
        private final int value;

        ContractType(int index, int value) {
            this.value = value;
        }

        public static ContractType forNumber(int number) {
            switch (number) {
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
    }

    /**
     * Same pattern with numbers 1 to 4; DT_TOULIAN is 4.
     */
    public enum DividendType implements com.google.a.o.a_2 {
        DT_FENHONG(0, 1),
        DT_BUFEN(1, 2),
        DT_WANNENG(2, 3),
        DT_TOULIAN(3, 4);

        private static com.google.a.o.b_2<DividendType> internalValueMap = new com.google.a.o.b_2<DividendType>() {};
        private final int value;

        DividendType(int index, int value) {
            this.value = value;
        }

        public static DividendType forNumber(int number) {
            switch (number) {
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
    }

    /**
     * Each instance is filled once, by the parsing constructor or by Builder.buildPartial, and
     * only read afterwards.
     */
    public static final class PolicyValue extends com.google.a.n implements PeriodOrBuilder {
        /**
         * Every call builds a new message through the parsing constructor, and b forwards to
         * parsePartialFrom, so both entry points give the same result.
         */
        public static com.google.a.y<PolicyValue> PARSER = new com.google.a.c() {
            public PolicyValue parsePartialFrom(com.google.a.e input, com.google.a.k extensionRegistry) throws com.google.a.p {
                return new PolicyValue(input, extensionRegistry);
            }

            @Override
            public Object b(com.google.a.e input, com.google.a.k extensionRegistry) throws com.google.a.p {
                return parsePartialFrom(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-init constructor; the static block then gives it the initFields
         * defaults. Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final PolicyValue defaultInstance = new PolicyValue(true);
        /**
         * Presence bits in the message: 1 yearCount, 2 monthCount, 4 relation, 8 ratio, 16 sum, 32
         * minValue, 64 maxValue. The list has no bit.
         */
        private int bitField0_;
        private double maxValue_;
        private double minValue_;
        private int monthCount_;
        private int yearCount_;
        private double ratio_;
        private double sum_;
        private RelationToOwner relation_;
        /**
         * An empty list means no elements. After construction it is either the shared empty list
         * or an unmodifiable list.
         */
        private List<Guarantee> items_;
        /**
         * A value of -1 means not computed yet.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        /**
         * Leaves fields at Java defaults, with relation_ and items_ null, until initFields runs;
         * only defaultInstance uses it.
         */
        private PolicyValue(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static PolicyValue getDefaultInstance() {
            return defaultInstance;
        }

        private PolicyValue(com.google.a.e input, com.google.a.k extensionRegistry) throws com.google.a.p {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Run first so that any field with no tag in the input reads the same defaults as the
            // default instance.
            initFields();
            boolean done = false;
            // bit 32 marks that items_ holds a mutable list built while parsing
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    // Each tag is field number times 8 plus a wire type. For example 8 is field 1
                    // with type 0, 33 is 4*8+1 (field 4 read as a double), and 0 ends the input.
                    int tag = input.a();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.yearCount_ = input.g();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.monthCount_ = input.g();
                    } else if (tag == 24) {
                        // The relation bit is set only when the number matches a constant; an
                        // unmatched number is dropped and relation keeps its default.
                        RelationToOwner relation = RelationToOwner.fromValue(input.n());
                        if (relation != null) {
                            this.bitField0_ |= 4;
                            this.relation_ = relation;
                        }
                    } else if (tag == 33) {
                        this.bitField0_ |= 8;
                        this.ratio_ = input.c();
                    } else if (tag == 41) {
                        this.bitField0_ |= 16;
                        this.sum_ = input.c();
                    } else if (tag == 48) {
                        // Tag 48 is 6*8+0, a single element, and tag 50 (6*8+2) is a
                        // length-prefixed block. Both append to the same list, so mixed encodings
                        // join in input order.
                        Guarantee guarantee = Guarantee.forNumber(input.n());
                        if (guarantee != null) {
                            // The list is created on the first element so the shared empty list
                            // from initFields is never modified.
                            if ((mutableBitField0 & 32) != 32) {
                                this.items_ = new ArrayList();
                                mutableBitField0 |= 32;
                            }
                            this.items_.add(guarantee);
                        }
                    } else if (tag == 50) {
                        // packed repeated enum
                        int oldLimit = input.d(input.s());
                        // The value returned when the block starts is kept in oldLimit and passed
                        // back to e once the loop ends, bracketing the element reads.
                        while (input.w() > 0) {
                            Guarantee guarantee = Guarantee.forNumber(input.n());
                            if (guarantee != null) {
                                if ((mutableBitField0 & 32) != 32) {
                                    this.items_ = new ArrayList();
                                    mutableBitField0 |= 32;
                                }
                                this.items_.add(guarantee);
                            }
                        }
                        input.e(oldLimit);
                    } else if (tag == 57) {
                        this.bitField0_ |= 32;
                        this.minValue_ = input.c();
                    } else if (tag != 65) {
                        if (!a(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        this.bitField0_ |= 64;
                        this.maxValue_ = input.c();
                    }
                }
            } catch (com.google.a.p e) {
                // Both branches pass this partly filled message to a(this) on the exception; an
                // IOException is rewrapped with its message kept.
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.a.p(e.getMessage()).a(this);
            } finally {
                // Runs even when parsing throws, so a partly parsed message also ends up with an
                // unmodifiable list.
                if ((mutableBitField0 & 32) == 32) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                bY();
            }
        }

        /**
         * Fields stay at Java defaults here; buildPartial assigns every one right after this
         * returns.
         */
        private PolicyValue(com.google.a.n.a_2 builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts from a fresh builder and merges, so only fields set in the source, plus its list,
         * are copied.
         */
        public static Builder newBuilder(PolicyValue policyValue) {
            return newBuilder().mergeFrom(policyValue);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        @Override
        public com.google.a.y<PolicyValue> b() {
            return PARSER;
        }

        public boolean hasYearCount() {
            // If the parsed input had no tag 8, this is false and getYearCount returns 0 from
            // initFields.
            return (this.bitField0_ & 1) == 1;
        }

        public int getYearCount() {
            return this.yearCount_;
        }

        public boolean hasMonthCount() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getMonthCount() {
            return this.monthCount_;
        }

        public boolean hasRelation() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * When hasRelation is false, this is RO_Husband from initFields, not null.
         */
        public RelationToOwner getRelation() {
            return this.relation_;
        }

        public boolean hasRatio() {
            return (this.bitField0_ & 8) == 8;
        }

        public double getRatio() {
            return this.ratio_;
        }

        public boolean hasSum() {
            return (this.bitField0_ & 16) == 16;
        }

        public double getSum() {
            return this.sum_;
        }

        public boolean hasMinValue() {
            // The message uses bit 32 for minValue, while the Builder uses 64 for it.
            return (this.bitField0_ & 32) == 32;
        }

        public double getMinValue() {
            return this.minValue_;
        }

        public boolean hasMaxValue() {
            return (this.bitField0_ & 64) == 64;
        }

        public double getMaxValue() {
            return this.maxValue_;
        }

        private void initFields() {
            this.yearCount_ = 0;
            this.monthCount_ = 0;
            this.relation_ = RelationToOwner.RO_Husband;
            this.ratio_ = 0.0d;
            this.sum_ = 0.0d;
            // Starts with the shared immutable empty list; code that adds elements must first
            // replace it.
            this.items_ = Collections.emptyList();
            this.minValue_ = 0.0d;
            this.maxValue_ = 0.0d;
        }

        @Override
        public final boolean o() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void a(com.google.a.f output) throws IOException {
            // Called first so memoizedSerializedSize is filled before anything is emitted.
            p();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.yearCount_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.monthCount_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.d(3, this.relation_.a());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.ratio_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.sum_);
            }
            // Elements are passed one at a time with field number 6 rather than as one block; an
            // empty list emits nothing. The parser accepts both forms.
            for (int index = 0; index < this.items_.size(); index++) {
                output.d(6, this.items_.get(index).a());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(7, this.minValue_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(8, this.maxValue_);
            }
        }

        @Override
        public int p() {
            // With -1 as the sentinel, the sum below runs once per message; later calls return the
            // cached value.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = (this.bitField0_ & 1) == 1 ? com.google.a.f.e(1, this.yearCount_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                fieldsSize += com.google.a.f.e(2, this.monthCount_);
            }
            if ((this.bitField0_ & 4) == 4) {
                fieldsSize += com.google.a.f.h(3, this.relation_.a());
            }
            if ((this.bitField0_ & 8) == 8) {
                fieldsSize += com.google.a.f.b(4, this.ratio_);
            }
            if ((this.bitField0_ & 16) == 16) {
                fieldsSize += com.google.a.f.b(5, this.sum_);
            }
            int itemsSize = 0;
            for (int index = 0; index < this.items_.size(); index++) {
                itemsSize += com.google.a.f.j(this.items_.get(index).a());
            }
            // Each element's tag is 48, which fits in one byte, so the list adds one byte per
            // element on top of its values. For example, three elements contribute itemsSize + 3.
            size = fieldsSize + itemsSize + (this.items_.size() * 1);
            if ((this.bitField0_ & 32) == 32) {
                size += com.google.a.f.b(7, this.minValue_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.google.a.f.b(8, this.maxValue_);
            }
            // Never reset, which is valid only because the message's fields do not change after
            // construction.
            this.memoizedSerializedSize = size;
            return size;
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builder bits: 1 yearCount, 2 monthCount, 4 relation, 8 ratio, 16 sum, 32 list is a
         * builder-owned ArrayList, 64 minValue, 128 maxValue.
         */
        public static final class Builder extends com.google.a.n.a_2 implements PeriodOrBuilder {
            private int bitField0_;
            private double maxValue_;
            private double minValue_;
            private int monthCount_;
            private int yearCount_;
            private double ratio_;
            private double sum_;
            /**
             * Same defaults as initFields, so buildPartial on a fresh builder matches the default
             * field values.
             */
            private RelationToOwner relation_ = RelationToOwner.RO_Husband;
            private List<Guarantee> items_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void ensureItemsIsMutable() {
                // Copy on first write: if bit 32 is clear, the current list may be shared or
                // unmodifiable, so it is copied into a new ArrayList before any change.
                if ((this.bitField0_ & 32) != 32) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField0_ |= 32;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder copy() {
                // buildPartial freezes this builder's list and clears its bit 32, so both builders
                // share the frozen list until one of them writes and copies it.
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

            @Override
            public final boolean o() {
                return true;
            }

            public PolicyValue build() {
                // Since o() returns true for this message, the built message is returned and the
                // throw is not taken.
                PolicyValue buildPartial = buildPartial();
                if (buildPartial.o()) {
                    return buildPartial;
                }
                throw a((com.google.a.v) buildPartial);
            }

            @Override
            public com.google.a.v f() {
                return build();
            }

            /**
             * Values are copied whatever their bits; only the bits decide presence. For example,
             * builder bits 1|64|128 = 193 become message bits 1|32|64 = 97.
             */
            public PolicyValue buildPartial() {
                PolicyValue policyValue = new PolicyValue(this);
                // Starting at 1 and clearing it when bit 1 is unset copies the yearCount bit as
                // is.
                int toBitField0 = 1;
                int fromBitField0 = this.bitField0_;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                policyValue.yearCount_ = this.yearCount_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                policyValue.monthCount_ = this.monthCount_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                policyValue.relation_ = this.relation_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                policyValue.ratio_ = this.ratio_;
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }
                policyValue.sum_ = this.sum_;
                if ((this.bitField0_ & 32) == 32) {
                    // Frozen and marked as not owned, so the message and builder share one list
                    // and the builder's next write copies it first.
                    this.items_ = Collections.unmodifiableList(this.items_);
                    this.bitField0_ &= -33;
                }
                policyValue.items_ = this.items_;
                // the builder keeps items_ at bit 32, so the later flags shift down by one in the message
                if ((fromBitField0 & 64) == 64) {
                    toBitField0 |= 32;
                }
                policyValue.minValue_ = this.minValue_;
                if ((fromBitField0 & 128) == 128) {
                    toBitField0 |= 64;
                }
                policyValue.maxValue_ = this.maxValue_;
                policyValue.bitField0_ = toBitField0;
                return policyValue;
            }

            public Builder mergeFrom(PolicyValue policyValue) {
                // The check is by identity only; another message with nothing set still goes
                // through the checks below and changes nothing.
                if (policyValue == PolicyValue.getDefaultInstance()) {
                    return this;
                }
                if (policyValue.hasYearCount()) {
                    setYearCount(policyValue.getYearCount());
                }
                if (policyValue.hasMonthCount()) {
                    setMonthCount(policyValue.getMonthCount());
                }
                if (policyValue.hasRelation()) {
                    setRelation(policyValue.getRelation());
                }
                if (policyValue.hasRatio()) {
                    setRatio(policyValue.getRatio());
                }
                if (policyValue.hasSum()) {
                    setSum(policyValue.getSum());
                }
                // An empty builder list simply adopts the source list; otherwise the elements are
                // appended. For example, builder [A] merged with [B, C] gives [A, B, C].
                if (!policyValue.items_.isEmpty()) {
                    if (this.items_.isEmpty()) {
                        this.items_ = policyValue.items_;
                        // The adopted list belongs to the source message, so bit 32 is cleared to
                        // force a copy before any later append.
                        this.bitField0_ &= -33;
                    } else {
                        ensureItemsIsMutable();
                        this.items_.addAll(policyValue.items_);
                    }
                }
                if (policyValue.hasMinValue()) {
                    setMinValue(policyValue.getMinValue());
                }
                if (policyValue.hasMaxValue()) {
                    setMaxValue(policyValue.getMaxValue());
                }
                return this;
            }

            public Builder setYearCount(int value) {
                this.bitField0_ |= 1;
                this.yearCount_ = value;
                return this;
            }

            public Builder setMonthCount(int value) {
                this.bitField0_ |= 2;
                this.monthCount_ = value;
                return this;
            }

            /**
             * A null argument throws NullPointerException and leaves the bit and the value
             * unchanged.
             */
            public Builder setRelation(RelationToOwner relationToOwner) {
                if (relationToOwner != null) {
                    this.bitField0_ |= 4;
                    this.relation_ = relationToOwner;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRatio(double value) {
                this.bitField0_ |= 8;
                this.ratio_ = value;
                return this;
            }

            public Builder setSum(double value) {
                this.bitField0_ |= 16;
                this.sum_ = value;
                return this;
            }

            /**
             * Builder bit 64; buildPartial moves it to message bit 32.
             */
            public Builder setMinValue(double value) {
                this.bitField0_ |= 64;
                this.minValue_ = value;
                return this;
            }

            /**
             * Builder bit 128; buildPartial moves it to message bit 64.
             */
            public Builder setMaxValue(double value) {
                this.bitField0_ |= 128;
                this.maxValue_ = value;
                return this;
            }

            /**
             * The merge sits in finally, so it runs before return on success. On a com.google.a.p
             * failure, the object from e.a() is cast, merged and the exception rethrown; other
             * IOExceptions leave policyValue null and merge nothing.
             */
            public Builder mergeFrom(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
                PolicyValue policyValue = null;
                try {
                    try {
                        policyValue = PolicyValue.PARSER.b(input, extensionRegistry);
                        return this;
                    } catch (com.google.a.p e) {
                        policyValue = (PolicyValue) e.a();
                        throw e;
                    }
                } finally {
                    if (policyValue != null) {
                        mergeFrom(policyValue);
                    }
                }
            }

            @Override
            public com.google.a.b_2.a_2 b(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public com.google.a.v.a_2 c(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }
        }
    }

    /**
     * Implemented by PolicyValue and its Builder; it adds nothing beyond com.google.a.w.
     */
    public interface PeriodOrBuilder extends com.google.a.w {
    }
}
