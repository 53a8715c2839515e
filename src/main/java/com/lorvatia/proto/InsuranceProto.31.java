/*
 * Defines the FeeInfo message with its Builder, nine member-less interfaces and thirteen enums
 * that tie each constant to a positive integer. A Builder gets data from its setters, from
 * mergeFrom(FeeInfo), or from mergeFrom on an input, which parses through FeeInfo.PARSER and then
 * merges the parsed message. buildPartial copies the Builder's state into a new FeeInfo, and build
 * also requires o() on that result to be true. The Builder's bitField0 records two things: which
 * scalar fields were set, and which lists it holds as its own mutable copies. Lists are shared
 * between a Builder and the messages it produces until the Builder next changes them.
 */
package com.lorvatia.proto;

public final class InsuranceProto {

    /**
     * None of the nine interfaces declares a member of its own; SettingOrBuilder is the only one
     * this code implements, through FeeInfo and its Builder.
     */
    public interface RecordOrBuilder extends com.google.a.w {
    }

    public interface ItemOrBuilder extends com.google.a.w {
    }

    public interface EntryOrBuilder extends com.google.a.w {
    }

    public interface DetailOrBuilder extends com.google.a.w {
    }

    public interface ResultOrBuilder extends com.google.a.w {
    }

    public interface SummaryOrBuilder extends com.google.a.w {
    }

    public interface ElementOrBuilder extends com.google.a.w {
    }

    public interface OptionOrBuilder extends com.google.a.w {
    }

    public interface SettingOrBuilder extends com.google.a.w {
    }

