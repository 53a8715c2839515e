/*
 * Defines four enums that map constants to the wire numbers 1..N, and one message type,
 * BenefitItem, with a nested Builder that reads and writes about two dozen optional int, double
 * and text fields. Each field's presence is tracked as one bit in an int bit field. The Builder
 * collects values through its setters or through mergeFrom, which copies only the fields another
 * message has set. mergeFromStream runs PARSER and merges what it got, and buildPartial then
 * copies every value and the set bits into a new BenefitItem. The message's p() sums the encoded
 * sizes of the set fields once and caches the total.
 */
package com.lorvatia.proto;

import java.io.IOException;

public final class InsuranceProto {

    /**
     * Each of these OrBuilder interfaces only extends com.google.a.w and declares nothing; of them
     * all, only AccountOrBuilder is implemented in the shown code, by BenefitItem and its Builder.
     */
    public interface ContractOrBuilder extends com.google.a.w {}

    public interface ClaimOrBuilder2 extends com.google.a.w {}

    public interface ClaimOrBuilder extends com.google.a.w {}

    public interface ContactOrBuilder extends com.google.a.w {}

    public interface CustomerOrBuilder extends com.google.a.w {}

    public interface ClaimOrBuilder3 extends com.google.a.w {}

    public interface RateOrBuilder extends com.google.a.w {}

    public interface ChannelOrBuilder extends com.google.a.w {}

    public interface BenefitOrBuilder2 extends com.google.a.w {}

    public interface SettingOrBuilder extends com.google.a.w {}

    /**
     * Wire numbers start at 1, so no constant answers to 0.
     */
    public enum CustomerState implements com.google.a.o.a_2 {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

        private static com.google.a.o.b_2<CustomerState> internalValueMap = new com.google.a.o.b_2<CustomerState>() {};
        private final int value;

        /**
         * index is discarded and only value2 is kept, so a() gives 1 for CState_ZHUNKEHU even
         * though its ordinal is 0.
         */
        private CustomerState(int index, int value2) {
            this.value = value2;
        }

