/*
 * Defines six enums whose constants carry 1-based wire numbers, several empty marker interfaces,
 * and the ProductInfo2 message with its Builder. A ProductInfo2 comes either from a stream, parsed
 * by its private constructor through PARSER, or from Builder.buildPartial. Both paths end with
 * unmodifiable lists and a bitField0_ that records which optional scalars were present.
 * Serialization first computes and caches the byte size, then writes fields 1 to 4 in order.
 * Builders share unmodifiable lists with messages and copy a list only before their first change
 * to it.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InsuranceProto {

    /**
     * Empty interfaces extending com.google.a.w; they declare no members of their own, so an
     * implementing type only has to satisfy com.google.a.w.
     */
    public interface ContractOrBuilder extends com.google.a.w {
    }

    public interface ClaimOrBuilder2 extends com.google.a.w {
    }

    public interface ClaimOrBuilder extends com.google.a.w {
    }

    public interface CustomerOrBuilder extends com.google.a.w {
    }

    public interface ClaimOrBuilder3 extends com.google.a.w {
    }

    public interface BenefitOrBuilder2 extends com.google.a.w {
    }

    /**
     * Each constant keeps only its second constructor argument, the wire number (1 to 3 here),
     * which a() returns and forNumber matches.
     */
    public enum CustomerState implements com.google.a.o.a_2 {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3),
        ;

        /**
         * Returns the wire number, not the ordinal: CState_ZHUNKEHU has ordinal 0 but a() returns
         * 1.
         */
        @Override
        public final int a() {
            return value;
        }

        /**
         * Inverse of a(): any number without a constant, including 0, gives null, so callers must
         * check for null.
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

        private static com.google.a.o.b_2<CustomerState> internalValueMap =
                new com.google.a.o.b_2<CustomerState>() {
                };

        private final int value;

        private CustomerState(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Same scheme as CustomerState with four constants numbered 1 to 4; forNumber(5) returns null.
     */
    public enum CustomerSource implements com.google.a.o.a_2 {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4),
        ;

        @Override
        public final int a() {
            return value;
        }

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

        private static com.google.a.o.b_2<CustomerSource> internalValueMap =
                new com.google.a.o.b_2<CustomerSource>() {
                };

        private final int value;

        private CustomerSource(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Same scheme with wire numbers 1 to 3; only the stored second argument is visible through
     * a().
     */
    public enum CurrencyType implements com.google.a.o.a_2 {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3),
        ;

        @Override
        public final int a() {
            return value;
        }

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

        private static com.google.a.o.b_2<CurrencyType> internalValueMap =
                new com.google.a.o.b_2<CurrencyType>() {
                };

        private final int value;

        private CurrencyType(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Single-constant enum used for ProductInfo2's kind field; forNumber(1) gives YCT_1 and every
     * other number gives null.
     */
    public enum YctCategory implements com.google.a.o.a_2 {
        YCT_1(0, 1),
        ;

        @Override
        public final int a() {
            return value;
        }

        public static YctCategory forNumber(int value) {
            switch (value) {
                case 1:
                    return YCT_1;
                default:
                    return null;
            }
        }

        private static com.google.a.o.b_2<YctCategory> internalValueMap =
                new com.google.a.o.b_2<YctCategory>() {
                };

        private final int value;

        private YctCategory(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Same scheme with wire numbers 1 to 3.
     */
    public enum CoverageType implements com.google.a.o.a_2 {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3),
        ;

        @Override
        public final int a() {
            return value;
        }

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

        private static com.google.a.o.b_2<CoverageType> internalValueMap =
                new com.google.a.o.b_2<CoverageType>() {
                };

        private final int value;

        private CoverageType(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Two constants numbered 1 and 2; forNumber returns null for anything else.
     */
    public enum DwellingType implements com.google.a.o.a_2 {
        DT_House(0, 1),
        DT_Other(1, 2),
        ;

        @Override
        public final int a() {
            return value;
        }

        public static DwellingType forNumber(int value) {
            switch (value) {
                case 1:
                    return DT_House;
                case 2:
                    return DT_Other;
                default:
                    return null;
            }
        }

        private static com.google.a.o.b_2<DwellingType> internalValueMap =
                new com.google.a.o.b_2<DwellingType>() {
                };

        private final int value;

        private DwellingType(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Immutable message with an optional int value (field 1), repeated ints (field 2), repeated
     * doubles (field 3) and an optional YctCategory kind (field 4). Lists are unmodifiable once it
     * is built. In bitField0_, bit 0x1 marks value present and bit 0x2 marks kind present.
     * Serialized size and the initialization check are cached on first use.
     */
    public static final class ProductInfo2 extends
            com.google.a.n
            implements ProductInfoOrBuilder {
        // Wire tags: 8 value, 16/18 int values (plain/packed), 25/26 double values (plain/packed), 32 kind.
        private ProductInfo2(com.google.a.e input, com.google.a.k extensionRegistry)
                throws com.google.a.p {
            // Sets defaults first, so fields absent from the stream read as 0, empty lists and
            // YCT_1 rather than null.
            initFields();
            // Local flags: 0x2 means intValues_ was replaced by a fresh ArrayList during this
            // parse, 0x4 the same for doubleValues_; they decide when to allocate and whether the
            // finally block must wrap the list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends the message.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not handled below go to a(...); a false result stops the loop.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 as a varint: (1 << 3) | 0 = 8.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            value_ = input.g();
                            break;
                        }
                        // Unpacked element of field 2, (2 << 3) | 0 = 16; the list starts as the
                        // shared empty list, so the first element allocates an ArrayList before
                        // adding.
                        case 16: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                intValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            intValues_.add(input.g());
                            break;
                        }
                        // Packed form of field 2, (2 << 3) | 2 = 18: elements are added while
                        // input.w() is positive, and the list is allocated only if at least one
                        // element follows, so an empty block leaves the default empty list.
                        case 18: {
                            int length = input.d(input.s());
                            if (((mutable_bitField0_ & 0x00000002) != 0x00000002) && input.w() > 0) {
                                intValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.w() > 0) {
                                intValues_.add(input.g());
                            }
                            // Passes back the value input.d returned at the start of this block,
                            // so the pair brackets the element loop.
                            input.e(length);
                            break;
                        }
                        // Unpacked double of field 3, (3 << 3) | 1 = 25, with the same
                        // allocate-on-first-element rule as the int list.
                        case 25: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                doubleValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            doubleValues_.add(input.c());
                            break;
                        }
                        // Packed form of field 3, (3 << 3) | 2 = 26, handled like tag 18.
                        case 26: {
                            int length = input.d(input.s());
                            if (((mutable_bitField0_ & 0x00000004) != 0x00000004) && input.w() > 0) {
                                doubleValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.w() > 0) {
                                doubleValues_.add(input.c());
                            }
                            input.e(length);
                            break;
                        }
                        // Field 4, (4 << 3) | 0 = 32: for a number forNumber does not know,
                        // neither kind_ nor bit 0x2 changes, so the message reads as if field 4
                        // were absent.
                        case 32: {
                            YctCategory value = YctCategory.forNumber(input.n());
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                kind_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.a.p e) {
                // The partly filled message is handed to e.a(this) before rethrowing;
                // Builder.mergeFrom later reads it back through e.a().
                throw e.a(this);
            } catch (IOException e) {
                // Other I/O failures become the parse exception type with the same message and the
                // partial object.
                throw new com.google.a.p(
                        e.getMessage()).a(this);
            } finally {
                // Runs after failures too, so a partial message also exposes unmodifiable lists;
                // lists never allocated are still the immutable empty list.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    intValues_ = Collections.unmodifiableList(intValues_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    doubleValues_ = Collections.unmodifiableList(doubleValues_);
                }
                this.bY();
            }
        }

        /**
         * Used only by Builder.buildPartial, which then assigns every field directly.
         */
        private ProductInfo2(com.google.a.n.a_2 builder) {
            super(builder);
        }

        /**
         * Skips initFields; the static block calls initFields itself afterwards.
         */
        private ProductInfo2(boolean noInit) {
        }

        /**
         * Each parse creates a new message through the parsing constructor; b(...) is the
         * base-class entry point and delegates to parsePartialFrom.
         */
        public static com.google.a.y<ProductInfo2> PARSER =
                new com.google.a.c() {
                    public ProductInfo2 parsePartialFrom(com.google.a.e input, com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return new ProductInfo2(input, extensionRegistry);
                    }

                    @Override
                    public Object b(com.google.a.e input, com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return parsePartialFrom(input, extensionRegistry);
                    }
                };

        /**
         * Shared instance holding all defaults and no presence bits; Builder.mergeFrom compares
         * against it by identity and merges nothing.
         */
        private static final ProductInfo2 defaultInstance;

        public static ProductInfo2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.a.y<ProductInfo2> b() {
            return PARSER;
        }

        /**
         * Bit 0x1 means value present and bit 0x2 means kind present; the Builder uses different
         * bit positions, translated in buildPartial.
         */
        private int bitField0_;
        private int value_;

        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when absent; hasValue() tells an explicit 0 from a missing field.
         */
        public int getValue() {
            return value_;
        }

        private List<Integer> intValues_;

        /**
         * Returns the internal list itself; it is unmodifiable, so callers cannot change the
         * message through it.
         */
        public List<Integer> getIntValuesList() {
            return intValues_;
        }

        public int getIntValuesCount() {
            return intValues_.size();
        }

        /**
         * An index outside 0 to count - 1 throws IndexOutOfBoundsException from List.get.
         */
        public int getIntValue(int index) {
            return intValues_.get(index).intValue();
        }

        private List<Double> doubleValues_;

        public List<Double> getDoubleValuesList() {
            return doubleValues_;
        }

        public double getDoubleValue(int index) {
            return doubleValues_.get(index).doubleValue();
        }

        private YctCategory kind_;

        public boolean hasKind() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns YCT_1 when field 4 was absent or held an unknown number.
         */
        public YctCategory getKind() {
            return kind_;
        }

        private void initFields() {
            value_ = 0;
            intValues_ = Collections.emptyList();
            doubleValues_ = Collections.emptyList();
            kind_ = YctCategory.YCT_1;
        }

        /**
         * -1 means not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean o() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // No field is checked, so the first call stores 1 and every call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void a(com.google.a.f output)
                throws IOException {
            // Called to fill memoizedSerializedSize before any bytes are written; its return value
            // is not used here.
            p();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, value_);
            }
            // Each element is written under its own tag (unpacked), even if it arrived packed; p()
            // counts one tag byte per element to match.
            for (int i = 0; i < intValues_.size(); i++) {
                output.a(2, intValues_.get(i).intValue());
            }
            for (int i = 0; i < doubleValues_.size(); i++) {
                output.a(3, doubleValues_.get(i).doubleValue());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Writes the enum's wire number from a(), not its ordinal.
                output.d(4, kind_.a());
            }
        }

        /**
         * Cached because every field is fixed after construction; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int p() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: intValues [1, 2] and doubleValues [0.5] with both scalars unset give the
            // two element sizes from f.g, plus 2 tag bytes, plus 8 + 1 = 9 bytes for the double.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.a.f
                        .e(1, value_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < intValues_.size(); i++) {
                    dataSize += com.google.a.f
                            .g(intValues_.get(i).intValue());
                }
                size += dataSize;
                // One tag byte per element, since tag 16 fits in a single byte.
                size += 1 * getIntValuesList().size();
            }
            {
                // Each double takes a fixed 8 bytes plus one byte for tag 25, so three doubles
                // cost 3 * 8 + 3 = 27 bytes.
                int dataSize = 8 * getDoubleValuesList().size();
                size += dataSize;
                size += 1 * getDoubleValuesList().size();
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.a.f
                        .h(4, kind_.a());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Merges into an empty builder, so only the prototype's present scalars and non-empty
         * lists are copied.
         */
        public static Builder newBuilder(ProductInfo2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Base-class hook returning a builder pre-filled from this message.
         */
        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        /**
         * Mutable counterpart of ProductInfo2; it builds messages that share its lists once those
         * are frozen, and copies a list before changing it again.
         */
        public static final class Builder extends
                com.google.a.n.a_2
                implements ProductInfoOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * buildPartial also freezes this builder's lists, and the snapshot is merged into a
             * new builder; each builder copies a shared list before its first write, so neither
             * affects the other.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * ProductInfo2.o() always returns true, so the exception branch is never taken and
             * build gives the same result as buildPartial.
             */
            public ProductInfo2 build() {
                ProductInfo2 result = buildPartial();
                if (!result.o()) {
                    throw a((com.google.a.v) result);
                }
                return result;
            }

            public ProductInfo2 buildPartial() {
                ProductInfo2 result = new ProductInfo2(this);
                // Builder bits 0x1 (value) and 0x8 (kind) become message bits 0x1 and 0x2; builder
                // bits 0x2 and 0x4 track list ownership and are not copied.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // value is copied whether or not it was set; presence comes only from
                // to_bitField0_.
                result.value_ = value;
                // A builder-owned ArrayList is wrapped and its bit cleared, so message and builder
                // share one unmodifiable list and the next add through ensureIntValuesIsMutable
                // copies it first.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    intValues_ = Collections.unmodifiableList(intValues_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.intValues_ = intValues_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    doubleValues_ = Collections.unmodifiableList(doubleValues_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.doubleValues_ = doubleValues_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.kind_ = kind_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ProductInfo2 other) {
                // Compared by identity; an equal but separate empty message still goes through the
                // checks below, which change nothing.
                if (other == ProductInfo2.getDefaultInstance()) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                // Lists are appended, not replaced: merging [2, 3] into a builder holding [1]
                // gives [1, 2, 3]; if this list is empty, the other's unmodifiable list is shared
                // and the bit cleared so a later addition copies it.
                if (!other.intValues_.isEmpty()) {
                    if (intValues_.isEmpty()) {
                        intValues_ = other.intValues_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureIntValuesIsMutable();
                        intValues_.addAll(other.intValues_);
                    }
                }
                if (!other.doubleValues_.isEmpty()) {
                    if (doubleValues_.isEmpty()) {
                        doubleValues_ = other.doubleValues_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureDoubleValuesIsMutable();
                        doubleValues_.addAll(other.doubleValues_);
                    }
                }
                // Copied only when present in other, so an absent field never overwrites a kind
                // already set here.
                if (other.hasKind()) {
                    setKind(other.getKind());
                }
                return this;
            }

            @Override
            public final boolean o() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                // On a parse exception the partial message from e.a() is still merged in the
                // finally block before the exception propagates, so fields read before the failure
                // stay in the builder.
                ProductInfo2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.a.p e) {
                    parsedMessage = (ProductInfo2) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Base-class entry points that both delegate to the stream mergeFrom above.
             */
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
             * clone, d and e each return an independent copy through copy(); f builds and checks.
             */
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
            public com.google.a.v f() {
                return build();
            }

            // 0x1 value set, 0x2 int list mutable, 0x4 double list mutable, 0x8 kind set.
            private int bitField0_;

            /**
             * Holds 0 until setValue is called; presence is tracked by bit 0x1, not by the value.
             */
            private int value;

            public Builder setValue(int value) {
                bitField0_ |= 0x00000001;
                this.value = value;
                return this;
            }

            private List<Integer> intValues_ = Collections.emptyList();

            /**
             * The list may be the shared empty list or a message's unmodifiable list, so it is
             * copied once into a new ArrayList, and bit 0x2 then marks it as owned so later calls
             * do nothing.
             */
            private void ensureIntValuesIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    intValues_ = new ArrayList<Integer>(intValues_);
                    bitField0_ |= 0x00000002;
                }
            }

            private List<Double> doubleValues_ = Collections.emptyList();

            /**
             * Same copy-on-first-write rule for doubles, tracked by bit 0x4.
             */
            private void ensureDoubleValuesIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    doubleValues_ = new ArrayList<Double>(doubleValues_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Defaults to YCT_1 like the message; bit 0x8 records whether it was set explicitly.
             */
            private YctCategory kind_ = YctCategory.YCT_1;

            public Builder setKind(YctCategory value) {
                // Null is rejected before any state changes, so a failed call leaves the builder
                // as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                kind_ = value;
                return this;
            }
        }

        static {
            // Built with the constructor that skips initFields, then given defaults; bitField0_
            // stays 0, so hasValue() and hasKind() are false.
            defaultInstance = new ProductInfo2(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by both ProductInfo2 and its Builder; it adds nothing to com.google.a.w.
     */
    public interface ProductInfoOrBuilder extends
            com.google.a.w {
    }
}