    /**
     * Fields are written only by the Builder's buildPartial, which assigns them directly after
     * constructing the instance, so a FeeInfo's lists may be the very objects its Builder held.
     */
    public static final class FeeInfo extends
            com.google.a.n implements SettingOrBuilder {
        /**
         * Parsing creates a FeeInfo straight from the input and registry; Builder.mergeFrom(input,
         * registry) reaches this through b and then merges the result into the builder.
         */
        public static com.google.a.y<FeeInfo> PARSER = new com.google.a.c() {
            public FeeInfo parsePartialFrom(com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws com.google.a.p {
                return new FeeInfo(input, extensionRegistry);
            }

            // Forwards to parsePartialFrom, so b and parsePartialFrom always give the same kind of
            // result for the same input.
            @Override
            public Object b(com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws com.google.a.p {
                return parsePartialFrom(input, extensionRegistry);
            }
        };
        private static final FeeInfo DEFAULT_INSTANCE = new FeeInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits in the message's own layout, as buildPartial writes them: 0x1 code_, 0x2
         * limit_, 0x4 maxAge_, 0x8 frequency_, 0x10 deductible_, 0x20 rate_, 0x40 premium_, 0x80
         * currency_. List fields have no bit here; an empty list stands for "nothing set".
         */
        private int bitField0;
        private int code_;
        /**
         * Handed over from the Builder without copying; after buildPartial it is either an
         * unmodifiable wrapper or a list the Builder no longer marks as its own.
         */
        private java.util.List<java.lang.Integer> codes_;
        private java.util.List<java.lang.Integer> bonusRates_;
        private java.util.List<java.lang.Integer> levels_;
        private com.google.a.s names_;
        private java.util.List<java.lang.Integer> tags_;
        private com.google.a.s labels_;
        private java.util.List<java.lang.Double> rates_;
        private com.google.a.s descriptions_;
        private com.google.a.s amount_;
        private java.util.List<java.lang.Integer> count_;
        private int limit_;
        private int maxAge_;
        private FeeCalculationType frequency_;
        private int deductible_;
        private double rate_;
        private int premium_;
        private CurrencyType currency_;

        /**
         * Mutable counterpart of FeeInfo; one instance can build several messages, because
         * buildPartial gives up ownership of its lists instead of copying them.
         */
        public static final class Builder extends
                com.google.a.n.a_2
                implements SettingOrBuilder {
            /**
             * Mixes two kinds of bits. Scalar presence uses 0x1, 0x100, 0x200, 0x400, 0x1000,
             * 0x2000, 0x4000 and 0x20000. List ownership uses 0x2, 0x4, 0x8, 0x10, 0x20, 0x40,
             * 0x80, 0x800, 0x8000 and 0x10000, where a set bit means the list is a private copy
             * that may be changed in place.
             */
            private int bitField0;
            private int code;

            /**
             * Starts as Collections.emptyList(), which cannot be changed, so nothing may add to it
             * before ensureCodesIsMutable has swapped in an ArrayList.
             */
            private java.util.List<java.lang.Integer> codes =
                    java.util.Collections.emptyList();

            private java.util.List<java.lang.Integer> bonusRates =
                    java.util.Collections.emptyList();

            private java.util.List<java.lang.Integer> levels =
                    java.util.Collections.emptyList();

            /**
             * Starts as the shared value r.a and is only replaced by a private r through
             * ensureNamesIsMutable; labels, descriptions and amount follow the same pattern.
             */
            private com.google.a.s names = com.google.a.r.a;

            private java.util.List<java.lang.Integer> tags =
                    java.util.Collections.emptyList();

            private com.google.a.s labels = com.google.a.r.a;

            private com.google.a.s descriptions = com.google.a.r.a;

            private int limit;

            private int maxAge;

            /**
             * Default used when setPremiumMode is never called; buildPartial copies it into
             * frequency_ anyway, but leaves message bit 0x8 clear.
             */
            private FeeCalculationType frequency = FeeCalculationType.FCT_BAOFEI_SUAN_BAOE_SHUANGXIANG;

            private java.util.List<java.lang.Double> rates =
                    java.util.Collections.emptyList();

            private int deductible;

            private double rate;

            private int premium;

            private com.google.a.s amount = com.google.a.r.a;

            private java.util.List<java.lang.Integer> count =
                    java.util.Collections.emptyList();

            /**
             * Default copied into currency_ even when unset; only bit 0x20000 tells an explicit
             * RMB apart from this default.
             */
            private CurrencyType currency = CurrencyType.CurrencyType_RMB;

            /**
             * Copy-on-write step: while bit 0x2 is clear, codes may be an immutable empty list,
             * another message's list or a list already given to a built message, so it is copied
             * into a fresh ArrayList before any change. Once the bit is set, later calls do
             * nothing until buildPartial or mergeFrom clears it again.
             */
            private void ensureCodesIsMutable() {
                if (!((bitField0 & 0x00000002) == 0x00000002)) {
                    codes = new java.util.ArrayList<java.lang.Integer>(codes);
                    bitField0 |= 0x00000002;
                }
            }

            private void ensureBonusRatesIsMutable() {
                if (!((bitField0 & 0x00000004) == 0x00000004)) {
                    bonusRates = new java.util.ArrayList<java.lang.Integer>(bonusRates);
                    bitField0 |= 0x00000004;
                }
            }

            private void ensureLevelsIsMutable() {
                if (!((bitField0 & 0x00000008) == 0x00000008)) {
                    levels = new java.util.ArrayList<java.lang.Integer>(levels);
                    bitField0 |= 0x00000008;
                }
            }

            /**
             * Same ownership rule as the integer lists, but the private copy is made with the r
             * constructor instead of ArrayList.
             */
            private void ensureNamesIsMutable() {
                if (!((bitField0 & 0x00000010) == 0x00000010)) {
                    names = new com.google.a.r(names);
                    bitField0 |= 0x00000010;
                }
            }

            private void ensureTagsIsMutable() {
                if (!((bitField0 & 0x00000020) == 0x00000020)) {
                    tags = new java.util.ArrayList<java.lang.Integer>(tags);
                    bitField0 |= 0x00000020;
                }
            }

            private void ensureLabelsIsMutable() {
                if (!((bitField0 & 0x00000040) == 0x00000040)) {
                    labels = new com.google.a.r(labels);
                    bitField0 |= 0x00000040;
                }
            }

            private void ensureDescriptionsIsMutable() {
                if (!((bitField0 & 0x00000080) == 0x00000080)) {
                    descriptions = new com.google.a.r(descriptions);
                    bitField0 |= 0x00000080;
                }
            }

            /**
             * Uses bit 0x800 rather than the next free low bit, because 0x100 to 0x400 already
             * mark the scalars limit, maxAge and frequency.
             */
            private void ensureRatesIsMutable() {
                if (!((bitField0 & 0x00000800) == 0x00000800)) {
                    rates = new java.util.ArrayList<java.lang.Double>(rates);
                    bitField0 |= 0x00000800;
                }
            }

            /**
             * Bit 0x8000 follows the scalar bits 0x1000 to 0x4000; count uses 0x10000 and currency
             * presence uses 0x20000.
             */
            private void ensureAmountIsMutable() {
                if (!((bitField0 & 0x00008000) == 0x00008000)) {
                    amount = new com.google.a.r(amount);
                    bitField0 |= 0x00008000;
                }
            }

            private void ensureCountIsMutable() {
                if (!((bitField0 & 0x00010000) == 0x00010000)) {
                    count = new java.util.ArrayList<java.lang.Integer>(count);
                    bitField0 |= 0x00010000;
                }
            }


            /**
             * Private, so new builders come only from create, which clone uses.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Has an empty body, so construction leaves every field at its initializer.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * buildPartial first clears this builder's ownership bits, so the copy and the
             * original then share every list, and each makes its own copy on its next change.
             * Scalars move over only if set: an unset limit stays unset in the clone, not
             * 0-and-set.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Stores into code and sets bit 0x1, even when the value equals the default 0, so
             * hasProductId on the built message becomes true.
             */
            public Builder setProductId(int value) {
                bitField0 |= 0x00000001;
                code = value;

                return this;
            }

            /**
             * Writes the field named limit under presence bit 0x100; buildPartial moves that bit
             * to message bit 0x2.
             */
            public Builder setMinAmount(int value) {
                bitField0 |= 0x00000100;
                limit = value;

                return this;
            }

            /**
             * Writes maxAge under bit 0x200, which buildPartial moves to message bit 0x4.
             */
            public Builder setMaxAmount(int value) {
                bitField0 |= 0x00000200;
                maxAge = value;

                return this;
            }

            /**
             * Rejects null with NullPointerException before touching bitField0, so a failed call
             * leaves presence and value unchanged.
             */
            public Builder setPremiumMode(FeeCalculationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000400;
                frequency = value;

                return this;
            }

            /**
             * Bit 0x1000 becomes message bit 0x10 in buildPartial.
             */
            public Builder setDeductible(int value) {
                bitField0 |= 0x00001000;
                deductible = value;

                return this;
            }

            /**
             * Bit 0x2000 becomes message bit 0x20; any double, NaN included, is stored as given.
             */
            public Builder setRate(double value) {
                bitField0 |= 0x00002000;
                rate = value;

                return this;
            }

            /**
             * Stores into the field named premium under bit 0x4000, which becomes message bit
             * 0x40.
             */
            public Builder setTerm(int value) {
                bitField0 |= 0x00004000;
                premium = value;

                return this;
            }

            /**
             * Same null check as setPremiumMode; bit 0x20000 maps to message bit 0x80.
             */
            public Builder setCurrency(CurrencyType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00020000;
                currency = value;

                return this;
            }

            /**
             * Scalars from other overwrite this builder's values only where other reports them
             * present, and lists are appended, never replaced. Example: builder codes [5] and
             * other.codes_ [1,2] give [5,1,2]; builder codes empty and other.codes_ [1,2] make
             * codes the very same list as other's.
             */
            public Builder mergeFrom(FeeInfo other) {
                // Compared by identity only; an equal but distinct empty message still goes
                // through every check below, with no effect.
                if (other == FeeInfo.getDefaultInstance()) {
                    return this;
                }
                // Goes through the public setter, so the builder's presence bit is set just as by
                // a direct call.
                if (other.hasProductId()) {
                    setProductId(other.getProductId());
                }
                // An empty builder list takes other's list reference without copying and clears
                // the ownership bit, so a later change copies it first instead of altering other's
                // data.
                if (!other.codes_.isEmpty()) {
                    if (codes.isEmpty()) {
                        codes = other.codes_;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureCodesIsMutable();
                        codes.addAll(other.codes_);
                    }
                }
                if (!other.bonusRates_.isEmpty()) {
                    if (bonusRates.isEmpty()) {
                        bonusRates = other.bonusRates_;
                        bitField0 = (bitField0 & ~0x00000004);
                    } else {
                        ensureBonusRatesIsMutable();
                        bonusRates.addAll(other.bonusRates_);
                    }
                }
                if (!other.levels_.isEmpty()) {
                    if (levels.isEmpty()) {
                        levels = other.levels_;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureLevelsIsMutable();
                        levels.addAll(other.levels_);
                    }
                }
                if (!other.names_.isEmpty()) {
                    if (names.isEmpty()) {
                        names = other.names_;
                        bitField0 = (bitField0 & ~0x00000010);
                    } else {
                        ensureNamesIsMutable();
                        names.addAll(other.names_);
                    }
                }
                if (!other.tags_.isEmpty()) {
                    if (tags.isEmpty()) {
                        tags = other.tags_;
                        bitField0 = (bitField0 & ~0x00000020);
                    } else {
                        ensureTagsIsMutable();
                        tags.addAll(other.tags_);
                    }
                }
                if (!other.labels_.isEmpty()) {
                    if (labels.isEmpty()) {
                        labels = other.labels_;
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        ensureLabelsIsMutable();
                        labels.addAll(other.labels_);
                    }
                }
                if (!other.descriptions_.isEmpty()) {
                    if (descriptions.isEmpty()) {
                        descriptions = other.descriptions_;
                        bitField0 = (bitField0 & ~0x00000080);
                    } else {
                        ensureDescriptionsIsMutable();
                        descriptions.addAll(other.descriptions_);
                    }
                }
                // The getters read other's fields in the message bit layout, while the setters
                // write the builder layout, which keeps the two bit maps consistent.
                if (other.hasMinAmount()) {
                    setMinAmount(other.getMinAmount());
                }
                if (other.hasMaxAmount()) {
                    setMaxAmount(other.getMaxAmount());
                }
                if (other.hasPremiumMode()) {
                    setPremiumMode(other.getPremiumMode());
                }
                // Rates, amount and count use the same adopt-or-append rule as the lists above,
                // each with its own ownership bit.
                if (!other.rates_.isEmpty()) {
                    if (rates.isEmpty()) {
                        rates = other.rates_;
                        bitField0 = (bitField0 & ~0x00000800);
                    } else {
                        ensureRatesIsMutable();
                        rates.addAll(other.rates_);
                    }
                }
                if (other.hasDeductible()) {
                    setDeductible(other.getDeductible());
                }
                if (other.hasRate()) {
                    setRate(other.getRate());
                }
                if (other.hasTerm()) {
                    setTerm(other.getTerm());
                }
                if (!other.amount_.isEmpty()) {
                    if (amount.isEmpty()) {
                        amount = other.amount_;
                        bitField0 = (bitField0 & ~0x00008000);
                    } else {
                        ensureAmountIsMutable();
                        amount.addAll(other.amount_);
                    }
                }
                if (!other.count_.isEmpty()) {
                    if (count.isEmpty()) {
                        count = other.count_;
                        bitField0 = (bitField0 & ~0x00010000);
                    } else {
                        ensureCountIsMutable();
                        count.addAll(other.count_);
                    }
                }
                // Merged last; order among the fields does not matter here because each field is
                // handled on its own.
                if (other.hasCurrency()) {
                    setCurrency(other.getCurrency());
                }
                return this;
            }

            /**
             * Any parse error reaches the caller, but only after the finally block has merged
             * whatever message object was recovered. Other IOExceptions leave parsedMessage null,
             * so nothing is merged.
             */
            public Builder mergeFrom(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws java.io.IOException {
                FeeInfo parsedMessage = null;
                try {
                    // Goes through PARSER.b, which for this parser ends in parsePartialFrom and a
                    // new FeeInfo built from the input.
                    parsedMessage = FeeInfo.PARSER.b(input, extensionRegistry);
                } catch (com.google.a.p e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (FeeInfo) e.a();
                    throw e;
                } finally {
                    // Runs on both success and failure; on success this merges the full parsed
                    // message, on failure only the recovered one if it is not null.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builds first and checks afterwards, so when o() on the result is false the builder's
             * lists have already been handed over and their ownership bits cleared, even though an
             * exception is thrown.
             */
            public FeeInfo build() {
                FeeInfo result = buildPartial();
                if (!result.o()) {
                    throw a(result);
                }
                return result;
            }

            // Builder presence bits are remapped to the message's own bit layout.
            public FeeInfo buildPartial() {
                // Example of the bit mapping: a builder with setMinAmount and setCurrency called
                // has bitField0 0x20100, and the result gets 0x2 | 0x80 = 0x82. from_bitField0
                // keeps the value from entry, because bitField0 itself loses ownership bits during
                // the method.
                FeeInfo result = new FeeInfo(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                // Every scalar value is copied whether its bit is set or not, so an unset field
                // carries the builder's default.
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.code_ = code;
                // A list the builder owns is wrapped unmodifiable and its bit cleared, so the
                // message and the builder share it read-only and the builder copies before its
                // next change. An unowned list is passed on as it is.
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    codes = java.util.Collections.unmodifiableList(codes);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.codes_ = codes;
                if (((bitField0 & 0x00000004) == 0x00000004)) {
                    bonusRates = java.util.Collections.unmodifiableList(bonusRates);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                result.bonusRates_ = bonusRates;
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    levels = java.util.Collections.unmodifiableList(levels);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.levels_ = levels;
                // String-like lists are wrapped in ah instead of an unmodifiable list, with the
                // same bit clearing.
                if (((bitField0 & 0x00000010) == 0x00000010)) {
                    names = new com.google.a.ah(names);
                    bitField0 = (bitField0 & ~0x00000010);
                }
                result.names_ = names;
                if (((bitField0 & 0x00000020) == 0x00000020)) {
                    tags = java.util.Collections.unmodifiableList(tags);
                    bitField0 = (bitField0 & ~0x00000020);
                }
                result.tags_ = tags;
                if (((bitField0 & 0x00000040) == 0x00000040)) {
                    labels = new com.google.a.ah(labels);
                    bitField0 = (bitField0 & ~0x00000040);
                }
                result.labels_ = labels;
                if (((bitField0 & 0x00000080) == 0x00000080)) {
                    descriptions = new com.google.a.ah(descriptions);
                    bitField0 = (bitField0 & ~0x00000080);
                }
                result.descriptions_ = descriptions;
                // Builder bit 0x100 becomes message bit 0x2; the scalar bits are packed densely in
                // the message because the list bits are dropped.
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000002;
                }
                result.limit_ = limit;
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000004;
                }
                result.maxAge_ = maxAge;
                if (((from_bitField0 & 0x00000400) == 0x00000400)) {
                    to_bitField0 |= 0x00000008;
                }
                result.frequency_ = frequency;
                // Tests bitField0 rather than from_bitField0, but for the ownership bits the two
                // still agree here, since each list's bit is cleared only at its own step.
                if (((bitField0 & 0x00000800) == 0x00000800)) {
                    rates = java.util.Collections.unmodifiableList(rates);
                    bitField0 = (bitField0 & ~0x00000800);
                }
                result.rates_ = rates;
                if (((from_bitField0 & 0x00001000) == 0x00001000)) {
                    to_bitField0 |= 0x00000010;
                }
                result.deductible_ = deductible;
                if (((from_bitField0 & 0x00002000) == 0x00002000)) {
                    to_bitField0 |= 0x00000020;
                }
                result.rate_ = rate;
                if (((from_bitField0 & 0x00004000) == 0x00004000)) {
                    to_bitField0 |= 0x00000040;
                }
                result.premium_ = premium;
                if (((bitField0 & 0x00008000) == 0x00008000)) {
                    amount = new com.google.a.ah(amount);
                    bitField0 = (bitField0 & ~0x00008000);
                }
                result.amount_ = amount;
                if (((bitField0 & 0x00010000) == 0x00010000)) {
                    count = java.util.Collections.unmodifiableList(count);
                    bitField0 = (bitField0 & ~0x00010000);
                }
                result.count_ = count;
                // Builder bit 0x20000 maps to message bit 0x80, the highest bit the message uses.
                if (((from_bitField0 & 0x00020000) == 0x00020000)) {
                    to_bitField0 |= 0x00000080;
                }
                result.currency_ = currency;
                // Assigned last, after all scalar presence bits have been gathered into
                // to_bitField0.
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Forwards to mergeFrom(input, registry) and returns this same builder.
             */
            @Override
            public com.google.a.b_2.a_2 b(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Second override with the same delegation, so either entry point parses and merges in
             * the same way.
             */
            @Override
            public com.google.a.v.a_2 c(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Returns a clone, so any list shared with the original is only copied on its first
             * change.
             */
            @Override
            public com.google.a.n.a_2 d() {
                return clone();
            }

            @Override
            public com.google.a.b_2.a_2 e() {
                return clone();
            }

            /**
             * Goes through build, so it throws where build throws.
             */
            @Override
            public com.google.a.v f() {
                return build();
            }

            /**
             * Always true for the builder itself, whatever fields it holds; build still checks o()
             * on the built message.
             */
            @Override
            public final boolean o() {
                return true;
            }
        }
    }

    /**
     * In every enum in this file, the number stored is the constructor's index plus one, so no
     * constant has the number 0.
     */
    public enum CustomerState
            implements com.google.a.o.a_2 {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

        private static com.google.a.o.b_2<CustomerState>
                internalValueMap =
                new com.google.a.o.b_2<CustomerState>() {
                };

        private final int value;

        /**
         * Only the second argument is kept; index is taken and dropped.
         */
        private CustomerState(int index, int value) {
            this.value = value;
        }

        /**
         * Maps a stored number back to its constant: valueOf(2) gives CState_YIQIANDAN, while 0,
         * negatives or 4 and above give null, which callers must handle.
         */
        public static CustomerState valueOf(int value) {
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

        /**
         * Returns the number given to the constructor, the inverse of valueOf, e.g.
         * CState_ZANBUSHEZHI gives 3.
         */
        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Four constants numbered 1 to 4.
     */
    public enum CustomerSource
            implements com.google.a.o.a_2 {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4);

        private static com.google.a.o.b_2<CustomerSource>
                internalValueMap =
                new com.google.a.o.b_2<CustomerSource>() {
                };

        private final int value;

        private CustomerSource(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(4) gives CSource_QITA; 0 and 5 give null.
         */
        public static CustomerSource valueOf(int value) {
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
            return value;
        }
    }

    /**
     * Five constants numbered 1 to 5.
     */
    public enum StudentType
            implements com.google.a.o.a_2 {
        ST_BENKE(0, 1),
        ST_YANJIUSHENG(1, 2),
        ST_GUOWAI_GAOZHONG(2, 3),
        ST_GUOWAI_BENKE(3, 4),
        ST_GUOWAI_YANJIUSHENG(4, 5);

        private static com.google.a.o.b_2<StudentType>
                internalValueMap =
                new com.google.a.o.b_2<StudentType>() {
                };

        private final int value;

        private StudentType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(3) gives ST_GUOWAI_GAOZHONG; anything outside 1 to 5 gives null.
         */
        public static StudentType valueOf(int value) {
            switch (value) {
                case 1:
                    return ST_BENKE;
                case 2:
                    return ST_YANJIUSHENG;
                case 3:
                    return ST_GUOWAI_GAOZHONG;
                case 4:
                    return ST_GUOWAI_BENKE;
                case 5:
                    return ST_GUOWAI_YANJIUSHENG;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * CurrencyType_RMB is the Builder's default for currency.
     */
    public enum CurrencyType
            implements com.google.a.o.a_2 {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3);

        private static com.google.a.o.b_2<CurrencyType>
                internalValueMap =
                new com.google.a.o.b_2<CurrencyType>() {
                };

        private final int value;

        private CurrencyType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(1) gives CurrencyType_RMB, the same constant as the Builder default; 0 gives
         * null rather than that default.
         */
        public static CurrencyType valueOf(int value) {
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
            return value;
        }
    }

    /**
     * Three constants numbered 1 to 3.
     */
    public enum RiderRateType
            implements com.google.a.o.a_2 {
        RRT_BAOFEI_BEISHU(0, 1),
        RRT_BAOE_BEISHU(1, 2),
        RRT_BAOFEI_VALUE(2, 3);

        private static com.google.a.o.b_2<RiderRateType>
                internalValueMap =
                new com.google.a.o.b_2<RiderRateType>() {
                };

        private final int value;

        private RiderRateType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(3) gives RRT_BAOFEI_VALUE; any other number outside 1 to 3 gives null.
         */
        public static RiderRateType valueOf(int value) {
            switch (value) {
                case 1:
                    return RRT_BAOFEI_BEISHU;
                case 2:
                    return RRT_BAOE_BEISHU;
                case 3:
                    return RRT_BAOFEI_VALUE;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Three constants numbered 1 to 3; their names share the RRT_ prefix with RiderRateType, but
     * the two are separate types.
     */
    public enum RiderRestrictionType
            implements com.google.a.o.a_2 {
        RRT_MIN_FACE(0, 1),
        RRT_MAX_FACE(1, 2),
        RRT_MIN_PREMIUM(2, 3);

        private static com.google.a.o.b_2<RiderRestrictionType>
                internalValueMap =
                new com.google.a.o.b_2<RiderRestrictionType>() {
                };

        private final int value;

        private RiderRestrictionType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(1) gives RRT_MIN_FACE of this enum, not RRT_BAOFEI_BEISHU, since each enum has
         * its own valueOf.
         */
        public static RiderRestrictionType valueOf(int value) {
            switch (value) {
                case 1:
                    return RRT_MIN_FACE;
                case 2:
                    return RRT_MAX_FACE;
                case 3:
                    return RRT_MIN_PREMIUM;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Five constants numbered 1 to 5.
     */
    public enum RuleCompareType
            implements com.google.a.o.a_2 {
        RCCT_SMALLER(0, 1),
        RCCT_SMALLER_EQUAL(1, 2),
        RCCT_BIGGER(2, 3),
        RCCT_BIGGER_EQUAL(3, 4),
        RCCT_BETWEEN(4, 5);

        private static com.google.a.o.b_2<RuleCompareType>
                internalValueMap =
                new com.google.a.o.b_2<RuleCompareType>() {
                };

        private final int value;

        private RuleCompareType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(5) gives RCCT_BETWEEN; 0 and 6 give null.
         */
        public static RuleCompareType valueOf(int value) {
            switch (value) {
                case 1:
                    return RCCT_SMALLER;
                case 2:
                    return RCCT_SMALLER_EQUAL;
                case 3:
                    return RCCT_BIGGER;
                case 4:
                    return RCCT_BIGGER_EQUAL;
                case 5:
                    return RCCT_BETWEEN;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Six constants numbered 1 to 6, the most of any enum here.
     */
    public enum RuleConditionType
            implements com.google.a.o.a_2 {
        RCT_AGE(0, 1),
        RCT_SEX(1, 2),
        RCT_BAOFEI_VALUE(2, 3),
        RCT_AREA(3, 4),
        RCT_DURATION(4, 5),
        RCT_ALL(5, 6);

        private static com.google.a.o.b_2<RuleConditionType>
                internalValueMap =
                new com.google.a.o.b_2<RuleConditionType>() {
                };

        private final int value;

        private RuleConditionType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(6) gives RCT_ALL; 7 gives null.
         */
        public static RuleConditionType valueOf(int value) {
            switch (value) {
                case 1:
                    return RCT_AGE;
                case 2:
                    return RCT_SEX;
                case 3:
                    return RCT_BAOFEI_VALUE;
                case 4:
                    return RCT_AREA;
                case 5:
                    return RCT_DURATION;
                case 6:
                    return RCT_ALL;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Has a single constant, so any number but 1 gives null.
     */
    public enum YctType
            implements com.google.a.o.a_2 {
        YCT_1(0, 1);

        private static com.google.a.o.b_2<YctType>
                internalValueMap =
                new com.google.a.o.b_2<YctType>() {
                };

        private final int value;

        private YctType(int index, int value) {
            this.value = value;
        }

        /**
         * Only 1 maps to YCT_1.
         */
        public static YctType valueOf(int value) {
            switch (value) {
                case 1:
                    return YCT_1;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Five constants numbered 1 to 5.
     */
    public enum RiskType
            implements com.google.a.o.a_2 {
        RT_LIANGQUAN(0, 1),
        RT_XIAOFEI(1, 2),
        RT_ZHONGSHEN(2, 3),
        RT_WANNENG(3, 4),
        RT_TOULIAN(4, 5);

        private static com.google.a.o.b_2<RiskType>
                internalValueMap =
                new com.google.a.o.b_2<RiskType>() {
                };

        private final int value;

        private RiskType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(3) gives RT_ZHONGSHEN; numbers outside 1 to 5 give null.
         */
        public static RiskType valueOf(int value) {
            switch (value) {
                case 1:
                    return RT_LIANGQUAN;
                case 2:
                    return RT_XIAOFEI;
                case 3:
                    return RT_ZHONGSHEN;
                case 4:
                    return RT_WANNENG;
                case 5:
                    return RT_TOULIAN;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Three constants numbered 1 to 3.
     */
    public enum CoverageType
            implements com.google.a.o.a_2 {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3);

        private static com.google.a.o.b_2<CoverageType>
                internalValueMap =
                new com.google.a.o.b_2<CoverageType>() {
                };

        private final int value;

        private CoverageType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(2) gives CT_ZHONGSHEN; numbers outside 1 to 3 give null.
         */
        public static CoverageType valueOf(int value) {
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
            return value;
        }
    }

    /**
     * Four constants numbered 1 to 4.
     */
    public enum DividendType
            implements com.google.a.o.a_2 {
        DT_FENHONG(0, 1),
        DT_BUFEN(1, 2),
        DT_WANNENG(2, 3),
        DT_TOULIAN(3, 4);

        private static com.google.a.o.b_2<DividendType>
                internalValueMap =
                new com.google.a.o.b_2<DividendType>() {
                };

        private final int value;

        private DividendType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(4) gives DT_TOULIAN; 0 and 5 give null.
         */
        public static DividendType valueOf(int value) {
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
            return value;
        }
    }

    /**
     * Four constants numbered 1 to 4.
     */
    public enum ProductType
            implements com.google.a.o.a_2 {
        PT_DULI(0, 1),
        PT_FUJIA(1, 2),
        PT_BANGDING(2, 3),
        PT_HUOMIAN(3, 4);

        private static com.google.a.o.b_2<ProductType>
                internalValueMap =
                new com.google.a.o.b_2<ProductType>() {
                };

        private final int value;

        private ProductType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(2) gives PT_FUJIA; numbers outside 1 to 4 give null.
         */
        public static ProductType valueOf(int value) {
            switch (value) {
                case 1:
                    return PT_DULI;
                case 2:
                    return PT_FUJIA;
                case 3:
                    return PT_BANGDING;
                case 4:
                    return PT_HUOMIAN;
                default:
                    return null;
            }
        }

        /**
         * Returns the constructor's second argument, e.g. PT_HUOMIAN gives 4.
         */
        @Override
        public final int a() {
            return value;
        }
    }
}