        /**
         * Unknown numbers such as 0 or 4 fall to the default branch and give null, so callers must
         * check the result before using it.
         */
        public static CustomerState forNumber(int value2) {
            switch (value2) {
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
    }

    /**
     * Four constants with wire numbers 1 to 4; as in CustomerState, the ordinal passed first is
     * ignored.
     */
    public enum CustomerSource implements com.google.a.o.a_2 {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4);

        private static com.google.a.o.b_2<CustomerSource> internalValueMap = new com.google.a.o.b_2<CustomerSource>() {};
        private final int value;

        private CustomerSource(int index, int value2) {
            this.value = value2;
        }

        /**
         * A number of 5 or more, 0 or a negative one has no case and gives null.
         */
        public static CustomerSource forNumber(int value2) {
            switch (value2) {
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
     * Three constants numbered 1 to 3; the stored number, not the ordinal, is what a() reports.
     */
    public enum CurrencyType implements com.google.a.o.a_2 {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3);

        private static com.google.a.o.b_2<CurrencyType> internalValueMap = new com.google.a.o.b_2<CurrencyType>() {};
        private final int value;

        private CurrencyType(int index, int value2) {
            this.value = value2;
        }

        /**
         * forNumber(2) gives CurrencyType_HK, while forNumber(0) gives null.
         */
        public static CurrencyType forNumber(int value2) {
            switch (value2) {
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
     * Same layout as the other enums: three constants whose wire numbers are 1 to 3.
     */
    public enum CoverageType implements com.google.a.o.a_2 {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3);

        private static com.google.a.o.b_2<CoverageType> internalValueMap = new com.google.a.o.b_2<CoverageType>() {};
        private final int value;

        private CoverageType(int index, int value2) {
            this.value = value2;
        }

        /**
         * Numbers outside 1 to 3 give null rather than throwing.
         */
        public static CoverageType forNumber(int value2) {
            switch (value2) {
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
     * In the shown code its fields are written only by Builder.buildPartial, which fills every
     * value and then replaces bitField0 with the set bits it copied.
     */
    public static final class BenefitItem extends com.google.a.n implements AccountOrBuilder {
        /**
         * Each parse makes a new BenefitItem through the (input, registry) constructor; b simply
         * forwards to parsePartial, and Builder.mergeFromStream calls b.
         */
        public static com.google.a.y<BenefitItem> PARSER = new com.google.a.c() {
            public BenefitItem parsePartial(com.google.a.e e1, com.google.a.k k1) throws com.google.a.p {
                return new BenefitItem(e1, k1);
            }

            @Override
            public Object b(com.google.a.e e1, com.google.a.k k1) throws com.google.a.p {
                return parsePartial(e1, k1);
            }
        };
        /**
         * Made once when the class loads, through the boolean constructor.
         */
        private static final BenefitItem DEFAULT_INSTANCE = new BenefitItem(true);
        private byte memoizedIsInitialized = -1;
        /**
         * -1 marks the size as not yet computed; p() replaces it with the computed total, which
         * can be 0 for a message with no fields set.
         */
        private int memoizedSerializedSize = -1;
        // one presence bit per field
        private int bitField0;
        /**
         * Bits do not follow field numbers. Fields 1 to 11 use bits 1 to 1024, label, priority,
         * weightIndex and depth (fields 30 to 33) use bits 2048 to 16384, and fields 12 to 22 use
         * bits 32768 to 33554432; for example, guaranteedValue (field 12) is bit 32768.
         */
        private int typeCode;
        private int periodYears;
        private double baseRate;
        private double minRate;
        private double maxRate;
        private double factor;
        private double ratio2;
        private int term;
        private int period;
        private int count;
        private double surrenderRate;
        private double guaranteedValue;
        private double bonusValue;
        private double dividendValue;
        private double loanRate;
        private double premiumAmount;
        private double sumInsured;
        private double deductible;
        private double ratio;
        /**
         * Typed Object so that it can hold the String given to the builder, or the value taken
         * over as-is by mergeFrom; getRemarkTextBytes supplies the form that is sized.
         */
        private Object remarkText;
        private int sortOrder;
        private int status;
        private Object label;
        private int priority;
        private int weightIndex;
        private int depth;

        // Computes and caches the encoded size of the fields that are set.
        @Override
        public int p() {
            // After the first call, this branch is skipped and the cached total is returned
            // unchanged.
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Each set field adds its size keyed by its field number: int fields through f.e,
                // double fields through f.b and text fields through f.c applied to their byte
                // form.
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + com.google.a.f.e(1, this.typeCode);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += com.google.a.f.e(2, this.periodYears);
                }
                if ((this.bitField0 & 4) == 4) {
                    size += com.google.a.f.b(3, this.baseRate);
                }
                if ((this.bitField0 & 8) == 8) {
                    size += com.google.a.f.b(4, this.minRate);
                }
                if ((this.bitField0 & 16) == 16) {
                    size += com.google.a.f.b(5, this.maxRate);
                }
                if ((this.bitField0 & 32) == 32) {
                    size += com.google.a.f.b(6, this.factor);
                }
                if ((this.bitField0 & 64) == 64) {
                    size += com.google.a.f.b(7, this.ratio2);
                }
                if ((this.bitField0 & 128) == 128) {
                    size += com.google.a.f.e(8, this.term);
                }
                if ((this.bitField0 & 256) == 256) {
                    size += com.google.a.f.e(9, this.period);
                }
                if ((this.bitField0 & 512) == 512) {
                    size += com.google.a.f.e(10, this.count);
                }
                if ((this.bitField0 & 1024) == 1024) {
                    size += com.google.a.f.b(11, this.surrenderRate);
                }
                // The checks run in field-number order, not bit order, so bit 32768 (field 12) is
                // tested right after bit 1024 (field 11).
                if ((this.bitField0 & 32768) == 32768) {
                    size += com.google.a.f.b(12, this.guaranteedValue);
                }
                if ((this.bitField0 & 65536) == 65536) {
                    size += com.google.a.f.b(13, this.bonusValue);
                }
                if ((this.bitField0 & 131072) == 131072) {
                    size += com.google.a.f.b(14, this.dividendValue);
                }
                if ((this.bitField0 & 262144) == 262144) {
                    size += com.google.a.f.b(15, this.loanRate);
                }
                if ((this.bitField0 & 524288) == 524288) {
                    size += com.google.a.f.b(16, this.premiumAmount);
                }
                if ((this.bitField0 & 1048576) == 1048576) {
                    size += com.google.a.f.b(17, this.sumInsured);
                }
                if ((this.bitField0 & 2097152) == 2097152) {
                    size += com.google.a.f.b(18, this.deductible);
                }
                if ((this.bitField0 & 4194304) == 4194304) {
                    size += com.google.a.f.b(19, this.ratio);
                }
                if ((this.bitField0 & 8388608) == 8388608) {
                    // The text is sized from its byte form, so the size depends on the encoded
                    // length and not on the character count.
                    size += com.google.a.f.c(20, getRemarkTextBytes());
                }
                if ((this.bitField0 & 16777216) == 16777216) {
                    size += com.google.a.f.e(21, this.sortOrder);
                }
                if ((this.bitField0 & 33554432) == 33554432) {
                    size += com.google.a.f.e(22, this.status);
                }
                // label, priority, weightIndex and depth hold the low bits 2048 to 16384 but field
                // numbers 30 to 33, so they are sized last.
                if ((this.bitField0 & 2048) == 2048) {
                    size += com.google.a.f.c(30, getLabelBytes());
                }
                if ((this.bitField0 & 4096) == 4096) {
                    size += com.google.a.f.e(31, this.priority);
                }
                if ((this.bitField0 & 8192) == 8192) {
                    size += com.google.a.f.e(32, this.weightIndex);
                }
                if ((this.bitField0 & 16384) == 16384) {
                    size += com.google.a.f.e(33, this.depth);
                }
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Bit 64 belongs to field 7; the Builder sets it through setRatio.
         */
        public boolean hasRatio2() {
            return (this.bitField0 & 64) == 64;
        }

        public double getRatio2() {
            return this.ratio2;
        }

        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        public boolean hasTerm() {
            return (this.bitField0 & 128) == 128;
        }

        public int getTerm() {
            return this.term;
        }

        public boolean hasPeriod() {
            return (this.bitField0 & 256) == 256;
        }

        public int getPeriod() {
            return this.period;
        }

        public boolean hasCount() {
            return (this.bitField0 & 512) == 512;
        }

        public int getCount() {
            return this.count;
        }

        /**
         * Tests bit 1024, which is the presence bit of surrenderRate (field 11); Builder.mergeFrom
         * pairs this check with getSurrenderRate.
         */
        public boolean hasDeposit() {
            return (this.bitField0 & 1024) == 1024;
        }

        /**
         * Uses the same bit values as the message but different field names. Builder.buildPartial
         * maps code to typeCode, deposit to surrenderRate, note to label, priority to depth, extra
         * to remarkText and remark to status, so a setter's name may not match the message field
         * it fills.
         */
        public static final class Builder extends com.google.a.n.a_2 implements AccountOrBuilder {
            /**
             * Becomes the message's status, bit 33554432 and field 22.
             */
            private int remark;
            private int bitField0;
            private int code;
            private int level;
            private double amount;
            private double premium;
            private double rate;
            private double cost;
            private double ratio;
            private int term;
            private int period;
            private int count;
            private double deposit;
            private int minAge;
            private int maxAge;
            private int priority;
            private double minValue;
            private double maxValue;
            private double startValue;
            private double endValue;
            private double bonus;
            private double fee;
            private double discount;
            private double limit;
            private int yearCount;
            /**
             * note and extra start as "", so buildPartial copies an empty string into label or
             * remarkText while their bits stay clear.
             */
            private Object note = "";
            private Object extra = "";

            /**
             * The constructor is private, so create() is the only way shown to get a Builder; the
             * initialization hook it calls does nothing.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a fresh builder. buildPartial
             * always makes a new object, so the default-instance check in mergeFrom never skips
             * it, and the clone ends up with the same set bits and values.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Like every setter here, this sets the field's bit, stores the value and returns this
             * so calls can be chained; bit 4 ends up as baseRate.
             */
            public Builder setAmount(double value) {
                this.bitField0 |= 4;
                this.amount = value;
                return this;
            }

            public Builder setCode(int value) {
                this.bitField0 |= 1;
                this.code = value;
                return this;
            }

            /**
             * The default instance is compared by identity and ignored. Otherwise each field set
             * in other overwrites the builder's value and unset ones leave it alone: a builder
             * with code 5 that merges a message setting only term 10 keeps code 5 and gains term
             * 10.
             */
            public Builder mergeFrom(BenefitItem other) {
                if (other != BenefitItem.getDefaultInstance()) {
                    if (other.hasTypeCode()) {
                        setCode(other.getTypeCode());
                    }
                    if (other.hasPeriodYears()) {
                        setLevel(other.getPeriodYears());
                    }
                    if (other.hasBaseRate()) {
                        setAmount(other.getBaseRate());
                    }
                    if (other.hasMinRate()) {
                        setPremium(other.getMinRate());
                    }
                    if (other.hasMaxRate()) {
                        setRate(other.getMaxRate());
                    }
                    if (other.hasFactor()) {
                        setCost(other.getFactor());
                    }
                    if (other.hasRatio2()) {
                        setRatio(other.getRatio2());
                    }
                    if (other.hasTerm()) {
                        setTerm(other.getTerm());
                    }
                    if (other.hasPeriod()) {
                        setPeriod(other.getPeriod());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    if (other.hasDeposit()) {
                        setDeposit(other.getSurrenderRate());
                    }
                    // The label object is taken over as-is and bit 2048 is set directly; this
                    // skips setNote's null check, since setNote accepts only a String.
                    if (other.hasLabel()) {
                        this.bitField0 |= 2048;
                        this.note = other.label;
                    }
                    if (other.hasPriority()) {
                        setMinAge(other.getPriority());
                    }
                    if (other.hasWeightIndex()) {
                        setMaxAge(other.getWeightIndex());
                    }
                    if (other.hasDepth()) {
                        setPriority(other.getDepth());
                    }
                    if (other.hasGuaranteedValue()) {
                        setMinValue(other.getGuaranteedValue());
                    }
                    if (other.hasBonusValue()) {
                        setMaxValue(other.getBonusValue());
                    }
                    if (other.hasDividendValue()) {
                        setStartValue(other.getDividendValue());
                    }
                    if (other.hasLoanRate()) {
                        setEndValue(other.getLoanRate());
                    }
                    if (other.hasPremiumAmount()) {
                        setBonus(other.getPremiumAmount());
                    }
                    if (other.hasSumInsured()) {
                        setFee(other.getSumInsured());
                    }
                    if (other.hasDeductible()) {
                        setDiscount(other.getDeductible());
                    }
                    if (other.hasRatio()) {
                        setLimit(other.getRatio());
                    }
                    // No setter for extra exists, so the remarkText object and bit 8388608 are
                    // copied by hand.
                    if (other.hasRemarkText()) {
                        this.bitField0 |= 8388608;
                        this.extra = other.remarkText;
                    }
                    if (other.hasSortOrder()) {
                        setYearCount(other.getSortOrder());
                    }
                    if (other.hasStatus()) {
                        setRemark(other.getStatus());
                    }
                }
                return this;
            }

            // Merges whatever was parsed, also the partial message of a failed parse.
            public Builder mergeFromStream(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
                // Stays null unless the parser throws its own exception type, which carries the
                // partial message.
                BenefitItem unfinishedMessage = null;
                BenefitItem parsedMessage;
                try {
                    try {
                        parsedMessage = BenefitItem.PARSER.b(input, extensionRegistry);
                    } catch (com.google.a.p e) {
                        // The partial message is saved before the exception is rethrown, so the
                        // outer handler can merge it.
                        unfinishedMessage = (BenefitItem) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                // Any result from b is merged field by field through mergeFrom, which copies only
                // fields set in it.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * A null value throws before bit 2048 or the note is touched, so a failed call leaves
             * the builder unchanged.
             */
            public Builder setNote(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2048;
                this.note = value;
                return this;
            }

            public Builder setPremium(double value) {
                this.bitField0 |= 8;
                this.premium = value;
                return this;
            }

            public Builder setLevel(int value) {
                this.bitField0 |= 2;
                this.level = value;
                return this;
            }

            /**
             * The result comes from buildPartial; when its o() is false, the exception made by
             * a(...) is thrown instead of returning an incomplete message.
             */
            public BenefitItem build() {
                BenefitItem result = buildPartial();
                if (!result.o()) {
                    throw a((com.google.a.v) result);
                }
                return result;
            }

            @Override
            public com.google.a.b_2.a_2 b(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public Builder setRate(double value) {
                this.bitField0 |= 16;
                this.rate = value;
                return this;
            }

            public Builder setTerm(int value) {
                this.bitField0 |= 128;
                this.term = value;
                return this;
            }

            /**
             * Copies every value whether or not its bit is set, but carries only the set bits. An
             * unset field therefore gets the builder's current value (0, 0.0 or "") while its
             * has-method stays false. For example, builder bits 1|4 = 5 give a result with bits 5,
             * so only typeCode and baseRate count as set.
             */
            public BenefitItem buildPartial() {
                int to_bitField0 = 0;
                BenefitItem result = new BenefitItem(this);
                int from_bitField0 = this.bitField0;
                if ((from_bitField0 & 1) == 1) {
                    // Starts the accumulator with bit 1; every later bit is ORed into it.
                    to_bitField0 = 0 | 1;
                }
                result.typeCode = this.code;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.periodYears = this.level;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                result.baseRate = this.amount;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                result.minRate = this.premium;
                if ((from_bitField0 & 16) == 16) {
                    to_bitField0 |= 16;
                }
                result.maxRate = this.rate;
                if ((from_bitField0 & 32) == 32) {
                    to_bitField0 |= 32;
                }
                result.factor = this.cost;
                if ((from_bitField0 & 64) == 64) {
                    to_bitField0 |= 64;
                }
                result.ratio2 = this.ratio;
                if ((from_bitField0 & 128) == 128) {
                    to_bitField0 |= 128;
                }
                result.term = this.term;
                if ((from_bitField0 & 256) == 256) {
                    to_bitField0 |= 256;
                }
                result.period = this.period;
                if ((from_bitField0 & 512) == 512) {
                    to_bitField0 |= 512;
                }
                result.count = this.count;
                if ((from_bitField0 & 1024) == 1024) {
                    to_bitField0 |= 1024;
                }
                // The builder's deposit becomes surrenderRate, under the same bit 1024.
                result.surrenderRate = this.deposit;
                if ((from_bitField0 & 2048) == 2048) {
                    to_bitField0 |= 2048;
                }
                // The note object is passed on as a reference, whether it is the String from
                // setNote or an object copied by mergeFrom.
                result.label = this.note;
                if ((from_bitField0 & 4096) == 4096) {
                    to_bitField0 |= 4096;
                }
                result.priority = this.minAge;
                if ((from_bitField0 & 8192) == 8192) {
                    to_bitField0 |= 8192;
                }
                result.weightIndex = this.maxAge;
                if ((from_bitField0 & 16384) == 16384) {
                    to_bitField0 |= 16384;
                }
                result.depth = this.priority;
                if ((from_bitField0 & 32768) == 32768) {
                    to_bitField0 |= 32768;
                }
                result.guaranteedValue = this.minValue;
                if ((from_bitField0 & 65536) == 65536) {
                    to_bitField0 |= 65536;
                }
                result.bonusValue = this.maxValue;
                if ((from_bitField0 & 131072) == 131072) {
                    to_bitField0 |= 131072;
                }
                result.dividendValue = this.startValue;
                if ((from_bitField0 & 262144) == 262144) {
                    to_bitField0 |= 262144;
                }
                result.loanRate = this.endValue;
                if ((from_bitField0 & 524288) == 524288) {
                    to_bitField0 |= 524288;
                }
                result.premiumAmount = this.bonus;
                if ((from_bitField0 & 1048576) == 1048576) {
                    to_bitField0 |= 1048576;
                }
                result.sumInsured = this.fee;
                if ((from_bitField0 & 2097152) == 2097152) {
                    to_bitField0 |= 2097152;
                }
                result.deductible = this.discount;
                if ((from_bitField0 & 4194304) == 4194304) {
                    to_bitField0 |= 4194304;
                }
                result.ratio = this.limit;
                if ((from_bitField0 & 8388608) == 8388608) {
                    to_bitField0 |= 8388608;
                }
                result.remarkText = this.extra;
                if ((from_bitField0 & 16777216) == 16777216) {
                    to_bitField0 |= 16777216;
                }
                result.sortOrder = this.yearCount;
                if ((from_bitField0 & 33554432) == 33554432) {
                    to_bitField0 |= 33554432;
                }
                result.status = this.remark;
                // Replaces the result's bits wholesale, so bits from its constructor are not kept.
                result.bitField0 = to_bitField0;
                return result;
            }

            @Override
            public com.google.a.v.a_2 c(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            public Builder setCost(double value) {
                this.bitField0 |= 32;
                this.cost = value;
                return this;
            }

            public Builder setPeriod(int value) {
                this.bitField0 |= 256;
                this.period = value;
                return this;
            }

            @Override
            public com.google.a.n.a_2 d() {
                return cloneBuilder();
            }

            public Builder setRatio(double value) {
                this.bitField0 |= 64;
                this.ratio = value;
                return this;
            }

            public Builder setCount(int value) {
                this.bitField0 |= 512;
                this.count = value;
                return this;
            }

            @Override
            public com.google.a.b_2.a_2 e() {
                return cloneBuilder();
            }

            public Builder setDeposit(double value) {
                this.bitField0 |= 1024;
                this.deposit = value;
                return this;
            }

            public Builder setMinAge(int value) {
                this.bitField0 |= 4096;
                this.minAge = value;
                return this;
            }

            @Override
            public com.google.a.v f() {
                return build();
            }

            public Builder setMinValue(double value) {
                this.bitField0 |= 32768;
                this.minValue = value;
                return this;
            }

            public Builder setMaxAge(int value) {
                this.bitField0 |= 8192;
                this.maxAge = value;
                return this;
            }

            public Builder setMaxValue(double value) {
                this.bitField0 |= 65536;
                this.maxValue = value;
                return this;
            }

            public Builder setPriority(int value) {
                this.bitField0 |= 16384;
                this.priority = value;
                return this;
            }

            public Builder setStartValue(double value) {
                this.bitField0 |= 131072;
                this.startValue = value;
                return this;
            }

            public Builder setYearCount(int value) {
                this.bitField0 |= 16777216;
                this.yearCount = value;
                return this;
            }

            public Builder setEndValue(double value) {
                this.bitField0 |= 262144;
                this.endValue = value;
                return this;
            }

            public Builder setRemark(int value) {
                this.bitField0 |= 33554432;
                this.remark = value;
                return this;
            }

            public Builder setBonus(double value) {
                this.bitField0 |= 524288;
                this.bonus = value;
                return this;
            }

            public Builder setFee(double value) {
                this.bitField0 |= 1048576;
                this.fee = value;
                return this;
            }

            public Builder setDiscount(double value) {
                this.bitField0 |= 2097152;
                this.discount = value;
                return this;
            }

            public Builder setLimit(double value) {
                this.bitField0 |= 4194304;
                this.limit = value;
                return this;
            }

            @Override
            public final boolean o() {
                return true;
            }
        }
    }

    public interface AccountOrBuilder extends com.google.a.w {}
}
