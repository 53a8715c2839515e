package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

/**
 * Protocol buffer (lite) messages and enums used by the app.
 */
public final class InsuranceProto {

    public interface PlanOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface EntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface DetailOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface RowOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ElementOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface SectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface BlockOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public enum CustomerState implements com.google.protobuf.Internal.EnumLite {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

        private static com.google.protobuf.Internal.EnumLiteMap<CustomerState> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CustomerState>() {
                    // Delegates to valueOf, so unknown numbers also give null here.
                    public CustomerState findValueByNumber(int number) {
                        return CustomerState.valueOf(number);
                    }
                };
        private final int value;

        /**
         * Only the second argument is stored, and getNumber returns it. Each wire number is one
         * more than the constant's position; for example, CState_ZANBUSHEZHI is 3.
         */
        CustomerState(int index, int value) {
            this.value = value;
        }

        /**
         * Maps wire numbers to constants. Numbers start at 1, so 0 or any unlisted number returns
         * null, and callers must check for it.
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
         * Returns the wire number, not the ordinal: CState_YIQIANDAN gives 2, while its ordinal is
         * 1.
         */
        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum CustomerSource implements com.google.protobuf.Internal.EnumLite {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4);

        private static com.google.protobuf.Internal.EnumLiteMap<CustomerSource> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CustomerSource>() {
                    public CustomerSource findValueByNumber(int number) {
                        return CustomerSource.valueOf(number);
                    }
                };
        private final int value;

        CustomerSource(int index, int value) {
            this.value = value;
        }

        /**
         * Valid numbers are 1 to 4; anything else, including 0, returns null.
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
        public final int getNumber() {
            return value;
        }
    }

    public enum CurrencyType implements com.google.protobuf.Internal.EnumLite {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3);

        private static com.google.protobuf.Internal.EnumLiteMap<CurrencyType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CurrencyType>() {
                    public CurrencyType findValueByNumber(int number) {
                        return CurrencyType.valueOf(number);
                    }
                };
        private final int value;

        CurrencyType(int index, int value) {
            this.value = value;
        }

        /**
         * Valid numbers are 1 to 3; anything else returns null, so an unrecognized currency reads
         * as null rather than a default.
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
        public final int getNumber() {
            return value;
        }
    }

    public enum ContractType implements com.google.protobuf.Internal.EnumLite {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3);

        private static com.google.protobuf.Internal.EnumLiteMap<ContractType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ContractType>() {
                    public ContractType findValueByNumber(int number) {
                        return ContractType.valueOf(number);
                    }
                };
        private final int value;

        ContractType(int index, int value) {
            this.value = value;
        }

        /**
         * Valid numbers are 1 to 3; anything else returns null.
         */
        public static ContractType valueOf(int value) {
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

        /**
         * Returns the wire number; CT_WANNENG gives 3, not its ordinal 2.
         */
        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum DividendType implements com.google.protobuf.Internal.EnumLite {
        DT_FENHONG(0, 1),
        DT_BUFEN(1, 2),
        DT_WANNENG(2, 3),
        DT_TOULIAN(3, 4);

        private static com.google.protobuf.Internal.EnumLiteMap<DividendType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DividendType>() {
                    public DividendType findValueByNumber(int number) {
                        return DividendType.valueOf(number);
                    }
                };
        private final int value;

        DividendType(int index, int value) {
            this.value = value;
        }

        /**
         * Valid numbers are 1 to 4; anything else returns null.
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

        /**
         * Returns the wire number; DT_TOULIAN gives 4, not its ordinal 3.
         */
        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Message with optional int fields numbered 1 and 3 to 11.
     */
    public static final class ProductInfo extends
            com.google.protobuf.GeneratedMessageLite implements
            OptionsOrBuilder {
        @Override
        public ProductInfo getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.google.protobuf.Parser<ProductInfo> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public ProductInfo parseMessage(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ProductInfo(input, extensionRegistry);
                    }

                    @Override
                    public Object parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return parseMessage(input, extensionRegistry);
                    }
                };
        /**
         * This is built with the constructor that skips initFields; the static block below assigns
         * the defaults after PARSER and this field are set. bitField0 stays 0, so every hasX on
         * the default instance returns false.
         */
        private static final ProductInfo defaultInstance = new ProductInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Has-bits follow field order but skip field 2: 0x1 is field1, 0x2 is field3, and so on up
         * to 0x200 for field11. Field 6 therefore uses bit 0x10 while its tag is 48.
         */
        private int bitField0;
        private int field1;
        private int field3;
        private int field4;
        private int field5;
        private int field6;
        private int field7;
        private int field8;
        private int field9;
        private int field10;
        private int field11;

        static {
            defaultInstance.initFields();
        }

        private ProductInfo(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are assigned before reading, so fields absent from the input read as their
            // defaults and their has-bits stay clear.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Tags follow the protobuf wire format: the field number shifted left by
                    // three, with varint wire type 0 in the low bits. Tag 8 is field 1 and tag 24
                    // is field 3. There is no case for field 2 (tag 16), so it falls to the
                    // default branch.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is never a valid field tag, so it ends the loop.
                        case 0:
                            done = true;
                            break;
                        // A field repeated in the input is overwritten each time, so the last
                        // occurrence wins and its has-bit stays set.
                        case 8:
                            bitField0 |= 0x1;
                            field1 = input.readInt32();
                            break;
                        case 24:
                            bitField0 |= 0x2;
                            field3 = input.readInt32();
                            break;
                        case 32:
                            bitField0 |= 0x4;
                            field4 = input.readInt32();
                            break;
                        case 40:
                            bitField0 |= 0x8;
                            field5 = input.readInt32();
                            break;
                        case 48:
                            bitField0 |= 0x10;
                            field6 = input.readInt32();
                            break;
                        case 56:
                            bitField0 |= 0x20;
                            field7 = input.readInt32();
                            break;
                        case 64:
                            bitField0 |= 0x40;
                            field8 = input.readInt32();
                            break;
                        case 72:
                            bitField0 |= 0x80;
                            field9 = input.readInt32();
                            break;
                        case 80:
                            bitField0 |= 0x100;
                            field10 = input.readInt32();
                            break;
                        case 88:
                            bitField0 |= 0x200;
                            field11 = input.readInt32();
                            break;
                        // Unknown tags, field 2 included, go to parseUnknownField. When it returns
                        // false, parsing stops and the fields read so far are kept.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can recover the fields parsed
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain IO errors are rewrapped the same way, so callers only need to catch
                // InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private ProductInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance. Its fields stay zero until initFields runs.
         */
        private ProductInfo(boolean noInit) {
        }

        /**
         * Unset fields read as these values: field1, field7 and field8 read 1 and the rest read 0.
         * The Builder starts from the same values, so change both together or unset fields will
         * differ between parsed and built messages.
         */
        private void initFields() {
            field1 = 1;
            field3 = 0;
            field4 = 0;
            field5 = 0;
            field6 = 0;
            field7 = 1;
            field8 = 1;
            field9 = 0;
            field10 = 0;
            field11 = 0;
        }

        public static Builder newBuilder(ProductInfo prototype) {
            // The new builder carries only the fields set on the prototype; has-bits match those
            // of the prototype.
            return newBuilder().mergeFrom(prototype);
        }

        public static Builder builderFrom(ProductInfo prototype) {
            return newBuilder(prototype);
        }

        public static ProductInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static ProductInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // This fills memoizedSerializedSize before any bytes are written. Fields are written
            // in ascending field-number order and only when their has-bit is set, so a default
            // that was never set is not written, even when set and unset values are equal.
            getSerializedSize();
            if ((bitField0 & 0x1) == 0x1) {
                output.writeInt32(1, field1);
            }
            if ((bitField0 & 0x2) == 0x2) {
                output.writeInt32(3, field3);
            }
            if ((bitField0 & 0x4) == 0x4) {
                output.writeInt32(4, field4);
            }
            if ((bitField0 & 0x8) == 0x8) {
                output.writeInt32(5, field5);
            }
            if ((bitField0 & 0x10) == 0x10) {
                output.writeInt32(6, field6);
            }
            if ((bitField0 & 0x20) == 0x20) {
                output.writeInt32(7, field7);
            }
            if ((bitField0 & 0x40) == 0x40) {
                output.writeInt32(8, field8);
            }
            if ((bitField0 & 0x80) == 0x80) {
                output.writeInt32(9, field9);
            }
            if ((bitField0 & 0x100) == 0x100) {
                output.writeInt32(10, field10);
            }
            if ((bitField0 & 0x200) == 0x200) {
                output.writeInt32(11, field11);
            }
        }

        @Override
        public com.google.protobuf.Parser<ProductInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasField1() {
            return (bitField0 & 0x1) == 0x1;
        }

        public int getField1() {
            return field1;
        }

        public boolean hasField3() {
            return (bitField0 & 0x2) == 0x2;
        }

        public int getField3() {
            return field3;
        }

        public boolean hasField4() {
            return (bitField0 & 0x4) == 0x4;
        }

        public int getField4() {
            return field4;
        }

        public boolean hasField5() {
            return (bitField0 & 0x8) == 0x8;
        }

        public int getField5() {
            return field5;
        }

        public boolean hasField6() {
            return (bitField0 & 0x10) == 0x10;
        }

        public int getField6() {
            return field6;
        }

        public boolean hasField7() {
            return (bitField0 & 0x20) == 0x20;
        }

        public int getField7() {
            return field7;
        }

        // isInitialized: no required fields, so always true once memoized
        @Override
        public final boolean isInitialized() {
            // The existing note holds because the only value ever stored is 1; the check for other
            // values is kept for the memoized byte's -1, 0 and 1 convention.
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized != 1) {
                    initialized = false;
                }
            } else {
                memoizedIsInitialized = 1;
            }
            return initialized;
        }

        // serialized size, computed once and memoized
        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. A message with no fields set has size 0, which is
            // cached like any other value. Caching relies on the message not changing after it is
            // built or parsed.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((bitField0 & 0x1) == 0x1) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, field1);
                }
                if ((bitField0 & 0x2) == 0x2) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, field3);
                }
                if ((bitField0 & 0x4) == 0x4) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, field4);
                }
                if ((bitField0 & 0x8) == 0x8) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, field5);
                }
                if ((bitField0 & 0x10) == 0x10) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, field6);
                }
                if ((bitField0 & 0x20) == 0x20) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, field7);
                }
                if ((bitField0 & 0x40) == 0x40) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, field8);
                }
                if ((bitField0 & 0x80) == 0x80) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, field9);
                }
                if ((bitField0 & 0x100) == 0x100) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, field10);
                }
                if ((bitField0 & 0x200) == 0x200) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, field11);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        public boolean hasField8() {
            return (bitField0 & 0x40) == 0x40;
        }

        public int getField8() {
            return field8;
        }

        public boolean hasField9() {
            return (bitField0 & 0x80) == 0x80;
        }

        public int getField9() {
            return field9;
        }

        public boolean hasField10() {
            return (bitField0 & 0x100) == 0x100;
        }

        public int getField10() {
            return field10;
        }

        public boolean hasField11() {
            return (bitField0 & 0x200) == 0x200;
        }

        public int getField11() {
            return field11;
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<ProductInfo, Builder> implements
                OptionsOrBuilder {
            @Override
            public ProductInfo getDefaultInstanceForType() {
                return ProductInfo.getDefaultInstance();
            }

            private int bitField0;
            private int field3;
            private int field4;
            private int field5;
            private int field6;
            private int field9;
            private int field10;
            private int field11;
            /**
             * These must match initFields, because buildPartial copies every value whether or not
             * its bit is set.
             */
            private int field1 = 1;
            private int field7 = 1;
            private int field8 = 1;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder copy() {
                // This is a round trip through buildPartial, so only fields with set bits are
                // copied into the new builder. The others take the builder defaults, which they
                // already held, because setters are the only code that changes them and setters
                // always set the bit.
                return create().mergeFrom(buildPartial());
            }

            public Builder setField1(int value) {
                bitField0 |= 0x1;
                field1 = value;
                return this;
            }

            public Builder mergeFrom(ProductInfo other) {
                // The default instance has no bits set, so merging it would change nothing, and it
                // is skipped by identity. A null argument passes this check and then throws
                // NullPointerException at other.hasField1().
                if (other != ProductInfo.getDefaultInstance()) {
                    // Only fields set in other overwrite values here. Unset fields keep the
                    // builder's current values, and has-bits are never cleared by a merge.
                    if (other.hasField1()) {
                        setField1(other.getField1());
                    }
                    if (other.hasField3()) {
                        setField3(other.getField3());
                    }
                    if (other.hasField4()) {
                        setField4(other.getField4());
                    }
                    if (other.hasField5()) {
                        setField5(other.getField5());
                    }
                    if (other.hasField6()) {
                        setField6(other.getField6());
                    }
                    if (other.hasField7()) {
                        setField7(other.getField7());
                    }
                    if (other.hasField8()) {
                        setField8(other.getField8());
                    }
                    if (other.hasField9()) {
                        setField9(other.getField9());
                    }
                    if (other.hasField10()) {
                        setField10(other.getField10());
                    }
                    if (other.hasField11()) {
                        setField11(other.getField11());
                    }
                }
                return this;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ProductInfo parsedMessage = null;
                try {
                    parsedMessage = ProductInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ProductInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage is null only when the parser threw without an unfinished
                    // message; nothing is merged in that case.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setField3(int value) {
                bitField0 |= 0x2;
                field3 = value;
                return this;
            }

            public ProductInfo build() {
                ProductInfo result = buildPartial();
                // isInitialized() on a freshly built ProductInfo memoizes 1 and returns true, so the build result
                // is returned as is.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder setField4(int value) {
                bitField0 |= 0x4;
                field4 = value;
                return this;
            }

            // copies every value; only the bits of fields set on the builder are carried over
            public ProductInfo buildPartial() {
                ProductInfo result = new ProductInfo(this);
                int fromBits = bitField0;
                int toBits = 0;
                if ((fromBits & 0x1) == 0x1) {
                    toBits |= 0x1;
                }
                result.field1 = field1;
                if ((fromBits & 0x2) == 0x2) {
                    toBits |= 0x2;
                }
                result.field3 = field3;
                if ((fromBits & 0x4) == 0x4) {
                    toBits |= 0x4;
                }
                result.field4 = field4;
                if ((fromBits & 0x8) == 0x8) {
                    toBits |= 0x8;
                }
                result.field5 = field5;
                if ((fromBits & 0x10) == 0x10) {
                    toBits |= 0x10;
                }
                result.field6 = field6;
                if ((fromBits & 0x20) == 0x20) {
                    toBits |= 0x20;
                }
                result.field7 = field7;
                if ((fromBits & 0x40) == 0x40) {
                    toBits |= 0x40;
                }
                result.field8 = field8;
                if ((fromBits & 0x80) == 0x80) {
                    toBits |= 0x80;
                }
                result.field9 = field9;
                if ((fromBits & 0x100) == 0x100) {
                    toBits |= 0x100;
                }
                result.field10 = field10;
                if ((fromBits & 0x200) == 0x200) {
                    toBits |= 0x200;
                }
                result.field11 = field11;
                // Example: a builder with only setField7(5) yields bitField0 0x20. field1 still
                // reads 1, but hasField1 is false and field 1 is not written.
                result.bitField0 = toBits;
                return result;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            public Builder setField5(int value) {
                bitField0 |= 0x8;
                field5 = value;
                return this;
            }

            public Builder setField6(int value) {
                bitField0 |= 0x10;
                field6 = value;
                return this;
            }

            public Builder setField7(int value) {
                bitField0 |= 0x20;
                field7 = value;
                return this;
            }

            public int getField1() {
                return field1;
            }

            public Builder setField8(int value) {
                bitField0 |= 0x40;
                field8 = value;
                return this;
            }

            public int getField3() {
                return field3;
            }

            public Builder setField9(int value) {
                bitField0 |= 0x80;
                field9 = value;
                return this;
            }

            public int getField4() {
                return field4;
            }

            public Builder setField10(int value) {
                bitField0 |= 0x100;
                field10 = value;
                return this;
            }

            public int getField5() {
                return field5;
            }

            public Builder setField11(int value) {
                bitField0 |= 0x200;
                field11 = value;
                return this;
            }

            public int getField6() {
                return field6;
            }

            public int getField7() {
                return field7;
            }

            public int getField8() {
                return field8;
            }

            // The settings flags of SettingManager, in its order, are fields 1 and 3 to 8.
            public int getHasAskWeixinStatus() { return field1; }
            public Builder setHasAskWeixinStatus(int value) { return setField1(value); }
            public int getShowContactInfo() { return field3; }
            public Builder setShowContactInfo(int value) { return setField3(value); }
            public int getTrackCard() { return field4; }
            public Builder setTrackCard(int value) { return setField4(value); }
            public int getTrackJihuashu() { return field5; }
            public Builder setTrackJihuashu(int value) { return setField5(value); }
            public int getTrackNews() { return field6; }
            public Builder setTrackNews(int value) { return setField6(value); }
            public int getTrackShop() { return field7; }
            public Builder setTrackShop(int value) { return setField7(value); }
            public int getTrackZhanyetong() { return field8; }
            public Builder setTrackZhanyetong(int value) { return setField8(value); }

            public ProductInfo toMessage() {
                return build();
            }

            /**
             * ProductInfo has no required fields, so the builder always reports itself initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface OptionsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

  public interface ContractOrBuilder	extends com.google.protobuf.MessageLiteOrBuilder {}

    public static final class Product extends
            com.google.protobuf.GeneratedMessageLite implements
            PlanOrBuilder {
        @Override
        public Product getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public ProductBuilder newBuilderForType() {
            return newBuilder();
        }

        public static com.google.protobuf.Parser<Product> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public Product parseMessage(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Product(input, extensionRegistry);
                    }

                    @Override
                    public Object parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return parseMessage(input, extensionRegistry);
                    }
                };
        private static final Product defaultInstance = new Product(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private int category;
        private int count;
        private int currencyType;
        private int day;
        private int hour;
        private int age;
        private int kind;
        private int category2;
        private Object label2;
        private int count2;
        private int cityCode;
        private int provinceCode;
        private int level;
        private int grade;
        private int category3;
        private Object name;
        private Object description;
        private Object address;
        private double premium;
        private int code;
        private double premium2;
        private double amount;
        private double balance;
        private InsuranceProduct mainItem;
        private List<InsuranceProduct> items;
        private List<InsuranceProduct> extras;
        private List<InsuranceProduct> extraItems;
        private List<BenefitItem> attachments;
        private int channel;
        private Object label;
        private int seq;
        private int currency;
        private List<Integer> codes;
        private List<Integer> flags;
        private List<Integer> codeIds;
        private com.google.protobuf.LazyStringList aliases;
        private com.google.protobuf.LazyStringList aliases2;
        private com.google.protobuf.LazyStringList extraC;
        private List<Integer> codes2;
        private com.google.protobuf.LazyStringList extraD;
        private List<Integer> historyIds;
        private BenefitItem primaryAccount;
        private BenefitItem backupAccount;
        private int lastValue;

    /**
     * Each pass reads one tag and stores that field, with tag = field number × 8 + wire type. For
     * example, 8 is field 1 as a varint, 153 is field 19 as a 64-bit value, and 194 is field 24 as
     * a length-delimited block. Parsing runs until a tag of 0 or a false result from parseUnknownField(...). Any
     * exception leaves as com.google.protobuf.InvalidProtocolBufferException.
     */
    private Product(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // bits of the repeated fields whose lists were created while parsing
      int mutable_bitField0_ = 0;
      // mutable_bitField0_ is a separate word from bitField0, so equal masks do not clash. Mask
      // 0x01000000 here marks the items list, while in bitField0 it marks channel.
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // No field has number 0, so a tag of 0 ends the loop.
            case 0:
              done = true;
              break;
            // Java matches cases by value, so this default catches only tags with no case below,
            // wherever it sits. A false result from parseUnknownField(...) stops parsing.
            default: {
              if (!parseUnknownField(input,
                                       extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0 |= 0x00000001;
              category = input.readInt32();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              count = input.readInt32();
              break;
            }
            case 24: {
              bitField0 |= 0x00000004;
              currencyType = input.readInt32();
              break;
            }
            case 32: {
              bitField0 |= 0x00000008;
              day = input.readInt32();
              break;
            }
            case 40: {
              bitField0 |= 0x00000010;
              hour = input.readInt32();
              break;
            }
            case 48: {
              bitField0 |= 0x00000020;
              age = input.readInt32();
              break;
            }
            case 56: {
              bitField0 |= 0x00000040;
              kind = input.readInt32();
              break;
            }
            case 64: {
              bitField0 |= 0x00000080;
              category2 = input.readInt32();
              break;
            }
            case 74: {
              bitField0 |= 0x00000100;
              label2 = input.readBytes();
              break;
            }
            case 80: {
              bitField0 |= 0x00000200;
              count2 = input.readInt32();
              break;
            }
            case 88:
            {
              bitField0 |= 0x00000400;
              cityCode = input.readInt32();
              break;
            }
            case 96:
            {
              bitField0 |= 0x00000800;
              provinceCode = input.readInt32();
              break;
            }
            case 104:
            {
              bitField0 |= 0x00001000;
              level = input.readInt32();
              break;
            }
            case 112:
            {
              bitField0 |= 0x00002000;
              grade = input.readInt32();
              break;
            }
            case 120:
            {
              bitField0 |= 0x00004000;
              category3 = input.readInt32();
              break;
            }
            case 130:
            {
              bitField0 |= 0x00008000;
              name = input.readBytes();
              break;
            }
            case 138:
            {
              bitField0 |= 0x00010000;
              description = input.readBytes();
              break;
            }
            case 146:
              {
              bitField0 |= 0x00020000;
              address = input.readBytes();
              break;
            }
            case 153:
            {
              bitField0 |= 0x00040000;
              premium = input.readDouble();
              break;
            }
            case 160:{
              bitField0 |= 0x00080000;
              code = input.readInt32();
              break;
            }
            case 169:{
              bitField0 |= 0x00100000;
              premium2 = input.readDouble();
              break;
            }
            case 177:{
              bitField0 |= 0x00200000;
              amount = input.readDouble();
              break;
            }
            case 185:{
              bitField0 |= 0x00400000;
              balance = input.readDouble();
              break;
            }
            // Field 24 may appear more than once. A later copy is merged into the one already read
            // rather than replacing it, which is why the old value is turned into a builder before
            // mainItem is overwritten. Bit 0x00800000 shows whether an earlier copy exists.
            case 194: {
              InsuranceProduct.Builder subBuilder = null;
              if (((bitField0 & 0x00800000) == 0x00800000)) {
                subBuilder = mainItem.toBuilder();
              }
              mainItem = input.readMessage(InsuranceProduct.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mainItem);
                mainItem = subBuilder.buildPartial();
              }
              bitField0 |= 0x00800000;
              break;
            }
            case 202: {
              if (!((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
                items = new java.util.ArrayList<InsuranceProduct>();
                mutable_bitField0_ |= 0x01000000;
              }
              items.add(
              input.readMessage(InsuranceProduct.PARSER, extensionRegistry));
              break;
            }
            case 210: {
              if (!((mutable_bitField0_ & 0x02000000) == 0x02000000)) {
                extras = new java.util.ArrayList<InsuranceProduct>();
                mutable_bitField0_ |= 0x02000000;
              }
              extras.add(
              input.readMessage(InsuranceProduct.PARSER, extensionRegistry));
              break;
            }
            case 218: {
              if (!((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
                extraItems = new java.util.ArrayList<InsuranceProduct>();
                mutable_bitField0_ |= 0x04000000;
              }
              extraItems.add(
              input.readMessage(InsuranceProduct.PARSER, extensionRegistry));
              break;
            }
            case 226:{
              if (!((mutable_bitField0_ & 0x08000000) == 0x08000000)) {
                attachments = new java.util.ArrayList<BenefitItem>();
                mutable_bitField0_ |= 0x08000000;
              }
              attachments.add(
                      input.readMessage(BenefitItem.PARSER, extensionRegistry));
              break;
            }
            case 232:
            {
              bitField0 |= 0x01000000;
              channel = input.readInt32();
              break;
            }
            case 242: {
              bitField0 |= 0x02000000;
              label = input.readBytes();
              break;
            }
            case 248: {
              bitField0 |= 0x04000000;
              seq = input.readInt32();
              break;
            }
            case 256: {
              bitField0 |= 0x08000000;
              currency = input.readInt32();
              break;
            }
            case 264: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                codes = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              codes.add(input.readInt32());
              break;
            }
            // Tag 266 is field 33 in packed form (33 × 8 + 2), holding one length-delimited block
            // of values. Tag 264 is the same field one value at a time. Both append to codes, so
            // input may mix the two forms and the order of values is kept.
            case 266: {
              int length = input.pushLimit(input.readRawVarint32());
              // The list is created only if it is still absent and getBytesUntilLimit() is positive, so an empty
              // packed block by itself creates no list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                codes = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                codes.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 272: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                flags = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              flags.add(input.readInt32());
              break;
            }
            case 274: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                flags = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                flags.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 280: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                codeIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000004;
              }
              codeIds.add(input.readInt32());
              break;
            }
            case 282: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                codeIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                codeIds.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            // A repeated string field has no packed form, so tag 290 (field 36, wire type 2) adds
            // one string per occurrence.
            case 290: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                aliases = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000008;
              }
              aliases.add(input.readBytes());
              break;
            }
            case 298: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                aliases2 = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000010;
              }
              aliases2.add(input.readBytes());
              break;
            }
            case 306:{
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                extraC = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000020;
              }
              extraC.add(input.readBytes());
              break;
            }
            case 312:{
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                codes2 = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              codes2.add(input.readInt32());
              break;
            }
            case 314:{
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                codes2 = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.getBytesUntilLimit() > 0) {
                codes2.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 322:
            {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080))
              {
                extraD = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000080;
              }
              extraD.add(input.readBytes());
              break;
            }
            case 328:
            {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100))
              {
                historyIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              historyIds.add(input.readInt32());
              break;
            }
            case 330:
            {
              int limit = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0)
              {
                historyIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0)
              {
                historyIds.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Fields 42 and 43 (tags 338 and 346) merge repeated copies the same way as field 24,
            // each with its own presence bit.
            case 338:
            {
              BenefitItem.Builder subBuilder = null;
              if (((bitField0 & 0x10000000) == 0x10000000))
              {
                subBuilder = primaryAccount.toBuilder();
              }
              primaryAccount = input.readMessage(BenefitItem.PARSER, extensionRegistry);
              if (subBuilder != null)
              {
                subBuilder.mergeFrom(primaryAccount);
                primaryAccount = subBuilder.buildPartial();
              }
              bitField0 |= 0x10000000;
              break;
            }
            case 346:
            {
              BenefitItem.Builder subBuilder = null;
              if (((bitField0 & 0x20000000) == 0x20000000))
              {
                subBuilder = backupAccount.toBuilder();
              }
              backupAccount = input.readMessage(BenefitItem.PARSER, extensionRegistry);
              if (subBuilder != null)
              {
                subBuilder.mergeFrom(backupAccount);
                backupAccount = subBuilder.buildPartial();
              }
              bitField0 |= 0x20000000;
              break;
            }
            case 352:
            {
              bitField0 |= 0x40000000;
              lastValue = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Failures are reported only as com.google.protobuf.InvalidProtocolBufferException, so callers handle a single type. An
        // IOException is rewrapped with its message.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so a partly read Product never keeps a growable list.
        // Only lists created during this parse, as recorded in mutable_bitField0_, are wrapped.
        // Lists left from initFields() are not touched.
        if (((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
          items = java.util.Collections.unmodifiableList(items);
        }
        if (((mutable_bitField0_ & 0x02000000) == 0x02000000)) {
          extras = java.util.Collections.unmodifiableList(extras);
        }
        if (((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
          extraItems = java.util.Collections.unmodifiableList(extraItems);
        }
        if (((mutable_bitField0_ & 0x08000000) == 0x08000000)) {
          attachments = java.util.Collections.unmodifiableList(attachments);
        }
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          codes = java.util.Collections.unmodifiableList(codes);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          flags = java.util.Collections.unmodifiableList(flags);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          codeIds = java.util.Collections.unmodifiableList(codeIds);
        }
        // The string lists get ah wrappers instead of unmodifiableList.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          aliases = new com.google.protobuf.UnmodifiableLazyStringList(aliases);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          aliases2 = new com.google.protobuf.UnmodifiableLazyStringList(aliases2);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          extraC = new com.google.protobuf.UnmodifiableLazyStringList(extraC);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          codes2 = java.util.Collections.unmodifiableList(codes2);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          extraD = new com.google.protobuf.UnmodifiableLazyStringList(extraD);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100))
        {
          historyIds = java.util.Collections.unmodifiableList(historyIds);
        }
        // makeExtensionsImmutable() runs last, after every list has been wrapped.
        makeExtensionsImmutable();
      }
    }

    private Product(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Product(boolean noInit) {}
    public static Product getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Presence bits. For fields 1 to 24, bit n-1 marks field n; for example 0x00008000 (bit 15)
     * marks field 16, name. After that the mapping shifts: 0x01000000 marks field 29, 0x10000000
     * field 42 and 0x40000000 field 44. Repeated fields have no bit.
     */
    /**
     * A clear bit leaves the getter returning the initFields default, 0 here. So 0 and absent can
     * be told apart only by this check.
     */
    public boolean hasCategory() {
      return (bitField0 & 0x00000001) == 0x00000001;
    }
    public int getCategory() {
      return category;
    }

    public boolean hasStatus() {
      return (bitField0 & 0x00000002) == 0x00000002;
    }
    public int getStatus() {
      return count;
    }

    public boolean hasPriority() {
      return (bitField0 & 0x00000004) == 0x00000004;
    }
    public int getPriority() {
      return currencyType;
    }

    public boolean hasGrade() {
      return (bitField0 & 0x00000008) == 0x00000008;
    }
    public int getGrade() {
      return day;
    }

    public boolean hasLevel() {
      return (bitField0 & 0x00000010) == 0x00000010;
    }
    public int getLevel() {
      return hour;
    }

    public boolean hasAge() {
      return (bitField0 & 0x00000020) == 0x00000020;
    }
    public int getAge() {
      return age;
    }

    public boolean hasMinAge() {
      return (bitField0 & 0x00000040) == 0x00000040;
    }
    public int getMinAge() {
      return kind;
    }

    public boolean hasTerm() {
      return (bitField0 & 0x00000080) == 0x00000080;
    }
    public int getTerm() {
      return category2;
    }

    public boolean hasLevel2() {
      return (bitField0 & 0x00000100) == 0x00000100;
    }
    public com.google.protobuf.ByteString
        getExtraBytes() {
      Object ref = label2;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        label2 = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    // Presence bit for the field returned by getCount().
    public boolean hasDetail() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }
    public int getCount() {
      return count2;
    }
    public String getName() {
      Object ref = label2;
      if (ref instanceof String) {
        return (String) ref;
      }
      return ((com.google.protobuf.ByteString) ref).toStringUtf8();
    }
    public String getLei() {
      return getAddress();
    }

    public boolean hasCityCode() {
      return (bitField0 & 0x00000400) == 0x00000400;
    }
    public int getCityCode() {
      return cityCode;
    }

    public boolean hasProvinceCode() {
      return (bitField0 & 0x00000800) == 0x00000800;
    }
    public int getProvinceCode() {
      return provinceCode;
    }

    public boolean hasRegionCode() {
      return (bitField0 & 0x00001000) == 0x00001000;
    }
    public int getRegionCode() {
      return level;
    }

    public boolean hasZipCode() {
      return (bitField0 & 0x00002000) == 0x00002000;
    }
    public int getZipCode() {
      return grade;
    }

    public boolean hasPhoneType() {
      return (bitField0 & 0x00004000) == 0x00004000;
    }
    public int getPhoneType() {
      return category3;
    }

    public boolean hasPhone() {
      return (bitField0 & 0x00008000) == 0x00008000;
    }
    /**
     * name holds either a String or a com.google.protobuf.ByteString. A String is returned as is. Otherwise the
     * result of toStringUtf8() is stored back into name only when isValidUtf8() is true; in the other case every call
     * runs toStringUtf8() again.
     */
    public String getPhone() {
      Object ref = name;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name = s;
        }
        return s;
      }
    }
    /**
     * Replaces a stored String with the value from com.google.protobuf.ByteString.a, so name switches form
     * depending on which getter ran last. Both getters must therefore accept either form.
     */
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      Object ref = name;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * description, address and label use the same String-or-com.google.protobuf.ByteString storage as name, with
     * the same switching between getters.
     */
    public boolean hasEmail() {
      return (bitField0 & 0x00010000) == 0x00010000;
    }
    public String getEmail() {
      Object ref = description;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          description = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getEmailBytes() {
      Object ref = description;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        description = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public boolean hasAddress() {
      return (bitField0 & 0x00020000) == 0x00020000;
    }
    public String getAddress() {
      Object ref = address;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          address = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getAddressBytes() {
      Object ref = address;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        address = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public boolean hasWeight() {
      return (bitField0 & 0x00040000) == 0x00040000;
    }
    public double getWeight() {
      return premium;
    }

    public boolean hasIndex() {
      return (bitField0 & 0x00080000) == 0x00080000;
    }
    public int getIndex() {
      return code;
    }

    public boolean hasAmount() {
      return (bitField0 & 0x00100000) == 0x00100000;
    }
    public double getAmount() {
      return premium2;
    }

    public boolean hasPremium() {
      return (bitField0 & 0x00200000) == 0x00200000;
    }
    public double getPremium() {
      return amount;
    }

    public boolean hasPayment() {
      return (bitField0 & 0x00400000) == 0x00400000;
    }
    public double getPayment() {
      return balance;
    }

    /**
     * initFields sets this to InsuranceProduct.getDefaultInstance() rather than null.
     * hasPrimaryContact() is the only way to tell whether it was set.
     */
    public boolean hasPrimaryContact() {
      return (bitField0 & 0x00800000) == 0x00800000;
    }
    public InsuranceProduct getPrimaryContact() {
      return mainItem;
    }

    /**
     * Returned as stored, without a copy. The default from Collections.emptyList() throws on any
     * attempt to modify it.
     */
    public List<InsuranceProduct> getContactsList() {
      return items;
    }    

    public List<InsuranceProduct> getRelativesList() {
      return extras;
    }    

    public List<InsuranceProduct> getBeneficiariesList() {
      return extraItems;
    }    

    public List<BenefitItem> getAttachmentsList() {
      return attachments;
    }    

    public boolean hasChannel() {
      return (bitField0 & 0x01000000) == 0x01000000;
    }
    public int getChannel() {
      return channel;
    }

    public boolean hasRemark() {
      return (bitField0 & 0x02000000) == 0x02000000;
    }
    public String getRemark() {
      Object ref = label;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          label = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      Object ref = label;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        label = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public boolean hasSourceType() {
      return (bitField0 & 0x04000000) == 0x04000000;
    }
    public int getSourceType() {
      return seq;
    }

    public boolean hasCurrency() {
      return (bitField0 & 0x08000000) == 0x08000000;
    }
    public int getCurrency() {
      return currency;
    }

    public List<Integer>
        getTagIdsList() {
      return codes;
    }

    public List<Integer>
        getFlagIdsList() {
      return flags;
    }

    public List<Integer> 
        getCodeIdsList() {
      return codeIds;
    }

    /**
     * The com.google.protobuf.LazyStringList fields are returned directly as List<String>. writeTo and getSerializedSize read their
     * elements through getByteString(i), not get(i).
     */
    public List<String>
        getAliasesList() {
      return aliases;
    }

    public List<String>
        getNicknamesList() {
      return aliases2;
    }

    public List<String>
        getLabelsList() {
      return extraC;
    }

    public List<Integer> getRatingsList() {
      return codes2;
    }

    public List<String> getKeywordsList() {
      return extraD;
    }

    public List<Integer> getHistoryIdsList() {
      return historyIds;
    }

    public boolean hasPrimaryAccount() {
      return (bitField0 & 0x10000000) == 0x10000000;
    }
    public BenefitItem getPrimaryAccount() {
      return primaryAccount;
    }

    public boolean hasBackupAccount() {
      return (bitField0 & 0x20000000) == 0x20000000;
    }
    public BenefitItem getBackupAccount() {
      return backupAccount;
    }

    public boolean hasVersion() {
      return (bitField0 & 0x40000000) == 0x40000000;
    }
    public int getVersion() {
      return lastValue;
    }

    /**
     * Gives every field its unset value: 0 for numbers, "" for strings, empty lists, and default
     * instances for messages. bitField0 is not touched, so the has* results do not change.
     */
    private void initFields() {
      category = 0;
      count = 0;
      currencyType = 0;
      day = 0;
      hour = 0;
      age = 0;
      kind = 0;
      category2 = 0;
      label2 = "";
      count2 = 0;
      cityCode = 0;
      provinceCode = 0;
      level = 0;
      grade = 0;
      category3 = 0;
      name = "";
      description = "";
      address = "";
      premium = 0D;
      code = 0;
      premium2 = 0D;
      amount = 0D;
      balance = 0D;
      mainItem = InsuranceProduct.getDefaultInstance();
      items = Collections.emptyList();
      extras = Collections.emptyList();
      extraItems = Collections.emptyList();
      attachments = Collections.emptyList();
      channel = 0;
      label = "";
      seq = 0;
      currency = 0;
      codes = Collections.emptyList();
      flags = Collections.emptyList();
      codeIds = Collections.emptyList();
      aliases = com.google.protobuf.LazyStringArrayList.EMPTY;
      aliases2 = com.google.protobuf.LazyStringArrayList.EMPTY;
      extraC = com.google.protobuf.LazyStringArrayList.EMPTY;
      codes2 = Collections.emptyList();
      extraD = com.google.protobuf.LazyStringArrayList.EMPTY;
      historyIds = Collections.emptyList();
      primaryAccount = BenefitItem.getDefaultInstance();
      backupAccount = BenefitItem.getDefaultInstance();
      lastValue = 0;
    }
    /**
     * -1 means unknown and 1 means true. No field is checked here, so isInitialized() always returns true and
     * caches 1 on the first call.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // getSerializedSize() runs first so memoizedSerializedSize is filled before any bytes are written.
      getSerializedSize();
      // Fields are written in ascending number, 1 through 44. A scalar, string or single message
      // is written only when its presence bit is set. Repeated fields have no bit and are written
      // whenever they are non-empty.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, category);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, count);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, currencyType);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, day);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, hour);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, age);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, kind);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, category2);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getExtraBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, count2);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, cityCode);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, provinceCode);
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        output.writeInt32(13, level);
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        output.writeInt32(14, grade);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        output.writeInt32(15, category3);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        output.writeBytes(16, getPhoneBytes());
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        output.writeBytes(17, getEmailBytes());
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        output.writeBytes(18, getAddressBytes());
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        output.writeDouble(19, premium);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        output.writeInt32(20, code);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        output.writeDouble(21, premium2);
      }
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        output.writeDouble(22, amount);
      }
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        output.writeDouble(23, balance);
      }
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        output.writeMessage(24, mainItem);
      }
      // An empty list writes nothing, so an absent list and an empty one produce the same bytes.
      for (int i = 0; i < items.size(); i++) {
        output.writeMessage(25, items.get(i));
      }
      for (int i = 0; i < extras.size(); i++) {
        output.writeMessage(26, extras.get(i));
      }
      for (int i = 0; i < extraItems.size(); i++) {
        output.writeMessage(27, extraItems.get(i));
      }
      for (int i = 0; i < attachments.size(); i++) {
        output.writeMessage(28, attachments.get(i));
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        output.writeInt32(29, channel);
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        output.writeBytes(30, getRemarkBytes());
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        output.writeInt32(31, seq);
      }
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        output.writeInt32(32, currency);
      }
      for (int i = 0; i < codes.size(); i++) {
        output.writeInt32(33, codes.get(i));
      }
      for (int i = 0; i < flags.size(); i++) {
        output.writeInt32(34, flags.get(i));
      }
      for (int i = 0; i < codeIds.size(); i++) {
        output.writeInt32(35, codeIds.get(i));
      }
      for (int i = 0; i < aliases.size(); i++) {
        output.writeBytes(36, aliases.getByteString(i));
      }
      for (int i = 0; i < aliases2.size(); i++) {
        output.writeBytes(37, aliases2.getByteString(i));
      }
      for (int i = 0; i < extraC.size(); i++) {
        output.writeBytes(38, extraC.getByteString(i));
      }
      for (int i = 0; i < codes2.size(); i++) {
        output.writeInt32(39, codes2.get(i));
      }
      for (int i = 0; i < extraD.size(); i++) {
        output.writeBytes(40, extraD.getByteString(i));
      }
      for (int i = 0; i < historyIds.size(); i++) {
        output.writeInt32(41, historyIds.get(i));
      }
      if (((bitField0 & 0x10000000) == 0x10000000)) {
        output.writeMessage(42, primaryAccount);
      }
      if (((bitField0 & 0x20000000) == 0x20000000)) {
        output.writeMessage(43, backupAccount);
      }
      if (((bitField0 & 0x40000000) == 0x40000000)) {
        output.writeInt32(44, lastValue);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The first result is cached, so a field changed afterwards would
      // leave the cached size stale.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, category);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, count);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, currencyType);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, day);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, hour);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, age);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, kind);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, category2);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getExtraBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, count2);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, cityCode);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, provinceCode);
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, level);
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, grade);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, category3);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(16, getPhoneBytes());
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(17, getEmailBytes());
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(18, getAddressBytes());
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, premium);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(20, code);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, premium2);
      }
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(22, amount);
      }
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(23, balance);
      }
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(24, mainItem);
      }
      for (int i = 0; i < items.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(25, items.get(i));
      }
      for (int i = 0; i < extras.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(26, extras.get(i));
      }
      for (int i = 0; i < extraItems.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(27, extraItems.get(i));
      }
      for (int i = 0; i < attachments.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(28, attachments.get(i));
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(29, channel);
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(30, getRemarkBytes());
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(31, seq);
      }
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(32, currency);
      }
      // Repeated fields 33-41: payload sizes plus a two-byte tag per element.
      {
        // Field 33 as a varint has tag 33 << 3 = 264, above 127 and below 16384, so it takes two
        // bytes. String field 36 gives 36 << 3 | 2 = 290, also two bytes. Every field number from
        // 16 to 2047 fits in two bytes, which is why the constant 2 holds for fields 33 to 41.
        int dataSize = 0;
        for (int i = 0; i < codes.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(codes.get(i));
        }
        size += dataSize;
        // Counts one tag per element because writeTo writes each element under its own field number,
        // not as one length-prefixed block. Changing either side alone makes the size disagree
        // with the bytes written.
        size += 2 * getTagIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < flags.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(flags.get(i));
        }
        size += dataSize;
        size += 2 * getFlagIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < codeIds.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(codeIds.get(i));
        }
        size += dataSize;
        size += 2 * getCodeIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < aliases.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(aliases.getByteString(i));
        }
        size += dataSize;
        size += 2 * getAliasesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < aliases2.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(aliases2.getByteString(i));
        }
        size += dataSize;
        size += 2 * getNicknamesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < extraC.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(extraC.getByteString(i));
        }
        size += dataSize;
        size += 2 * getLabelsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < codes2.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(codes2.get(i));
        }
        size += dataSize;
        size += 2 * getRatingsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < extraD.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(extraD.getByteString(i));
        }
        size += dataSize;
        size += 2 * getKeywordsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < historyIds.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(historyIds.get(i));
        }
        size += dataSize;
        size += 2 * getHistoryIdsList().size();
      }
      if (((bitField0 & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(42, primaryAccount);
      }
      if (((bitField0 & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(43, backupAccount);
      }
      if (((bitField0 & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(44, lastValue);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each call builds a new Product through PARSER. Failures surface as com.google.protobuf.InvalidProtocolBufferException.
     */
    public static Product parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public com.google.protobuf.Parser<Product> getParserForType() {
      return PARSER;
    }

    public static ProductBuilder newBuilder() { return ProductBuilder.create(); }
    /**
     * Starts from a fresh builder and merges prototype into it. toBuilder calls this with this
     * message itself.
     */
    public static ProductBuilder newBuilder(Product prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public ProductBuilder toBuilder() { return newBuilder(this); }

        /**
         * Mutable builder for Product. Its bit layout differs from the message's, and
         * buildPartial() translates between the two.
         */
        public static final class ProductBuilder extends
                GeneratedMessageLite.Builder<Product, ProductBuilder>
                implements ContractOrBuilder {
            private int channel;
            private int sourceType;
            private int currency;
            private int version;
            /**
             * Builder bits. 0x1 to 0x00800000 match the message. 0x01000000 to 0x08000000 mark
             * items, extras, extraItems and attachments as privately owned, so they are mutability
             * flags, not presence. 0x10000000 to 0x80000000 are presence for channel, remark,
             * sourceType and currency.
             */
            private int bitField0;
            /**
             * Bits 0x1 to 0x100 mark codes, flags, codeIds, aliases, aliases2, extraC, codes2,
             * extraD and extraIds as privately owned. 0x200, 0x400 and 0x800 are presence for
             * primaryAccount, backupAccount and version.
             */
            private int bitField1;
            private int category;
            private int status;
            private int priority;
            private int grade;
            private int level;
            private int age;
            private int score;
            private int rank;
            private int detail;
            private int cityCode;
            private int provinceCode;
            private int regionCode;
            private int zipCode;
            private int phoneType;
            private double weight;
            private int index;
            private double amount;
            private double premium;
            private double payment;
            /**
             * String fields start as "" with their presence bit clear, so reading them before a
             * set gives "" while has-checks on a built message report false.
             */
            private Object nickname = "";
            private Object phone = "";
            private Object email = "";
            private Object address = "";
            private InsuranceProduct primaryContact = InsuranceProduct.getDefaultInstance();
            /**
             * Repeated fields start as shared immutable empty lists. The matching ensure method
             * must run before any add, or the add fails on the shared list.
             */
            private List<InsuranceProduct> items = Collections.emptyList();
            private List<InsuranceProduct> extras = Collections.emptyList();
            private List<InsuranceProduct> extraItems = Collections.emptyList();
            private List<BenefitItem> attachments = Collections.emptyList();
            private Object remark = "";
            private List<Integer> codes = Collections.emptyList();
            private List<Integer> flags = Collections.emptyList();
            private List<Integer> codeIds = Collections.emptyList();
            private LazyStringList aliases = LazyStringArrayList.EMPTY;
            private LazyStringList aliases2 = LazyStringArrayList.EMPTY;
            private LazyStringList extraC = LazyStringArrayList.EMPTY;
            private List<Integer> codes2 = Collections.emptyList();
            private LazyStringList extraD = LazyStringArrayList.EMPTY;
            private List<Integer> extraIds = Collections.emptyList();
            private BenefitItem primaryAccount = BenefitItem.getDefaultInstance();
            private BenefitItem backupAccount = BenefitItem.getDefaultInstance();

            private ProductBuilder() {
                initFields();
            }

            private void initFields() {
            }

            private static ProductBuilder create() {
                return new ProductBuilder();
            }

            // Each ensure method copies its list once before the first change,
            // so a list shared with a built message is never modified.
            private void ensureItemsMutable() {
                if ((bitField0 & 0x01000000) != 0x01000000) {
                    items = new ArrayList<InsuranceProduct>(items);
                    bitField0 |= 0x01000000;
                }
            }

            private void ensureExtrasMutable() {
                if ((bitField0 & 0x02000000) != 0x02000000) {
                    extras = new ArrayList<InsuranceProduct>(extras);
                    bitField0 |= 0x02000000;
                }
            }

            private void ensureExtraItemsMutable() {
                if ((bitField0 & 0x04000000) != 0x04000000) {
                    extraItems = new ArrayList<InsuranceProduct>(extraItems);
                    bitField0 |= 0x04000000;
                }
            }

            private void ensureAttachmentsMutable() {
                if ((bitField0 & 0x08000000) != 0x08000000) {
                    attachments = new ArrayList<BenefitItem>(attachments);
                    bitField0 |= 0x08000000;
                }
            }

            private void ensureCodesMutable() {
                if ((bitField1 & 0x00000001) != 0x00000001) {
                    codes = new ArrayList<Integer>(codes);
                    bitField1 |= 0x00000001;
                }
            }

            private void ensureFlagsMutable() {
                if ((bitField1 & 0x00000002) != 0x00000002) {
                    flags = new ArrayList<Integer>(flags);
                    bitField1 |= 0x00000002;
                }
            }

            private void ensureCodeIdsMutable() {
                if ((bitField1 & 0x00000004) != 0x00000004) {
                    codeIds = new ArrayList<Integer>(codeIds);
                    bitField1 |= 0x00000004;
                }
            }

            private void ensureAliasesMutable() {
                if ((bitField1 & 0x00000008) != 0x00000008) {
                    aliases = new LazyStringArrayList(aliases);
                    bitField1 |= 0x00000008;
                }
            }

            private void ensureAliases2Mutable() {
                if ((bitField1 & 0x00000010) != 0x00000010) {
                    aliases2 = new LazyStringArrayList(aliases2);
                    bitField1 |= 0x00000010;
                }
            }

            private void ensureExtraCMutable() {
                if ((bitField1 & 0x00000020) != 0x00000020) {
                    extraC = new LazyStringArrayList(extraC);
                    bitField1 |= 0x00000020;
                }
            }

            private void ensureCodes2Mutable() {
                if ((bitField1 & 0x00000040) != 0x00000040) {
                    codes2 = new ArrayList<Integer>(codes2);
                    bitField1 |= 0x00000040;
                }
            }

            private void ensureExtraDMutable() {
                if ((bitField1 & 0x00000080) != 0x00000080) {
                    extraD = new LazyStringArrayList(extraD);
                    bitField1 |= 0x00000080;
                }
            }

            private void ensureExtraIdsMutable() {
                if ((bitField1 & 0x00000100) != 0x00000100) {
                    extraIds = new ArrayList<Integer>(extraIds);
                    bitField1 |= 0x00000100;
                }
            }

            @Override
            public ProductBuilder clone() {
                // buildPartial() freezes every owned list and clears its owned bit. Afterwards the
                // clone, this builder and the snapshot share the frozen lists, and the next change
                // in either builder copies first.
                return create().mergeFrom(buildPartial());
            }

            public Product getDefaultInstanceForType() {
                return Product.getDefaultInstance();
            }

            /**
             * Presence is set even for 0.0, so an explicit zero survives buildPartial() and is
             * copied by a later mergeFrom(Product).
             */
            public ProductBuilder setWeight(double value) {
                bitField0 |= 0x00040000;
                weight = value;

                return this;
            }

            /**
             * Setters mark the field as present whatever the value. For example, setCategory(0)
             * makes the built message report category as set, with value 0.
             */
            public ProductBuilder setCategory(int value) {
                bitField0 |= 0x00000001;
                category = value;

                return this;
            }

            public ProductBuilder setPrimaryContact(InsuranceProduct value) {
                // Nested values may not be null. Use the default instance to mean "empty".
                if (value == null) {
                    throw new NullPointerException();
                }
                primaryContact = value;

                bitField0 |= 0x00800000;
                return this;
            }

            /**
             * The list is copied into a private ArrayList on the first add after construction, a
             * merge that adopted a list, or a build. It is appended in place after that.
             */
            public ProductBuilder addAttachments(BenefitItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAttachmentsMutable();
                attachments.add(value);

                return this;
            }

            /**
             * Set scalars and strings in other overwrite this builder's values, nested messages
             * are merged field by field, and repeated fields are appended. Fields other leaves
             * unset are kept.
             */
            public ProductBuilder mergeFrom(Product other) {
                // The default instance has no fields set and empty lists, so merging it would
                // change nothing; the identity test skips the work.
                if (other == Product.getDefaultInstance()) return this;
                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasGrade()) {
                    setGrade(other.getGrade());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasAge()) {
                    setAge(other.getAge());
                }
                if (other.hasMinAge()) {
                    setScore(other.getMinAge());
                }
                if (other.hasTerm()) {
                    setRank(other.getTerm());
                }
                if (other.hasLevel2()) {
                    // String fields are copied straight from the message's stored object, not
                    // through the setter, so no null check or conversion happens. The bit set here
                    // must match the one setNickname uses, 0x100.
                    bitField0 |= 0x00000100;
                    nickname = other.label2;

                }
                if (other.hasDetail()) {
                    setDetail(other.getCount());
                }
                if (other.hasCityCode()) {
                    setCityCode(other.getCityCode());
                }
                if (other.hasProvinceCode()) {
                    setProvinceCode(other.getProvinceCode());
                }
                if (other.hasRegionCode()) {
                    setRegionCode(other.getRegionCode());
                }
                if (other.hasZipCode()) {
                    setZipCode(other.getZipCode());
                }
                if (other.hasPhoneType()) {
                    setPhoneType(other.getPhoneType());
                }
                if (other.hasPhone()) {
                    // Same bit as setPhone (0x8000). The same holds for email 0x10000, address
                    // 0x20000 and remark 0x20000000 below.
                    bitField0 |= 0x00008000;
                    phone = other.name;

                }
                if (other.hasEmail()) {
                    bitField0 |= 0x00010000;
                    email = other.description;

                }
                if (other.hasAddress()) {
                    bitField0 |= 0x00020000;
                    address = other.address;

                }
                if (other.hasWeight()) {
                    setWeight(other.getWeight());
                }
                if (other.hasIndex()) {
                    setIndex(other.getIndex());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasPremium()) {
                    setPremium(other.getPremium());
                }
                if (other.hasPayment()) {
                    setPayment(other.getPayment());
                }
                if (other.hasPrimaryContact()) {
                    // Merged, not replaced, so fields set only in the current contact are kept.
                    mergePrimaryContact(other.getPrimaryContact());
                }
                // An empty list in other adds nothing and is skipped. The same pattern follows for
                // every repeated field.
                if (!other.items.isEmpty()) {
                    if (items.isEmpty()) {
                        // With nothing of its own, the builder adopts other's frozen list without
                        // copying. The owned bit is cleared so that a later add copies the list
                        // instead of writing into other's.
                        items = other.items;
                        bitField0 = (bitField0 & 0xFEFFFFFF);
                    } else {
                        // Both sides have elements. Take ownership first, then append, keeping the
                        // current elements ahead of other's.
                        ensureItemsMutable();
                        items.addAll(other.items);
                    }

                }
                if (!other.extras.isEmpty()) {
                    if (extras.isEmpty()) {
                        extras = other.extras;
                        bitField0 = (bitField0 & 0xFDFFFFFF);
                    } else {
                        ensureExtrasMutable();
                        extras.addAll(other.extras);
                    }

                }
                if (!other.extraItems.isEmpty()) {
                    if (extraItems.isEmpty()) {
                        extraItems = other.extraItems;
                        bitField0 = (bitField0 & 0xFBFFFFFF);
                    } else {
                        ensureExtraItemsMutable();
                        extraItems.addAll(other.extraItems);
                    }

                }
                if (!other.attachments.isEmpty()) {
                    if (attachments.isEmpty()) {
                        attachments = other.attachments;
                        bitField0 = (bitField0 & 0xF7FFFFFF);
                    } else {
                        ensureAttachmentsMutable();
                        attachments.addAll(other.attachments);
                    }

                }
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                if (other.hasRemark()) {
                    bitField0 |= 0x20000000;
                    remark = other.label;

                }
                if (other.hasSourceType()) {
                    setSourceType(other.getSourceType());
                }
                if (other.hasCurrency()) {
                    setCurrency(other.getCurrency());
                }
                // Repeated fields from codes onward keep their owned bits in bitField1, bits 0x1
                // to 0x100 in field order. The masks in these branches clear exactly one of those
                // bits.
                if (!other.codes.isEmpty()) {
                    if (codes.isEmpty()) {
                        codes = other.codes;
                        bitField1 = (bitField1 & 0xFFFFFFFE);
                    } else {
                        ensureCodesMutable();
                        codes.addAll(other.codes);
                    }

                }
                if (!other.flags.isEmpty()) {
                    if (flags.isEmpty()) {
                        flags = other.flags;
                        bitField1 = (bitField1 & 0xFFFFFFFD);
                    } else {
                        ensureFlagsMutable();
                        flags.addAll(other.flags);
                    }

                }
                if (!other.codeIds.isEmpty()) {
                    if (codeIds.isEmpty()) {
                        codeIds = other.codeIds;
                        bitField1 = (bitField1 & 0xFFFFFFFB);
                    } else {
                        ensureCodeIdsMutable();
                        codeIds.addAll(other.codeIds);
                    }

                }
                if (!other.aliases.isEmpty()) {
                    if (aliases.isEmpty()) {
                        aliases = other.aliases;
                        bitField1 = (bitField1 & 0xFFFFFFF7);
                    } else {
                        ensureAliasesMutable();
                        aliases.addAll(other.aliases);
                    }

                }
                if (!other.aliases2.isEmpty()) {
                    if (aliases2.isEmpty()) {
                        aliases2 = other.aliases2;
                        bitField1 = (bitField1 & 0xFFFFFFEF);
                    } else {
                        ensureAliases2Mutable();
                        aliases2.addAll(other.aliases2);
                    }

                }
                if (!other.extraC.isEmpty()) {
                    if (extraC.isEmpty()) {
                        extraC = other.extraC;
                        bitField1 = (bitField1 & 0xFFFFFFDF);
                    } else {
                        ensureExtraCMutable();
                        extraC.addAll(other.extraC);
                    }

                }
                if (!other.codes2.isEmpty()) {
                    if (codes2.isEmpty()) {
                        codes2 = other.codes2;
                        bitField1 = (bitField1 & 0xFFFFFFBF);
                    } else {
                        ensureCodes2Mutable();
                        codes2.addAll(other.codes2);
                    }

                }
                if (!other.extraD.isEmpty()) {
                    if (extraD.isEmpty()) {
                        extraD = other.extraD;
                        bitField1 = (bitField1 & 0xFFFFFF7F);
                    } else {
                        ensureExtraDMutable();
                        extraD.addAll(other.extraD);
                    }

                }
                if (!other.historyIds.isEmpty()) {
                    if (extraIds.isEmpty()) {
                        extraIds = other.historyIds;
                        bitField1 = (bitField1 & 0xFFFFFEFF);
                    } else {
                        ensureExtraIdsMutable();
                        extraIds.addAll(other.historyIds);
                    }

                }
                // Like primaryContact, both accounts are merged into the existing value rather
                // than replaced.
                if (other.hasPrimaryAccount()) {
                    mergePrimaryAccount(other.getPrimaryAccount());
                }
                if (other.hasBackupAccount()) {
                    mergeBackupAccount(other.getBackupAccount());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                return this;
            }

            // Whatever was parsed is merged, also when parsing fails.
            public ProductBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts as null so the finally block can tell whether anything was parsed.
                Product parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A failed parse still yields whatever fields were read before the error.
                    // Those fields reach the builder through the finally block before the
                    // exception leaves this method.
                    parsedMessage = (Product) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Skipped when the parse fails before producing any message, for example on an
                    // IOException.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Appends all given values after making the list private to this builder, so a list
             * shared with a built message is not changed.
             */
            public ProductBuilder addAllCodes(
                    Iterable<? extends Integer> values) {
                ensureCodesMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, codes);

                return this;
            }

            public ProductBuilder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                nickname = value;

                return this;
            }

            public ProductBuilder setAmount(double value) {
                bitField0 |= 0x00100000;
                amount = value;

                return this;
            }

            public ProductBuilder setStatus(int value) {
                bitField0 |= 0x00000002;
                status = value;

                return this;
            }

            /**
             * If no contact is set yet, or the current one is the default instance, value simply
             * replaces it. Otherwise both are combined through a builder. For example, a contact
             * with only field A set, merged with one holding only field B, ends up with both A and
             * B.
             */
            public ProductBuilder mergePrimaryContact(InsuranceProduct value) {
                if (((bitField0 & 0x00800000) == 0x00800000) &&
                        primaryContact != InsuranceProduct.getDefaultInstance()) {
                    primaryContact =
                            InsuranceProduct.newBuilder(primaryContact).mergeFrom(value).buildPartial();
                } else {
                    primaryContact = value;
                }
                // Marks the field as set even when the replacement is the default instance.
                bitField0 |= 0x00800000;
                return this;
            }

            public ProductBuilder setPrimaryAccount(BenefitItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                primaryAccount = value;

                bitField1 |= 0x00000200;
                return this;
            }

            public ProductBuilder addAllFlags(
                    Iterable<? extends Integer> values) {
                ensureFlagsMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, flags);

                return this;
            }

            public ProductBuilder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00008000;
                phone = value;

                return this;
            }

            /**
             * Unlike buildPartial(), this refuses a message whose isInitialized() reports false.
             */
            public Product build() {
                Product result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ProductBuilder setPremium(double value) {
                bitField0 |= 0x00200000;
                premium = value;

                return this;
            }

            public ProductBuilder setPriority(int value) {
                bitField0 |= 0x00000004;
                priority = value;

                return this;
            }

            public ProductBuilder addItems(InsuranceProduct value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.add(value);

                return this;
            }

            /**
             * Same rule as mergePrimaryContact, with the presence bit kept in bitField1 (0x200).
             */
            public ProductBuilder mergePrimaryAccount(BenefitItem value) {
                if (((bitField1 & 0x00000200) == 0x00000200) &&
                        primaryAccount != BenefitItem.getDefaultInstance()) {
                    primaryAccount =
                            BenefitItem.newBuilder(primaryAccount).mergeFrom(value).buildPartial();
                } else {
                    primaryAccount = value;
                }
                bitField1 |= 0x00000200;
                return this;
            }

            public ProductBuilder addAllCodeIds(
                    Iterable<? extends Integer> values) {
                ensureCodeIdsMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, codeIds);

                return this;
            }

            public ProductBuilder setEmail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00010000;
                email = value;

                return this;
            }

            /**
             * Copies every field into a new message. It also freezes the builder's owned lists and
             * hands them over, so the builder stays usable but must copy before its next change.
             */
            public Product buildPartial() {
                Product result = new Product(this);
                // Snapshot of the bits before the list blocks below clear the owned bits. Presence
                // checks read from the snapshot.
                int from_bitField0_ = bitField0;
                int from_bitField1_ = bitField1;
                // The message bits are rebuilt from scratch, so builder ownership bits never leak
                // into the message.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not they are set; only the presence bit decides
                // what has-checks report.
                result.category = category;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.count = status;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.currencyType = priority;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.day = grade;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.hour = level;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.age = age;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.kind = score;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.category2 = rank;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.label2 = nickname;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.count2 = detail;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.cityCode = cityCode;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.provinceCode = provinceCode;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.level = regionCode;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.grade = zipCode;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.category3 = phoneType;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.name = phone;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.description = email;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.address = address;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.premium = weight;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.code = index;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.premium2 = amount;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.amount = premium;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.balance = payment;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.mainItem = primaryContact;
                // Reads the live bitField0 because this block clears the bit it tests. The list is
                // wrapped as unmodifiable and shared with the result, and the next add in this
                // builder copies it.
                if (((bitField0 & 0x01000000) == 0x01000000)) {
                    items = Collections.unmodifiableList(items);
                    bitField0 = (bitField0 & 0xFEFFFFFF);
                }
                // Assigned even when not owned. The message then shares the list the builder
                // already held, such as a list adopted from another message or the shared empty
                // list.
                result.items = items;
                if (((bitField0 & 0x02000000) == 0x02000000)) {
                    extras = Collections.unmodifiableList(extras);
                    bitField0 = (bitField0 & 0xFDFFFFFF);
                }
                result.extras = extras;
                if (((bitField0 & 0x04000000) == 0x04000000)) {
                    extraItems = Collections.unmodifiableList(extraItems);
                    bitField0 = (bitField0 & 0xFBFFFFFF);
                }
                result.extraItems = extraItems;
                if (((bitField0 & 0x08000000) == 0x08000000)) {
                    attachments = Collections.unmodifiableList(attachments);
                    bitField0 = (bitField0 & 0xF7FFFFFF);
                }
                result.attachments = attachments;
                // Builder bits 0x10000000 to 0x80000000 move down to message bits 0x01000000 to
                // 0x08000000. For example, a builder bitField0 of 0x10000001 (category and channel
                // set) becomes message bits 0x01000001.
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.channel = channel;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.label = remark;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.seq = sourceType;
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.currency = currency;
                if (((bitField1 & 0x00000001) == 0x00000001)) {
                    codes = Collections.unmodifiableList(codes);
                    bitField1 = (bitField1 & 0xFFFFFFFE);
                }
                result.codes = codes;
                if (((bitField1 & 0x00000002) == 0x00000002)) {
                    flags = Collections.unmodifiableList(flags);
                    bitField1 = (bitField1 & 0xFFFFFFFD);
                }
                result.flags = flags;
                if (((bitField1 & 0x00000004) == 0x00000004)) {
                    codeIds = Collections.unmodifiableList(codeIds);
                    bitField1 = (bitField1 & 0xFFFFFFFB);
                }
                result.codeIds = codeIds;
                // String lists are wrapped in UnmodifiableLazyStringList instead of
                // Collections.unmodifiableList so they keep their LazyStringList type.
                if (((bitField1 & 0x00000008) == 0x00000008)) {
                    aliases = new UnmodifiableLazyStringList(aliases);
                    bitField1 = (bitField1 & 0xFFFFFFF7);
                }
                result.aliases = aliases;
                if (((bitField1 & 0x00000010) == 0x00000010)) {
                    aliases2 = new UnmodifiableLazyStringList(aliases2);
                    bitField1 = (bitField1 & 0xFFFFFFEF);
                }
                result.aliases2 = aliases2;
                if (((bitField1 & 0x00000020) == 0x00000020)) {
                    extraC = new UnmodifiableLazyStringList(extraC);
                    bitField1 = (bitField1 & 0xFFFFFFDF);
                }
                result.extraC = extraC;
                if (((bitField1 & 0x00000040) == 0x00000040)) {
                    codes2 = Collections.unmodifiableList(codes2);
                    bitField1 = (bitField1 & 0xFFFFFFBF);
                }
                result.codes2 = codes2;
                if (((bitField1 & 0x00000080) == 0x00000080)) {
                    extraD = new UnmodifiableLazyStringList(extraD);
                    bitField1 = (bitField1 & 0xFFFFFF7F);
                }
                result.extraD = extraD;
                if (((bitField1 & 0x00000100) == 0x00000100)) {
                    extraIds = Collections.unmodifiableList(extraIds);
                    bitField1 = (bitField1 & 0xFFFFFEFF);
                }
                result.historyIds = extraIds;
                // Presence bits kept in bitField1 move into the message's bitField0: 0x200 becomes
                // 0x10000000, 0x400 becomes 0x20000000 and 0x800 becomes 0x40000000.
                if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.primaryAccount = primaryAccount;
                if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.backupAccount = backupAccount;
                if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.lastValue = version;
                // Set last, after every presence bit has been collected.
                result.bitField0 = to_bitField0_;
                return result;
            }

            public ProductBuilder setPayment(double value) {
                bitField0 |= 0x00400000;
                payment = value;

                return this;
            }

            public ProductBuilder setGrade(int value) {
                bitField0 |= 0x00000008;
                grade = value;

                return this;
            }

            /**
             * Each repeated field has its own owned bit, so copying one list never copies the
             * others.
             */
            public ProductBuilder addExtras(InsuranceProduct value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtrasMutable();
                extras.add(value);

                return this;
            }

            public ProductBuilder setBackupAccount(BenefitItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                backupAccount = value;

                bitField1 |= 0x00000400;
                return this;
            }

            /**
             * The list is copied into a new LazyStringArrayList the first time it is changed, then
             * appended to.
             */
            public ProductBuilder addAllAliases(
                    Iterable<String> values) {
                ensureAliasesMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, aliases);

                return this;
            }

            public ProductBuilder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00020000;
                address = value;

                return this;
            }

            public ProductBuilder setLevel(int value) {
                bitField0 |= 0x00000010;
                level = value;

                return this;
            }

            public ProductBuilder addExtraItems(InsuranceProduct value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraItemsMutable();
                extraItems.add(value);

                return this;
            }

            /**
             * Same rule as mergePrimaryContact, with the presence bit kept in bitField1 (0x400).
             */
            public ProductBuilder mergeBackupAccount(BenefitItem value) {
                if (((bitField1 & 0x00000400) == 0x00000400) &&
                        backupAccount != BenefitItem.getDefaultInstance()) {
                    backupAccount =
                            BenefitItem.newBuilder(backupAccount).mergeFrom(value).buildPartial();
                } else {
                    backupAccount = value;
                }
                bitField1 |= 0x00000400;
                return this;
            }

            public ProductBuilder addAllAliases2(
                    Iterable<String> values) {
                ensureAliases2Mutable();
                GeneratedMessageLite.Builder.addAll(
                        values, aliases2);

                return this;
            }

            public ProductBuilder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x20000000;
                remark = value;

                return this;
            }

            public ProductBuilder setAge(int value) {
                bitField0 |= 0x00000020;
                age = value;

                return this;
            }

            public ProductBuilder addAllExtraC(
                    Iterable<String> values) {
                ensureExtraCMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, extraC);

                return this;
            }

            /**
             * Returns the stored instance; if nothing was set, that is the shared default
             * instance.
             */
            public BenefitItem getPrimaryAccount() {
                return primaryAccount;
            }

            public ProductBuilder setScore(int value) {
                bitField0 |= 0x00000040;
                score = value;

                return this;
            }

            public ProductBuilder addAllCodes2(
                    Iterable<? extends Integer> values) {
                ensureCodes2Mutable();
                GeneratedMessageLite.Builder.addAll(
                        values, codes2);

                return this;
            }

            public BenefitItem getBackupAccount() {
                return backupAccount;
            }

            public ProductBuilder setRank(int value) {
                bitField0 |= 0x00000080;
                rank = value;

                return this;
            }

            public ProductBuilder addAllExtraD(
                    Iterable<String> values) {
                ensureExtraDMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, extraD);

                return this;
            }

            public ProductBuilder setDetail(int value) {
                bitField0 |= 0x00000200;
                detail = value;

                return this;
            }

            public ProductBuilder addAllExtraIds(
                    Iterable<? extends Integer> values) {
                ensureExtraIdsMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, extraIds);

                return this;
            }

            public ProductBuilder setCityCode(int value) {
                bitField0 |= 0x00000400;
                cityCode = value;

                return this;
            }

            public ProductBuilder setProvinceCode(int value) {
                bitField0 |= 0x00000800;
                provinceCode = value;

                return this;
            }

            public ProductBuilder setRegionCode(int value) {
                bitField0 |= 0x00001000;
                regionCode = value;

                return this;
            }

            public ProductBuilder setZipCode(int value) {
                bitField0 |= 0x00002000;
                zipCode = value;

                return this;
            }

            public ProductBuilder setPhoneType(int value) {
                bitField0 |= 0x00004000;
                phoneType = value;

                return this;
            }

            public ProductBuilder setIndex(int value) {
                bitField0 |= 0x00080000;
                index = value;

                return this;
            }

            /**
             * The builder itself reports no missing fields. build() checks the built message
             * instead.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public ProductBuilder setChannel(int value) {
                bitField0 |= 0x10000000;
                channel = value;

                return this;
            }

            public ProductBuilder setSourceType(int value) {
                bitField0 |= 0x40000000;
                sourceType = value;

                return this;
            }

            /**
             * 0x80000000 is the int sign bit, so bitField0 turns negative once currency is set.
             * The masked equality test in buildPartial() still works because it compares bits, not
             * signs.
             */
            public ProductBuilder setCurrency(int value) {
                bitField0 |= 0x80000000;
                currency = value;

                return this;
            }

            /**
             * The bits in bitField0 are all taken, so version's presence lives in bitField1 as
             * 0x800.
             */
            public ProductBuilder setVersion(int value) {
                bitField1 |= 0x00000800;
                version = value;

                return this;
            }
        }
        static {
            // This runs after PARSER and defaultInstance are assigned, so the shared Product default
            // instance gets its field defaults once, at class load.
            defaultInstance.initFields();
        }
    }
  public enum Frequency
      implements com.google.protobuf.Internal.EnumLite {
    MT_Life(0, 0),
    MT_CriticalIllness(1, 1),
    MT_Accident(2, 2),
    MT_Annuity(3, 3),
    MT_Medical(4, 4),
    /**
     * Wire value 101, not 5: here ordinal() and getNumber() differ, so only getNumber() gives the
     * number to write. Numbers 5 through 100 map to no constant.
     */
    MT_Other(5, 101),
    ;

    /**
     * Returns the wire value given to the constructor, not the ordinal.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none matches.
     */
    public static Frequency valueOf(int value) {
      // Each case must match a constant's wire value exactly. A constant added above without a
      // matching case here is never returned; its number yields null.
      switch (value) {
        case 0: return MT_Life;
        case 1: return MT_CriticalIllness;
        case 2: return MT_Accident;
        case 3: return MT_Annuity;
        case 4: return MT_Medical;
        case 101: return MT_Other;
        default: return null;
      }
    }

    /**
     * This map delegates to valueOf, so a lookup through it and a direct valueOf call always
     * give the same result, including null for unknown numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<Frequency>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Frequency>() {
              @Override
              public Frequency findValueByNumber(int number) {
                return Frequency.valueOf(number);
              }
            };
    private final int value;

    // The index parameter is the constant's position; only the wire value is kept.
    private Frequency(int index, int value) {
      this.value = value;
    }
  }

  public enum ProductSubType
      implements com.google.protobuf.Internal.EnumLite {
    ST_Fixed_Payment_Medical(0, 0),
    ST_Cost_Compensated_Medical(1, 1),
    ST_Non_Pension(2, 2),
    ST_Pension(3, 3),
    ST_Cancer(4, 4),
    ST_Nursing(5, 5),
    ST_Whole_Life(6, 6),
    ST_Term(7, 7),
    ST_Endowment(8, 8),
    ST_Critical_Illness(9, 9),
    ST_Other_Disease(10, 10),
    ST_Loss_Of_Income(11, 11),
    ST_Accident(12, 12),
    /**
     * ST_Other is at ordinal 13 but carries wire value 101, so valueOf(13) returns null, not
     * this constant.
     */
    ST_Other(13, 101),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none matches.
     */
    public static ProductSubType valueOf(int value) {
      switch (value) {
        case 0: return ST_Fixed_Payment_Medical;
        case 1: return ST_Cost_Compensated_Medical;
        case 2: return ST_Non_Pension;
        case 3: return ST_Pension;
        case 4: return ST_Cancer;
        case 5: return ST_Nursing;
        case 6: return ST_Whole_Life;
        case 7: return ST_Term;
        case 8: return ST_Endowment;
        case 9: return ST_Critical_Illness;
        case 10: return ST_Other_Disease;
        case 11: return ST_Loss_Of_Income;
        case 12: return ST_Accident;
        case 101: return ST_Other;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<ProductSubType>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ProductSubType>() {
              @Override
              public ProductSubType findValueByNumber(int number) {
                return ProductSubType.valueOf(number);
              }
            };
    private final int value;

    private ProductSubType(int index, int value) {
      this.value = value;
    }
  }

  public enum FeeCalculationType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Wire values in this enum start at 1, so valueOf(0) returns null rather than the first
     * constant.
     */
    FCT_BAOFEI_SUAN_BAOE_SHUANGXIANG(0, 1),
    FCT_BAOFEI_SUAN_BAOE(1, 2),
    FCT_BAOE_SUAN_BAOFEI(2, 3),
    FCT_YIWAI(3, 4),
    FCT_YIWAI_YOU_FUJIA(4, 5),
    FCT_FENSHU_SUAN_BAOE(5, 6),
    FCT_JIBEN_KEXUAN(6, 7),
    FCT_FENSHU_SUAN_BAOFEI(7, 8),
    FCT_WANNENG(8, 9),
    FCT_WANNENG_FUJIA(9, 10),
    FCT_WANNENG_FUJIA_BUJISUAN(10, 11),
    /**
     * Ordinal 11 but wire value 20. Numbers 12 through 19 map to no constant. Every other entry
     * here has a wire value of its ordinal plus one, e.g. FCT_YIWAI is 3 and 4.
     */
    FCT_UNKOWN(11, 20),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none matches.
     */
    public static FeeCalculationType valueOf(int value) {
      // Callers must handle null, which comes back for any number other than 1 to 11 and 20.
      switch (value) {
        case 1: return FCT_BAOFEI_SUAN_BAOE_SHUANGXIANG;
        case 2: return FCT_BAOFEI_SUAN_BAOE;
        case 3: return FCT_BAOE_SUAN_BAOFEI;
        case 4: return FCT_YIWAI;
        case 5: return FCT_YIWAI_YOU_FUJIA;
        case 6: return FCT_FENSHU_SUAN_BAOE;
        case 7: return FCT_JIBEN_KEXUAN;
        case 8: return FCT_FENSHU_SUAN_BAOFEI;
        case 9: return FCT_WANNENG;
        case 10: return FCT_WANNENG_FUJIA;
        case 11: return FCT_WANNENG_FUJIA_BUJISUAN;
        case 20: return FCT_UNKOWN;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<FeeCalculationType>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<FeeCalculationType>() {
              @Override
              public FeeCalculationType findValueByNumber(int number) {
                return FeeCalculationType.valueOf(number);
              }
            };
    private final int value;

    private FeeCalculationType(int index, int value) {
      this.value = value;
    }
  }

  public enum Guarantee
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Numbering starts at 1, so a zero resolves to null. Only 1 to 7 resolve.
     */
    AS_SHEBO(0, 1),
    AS_DANWEIBUCHONG(1, 2),
    AS_GONGFEIYILIAO(2, 3),
    AS_XINNONGHE(3, 4),
    AS_SHANGYEBAOXIAN(4, 5),
    AS_SHAOERYIBAO(5, 6),
    AS_OTHER(6, 7),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none matches.
     */
    public static Guarantee valueOf(int value) {
      switch (value) {
        case 1: return AS_SHEBO;
        case 2: return AS_DANWEIBUCHONG;
        case 3: return AS_GONGFEIYILIAO;
        case 4: return AS_XINNONGHE;
        case 5: return AS_SHANGYEBAOXIAN;
        case 6: return AS_SHAOERYIBAO;
        case 7: return AS_OTHER;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<Guarantee>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Guarantee>() {
              @Override
              public Guarantee findValueByNumber(int number) {
                return Guarantee.valueOf(number);
              }
            };
    private final int value;

    private Guarantee(int index, int value) {
      this.value = value;
    }
  }

  public enum RelationToOwner
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * This enum is also 1-based: valueOf(0) and any number above 4 return null.
     */
    RO_Husband(0, 1),
    RO_Wife(1, 2),
    RO_Child(2, 3),
    RO_Elder(3, 4),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none matches.
     */
    public static RelationToOwner valueOf(int value) {
      switch (value) {
        case 1: return RO_Husband;
        case 2: return RO_Wife;
        case 3: return RO_Child;
        case 4: return RO_Elder;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<RelationToOwner>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RelationToOwner>() {
              @Override
              public RelationToOwner findValueByNumber(int number) {
                return RelationToOwner.valueOf(number);
              }
            };
    private final int value;

    private RelationToOwner(int index, int value) {
      this.value = value;
    }
  }

  public enum DwellingType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Only 1 and 2 resolve; 0 returns null.
     */
    DT_House(0, 1),
    DT_Other(1, 2),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none matches.
     */
    public static DwellingType valueOf(int value) {
      switch (value) {
        case 1: return DT_House;
        case 2: return DT_Other;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<DwellingType>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DwellingType>() {
              @Override
              public DwellingType findValueByNumber(int number) {
                return DwellingType.valueOf(number);
              }
            };
    private final int value;

    private DwellingType(int index, int value) {
      this.value = value;
    }
  }

    public enum CoverageType
            implements com.google.protobuf.Internal.EnumLite {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for any number outside 1 to 3.
         */
        public static CoverageType valueOf(int value) {
            switch (value) {
                case 1: return CT_DINGQI;
                case 2: return CT_ZHONGSHEN;
                case 3: return CT_WANNENG;
                default: return null;
            }
        }

        private static com.google.protobuf.Internal.EnumLiteMap<CoverageType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CoverageType>() {
                    public CoverageType findValueByNumber(int number) {
                        return CoverageType.valueOf(number);
                    }
                };
        private final int value;

        private CoverageType(int index, int value) {
            this.value = value;
        }
    }

  public enum PremiumRateType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RRT_BAOFEI_BEISHU = 1;</code>
     */
    RRT_BAOFEI_BEISHU(0, 1),
    /**
     * <code>RRT_BAOE_BEISHU = 2;</code>
     */
    RRT_BAOE_BEISHU(1, 2),
    /**
     * <code>RRT_BAOFEI_VALUE = 3;</code>
     */
    RRT_BAOFEI_VALUE(2, 3),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null for any number but 1 to 3, including 0, so callers must check before use.
     */
    public static PremiumRateType valueOf(int value) {
      switch (value) {
        case 1: return RRT_BAOFEI_BEISHU;
        case 2: return RRT_BAOE_BEISHU;
        case 3: return RRT_BAOFEI_VALUE;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<PremiumRateType>
        PARSER = new com.google.protobuf.Internal.EnumLiteMap<PremiumRateType>() {
      public PremiumRateType findValueByNumber(int number) {
        return PremiumRateType.valueOf(number);
      }
    };

    private final int value;

    /**
     * index is not stored; only the wire number is kept and returned by getNumber.
     */
    private PremiumRateType(int index, int value) {
      this.value = value;
    }
  }

  public enum RateBoundType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RRT_MIN_FACE = 1;</code>
     */
    RRT_MIN_FACE(0, 1),
    /**
     * <code>RRT_MAX_FACE = 2;</code>
     */
    RRT_MAX_FACE(1, 2),
    /**
     * <code>RRT_MIN_PREMIUM = 3;</code>
     */
    RRT_MIN_PREMIUM(2, 3),
    ;

    @Override
    public final int getNumber() { return value; }

    public static RateBoundType valueOf(int value) {
      switch (value) {
        case 1: return RRT_MIN_FACE;
        case 2: return RRT_MAX_FACE;
        case 3: return RRT_MIN_PREMIUM;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<RateBoundType>
        PARSER = new com.google.protobuf.Internal.EnumLiteMap<RateBoundType>() {
      public RateBoundType findValueByNumber(int number) {
        return RateBoundType.valueOf(number);
      }
    };

    private final int value;

    private RateBoundType(int index, int value) {
      this.value = value;
    }
  }

    public enum YctCategory implements com.google.protobuf.Internal.EnumLite {
        YCT_1(0, 1),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        public static YctCategory valueOf(int value) {
            switch (value) {
                case 1:
                    return YCT_1;
                default:
                    return null;
            }
        }

        private final int value;

        private YctCategory(int index, int value) {
            this.value = value;
        }

    }

    public enum StudentType
            implements com.google.protobuf.Internal.EnumLite {
        ST_BENKE(0, 1),
        ST_YANJIUSHENG(1, 2),
        ST_GUOWAI_GAOZHONG(2, 3),
        ST_GUOWAI_BENKE(3, 4),
        ST_GUOWAI_YANJIUSHENG(4, 5);

        private final int value;

        private StudentType(int index, int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 1-5.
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
        public final int getNumber() {
            return value;
        }
    }

    public enum RiskType
            implements com.google.protobuf.Internal.EnumLite {
        RT_LIANGQUAN(0, 1),
        RT_XIAOFEI(1, 2),
        RT_ZHONGSHEN(2, 3),
        RT_WANNENG(3, 4),
        RT_TOULIAN(4, 5);

        private final int value;

        private RiskType(int index, int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 1-5.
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
        public final int getNumber() {
            return value;
        }
    }

    public enum PayType
            implements com.google.protobuf.Internal.EnumLite {
        PT_DULI(0, 1),
        PT_FUJIA(1, 2),
        PT_BANGDING(2, 3),
        PT_HUOMIAN(3, 4);

        private final int value;

        private PayType(int index, int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 1-4.
         */
        public static PayType valueOf(int value) {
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

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public enum CalcType
            implements com.google.protobuf.Internal.EnumLite {
        RCCT_SMALLER(0, 1),
        RCCT_SMALLER_EQUAL(1, 2),
        RCCT_BIGGER(2, 3),
        RCCT_BIGGER_EQUAL(3, 4),
        RCCT_BETWEEN(4, 5);

        private final int value;

        private CalcType(int index, int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 1-5.
         */
        public static CalcType valueOf(int value) {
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
        public final int getNumber() {
            return value;
        }
    }

    public enum CalcBasis
            implements com.google.protobuf.Internal.EnumLite {
        RCT_AGE(0, 1),
        RCT_SEX(1, 2),
        RCT_BAOFEI_VALUE(2, 3),
        RCT_AREA(3, 4),
        RCT_DURATION(4, 5),
        RCT_ALL(5, 6);

        private final int value;

        private CalcBasis(int index, int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 1-6.
         */
        public static CalcBasis valueOf(int value) {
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
        public final int getNumber() {
            return value;
        }
    }
  // ### Exclusion ###
  public static final class Exclusion extends
      com.google.protobuf.GeneratedMessageLite implements
      InsuranceProto.PlanOrBuilder {
    // Use Exclusion.newBuilder() to construct.
    private Exclusion(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance; its fields keep Java defaults until initFields runs.
     */
    private Exclusion(boolean noInit) {}

    private static final Exclusion defaultInstance;
    public static Exclusion getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Exclusion getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0;
    // repeated .Premium items = 1;
    private List<InsuranceProto.Premium> items;

    /**
     * <code>repeated .Premium items = 1;</code>
     */
    public int getItemCount() {
      // items is never null, since it starts as the empty list from initFields; a bad index in
      // getItem throws.
      return items.size();
    }

    /**
     * <code>repeated .Premium items = 1;</code>
     */
    public InsuranceProto.Premium getItem(int index) {
      return items.get(index);
    }

    // optional .RateBoundType rangeType = 2;
    private InsuranceProto.RateBoundType rangeType;
    /**
     * <code>optional .RateBoundType rangeType = 2;</code>
     */
    public boolean hasRangeType() {
      // Bit 0x01 of the message marks rangeType as set; getRangeType still returns RRT_MIN_FACE
      // when it is not.
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional .RateBoundType rangeType = 2;</code>
     */
    public InsuranceProto.RateBoundType getRangeType() {
      return rangeType;
    }

    // optional .PremiumRateType rateType = 3;
    private InsuranceProto.PremiumRateType rateType;
    /**
     * <code>optional .PremiumRateType rateType = 3;</code>
     */
    public boolean hasRateType() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional .PremiumRateType rateType = 3;</code>
     */
    public InsuranceProto.PremiumRateType getRateType() {
      return rateType;
    }

    // optional double minValue = 4;
    private double minValue;
    /**
     * <code>optional double minValue = 4;</code>
     */
    public boolean hasMinValue() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional double minValue = 4;</code>
     */
    public double getMinValue() {
      return minValue;
    }

    // optional double maxValue = 5;
    private double maxValue;
    /**
     * <code>optional double maxValue = 5;</code>
     */
    public boolean hasMaxValue() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional double maxValue = 5;</code>
     */
    public double getMaxValue() {
      return maxValue;
    }

    // optional int32 period = 6;
    private int period;
    /**
     * <code>optional int32 period = 6;</code>
     */
    public boolean hasPeriod() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional int32 period = 6;</code>
     */
    public int getPeriod() {
      return period;
    }

    /**
     * These are the values getters return for unset fields: the first constant of each enum, and
     * zero for the numbers.
     */
    private void initFields() {
      items = java.util.Collections.emptyList();
      rangeType = InsuranceProto.RateBoundType.RRT_MIN_FACE;
      rateType = InsuranceProto.PremiumRateType.RRT_BAOFEI_BEISHU;
      minValue = 0D;
      maxValue = 0D;
      period = 0;
    }

    /**
     * -1 means not yet computed, 1 true and 0 false. With no required fields, it only ever becomes
     * 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Computing the size first fills the memoized size of each nested Premium, which
      // writeMessage needs for its length prefix.
      getSerializedSize();
      for (int i = 0; i < items.size(); i++) {
        output.writeMessage(1, items.get(i));
      }
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeEnum(2, rangeType.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeEnum(3, rateType.getNumber());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeDouble(4, minValue);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeDouble(5, maxValue);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeInt32(6, period);
      }
    }

    /**
     * -1 means not yet computed. The message does not change after it is built, so the cached size
     * stays valid.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, items.get(i));
      }
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, rangeType.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, rateType.getNumber());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, minValue);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, maxValue);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, period);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public static Builder newBuilder(Exclusion prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static com.google.protobuf.Parser<Exclusion> PARSER =
        new com.google.protobuf.AbstractParser<Exclusion>() {
      @Override
      public Exclusion parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Exclusion(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<Exclusion> getParserForType() {
      return PARSER;
    }

    private Exclusion(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is used up.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message.
              if (!parseUnknownField(input, extensionRegistry,
                                          tag)) {
                done = true;
              }
              break;
            }
            // A tag is the field number shifted left three bits plus the wire type. 10 = 1<<3 | 2
            // is field 1 as a length-delimited message; 16, 24 and 48 are fields 2, 3 and 6 as
            // varints; 33 and 41 are fields 4 and 5 as 64-bit values.
            case 10: {
              // The list is created only on the first item, so a message with no items keeps the
              // shared empty list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = new java.util.ArrayList<InsuranceProto.Premium>();
                mutable_bitField0_ |= 0x00000001;
              }
              items.add(input.readMessage(InsuranceProto.Premium.PARSER, extensionRegistry));
              break;
            }
            case 16: {
              // A number outside the enum gives null; the value read is then dropped and
              // hasRangeType stays false.
              InsuranceProto.RateBoundType value = InsuranceProto.RateBoundType.valueOf(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000001;
                rangeType = value;
              }
              break;
            }
            case 24: {
              InsuranceProto.PremiumRateType value = InsuranceProto.PremiumRateType.valueOf(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000002;
                rateType = value;
              }
              break;
            }
            case 33: {
              bitField0 |= 0x00000004;
              minValue = input.readDouble();
              break;
            }
            case 41: {
              bitField0 |= 0x00000008;
              maxValue = input.readDouble();
              break;
            }
            case 48: {
              bitField0 |= 0x00000010;
              period = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the fields read so far to the exception before it is thrown on.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the unfinished message attached to the exception
        // also holds a read-only list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          items = java.util.Collections.unmodifiableList(items);
        }
        this.makeExtensionsImmutable();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<InsuranceProto.Exclusion, Builder> implements
        InsuranceProto.PlanOrBuilder {

      // Construct using InsuranceProto.Exclusion.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clone() {
        // buildPartial freezes this builder's list too, so the clone and this builder share it
        // until either one changes it.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public InsuranceProto.Exclusion getDefaultInstanceForType() {
        return InsuranceProto.Exclusion.getDefaultInstance();
      }

      public InsuranceProto.Exclusion build() {
        InsuranceProto.Exclusion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public InsuranceProto.Exclusion buildPartial() {
        InsuranceProto.Exclusion result = new InsuranceProto.Exclusion(this);
        // Builder bits sit one place higher than the message bits, because builder bit 0x01 marks
        // items as a private mutable list. So builder 0x02 (rangeType) becomes message 0x01, and
        // builder 0x20 (period) becomes message 0x10.
        int from_bitField0_ = bitField0;
        // Freezing the list and clearing the bit lets the built message share it. A later change
        // in this builder then copies the list first instead of altering the message.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
          items = java.util.Collections.unmodifiableList(items);
          bitField0 = (bitField0 & ~0x00000001);
        }
        result.items = items;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rangeType = rangeType;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rateType = rateType;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.minValue = minValue;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.maxValue = maxValue;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.period = period;
        result.bitField0 = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(InsuranceProto.Exclusion other) {
        // Merging the default instance would change nothing, so it is skipped.
        if (other == InsuranceProto.Exclusion.getDefaultInstance()) return this;
        if (!other.items.isEmpty()) {
          // When this builder has no items yet, it shares the other message's read-only list and
          // clears the bit, so the next change copies it.
          if (items.isEmpty()) {
            items = other.items;
            bitField0 = (bitField0 & ~0x00000001);
          } else {
            ensureItemsIsMutable();
            items.addAll(other.items);
          }
        }
        // Only fields set on other overwrite; unset ones leave this builder's values alone, while
        // items are appended rather than replaced.
        if (other.hasRangeType()) {
          setRangeType(other.getRangeType());
        }
        if (other.hasRateType()) {
          setRateType(other.getRateType());
        }
        if (other.hasMinValue()) {
          setMinValue(other.getMinValue());
        }
        if (other.hasMaxValue()) {
          setMaxValue(other.getMaxValue());
        }
        if (other.hasPeriod()) {
          setPeriod(other.getPeriod());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        InsuranceProto.Exclusion parsedMessage = null;
        try {
          parsedMessage = InsuranceProto.Exclusion.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Fields read before the error are still merged into this builder before the exception
          // goes on.
          parsedMessage = (InsuranceProto.Exclusion) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // repeated .Premium items = 1;
      private List<InsuranceProto.Premium> items =
        java.util.Collections.emptyList();
      private void ensureItemsIsMutable() {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          // Copies the shared list into a new ArrayList that the builder owns, before any change
          // is made to it.
          items = new java.util.ArrayList<InsuranceProto.Premium>(items);
          bitField0 |= 0x00000001;
         }
      }

      // optional .RateBoundType rangeType = 2;
      private InsuranceProto.RateBoundType rangeType = InsuranceProto.RateBoundType.RRT_MIN_FACE;

      /**
       * <code>optional .RateBoundType rangeType = 2;</code>
       */
      public Builder addItem(InsuranceProto.Premium value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(value);
        return this;
      }

      public Builder setRangeType(InsuranceProto.RateBoundType value) {
        // Null is refused, so a set field always holds a constant whose number writeTo can read.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        rangeType = value;
        return this;
      }

      // optional .PremiumRateType rateType = 3;
      private InsuranceProto.PremiumRateType rateType = InsuranceProto.PremiumRateType.RRT_BAOFEI_BEISHU;

      /**
       * <code>optional .PremiumRateType rateType = 3;</code>
       */
      public Builder setRateType(InsuranceProto.PremiumRateType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        rateType = value;
        return this;
      }

      // optional double minValue = 4;
      private double minValue ;

      /**
       * <code>optional double minValue = 4;</code>
       */
      public Builder setMinValue(double value) {
        bitField0 |= 0x00000008;
        minValue = value;
        return this;
      }

      // optional double maxValue = 5;
      private double maxValue ;

      /**
       * <code>optional double maxValue = 5;</code>
       */
      public Builder setMaxValue(double value) {
        bitField0 |= 0x00000010;
        maxValue = value;
        return this;
      }

      // optional int32 period = 6;
      private int period ;

      /**
       * <code>optional int32 period = 6;</code>
       */
      public Builder setPeriod(int value) {
        // Builder bit 0x20 maps to message bit 0x10 in buildPartial.
        bitField0 |= 0x00000020;
        period = value;
        return this;
      }
    }

    static {
      // The default instance skips parsing and gets only field defaults, so all its has-bits are
      // clear.
      defaultInstance = new Exclusion(true);
      defaultInstance.initFields();
    }
  }
    public interface BenefitOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
    public  static final class Quote extends
            com.google.protobuf.GeneratedMessageLite implements
            BenefitOrBuilder {
        private Quote(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private Quote(boolean noInit) {}

        private Quote(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // bits of the repeated fields whose lists were created while parsing
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0_ |= 0x00000001;
                            pageNo_ = input.readInt32();
                            break;
                        case 16:
                            bitField0_ |= 0x00000002;
                            pageSize_ = input.readInt32();
                            break;
                        case 24:
                            bitField0_ |= 0x00000004;
                            total_ = input.readInt32();
                            break;
                        case 32: {
                            // unknown enum numbers are skipped
                            RelationToOwner value = RelationToOwner.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000008;
                                status_ = value;
                            }
                            break;
                        }
                        case 41:
                            bitField0_ |= 0x00000010;
                            latitude_ = input.readDouble();
                            break;
                        case 49:
                            bitField0_ |= 0x00000020;
                            longitude_ = input.readDouble();
                            break;
                        case 56: {
                            Guarantee value = Guarantee.valueOf(input.readEnum());
                            if (value != null) {
                                // The list is created on the first element only, so a message
                                // without tags keeps the empty list set in initFields.
                                if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                    tags_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000040;
                                }
                                tags_.add(value);
                            }
                            break;
                        }
                        case 58: {
                            // packed form of field 7
                            int oldLimit = input.pushLimit(input.readRawVarint32());
                            // Enum numbers are read until the length prefix is used up, and
                            // numbers without a constant are dropped as in the unpacked case.
                            // popLimit must follow so the outer message resumes after this field.
                            while (input.getBytesUntilLimit() > 0) {
                                Guarantee value = Guarantee.valueOf(input.readEnum());
                                if (value != null) {
                                    if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                        tags_ = new ArrayList<>();
                                        mutable_bitField0_ |= 0x00000040;
                                    }
                                    tags_.add(value);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        case 66:
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                items_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            items_.add(input.readMessage(PolicyValue.PARSER, extensionRegistry));
                            break;
                        case 74: {
                            ClaimInfo.Builder subBuilder = null;
                            // A repeated occurrence of field 9 is merged into the earlier one
                            // rather than replacing it. The builder must be taken from the old
                            // value before readMessage overwrites location_.
                            if ((bitField0_ & 0x00000040) == 0x00000040) {
                                subBuilder = location_.toBuilder();
                            }
                            location_ = input.readMessage(ClaimInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(location_);
                                location_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 82:
                            bitField0_ |= 0x00000080;
                            remark_ = input.readBytes();
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message. Other unknown fields are skipped.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the unfinished message attached to the
                // exception also has read-only lists.
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    tags_ = Collections.unmodifiableList(tags_);
                }
                if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                    items_ = Collections.unmodifiableList(items_);
                }
                makeExtensionsImmutable();
            }
        }

        private static final Quote defaultInstance;
        public static Quote getDefaultInstance() {
            return defaultInstance;
        }

        public Quote getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Quote prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Quote prototype) {
            return newBuilder(prototype);
        }

        // The insured as the plan screens name them: total is the age, pageSize the sex, remark
        // the name.
        public int getAge() { return getTotal(); }
        public int getSex() { return getPageSize(); }
        public String getName() { return getRemark(); }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private int bitField0_;
        private int pageNo_;
        public boolean hasPageNo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getPageNo() {
            return pageNo_;
        }

        private int pageSize_;
        public boolean hasPageSize() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getPageSize() {
            return pageSize_;
        }

        private int total_;
        public boolean hasTotal() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getTotal() {
            return total_;
        }

        private RelationToOwner status_;
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public RelationToOwner getStatus() {
            return status_;
        }

        private double latitude_;
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public double getLatitude() {
            return latitude_;
        }

        private double longitude_;
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public double getLongitude() {
            return longitude_;
        }

        private java.util.List<Guarantee> tags_;

        private java.util.List<PolicyValue> items_;
        public int getItemCount() {
            return items_.size();
        }
        public PolicyValue getItem(int index) {
            return items_.get(index);
        }

        private ClaimInfo location_;
        public boolean hasLocation() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public ClaimInfo getLocation() {
            return location_;
        }

        private Object remark_;
        public boolean hasRemark() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getRemark() {
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                        (com.google.protobuf.ByteString) ref;
                // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise
                // the original bytes are kept, so getRemarkBytes and writeTo still emit them
                // unchanged.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    remark_ = s;
                }
                return s;
            }
        }
        public com.google.protobuf.ByteString
        getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                // The encoded form is cached so that repeated size computation and serialization
                // do not re-encode the String.
                remark_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * These defaults are what getters return for absent fields. The has methods tell a default
         * apart from the same value actually sent.
         */
        private void initFields() {
            pageNo_ = 0;
            pageSize_ = 0;
            total_ = 0;
            status_ = RelationToOwner.RO_Husband;
            latitude_ = 0D;
            longitude_ = 0D;
            tags_ = Collections.emptyList();
            items_ = Collections.emptyList();
            location_ = ClaimInfo.getDefaultInstance();
            remark_ = "";
        }
        /**
         * -1 means not yet computed. No field is required, so the result is always true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // This is called first so that this message's size and the sizes of nested messages
            // are memoized before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, pageNo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, pageSize_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, total_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, status_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, latitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, longitude_);
            }
            for (int i = 0; i < tags_.size(); i++) {
                output.writeEnum(7, tags_.get(i).getNumber());
            }
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(8, items_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(9, location_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(10, getRemarkBytes());
            }
        }

        /**
         * -1 means not yet computed. The cached value stays valid only because the message does
         * not change after parsing or build.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, pageNo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, pageSize_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, total_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, status_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, latitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, longitude_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(tags_.get(i).getNumber());
                }
                size += dataSize;
                // Tags are written unpacked, each with its own key, and the key for field 7 (7 <<
                // 3 | 0 = 56) fits in one byte. Two tags with small numbers cost 2 data bytes plus
                // 2 key bytes, 4 in all.
                size += 1 * tags_.size();
            }
            for (int i = 0; i < items_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, items_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, location_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getRemarkBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each call parses into a new Quote. parsePartialFrom does not check isInitialized.
         */
        public static com.google.protobuf.Parser<Quote> PARSER =
                new com.google.protobuf.AbstractParser<Quote>() {
                    public Quote parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Quote(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<Quote> getParserForType() {
            return PARSER;
        }

        static {
            // The default instance bypasses both the parsing and builder constructors and takes
            // its values from initFields alone.
            defaultInstance = new Quote(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Quote, Builder> implements
                BenefitOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                // Going through buildPartial wraps this builder's lists read-only and clears its
                // ownership bits. The clone and this builder therefore share the lists until
                // either one adds an element, which copies first.
                return create().mergeFrom(buildPartial());
            }

            public Quote getDefaultInstanceForType() {
                return Quote.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so build never throws and matches buildPartial.
             */
            public Quote build() {
                Quote result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Quote buildPartial() {
                Quote result = new Quote(this);
                // Scalar values are copied whatever their bits. Only to_bitField0_ tells the
                // message which of them were explicitly set.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.pageNo_ = pageNo_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.pageSize_ = pageSize_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.total_ = total_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.latitude_ = latitude_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.longitude_ = longitude_;
                // Once a list is handed to the result, it is wrapped read-only and its ownership
                // bit is cleared. A later addTags or addItems on this builder then copies it first
                // and cannot alter the message just built.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    tags_ = Collections.unmodifiableList(tags_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.tags_ = tags_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.items_ = items_;
                // The builder keeps location and remark presence in bits 0x100 and 0x200, because
                // its bits 0x40 and 0x80 mean the tags and items lists are privately owned. The
                // built message moves the two presence bits down to 0x40 and 0x80. Changing either
                // layout alone would make hasLocation or hasRemark report the wrong field.
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.location_ = location_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.remark_ = remark_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Quote other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == Quote.getDefaultInstance()) return this;
                if (other.hasPageNo()) {
                    setPageNo(other.getPageNo());
                }
                if (other.hasPageSize()) {
                    setPageSize(other.getPageSize());
                }
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                // When this builder's list is empty, it just shares the other message's read-only
                // list and drops the ownership bit. A copy is made only if something is added
                // later.
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                }
                if (!other.items_.isEmpty()) {
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                }
                if (other.hasLocation()) {
                    mergeLocation(other.getLocation());
                }
                if (other.hasRemark()) {
                    // The raw String or ByteString is copied without being decoded.
                    bitField0_ |= 0x00000200;
                    remark_ = other.remark_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Quote parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, the fields read so far are still merged into this builder
                    // in the finally block before the exception propagates.
                    parsedMessage = (Quote) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int pageNo_ ;
            public Builder setAge(int value) { return setTotal(value); }
            public Builder setSex(int value) { return setPageSize(value); }
            public Builder setName(String value) { return setRemark(value); }
            public int getGender() { return getPageSize(); }

            public Builder setPageNo(int value) {
                bitField0_ |= 0x00000001;
                pageNo_ = value;
                return this;
            }

            private int pageSize_ ;
            public int getPageSize() {
                return pageSize_;
            }
            public Builder setPageSize(int value) {
                bitField0_ |= 0x00000002;
                pageSize_ = value;
                return this;
            }

            private int total_ ;
            public Builder setTotal(int value) {
                bitField0_ |= 0x00000004;
                total_ = value;
                return this;
            }

            private RelationToOwner status_ = RelationToOwner.RO_Husband;
            public Builder setStatus(RelationToOwner value) {
                // A null status is rejected before the presence bit is set, so a failed call
                // leaves the builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                status_ = value;
                return this;
            }

            private double latitude_ ;
            public Builder setLatitude(double value) {
                bitField0_ |= 0x00000010;
                latitude_ = value;
                return this;
            }

            private double longitude_ ;
            public Builder setLongitude(double value) {
                bitField0_ |= 0x00000020;
                longitude_ = value;
                return this;
            }

            private java.util.List<Guarantee> tags_ = Collections.emptyList();
            /**
             * The list is copied on the first change after it was shared with a built message or
             * another builder, so they never see later additions.
             */
            private void ensureTagsIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    tags_ = new ArrayList<Guarantee>(tags_);
                    bitField0_ |= 0x00000040;
                }
            }
            public int getTagsCount() {
                return tags_.size();
            }
            public Guarantee getTags(int index) {
                return tags_.get(index);
            }
            public Builder addTags(Guarantee value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags_.add(value);

                return this;
            }
            public Builder clearTags() {
                // This resets to the shared empty list and clears the ownership bit, so the next
                // add allocates a fresh list.
                tags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            private java.util.List<PolicyValue> items_ = Collections.emptyList();
            private void ensureItemsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    items_ = new ArrayList<PolicyValue>(items_);
                    bitField0_ |= 0x00000080;
                }
            }
            public Builder addItems(PolicyValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.add(value);

                return this;
            }
            public Builder clearItems() {
                items_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            private ClaimInfo location_ = ClaimInfo.getDefaultInstance();
            public Builder setLocation(ClaimInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                location_ = value;

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder mergeLocation(ClaimInfo value) {
                // Fields are merged one by one only into a location that was explicitly set and is
                // not the default instance. Otherwise the argument simply replaces it.
                if (((bitField0_ & 0x00000100) == 0x00000100) &&
                        location_ != ClaimInfo.getDefaultInstance()) {
                    location_ =
                            ClaimInfo.newBuilder(location_).mergeFrom(value).buildPartial();
                } else {
                    location_ = value;
                }

                bitField0_ |= 0x00000100;
                return this;
            }

            private Object remark_ = "";
            public Builder setRemark(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                remark_ = value;

                return this;
            }
        }
    }
  public static abstract interface ClaimOrBuilder3 extends MessageLiteOrBuilder
  {
  }
  /**
   * Immutable once built. It has six optional fields numbered 1 to 6, and each getter returns its
   * default when the matching has-method is false.
   */
  public static final class ClaimInfo extends GeneratedMessageLite
    implements InsuranceProto.ClaimOrBuilder3
  {
      @Override
      public ClaimInfo getDefaultInstanceForType() {
          return getDefaultInstance();
      }

      @Override
      public Builder newBuilderForType() {
          return newBuilder();
      }

    public static Parser<ClaimInfo> PARSER = new AbstractParser<ClaimInfo>()
    {
      @Override
      public ClaimInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new ClaimInfo(input, extensionRegistry);
      }
    };
    /**
     * Built with the constructor that sets no fields. The static block below then fills in the
     * defaults, which relies on this field being declared before that block.
     */
    private static final ClaimInfo defaultInstance = new ClaimInfo(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    // one bit per field that has been set
    private int bitField0;
    private int insuredAge;
    private InsuranceProto.RelationToOwner relationship;
    private double premium;
    private double surrenderValue;
    private double guaranteedRate;
    private double bonusRate;

    static
    {
      // Without this, the default instance would return null from getRelationship.
      defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 or an end-group tag. The last value read wins when a field repeats.
     */
    private ClaimInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      initFields();
      boolean done = false;
      try
      {
        while (!done)
        {
          // A tag is the field number shifted left by 3, OR'ed with the wire type. For example, 8
          // is field 1 as a varint and 16 is field 2 as a varint.
          int tag = input.readTag();
          switch (tag)
          {
          // 0 is returned at the end of the input.
          case 0:
            done = true;
            break;
          case 8:
            this.bitField0 = (1 | this.bitField0);
            this.insuredAge = input.readInt32();
            break;
          case 16:
          {
            // numbers without a known enum value are skipped
            InsuranceProto.RelationToOwner localRelationToOwner = InsuranceProto.RelationToOwner.valueOf(input.readEnum());
            // For an unknown number the has-bit stays clear and relationship keeps RO_Husband from
            // initFields.
            if (localRelationToOwner != null)
            {
              this.bitField0 = (0x2 | this.bitField0);
              this.relationship = localRelationToOwner;
            }
            break;
          }
          // 25 is (3 << 3) | 1, field 3 with the 64-bit type used for doubles; 33, 41 and 49
          // follow for fields 4 to 6.
          case 25:
            this.bitField0 = (0x4 | this.bitField0);
            this.premium = input.readDouble();
            break;
          case 33:
            this.bitField0 = (0x8 | this.bitField0);
            this.surrenderValue = input.readDouble();
            break;
          case 41:
            this.bitField0 = (0x10 | this.bitField0);
            this.guaranteedRate = input.readDouble();
            break;
          case 49:
            this.bitField0 = (0x20 | this.bitField0);
            this.bonusRate = input.readDouble();
            break;
          default:
            // This returns false at an end-group tag, which ends the message. Other unknown fields
            // are skipped over.
            if (!parseUnknownField(input, extensionRegistry, tag))
              done = true;
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
      {
        // The partly read message is attached so that Builder.mergeFrom can still merge it.
        throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
      }
      catch (IOException localIOException)
      {
        // An IOException is rewrapped, so callers only ever see InvalidProtocolBufferException,
        // with the partial message attached.
        throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // This runs on both success and failure.
        makeExtensionsImmutable();
      }
    }

    private ClaimInfo(GeneratedMessageLite.Builder builder)
    {
      super(builder);
    }

    private ClaimInfo(boolean noInit)
    {
    }

    public static Builder newBuilder(ClaimInfo prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }

    public static ClaimInfo getDefaultInstance()
    {
      return defaultInstance;
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    /**
     * These defaults must match the Builder's field initializers: zero for numbers and RO_Husband
     * for the enum.
     */
    private void initFields()
    {
      this.insuredAge = 0;
      this.relationship = InsuranceProto.RelationToOwner.RO_Husband;
      this.premium = 0.0D;
      this.surrenderValue = 0.0D;
      this.guaranteedRate = 0.0D;
      this.bonusRate = 0.0D;
    }

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Called first so that memoizedSerializedSize is filled in before any bytes are written.
      getSerializedSize();
      // Only fields whose bit is set are written, in ascending field-number order.
      if ((this.bitField0 & 0x1) == 1)
        output.writeInt32(1, this.insuredAge);
      if ((this.bitField0 & 0x2) == 2)
        output.writeEnum(2, this.relationship.getNumber());
      if ((this.bitField0 & 0x4) == 4)
        output.writeDouble(3, this.premium);
      if ((this.bitField0 & 0x8) == 8)
        output.writeDouble(4, this.surrenderValue);
      if ((this.bitField0 & 0x10) == 16)
        output.writeDouble(5, this.guaranteedRate);
      if ((this.bitField0 & 0x20) == 32)
        output.writeDouble(6, this.bonusRate);
    }

    @Override
    public Parser<ClaimInfo> getParserForType()
    {
      return PARSER;
    }

    public boolean hasInsuredAge()
    {
      return (this.bitField0 & 0x1) == 1;
    }

    public int getInsuredAge()
    {
      return this.insuredAge;
    }

    public boolean hasRelationship()
    {
      return (this.bitField0 & 0x2) == 2;
    }

    public InsuranceProto.RelationToOwner getRelationship()
    {
      return this.relationship;
    }

    public boolean hasPremium()
    {
      return (this.bitField0 & 0x4) == 4;
    }

    public double getPremium()
    {
      return this.premium;
    }

    public boolean hasSurrenderValue()
    {
      return (this.bitField0 & 0x8) == 8;
    }

    public double getSurrenderValue()
    {
      return this.surrenderValue;
    }

    public boolean hasGuaranteedRate()
    {
      return (this.bitField0 & 0x10) == 16;
    }

    public double getGuaranteedRate()
    {
      return this.guaranteedRate;
    }

    public boolean hasBonusRate()
    {
      return (this.bitField0 & 0x20) == 32;
    }

    public double getBonusRate()
    {
      return this.bonusRate;
    }

    /**
     * This message has no required fields, so the result is always true. The first call caches 1.
     */
    @Override
    public final boolean isInitialized()
    {
      boolean result = true;
      byte state = this.memoizedIsInitialized;
      if (state != -1)
      {
        if (state != 1)
          result = false;
      }
      else
      {
        this.memoizedIsInitialized = 1;
      }
      return result;
    }

    @Override
    public int getSerializedSize()
    {
      // -1 means the size has not been computed yet. Caching is valid because fields do not change
      // after buildPartial returns. Each set double costs 9 bytes: 1 for the tag and 8 for the
      // value.
      int size = this.memoizedSerializedSize;
      if (size == -1)
      {
        size = 0;
        if ((this.bitField0 & 0x1) == 1)
          size += CodedOutputStream.computeInt32Size(1, this.insuredAge);
        if ((this.bitField0 & 0x2) == 2)
          size += CodedOutputStream.computeEnumSize(2, this.relationship.getNumber());
        if ((this.bitField0 & 0x4) == 4)
          size += CodedOutputStream.computeDoubleSize(3, this.premium);
        if ((this.bitField0 & 0x8) == 8)
          size += CodedOutputStream.computeDoubleSize(4, this.surrenderValue);
        if ((this.bitField0 & 0x10) == 16)
          size += CodedOutputStream.computeDoubleSize(5, this.guaranteedRate);
        if ((this.bitField0 & 0x20) == 32)
          size += CodedOutputStream.computeDoubleSize(6, this.bonusRate);
        this.memoizedSerializedSize = size;
      }
      return size;
    }

    @Override
    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    /**
     * a holds the set-bits with the same layout as bitField0: 0x1 insuredAge, 0x2 relationship,
     * 0x4 premium, 0x8 surrenderValue, 0x10 guaranteedRate, 0x20 bonusRate. b to g hold the values
     * in that order.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<InsuranceProto.ClaimInfo, Builder>
      implements InsuranceProto.ClaimOrBuilder3
    {
          @Override
          public ClaimInfo getDefaultInstanceForType() {
              return ClaimInfo.getDefaultInstance();
          }

      private int a;
      private int b;
      private InsuranceProto.RelationToOwner c = InsuranceProto.RelationToOwner.RO_Husband;
      private double d;
      private double e;
      private double f;
      private double g;

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
      }

      private static Builder create()
      {
        return new Builder();
      }

      @Override
      public Builder clone()
      {
        // Goes through buildPartial and then mergeFrom, so only fields that are marked set carry
        // over to the copy.
        return create().mergeFrom(buildPartial());
      }

      public Builder setPremium(double paramDouble)
      {
        this.a = (0x4 | this.a);
        this.d = paramDouble;
        return this;
      }

      public Builder setInsuredAge(int paramInt)
      {
        this.a = (0x1 | this.a);
        this.b = paramInt;
        return this;
      }

      public Builder setRelationship(InsuranceProto.RelationToOwner paramRelationToOwner)
      {
        // Null is rejected. To mean "absent", leave the field unset instead.
        if (paramRelationToOwner == null)
          throw new NullPointerException();
        this.a = (0x2 | this.a);
        this.c = paramRelationToOwner;
        return this;
      }

      /**
       * Only fields set in the argument overwrite this builder; fields that are unset there leave
       * the builder's values alone. The default instance has no bits set, so it is skipped
       * outright.
       */
      public Builder mergeFrom(InsuranceProto.ClaimInfo paramClaimInfo)
      {
        if (paramClaimInfo != InsuranceProto.ClaimInfo.getDefaultInstance())
        {
          if (paramClaimInfo.hasInsuredAge())
            setInsuredAge(paramClaimInfo.getInsuredAge());
          if (paramClaimInfo.hasRelationship())
            setRelationship(paramClaimInfo.getRelationship());
          if (paramClaimInfo.hasPremium())
            setPremium(paramClaimInfo.getPremium());
          if (paramClaimInfo.hasSurrenderValue())
            setSurrenderValue(paramClaimInfo.getSurrenderValue());
          if (paramClaimInfo.hasGuaranteedRate())
            setGuaranteedRate(paramClaimInfo.getGuaranteedRate());
          if (paramClaimInfo.hasBonusRate())
            setBonusRate(paramClaimInfo.getBonusRate());
        }
        return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        // The merge happens in finally, so fields read before a failure are kept even though the
        // exception is rethrown.
        InsuranceProto.ClaimInfo localClaimInfo = null;
        try
        {
          localClaimInfo = InsuranceProto.ClaimInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
        {
          // keep whatever was read before the failure
          localClaimInfo = (InsuranceProto.ClaimInfo)localInvalidProtocolBufferException.getUnfinishedMessage();
          throw localInvalidProtocolBufferException;
        }
        finally
        {
          if (localClaimInfo != null)
            mergeFrom(localClaimInfo);
        }
        return this;
      }

      public Builder setSurrenderValue(double paramDouble)
      {
        this.a = (0x8 | this.a);
        this.e = paramDouble;
        return this;
      }

      @Override
      public InsuranceProto.ClaimInfo build()
      {
        InsuranceProto.ClaimInfo localClaimInfo = buildPartial();
        // ClaimInfo.isInitialized always returns true, so this never throws for this message.
        if (!localClaimInfo.isInitialized())
          throw newUninitializedMessageException(localClaimInfo);
        return localClaimInfo;
      }

      public Builder setGuaranteedRate(double paramDouble)
      {
        this.a = (0x10 | this.a);
        this.f = paramDouble;
        return this;
      }

      public InsuranceProto.ClaimInfo buildPartial()
      {
        // Every value is copied whether or not its bit is set; the bits alone decide what the
        // has-methods report. For example, a = 0x5 gives to = 0x5, so insuredAge and premium are
        // present and the rest read as absent.
        InsuranceProto.ClaimInfo localClaimInfo = new InsuranceProto.ClaimInfo(this);
        int from = this.a;
        int to = 0;
        if ((from & 0x1) == 1)
          to = 1;
        localClaimInfo.insuredAge = this.b;
        if ((from & 0x2) == 2)
          to |= 2;
        localClaimInfo.relationship = this.c;
        if ((from & 0x4) == 4)
          to |= 4;
        localClaimInfo.premium = this.d;
        if ((from & 0x8) == 8)
          to |= 8;
        localClaimInfo.surrenderValue = this.e;
        if ((from & 0x10) == 16)
          to |= 16;
        localClaimInfo.guaranteedRate = this.f;
        if ((from & 0x20) == 32)
          to |= 32;
        localClaimInfo.bonusRate = this.g;
        localClaimInfo.bitField0 = to;
        return localClaimInfo;
      }

      public Builder setBonusRate(double paramDouble)
      {
        this.a = (0x20 | this.a);
        this.g = paramDouble;
        return this;
      }

      /**
       * Always true, because the message has no required fields.
       */
      @Override
      public final boolean isInitialized()
      {
        return true;
      }
    }
  }
    public interface BeneficiaryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    }
    /**
     * Immutable message with two optional scalars (code, name) and four repeated fields (tags,
     * counts, labels, remarks). Instances are built only by the parsing constructor or by Builder;
     * after that, no method shown changes a field except the cached name form.
     */
    public static final class Benefit extends
            com.google.protobuf.GeneratedMessageLite implements
            BeneficiaryOrBuilder {
        @Override
        public Benefit getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        // Use Benefit.newBuilder() to construct.
        private Benefit(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * Leaves every field unset, so the static block must call initFields() before the default
         * instance is used.
         */
        private Benefit(boolean noInit) {}

        private static final Benefit defaultInstance;
        public static Benefit getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Parses one message from input. Fields may come in any order and may repeat: a later code
         * or name overwrites an earlier one, while repeated fields keep appending.
         */
        private Benefit(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Bits 0x04 to 0x20 record which repeated lists this parse has already replaced with
            // its own growable list. Without them the first element would be appended to the
            // shared empty default set by initFields().
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 ends the loop, so a message with no fields parses to all
                        // defaults.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tag: skip it, stop at end of group.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1, code, as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            code_ = input.readInt32();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, name, length-delimited.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        // 26 = (3 << 3) | 2: field 3, one tags entry per occurrence.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                tags_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            tags_.add(input.readBytes());
                            break;
                        }
                        // 32 = (4 << 3) | 0: one unpacked counts value. Tag 34 feeds the same
                        // list, so a stream can mix both forms.
                        case 32: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                counts_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            counts_.add(input.readInt32());
                            break;
                        }
                        // 34 = (4 << 3) | 2: field 4 as a packed run of varints.
                        case 34: {
                            // Packed form of counts.
                            int length = input.pushLimit(input.readRawVarint32());
                            // The list is created only if the packed run is non-empty, so an empty
                            // run leaves the shared default in place.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                                counts_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                counts_.add(input.readInt32());
                            }
                            input.popLimit(length);
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                labels_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            labels_.add(input.readBytes());
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                remarks_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            remarks_.add(input.readBytes());
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Both failure paths pass this half-parsed message along with the thrown
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike. Only lists this parse created are wrapped
                // read-only, and the shared defaults are left as they are.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    tags_ = new com.google.protobuf.UnmodifiableLazyStringList(tags_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    counts_ = java.util.Collections.unmodifiableList(counts_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    labels_ = new com.google.protobuf.UnmodifiableLazyStringList(labels_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    remarks_ = new com.google.protobuf.UnmodifiableLazyStringList(remarks_);
                }
                makeExtensionsImmutable();
            }
        }
        public static com.google.protobuf.Parser<Benefit> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public Benefit parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Benefit(input, extensionRegistry);
                    }

                };

        // Parser for this message type.
        @Override
        public com.google.protobuf.Parser<Benefit> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 means code was set and 0x02 means name was set. Repeated fields have
         * no presence bit, and emptiness stands in for it.
         */
        private int bitField0_;
        // optional int32 code = 1;
        private int code_;
        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getCode() {
            return code_;
        }

        // optional string name = 2;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * name_ holds either a String or the byte form. The decoded String replaces the bytes only
         * when bs.isValidUtf8() holds. Otherwise every call decodes again.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        public com.google.protobuf.ByteString
        getNameBytes() {
            // Caches the byte form in name_, so name_ may switch between String and bytes across
            // calls. Both forms hold the same value.
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // repeated string tags = 3;
        private com.google.protobuf.LazyStringList tags_;
        public List<String>
        getTagsList() {
            return tags_;
        }

        // repeated int32 counts = 4;
        private List<Integer> counts_;
        public List<Integer>
        getCountsList() {
            return counts_;
        }
        public int getId() { return getCode(); }
        public int getProductId(int index) { return getCounts(index); }
        public int getProductIdCount() { return getCountsCount(); }
        public List<Integer> getProductIdList() { return getCountsList(); }
        public int getCountsCount() {
            return counts_.size();
        }
        public int getCounts(int index) {
            return counts_.get(index);
        }

        // repeated string labels = 5;
        private com.google.protobuf.LazyStringList labels_;
        public List<String>
        getLabelsList() {
            return labels_;
        }

        // repeated string remarks = 6;
        private com.google.protobuf.LazyStringList remarks_;
        public List<String>
        getRemarksList() {
            return remarks_;
        }

        /**
         * Defaults: 0, the empty string, and shared empty lists. Nothing may append to these
         * lists.
         */
        private void initFields() {
            code_ = 0;
            name_ = "";
            tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            counts_ = java.util.Collections.emptyList();
            labels_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            remarks_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        // Whether the message is initialized; it has no required fields.
        @Override
        public final boolean isInitialized() {
            // -1 means not yet computed and 1 means initialized. With no required fields the
            // answer is always true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        // Writes the set fields to the output stream.
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order. Repeated entries are written one tag per
            // element, and counts is never written packed.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            for (int i = 0; i < tags_.size(); i++) {
                output.writeBytes(3, tags_.getByteString(i));
            }
            for (int i = 0; i < counts_.size(); i++) {
                output.writeInt32(4, counts_.get(i).intValue());
            }
            for (int i = 0; i < labels_.size(); i++) {
                output.writeBytes(5, labels_.getByteString(i));
            }
            for (int i = 0; i < remarks_.size(); i++) {
                output.writeBytes(6, remarks_.getByteString(i));
            }
        }

        private int memoizedSerializedSize = -1;
        // Serialized size in bytes, computed once.
        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cache stays valid because the message does not change
            // after it is built.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(tags_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per element. Tags for fields 3 to 6 run from 26 to 50, all below
                // 128, so each fits in one varint byte. Two tags entries add 2 bytes on top of
                // their data.
                size += 1 * getTagsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < counts_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(counts_.get(i).intValue());
                }
                size += dataSize;
                // Matches the unpacked form written above: one tag byte per value, for example 3
                // counts add 3 bytes.
                size += 1 * getCountsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < labels_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(labels_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getLabelsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < remarks_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(remarks_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getRemarksList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(Benefit prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Benefit, Builder> implements
                BeneficiaryOrBuilder {
            @Override
            public Benefit getDefaultInstanceForType() {
                return Benefit.getDefaultInstance();
            }

            // Construct using com.lorvatia.proto.InsuranceProto.Benefit.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clone() {
                // The copy shares this builder's lists. buildPartial() freezes them first, so
                // whichever builder writes next takes its own copy.
                return create().mergeFrom(buildPartial());
            }

            public Benefit build() {
                Benefit result = buildPartial();
                // isInitialized() is always true for this type, so build() never throws here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Hands the builder's lists to the result without copying. Each list is frozen first
             * and its mutable bit is cleared, so a later edit on the builder copies the list
             * instead of changing the built message.
             */
            public Benefit buildPartial() {
                Benefit result = new Benefit(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // code_ and name_ are copied even when unset. They then hold the defaults, and
                // only the presence bits in to_bitField0_ decide has*().
                result.code_ = code_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    tags_ = new com.google.protobuf.UnmodifiableLazyStringList(tags_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.tags_ = tags_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    counts_ = java.util.Collections.unmodifiableList(counts_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.counts_ = counts_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    labels_ = new com.google.protobuf.UnmodifiableLazyStringList(labels_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.labels_ = labels_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    remarks_ = new com.google.protobuf.UnmodifiableLazyStringList(remarks_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.remarks_ = remarks_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Benefit other) {
                // The default instance has nothing set, so merging it changes nothing.
                if (other == Benefit.getDefaultInstance()) return this;
                // Set scalars in other overwrite this builder's values. Repeated fields are
                // appended, never replaced.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasName()) {
                    // Copies the stored form directly, whether String or bytes, without converting
                    // it.
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (!other.tags_.isEmpty()) {
                    // An empty builder list adopts other's list as-is and clears its mutable bit.
                    // The next add then copies the list rather than writing into other's list.
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                }
                if (!other.counts_.isEmpty()) {
                    if (counts_.isEmpty()) {
                        counts_ = other.counts_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureCountsIsMutable();
                        counts_.addAll(other.counts_);
                    }
                }
                if (!other.labels_.isEmpty()) {
                    if (labels_.isEmpty()) {
                        labels_ = other.labels_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLabelsIsMutable();
                        labels_.addAll(other.labels_);
                    }
                }
                if (!other.remarks_.isEmpty()) {
                    if (remarks_.isEmpty()) {
                        remarks_ = other.remarks_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureRemarksIsMutable();
                        remarks_.addAll(other.remarks_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // The finally block merges whatever was parsed, even when parsing failed, and the
                // exception is then rethrown. A failed call can therefore leave the builder partly
                // updated.
                Benefit parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the error.
                    parsedMessage = (Benefit) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // optional int32 code = 1;
            private int code_ ;
            public Builder setCode(int value) {
                bitField0_ |= 0x00000001;
                code_ = value;
                return this;
            }

            // optional string name = 2;
            private Object name_ = "";
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            // repeated string tags = 3;
            private com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write: the list is copied only if it is not already this builder's own
             * growable list. The same rule applies to counts, labels and remarks below.
             */
            private void ensureTagsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    tags_ = new com.google.protobuf.LazyStringArrayList(tags_);
                    bitField0_ |= 0x00000004;
                }
            }

            // repeated int32 counts = 4;
            private List<Integer> counts_ = java.util.Collections.emptyList();
            public Builder addAllCounts(Iterable<? extends Integer> values) {
                ensureCountsIsMutable();
                addAll(values, counts_);
                return this;
            }
            private void ensureCountsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    counts_ = new java.util.ArrayList<Integer>(counts_);
                    bitField0_ |= 0x00000008;
                }
            }

            // repeated string labels = 5;
            private com.google.protobuf.LazyStringList labels_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            private void ensureLabelsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    labels_ = new com.google.protobuf.LazyStringArrayList(labels_);
                    bitField0_ |= 0x00000010;
                }
            }

            // repeated string remarks = 6;
            private com.google.protobuf.LazyStringList remarks_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            private void ensureRemarksIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    remarks_ = new com.google.protobuf.LazyStringArrayList(remarks_);
                    bitField0_ |= 0x00000020;
                }
            }
        }

        static {
            // Shared default returned by getDefaultInstance(). It is built with the no-init
            // constructor, so initFields() must run here.
            defaultInstance = new Benefit(true);
            defaultInstance.initFields();
        }
    }
  public interface PremiumOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

  }
  public static final class Premium extends
      com.google.protobuf.GeneratedMessageLite
      implements PremiumOrBuilder {
      @Override
      public Premium getDefaultInstanceForType() {
          return getDefaultInstance();
      }

      @Override
      public Builder newBuilderForType() {
          return newBuilder();
      }

    private Premium(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type; 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches by value, so placing default first changes nothing. Unknown tags go to
            // parseUnknownField(...), and a false result ends the loop as if end of input were reached.
            default: {
              if (!parseUnknownField(input, extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              age_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              years_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              count_ = input.readInt32();
              break;
            }
            case 32: {
              // An enum number with no constant (for example 0 or 3) is dropped. The field keeps
              // its default and its has-bit stays clear, so hasCalcType() is false.
              int rawValue = input.readEnum();
              CalcType value = CalcType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                calcType_ = value;
              }
              break;
            }
            // Tag 41 is field 5 with wire type 1 (5 << 3 | 1), an 8-byte value, which matches the
            // double rate. Tag 49 is field 6 the same way.
            case 41: {
              bitField0_ |= 0x00000010;
              rate_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000020;
              amount_ = input.readDouble();
              break;
            }
            case 56: {
              int rawValue = input.readEnum();
              CalcBasis value = CalcBasis.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000040;
                calcBasis_ = value;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows with this partly filled message attached. Builder.mergeFrom casts e.getUnfinishedMessage() back to
        // Premium and merges it before rethrowing, so fields read before the failure are kept.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped, so callers only ever see com.google.protobuf.InvalidProtocolBufferException from parsing.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    private Premium(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Used only for the default instance. Fields stay unset until the static block calls
     * initFields().
     */
    private Premium(boolean noInit) {}

    public static com.google.protobuf.Parser<Premium> PARSER =
        new com.google.protobuf.AbstractParser() {
      public Premium parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Premium(input, extensionRegistry);
      }

    };

    @Override
    public com.google.protobuf.Parser<Premium> getParserForType() {
      return PARSER;
    }

    /**
     * Each bit marks one field as present: 0x01 age, 0x02 years, 0x04 count, 0x08 calcType, 0x10
     * rate, 0x20 amount, 0x40 calcBasis. An unset field still returns its default from its getter,
     * so presence must be read from the has-method.
     */
    private int bitField0_;
    
    private int age_;
    
    public boolean hasSex() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getSex() {
      return age_;
    }
    
    private int years_;
    
    public boolean hasMinAge() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getMinAge() {
      return years_;
    }
    
    private int count_;
    
    public boolean hasMaxAge() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getMaxAge() {
      return count_;
    }
    
    private CalcType calcType_;
    
    public boolean hasCalcType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public CalcType getCalcType() {
      return calcType_;
    }
    
    private double rate_;
    
    public boolean hasValue() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public double getValue() {
      return rate_;
    }
    
    private double amount_;
    
    public boolean hasMaxValue() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public double getMaxValue() {
      return amount_;
    }
    
    private CalcBasis calcBasis_;
    
    public boolean hasCalcBasis() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public CalcBasis getCalcBasis() {
      return calcBasis_;
    }
    
    /**
     * These defaults keep every getter non-null even when its field was never set. The Builder's
     * own defaults match them, so unset fields read the same on both sides.
     */
    private void initFields() {
      age_ = 0;
      years_ = 0;
      count_ = 0;
      calcType_ = CalcType.RCCT_SMALLER;
      rate_ = 0.0D;
      amount_ = 0.0D;
      calcBasis_ = CalcBasis.RCT_AGE;
    }
    /**
     * -1 means not yet computed and 1 means initialized. No field is required, so the answer is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, age_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, years_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, count_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Enums are written by their number from getNumber(), not their ordinal. CalcType is encoded as
        // varint field 4, matching tag 32 in the parser.
        output.writeEnum(4, calcType_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, rate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(6, amount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, calcBasis_.getNumber());
      }
    }

    /**
     * The cache is valid because message fields are assigned only in constructors and
     * buildPartial, and never after the message is returned.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, age_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, years_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, count_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, calcType_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A double always takes 8 bytes plus the tag, whatever its value.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, rate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, amount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, calcBasis_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Premium, Builder>
        implements PremiumOrBuilder {
          @Override
          public Premium getDefaultInstanceForType() {
              return Premium.getDefaultInstance();
          }

      private Builder() {
        super();
        initFields();
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * The copy goes through buildPartial, so it carries the has-bits as well as the values.
       */
      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      private void initFields() {
      }

      @Override
      public Builder clone() {
        return cloneBuilder();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Premium build() {
        Premium result = buildPartial();
        // isInitialized() always returns true for Premium, so this throw cannot fire as written.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Values are copied whether or not they were set. Only the copied has-bits decide presence,
       * so an unset field carries the Builder default.
       */
      public Premium buildPartial() {
        Premium result = new Premium(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.age_ = age_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.years_ = years_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.calcType_ = calcType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.rate_ = rate_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.calcBasis_ = calcBasis_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Premium other) {
        // The default instance has no has-bits, so merging it would change nothing. The identity
        // check skips the work.
        if (other == Premium.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder. A field explicitly set to 0 is
        // still present and does overwrite.
        if (other.hasSex()) {
          setSex(other.getSex());
        }
        if (other.hasMinAge()) {
          setMinAge(other.getMinAge());
        }
        if (other.hasMaxAge()) {
          setMaxAge(other.getMaxAge());
        }
        if (other.hasCalcType()) {
          setCalcType(other.getCalcType());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        if (other.hasMaxValue()) {
          setMaxValue(other.getMaxValue());
        }
        if (other.hasCalcBasis()) {
          setCalcBasis(other.getCalcBasis());
        }
        return this;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Premium parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Premium) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private int age_ ;
      
      public Builder setSex(int value) {
        bitField0_ |= 0x00000001;
        age_ = value;
        
        return this;
      }

      private int years_ ;
      
      public Builder setMinAge(int value) {
        bitField0_ |= 0x00000002;
        years_ = value;
        
        return this;
      }

      private int count_ ;
      
      public Builder setMaxAge(int value) {
        bitField0_ |= 0x00000004;
        count_ = value;
        
        return this;
      }

      private CalcType calcType_ = CalcType.RCCT_SMALLER;
      
      public Builder setCalcType(CalcType value) {
        // Null is rejected so that calcType_ is never null and getNumber() in serialization cannot fail.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        calcType_ = value;
        
        return this;
      }

      private double rate_ ;
      
      public Builder setValue(double value) {
        bitField0_ |= 0x00000010;
        rate_ = value;
        
        return this;
      }

      private double amount_ ;
      
      public Builder setMaxValue(double value) {
        bitField0_ |= 0x00000020;
        amount_ = value;
        
        return this;
      }

      private CalcBasis calcBasis_ = CalcBasis.RCT_AGE;
      
      public Builder setCalcBasis(CalcBasis value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        calcBasis_ = value;
        
        return this;
      }
      
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    /**
     * The new builder receives only the fields this message has set.
     */
    public Builder toBuilder() { return newBuilder(this); }
    public static Builder newBuilder(Premium prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    
    private static final Premium defaultInstance;

    static {
      // Built without a builder, so all has-bits are zero and every getter returns the
      // initFields() default.
      defaultInstance = new Premium(true);
      defaultInstance.initFields();
    }
    
    public static Premium getDefaultInstance() {
      return defaultInstance;
    }

  }
    public interface ProductInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Message with one optional int, two repeated lists and one optional kind. In bitField0_, 0x1
     * marks value as set and 0x2 marks kind as set. The lists have no presence bit, so an empty
     * list means absent.
     */
    public static final class ProductInfo2 extends
            com.google.protobuf.GeneratedMessageLite
            implements ProductInfoOrBuilder {
        @Override
        public ProductInfo2 getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        // Wire tags: 8 value, 16/18 int values (plain/packed), 25/26 double values (plain/packed), 32 kind.
        private ProductInfo2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults go in first, so any field missing from the input stays at 0, an empty
            // immutable list, or YCT_1.
            initFields();
            // Bits 0x2 and 0x4 record that the int or double list has already been replaced by a
            // fresh ArrayList during this parse. The emptyList set by initFields would reject add.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number times 8 plus the wire type. For example, 18 =
                    // 2*8+2 and 25 = 3*8+1.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 stops the loop. So does a false result from parseUnknownField(...) for any
                        // tag not listed here.
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            value_ = input.readInt32();
                            break;
                        }
                        // Plain and packed entries for field 2 append to the same list, so a
                        // stream mixing both forms keeps every value in arrival order.
                        case 16: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                intValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            intValues_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            int length = input.pushLimit(input.readRawVarint32());
                            // The list is created at most once per parse, so a packed run that
                            // follows plain entries appends to them rather than replacing them.
                            if (((mutable_bitField0_ & 0x00000002) != 0x00000002) && input.getBytesUntilLimit() > 0) {
                                intValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                intValues_.add(input.readInt32());
                            }
                            input.popLimit(length);
                            break;
                        }
                        case 25: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                doubleValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            doubleValues_.add(input.readDouble());
                            break;
                        }
                        case 26: {
                            int length = input.pushLimit(input.readRawVarint32());
                            if (((mutable_bitField0_ & 0x00000004) != 0x00000004) && input.getBytesUntilLimit() > 0) {
                                doubleValues_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                doubleValues_.add(input.readDouble());
                            }
                            input.popLimit(length);
                            break;
                        }
                        case 32: {
                            // An unknown kind number gives null and is dropped. kind_ stays YCT_1
                            // and hasKind() stays false.
                            YctCategory value = YctCategory.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                kind_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This also runs when parsing fails, so the partial message attached to the thrown
                // exception exposes only unmodifiable lists too.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    intValues_ = Collections.unmodifiableList(intValues_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    doubleValues_ = Collections.unmodifiableList(doubleValues_);
                }
                this.makeExtensionsImmutable();
            }
        }

        private ProductInfo2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ProductInfo2(boolean noInit) {
        }

        public static com.google.protobuf.Parser<ProductInfo2> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public ProductInfo2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ProductInfo2(input, extensionRegistry);
                    }

                };

        private static final ProductInfo2 defaultInstance;

        public static ProductInfo2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Parser<ProductInfo2> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private int value_;

        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getValue() {
            return value_;
        }

        private List<Integer> intValues_;

        /**
         * The returned list is never modifiable: it is emptyList, an unmodifiable wrapper, or a
         * list shared from another message. Calling add on it throws
         * UnsupportedOperationException.
         */
        public List<Integer> getIntValuesList() {
            return intValues_;
        }

        public int getIntValuesCount() {
            return intValues_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getIntValuesCount()-1.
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
         * Returns YCT_1 even when kind was never set. Check hasKind() to tell an unset kind from
         * an explicit YCT_1.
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
         * -1 means not yet computed and 1 means true. There are no required fields, so the result
         * is always true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Called first so that memoizedSerializedSize is filled in before any field is
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, value_);
            }
            // Repeated fields are written with one tag per entry, never packed. The sizes in getSerializedSize()
            // assume this.
            for (int i = 0; i < intValues_.size(); i++) {
                output.writeInt32(2, intValues_.get(i).intValue());
            }
            for (int i = 0; i < doubleValues_.size(); i++) {
                output.writeDouble(3, doubleValues_.get(i).doubleValue());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(4, kind_.getNumber());
            }
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // The cached size is never reset. This is only correct because fields are assigned
            // before the message is handed out and are not changed afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, value_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < intValues_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(intValues_.get(i).intValue());
                }
                size += dataSize;
                // Adds one tag byte for each element on top of the data bytes.
                size += 1 * getIntValuesList().size();
            }
            {
                // Doubles are a fixed 8 bytes each, plus one tag byte. Three doubles take 3*8+3 =
                // 27 bytes.
                int dataSize = 8 * getDoubleValuesList().size();
                size += dataSize;
                size += 1 * getDoubleValuesList().size();
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(4, kind_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ProductInfo2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The builder's bit layout differs from the message's. Here 0x1 marks value, 0x2 and 0x4
         * mean the int or double list is privately owned and mutable, and 0x8 marks kind.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<ProductInfo2, Builder>
                implements ProductInfoOrBuilder {
            @Override
            public ProductInfo2 getDefaultInstanceForType() {
                return ProductInfo2.getDefaultInstance();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder copy() {
                // copy() goes through buildPartial, so it also freezes this builder's lists. The
                // next list edit on either builder makes its own copy.
                return create().mergeFrom(buildPartial());
            }

            public ProductInfo2 build() {
                ProductInfo2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public ProductInfo2 buildPartial() {
                ProductInfo2 result = new ProductInfo2(this);
                // Only the presence bits are translated. For example, builder bits 0x9 (value and
                // kind set) become message bits 0x3. The list-ownership bits are never carried
                // over.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.value_ = value;
                // After wrapping, the mutable bit is cleared, so the built message and the builder
                // now share the list. Any later builder edit copies it first, leaving the built
                // message unchanged.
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
                // Merging the default instance changes nothing.
                if (other == ProductInfo2.getDefaultInstance()) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                if (!other.intValues_.isEmpty()) {
                    // If this builder's list is empty, the other message's list is shared rather
                    // than copied. Clearing the mutable bit forces a copy before any later add.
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
                if (other.hasKind()) {
                    setKind(other.getKind());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ProductInfo2 parsedMessage = null;
                try {
                    // On a parse error, the message carried by the exception is still merged in
                    // the finally block before the exception is rethrown. The builder therefore
                    // keeps the fields read before the failure.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ProductInfo2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            // 0x1 value set, 0x2 int list mutable, 0x4 double list mutable, 0x8 kind set.
            private int bitField0_;

            private int value;

            /**
             * Marks value as present even for 0, so a value of 0 set here is still written by
             * writeTo(output).
             */
            public Builder setValue(int value) {
                bitField0_ |= 0x00000001;
                this.value = value;
                return this;
            }

            private List<Integer> intValues_ = Collections.emptyList();

            /**
             * Copy-on-write: the list is copied into a private ArrayList only the first time it is
             * modified after being empty, shared or frozen.
             */
            private void ensureIntValuesIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    intValues_ = new ArrayList<Integer>(intValues_);
                    bitField0_ |= 0x00000002;
                }
            }

            private List<Double> doubleValues_ = Collections.emptyList();

            private void ensureDoubleValuesIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    doubleValues_ = new ArrayList<Double>(doubleValues_);
                    bitField0_ |= 0x00000004;
                }
            }

            private YctCategory kind_ = YctCategory.YCT_1;

            public Builder setKind(YctCategory value) {
                // A null kind is rejected before any state changes, so the builder stays as it
                // was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                kind_ = value;
                return this;
            }
        }

        static {
            // The default instance skips the parsing constructor. initFields gives it 0, empty
            // lists and YCT_1, with no presence bits set.
            defaultInstance = new ProductInfo2(true);
            defaultInstance.initFields();
        }
    }
    public interface CustomerOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }
    public static final class Contact extends
            com.google.protobuf.GeneratedMessageLite implements
            CustomerOrBuilder {
        @Override
        public Contact getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.google.protobuf.Parser<Contact> PARSER = new com.google.protobuf.AbstractParser<Contact>() {
            @Override
            public Contact parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Contact(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        /**
         * Fields and presence bits are left for buildPartial to fill. Only the memo fields are
         * reset here.
         */
        private Contact(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance. Its fields are set by the static block below, which
         * must stay after this declaration in source order.
         */
        private Contact(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private Contact(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is field number × 8 + wire type: 8, 16, 24, 32 are fields 1–4 as
                    // varints; 41 and 49 are fields 5 and 6 as 64-bit doubles; 56 and 58 are field
                    // 7 as a single varint or a length-delimited packed run.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField |= 0x00000001;
                            year_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            month_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            day_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            // Numbers that valueOf does not know give null, so the value is
                            // dropped and the relation bit stays clear. A newer enum value
                            // therefore reads as unset rather than failing the parse.
                            RelationToOwner value = RelationToOwner.valueOf(input.readEnum());
                            if (value != null) {
                                bitField |= 0x00000008;
                                relation_ = value;
                            }
                            break;
                        }
                        case 41: {
                            bitField |= 0x00000010;
                            premium_ = input.readDouble();
                            break;
                        }
                        case 49: {
                            bitField |= 0x00000020;
                            amount_ = input.readDouble();
                            break;
                        }
                        case 56: {
                            InsuranceProto.Guarantee value = InsuranceProto.Guarantee.valueOf(input.readEnum());
                            if (value != null) {
                                // The tags list gets a local bit, not a bit in bitField, so its
                                // 0x40 does not collide with age's 0x40 below. The first accepted
                                // element swaps the shared empty list for a fresh ArrayList.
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
                            int length = input.readRawVarint32();
                            // The limit saved before the packed run is handed back after it.
                            // Fields that follow the block are then read against the outer bound
                            // again.
                            int oldLimit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                InsuranceProto.Guarantee value = InsuranceProto.Guarantee.valueOf(input.readEnum());
                                if (value != null) {
                                    if ((mutable_bitField & 0x00000040) != 0x00000040) {
                                        tags_ = new ArrayList<InsuranceProto.Guarantee>();
                                        mutable_bitField |= 0x00000040;
                                    }
                                    tags_.add(value);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        case 64: {
                            bitField |= 0x00000040;
                            age_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            InsuranceProto.ClaimInfo.Builder subBuilder = null;
                            // A second occurrence of field 9 merges into the address already read
                            // instead of replacing it, so split sub-messages combine.
                            if (((bitField & 0x00000080) == 0x00000080)) {
                                subBuilder = address_.toBuilder();
                            }
                            address_ = input.readMessage(InsuranceProto.ClaimInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(address_);
                                address_ = subBuilder.buildPartial();
                            }
                            bitField |= 0x00000080;
                            break;
                        }
                        case 82: {
                            bitField |= 0x00000100;
                            remark_ = input.readBytes();
                            break;
                        }
                        case 88: {
                            StudentType value = StudentType.valueOf(input.readEnum());
                            if (value != null) {
                                bitField |= 0x00000200;
                                policyType_ = value;
                            }
                            break;
                        }
                        default: {
                            // A false result from the handler for unrecognised tags ends the loop
                            // just as tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on the failure paths too, so even a partly parsed message never
                // exposes a mutable tags list.
                if (((mutable_bitField & 0x00000040) == 0x00000040)) {
                    tags_ = Collections.unmodifiableList(tags_);
                }
                makeExtensionsImmutable();
            }
        }

        private static final Contact defaultInstance = new Contact(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Defaults shared by the parse constructor and the default instance. A field whose
         * presence bit is clear still returns these values.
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
        public com.google.protobuf.Parser<Contact> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: year 0x1, month 0x2, day 0x4, relation 0x8, premium 0x10, amount
         * 0x20, age 0x40, address 0x80, remark 0x100, policyType 0x200. Tags has no bit, since an
         * empty list means absent.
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

        public double getCost() { return getPremium(); }
        public double getExtraCost() { return getAmount(); }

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

        private Object remark_;

        public boolean hasRemark() {
            return ((bitField & 0x00000100) == 0x00000100);
        }

        /**
         * remark_ holds either a String or the byte form. After the first call the byte form is
         * stored back, so later writes and size checks skip the conversion.
         */
        public com.google.protobuf.ByteString getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private StudentType policyType_;

        public boolean hasPolicyType() {
            return ((bitField & 0x00000200) == 0x00000200);
        }

        public StudentType getPolicyType() {
            return policyType_;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet computed. The answer is always true, since no field here is
            // required.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // The size pass runs first so memoized sizes exist before anything is written.
            getSerializedSize();
            // Fields go out in field-number order, each only when its presence bit is set. Tags
            // are written one element per field-7 entry, unpacked, even though the parser also
            // accepts the packed form.
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, year_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, month_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, day_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, relation_.getNumber());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, premium_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, amount_);
            }
            for (int i = 0; i < tags_.size(); i++) {
                output.writeEnum(7, tags_.get(i).getNumber());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.writeInt32(8, age_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, address_);
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                output.writeBytes(10, getRemarkBytes());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                output.writeEnum(11, policyType_.getNumber());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks an uncomputed size. The cached value is never cleared, which holds only
            // because a built message is never changed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, year_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, month_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, day_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, relation_.getNumber());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, premium_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, amount_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(tags_.get(i).getNumber());
                }
                size += dataSize;
                // Tag 56 fits in one byte, so each unpacked element costs one tag byte plus its
                // varint. For example, three tags with small values give 3 + 3 = 6 bytes.
                size += 1 * tags_.size();
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, age_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, address_);
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getRemarkBytes());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(11, policyType_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static InsuranceProto.Contact.Builder newBuilder(InsuranceProto.Contact prototype) {
            // Merging into an empty builder. The default instance is skipped by identity, so this
            // then yields a builder with nothing set.
            return newBuilder().mergeFrom(prototype);
        }

        public InsuranceProto.Contact.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder presence bits differ from the message from tags on: tags-mutable 0x40, age 0x80,
         * address 0x100, remark 0x200, policyType 0x400. buildPartial shifts each of these down
         * one bit.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Contact, Builder> implements
                InsuranceProto.CustomerOrBuilder {
            @Override
            public Contact getDefaultInstanceForType() {
                return Contact.getDefaultInstance();
            }

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Contact.Builder copy() {
                // Goes through buildPartial, which freezes the tags list. The copy and this
                // builder share it until either one adds a tag.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clone() {
                return copy();
            }

            public InsuranceProto.Contact build() {
                InsuranceProto.Contact result = buildPartial();
                // Contact.isInitialized() always returns true, so this exception is never thrown for this
                // type.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public InsuranceProto.Contact buildPartial() {
                InsuranceProto.Contact result = new InsuranceProto.Contact(this);
                // from_bitField uses builder positions and to_bitField uses message positions, so
                // the two must be kept in step whenever a field is added.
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
                // This reads the live bitField, not from_bitField, because it clears the bit. The
                // built message and this builder then share one unmodifiable list, and the next
                // add in the builder copies it first.
                if (((bitField & 0x00000040) == 0x00000040)) {
                    tags_ = Collections.unmodifiableList(tags_);
                    bitField = (bitField & ~0x00000040);
                }
                result.tags_ = tags_;
                if (((from_bitField & 0x00000080) == 0x00000080)) {
                    // Builder bit 0x80 (age) becomes message bit 0x40, and the later fields move
                    // down the same way.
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

            public Builder mergeFrom(InsuranceProto.Contact other) {
                // The default instance has no fields set, so it is skipped by reference.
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
                    // Repeated tags are appended, not replaced. An empty builder list simply
                    // adopts the other message's unmodifiable list and clears the mutable bit, so
                    // a later add copies it before writing.
                    if (!other.tags_.isEmpty()) {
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
                        // Address merges field by field with any address already set, matching how
                        // a repeated field 9 is parsed.
                        mergeAddress(other.getAddress());
                    }
                    if (other.hasRemark()) {
                        // 0x200 is the builder's remark bit. The raw stored object is copied, so
                        // whichever String or byte form the other message holds is kept.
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
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse failure, whatever message the exception carries is still merged in
                // the finally block, and then the exception is rethrown. The builder can therefore
                // hold partial data after an IOException.
                InsuranceProto.Contact parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (InsuranceProto.Contact) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField;

            private int year_;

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

            private RelationToOwner relation_ = RelationToOwner.RO_Husband;

            public Builder setRelation(RelationToOwner value) {
                // Null is rejected here so that serialisation never meets a null enum.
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
             * The bit means tags_ is a private ArrayList owned by this builder. While it is clear,
             * the list may be the shared empty list or one shared with a built message, so it must
             * be copied before any write.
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
             * Resetting to the shared empty list with the bit clear restores the state in which
             * the next add makes a fresh copy.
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

            public Builder mergeAddress(InsuranceProto.ClaimInfo value) {
                // The existing address is merged only when it was set and is not the default
                // instance. Otherwise the incoming value is taken as it is.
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

            private Object remark_ = "";

            private StudentType policyType_ = StudentType.ST_BENKE;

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
    public interface PeriodOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * A message with seven optional scalars, each tracked by one presence bit, and a repeated
     * Guarantee list with no presence bit. Instances are built only by the parser, the default
     * instance or the builder.
     */
    public static final class PolicyValue extends com.google.protobuf.GeneratedMessageLite implements PeriodOrBuilder {
        @Override
        public PolicyValue getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.google.protobuf.Parser<PolicyValue> PARSER = new com.google.protobuf.AbstractParser() {
            public PolicyValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PolicyValue(input, extensionRegistry);
            }

        };
        /**
         * Built without field defaults; the static block below fills them. Until then relation_
         * and items_ are null.
         */
        private static final PolicyValue defaultInstance = new PolicyValue(true);
        private int bitField0_;
        private double maxValue_;
        private double minValue_;
        private int monthCount_;
        private int yearCount_;
        private double ratio_;
        private double sum_;
        private RelationToOwner relation_;
        private List<Guarantee> items_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private PolicyValue(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static PolicyValue getDefaultInstance() {
            return defaultInstance;
        }

        private PolicyValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            // bit 32 marks that items_ holds a mutable list built while parsing
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    // A tag is (field << 3) | wireType. For example, 8 = field 1 varint, 24 =
                    // field 3 varint and 48 = field 6 varint. Tag 0 marks the end of input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.yearCount_ = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.monthCount_ = input.readInt32();
                    } else if (tag == 24) {
                        // An unrecognised relation number is dropped and leaves hasRelation false,
                        // so the default RO_Husband is still returned.
                        RelationToOwner relation = RelationToOwner.valueOf(input.readEnum());
                        if (relation != null) {
                            this.bitField0_ |= 4;
                            this.relation_ = relation;
                        }
                    } else if (tag == 33) {
                        this.bitField0_ |= 8;
                        this.ratio_ = input.readDouble();
                    } else if (tag == 41) {
                        this.bitField0_ |= 16;
                        this.sum_ = input.readDouble();
                    } else if (tag == 48) {
                        // Unknown Guarantee numbers are skipped, so the list can be shorter than
                        // the input.
                        Guarantee guarantee = Guarantee.valueOf(input.readEnum());
                        if (guarantee != null) {
                            if ((mutableBitField0 & 32) != 32) {
                                this.items_ = new ArrayList();
                                mutableBitField0 |= 32;
                            }
                            this.items_.add(guarantee);
                        }
                    } else if (tag == 50) {
                        // packed repeated enum
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            Guarantee guarantee = Guarantee.valueOf(input.readEnum());
                            if (guarantee != null) {
                                if ((mutableBitField0 & 32) != 32) {
                                    this.items_ = new ArrayList();
                                    mutableBitField0 |= 32;
                                }
                                this.items_.add(guarantee);
                            }
                        }
                        // Restores the outer limit. Without this, parsing after the packed block
                        // would stop at the end of that block.
                        input.popLimit(oldLimit);
                    } else if (tag == 57) {
                        this.bitField0_ |= 32;
                        this.minValue_ = input.readDouble();
                    } else if (tag != 65) {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        this.bitField0_ |= 64;
                        this.maxValue_ = input.readDouble();
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The exception carries the partly parsed message. Builder.mergeFrom reads it back
                // through e.getUnfinishedMessage() and merges it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so a partial message never holds a mutable
                // list.
                if ((mutableBitField0 & 32) == 32) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                makeExtensionsImmutable();
            }
        }

        private PolicyValue(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(PolicyValue policyValue) {
            return newBuilder().mergeFrom(policyValue);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public com.google.protobuf.Parser<PolicyValue> getParserForType() {
            return PARSER;
        }

        public boolean hasYearCount() {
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
            return (this.bitField0_ & 32) == 32;
        }

        public double getCost() { return getMinValue(); }
        public double getExtraCost() { return getMaxValue(); }

        public double getMinValue() {
            return this.minValue_;
        }

        public boolean hasMaxValue() {
            return (this.bitField0_ & 64) == 64;
        }

        public double getMaxValue() {
            return this.maxValue_;
        }

        /**
         * These defaults are what getters return when the matching has-method is false. Relation
         * is the only field whose default is a real enum constant rather than zero.
         */
        private void initFields() {
            this.yearCount_ = 0;
            this.monthCount_ = 0;
            this.relation_ = RelationToOwner.RO_Husband;
            this.ratio_ = 0.0d;
            this.sum_ = 0.0d;
            this.items_ = Collections.emptyList();
            this.minValue_ = 0.0d;
            this.maxValue_ = 0.0d;
        }

        @Override
        public final boolean isInitialized() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Computes and caches the size before writing. Since writing depends only on fields
            // fixed at construction, the cached size stays valid.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.yearCount_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.monthCount_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Writes the enum's wire number, not its ordinal.
                output.writeEnum(3, this.relation_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeDouble(4, this.ratio_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeDouble(5, this.sum_);
            }
            // Unset-versus-zero is lost for items. An empty list writes nothing.
            for (int index = 0; index < this.items_.size(); index++) {
                output.writeEnum(6, this.items_.get(index).getNumber());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeDouble(7, this.minValue_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeDouble(8, this.maxValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = (this.bitField0_ & 1) == 1 ? com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.yearCount_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                fieldsSize += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.monthCount_);
            }
            if ((this.bitField0_ & 4) == 4) {
                fieldsSize += com.google.protobuf.CodedOutputStream.computeEnumSize(3, this.relation_.getNumber());
            }
            if ((this.bitField0_ & 8) == 8) {
                fieldsSize += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, this.ratio_);
            }
            if ((this.bitField0_ & 16) == 16) {
                fieldsSize += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, this.sum_);
            }
            int itemsSize = 0;
            for (int index = 0; index < this.items_.size(); index++) {
                itemsSize += com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(this.items_.get(index).getNumber());
            }
            // Each item is written unpacked as its own field, so it costs one tag byte plus its
            // varint. Field 6's tag is 48, which fits in one byte, hence size * 1. For example,
            // three items with small numbers cost 3 + 3 = 6 bytes.
            size = fieldsSize + itemsSize + (this.items_.size() * 1);
            if ((this.bitField0_ & 32) == 32) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, this.minValue_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(8, this.maxValue_);
            }
            // The value is cached with no invalidation. This relies on fields not changing once
            // the message is returned.
            this.memoizedSerializedSize = size;
            return size;
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of PolicyValue. Builder bits 64 and 128 hold minValue and maxValue,
         * because bit 32 marks a mutable items list.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PolicyValue, Builder> implements PeriodOrBuilder {
            @Override
            public PolicyValue getDefaultInstanceForType() {
                return PolicyValue.getDefaultInstance();
            }

            private int bitField0_;
            private double maxValue_;
            private double minValue_;
            private int monthCount_;
            private int yearCount_;
            private double ratio_;
            private double sum_;
            private RelationToOwner relation_ = RelationToOwner.RO_Husband;
            private List<Guarantee> items_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Bit 32 here means "items_ is a private ArrayList". In the message, bit 32 means
             * minValue is set.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField0_ |= 32;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copies through buildPartial, so the original builder's items list is frozen and is
             * copied on its next edit.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clone() {
                return copy();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public PolicyValue build() {
                // Returns the built message even when it fails the initialisation check, while
                // build() below refuses it.
                PolicyValue buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((com.google.protobuf.MessageLite) buildPartial);
            }

            public PolicyValue buildPartial() {
                PolicyValue policyValue = new PolicyValue(this);
                // Message bits are rebuilt from the builder's own bits. A field copied without its
                // bit reads as unset in the message.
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
                // Freezes the list and clears the mutable bit, so the message and builder share
                // one read-only list. The next builder edit copies it first.
                if ((this.bitField0_ & 32) == 32) {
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
                // Merging the default instance changes nothing, so it returns at once.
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
                // Repeated items are appended, never replaced. Scalars above overwrite only when
                // set in the source.
                if (!policyValue.items_.isEmpty()) {
                    if (this.items_.isEmpty()) {
                        // Adopts the source's list by reference. Clearing bit 32 makes any later
                        // add copy it first.
                        this.items_ = policyValue.items_;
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
             * A null relation is rejected with NullPointerException and leaves the builder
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
             * Sets builder bit 64, which buildPartial maps to message bit 32.
             */
            public Builder setMinValue(double value) {
                this.bitField0_ |= 64;
                this.minValue_ = value;
                return this;
            }

            /**
             * Sets builder bit 128, which buildPartial maps to message bit 64.
             */
            public Builder setMaxValue(double value) {
                this.bitField0_ |= 128;
                this.maxValue_ = value;
                return this;
            }

            /**
             * Returns this on success. On failure it rethrows after merging the partial result.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                PolicyValue policyValue = null;
                try {
                    try {
                        policyValue = PolicyValue.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        policyValue = (PolicyValue) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (policyValue != null) {
                        mergeFrom(policyValue);
                    }
                }
            }

        }
    }
    public interface ClientInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Message with four repeated sub-message fields (1, 2, 3, 5) and five optional scalars (4,
     * 6–9). Instances are immutable once built or parsed.
     */
    public static final class ClientInfo extends com.google.protobuf.GeneratedMessageLite
            implements ClientInfoOrBuilder {
        @Override
        public ClientInfo getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.google.protobuf.Parser<ClientInfo> PARSER
                = new com.google.protobuf.AbstractParser() {
            public ClientInfo parsePartial(com.google.protobuf.CodedInputStream input,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new ClientInfo(input, extensionRegistry);
            }

            @Override
            public Object parsePartialFrom(com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return parsePartial(input, extensionRegistry);
            }
        };
        /**
         * Also the identity mergeFrom checks against to skip a no-op merge.
         */
        private static final ClientInfo DEFAULT_INSTANCE;

        static {
            // The no-init constructor leaves the lists null, so initFields must run before the
            // default instance is used.
            DEFAULT_INSTANCE = new ClientInfo(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Message has-bits: 0x01 premium, 0x02 rate, 0x04 minAge, 0x08 maxAge, 0x10 flags.
         * Repeated fields have no bit, and empty means absent.
         */
        private int bitField;
        private List<Quote> items;
        private List<Contact> options;
        private List<ClaimRecord> riskItems;
        private double premium;
        private List<ClaimInfo> extras;
        private double rate;
        private int minAge;
        private int maxAge;
        private int flags;
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Caching is only sound because no field changes once
         * buildPartial or a constructor has returned.
         */
        private int memoizedSerializedSize = -1;

        private ClientInfo(com.google.protobuf.CodedInputStream input,
                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Fields start as shared empty lists and zeros, so a repeated field absent from the
            // input reads as empty, never null.
            initFields();
            // bits of the repeated fields whose lists were created while parsing
            int s = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the loop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not listed is passed to parseUnknownField(...), and parsing stops when that
                            // call returns false.
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Case labels are (field number << 3) | wire type. For example, 10 =
                        // 1<<3|2 is field 1 length-delimited, and the sub-message is read with
                        // Quote.PARSER.
                        case 10: {
                            if ((s & 1)
                                    != 1) {
                                items = new ArrayList<Quote>();
                                s |= 1;
                            }
                            items.add(
                                    input.readMessage(Quote.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((s & 2)
                                    != 2) {
                                options = new ArrayList<Contact>();
                                s |= 2;
                            }
                            options.add(
                                    input.readMessage(Contact.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((s & 4)
                                    != 4) {
                                riskItems = new ArrayList<ClaimRecord>();
                                s |= 4;
                            }
                            riskItems.add(
                                    input.readMessage(ClaimRecord.PARSER, extensionRegistry));
                            break;
                        }
                        // 33 = 4<<3|1, field 4 as a fixed 64-bit value, matching the double
                        // premium.
                        case 33: {
                            bitField |= 0x00000001;
                            premium = input.readDouble();
                            break;
                        }
                        case 42: {
                            // The s bit for a list is 1 << (field number - 1). For extras, field
                            // 5, that is 16. Bit 8 is left unused because field 4 is a scalar.
                            if ((s & 16)
                                    != 16) {
                                extras = new ArrayList<ClaimInfo>();
                                s |= 16;
                            }
                            extras.add(
                                    input.readMessage(ClaimInfo.PARSER, extensionRegistry));
                            break;
                        }
                        case 49: {
                            bitField |= 0x00000002;
                            rate = input.readDouble();
                            break;
                        }
                        // 56 = 7<<3|0, field 7 as a varint. Fields 8 and 9 follow as 64 and 72.
                        case 56: {
                            bitField |= 0x00000004;
                            minAge = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField |= 0x00000008;
                            maxAge = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField |= 0x00000010;
                            flags = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException exception) {
                throw exception.setUnfinishedMessage(this);
            } catch (IOException exception) {
                // Plain I/O failures are rethrown as com.google.protobuf.InvalidProtocolBufferException, keeping only the message
                // text.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        exception.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing throws, so lists created here are always made
                // unmodifiable before the message can be seen.
                if ((s & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                if ((s & 2) == 2) {
                    options = Collections.unmodifiableList(options);
                }
                if ((s & 4) == 4) {
                    riskItems = Collections.unmodifiableList(riskItems);
                }
                if ((s & 16) == 16) {
                    extras = Collections.unmodifiableList(extras);
                }
                makeExtensionsImmutable();
            }
        }

        private ClientInfo(
                com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default. Only the static block uses it, and initFields is
         * called right after.
         */
        private ClientInfo(boolean noInit) {
        }

        /**
         * Lists are shared with the prototype until the new builder first adds to one.
         */
        public static Builder newBuilder(ClientInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            items = Collections.emptyList();
            options = Collections.emptyList();
            riskItems = Collections.emptyList();
            premium = 0;
            extras = Collections.emptyList();
            rate = 0D;
            minAge = 0;
            maxAge = 0;
            flags = 0;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount()-1.
         */
        public Quote getItem(int index) {
            return items.get(index);
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order 1 to 9, with lists and scalars interleaved.
            // getSerializedSize() sums them in the same order.
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(1, items.get(i));
            }
            for (int i = 0; i < options.size(); i++) {
                output.writeMessage(2, options.get(i));
            }
            for (int i = 0; i < riskItems.size(); i++) {
                output.writeMessage(3, riskItems.get(i));
            }
            // A scalar is written only when its has-bit is set, so an explicitly set 0 is written
            // while an unset one is omitted.
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeDouble(4, premium);
            }
            for (int i = 0; i < extras.size(); i++) {
                output.writeMessage(5, extras.get(i));
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeDouble(6, rate);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeInt32(7, minAge);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeInt32(8, maxAge);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeInt32(9, flags);
            }
        }

        public Contact getOption(int index) {
            return options.get(index);
        }

        @Override
        public com.google.protobuf.Parser<ClientInfo> getParserForType() {
            return PARSER;
        }

        public int getItemCount() {
            return items.size();
        }

        public ClaimRecord getRiskItem(int index) {
            return riskItems.get(index);
        }

        public int getOptionCount() {
            return options.size();
        }

        public int getRiskItemCount() {
            return riskItems.size();
        }

        public boolean hasPremium() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when unset, so use hasPremium to tell "absent" from "zero".
         */
        public double getPremium() {
            return premium;
        }

        public boolean hasRate() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public double getRate() {
            return rate;
        }

        public boolean hasMinAge() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public int getMinAge() {
            return minAge;
        }

        public boolean hasMaxAge() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        public int getMaxAge() {
            return maxAge;
        }

        public boolean hasFlags() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        @Override
        public final boolean isInitialized() {
            // Nothing here can make the message uninitialized, so this always ends up true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            // After the first call the cached value is returned without re-summing.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < items.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, items.get(i));
            }
            for (int i = 0; i < options.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, options.get(i));
            }
            for (int i = 0; i < riskItems.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, riskItems.get(i));
            }
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, premium);
            }
            for (int i = 0; i < extras.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, extras.get(i));
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(6, rate);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, minAge);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, maxAge);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, flags);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public int getFlags() {
            return flags;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<ClientInfo, Builder>
                implements ClientInfoOrBuilder {
            @Override
            public ClientInfo getDefaultInstanceForType() {
                return ClientInfo.getDefaultInstance();
            }

            private double premium;
            private List<ClaimInfo> extras = Collections.emptyList();
            private double rate;
            private int minAge;
            private int maxAge;
            private int flags;
            // 0x01/0x02/0x04/0x10: list is mutable; 0x08/0x20/0x40/0x80/0x100: scalar is set
            private int bitField;
            private List<Quote> items = Collections.emptyList();
            private List<Contact> options = Collections.emptyList();
            private List<ClaimRecord> riskItems = Collections.emptyList();

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copies on first write, whether the current list is the shared empty list, a frozen
             * list from buildPartial, or one adopted in mergeFrom.
             */
            private void ensureItemsMutable() {
                if ((bitField & 0x00000001) != 0x00000001) {
                    items = new ArrayList<Quote>(items);
                    bitField |= 0x00000001;
                }
            }

            private void ensureOptionsMutable() {
                if ((bitField & 0x00000002) != 0x00000002) {
                    options = new ArrayList<Contact>(options);
                    bitField |= 0x00000002;
                }
            }

            private void ensureRiskItemsMutable() {
                if ((bitField & 0x00000004) != 0x00000004) {
                    riskItems = new ArrayList<ClaimRecord>(riskItems);
                    bitField |= 0x00000004;
                }
            }

            private void ensureExtrasMutable() {
                if ((bitField & 0x00000010) != 0x00000010) {
                    extras = new ArrayList<ClaimInfo>(extras);
                    bitField |= 0x00000010;
                }
            }

            public Quote getItem(int index) {
                return items.get(index);
            }

            /**
             * Goes through buildPartial, which also freezes this builder's lists. Both builders
             * then share them until one of them adds and copies.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * In the builder, premium's bit is 0x08. buildPartial maps it to 0x01 in the message.
             */
            public Builder setPremium(double value) {
                bitField |= 0x00000008;
                premium = value;

                return this;
            }

            public Builder addItem(Quote value) {
                // Null is rejected before the list is copied, so a failed add leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.add(value);

                return this;
            }

            public Builder addOption(Contact value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionsMutable();
                options.add(value);

                return this;
            }

            public Builder addRiskItem(ClaimRecord value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRiskItemsMutable();
                riskItems.add(value);

                return this;
            }

            public Builder mergeFrom(ClientInfo other) {
                // The default instance has empty lists and no has-bits, so merging it would change
                // nothing.
                if (other == ClientInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.items.isEmpty()) {
                    // An empty list adopts the other message's list by reference. The mutable bit
                    // is cleared so the next add copies it instead of writing into the other
                    // message's list.
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField = (bitField & ~0x00000001);
                    } else {
                        ensureItemsMutable();
                        items.addAll(other.items);
                    }

                }
                if (!other.options.isEmpty()) {
                    if (options.isEmpty()) {
                        options = other.options;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        ensureOptionsMutable();
                        options.addAll(other.options);
                    }

                }
                if (!other.riskItems.isEmpty()) {
                    if (riskItems.isEmpty()) {
                        riskItems = other.riskItems;
                        bitField = (bitField & ~0x00000004);
                    } else {
                        ensureRiskItemsMutable();
                        riskItems.addAll(other.riskItems);
                    }

                }
                // Scalars are copied only when the other message has them and overwrite any
                // current value. Repeated fields are appended, never replaced.
                if (other.hasPremium()) {
                    setPremium(other.getPremium());
                }
                if (!other.extras.isEmpty()) {
                    if (extras.isEmpty()) {
                        extras = other.extras;
                        bitField = (bitField & ~0x00000010);
                    } else {
                        ensureExtrasMutable();
                        extras.addAll(other.extras);
                    }

                }
                if (other.hasRate()) {
                    setRate(other.getRate());
                }
                if (other.hasMinAge()) {
                    setMinAge(other.getMinAge());
                }
                if (other.hasMaxAge()) {
                    setMaxAge(other.getMaxAge());
                }
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }
                return this;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails and the exception yields a message, the finally block still
                // merges it before the exception propagates.
                ClientInfo parsedMessage = null;
                try {
                    parsedMessage = ClientInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException exception) {
                    parsedMessage = (ClientInfo) exception.getUnfinishedMessage();
                    throw exception;
                } finally {
                    // parsedMessage stays null only when no message was obtained at all, and
                    // nothing is merged in that case.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setRate(double value) {
                bitField |= 0x00000020;
                rate = value;

                return this;
            }

            public Builder setMinAge(int value) {
                bitField |= 0x00000040;
                minAge = value;

                return this;
            }

            public ClientInfo build() {
                ClientInfo result = buildPartial();
                // Since isInitialized() always returns true, this never throws here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder setMaxAge(int value) {
                bitField |= 0x00000080;
                maxAge = value;

                return this;
            }

            /**
             * Snapshots the builder into a message. Builder "set" bits are renumbered into the
             * message's has-bits: 0x08→0x01 (premium), 0x20→0x02 (rate), 0x40→0x04 (minAge),
             * 0x80→0x08 (maxAge), 0x100→0x10 (flags). For example, a builder bitField of 0x148
             * gives a message bitField of 0x0D.
             */
            public ClientInfo buildPartial() {
                ClientInfo result = new ClientInfo(this);
                // Scalar bits are read from this copy because the list branches below clear bits
                // in bitField while the method runs.
                int from_bitField = bitField;
                int to_bitField = 0;
                // Each mutable list is wrapped unmodifiable and its bit is cleared. The message
                // and the builder then share the frozen list, and the next add on the builder
                // copies it first, so later builder edits never reach a built message.
                if (((bitField & 0x00000001) == 0x00000001)) {
                    items = Collections.unmodifiableList(items);
                    bitField = (bitField & ~0x00000001);
                }
                result.items = items;
                if (((bitField & 0x00000002) == 0x00000002)) {
                    options = Collections.unmodifiableList(options);
                    bitField = (bitField & ~0x00000002);
                }
                result.options = options;
                if (((bitField & 0x00000004) == 0x00000004)) {
                    riskItems = Collections.unmodifiableList(riskItems);
                    bitField = (bitField & ~0x00000004);
                }
                result.riskItems = riskItems;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000001;
                }
                result.premium = premium;
                if (((bitField & 0x00000010) == 0x00000010)) {
                    extras = Collections.unmodifiableList(extras);
                    bitField = (bitField & ~0x00000010);
                }
                result.extras = extras;
                if (((from_bitField & 0x00000020) == 0x00000020)) {
                    to_bitField |= 0x00000002;
                }
                result.rate = rate;
                if (((from_bitField & 0x00000040) == 0x00000040)) {
                    to_bitField |= 0x00000004;
                }
                result.minAge = minAge;
                if (((from_bitField & 0x00000080) == 0x00000080)) {
                    to_bitField |= 0x00000008;
                }
                result.maxAge = maxAge;
                if (((from_bitField & 0x00000100) == 0x00000100)) {
                    to_bitField |= 0x00000010;
                }
                result.flags = flags;
                result.bitField = to_bitField;

                return result;
            }

            @Override
            public Builder clone() {
                return copy();
            }

            public Builder setFlags(int value) {
                bitField |= 0x00000100;
                flags = value;

                return this;
            }

            /**
             * Drops back to the shared empty list, and the next add allocates a fresh one.
             */
            public Builder clearItems() {
                items = Collections.emptyList();
                bitField = (bitField & ~0x00000001);

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }
public interface ItemListOrBuilder
extends com.google.protobuf.MessageLiteOrBuilder {}
public static abstract interface ItemGroupOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
/**
 * Message holding one repeated field, number 1, of ItemGroup entries. The item list cannot change
 * after construction, which is what lets the size and initialization results be cached.
 */
public static final class ItemList extends
  com.google.protobuf.GeneratedMessageLite implements
  InsuranceProto.ItemListOrBuilder {
    @Override
    public ItemList getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

  private ItemList(
      com.google.protobuf.GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private ItemList(boolean noInit) {}
  
  private static final ItemList defaultInstance;
  public static InsuranceProto.ItemList getDefaultInstance() {
    return defaultInstance;
  }
  
   /**
    * Never null. initFields sets it to a shared empty list, and it is replaced only by an
    * unmodifiable list after parsing or building.
    */
   private List<ItemGroup> items;

  public int getItemCount() { return items.size(); }
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1.
   */
  public ItemGroup getItem(int index) {
    return items.get(index);
  }

  private void initFields() {
      items = Collections.emptyList();
  }
  /**
   * -1 means not yet computed and 1 means initialized. There are no required fields, so the check
   * always ends as true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Fills the size cache before any field is written.
    getSerializedSize();
   {
	for (int i = 0; i < items.size(); ++i) {
	  output.writeMessage(1, items.get(i));
	}
      }

  }
  
  /**
   * -1 marks the size as not yet computed. An empty list caches a size of 0.
   */
  private int memoizedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
        for (int i = 0; i < items.size(); ++i) {
	  size += 
          com.google.protobuf.CodedOutputStream
	    .computeMessageSize(1, items.get(i));
	}
      
    memoizedSize = size;
    return size;
  }
  
   /**
   * Parser for a {@link ItemList}.
   */
  public static final com.google.protobuf.Parser<ItemList> 
      parser =
      new  com.google.protobuf.AbstractParser() {
    public ItemList parse(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new ItemList(input, extensionRegistry);
    }

    @Override
    public ItemList parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parse(input, extensionRegistry);
    }
  };
  
  @Override
  public com.google.protobuf.Parser<ItemList> getParserForType() {
    return parser;
  }

   private ItemList(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    // Bit 0 records whether items has already been replaced by a growable ArrayList during this
    // parse.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          // Tag 0 marks the end of input.
          case 0: {
            done = true;
            break;
          }
          
          // Any other tag is handed to parseUnknownField(...), and a false return ends the loop.
          default: {
            if (!parseUnknownField(
                input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
           // field 1: repeated item group
           case 10: {
          
  // Tag 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type. The first
  // occurrence swaps the shared empty list for an ArrayList, and later ones append, so entries
  // keep their input order.
  if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
    items =
              new ArrayList<ItemGroup>();
    mutable_bitField0_ |= 0x00000001;
  }
  items.add(input.readMessage(
      ItemGroup.parser
      ,extensionRegistry));
          break;
        } 
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message is passed to the exception before it is rethrown.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // I/O failures are rethrown as com.google.protobuf.InvalidProtocolBufferException with the same message text.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so the message never keeps a growable list. If field 1 never
      // appeared, the shared empty list stays.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(
            items);
      }
      
      this.makeExtensionsImmutable();
    }
  }    
  
  public static ItemList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }
  
  /**
   * Constructs a builder.
   *
   * @return The builder
   */
  public static Builder newBuilder() {
    return Builder.create();
  }

  /**
   * Constructs a builder pre-initialized with the given message.
   *
   * @param prototype The message to pre-initialize the builder with
   * @return The new builder
   */
  public static Builder newBuilderFrom(
      final ItemList prototype) {
    return newBuilder()
      .mergeFrom(prototype);
  }

  public Builder toBuilder() {
    return newBuilderFrom(this);
  }

  static {
    // Built with the no-init constructor and then given the empty list. mergeFrom compares against
    // this instance by identity.
    defaultInstance = new ItemList(true);
    defaultInstance.initFields();
  }

    public static final class Builder extends
       com.google.protobuf.GeneratedMessageLite.Builder<ItemList, Builder>
        implements InsuranceProto.ItemListOrBuilder {
        @Override
        public ItemList getDefaultInstanceForType() {
            return ItemList.getDefaultInstance();
        }

    /**
     * Bit 0 set means items is a private ArrayList this builder may modify. Clear means the list
     * may be shared, whether it is the empty list, another message's list, or one already handed
     * to a built message.
     */
    private int bitField0_;
     private Builder() {
       maybeForceBuilderInitialization();
     }
     
     private void maybeForceBuilderInitialization() { }
     private static Builder create() {
       return new Builder();
     }
     
      private List<ItemGroup> items =
      Collections.emptyList();
    /**
     * Copy-on-write: copies the current list into a new ArrayList before the first in-place
     * change.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        items =
            new ArrayList<ItemGroup>(
            items);
        bitField0_ |= 0x00000001;
     }
   }

      /**
       * buildPartial freezes the current list, so the copy and this builder share it until either
       * one copies it on change.
       */
      public Builder copyBuilder() {
        return create().mergeFrom(
            buildPartial());
      }

      /**
       * isInitialized() always returns true for ItemList, so this check never throws.
       */
      public ItemList build() {
        final ItemList result = 
            buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result);
        }
        return result;
      }

      /**
       * The built message receives the builder's own list. It is first wrapped as unmodifiable and
       * the mutable bit is cleared, so a later change through the builder copies the list instead
       * of altering the built message.
       */
      public ItemList buildPartial() {
        final ItemList result = 
            new ItemList(this);
        final int bitField0 = bitField0_;
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
          items =
              Collections.unmodifiableList(
              items);
          bitField0_ = (bitField0_ & ~0x00000001);
        }

        result.items = items;
        
        return result;
      }
     
      public Builder mergeFrom(
          final ItemList other) {
         // Merging the default instance adds nothing, so this returns at once.
         if (other == ItemList.getDefaultInstance()) {
          return this; }

           // Repeated items append. When this builder is empty, the other message's list is shared
           // rather than copied and the bit is cleared, so the next change copies it. For example,
           // 2 items here plus 3 from other give 5, in that order.
           if (!other.items.isEmpty()) {
        if (items.isEmpty()) {
          items = other.items;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureItemsIsMutable();
          items.addAll(other.items);
        }
      }
         
        return this;
      }
      
      public Builder mergeFrom(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // If parsing fails, whatever message the exception yields is still merged in the finally
        // block before the exception propagates. A null result merges nothing.
        ItemList parsedMessage = null;
        try {
          parsedMessage =
              ItemList.parser
              .parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = 
              (ItemList) e
              .getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder addItem(ItemGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(value);
        return this;
      }

      @Override
      public Builder clone() {
        return copyBuilder();
      }

       @Override
       public final boolean isInitialized() {
        return true;
      }
    }
  }
/**
 * Same layout as ItemList, but its repeated field 1 holds Policy entries.
 */
public static final class ItemGroup extends
  com.google.protobuf.GeneratedMessageLite implements
  InsuranceProto.ItemGroupOrBuilder {
    @Override
    public ItemGroup getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

  private ItemGroup(
      com.google.protobuf.GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private ItemGroup(boolean noInit) {}
  
  private static final ItemGroup defaultInstance;
  public static InsuranceProto.ItemGroup getDefaultInstance() {
    return defaultInstance;
  }
  
   private List<Policy> items;

  public int getItemCount() { return items.size(); }
  public Policy getItem(int index) {
    return items.get(index);
  }

  private void initFields() {
      items = Collections.emptyList();
  }
  /**
   * There are no required fields, so this always ends as true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    getSerializedSize();
   {
	for (int i = 0; i < items.size(); ++i) {
	  output.writeMessage(1, items.get(i));
	}
      }

  }
  
  /**
   * -1 means not computed. An empty list caches 0.
   */
  private int memoizedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
        for (int i = 0; i < items.size(); ++i) {
	  size += 
          com.google.protobuf.CodedOutputStream
	    .computeMessageSize(1, items.get(i));
	}
      
    memoizedSize = size;
    return size;
  }
  
   /**
   * Parser for a {@link ItemGroup}.
   */
  public static final com.google.protobuf.Parser<ItemGroup> 
      parser =
      new  com.google.protobuf.AbstractParser() {
    public ItemGroup parse(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new ItemGroup(input, extensionRegistry);
    }

    @Override
    public ItemGroup parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parse(input, extensionRegistry);
    }
  };
  
  @Override
  public com.google.protobuf.Parser<ItemGroup> getParserForType() {
    return parser;
  }

   private ItemGroup(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          
          default: {
            if (!parseUnknownField(
                input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
           // field 1: repeated policy
           case 10: {
          
  // Tag 10 is field 1, length-delimited. Each occurrence appends one Policy in input order.
  if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
    items =
              new ArrayList<Policy>();
    mutable_bitField0_ |= 0x00000001;
  }
  items.add(input.readMessage(
      Policy.parser
      ,extensionRegistry));
          break;
        } 
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message is passed to the exception before it is rethrown.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, leaving the list unmodifiable.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(
            items);
      }
      
      this.makeExtensionsImmutable();
    }
  }    
  
  /**
   * Constructs a builder.
   *
   * @return The builder
   */
  public static Builder newBuilder() {
    return Builder.create();
  }

  /**
   * Constructs a builder pre-initialized with the given message.
   *
   * @param prototype The message to pre-initialize the builder with
   * @return The new builder
   */
  public static Builder newBuilderFrom(
      final ItemGroup prototype) {
    return newBuilder()
      .mergeFrom(prototype);
  }

  public Builder toBuilder() {
    return newBuilderFrom(this);
  }

  static {
    defaultInstance = new ItemGroup(true);
    defaultInstance.initFields();
  }

    public static final class Builder extends
       com.google.protobuf.GeneratedMessageLite.Builder<ItemGroup, Builder>
        implements InsuranceProto.ItemGroupOrBuilder {
        @Override
        public ItemGroup getDefaultInstanceForType() {
            return ItemGroup.getDefaultInstance();
        }

    private int bitField0_;
     private Builder() {
       maybeForceBuilderInitialization();
     }
     
     private void maybeForceBuilderInitialization() { }
     private static Builder create() {
       return new Builder();
     }
     
      private List<Policy> items =
      Collections.emptyList();
    /**
     * Copies before the first in-place change, so a list shared with a message is never altered.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        items =
            new ArrayList<Policy>(
            items);
        bitField0_ |= 0x00000001;
     }
   }

      public Builder copyBuilder() {
        return create().mergeFrom(
            buildPartial());
      }

      public ItemGroup build() {
        final ItemGroup result = 
            buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result);
        }
        return result;
      }

      public ItemGroup buildPartial() {
        final ItemGroup result = 
            new ItemGroup(this);
        final int bitField0 = bitField0_;
         // Freezes the list handed to the result and clears the bit, so later builder changes copy
         // first.
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
          items =
              Collections.unmodifiableList(
              items);
          bitField0_ = (bitField0_ & ~0x00000001);
        }

        result.items = items;
        
        return result;
      }
     
      public Builder mergeFrom(
          final ItemGroup other) {
         if (other == ItemGroup.getDefaultInstance()) {
          return this; }

           // Appends other's policies. An empty builder shares other's list until its next change.
           if (!other.items.isEmpty()) {
        if (items.isEmpty()) {
          items = other.items;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureItemsIsMutable();
          items.addAll(other.items);
        }
      }
         
        return this;
      }
      
      public Builder mergeFrom(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A partial message from a failed parse is merged before the exception propagates.
        ItemGroup parsedMessage = null;
        try {
          parsedMessage =
              ItemGroup.parser
              .parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = 
              (ItemGroup) e
              .getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder addItem(Policy value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(value);
        return this;
      }

      @Override
      public Builder clone() {
        return copyBuilder();
      }

       @Override
       public final boolean isInitialized() {
        return true;
      }
    }
  }
    public interface BillInfoOrBuilder extends MessageLiteOrBuilder {
    }
    public static final class BillInfo extends
            GeneratedMessageLite implements
            BillInfoOrBuilder {
        // Use BillInfo.newBuilder() to construct.
        private BillInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            // -1 in both memo fields means "not computed yet". isInitialized and getSerializedSize
            // fill them lazily.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private BillInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private static final BillInfo defaultInstance;

        public static BillInfo getDefaultInstance() {
            return defaultInstance;
        }

        public BillInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            pageIndex_ = 0;
            title_ = "";
            summary_ = "";
            remark_ = "";
            ids_ = java.util.Collections.emptyList();
            ;
        }

        private int bitField0_;
        private int pageIndex_;

        public boolean hasPageIndex() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when the field is unset; hasPageIndex tells the two cases apart.
         */
        public int getPageIndex() {
            return pageIndex_;
        }

        private Object title_;

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ByteString
        getTitleBytes() {
            // title_ holds either a String or a ByteString. A String is encoded as UTF-8 once and
            // the ByteString replaces it, so later calls and serialization reuse the same bytes.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object summary_;

        public boolean hasSummary() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString
        getSummaryBytes() {
            Object ref = summary_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                summary_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object remark_;

        public boolean hasRemark() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ByteString
        getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private java.util.List<Integer> ids_;

        public java.util.List<Integer>
        getIdsList() {
            // Returns the stored list itself. After parsing or building it is either unmodifiable
            // or the shared empty list.
            return ids_;
        }

        private byte memoizedIsInitialized;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // No field is required, so this only ever caches 1 and returns true. The 0 branch is
            // never reached by this class.
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before any output. The size is cached once, so fields
            // must not change after the first write or size query.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, pageIndex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getRemarkBytes());
            }
            // Written unpacked, one tag per element, even though the parser also accepts the
            // packed form; the size computation above relies on this.
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt32(5, ids_.get(i));
            }
        }

        private int memoizedSerializedSize;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks "not yet computed"; any other value is returned as is.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, pageIndex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getRemarkBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(ids_.get(i));
                }
                size += dataSize;
                // Field 5 is written unpacked, so each element pays its own tag, and tag 40 fits
                // in one byte. Example: ids [1, 300] cost 1 + 2 data bytes plus 2 tag bytes, 5 in
                // all.
                size += 1 * getIdsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses without checking required fields. Partial results reach callers only through the
         * thrown exception.
         */
        public static Parser<BillInfo> PARSER =
                new AbstractParser<BillInfo>() {
                    public BillInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BillInfo(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<BillInfo> getParserForType() {
            return PARSER;
        }

        private BillInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number << 3 | the wire type. For example, 8 is field 1
                    // as a varint, and 18, 26 and 34 are fields 2 to 4 length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields this class does not know are skipped. A false return (an
                            // end-group tag) ends this message.
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            pageIndex_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            // Strings are kept as raw ByteString here, and getTitleBytes returns
                            // them unchanged.
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            summary_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            remark_ = input.readBytes();
                            break;
                        }
                        // Unpacked form of field 5 (tag 40 = 5<<3 | 0), one value per tag. Both
                        // forms append to the same list, so a stream may mix them and the element
                        // order is kept.
                        case 40: {
                            // The list is allocated on the first element only. The mutable bit
                            // records that this parse owns it, and the finally block freezes only
                            // lists marked this way.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            ids_.add(input.readInt32());
                            break;
                        }
                        case 42: {
                            // Packed form of field 5 (tag 42 = 5<<3 | 2): a length prefix followed
                            // by back-to-back varints. pushLimit keeps reads inside that length so
                            // the loop stops at the payload's end, and popLimit restores the outer
                            // bound. An empty payload allocates nothing, so ids_ keeps its empty
                            // default.
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() >
                                    0) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                ids_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception.
                // Builder.mergeFrom(CodedInputStream, ...) picks it up and merges it before
                // rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is reported as InvalidProtocolBufferException, so callers
                // handle one exception type, and it still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so the partial message attached to a thrown
                // exception also exposes an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(BillInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<BillInfo, Builder>
                implements
                BillInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                // Goes through buildPartial, which freezes the list. The clone and this builder
                // then share it until either one appends, which copies it.
                return create().mergeFrom(buildPartial());
            }

            public BillInfo getDefaultInstanceForType() {
                return BillInfo.getDefaultInstance();
            }

            public BillInfo build() {
                BillInfo result = buildPartial();
                // Never throws for BillInfo, since isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BillInfo buildPartial() {
                BillInfo result = new BillInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Has-bits are copied from the builder, so an explicitly set default (e.g.
                // pageIndex 0) still serializes while an unset one does not.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whatever the has-bits say; unset ones hold the defaults.
                result.pageIndex_ = pageIndex_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.summary_ = summary_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.remark_ = remark_;
                // The builder's list is frozen and handed to the result. Clearing the mutable bit
                // makes the builder's next append copy the list first instead of changing the
                // built message's list.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.ids_ = ids_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(BillInfo other) {
                // Identity check against the shared default instance: merging it changes nothing,
                // so the method returns early.
                if (other == BillInfo.getDefaultInstance()) return this;
                if (other.hasPageIndex()) {
                    setPageIndex(other.getPageIndex());
                }
                if (other.hasTitle()) {
                    // A singular field set in other overwrites this builder's value; an unset one
                    // leaves it alone.
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;
                }
                if (other.hasSummary()) {
                    bitField0_ |= 0x00000004;
                    summary_ = other.summary_;
                }
                if (other.hasRemark()) {
                    bitField0_ |= 0x00000008;
                    remark_ = other.remark_;
                }
                // An empty list in other leaves this builder's list untouched. Repeated fields are
                // appended, never replaced.
                if (!other.ids_.isEmpty()) {
                    if (ids_.isEmpty()) {
                        // Adopts other's list without copying. The cleared mutable bit makes
                        // ensureIdsIsMutable copy it before any append, so other's list is never
                        // modified.
                        ids_ = other.ids_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BillInfo parsedMessage = null;
                try {
                    // parsePartialFrom does not check isInitialized.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, whatever was parsed before the error is still merged in the
                    // finally block, then the exception propagates.
                    parsedMessage = (BillInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int pageIndex_;

            public Builder setPageIndex(int value) {
                bitField0_ |= 0x00000001;
                pageIndex_ = value;
                return this;
            }

            private Object title_ = "";

            private Object summary_ = "";

            private Object remark_ = "";

            private java.util.List<Integer> ids_ = java.util.Collections.emptyList();
            ;

            /**
             * Copies on first write whenever the list may be shared: the empty default, a list
             * adopted in mergeFrom, or one handed to a built message.
             */
            private void ensureIdsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    ids_ = new java.util.ArrayList<Integer>(ids_);
                    bitField0_ |= 0x00000010;
                }
            }

        }

        static {
            // The shared default instance skips the builder. initFields gives it the empty
            // defaults that getDefaultInstance callers and mergeFrom's identity check see.
            defaultInstance = new BillInfo(true);
            defaultInstance.initFields();
        }

    }
    public interface PolicyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Immutable once constructed, so the memoized size and initialization flag stay valid.
     * Presence bits: 1 policyHolder, 2 basicInfo, 4 extraInfo, 8 period, 16 interval.
     */
    public static final class Policy2 extends com.google.protobuf.GeneratedMessageLite
            implements InsuranceProto.PolicyOrBuilder {
        @Override
        public Policy2 getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.google.protobuf.Parser<Policy2> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public InsuranceProto.Policy2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new InsuranceProto.Policy2(input, extensionRegistry);
                    }

                };

        /**
         * Built without field initialization; the static block below fills it. The default
         * instance is also compared by identity in Builder.mergeFrom, so it must stay a single
         * shared object.
         */
        private static final Policy2 defaultInstance = new Policy2(true);
        private int bitField0;
        private InsuranceProto.ClientProfileBuilder policyHolder;
        private InsuranceProto.Quote basicInfo;
        private InsuranceProto.Quote extraInfo;
        private List<InsuranceProto.ClientProfile> coverages;
        private List<InsuranceProto.ClientProfile> riders;
        private int period;
        private int interval;
        /**
         * -1 means not yet computed; 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        // Reads fields by tag until the end of input or a tag the unknown-field handler rejects.
        private Policy2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local bits recording whether coverages (8) or riders (16) were replaced by a fresh
            // ArrayList during this parse. These bits are separate from the presence bits in
            // bitField0.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags follow the protocol-buffer rule of field number shifted left by 3, OR'd
                    // with the wire type. For example, 10 = 1<<3|2 is field 1 length-delimited,
                    // and 48 = 6<<3|0 is field 6 varint.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            InsuranceProto.ClientProfileBuilder.Builder subBuilder = null;
                            // If field 1 already appeared earlier in the stream, the new
                            // occurrence is merged into the earlier one rather than replacing it.
                            if ((this.bitField0 & 0x1) == 1) {
                                subBuilder = this.policyHolder.toBuilder();
                            }
                            this.policyHolder = input.readMessage(InsuranceProto.ClientProfileBuilder.PARSER, extensionRegistry);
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
                            this.basicInfo = input.readMessage(InsuranceProto.Quote.PARSER, extensionRegistry);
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
                            this.extraInfo = input.readMessage(InsuranceProto.Quote.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.extraInfo);
                                this.extraInfo = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        }
                        case 34:
                            // Swap the shared empty list for a private ArrayList only on the first
                            // element. Later elements append to that same list.
                            if ((mutableBitField0 & 0x8) != 8) {
                                this.coverages = new ArrayList<>();
                                mutableBitField0 |= 8;
                            }
                            this.coverages.add(input.readMessage(InsuranceProto.ClientProfile.PARSER, extensionRegistry));
                            break;
                        case 42:
                            if ((mutableBitField0 & 0x10) != 16) {
                                this.riders = new ArrayList<>();
                                mutableBitField0 |= 16;
                            }
                            this.riders.add(input.readMessage(InsuranceProto.ClientProfile.PARSER, extensionRegistry));
                            break;
                        // Scalars keep the last value seen. Repeated tags 48 or 56 overwrite
                        // rather than merge.
                        case 48:
                            this.bitField0 |= 8;
                            this.period = input.readInt32();
                            break;
                        case 56:
                            this.bitField0 |= 16;
                            this.interval = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so a partially read message still exposes
                // read-only lists.
                if ((mutableBitField0 & 0x8) == 8) {
                    this.coverages = Collections.unmodifiableList(this.coverages);
                }
                if ((mutableBitField0 & 0x10) == 16) {
                    this.riders = Collections.unmodifiableList(this.riders);
                }
                // Must stay after the lists are frozen, inside the finally block, so it runs on
                // every exit path.
                makeExtensionsImmutable();
            }
        }

        private Policy2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field unset. Only the default instance uses this constructor, and
         * initFields is applied to it afterwards.
         */
        private Policy2(boolean noInit) {
        }

        public static Policy2 getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.policyHolder = InsuranceProto.ClientProfileBuilder.getDefaultInstance();
            this.basicInfo = InsuranceProto.Quote.getDefaultInstance();
            this.extraInfo = InsuranceProto.Quote.getDefaultInstance();
            this.coverages = Collections.emptyList();
            this.riders = Collections.emptyList();
            this.period = 0;
            // interval defaults to 1 and period to 0. Both getters return these values even when
            // the has-method reports false.
            this.interval = 1;
        }

        @Override
        public com.google.protobuf.Parser<Policy2> getParserForType() {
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

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Computes and memoizes the size before anything is written.
            getSerializedSize();
            if ((this.bitField0 & 0x1) == 1) {
                output.writeMessage(1, this.policyHolder);
            }
            if ((this.bitField0 & 0x2) == 2) {
                output.writeMessage(2, this.basicInfo);
            }
            if ((this.bitField0 & 0x4) == 4) {
                output.writeMessage(3, this.extraInfo);
            }
            // Each list element is written separately under the same field number. An empty list
            // writes nothing.
            for (int i = 0; i < this.coverages.size(); i++) {
                output.writeMessage(4, this.coverages.get(i));
            }
            for (int i = 0; i < this.riders.size(); i++) {
                output.writeMessage(5, this.riders.get(i));
            }
            // Scalars are written only when their presence bit is set. An unset interval is
            // omitted even though its getter returns 1.
            if ((this.bitField0 & 0x8) == 8) {
                output.writeInt32(6, this.period);
            }
            if ((this.bitField0 & 0x10) == 16) {
                output.writeInt32(7, this.interval);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached value is reused because the message cannot
            // change after construction.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.policyHolder);
            }
            if ((this.bitField0 & 0x2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.basicInfo);
            }
            if ((this.bitField0 & 0x4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.extraInfo);
            }
            for (int i = 0; i < this.coverages.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.coverages.get(i));
            }
            for (int i = 0; i < this.riders.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.riders.get(i));
            }
            if ((this.bitField0 & 0x8) == 8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, this.period);
            }
            if ((this.bitField0 & 0x10) == 16) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, this.interval);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Policy2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The builder's bit layout differs from the message's. Here 8 and 16 mean "the claims or
         * riders list is a private mutable copy", while period and interval use 32 and 64.
         * buildPartial remaps the latter to 8 and 16.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Policy2, Builder>
                implements InsuranceProto.PolicyOrBuilder {
            @Override
            public Policy2 getDefaultInstanceForType() {
                return Policy2.getDefaultInstance();
            }

            private int bitField0;
            private InsuranceProto.ClientProfileBuilder policyHolder = InsuranceProto.ClientProfileBuilder.getDefaultInstance();
            private InsuranceProto.Quote basicInfo = InsuranceProto.Quote.getDefaultInstance();
            private InsuranceProto.Quote extraInfo = InsuranceProto.Quote.getDefaultInstance();
            /**
             * Holds the values that become the message's coverages field.
             */
            private List<InsuranceProto.ClientProfile> claims = Collections.emptyList();

            private List<InsuranceProto.ClientProfile> riders = Collections.emptyList();

            private int period;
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
             * Goes through buildPartial, which freezes this builder's lists. Afterwards both
             * builders share those lists until one of them adds elements and copies.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clone() {
                return copy();
            }

            public Policy2 build() {
                Policy2 result = buildPartial();
                // Policy2.o always returns true, so this check never throws for this type.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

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
                // The list is handed to the message without copying. Wrapping it read-only and
                // clearing bit 8 makes the next addition on this builder copy first, so the built
                // message never changes.
                if ((this.bitField0 & 0x8) == 8) {
                    this.claims = Collections.unmodifiableList(this.claims);
                    this.bitField0 &= 0xFFFFFFF7;
                }
                result.coverages = this.claims;
                if ((this.bitField0 & 0x10) == 16) {
                    this.riders = Collections.unmodifiableList(this.riders);
                    this.bitField0 &= 0xFFFFFFEF;
                }
                result.riders = this.riders;
                // Builder bit 32 becomes message bit 8, and builder bit 64 becomes message bit 16.
                if ((from_bitField0_ & 0x20) == 32)
                    to_bitField0_ |= 8;
                result.period = this.period;
                if ((from_bitField0_ & 0x40) == 64)
                    to_bitField0_ |= 16;
                result.interval = this.interval;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Policy2 other) {
                // Compared by identity: merging the shared default instance is a no-op.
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
                    // When this builder's list is empty, the other message's read-only list is
                    // adopted by reference. Bit 8 is cleared so any later add copies it instead of
                    // mutating the shared list.
                    if (this.claims.isEmpty()) {
                        this.claims = other.coverages;
                        this.bitField0 &= 0xFFFFFFF7;
                    } else {

                        // Otherwise the elements are appended, after making sure this builder owns
                        // a mutable copy.
                        ensureClaimsIsMutable();
                        this.claims.addAll(other.coverages);
                    }

                }

                if (!other.riders.isEmpty()) {
                    if (this.riders.isEmpty()) {
                        this.riders = other.riders;
                        this.bitField0 &= 0xFFFFFFEF;
                    } else {

                        ensureRiderIsMutable();
                        this.riders.addAll(other.riders);
                    }

                }

                // Scalars are copied only when set in the other message, so an unset period or
                // interval never overwrites one set here.
                if (other.hasPeriod()) {
                    setPeriod(other.getPeriod());
                }
                if (other.hasInterval()) {
                    setInterval(other.getInterval());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Policy2 parsedMessage = null;
                try {
                    parsedMessage = InsuranceProto.Policy2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Even on a parse error, whatever message the exception carries is merged
                    // before the exception is rethrown. This keeps the fields read before the
                    // failure.
                    parsedMessage = (Policy2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public Builder setPolicyHolder(InsuranceProto.ClientProfileBuilder value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.policyHolder = value;

                this.bitField0 |= 1;
                return this;
            }

            public Builder mergePolicyHolder(InsuranceProto.ClientProfileBuilder value) {
                // Merges field by field only when a non-default value is already present.
                // Otherwise the incoming value simply replaces the current one.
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
             * Bit 8 means claims is already a private ArrayList. Without it, the list may be the
             * shared empty list or one shared with a built or merged message, so it is copied
             * first.
             */
            private void ensureClaimsIsMutable() {
                if ((this.bitField0 & 0x8) != 8) {
                    this.claims = new ArrayList<>(this.claims);
                    this.bitField0 |= 8;
                }
            }

            public Builder addAllClaims(Iterable<? extends InsuranceProto.ClientProfile> values) {
                ensureClaimsIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.claims);
                return this;
            }

            /**
             * Same ownership rule as for claims, using bit 16.
             */
            private void ensureRiderIsMutable() {
                if ((this.bitField0 & 0x10) != 16) {
                    this.riders = new ArrayList<>(this.riders);
                    this.bitField0 |= 16;
                }
            }

            public Builder addAllRiders(Iterable<? extends InsuranceProto.ClientProfile> values) {
                ensureRiderIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.riders);
                return this;
            }

            /**
             * Sets builder bit 32, which buildPartial turns into the message's period presence bit
             * 8.
             */
            public Builder setPeriod(int value) {
                this.bitField0 |= 32;
                this.period = value;
                return this;
            }

            /**
             * Sets builder bit 64, which buildPartial turns into the message's interval presence
             * bit 16. This happens even if the value equals the default of 1, so the field is then
             * serialized.
             */
            public Builder setInterval(int value) {
                this.bitField0 |= 64;
                this.interval = value;
                return this;
            }
        }
    }
    public interface TermOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
    public static final class ClientProfile extends com.google.protobuf.GeneratedMessageLite implements
            TermOrBuilder {
        @Override
        public ClientProfile getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        private ClientProfile(boolean noInit) {
        }
    private static final ClientProfile defaultInstance = new ClientProfile(true);
        public static ClientProfile getDefaultInstance() { return defaultInstance; }

        /**
         * There is one bit per singular field in declaration order, from 0x00000001 for category_
         * up to 0x00020000 for updateTime_. Repeated fields have no bit; their presence is their size.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed; 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Any other value is the cached serialized size.
         */
        private int memoizedSize = -1;

        private int category_;
        public boolean hasCategory() { return ((bitField0_ & 0x00000001) == 0x00000001); }
        public int getCategory() { return category_; }

        private double amount_;
        public boolean hasAmount() { return ((bitField0_ & 0x00000002) == 0x00000002); }
        public double getAmount() { return amount_; }

        private double rate_;
        public boolean hasRate() { return ((bitField0_ & 0x00000004) == 0x00000004); }
        public double getRate() { return rate_; }

        private int duration_;
        public boolean hasDuration() { return ((bitField0_ & 0x00000008) == 0x00000008); }
        public int getDuration() { return duration_; }

        private int duration2_;
        public boolean hasDuration2() { return ((bitField0_ & 0x00000010) == 0x00000010); }
        public int getDuration2() { return duration2_; }

        private int minAge_;
        public boolean hasMinAge() { return ((bitField0_ & 0x00000020) == 0x00000020); }
        public int getMinAge() { return minAge_; }

        private int maxAge_;
        /**
         * hasTerm and getTerm are backed by maxAge_ and bit 0x00000040, which is field 7 on
         * the wire.
         */
        public boolean hasTerm() { return ((bitField0_ & 0x00000040) == 0x00000040); }
        public int getTerm() { return maxAge_; }

        private int payYears_;
        public boolean hasLevel() { return ((bitField0_ & 0x00000080) == 0x00000080); }
        public int getLevel() { return payYears_; }

        private Object name_;
        /**
         * hasTitle reports bit 0x00000100, which is set when field 9 fills name_.
         */
        public boolean hasTitle() { return ((bitField0_ & 0x00000100) == 0x00000100); }
        /**
         * name_ holds either a String (the "" default) or the value read during parsing. A
         * String is converted once and stored back, so later calls return the stored object.
         * getPhoneBytes, getEmailBytes and getNoteBytes behave the same way.
         */
        public com.google.protobuf.ByteString getTitleBytes() {
            Object r = name_;
            if (r instanceof String) { return (com.google.protobuf.ByteString) (name_ = com.google.protobuf.ByteString.copyFromUtf8((String) r));
            } return (com.google.protobuf.ByteString) r; }

        private int companyId_;
        public boolean hasUnitCount() { return ((bitField0_ & 0x00000200) == 0x00000200); }
        public int getUnitCount() { return companyId_; }

        private Object summary_;
        public boolean hasPhone() { return ((bitField0_ & 0x00000400) == 0x00000400); }
        public com.google.protobuf.ByteString getPhoneBytes() {
            Object r = summary_;
            if (r instanceof String) { return (com.google.protobuf.ByteString) (summary_ = com.google.protobuf.ByteString.copyFromUtf8((String) r));
            } return (com.google.protobuf.ByteString) r; }

        private Object remark_;
        public boolean hasEmail() { return ((bitField0_ & 0x00000800) == 0x00000800); }
        public com.google.protobuf.ByteString getEmailBytes() {
            Object r = remark_;
            if (r instanceof String) { return (com.google.protobuf.ByteString) (remark_ = com.google.protobuf.ByteString.copyFromUtf8((String) r));
            } return (com.google.protobuf.ByteString) r; }

        private int status_;
        public boolean hasStatus() { return ((bitField0_ & 0x00001000) == 0x00001000); }
        public int getStatus() { return status_; }

        // 重复字段
        private List<Integer> tagIds_;
        /**
         * For a parsed message this is either the empty default or an unmodifiable view, so
         * callers cannot add to it.
         */
        public List<Integer> getTagIdsList() { return tagIds_; }
        private List<Integer> payYearOptions_;
        public List<Integer> getGroupIdsList() { return payYearOptions_; }
        private List<Integer> coverYearOptions_;
        public List<Integer> getOptionIdsList() { return coverYearOptions_; }

        // 尾部字段
        private Object extraInfo_;
        public boolean hasNote() { return ((bitField0_ & 0x00002000) == 0x00002000); }
        public com.google.protobuf.ByteString getNoteBytes() {
            Object r = extraInfo_;
            if (r instanceof String) { return (com.google.protobuf.ByteString) (extraInfo_ = com.google.protobuf.ByteString.copyFromUtf8((String) r));
            } return (com.google.protobuf.ByteString) r; }

        private int sortIndex_;
        public boolean hasScore() { return ((bitField0_ & 0x00004000) == 0x00004000); }
        public int getScore() { return sortIndex_; }

        private int version_;
        public boolean hasRank() { return ((bitField0_ & 0x00008000) == 0x00008000); }
        public int getRank() { return version_; }

        private int createTime_;
        public boolean hasGrade() { return ((bitField0_ & 0x00010000) == 0x00010000); }
        public int getGrade() { return createTime_; }

        private int updateTime_;
        public boolean hasSerial() { return ((bitField0_ & 0x00020000) == 0x00020000); }
        public int getSerial() { return updateTime_; }

        // ── 解析构造函数 ──
        private ClientProfile(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as 0, "" or an empty
            // list, and their has-bits stay clear.
            initFields();
            int mutable = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the message, so fields after it are never read.
                        case 0: done = true; break;
                        // Tags are field number << 3 | wire type. For example, 8 is field 1 as a
                        // varint, 17 and 25 are fields 2 and 3 as 64-bit values, and 74 is field 9
                        // length-delimited. Each tag here must agree with the field number used in
                        // getSerializedSize() and writeTo(output).
                        case 8:
                            bitField0_ |= 0x00000001; category_ = input.readInt32(); break;
                        case 17:
                            bitField0_ |= 0x00000002; amount_ = input.readDouble(); break;
                        case 25:
                            bitField0_ |= 0x00000004; rate_ = input.readDouble(); break;
                        case 32:
                            bitField0_ |= 0x00000008; duration_ = input.readInt32(); break;
                        case 40:
                            bitField0_ |= 0x00000010; duration2_ = input.readInt32(); break;
                        case 48:
                            bitField0_ |= 0x00000020; minAge_ = input.readInt32(); break;
                        case 56:
                            bitField0_ |= 0x00000040; maxAge_ = input.readInt32(); break;
                        case 64:
                            bitField0_ |= 0x00000080; payYears_ = input.readInt32(); break;
                        case 74:
                            bitField0_ |= 0x00000100; name_ = input.readBytes(); break;
                        case 80:
                            bitField0_ |= 0x00000200; companyId_ = input.readInt32(); break;
                        case 90:
                            bitField0_ |= 0x00000400; summary_ = input.readBytes(); break;
                        case 98:
                            bitField0_ |= 0x00000800; remark_ = input.readBytes(); break;
                        case 104:
                            bitField0_ |= 0x00001000; status_ = input.readInt32(); break;
                        // ── 重复字段 14 premium ──
                        case 112: {
                            // tagIds_ starts as the immutable empty list from initFields, so a
                            // fresh ArrayList must replace it before the first add. The local mask
                            // records that this happened. Its bits are independent of bitField0_,
                            // so sharing the value 0x00002000 with extraInfo_'s has-bit has no effect.
                            if (!((mutable & 0x00002000) == 0x00002000)) {
                                tagIds_ = new ArrayList<Integer>();
                                mutable |= 0x00002000;
                            }
                            tagIds_.add(input.readInt32());
                            break;
                        }
                        // Tag 114 is field 14 with wire type 2 (14 << 3 | 2), the packed form.
                        // Both this and the one-tag-per-element form of case 112 append to the
                        // same list, so mixed input is merged in arrival order. Writing only ever
                        // emits the per-element form.
                        case 114: {
                            int len = input.pushLimit(input.readRawVarint32());
                            // The list is created under the same condition the loop below tests,
                            // so an empty packed run leaves the shared empty default in place
                            // instead of allocating.
                            if (!((mutable & 0x00002000) == 0x00002000) && input.getBytesUntilLimit() > 0) {
                                tagIds_ = new ArrayList<Integer>();
                                mutable |= 0x00002000;
                            }
                            while (input.getBytesUntilLimit() > 0) tagIds_.add(input.readInt32());
                            input.popLimit(len);
                            break;
                        }
                        // ── 15 coverage ──
                        case 120: {
                            if (!((mutable & 0x00004000) == 0x00004000)) {
                                payYearOptions_ = new ArrayList<Integer>();
                                mutable |= 0x00004000;
                            }
                            payYearOptions_.add(input.readInt32());
                            break;
                        }
                        case 122: {
                            int len = input.pushLimit(input.readRawVarint32());
                            if (!((mutable & 0x00004000) == 0x00004000) && input.getBytesUntilLimit() > 0) {
                                payYearOptions_ = new ArrayList<Integer>();
                                mutable |= 0x00004000;
                            }
                            while (input.getBytesUntilLimit() > 0) payYearOptions_.add(input.readInt32());
                            input.popLimit(len);
                            break;
                        }
                        // ── 16 benefit ──
                        case 128: {
                            if (!((mutable & 0x00008000) == 0x00008000)) {
                                coverYearOptions_ = new ArrayList<Integer>();
                                mutable |= 0x00008000;
                            }
                            coverYearOptions_.add(input.readInt32());
                            break;
                        }
                        case 130: {
                            int len = input.pushLimit(input.readRawVarint32());
                            if (!((mutable & 0x00008000) == 0x00008000) && input.getBytesUntilLimit() > 0) {
                                coverYearOptions_ = new ArrayList<Integer>();
                                mutable |= 0x00008000;
                            }
                            while (input.getBytesUntilLimit() > 0) coverYearOptions_.add(input.readInt32());
                            input.popLimit(len);
                            break;
                        }
                        // ── 字段 17-21 ──
                        case 138:
                            bitField0_ |= 0x00002000; extraInfo_ = input.readBytes(); break;
                        case 144:
                            bitField0_ |= 0x00004000; sortIndex_ = input.readInt32(); break;
                        case 152:
                            bitField0_ |= 0x00008000; version_ = input.readInt32(); break;
                        case 160:
                            bitField0_ |= 0x00010000; createTime_ = input.readInt32(); break;
                        case 168:
                            bitField0_ |= 0x00020000; updateTime_ = input.readInt32(); break;
                        // Any tag not listed goes to parseUnknownField(), including a known field number arriving
                        // with another wire type. A false result ends the loop just like tag 0.
                        default:
                            if (!parseUnknownField(input, registry, tag)) done = true;
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Both failure paths still run the finally block, so every list replaced during
                // this parse is made read-only however the loop exits.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // 冻结可变列表
                if ((mutable & 0x00002000) == 0x00002000)
                    tagIds_ = Collections.unmodifiableList(tagIds_);
                if ((mutable & 0x00004000) == 0x00004000)
                    payYearOptions_ = Collections.unmodifiableList(payYearOptions_);
                if ((mutable & 0x00008000) == 0x00008000)
                    coverYearOptions_ = Collections.unmodifiableList(coverYearOptions_);
                makeExtensionsImmutable();
            }
        }

        // Protobuf 内部接口
        public static com.google.protobuf.Parser<ClientProfile> PARSER =
            new com.google.protobuf.AbstractParser() {
                // Every parse builds a new ClientProfile through the parsing constructor; nothing
                // is reused between calls.
                public ClientProfile parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
                        throws com.google.protobuf.InvalidProtocolBufferException { return new ClientProfile(input, registry); }

            };
        @Override
        public com.google.protobuf.Parser<ClientProfile> getParserForType() { return PARSER; }
        private ClientProfile(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }

        // initFields — 默认值
        private void initFields() {
            category_ = 0;
            amount_ = 0;
            rate_ = 0;
            duration_ = 0;
            duration2_ = 0;
            minAge_ = 0;
            maxAge_ = 0;
            payYears_ = 0;
            name_ = "";
            companyId_ = 0;
            summary_ = "";
            remark_ = "";
            status_ = 0;
            tagIds_ = Collections.emptyList();
            payYearOptions_ = Collections.emptyList();
            coverYearOptions_ = Collections.emptyList();
            extraInfo_ = "";
            sortIndex_ = 0;
            version_ = 0;
            createTime_ = 0;
            updateTime_ = 0;
        }

        // ── 新建 Builder ──
        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ClientProfile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        // ── getSerializedSize ──
        @Override
        public int getSerializedSize() {
            // The first computed size is cached and returned on every later call without
            // recomputing.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, category_);
            if ((bitField0_ & 0x00000002) == 0x00000002)
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, amount_);
            if ((bitField0_ & 0x00000004) == 0x00000004)
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, rate_);
            if ((bitField0_ & 0x00000008) == 0x00000008)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, duration_);
            if ((bitField0_ & 0x00000010) == 0x00000010)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, duration2_);
            if ((bitField0_ & 0x00000020) == 0x00000020)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, minAge_);
            if ((bitField0_ & 0x00000040) == 0x00000040)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, maxAge_);
            if ((bitField0_ & 0x00000080) == 0x00000080)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, payYears_);
            if ((bitField0_ & 0x00000100) == 0x00000100)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getTitleBytes());
            if ((bitField0_ & 0x00000200) == 0x00000200)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, companyId_);
            if ((bitField0_ & 0x00000400) == 0x00000400)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getPhoneBytes());
            if ((bitField0_ & 0x00000800) == 0x00000800)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getEmailBytes());
            if ((bitField0_ & 0x00001000) == 0x00001000)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(13, status_);
            // ── 重复字段 14 premium ──
            {
                int dataSize = 0;
                // Only element bytes are summed here. Each element is written under its own tag
                // with no length prefix, so tag bytes are added per element below.
                for (int i = 0; i < tagIds_.size(); i++)
                    dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(tagIds_.get(i).intValue());
                size += dataSize;
                size += 1 * getTagIdsList().size();
            }
            // ── 重复字段 15 coverage ──
            {
                int dataSize = 0;
                for (int i = 0; i < payYearOptions_.size(); i++)
                    dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(payYearOptions_.get(i).intValue());
                size += dataSize;
                size += 1 * getGroupIdsList().size();
            }
            // ── 重复字段 16 benefit ──
            {
                int dataSize = 0;
                for (int i = 0; i < coverYearOptions_.size(); i++)
                    dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(coverYearOptions_.get(i).intValue());
                size += dataSize;
                // Field 16's tag is 16 << 3 | 0 = 128, which needs two varint bytes, so each
                // element costs 2 tag bytes. Fields 14 and 15 use tags 112 and 120, both below
                // 128, hence their factor of 1. Any field numbered above 15 needs at least 2 here.
                size += 2 * getOptionIdsList().size();
            }
            if ((bitField0_ & 0x00002000) == 0x00002000)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, getNoteBytes());
            if ((bitField0_ & 0x00004000) == 0x00004000)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, sortIndex_);
            if ((bitField0_ & 0x00008000) == 0x00008000)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(19, version_);
            if ((bitField0_ & 0x00010000) == 0x00010000)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(20, createTime_);
            if ((bitField0_ & 0x00020000) == 0x00020000)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(21, updateTime_);
            return memoizedSize = size;
        }

        // ── writeTo ──
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // This fills memoizedSize before anything is written; the returned value itself is
            // unused here.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001)
                output.writeInt32(1, category_);
            if ((bitField0_ & 0x00000002) == 0x00000002)
                output.writeDouble(2, amount_);
            if ((bitField0_ & 0x00000004) == 0x00000004)
                output.writeDouble(3, rate_);
            if ((bitField0_ & 0x00000008) == 0x00000008)
                output.writeInt32(4, duration_);
            if ((bitField0_ & 0x00000010) == 0x00000010)
                output.writeInt32(5, duration2_);
            if ((bitField0_ & 0x00000020) == 0x00000020)
                output.writeInt32(6, minAge_);
            if ((bitField0_ & 0x00000040) == 0x00000040)
                output.writeInt32(7, maxAge_);
            if ((bitField0_ & 0x00000080) == 0x00000080)
                output.writeInt32(8, payYears_);
            if ((bitField0_ & 0x00000100) == 0x00000100)
                output.writeBytes(9, getTitleBytes());
            if ((bitField0_ & 0x00000200) == 0x00000200)
                output.writeInt32(10, companyId_);
            if ((bitField0_ & 0x00000400) == 0x00000400)
                output.writeBytes(11, getPhoneBytes());
            if ((bitField0_ & 0x00000800) == 0x00000800)
                output.writeBytes(12, getEmailBytes());
            if ((bitField0_ & 0x00001000) == 0x00001000)
                output.writeInt32(13, status_);
            // ── 重复字段 14 premium ──
            for (int i = 0; i < tagIds_.size(); i++)
                output.writeInt32(14, tagIds_.get(i).intValue());
            // ── 重复字段 15 coverage ──
            for (int i = 0; i < payYearOptions_.size(); i++)
                output.writeInt32(15, payYearOptions_.get(i).intValue());
            // ── 重复字段 16 benefit ──
            for (int i = 0; i < coverYearOptions_.size(); i++)
                output.writeInt32(16, coverYearOptions_.get(i).intValue());
            // Fields 17 to 21 are written after the repeated fields, which keeps the output in
            // ascending field-number order, the same order getSerializedSize() counts them in.
            if ((bitField0_ & 0x00002000) == 0x00002000)
                output.writeBytes(17, getNoteBytes());
            if ((bitField0_ & 0x00004000) == 0x00004000)
                output.writeInt32(18, sortIndex_);
            if ((bitField0_ & 0x00008000) == 0x00008000)
                output.writeInt32(19, version_);
            if ((bitField0_ & 0x00010000) == 0x00010000)
                output.writeInt32(20, createTime_);
            if ((bitField0_ & 0x00020000) == 0x00020000)
                output.writeInt32(21, updateTime_);
        }

        // isInitialized
        @Override
        public final boolean isInitialized() {
            // No field is checked, so once computed the answer is always true.
            byte isInit = memoizedIsInitialized;
            if (isInit != -1) return isInit == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        // toBuilder
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<ClientProfile, Builder>
        implements TermOrBuilder {
            @Override
            public ClientProfile getDefaultInstanceForType() {
                return ClientProfile.getDefaultInstance();
            }

      /**
       * Builder bitmap layout: 0x1 to 0x1000 mark presence of category through status, 0x2000 to
       * 0x8000 mark that a list is this builder's own copy, and 0x10000 to 0x100000 mark presence
       * of extraInfo through updateTime.
       */
      private int bitField0_;
      private int category_;
      private double amount_;
      private double rate_;
      private int duration_;
      private int duration2_;
      private int minAge_;
      private int maxAge_;
      private int payYears_;
      private int companyId_;
      private int status_;
      private int sortIndex_;
      private int version_;
      private int createTime_;
      private int updateTime_;
      private Object name_ = "";
      private Object summary_ = "";
      private Object remark_ = "";
      /**
       * Lists start as the shared immutable empty list; the ensure methods copy it before the
       * first add.
       */
      private List<Integer> tagIds_ = Collections.emptyList();
      private List<Integer> payYearOptions_ = Collections.emptyList();
      private List<Integer> coverYearOptions_ = Collections.emptyList();
      private Object extraInfo_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * A set bit means tagIds_ is an ArrayList this builder owns. A clear bit means it may be the
       * shared empty list or a list shared with a message, so it must be copied before any write.
       */
      private void ensureTagIdsIsMutable() {
        if ((bitField0_ & 0x00002000) != 0x00002000) {
          tagIds_ = new ArrayList<Integer>(tagIds_);
          bitField0_ |= 0x00002000;
        }
      }

      private void ensurePayYearOptionsIsMutable() {
        if ((bitField0_ & 0x00004000) != 0x00004000) {
          payYearOptions_ = new ArrayList<Integer>(payYearOptions_);
          bitField0_ |= 0x00004000;
        }
      }

      private void ensureCoverYearOptionsIsMutable() {
        if ((bitField0_ & 0x00008000) != 0x00008000) {
          coverYearOptions_ = new ArrayList<Integer>(coverYearOptions_);
          bitField0_ |= 0x00008000;
        }
      }

      /**
       * buildPartial freezes the lists and clears their ownership bits, so after a clone both
       * builders copy a list before their next edit of it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Builder setAmount(double value) {
        bitField0_ |= 0x00000002;
        amount_ = value;
        return this;
      }

      public Builder setCategory(int value) {
        bitField0_ |= 0x00000001;
        category_ = value;
        return this;
      }

      public Builder mergeFrom(ClientProfile other) {
        // The default instance has no presence bits set and empty lists, so merging it changes
        // nothing; the identity check skips the work.
        if (other == ClientProfile.getDefaultInstance()) return this;
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasRate()) {
          setRate(other.getRate());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasDuration2()) {
          setDuration2(other.getDuration2());
        }
        if (other.hasMinAge()) {
          setMinAge(other.getMinAge());
        }
        if (other.hasTerm()) {
          setMaxAge(other.getTerm());
        }
        if (other.hasLevel()) {
          setPayYears(other.getLevel());
        }
        // String fields are copied raw, whether String or ByteString, which skips UTF-8 conversion
        // and the null check in setName.
        if (other.hasTitle()) {
          bitField0_ |= 0x00000100;
          name_ = other.name_;
        }
        if (other.hasUnitCount()) {
          setCompanyId(other.getUnitCount());
        }
        if (other.hasPhone()) {
          bitField0_ |= 0x00000400;
          summary_ = other.summary_;
        }
        if (other.hasEmail()) {
          bitField0_ |= 0x00000800;
          remark_ = other.remark_;
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        // Repeated fields are appended, not replaced. When this side is empty, the other list is
        // shared rather than copied and the ownership bit is cleared, so the copy waits until the
        // first write.
        if (!other.tagIds_.isEmpty()) {
          if (tagIds_.isEmpty()) {
            tagIds_ = other.tagIds_;
            bitField0_ = (bitField0_ & ~0x00002000);
          } else {
            ensureTagIdsIsMutable();
            tagIds_.addAll(other.tagIds_);
          }
        }
        if (!other.payYearOptions_.isEmpty()) {
          if (payYearOptions_.isEmpty()) {
            payYearOptions_ = other.payYearOptions_;
            bitField0_ = (bitField0_ & ~0x00004000);
          } else {
            ensurePayYearOptionsIsMutable();
            payYearOptions_.addAll(other.payYearOptions_);
          }
        }
        if (!other.coverYearOptions_.isEmpty()) {
          if (coverYearOptions_.isEmpty()) {
            coverYearOptions_ = other.coverYearOptions_;
            bitField0_ = (bitField0_ & ~0x00008000);
          } else {
            ensureCoverYearOptionsIsMutable();
            coverYearOptions_.addAll(other.coverYearOptions_);
          }
        }
        if (other.hasNote()) {
          bitField0_ |= 0x00010000;
          extraInfo_ = other.extraInfo_;
        }
        if (other.hasScore()) {
          setSortIndex(other.getScore());
        }
        if (other.hasRank()) {
          setVersion(other.getRank());
        }
        if (other.hasGrade()) {
          setCreateTime(other.getGrade());
        }
        if (other.hasSerial()) {
          setUpdateTime(other.getSerial());
        }
        return this;
      }

      /**
       * The finally block merges whatever was parsed even when parsing fails. Fields read before
       * the error stay in this builder while the exception still reaches the caller.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ClientProfile parsedMessage = null;
        try {
          parsedMessage = ClientProfile.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ClientProfile) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null is rejected so name_ always holds a String or a ByteString.
       */
      public Builder setName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        name_ = value;
        return this;
      }

      public Builder setRate(double value) {
        bitField0_ |= 0x00000004;
        rate_ = value;
        return this;
      }

      public Builder setDuration(int value) {
        bitField0_ |= 0x00000008;
        duration_ = value;
        return this;
      }

      public Builder setSummary(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        summary_ = value;
        return this;
      }

      public ClientProfile build() {
        ClientProfile result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Builder setDuration2(int value) {
        bitField0_ |= 0x00000010;
        duration2_ = value;
        return this;
      }

      public Builder setRemark(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        remark_ = value;
        return this;
      }

      /**
       * Every value is copied across, but a presence bit is carried only when the builder's bit is
       * set, so an unset field keeps its value yet reads as absent. The builder and message
       * bitmaps differ: builder bits 0x2000 to 0x8000 track list ownership, not presence.
       */
      public ClientProfile buildPartial() {
        ClientProfile result = new ClientProfile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.category_ = category_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rate_ = rate_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.duration2_ = duration2_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.minAge_ = minAge_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxAge_ = maxAge_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.payYears_ = payYears_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.companyId_ = companyId_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.summary_ = summary_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.remark_ = remark_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.status_ = status_;
        // After this, the message and the builder share one unmodifiable list. Clearing the
        // ownership bit makes the next builder edit copy the list first, so later edits never
        // reach the built message.
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          tagIds_ = Collections.unmodifiableList(tagIds_);
          bitField0_ = (bitField0_ & ~0x00002000);
        }
        result.tagIds_ = tagIds_;
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          payYearOptions_ = Collections.unmodifiableList(payYearOptions_);
          bitField0_ = (bitField0_ & ~0x00004000);
        }
        result.payYearOptions_ = payYearOptions_;
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          coverYearOptions_ = Collections.unmodifiableList(coverYearOptions_);
          bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.coverYearOptions_ = coverYearOptions_;
        // The message keeps no presence bits for the lists, so the later bits shift down.
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.extraInfo_ = extraInfo_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.sortIndex_ = sortIndex_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.createTime_ = createTime_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.updateTime_ = updateTime_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder setMinAge(int value) {
        bitField0_ |= 0x00000020;
        minAge_ = value;
        return this;
      }

      public Builder setMaxAge(int value) {
        bitField0_ |= 0x00000040;
        maxAge_ = value;
        return this;
      }

      public Builder setPayYears(int value) {
        bitField0_ |= 0x00000080;
        payYears_ = value;
        return this;
      }

      public int getCategory() {
        return category_;
      }

      public Builder setCompanyId(int value) {
        bitField0_ |= 0x00000200;
        companyId_ = value;
        return this;
      }

      public int getDuration() {
        return duration_;
      }

      public int getDuration2() {
        return duration2_;
      }

      public Builder setExtraInfo(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        extraInfo_ = value;
        return this;
      }

      public Builder setStatus(int value) {
        bitField0_ |= 0x00001000;
        status_ = value;
        return this;
      }

      public Builder setSortIndex(int value) {
        bitField0_ |= 0x00020000;
        sortIndex_ = value;
        return this;
      }

      public Builder setVersion(int value) {
        bitField0_ |= 0x00040000;
        version_ = value;
        return this;
      }

      public Builder setCreateTime(int value) {
        bitField0_ |= 0x00080000;
        createTime_ = value;
        return this;
      }

      public Builder setUpdateTime(int value) {
        bitField0_ |= 0x00100000;
        updateTime_ = value;
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      defaultInstance.initFields();
    }
}
  public interface ClaimOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class ClientProfileBuilder extends
      com.google.protobuf.GeneratedMessageLite
      implements ClaimOrBuilder {
      @Override
      public ClientProfileBuilder getDefaultInstanceForType() {
          return getDefaultInstance();
      }

      @Override
      public Builder newBuilderForType() {
          return newBuilder();
      }

    private ClientProfileBuilder(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ClientProfileBuilder(boolean noInit) {}

    /**
     * Shared empty instance, set up in the static block below.
     */
    private static final ClientProfileBuilder defaultInstance;
    public static ClientProfileBuilder getDefaultInstance() {
      return defaultInstance;
    }

    private ClientProfileBuilder(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults are set first so fields absent from the input read as 0 or "".
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits plus the wire type. So 8 is field
          // 1 as varint, 18 and 26 are fields 2 and 3 length-delimited, 32 is field 4 varint, and
          // 42 and 50 are fields 5 and 6 length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 marks the end of the input.
            case 0:
              done = true;
              break;
            // Java matches a switch by value, so putting default first does not hide the numbered
            // cases. A false return from parseUnknownField ends the loop.
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              customerType_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              idNumber_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              age_ = input.readInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              phone_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              address_ = input.readBytes();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message rides on the exception, so Builder.mergeFrom can still merge
        // the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are rewrapped the same way, so callers only ever see
        // InvalidProtocolBufferException carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static com.google.protobuf.Parser<ClientProfileBuilder> PARSER =
        new com.google.protobuf.AbstractParser<ClientProfileBuilder>() {
      public ClientProfileBuilder parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ClientProfileBuilder(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ClientProfileBuilder> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private int customerType_;

    public boolean hasCompany() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getCompany() {
      return customerType_;
    }

    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * name_ may hold a String or a ByteString. A String is encoded as UTF-8 once and the
     * ByteString stored in its place, so later calls return that same object.
     */
    public com.google.protobuf.ByteString
        getName() {
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private Object idNumber_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.ByteString
        getAvatar() {
      Object ref = idNumber_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        idNumber_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int age_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getUserId() {
      return age_;
    }

    private Object phone_;
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.protobuf.ByteString
        getPhone() {
      Object ref = phone_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phone_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private Object address_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.protobuf.ByteString
        getContent() {
      Object ref = address_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        address_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      customerType_ = 0;
      name_ = "";
      idNumber_ = "";
      age_ = 0;
      phone_ = "";
      address_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills memoizedSerializedSize and, through the getters, replaces
      // String fields with their ByteString form before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, customerType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAvatar());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, age_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPhone());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getContent());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, customerType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getAvatar());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, age_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getPhone());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getContent());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The returned builder starts as a copy of the prototype's present fields.
     */
    public static Builder newBuilder(ClientProfileBuilder prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<ClientProfileBuilder, Builder>
        implements ClaimOrBuilder {
          @Override
          public ClientProfileBuilder getDefaultInstanceForType() {
              return ClientProfileBuilder.getDefaultInstance();
          }

      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ClientProfileBuilder build() {
        // isInitialized always returns true for this message, so this check never throws.
        ClientProfileBuilder result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Unlike ClientProfile, builder and message bits map one to one here because there are no
       * list fields.
       */
      public ClientProfileBuilder buildPartial() {
        ClientProfileBuilder result = new ClientProfileBuilder(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.customerType_ = customerType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.idNumber_ = idNumber_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.age_ = age_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.address_ = address_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ClientProfileBuilder other) {
        // The default instance has no presence bits, so merging it would change nothing.
        if (other == ClientProfileBuilder.getDefaultInstance()) return this;
        if (other.hasCompany()) {
          setCompany(other.getCompany());
        }
        // The raw String or ByteString is copied, skipping conversion and the null check.
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000004;
          idNumber_ = other.idNumber_;
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasPhone()) {
          bitField0_ |= 0x00000010;
          phone_ = other.phone_;
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000020;
          address_ = other.address_;
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Fields parsed before a failure are merged in the finally block; the exception is still
        // rethrown.
        ClientProfileBuilder parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ClientProfileBuilder) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int customerType_ ;
      public Builder setCompany(int value) {
        bitField0_ |= 0x00000001;
        customerType_ = value;
        return this;
      }

      private Object name_ = "";
      /**
       * Null is rejected so the field always holds a String or a ByteString.
       */
      public Builder setName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        return this;
      }

      private Object idNumber_ = "";
      public Builder setAvatar(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        idNumber_ = value;
        return this;
      }

      private int age_ ;
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000008;
        age_ = value;
        return this;
      }

      private Object phone_ = "";
      public Builder setPhone(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        phone_ = value;
        return this;
      }

      private Object address_ = "";
      public Builder setContent(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        address_ = value;
        return this;
      }
    }

    static {
      // The noInit constructor sets no fields, so initFields is needed to give the string fields
      // "" instead of null.
      defaultInstance = new ClientProfileBuilder(true);
      defaultInstance.initFields();
    }
  }
	public interface AccountOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * This is an immutable message of optional scalar and string fields numbered 1 to 22 and 30 to
	 * 33. Each field has a presence bit in bitField0_.
	 */
	public static final class BenefitItem extends com.google.protobuf.GeneratedMessageLite implements
			AccountOrBuilder {
	    @Override
	    public BenefitItem getDefaultInstanceForType() {
	        return getDefaultInstance();
	    }

	    @Override
	    public Builder newBuilderForType() {
	        return newBuilder();
	    }

		private BenefitItem(com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		private BenefitItem(boolean noInit) {
		}

		private static final BenefitItem DEFAULT_INSTANCE = new BenefitItem(
				true);

		static {
			DEFAULT_INSTANCE.initFields();
		}

		public static BenefitItem getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Builder newBuilder(BenefitItem prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		private BenefitItem(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();

			try {
				boolean done = false;
				while (!done) {
					// Each tag holds the field number and the wire type.
					int tag = input.readTag();
					// Each case is the field number shifted left three bits plus the wire type. 8
					// is field 1 as a varint, 25 is field 3 as a 64-bit double (3 × 8 + 1), and
					// 162 is field 20 length-delimited (20 × 8 + 2).
					switch (tag) {
					case 0:
						done = true;
						break;
					default:
						if (!parseUnknownField(input, extensionRegistry, tag))
							done = true;
						break;
					case 8:
						this.bitField0_ |= 1;
						this.code_ = input.readInt32();
						break;
					case 16:
						this.bitField0_ |= 2;
						this.level_ = input.readInt32();
						break;
					case 25:
						this.bitField0_ |= 4;
						this.amount_ = input.readDouble();
						break;
					case 33:
						this.bitField0_ |= 8;
						this.minRate_ = input.readDouble();
						break;
					case 41:
						this.bitField0_ |= 16;
						this.maxRate_ = input.readDouble();
						break;
					case 49:
						this.bitField0_ |= 32;
						this.cost_ = input.readDouble();
						break;
					case 57:
						this.bitField0_ |= 64;
						this.ceiling_ = input.readDouble();
						break;
					case 64:
						this.bitField0_ |= 128;
						this.minAge_ = input.readInt32();
						break;
					case 72:
						this.bitField0_ |= 256;
						this.maxAge_ = input.readInt32();
						break;
					case 80:
						this.bitField0_ |= 512;
						this.count_ = input.readInt32();
						break;
					case 89:
						this.bitField0_ |= 1024;
						this.deposit_ = input.readDouble();
						break;
					case 97:
						this.bitField0_ |= 32768;
						this.guaranteedValue_ = input.readDouble();
						break;
					case 105:
						this.bitField0_ |= 65536;
						this.bonusValue_ = input.readDouble();
						break;
					case 113:
						this.bitField0_ |= 131072;
						this.dividendValue_ = input.readDouble();
						break;
					case 121:
						this.bitField0_ |= 262144;
						this.endValue_ = input.readDouble();
						break;
					case 129:
						this.bitField0_ |= 524288;
						this.bonus_ = input.readDouble();
						break;
					case 137:
						this.bitField0_ |= 1048576;
						this.fee_ = input.readDouble();
						break;
					case 145:
						this.bitField0_ |= 2097152;
						this.deductible_ = input.readDouble();
						break;
					case 153:
						this.bitField0_ |= 4194304;
						this.limit_ = input.readDouble();
						break;
					case 162:
						this.bitField0_ |= 8388608;
						this.extra_ = input.readBytes();
						break;
					case 168:
						this.bitField0_ |= 16777216;
						this.sortOrder_ = input.readInt32();
						break;
					case 176:
						this.bitField0_ |= 33554432;
						this.remark_ = input.readInt32();
						break;
					// Fields 30 to 33 take bits 0x800 to 0x4000, which sit between the bits of
					// field 11 and field 12. Presence bits therefore do not follow field numbers,
					// so a new field needs a free bit rather than the next one in line.
					case 242:
						this.bitField0_ |= 2048;
						this.label_ = input.readBytes();
						break;
					case 248:
						this.bitField0_ |= 4096;
						this.minAge2_ = input.readInt32();
						break;
					case 256:
						this.bitField0_ |= 8192;
						this.maxAge2_ = input.readInt32();
						break;
					case 264:
						this.bitField0_ |= 16384;
						this.depth_ = input.readInt32();
					}

				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}

		public static com.google.protobuf.Parser<BenefitItem> PARSER = new com.google.protobuf.AbstractParser() {
			public BenefitItem parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return new BenefitItem(input, extensionRegistry);
			}

		};

		@Override
		public com.google.protobuf.Parser<BenefitItem> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		private int code_;
		private int level_;
		private double amount_;
		private double minRate_;
		private double maxRate_;
		private double cost_;
		private double ceiling_;
		private int minAge_;
		private int maxAge_;
		private int count_;
		private double deposit_;
		private double guaranteedValue_;
		private double bonusValue_;
		private double dividendValue_;
		private double endValue_;
		private double bonus_;
		private double fee_;
		private double deductible_;
		private double limit_;
		// Holds either a String or its undecoded bytes.
		private Object extra_;
		private int sortOrder_;
		private int remark_;
		// Holds either a String or its undecoded bytes.
		private Object label_;
		private int minAge2_;
		private int maxAge2_;
		private int depth_;
		/**
		 * These use initializers because neither constructor sets them.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		private void initFields() {
			this.code_ = 0;
			this.level_ = 0;
			this.amount_ = 0.0D;
			this.minRate_ = 0.0D;
			this.maxRate_ = 0.0D;
			this.cost_ = 0.0D;
			this.ceiling_ = 0.0D;
			this.minAge_ = 0;
			this.maxAge_ = 0;
			this.count_ = 0;
			this.deposit_ = 0.0D;
			// String fields start as empty Strings, so the getters never see null before parsing.
			this.label_ = "";
			this.minAge2_ = 0;
			this.maxAge2_ = 0;
			this.depth_ = 0;
			this.guaranteedValue_ = 0.0D;
			this.bonusValue_ = 0.0D;
			this.dividendValue_ = 0.0D;
			this.endValue_ = 0.0D;
			this.bonus_ = 0.0D;
			this.fee_ = 0.0D;
			this.deductible_ = 0.0D;
			this.limit_ = 0.0D;
			this.extra_ = "";
			this.sortOrder_ = 0;
			this.remark_ = 0;
		}

		public boolean hasTypeCode() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getTypeCode() {
			return this.code_;
		}

		public boolean hasPeriodYears() {
			return (this.bitField0_ & 0x2) == 2;
		}

		public int getPeriodYears() {
			return this.level_;
		}

		public boolean hasBaseRate() {
			return (this.bitField0_ & 0x4) == 4;
		}

		public double getBaseRate() {
			return this.amount_;
		}

		public boolean hasMinRate() {
			return (this.bitField0_ & 0x8) == 8;
		}

		public double getMinRate() {
			return this.minRate_;
		}

		public boolean hasMaxRate() {
			return (this.bitField0_ & 0x10) == 16;
		}

		public double getMaxRate() {
			return this.maxRate_;
		}

		public boolean hasFactor() {
			return (this.bitField0_ & 0x20) == 32;
		}

		public double getFactor() {
			return this.cost_;
		}

		public double getSurrenderRate() {
			return this.deposit_;
		}

		public boolean hasLabel() {
			return (this.bitField0_ & 0x800) == 2048;
		}

		// Decodes the bytes and caches the String when they are valid UTF-8.
		public String getLabel() {
			Object ref = this.label_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.label_ = s;
			}
			return s;
		}

		/**
		 * A cached String is replaced by its encoded bytes, and the next getLabel decodes them
		 * again.
		 */
		public com.google.protobuf.ByteString getLabelBytes() {
			Object ref = this.label_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				this.label_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString) ref;
		}

		public boolean hasPriority() {
			return (this.bitField0_ & 0x1000) == 4096;
		}

		public int getPriority() {
			return this.minAge2_;
		}

		public boolean hasWeightIndex() {
			return (this.bitField0_ & 0x2000) == 8192;
		}

		public int getWeightIndex() {
			return this.maxAge2_;
		}

		public boolean hasDepth() {
			return (this.bitField0_ & 0x4000) == 16384;
		}

		public int getDepth() {
			return this.depth_;
		}

		public boolean hasGuaranteedValue() {
			return (this.bitField0_ & 0x8000) == 32768;
		}

		public double getGuaranteedValue() {
			return this.guaranteedValue_;
		}

		public boolean hasBonusValue() {
			return (this.bitField0_ & 0x10000) == 65536;
		}

		public double getBonusValue() {
			return this.bonusValue_;
		}

		public boolean hasDividendValue() {
			return (this.bitField0_ & 0x20000) == 131072;
		}

		public double getDividendValue() {
			return this.dividendValue_;
		}

		/**
		 * This tests bit 0x40000, the bit set when field 15 is read. That field's value is the one
		 * getEndValue returns.
		 */
		public boolean hasLoanRate() {
			return (this.bitField0_ & 0x40000) == 262144;
		}

		public double getEndValue() {
			return this.endValue_;
		}

		public boolean hasPremiumAmount() {
			return (this.bitField0_ & 0x80000) == 524288;
		}

		public double getPremiumAmount() {
			return this.bonus_;
		}

		public boolean hasSumInsured() {
			return (this.bitField0_ & 0x100000) == 1048576;
		}

		public double getSumInsured() {
			return this.fee_;
		}

		public boolean hasDeductible() {
			return (this.bitField0_ & 0x200000) == 2097152;
		}

		public double getDeductible() {
			return this.deductible_;
		}

		public boolean hasRatio() {
			return (this.bitField0_ & 0x400000) == 4194304;
		}

		public double getRatio() {
			return this.limit_;
		}

		public boolean hasRemarkText() {
			return (this.bitField0_ & 0x800000) == 8388608;
		}

		// Decodes the bytes and caches the String when they are valid UTF-8.
		public String getRemarkText() {
			Object ref = this.extra_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.extra_ = s;
			}
			return s;
		}

		/**
		 * A cached String is replaced by its encoded bytes, and the next getRemarkText decodes
		 * them again.
		 */
		public com.google.protobuf.ByteString getRemarkTextBytes() {
			Object ref = this.extra_;
			if ((ref instanceof String)) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				this.extra_ = b;
				return b;
			}
			return (com.google.protobuf.ByteString) ref;
		}

		public boolean hasSortOrder() {
			return (this.bitField0_ & 0x1000000) == 16777216;
		}

		public int getSortOrder() {
			return this.sortOrder_;
		}

		public boolean hasStatus() {
			return (this.bitField0_ & 0x2000000) == 33554432;
		}

		public int getStatus() {
			return this.remark_;
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeInt32(1, this.code_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.writeInt32(2, this.level_);
			}
			if ((this.bitField0_ & 0x4) == 4) {
				output.writeDouble(3, this.amount_);
			}
			if ((this.bitField0_ & 0x8) == 8) {
				output.writeDouble(4, this.minRate_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				output.writeDouble(5, this.maxRate_);
			}
			if ((this.bitField0_ & 0x20) == 32) {
				output.writeDouble(6, this.cost_);
			}
			if ((this.bitField0_ & 0x40) == 64) {
				output.writeDouble(7, this.ceiling_);
			}
			if ((this.bitField0_ & 0x80) == 128) {
				output.writeInt32(8, this.minAge_);
			}
			if ((this.bitField0_ & 0x100) == 256) {
				output.writeInt32(9, this.maxAge_);
			}
			if ((this.bitField0_ & 0x200) == 512) {
				output.writeInt32(10, this.count_);
			}
			if ((this.bitField0_ & 0x400) == 1024) {
				output.writeDouble(11, this.deposit_);
			}
			if ((this.bitField0_ & 0x8000) == 32768) {
				output.writeDouble(12, this.guaranteedValue_);
			}
			if ((this.bitField0_ & 0x10000) == 65536) {
				output.writeDouble(13, this.bonusValue_);
			}
			if ((this.bitField0_ & 0x20000) == 131072) {
				output.writeDouble(14, this.dividendValue_);
			}
			if ((this.bitField0_ & 0x40000) == 262144) {
				output.writeDouble(15, this.endValue_);
			}
			if ((this.bitField0_ & 0x80000) == 524288) {
				output.writeDouble(16, this.bonus_);
			}
			if ((this.bitField0_ & 0x100000) == 1048576) {
				output.writeDouble(17, this.fee_);
			}
			if ((this.bitField0_ & 0x200000) == 2097152) {
				output.writeDouble(18, this.deductible_);
			}
			if ((this.bitField0_ & 0x400000) == 4194304) {
				output.writeDouble(19, this.limit_);
			}
			if ((this.bitField0_ & 0x800000) == 8388608) {
				// This writes the bytes form, which converts extra_ to bytes and keeps them if it
				// held a String.
				output.writeBytes(20, getRemarkTextBytes());
			}
			if ((this.bitField0_ & 0x1000000) == 16777216) {
				output.writeInt32(21, this.sortOrder_);
			}
			if ((this.bitField0_ & 0x2000000) == 33554432) {
				output.writeInt32(22, this.remark_);
			}
			// Fields are written in ascending field number, so field 30 follows field 22 even
			// though its presence bit is lower.
			if ((this.bitField0_ & 0x800) == 2048) {
				output.writeBytes(30, getLabelBytes());
			}
			if ((this.bitField0_ & 0x1000) == 4096) {
				output.writeInt32(31, this.minAge2_);
			}
			if ((this.bitField0_ & 0x2000) == 8192) {
				output.writeInt32(32, this.maxAge2_);
			}
			if ((this.bitField0_ & 0x4000) == 16384)
				output.writeInt32(33, this.depth_);
		}

        // Computes and caches the encoded size of the fields that are set.
        @Override
        public int getSerializedSize() {
            // A value of -1 means not computed yet. Once stored, the size is never reset, so
            // fields must not change after the message is handed out or the cached size goes
            // stale.
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // For example, with only typeCode and label set, bitField0 is 1 | 2048 = 2049, so
                // only fields 1 and 30 add to the size.
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.code_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.level_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, this.amount_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, this.minRate_);
                }
                if ((this.bitField0_ & 16) == 16) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, this.maxRate_);
                }
                if ((this.bitField0_ & 32) == 32) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, this.cost_);
                }
                if ((this.bitField0_ & 64) == 64) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, this.ceiling_);
                }
                if ((this.bitField0_ & 128) == 128) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, this.minAge_);
                }
                if ((this.bitField0_ & 256) == 256) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, this.maxAge_);
                }
                if ((this.bitField0_ & 512) == 512) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, this.count_);
                }
                if ((this.bitField0_ & 1024) == 1024) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(11, this.deposit_);
                }
                // Bit 32768 belongs to field 12, not to field 16, because bits 2048 to 16384 are
                // taken by fields 30 to 33 further down.
                if ((this.bitField0_ & 32768) == 32768) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(12, this.guaranteedValue_);
                }
                if ((this.bitField0_ & 65536) == 65536) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(13, this.bonusValue_);
                }
                if ((this.bitField0_ & 131072) == 131072) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(14, this.dividendValue_);
                }
                if ((this.bitField0_ & 262144) == 262144) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(15, this.endValue_);
                }
                if ((this.bitField0_ & 524288) == 524288) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(16, this.bonus_);
                }
                if ((this.bitField0_ & 1048576) == 1048576) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(17, this.fee_);
                }
                if ((this.bitField0_ & 2097152) == 2097152) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(18, this.deductible_);
                }
                if ((this.bitField0_ & 4194304) == 4194304) {
                    size += com.google.protobuf.CodedOutputStream.computeDoubleSize(19, this.limit_);
                }
                if ((this.bitField0_ & 8388608) == 8388608) {
                    // The size of field 20 is taken from the byte form of remarkText, not from the
                    // stored Object.
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(20, getRemarkTextBytes());
                }
                if ((this.bitField0_ & 16777216) == 16777216) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(21, this.sortOrder_);
                }
                if ((this.bitField0_ & 33554432) == 33554432) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(22, this.remark_);
                }
                // Field 30 and the three after it are counted last even though their bits are
                // lower, so the fields are visited in field-number order.
                if ((this.bitField0_ & 2048) == 2048) {
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(30, getLabelBytes());
                }
                if ((this.bitField0_ & 4096) == 4096) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(31, this.minAge2_);
                }
                if ((this.bitField0_ & 8192) == 8192) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(32, this.maxAge2_);
                }
                if ((this.bitField0_ & 16384) == 16384) {
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(33, this.depth_);
                }
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        public boolean hasRatio2() {
            return (this.bitField0_ & 64) == 64;
        }

        public double getRatio2() {
            return this.ceiling_;
        }

        public boolean hasTerm() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getTerm() {
            return this.minAge_;
        }

        public boolean hasPeriod() {
            return (this.bitField0_ & 256) == 256;
        }

        public int getPeriod() {
            return this.maxAge_;
        }

        public boolean hasCount() {
            return (this.bitField0_ & 512) == 512;
        }

        public int getCount() {
            return this.count_;
        }

        /**
         * Bit 1024 is the presence bit of surrenderRate, field 11. The builder pairs it with
         * setDeposit.
         */
        public boolean hasDeposit() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BenefitItem, Builder> implements AccountOrBuilder {
	        @Override
	        public BenefitItem getDefaultInstanceForType() {
	            return BenefitItem.getDefaultInstance();
	        }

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
             * Both start as empty strings, so an unset label or remarkText reads as "" after
             * buildPartial, not null.
             */
            private Object note = "";
            private Object extra = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a fresh builder. mergeFrom
             * copies only fields whose bit is set, so a value held without its presence bit is not
             * carried into the clone and reads as 0 or "" there. buildPartial always returns a new
             * object, never the shared default, so the identity check in mergeFrom does not skip
             * the snapshot.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public Builder setAmount(double value) {
                // Setting a value also sets its presence bit, so the value is copied by mergeFrom
                // and counted by the size computation even when it equals the default.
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
             * Copies only the fields whose presence bit is set in other, so unset fields keep this
             * builder's current values. Merging the default instance leaves the builder unchanged.
             * Builder and message fields are paired by presence bit, not by name: code and
             * typeCode use bit 1, level and periodYears bit 2, note and label bit 2048, remark and
             * status bit 33554432.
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
                    // The label is copied as the stored Object, not through setNote. It therefore
                    // skips the null check there and keeps whatever form the message held.
                    if (other.hasLabel()) {
                        this.bitField0 |= 2048;
                        this.note = other.label_;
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
                        setEndValue(other.getEndValue());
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
                    // remarkText is copied into extra the same way, as the raw Object under bit
                    // 8388608.
                    if (other.hasRemarkText()) {
                        this.bitField0 |= 8388608;
                        this.extra = other.extra_;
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
            public Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                // This stays null unless the parser throws its own exception type. Any other
                // Throwable is rethrown without merging anything.
                BenefitItem unfinishedMessage = null;
                BenefitItem parsedMessage;
                try {
                    try {
                        parsedMessage = BenefitItem.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The exception carries the message read so far. It is merged before the
                        // rethrow, so the caller still sees the failure while the builder already
                        // holds the fields parsed up to that point.
                        unfinishedMessage = (BenefitItem) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                // Merging happens only after a successful parse. A null result adds nothing.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public Builder setNote(String value) {
                // A null argument is rejected before the presence bit is touched, so a failed call
                // leaves the builder unchanged.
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

            public BenefitItem build() {
                BenefitItem result = buildPartial();
                // buildPartial never checks initialization. Only this method throws when the
                // result reports it is not initialized.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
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

            public BenefitItem buildPartial() {
                // Every value is copied whether or not its bit is set. Only the bit decides
                // presence. With nothing set, numbers read as 0 and label and remarkText read as
                // "", but every has-method returns false.
                int to_bitField0 = 0;
                BenefitItem result = new BenefitItem(this);
                int from_bitField0 = this.bitField0;
                if ((from_bitField0 & 1) == 1) {
                    // The result bits start at 0, so 0 | 1 is simply 1.
                    to_bitField0 = 0 | 1;
                }
                result.code_ = this.code;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.level_ = this.level;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                result.amount_ = this.amount;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                result.minRate_ = this.premium;
                if ((from_bitField0 & 16) == 16) {
                    to_bitField0 |= 16;
                }
                result.maxRate_ = this.rate;
                if ((from_bitField0 & 32) == 32) {
                    to_bitField0 |= 32;
                }
                result.cost_ = this.cost;
                if ((from_bitField0 & 64) == 64) {
                    to_bitField0 |= 64;
                }
                result.ceiling_ = this.ratio;
                if ((from_bitField0 & 128) == 128) {
                    to_bitField0 |= 128;
                }
                result.minAge_ = this.term;
                if ((from_bitField0 & 256) == 256) {
                    to_bitField0 |= 256;
                }
                result.maxAge_ = this.period;
                if ((from_bitField0 & 512) == 512) {
                    to_bitField0 |= 512;
                }
                result.count_ = this.count;
                if ((from_bitField0 & 1024) == 1024) {
                    to_bitField0 |= 1024;
                }
                result.deposit_ = this.deposit;
                if ((from_bitField0 & 2048) == 2048) {
                    to_bitField0 |= 2048;
                }
                result.label_ = this.note;
                if ((from_bitField0 & 4096) == 4096) {
                    to_bitField0 |= 4096;
                }
                result.minAge2_ = this.minAge;
                if ((from_bitField0 & 8192) == 8192) {
                    to_bitField0 |= 8192;
                }
                result.maxAge2_ = this.maxAge;
                if ((from_bitField0 & 16384) == 16384) {
                    to_bitField0 |= 16384;
                }
                result.depth_ = this.priority;
                if ((from_bitField0 & 32768) == 32768) {
                    to_bitField0 |= 32768;
                }
                result.guaranteedValue_ = this.minValue;
                if ((from_bitField0 & 65536) == 65536) {
                    to_bitField0 |= 65536;
                }
                result.bonusValue_ = this.maxValue;
                if ((from_bitField0 & 131072) == 131072) {
                    to_bitField0 |= 131072;
                }
                result.dividendValue_ = this.startValue;
                if ((from_bitField0 & 262144) == 262144) {
                    to_bitField0 |= 262144;
                }
                result.endValue_ = this.endValue;
                if ((from_bitField0 & 524288) == 524288) {
                    to_bitField0 |= 524288;
                }
                result.bonus_ = this.bonus;
                if ((from_bitField0 & 1048576) == 1048576) {
                    to_bitField0 |= 1048576;
                }
                result.fee_ = this.fee;
                if ((from_bitField0 & 2097152) == 2097152) {
                    to_bitField0 |= 2097152;
                }
                result.deductible_ = this.discount;
                if ((from_bitField0 & 4194304) == 4194304) {
                    to_bitField0 |= 4194304;
                }
                result.limit_ = this.limit;
                if ((from_bitField0 & 8388608) == 8388608) {
                    to_bitField0 |= 8388608;
                }
                result.extra_ = this.extra;
                if ((from_bitField0 & 16777216) == 16777216) {
                    to_bitField0 |= 16777216;
                }
                result.sortOrder_ = this.yearCount;
                if ((from_bitField0 & 33554432) == 33554432) {
                    to_bitField0 |= 33554432;
                }
                result.remark_ = this.remark;
                // The bits are assigned after all values are copied, and include only the bits
                // that were set on this builder.
                result.bitField0_ = to_bitField0;
                return result;
            }

            @Override
            public Builder clone() {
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
            public final boolean isInitialized() {
                return true;
            }
        }
}
	public static abstract interface BenefitGroupOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {
	}
	/**
	 * This is an immutable message with an optional sequence (field 1) and a repeated list of
	 * BenefitItem (field 2).
	 */
	public static final class BenefitGroup extends com.google.protobuf.GeneratedMessageLite implements
			BenefitGroupOrBuilder {
	    @Override
	    public BenefitGroup getDefaultInstanceForType() {
	        return getDefaultInstance();
	    }

	    @Override
	    public Builder newBuilderForType() {
	        return newBuilder();
	    }

		private BenefitGroup(com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		private BenefitGroup(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		/**
		 * This instance is built without a builder and filled by the static block. mergeFrom tests
		 * against it by identity.
		 */
		private static final BenefitGroup DEFAULT_INSTANCE = new BenefitGroup(
				true);

		static {
			DEFAULT_INSTANCE.initFields();
		}

		public static BenefitGroup getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Builder newBuilder(BenefitGroup prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * This is the mutable builder. Bit 0x1 of bitField0_ marks sequence as set, and bit 0x2
		 * marks items_ as a private mutable list.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BenefitGroup, Builder> implements
				InsuranceProto.BenefitGroupOrBuilder {
	        @Override
	        public BenefitGroup getDefaultInstanceForType() {
	            return BenefitGroup.getDefaultInstance();
	        }

			private int bitField0_;
			private int sequence_;
			private List<BenefitItem> items_ = Collections.emptyList();

			private Builder() {
				initBuilder();
			}

			// Nothing to prepare beyond the field defaults.
			private void initBuilder() {
			}

			/**
			 * The list is copied on first write, so a list shared with a built message or a merged
			 * message is never changed in place.
			 */
			private void ensureItemsIsMutable() {
				if ((0x2 & this.bitField0_) != 2) {
					this.items_ = new ArrayList<BenefitItem>(this.items_);
					this.bitField0_ |= 2;
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * This goes through buildPartial, which freezes the items list. Both builders then
			 * share it, and each copies it before its next change.
			 */
			public Builder copy() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Builder clone() {
				return copy();
			}

			/**
			 * The check in BenefitGroup.isInitialized() always passes, so this never throws.
			 */
			public BenefitGroup build() {
				BenefitGroup result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
				}
				return result;
			}

			public BenefitGroup buildPartial() {
				BenefitGroup result = new BenefitGroup(this);
				int from_bitField0_ = this.bitField0_;
				// Only the sequence presence bit is carried over, because bit 0x2 is builder
				// bookkeeping and not a field.
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				result.sequence_ = this.sequence_;
				// Bit 0x2 means the builder owns a private mutable items list. Freezing the list
				// and clearing the bit (-3 is ~2) lets the built message share it, and the next
				// change to the builder copies it first.
				if ((this.bitField0_ & 0x2) == 2) {
					this.items_ = Collections.unmodifiableList(this.items_);
					this.bitField0_ &= -3;
				}
				result.items_ = this.items_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(BenefitGroup other) {
				// The default instance has no fields set, so merging it changes nothing.
				if (other == BenefitGroup.getDefaultInstance()) {
					return this;
				}
				// Only a sequence that was set is copied, so an unset one never overwrites this
				// builder's value.
				if (other.hasSequence()) {
					setSequence(other.getSequence());
				}
				if (!other.items_.isEmpty()) {
					// An empty builder list adopts the other message's list by reference. Clearing
					// bit 0x2 makes a later add copy that list first.
					if (this.items_.isEmpty()) {
						this.items_ = other.items_;
						this.bitField0_ &= -3;
					} else {
						ensureItemsIsMutable();
						this.items_.addAll(other.items_);
					}
				}
				return this;
			}

			// Parses a message and merges it, also merging what was read
			// before a parse error.
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				BenefitGroup parsedMessage = null;
				try {
					parsedMessage = BenefitGroup.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// The partly parsed message is kept so the finally block merges the fields
					// read before the error, while the exception still reaches the caller.
					parsedMessage = (BenefitGroup) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null)
						mergeFrom(parsedMessage);
				}
				return this;
			}

			/**
			 * This also marks sequence as present, so setting 0 still serializes field 1.
			 */
			public Builder setSequence(int value) {
				this.bitField0_ |= 1;
				this.sequence_ = value;
				return this;
			}
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		private int bitField0_;
		private int sequence_;
		private List<BenefitItem> items_;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;

		private void initFields() {
			this.sequence_ = 0;
			this.items_ = Collections.emptyList();
		}

		public static com.google.protobuf.Parser<BenefitGroup> PARSER = new com.google.protobuf.AbstractParser() {
			public BenefitGroup parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return new BenefitGroup(input, extensionRegistry);
			}

		};

		@Override
		public com.google.protobuf.Parser<BenefitGroup> getParserForType() {
			return PARSER;
		}

		/**
		 * Fields are read until end of input. When a scalar field appears more than once, the last
		 * value read wins.
		 */
		private BenefitGroup(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			initFields();

			// This tracks whether items_ was replaced by a fresh list during this parse. It is
			// kept apart from bitField0_ because it is not a presence bit.
			int mutable_bitField0_ = 0;
			try {
				boolean done = false;
				while (!done) {
					// Each tag holds the field number and the wire type.
					int tag = input.readTag();
					switch (tag) {
					// Tag 0 marks the end of input.
					case 0:
						done = true;
						break;
					default:
						// Unknown tags go to parseUnknownField(...), and so does a known field number with an
						// unexpected wire type, such as 10 for field 1. A false return ends the
						// loop.
						if (!parseUnknownField(input, extensionRegistry, tag))
							done = true;
						break;
					case 8:
						this.bitField0_ |= 1;
						this.sequence_ = input.readInt32();
						break;
					case 18:
						// The list is created only on the first item, so a message without items
						// keeps the shared empty list. Repeated occurrences append in wire order.
						if ((mutable_bitField0_ & 0x2) != 2) {
							this.items_ = new ArrayList<BenefitItem>();
							mutable_bitField0_ |= 2;
						}
						this.items_.add(input.readMessage(BenefitItem.PARSER,
								extensionRegistry));
					}

				}

			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// The partly built message is attached to the exception, so callers can recover
				// what was parsed.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// This runs even when parsing fails, so the partial message attached to the
				// exception also holds an unmodifiable list.
				if ((mutable_bitField0_ & 0x2) == 2) {
					this.items_ = Collections.unmodifiableList(this.items_);
				}
				makeExtensionsImmutable();
			}
		}

		public boolean hasSequence() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getSequence() {
			return this.sequence_;
		}

		public int getItemsCount() {
			return this.items_.size();
		}

		public BenefitItem getItems(int index) {
			return this.items_.get(index);
		}

		@Override
		public final boolean isInitialized() {
			// Only -1 and 1 are ever stored here, so this always returns true. A stored 0 would
			// mean a known failure.
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			// The size is computed and cached before writing, and that computation walks the items
			// too.
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeInt32(1, this.sequence_);
			}
			for (int i = 0; i < this.items_.size(); i++)
				output.writeMessage(2, this.items_.get(i));
		}

		@Override
		public int getSerializedSize() {
			// -1 means the size is not yet computed. The message's fields are not changed after
			// construction, so the cached size stays valid.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.sequence_);
			}
			for (int i = 0; i < this.items_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.items_.get(i));
			}
			this.memoizedSerializedSize = size;
			return size;
		}
	}
  public interface SettingOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class FeeInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements SettingOrBuilder {
      @Override
      public FeeInfo getDefaultInstanceForType() {
          return getDefaultInstance();
      }

      @Override
      public Builder newBuilderForType() {
          return newBuilder();
      }

    /**
     * Both entry points build a new FeeInfo from the input. parsePartialFrom delegates so they always give the
     * same result.
     */
    public static com.google.protobuf.Parser<FeeInfo> PARSER
        = new com.google.protobuf.AbstractParser() {
      public FeeInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FeeInfo(input, extensionRegistry);
      }

    };
    private static final FeeInfo DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FeeInfo(true);
      DEFAULT_INSTANCE.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    // presence bits of the optional fields
    private int bitField0_;
    /**
     * Bit layout of bitField0_: 0x01 productId, 0x02 minAmount, 0x04 maxAmount, 0x08 premiumMode,
     * 0x10 deductible, 0x20 rate, 0x40 term, 0x80 currency. Repeated fields have no bit; a new
     * optional field would take 0x100.
     */
    private int productId_;
    private List<Integer> periods_;
    private List<Integer> bonusRates_;
    private List<Integer> discountIds_;
    private com.google.protobuf.LazyStringList tags_;
    private List<Integer> years_;
    private com.google.protobuf.LazyStringList remarks_;
    private List<Double> rates_;
    private com.google.protobuf.LazyStringList names_;
    private com.google.protobuf.LazyStringList descriptions_;
    private List<Integer> levels_;
    private int minAmount_;
    private int maxAmount_;
    private FeeCalculationType premiumMode_;
    private int deductible_;
    private double rate_;
    private int term_;
    private CurrencyType currency_;

    private void initFields() {
      productId_ = 0;
      periods_ = Collections.emptyList();
      bonusRates_ = Collections.emptyList();
      discountIds_ = Collections.emptyList();
      tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      years_ = Collections.emptyList();
      remarks_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      names_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      minAmount_ = 0;
      maxAmount_ = 0;
      // These defaults are what the getters return while the matching bit is unset.
      // hasPremiumMode() and hasCurrency() tell them apart from set values.
      premiumMode_ = FeeCalculationType.FCT_BAOFEI_SUAN_BAOE_SHUANGXIANG;
      rates_ = Collections.emptyList();
      deductible_ = 0;
      rate_ = 0.0;
      term_ = 0;
      descriptions_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      levels_ = Collections.emptyList();
      // When the currency bit is unset, getCurrency() reports RMB even though nothing is written
      // for field 24.
      currency_ = CurrencyType.CurrencyType_RMB;
    }

    /**
     * Starts from a fresh builder on every call. toBuilder() both go through here.
     */
    public static Builder newBuilder(FeeInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Every call returns the same shared instance created once in the static block.
     */
    public static FeeInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public FeeCalculationType getPremiumMode() {
      return premiumMode_;
    }

    public List<Double> getRatesList() {
      return rates_;
    }

    public int getRatesCount() {
      return rates_.size();
    }

    /**
     * Presence is tracked separately from the value, so a deductible of 0 with its bit set still
     * counts as present.
     */
    public boolean hasDeductible() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getDeductible() {
      return deductible_;
    }

    public boolean hasFenshuBaofei() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public double getFenshuBaofei() {
      return rate_;
    }

    public boolean hasTerm() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getTerm() {
      return term_;
    }

    public List<String> getDescriptionsList() {
      return descriptions_;
    }

    public int getDescriptionsCount() {
      return descriptions_.size();
    }

    public List<Integer> getLevelsList() {
      return levels_;
    }

    public int getLevelsCount() {
      return levels_.size();
    }

    public boolean hasCurrency() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public CurrencyType getCurrency() {
      return currency_;
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * An out-of-range index throws IndexOutOfBoundsException from List.get. The same applies to
     * the other indexed getters backed by a List.
     */
    public int getPeriods(int index) {
      return periods_.get(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // The size is computed and cached before anything is written. The returned value is not used
      // here.
      getSerializedSize();
      // Fields go out in ascending number order (1–13, then 20–24). A scalar is written only when
      // its bit is set, so an explicitly set zero is written and an unset one is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, productId_);
      }
      for (int i = 0; i < periods_.size(); i++) {
        // One key per element, repeated for every item. An empty list writes nothing.
        output.writeInt32(2, periods_.get(i));
      }
      for (int i = 0; i < bonusRates_.size(); i++) {
        output.writeInt32(3, bonusRates_.get(i));
      }
      for (int i = 0; i < discountIds_.size(); i++) {
        output.writeInt32(4, discountIds_.get(i));
      }
      for (int i = 0; i < tags_.size(); i++) {
        output.writeBytes(5, tags_.getByteString(i));
      }
      for (int i = 0; i < years_.size(); i++) {
        output.writeInt32(6, years_.get(i));
      }
      for (int i = 0; i < remarks_.size(); i++) {
        output.writeBytes(7, remarks_.getByteString(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(8, minAmount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(9, maxAmount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The enum's numeric value from getNumber() is written, not its ordinal, so renumbering a constant
        // changes encoded data.
        output.writeEnum(10, premiumMode_.getNumber());
      }
      for (int i = 0; i < rates_.size(); i++) {
        output.writeDouble(11, rates_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(12, deductible_);
      }
      for (int i = 0; i < names_.size(); i++) {
        output.writeBytes(13, names_.getByteString(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(20, rate_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(21, term_);
      }
      for (int i = 0; i < descriptions_.size(); i++) {
        output.writeBytes(22, descriptions_.getByteString(i));
      }
      for (int i = 0; i < levels_.size(); i++) {
        output.writeInt32(23, levels_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeEnum(24, currency_.getNumber());
      }
    }

    public int getBonusRates(int index) {
      return bonusRates_.get(index);
    }

    @Override
    public com.google.protobuf.Parser<FeeInfo> getParserForType() {
      return PARSER;
    }

    public int getDiscountIds(int index) {
      return discountIds_.get(index);
    }

    /**
     * Bit 0x01. productId is written as field 1 only when this is true.
     */
    public boolean hasProductId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getProductId() {
      return productId_;
    }

    public String getTags(int index) {
      return tags_.get(index);
    }

    public int getYears(int index) {
      return years_.get(index);
    }

    public List<Integer> getPeriodsList() {
      return periods_;
    }

    public int getPeriodsCount() {
      return periods_.size();
    }

    public String getRemarks(int index) {
      return remarks_.get(index);
    }

    public String getNames(int index) {
      return names_.get(index);
    }

    public List<Integer> getBonusRatesList() {
      return bonusRates_;
    }

    public double getRates(int index) {
      return rates_.get(index);
    }

    public int getBonusRatesCount() {
      return bonusRates_.size();
    }

    public String getDescriptions(int index) {
      return descriptions_.get(index);
    }

    public List<Integer> getDiscountIdsList() {
      return discountIds_;
    }

    public int getDiscountIdsCount() {
      return discountIds_.size();
    }

    public int getLevels(int index) {
      return levels_.get(index);
    }

    public List<String> getTagsList() {
      return tags_;
    }

    public int getTagsCount() {
      return tags_.size();
    }

    public List<Integer> getYearsList() {
      return years_;
    }

    public int getYearsCount() {
      return years_.size();
    }

    @Override
    public final boolean isInitialized() {
      // Only -1 and 1 are handled explicitly. This method only ever stores 1, and no field is
      // checked first.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized != -1) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Once set, the size is reused without rechecking, so the fields
      // must not change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // This must count exactly the fields that writeTo(output) writes, under the same bit tests, or the
      // cached size will disagree with the bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, productId_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < periods_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(periods_.get(i));
        }
        size += dataSize;
        // Field numbers up to 15 need a one-byte key, and each element carries its own key. An
        // empty list adds nothing.
        size += 1 * getPeriodsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < bonusRates_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(bonusRates_.get(i));
        }
        size += dataSize;
        size += 1 * getBonusRatesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < discountIds_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(discountIds_.get(i));
        }
        size += dataSize;
        size += 1 * getDiscountIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tags_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(tags_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getTagsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < years_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(years_.get(i));
        }
        size += dataSize;
        size += 1 * getYearsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < remarks_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(remarks_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getRemarksList().size();
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, minAmount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, maxAmount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(10, premiumMode_.getNumber());
      }
      // Each double takes a fixed 8 bytes plus a 1-byte key, so 3 rates add 3 × (8 + 1) = 27
      // bytes.
      size += 8 * getRatesList().size();
      size += 1 * getRatesList().size();
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, deductible_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < names_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(names_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getNamesList().size();
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, rate_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(21, term_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < descriptions_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(descriptions_.getByteString(i));
        }
        size += dataSize;
        // Fields 22 and 23 are above 15, so each element's key takes two bytes. 4 descriptions add
        // 8 key bytes on top of their data.
        size += 2 * getDescriptionsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < levels_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(levels_.get(i));
        }
        size += dataSize;
        size += 2 * getLevelsList().size();
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(24, currency_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public List<String> getRemarksList() {
      return remarks_;
    }

    public int getRemarksCount() {
      return remarks_.size();
    }

    public List<String> getNamesList() {
      return names_;
    }

    public int getNamesCount() {
      return names_.size();
    }

    public boolean hasMinAmount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getMinAmount() {
      return minAmount_;
    }

    public boolean hasMaxAmount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getMaxAmount() {
      return maxAmount_;
    }

    /**
     * Bit 0x08. When false, getPremiumMode() returns the default set in initFields().
     */
    public boolean hasPremiumMode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    // Names other callers use for the fields above.
    public FeeCalculationType getCalcType() { return premiumMode_; }
    public FeeCalculationType getFctype() { return premiumMode_; }
    public FeeCalculationType getFeeCalculationType() { return premiumMode_; }
    public FeeCalculationType getCalculationType() { return premiumMode_; }
    public int getDuration(int index) { return getPeriods(index); }
    public int getDurationCount() { return getPeriodsCount(); }
    public int getBaoxianqijian(int index) { return getDiscountIds(index); }
    public int getBaoxianqijianCount() { return getDiscountIdsCount(); }
    public List<Integer> getBaoxianqijianList() { return getDiscountIdsList(); }
    public int getLingqushijian(int index) { return getBonusRates(index); }
    public int getLingqushijianCount() { return getBonusRatesCount(); }
    public String getLingqufangshi(int index) { return getRemarks(index); }
    public int getLingqufangshiCount() { return getRemarksCount(); }
    public String getJihua(int index) { return getTags(index); }
    public int getJihuaCount() { return getTagsCount(); }
    public String getLei(int index) { return getNames(index); }
    public int getLeiCount() { return getNamesCount(); }
    public String getCategory(int index) { return getNames(index); }
    public int getCategoryCount() { return getNamesCount(); }
    public String getArea(int index) { return getDescriptions(index); }
    public int getAreaCount() { return getDescriptionsCount(); }
    public int getLingqunianxian(int index) { return getLevels(index); }
    public int getLingqunianxianCount() { return getLevelsCount(); }
    public int getGudingBaoe(int index) { return getYears(index); }
    public int getGudingBaoeCount() { return getYearsCount(); }
    public int getUnitBaoe(int index) { return getYears(index); }
    public int getUnitBaoeCount() { return getYearsCount(); }
    public int getFenshuBaoe(int index) { return getYears(index); }
    public int getFenshuBaoeCount() { return getYearsCount(); }
    // term is the smoke dimension (0: none).
    public int getSmokeCount() { return term_; }
    public int getMinAge() { return minAmount_; }
    public int getMaxAge() { return maxAmount_; }
    public int getDefaultAge() { return minAmount_; }
  
        // Use FeeInfo.newBuilder() to construct.
        private FeeInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FeeInfo(boolean noInit) {
        }

        private FeeInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // bitField0_ holds has-bits for singular fields only. It is numbered
                            // independently of mutable_bitField0_, which tracks the lists this
                            // parse allocated.
                            bitField0_ |= 0x00000001;
                            productId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            // Each list has its own mutable mask, not tied to the field number
                            // order, and the finally block must test the same mask for each list.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                periods_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            periods_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() >
                                    0) {
                                periods_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                periods_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                bonusRates_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            bonusRates_.add(input.readInt32());
                            break;
                        }
                        case 26: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() >
                                    0) {
                                bonusRates_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                bonusRates_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 32: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                discountIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            discountIds_.add(input.readInt32());
                            break;
                        }
                        case 34: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() >
                                    0) {
                                discountIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                discountIds_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                // String lists parse into LazyStringArrayList, which stores the
                                // raw bytes and decodes them on demand.
                                tags_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            tags_.add(input.readBytes());
                            break;
                        }
                        case 48: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                years_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            years_.add(input.readInt32());
                            break;
                        }
                        case 50: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() >
                                    0) {
                                years_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                years_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                remarks_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            remarks_.add(input.readBytes());
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000002;
                            minAmount_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000004;
                            maxAmount_ = input.readInt32();
                            break;
                        }
                        // Field 10 works the same way: an unrecognized value is dropped and
                        // premiumMode_ stays unset.
                        case 80: {
                            int rawValue = input.readEnum();
                            FeeCalculationType value = FeeCalculationType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000008;
                                premiumMode_ = value;
                            }
                            break;
                        }
                        // Field 11 as unpacked doubles (89 = 11<<3 | 1, a fixed 64-bit value). Tag
                        // 90 is its packed form, at 8 bytes per value.
                        case 89: {
                            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                                rates_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            rates_.add(input.readDouble());
                            break;
                        }
                        case 90: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800) && input.getBytesUntilLimit() >
                                    0) {
                                rates_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                rates_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000010;
                            deductible_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                names_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            names_.add(input.readBytes());
                            break;
                        }
                        // Field 20 (161 = 20<<3 | 1), a single 64-bit double.
                        case 161: {
                            bitField0_ |= 0x00000020;
                            rate_ = input.readDouble();
                            break;
                        }
                        case 168: {
                            bitField0_ |= 0x00000040;
                            term_ = input.readInt32();
                            break;
                        }
                        // Field 22 (178 = 22<<3 | 2). Each occurrence appends one string's raw
                        // bytes.
                        case 178: {
                            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                                descriptions_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            descriptions_.add(input.readBytes());
                            break;
                        }
                        case 184: {
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                                levels_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            levels_.add(input.readInt32());
                            break;
                        }
                        case 186: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000) && input.getBytesUntilLimit() >
                                    0) {
                                levels_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                levels_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Field 24 (192 = 24<<3). A number CurrencyType does not recognize is
                        // consumed but discarded, and the has-bit stays clear.
                        case 192: {
                            int rawValue = input.readEnum();
                            CurrencyType value = CurrencyType.valueOf(
                                    rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000080;
                                currency_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Only lists allocated during this parse are wrapped. The string lists get
                // UnmodifiableLazyStringList so the lazy view is kept while additions fail.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    periods_ = java.util.Collections.unmodifiableList(periods_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    bonusRates_ = java.util.Collections.unmodifiableList(bonusRates_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    discountIds_ = java.util.Collections.unmodifiableList(discountIds_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    tags_ = new UnmodifiableLazyStringList(tags_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    years_ = java.util.Collections.unmodifiableList(years_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    remarks_ = new UnmodifiableLazyStringList(remarks_);
                }
                if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                    rates_ = java.util.Collections.unmodifiableList(rates_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    names_ = new UnmodifiableLazyStringList(names_);
                }
                if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                    descriptions_ = new UnmodifiableLazyStringList(descriptions_);
                }
                if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                    levels_ = java.util.Collections.unmodifiableList(levels_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<FeeInfo, Builder>
                implements SettingOrBuilder {
          @Override
          public FeeInfo getDefaultInstanceForType() {
              return FeeInfo.getDefaultInstance();
          }

            /**
             * One int serves two purposes. Bits 0x1, 0x100-0x400, 0x1000-0x4000 and 0x20000 mark
             * scalar fields as set. Bits 0x2-0x80, 0x800, 0x8000 and 0x10000 mark a repeated
             * field's list as a private copy this builder may edit. A new field needs a bit that
             * does not clash with either group.
             */
            private int bitField0;
            private int code;

            private java.util.List<java.lang.Integer> codes =
                    java.util.Collections.emptyList();

            private java.util.List<java.lang.Integer> bonusRates =
                    java.util.Collections.emptyList();

            private java.util.List<java.lang.Integer> levels =
                    java.util.Collections.emptyList();

            private com.google.protobuf.LazyStringList names = com.google.protobuf.LazyStringArrayList.EMPTY;

            private java.util.List<java.lang.Integer> tags =
                    java.util.Collections.emptyList();

            private com.google.protobuf.LazyStringList labels = com.google.protobuf.LazyStringArrayList.EMPTY;

            private com.google.protobuf.LazyStringList descriptions = com.google.protobuf.LazyStringArrayList.EMPTY;

            /**
             * Written by setMinAmount; bit 0x100.
             */
            private int limit;

            /**
             * Written by setMaxAmount; bit 0x200.
             */
            private int maxAge;

            /**
             * Default that buildPartial copies into the message when setPremiumMode was never
             * called.
             */
            private FeeCalculationType frequency = FeeCalculationType.FCT_BAOFEI_SUAN_BAOE_SHUANGXIANG;

            private java.util.List<java.lang.Double> rates =
                    java.util.Collections.emptyList();

            private int deductible;

            private double rate;

            /**
             * Written by setTerm; bit 0x4000.
             */
            private int premium;

            private com.google.protobuf.LazyStringList amount = com.google.protobuf.LazyStringArrayList.EMPTY;

            private java.util.List<java.lang.Integer> count =
                    java.util.Collections.emptyList();

            /**
             * Default that buildPartial copies into the message when setCurrency was never called.
             */
            private CurrencyType currency = CurrencyType.CurrencyType_RMB;

            /**
             * Each ensure...IsMutable method follows the same rule. If the bit is clear, the list
             * may be the shared empty list, a list taken from another message in mergeFrom, or one
             * already handed to a built message. So it is copied before any edit. Writing into it
             * would either fail or change a message that should not change.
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
             * The same copy-before-edit rule applies to the string-style fields, but the copy is
             * made through com.google.protobuf.LazyStringArrayList instead of ArrayList.
             */
            private void ensureNamesIsMutable() {
                if (!((bitField0 & 0x00000010) == 0x00000010)) {
                    names = new com.google.protobuf.LazyStringArrayList(names);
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
                    labels = new com.google.protobuf.LazyStringArrayList(labels);
                    bitField0 |= 0x00000040;
                }
            }

            private void ensureDescriptionsIsMutable() {
                if (!((bitField0 & 0x00000080) == 0x00000080)) {
                    descriptions = new com.google.protobuf.LazyStringArrayList(descriptions);
                    bitField0 |= 0x00000080;
                }
            }

            private void ensureRatesIsMutable() {
                if (!((bitField0 & 0x00000800) == 0x00000800)) {
                    rates = new java.util.ArrayList<java.lang.Double>(rates);
                    bitField0 |= 0x00000800;
                }
            }

            private void ensureAmountIsMutable() {
                if (!((bitField0 & 0x00008000) == 0x00008000)) {
                    amount = new com.google.protobuf.LazyStringArrayList(amount);
                    bitField0 |= 0x00008000;
                }
            }

            private void ensureCountIsMutable() {
                if (!((bitField0 & 0x00010000) == 0x00010000)) {
                    count = new java.util.ArrayList<java.lang.Integer>(count);
                    bitField0 |= 0x00010000;
                }
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * buildPartial also freezes this builder's edited lists and clears their bits, so
             * after a clone both builders copy again before their next list edit.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Sets presence bit 0x1 even when value is 0. hasProductId on the built message then
             * reports true.
             */
            public Builder setProductId(int value) {
                bitField0 |= 0x00000001;
                code = value;

                return this;
            }

            public Builder setMinAmount(int value) {
                bitField0 |= 0x00000100;
                limit = value;

                return this;
            }

            public Builder setMaxAmount(int value) {
                bitField0 |= 0x00000200;
                maxAge = value;

                return this;
            }

            /**
             * null is rejected here. This matters because mergeFrom reuses this setter and
             * buildPartial would otherwise copy a null enum into the message.
             */
            public Builder setPremiumMode(FeeCalculationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000400;
                frequency = value;

                return this;
            }

            public Builder setDeductible(int value) {
                bitField0 |= 0x00001000;
                deductible = value;

                return this;
            }

            public Builder setFenshuBaofei(double value) {
                bitField0 |= 0x00002000;
                rate = value;

                return this;
            }

            public Builder setTerm(int value) {
                bitField0 |= 0x00004000;
                premium = value;

                return this;
            }

            public Builder setCurrency(CurrencyType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00020000;
                currency = value;

                return this;
            }

            /**
             * Scalars set in other overwrite this builder's values; unset ones leave them alone.
             * Repeated fields are appended, never replaced. For example, codes [3] merged with
             * other.periods_ [1, 2] gives [3, 1, 2]. Merging the default instance returns at once.
             */
            // Repeated fields, named as the message reads them.
            public Builder addAllPeriods(Iterable<? extends Integer> values) {
                ensureCodesIsMutable();
                addAll(values, codes);
                return this;
            }
            public Builder addAllBonusRates(Iterable<? extends Integer> values) {
                ensureBonusRatesIsMutable();
                addAll(values, bonusRates);
                return this;
            }
            public Builder addAllDiscountIds(Iterable<? extends Integer> values) {
                ensureLevelsIsMutable();
                addAll(values, levels);
                return this;
            }
            public Builder addAllTags(Iterable<? extends String> values) {
                ensureNamesIsMutable();
                addAll(values, names);
                return this;
            }
            public Builder addAllYears(Iterable<? extends Integer> values) {
                ensureTagsIsMutable();
                addAll(values, tags);
                return this;
            }
            public Builder addAllRemarks(Iterable<? extends String> values) {
                ensureLabelsIsMutable();
                addAll(values, labels);
                return this;
            }
            public Builder addAllRates(Iterable<? extends Double> values) {
                ensureRatesIsMutable();
                addAll(values, rates);
                return this;
            }
            public Builder addAllNames(Iterable<? extends String> values) {
                ensureDescriptionsIsMutable();
                addAll(values, descriptions);
                return this;
            }
            public Builder addAllDescriptions(Iterable<? extends String> values) {
                ensureAmountIsMutable();
                addAll(values, amount);
                return this;
            }
            public Builder addAllLevels(Iterable<? extends Integer> values) {
                ensureCountIsMutable();
                addAll(values, count);
                return this;
            }

            public Builder mergeFrom(FeeInfo other) {
                if (other == FeeInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasProductId()) {
                    setProductId(other.getProductId());
                }
                // When this builder's list is empty, it takes other's list by reference and clears
                // the mutability bit. A later add then copies first instead of writing into
                // other's list.
                if (!other.periods_.isEmpty()) {
                    if (codes.isEmpty()) {
                        codes = other.periods_;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureCodesIsMutable();
                        codes.addAll(other.periods_);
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
                if (!other.discountIds_.isEmpty()) {
                    if (levels.isEmpty()) {
                        levels = other.discountIds_;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureLevelsIsMutable();
                        levels.addAll(other.discountIds_);
                    }
                }
                if (!other.tags_.isEmpty()) {
                    if (names.isEmpty()) {
                        names = other.tags_;
                        bitField0 = (bitField0 & ~0x00000010);
                    } else {
                        ensureNamesIsMutable();
                        names.addAll(other.tags_);
                    }
                }
                if (!other.years_.isEmpty()) {
                    if (tags.isEmpty()) {
                        tags = other.years_;
                        bitField0 = (bitField0 & ~0x00000020);
                    } else {
                        ensureTagsIsMutable();
                        tags.addAll(other.years_);
                    }
                }
                if (!other.remarks_.isEmpty()) {
                    if (labels.isEmpty()) {
                        labels = other.remarks_;
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        ensureLabelsIsMutable();
                        labels.addAll(other.remarks_);
                    }
                }
                if (!other.names_.isEmpty()) {
                    if (descriptions.isEmpty()) {
                        descriptions = other.names_;
                        bitField0 = (bitField0 & ~0x00000080);
                    } else {
                        ensureDescriptionsIsMutable();
                        descriptions.addAll(other.names_);
                    }
                }
                if (other.hasMinAmount()) {
                    setMinAmount(other.getMinAmount());
                }
                if (other.hasMaxAmount()) {
                    setMaxAmount(other.getMaxAmount());
                }
                if (other.hasPremiumMode()) {
                    setPremiumMode(other.getPremiumMode());
                }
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
                if (other.hasFenshuBaofei()) {
                    setFenshuBaofei(other.getFenshuBaofei());
                }
                if (other.hasTerm()) {
                    setTerm(other.getTerm());
                }
                if (!other.descriptions_.isEmpty()) {
                    if (amount.isEmpty()) {
                        amount = other.descriptions_;
                        bitField0 = (bitField0 & ~0x00008000);
                    } else {
                        ensureAmountIsMutable();
                        amount.addAll(other.descriptions_);
                    }
                }
                if (!other.levels_.isEmpty()) {
                    if (count.isEmpty()) {
                        count = other.levels_;
                        bitField0 = (bitField0 & ~0x00010000);
                    } else {
                        ensureCountIsMutable();
                        count.addAll(other.levels_);
                    }
                }
                if (other.hasCurrency()) {
                    setCurrency(other.getCurrency());
                }
                return this;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Stays null if the parser throws anything other than com.google.protobuf.InvalidProtocolBufferException. In that case
                // nothing is merged.
                FeeInfo parsedMessage = null;
                try {
                    parsedMessage = FeeInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (FeeInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on success and on the rethrow path alike, so fields read before a
                    // failure are still merged into this builder before the exception reaches the
                    // caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * buildPartial skips this check. build throws whatever newUninitializedMessageException(result) returns when
             * result.isInitialized() is false.
             */
            public FeeInfo build() {
                FeeInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            // Builder presence bits are remapped to the message's own bit layout.
            public FeeInfo buildPartial() {
                // Every scalar is copied whether or not its bit is set. An unset field carries the
                // builder default (0, 0.0, FCT_BAOFEI_SUAN_BAOE_SHUANGXIANG or CurrencyType_RMB),
                // and only the presence bit tells it apart from a set one.
                FeeInfo result = new FeeInfo(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                // For example, builder bits 0x20101 (productId, minAmount, currency) become
                // message bits 0x83 (0x1 | 0x2 | 0x80).
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.productId_ = code;
                // A list this builder edited is frozen and its bit cleared. The message and the
                // builder then hold the same list, and the next builder edit copies it, so a built
                // message never sees later changes. A list whose bit is already clear is shared as
                // it stands.
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    codes = java.util.Collections.unmodifiableList(codes);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.periods_ = codes;
                if (((bitField0 & 0x00000004) == 0x00000004)) {
                    bonusRates = java.util.Collections.unmodifiableList(bonusRates);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                result.bonusRates_ = bonusRates;
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    levels = java.util.Collections.unmodifiableList(levels);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.discountIds_ = levels;
                // The string-style lists are wrapped in com.google.protobuf.UnmodifiableLazyStringList instead of
                // unmodifiableList. Clearing the bit gives the same copy-on-next-edit rule.
                if (((bitField0 & 0x00000010) == 0x00000010)) {
                    names = new com.google.protobuf.UnmodifiableLazyStringList(names);
                    bitField0 = (bitField0 & ~0x00000010);
                }
                result.tags_ = names;
                if (((bitField0 & 0x00000020) == 0x00000020)) {
                    tags = java.util.Collections.unmodifiableList(tags);
                    bitField0 = (bitField0 & ~0x00000020);
                }
                result.years_ = tags;
                if (((bitField0 & 0x00000040) == 0x00000040)) {
                    labels = new com.google.protobuf.UnmodifiableLazyStringList(labels);
                    bitField0 = (bitField0 & ~0x00000040);
                }
                result.remarks_ = labels;
                if (((bitField0 & 0x00000080) == 0x00000080)) {
                    descriptions = new com.google.protobuf.UnmodifiableLazyStringList(descriptions);
                    bitField0 = (bitField0 & ~0x00000080);
                }
                result.names_ = descriptions;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000002;
                }
                result.minAmount_ = limit;
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000004;
                }
                result.maxAmount_ = maxAge;
                if (((from_bitField0 & 0x00000400) == 0x00000400)) {
                    to_bitField0 |= 0x00000008;
                }
                result.premiumMode_ = frequency;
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
                result.term_ = premium;
                if (((bitField0 & 0x00008000) == 0x00008000)) {
                    amount = new com.google.protobuf.UnmodifiableLazyStringList(amount);
                    bitField0 = (bitField0 & ~0x00008000);
                }
                result.descriptions_ = amount;
                if (((bitField0 & 0x00010000) == 0x00010000)) {
                    count = java.util.Collections.unmodifiableList(count);
                    bitField0 = (bitField0 & ~0x00010000);
                }
                result.levels_ = count;
                if (((from_bitField0 & 0x00020000) == 0x00020000)) {
                    to_bitField0 |= 0x00000080;
                }
                result.currency_ = currency;
                // Replaces any bits the FeeInfo constructor set, so the message's presence state
                // comes only from this builder's scalar bits.
                result.bitField0_ = to_bitField0;
                return result;
            }

            /**
             * Always true for the Builder itself, whatever fields are set. The check that matters
             * is result.isInitialized() inside build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
}
    public interface ClaimOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {

    }
    /**
     * Message with 25 fields numbered 1 to 16, 21 to 25 and 31 to 34. Ten are singular fields with
     * presence bits, and fifteen are repeated string lists.
     */
    public static final class ProductInfo3 extends
            com.google.protobuf.GeneratedMessageLite
            implements ClaimOrBuilder2 {
        @Override
        public ProductInfo3 getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public ContactInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        // Use ProductInfo3.newBuilder() to construct.
        private ProductInfo3(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ProductInfo3(boolean noInit) {
        }

        public static com.google.protobuf.Parser<ProductInfo3> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public ProductInfo3 parseMessage(com.google.protobuf.CodedInputStream input,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ProductInfo3(input, extensionRegistry);
                    }

                    @Override
                    public Object parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return parseMessage(input, extensionRegistry);
                    }
                };
        private static final ProductInfo3 DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ProductInfo3(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * -1 means not yet computed. The first call to isInitialized() stores 1.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for singular fields only: name 0x1, timestamp 0x2, count 0x4, level 0x8,
         * status 0x10, source 0x20, state 0x40, beneficiaries 0x80, comment 0x100, comment2 0x200.
         * Repeated fields have no bit, and an empty list writes nothing.
         */
        private int bitField0;
        /**
         * name, comment and comment2 hold either a String or a com.google.protobuf.ByteString. Their getters store
         * the converted form back, so the runtime type can change between calls.
         */
        private Object name;
        private com.google.protobuf.LazyStringList codes;
        private long timestamp;
        private int count;
        private com.google.protobuf.LazyStringList aliases;
        private com.google.protobuf.LazyStringList addressList;
        private int level;
        private int status;
        private CustomerSource source;
        private CustomerState state;
        private com.google.protobuf.LazyStringList coverages;
        private com.google.protobuf.LazyStringList addresses;
        private com.google.protobuf.LazyStringList exclusions;
        private com.google.protobuf.LazyStringList documentList;
        private int beneficiaries;
        private Object comment;
        private com.google.protobuf.LazyStringList agents;
        private com.google.protobuf.LazyStringList coverages2;
        private com.google.protobuf.LazyStringList documents;
        private com.google.protobuf.LazyStringList aliases2;
        private Object comment2;
        private com.google.protobuf.LazyStringList attachmentList;
        private com.google.protobuf.LazyStringList memos;
        private com.google.protobuf.LazyStringList channelList;
        private com.google.protobuf.LazyStringList contacts;

        private ProductInfo3(com.google.protobuf.CodedInputStream input,
                             com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // This must run first. Fields absent from the input keep these defaults, and every
            // list starts at the shared value the appending code tests against.
            initFields();
            // Kept apart from bitField0: a bit here is set once a list has been given its own
            // fresh object during this parse. Bit positions overlap bitField0 without clashing,
            // since codes and timestamp both use 0x2 but in different ints.
            int mutable_bitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each case label is the field number times 8 plus the wire type, matching the
                    // numbers written in writeTo(com.google.protobuf.CodedOutputStream). For example, 10 = 1*8+2 for name, 24 =
                    // 3*8+0 for timestamp, and 274 = 34*8+2 for contacts. Changing a field number
                    // means changing both places.
                    switch (tag) {
                        // Tag 0 ends the loop, and so does a false return from parseUnknownField(input,
                        // extensionRegistry, tag) for any unlisted tag. Java still tries every
                        // case label even though default comes first.
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            // If a singular field's tag appears twice, the later value overwrites
                            // the earlier one.
                            name = input.readBytes();
                            break;
                        }
                        case 18: {
                            // The first element of this list allocates a new com.google.protobuf.LazyStringArrayList. Until
                            // then, codes refers to the static com.google.protobuf.LazyStringArrayList.EMPTY from initFields,
                            // which every instance shares and which must not be appended to. Every
                            // list case below follows the same pattern.
                            if ((mutable_bitField0 & 0x00000002)
                                    != 0x00000002) {
                                codes = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00000002;
                            }
                            codes.add(input.readBytes());
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000002;
                            timestamp = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000004;
                            count = input.readInt32();
                            break;
                        }
                        case 42: {
                            if ((mutable_bitField0 & 0x00000010)
                                    != 0x00000010) {
                                aliases = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00000010;
                            }
                            aliases.add(input.readBytes());
                            break;
                        }
                        case 50: {
                            if ((mutable_bitField0 & 0x00000020)
                                    != 0x00000020) {
                                addressList = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00000020;
                            }
                            addressList.add(input.readBytes());
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000008;
                            level = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00000010;
                            status = input.readInt32();
                            break;
                        }
                        case 72: {
                            // An unknown number leaves source at its initFields default and leaves
                            // its presence bit clear.
                            CustomerSource value = CustomerSource
                                    .valueOf(input.readEnum());
                            if (value != null) {
                                bitField0 |= 0x00000020;
                                source = value;
                            }
                            break;
                        }
                        case 80: {
                            // Same handling as source: an unknown number keeps CState_ZHUNKEHU and
                            // leaves bit 0x40 unset.
                            CustomerState value =
                                    CustomerState.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0 |= 0x00000040;
                                state = value;
                            }
                            break;
                        }
                        case 90: {
                            if ((mutable_bitField0 & 0x00000400)
                                    != 0x00000400) {
                                coverages = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00000400;
                            }
                            coverages.add(input.readBytes());
                            break;
                        }
                        case 98: {
                            if ((mutable_bitField0 & 0x00000800)
                                    != 0x00000800) {
                                addresses = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00000800;
                            }
                            addresses.add(input.readBytes());
                            break;
                        }
                        case 106: {
                            if ((mutable_bitField0 & 0x00001000)
                                    != 0x00001000) {
                                exclusions = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00001000;
                            }
                            exclusions.add(input.readBytes());
                            break;
                        }
                        case 114: {
                            if ((mutable_bitField0 & 0x00002000)
                                    != 0x00002000) {
                                documentList = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00002000;
                            }
                            documentList.add(input.readBytes());
                            break;
                        }
                        case 120: {
                            bitField0 |= 0x00000080;
                            beneficiaries = input.readInt32();
                            break;
                        }
                        case 130: {
                            bitField0 |= 0x00000100;
                            comment = input.readBytes();
                            break;
                        }
                        case 170: {
                            if ((mutable_bitField0 & 0x00010000)
                                    != 0x00010000) {
                                agents = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00010000;
                            }
                            agents.add(input.readBytes());
                            break;
                        }
                        case 178: {
                            if ((mutable_bitField0 & 0x00020000)
                                    != 0x00020000) {
                                coverages2 = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00020000;
                            }
                            coverages2.add(input.readBytes());
                            break;
                        }
                        case 186: {
                            if ((mutable_bitField0 & 0x00040000)
                                    != 0x00040000) {
                                documents = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00040000;
                            }
                            documents.add(input.readBytes());
                            break;
                        }
                        case 194: {
                            if ((mutable_bitField0 & 0x00080000)
                                    != 0x00080000) {
                                aliases2 = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00080000;
                            }
                            aliases2.add(input.readBytes());
                            break;
                        }
                        case 202: {
                            bitField0 |= 0x00000200;
                            comment2 = input.readBytes();
                            break;
                        }
                        case 250: {
                            if ((mutable_bitField0 & 0x00200000)
                                    != 0x00200000) {
                                attachmentList = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00200000;
                            }
                            attachmentList.add(input.readBytes());
                            break;
                        }
                        case 258: {
                            if ((mutable_bitField0 & 0x00400000)
                                    != 0x00400000) {
                                memos = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00400000;
                            }
                            memos.add(input.readBytes());
                            break;
                        }
                        case 266: {
                            if ((mutable_bitField0 & 0x00800000)
                                    != 0x00800000) {
                                channelList = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x00800000;
                            }
                            channelList.add(input.readBytes());
                            break;
                        }
                        case 274: {
                            if ((mutable_bitField0 & 0x01000000)
                                    != 0x01000000) {
                                contacts = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0 |= 0x01000000;
                            }
                            contacts.add(input.readBytes());
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Rethrown with this partly filled message attached. The IOException branch wraps
                // into com.google.protobuf.InvalidProtocolBufferException the same way and keeps the original message.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Lists filled while parsing become unmodifiable
                if (((mutable_bitField0 & 0x00000002)
                        == 0x00000002)) {
                    // finally also runs when parsing throws, so lists are wrapped even on failure.
                    // Only lists allocated during this parse are wrapped, and the shared default
                    // is left untouched.
                    codes = new com.google.protobuf.UnmodifiableLazyStringList(codes);
                }
                if (((mutable_bitField0 & 0x00000010)
                        == 0x00000010)) {
                    aliases = new com.google.protobuf.UnmodifiableLazyStringList(aliases);
                }
                if (((mutable_bitField0 & 0x00000020)
                        == 0x00000020)) {
                    addressList = new com.google.protobuf.UnmodifiableLazyStringList(addressList);
                }
                if (((mutable_bitField0 & 0x00000400)
                        == 0x00000400)) {
                    coverages = new com.google.protobuf.UnmodifiableLazyStringList(coverages);
                }
                if (((mutable_bitField0 & 0x00000800)
                        == 0x00000800)) {
                    addresses = new com.google.protobuf.UnmodifiableLazyStringList(addresses);
                }
                if (((mutable_bitField0 & 0x00001000)
                        == 0x00001000)) {
                    exclusions = new com.google.protobuf.UnmodifiableLazyStringList(exclusions);
                }
                if (((mutable_bitField0 & 0x00002000)
                        == 0x00002000)) {
                    documentList = new com.google.protobuf.UnmodifiableLazyStringList(documentList);
                }
                if (((mutable_bitField0 & 0x00010000)
                        == 0x00010000)) {
                    agents = new com.google.protobuf.UnmodifiableLazyStringList(agents);
                }
                if (((mutable_bitField0 & 0x00020000)
                        == 0x00020000)) {
                    coverages2 = new com.google.protobuf.UnmodifiableLazyStringList(coverages2);
                }
                if (((mutable_bitField0 & 0x00040000)
                        == 0x00040000)) {
                    documents = new com.google.protobuf.UnmodifiableLazyStringList(documents);
                }
                if (((mutable_bitField0 & 0x00080000)
                        == 0x00080000)) {
                    aliases2 = new com.google.protobuf.UnmodifiableLazyStringList(aliases2);
                }
                if (((mutable_bitField0 & 0x00200000)
                        == 0x00200000)) {
                    attachmentList = new com.google.protobuf.UnmodifiableLazyStringList(
                            attachmentList);
                }
                if (((mutable_bitField0 & 0x00400000)
                        == 0x00400000)) {
                    memos = new com.google.protobuf.UnmodifiableLazyStringList(memos);
                }
                if (((mutable_bitField0 & 0x00800000)
                        == 0x00800000)) {
                    channelList = new com.google.protobuf.UnmodifiableLazyStringList(channelList);
                }
                if (((mutable_bitField0 & 0x01000000)
                        == 0x01000000)) {
                    contacts = new com.google.protobuf.UnmodifiableLazyStringList(contacts);
                }
                // makeExtensionsImmutable() runs last, after every list has been wrapped.
                makeExtensionsImmutable();
            }
        }

        public static ContactInfoBuilder newBuilder() {
            return ContactInfoBuilder.create();
        }

        /**
         * These defaults apply when a field is absent. source and state fall back to their first
         * constants, whose wire numbers are 1.
         */
        private void initFields() {
            name = "";
            codes = com.google.protobuf.LazyStringArrayList.EMPTY;
            timestamp = 0L;
            count = 0;
            aliases = com.google.protobuf.LazyStringArrayList.EMPTY;
            addressList = com.google.protobuf.LazyStringArrayList.EMPTY;
            level = 0;
            status = 0;
            source = CustomerSource.CSource_MOSHENG;
            state = CustomerState.CState_ZHUNKEHU;
            coverages = com.google.protobuf.LazyStringArrayList.EMPTY;
            addresses = com.google.protobuf.LazyStringArrayList.EMPTY;
            exclusions = com.google.protobuf.LazyStringArrayList.EMPTY;
            documentList = com.google.protobuf.LazyStringArrayList.EMPTY;
            beneficiaries = 0;
            comment = "";
            agents = com.google.protobuf.LazyStringArrayList.EMPTY;
            coverages2 = com.google.protobuf.LazyStringArrayList.EMPTY;
            documents = com.google.protobuf.LazyStringArrayList.EMPTY;
            aliases2 = com.google.protobuf.LazyStringArrayList.EMPTY;
            comment2 = "";
            attachmentList = com.google.protobuf.LazyStringArrayList.EMPTY;
            memos = com.google.protobuf.LazyStringArrayList.EMPTY;
            channelList = com.google.protobuf.LazyStringArrayList.EMPTY;
            contacts = com.google.protobuf.LazyStringArrayList.EMPTY;
        }

        public static ContactInfoBuilder newBuilderFrom(
                ProductInfo3 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ContactInfoBuilder newBuilder(ProductInfo3 prototype) {
            return newBuilderFrom(prototype);
        }

        public static ProductInfo3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the list parsed from field 12, tag 98.
         */
        public List<String> getPages() {
            return addresses;
        }

        /**
         * Returns field 13, tag 106.
         */
        public List<String> getSections() {
            return exclusions;
        }

        /**
         * Returns field 14, tag 114.
         */
        public List<String> getItems() {
            return documentList;
        }

        public boolean hasVersion() {
            return (bitField0 & 0x00000080)
                    == 0x00000080;
        }

        /**
         * Returns field 15. It is 0 when absent, so use hasVersion to tell absence from an
         * explicit 0.
         */
        public int getVersion() {
            return beneficiaries;
        }

        public boolean hasSummary() {
            return (bitField0 & 0x00000100)
                    == 0x00000100;
        }

        /**
         * Encodes the String once and stores the result back into comment. Later calls return the
         * stored form.
         */
        public com.google.protobuf.ByteString getSummaryBytes() {
            Object ref = comment;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString
                                .copyFromUtf8((String) ref);
                comment = b;
                return b;
            } else {
                return ((com.google.protobuf.ByteString) ref);
            }
        }

        /**
         * Returns field 21, tag 170.
         */
        public List<String> getRates() {
            return agents;
        }

        /**
         * Returns field 22, tag 178.
         */
        public List<String> getCoverages() {
            return coverages2;
        }

        /**
         * Returns field 23, tag 186.
         */
        public List<String> getRiders() {
            return documents;
        }

        /**
         * Returns field 24, tag 194.
         */
        public List<String> getBeneficiaries() {
            return aliases2;
        }

        public boolean hasComment() {
            return (bitField0 & 0x00000200)
                    == 0x00000200;
        }

        /**
         * Uses the same store-back conversion as getSummaryBytes, applied to comment2, which is
         * field 25.
         */
        public com.google.protobuf.ByteString getCommentBytes() {
            Object ref = comment2;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString
                                .copyFromUtf8((String) ref);
                comment2 = b;
                return b;
            } else {
                return ((com.google.protobuf.ByteString) ref);
            }
        }

        /**
         * Returns field 31, tag 250.
         */
        public List<String> getAttachments() {
            return attachmentList;
        }

        /**
         * Returns field 32, tag 258.
         */
        public List<String> getMemos() {
            return memos;
        }

        /**
         * Returns field 33, tag 266.
         */
        public List<String> getDocuments() {
            return channelList;
        }

        /**
         * Returns field 34, tag 274.
         */
        public List<String> getContacts() {
            return contacts;
        }

        /**
         * No field is checked: the first call stores 1, so this always returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public ContactInfoBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * index must lie in 0 to getTagsCount()-1, otherwise List.get throws
         * IndexOutOfBoundsException.
         */
        public String getTags(int index) {
            return codes.get(index);
        }

        /**
         * Writes fields in ascending number order. A singular field is written only when its
         * presence bit is set, so an explicitly parsed 0 is written again while a never-set field
         * is not. Each list writes one entry per element.
         */
        @Override
        public void writeTo(
                com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001)
                    == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            for (int i = 0; i < codes.size(); i++) {
                output.writeBytes(2, codes
                        .getByteString(i));
            }
            if (((bitField0 & 0x00000002)
                    == 0x00000002)) {
                output.writeInt64(3, timestamp);
            }
            if (((bitField0 & 0x00000004)
                    == 0x00000004)) {
                output.writeInt32(4, count);
            }
            for (int i = 0; i < aliases.size(); i++) {
                output.writeBytes(5, aliases.getByteString(i));
            }
            for (int i = 0; i < addressList.size(); i++) {
                output.writeBytes(6,
                        addressList.getByteString(i));
            }
            if (((bitField0 & 0x00000008)
                    == 0x00000008)) {
                output.writeInt32(7, level);
            }
            if (((bitField0 & 0x00000010)
                    == 0x00000010)) {
                output.writeInt32(8, status);
            }
            if (((bitField0 & 0x00000020)
                    == 0x00000020)) {
                // Writes the number from getNumber(), so CSource_LAOKEHU goes out as 3, which valueOf
                // reads back.
                output.writeEnum(9, source.getNumber());
            }
            if (((bitField0 & 0x00000040)
                    == 0x00000040)) {
                output.writeEnum(10, state.getNumber());
            }
            for (int i = 0; i < coverages.size(); i++) {
                output.writeBytes(11, coverages
                        .getByteString(i));
            }
            for (int i = 0; i < addresses.size(); i++) {
                output.writeBytes(12, addresses
                        .getByteString(i));
            }
            for (int i = 0; i < exclusions.size(); i++) {
                output.writeBytes(13, exclusions
                        .getByteString(i));
            }
            for (int i = 0; i < documentList.size(); i++) {
                output.writeBytes(14,
                        documentList.getByteString(i));
            }
            if (((bitField0 & 0x00000080)
                    == 0x00000080)) {
                output.writeInt32(15, beneficiaries);
            }
            if (((bitField0 & 0x00000100)
                    == 0x00000100)) {
                // getSummaryBytes may replace comment's String with its encoded form as a side
                // effect of writing.
                output.writeBytes(16, getSummaryBytes());
            }
            for (int i = 0; i < agents.size(); i++) {
                output.writeBytes(21, agents.getByteString(i));
            }
            for (int i = 0; i < coverages2.size(); i++) {
                output.writeBytes(22, coverages2
                        .getByteString(i));
            }
            for (int i = 0; i < documents.size(); i++) {
                output.writeBytes(23, documents
                        .getByteString(i));
            }
            for (int i = 0; i < aliases2.size(); i++) {
                output.writeBytes(24, aliases2
                        .getByteString(i));
            }
            if (((bitField0 & 0x00000200)
                    == 0x00000200)) {
                output.writeBytes(25, getCommentBytes());
            }
            for (int i = 0; i < attachmentList.size(); i++) {
                output.writeBytes(31,
                        attachmentList.getByteString(i));
            }
            for (int i = 0; i < memos.size(); i++) {
                output.writeBytes(32, memos.getByteString(i));
            }
            for (int i = 0; i < channelList.size(); i++) {
                output.writeBytes(33,
                        channelList.getByteString(i));
            }
            for (int i = 0; i < contacts.size(); i++) {
                output.writeBytes(34, contacts
                        .getByteString(i));
            }
        }

        public static ProductInfo3 parseFrom(
                byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public com.google.protobuf.Parser<ProductInfo3> getParserForType() {
            return PARSER;
        }

        /**
         * Reads field 6 by index.
         */
        public String getEmails(int index) {
            return addressList.get(index);
        }

        /**
         * Reads field 12 by index, the same list getPages() returns.
         */
        public String getPages(int index) {
            return addresses.get(index);
        }

        public boolean hasName() {
            return (bitField0 & 0x00000001)
                    == 0x00000001;
        }

        /**
         * The decoded String is stored back only when bs.isValidUtf8() holds. Otherwise every call decodes
         * again.
         */
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        ((com.google.protobuf.ByteString) ref);
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        /**
         * Reads field 13 by index.
         */
        public String getSections(int index) {
            return exclusions.get(index);
        }

        /**
         * Same store-back conversion as getSummaryBytes, applied to name, which is field 1.
         */
        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString
                                .copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return ((com.google.protobuf.ByteString) ref);
            }
        }

        /**
         * Reads field 14 by index.
         */
        public String getItems(int index) {
            return documentList.get(index);
        }

        /**
         * Returns field 2, the list getTags(int) indexes.
         */
        public List<String> getTagsList() {
            return codes;
        }

        public int getTagsCount() {
            return codes.size();
        }

        public boolean hasTimestamp() {
            return (bitField0 & 0x00000002)
                    == 0x00000002;
        }

        /**
         * 0L when absent, so hasTimestamp is needed to tell absence from an explicit 0.
         */
        public long getTimestamp() {
            return timestamp;
        }

        public boolean hasPriority() {
            return (bitField0 & 0x00000004)
                    == 0x00000004;
        }

        /**
         * Reads count, which is field 4.
         */
        public int getPriority() {
            return count;
        }

        /**
         * Returns field 5.
         */
        public List<String> getAliasesList() {
            return aliases;
        }

        /**
         * Returns field 6, the list getEmails(int) indexes.
         */
        public List<String> getEmailsList() {
            return addressList;
        }

        public int getEmailsCount() {
            return addressList.size();
        }

        /**
         * Married flag, field 7.
         */
        public boolean hasMarried() {
            return (bitField0 & 0x00000008) == 0x00000008;
        }

        public int getMarried() {
            return level;
        }

        /**
         * Has-children flag, field 8.
         */
        public boolean hasHasChild() {
            return (bitField0 & 0x00000010) == 0x00000010;
        }

        public int getHasChild() {
            return status;
        }

        public boolean hasSource() {
            return (bitField0 & 0x00000020) == 0x00000020;
        }

        public CustomerSource getSource() {
            return source;
        }

        public boolean hasState() {
            return (bitField0 & 0x00000040) == 0x00000040;
        }

        public CustomerState getState() {
            return state;
        }

        public int getGender() {
            return count;
        }

        public int getAge() {
            return beneficiaries;
        }

        public String getPhone(int index) {
            return codes.get(index);
        }

        public int getPhoneCount() {
            return codes.size();
        }

        public String getTag(int index) {
            return aliases.get(index);
        }

        public int getTagCount() {
            return aliases.size();
        }

        // The saved plan books' addresses (addLabel on the builder).
        public List<String> getFeatureList() {
            return addressList;
        }

        // Serialized size, computed once; counts the same fields writeTo writes.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, timestamp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, count);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, level);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, status);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(9, source.getNumber());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(10, state.getNumber());
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(15, beneficiaries);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(16, getSummaryBytes());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(25, getCommentBytes());
            }
            // Fields 2 to 14 have one-byte tags, fields 21 and up two-byte tags.
            size += listSize(codes, 1) + listSize(aliases, 1) + listSize(addressList, 1)
                    + listSize(coverages, 1) + listSize(addresses, 1) + listSize(exclusions, 1)
                    + listSize(documentList, 1) + listSize(agents, 2) + listSize(coverages2, 2)
                    + listSize(documents, 2) + listSize(aliases2, 2) + listSize(attachmentList, 2)
                    + listSize(memos, 2) + listSize(channelList, 2) + listSize(contacts, 2);
            memoizedSerializedSize = size;
            return size;
        }

        private static int listSize(com.google.protobuf.LazyStringList list, int tagSize) {
            int size = tagSize * list.size();
            for (int i = 0; i < list.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(list.getByteString(i));
            }
            return size;
        }

		/**
		 * Builder bits mix singular has-bits with bits saying a repeated list has been replaced by
		 * one built here; buildPartial translates between the two layouts.
		 */
		public static final class ContactInfoBuilder extends
				com.google.protobuf.GeneratedMessageLite.Builder<ProductInfo3, ContactInfoBuilder> implements ClaimOrBuilder2 {
            @Override
            public ProductInfo3 getDefaultInstanceForType() {
                return ProductInfo3.getDefaultInstance();
            }

			private ContactInfoBuilder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {}

			private static ContactInfoBuilder create() {
				return new ContactInfoBuilder();
			}

			/**
			 * buildPartial clears this builder's list bits, so both builders end up sharing the
			 * lists until either one adds to them.
			 */
			public ContactInfoBuilder copy() {
				return create().mergeFrom(buildPartial());
			}

			/**
			 * Each field keeps its own bit, even when unset, so one bit position per field stays
			 * fixed between this builder and buildPartial.
			 */
			private int bitField0;

			private Object name = "";
			public ContactInfoBuilder setName(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  bitField0 |= 0x00000001;
				name = value;
				
				return this;
			}

			private com.google.protobuf.LazyStringList items =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			/**
			 * The bit records that items already holds a list made by this builder, so it is
			 * replaced at most once until mergeFrom or buildPartial clears the bit.
			 */
			private void ensureItemsIsMutable() {
				if (!((bitField0 & 0x00000002) == 0x00000002)) {
					items = new com.google.protobuf.LazyStringArrayList(items);
					bitField0 |= 0x00000002;
				}
			}
			
			public ContactInfoBuilder setItem(
					int index, String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureItemsIsMutable();
				items.set(index, value);
				
				return this;
			}
			
			public ContactInfoBuilder addItem(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureItemsIsMutable();
				items.add(value);
				
				return this;
			}

			private long timestamp ;

			public ContactInfoBuilder setTimestamp(long value) {
				bitField0 |= 0x00000004;
				timestamp = value;
				
				return this;
			}

			/**
			 * Goes to the message's count field.
			 */
			private int count ;

			/**
			 * Stores into count, not into a field named level; the message's level comes from
			 * setGrade.
			 */
			public ContactInfoBuilder setLevel(int value) {
				bitField0 |= 0x00000008;
				count = value;
				
				return this;
			}

			private com.google.protobuf.LazyStringList tags =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureTagsIsMutable() {
				if (!((bitField0 & 0x00000010) == 0x00000010)) {
					tags = new com.google.protobuf.LazyStringArrayList(tags);
					bitField0 |= 0x00000010;
				}
			}

			private com.google.protobuf.LazyStringList labels =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureLabelsIsMutable() {
				if (!((bitField0 & 0x00000020) == 0x00000020)) {
					labels = new com.google.protobuf.LazyStringArrayList(labels);
					bitField0 |= 0x00000020;
				}
			}
			public ContactInfoBuilder addLabel(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureLabelsIsMutable();
				labels.add(value);
				return this;
			}
			/**
			 * Clearing the bit as well makes the next addLabel replace the shared empty list
			 * before adding.
			 */
			public ContactInfoBuilder clearLabel() {
				labels = com.google.protobuf.LazyStringArrayList.EMPTY;
				bitField0 = (bitField0 & ~0x00000020);
				return this;
			}

			/**
			 * Goes to the message's level field.
			 */
			private int grade ;
			public ContactInfoBuilder setGrade(int value) {
				bitField0 |= 0x00000040;
				grade = value;
				
				return this;
			}
			
			/**
			 * setCount writes this field, and buildPartial moves it into the message's status.
			 */
			private int beneficiaryCount ;
			public ContactInfoBuilder setCount(int value) {
				bitField0 |= 0x00000080;
				beneficiaryCount = value;
				return this;
			}

			/**
			 * Builder defaults are the constants numbered 1.
			 */
			private CustomerSource source = CustomerSource.CSource_MOSHENG ;
			public ContactInfoBuilder setSource(CustomerSource value) {
				if (value == null) {
		          throw new NullPointerException();
		        }
		        bitField0 |= 0x00000100;
				source = value;
				
				return this;
			}

			private CustomerState state = CustomerState.CState_ZHUNKEHU;
			public ContactInfoBuilder setState(CustomerState value) {
				if (value == null) {
		          throw new NullPointerException();
		        }
		        bitField0 |= 0x00000200;
				state = value;
				
				return this;
			}

			private com.google.protobuf.LazyStringList coverages =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureCoveragesIsMutable() {
				if (!((bitField0 & 0x00000400) == 0x00000400)) {
					coverages = new com.google.protobuf.LazyStringArrayList(coverages);
					bitField0 |= 0x00000400;
				}
			}
			public List<String>
			getCoveragesList() {
				return Collections.unmodifiableList(coverages);
			}
			public ContactInfoBuilder addCoverages(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureCoveragesIsMutable();
				coverages.add(value);
				return this;
			}
			public ContactInfoBuilder addAllCoverages(
					Iterable<String> values) {
				ensureCoveragesIsMutable();
				com.google.protobuf.GeneratedMessageLite.Builder.addAll(
						values, coverages);
				return this;
			}
			public ContactInfoBuilder clearCoverages() {
				coverages = com.google.protobuf.LazyStringArrayList.EMPTY;
				bitField0 = (bitField0 & ~0x00000400);
				return this;
			}

			private com.google.protobuf.LazyStringList riders =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureAddressesIsMutable() {
				if (!((bitField0 & 0x00000800) == 0x00000800)) {
					riders = new com.google.protobuf.LazyStringArrayList(riders);
					bitField0 |= 0x00000800;
				}
			}
			public List<String>
			getAddressesList() {
				return Collections.unmodifiableList(riders);
			}
			public ContactInfoBuilder addAddresses(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureAddressesIsMutable();
				riders.add(value);
				return this;
			}
			public ContactInfoBuilder addAllAddresses(
					Iterable<String> values) {
				ensureAddressesIsMutable();
				com.google.protobuf.GeneratedMessageLite.Builder.addAll(
						values, riders);
				return this;
			}
			public ContactInfoBuilder clearAddresses() {
				riders = com.google.protobuf.LazyStringArrayList.EMPTY;
				bitField0 = (bitField0 & ~0x00000800);
				return this;
			}

			private com.google.protobuf.LazyStringList exclusions =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureExclusionsIsMutable() {
				if (!((bitField0 & 0x00001000) == 0x00001000)) {
					exclusions = new com.google.protobuf.LazyStringArrayList(exclusions);
					bitField0 |= 0x00001000;
				}
			}
			public List<String>
			getExclusionsList() {
				return Collections.unmodifiableList(exclusions);
			}
			public ContactInfoBuilder addExclusions(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureExclusionsIsMutable();
				exclusions.add(value);
				return this;
			}
			public ContactInfoBuilder addAllExclusions(
					Iterable<String> values) {
				ensureExclusionsIsMutable();
				com.google.protobuf.GeneratedMessageLite.Builder.addAll(
						values, exclusions);
				return this;
			}
			public ContactInfoBuilder clearExclusions() {
				exclusions = com.google.protobuf.LazyStringArrayList.EMPTY;
				bitField0 = (bitField0 & ~0x00001000);
				return this;
			}

			private com.google.protobuf.LazyStringList notes =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureDocumentsIsMutable() {
				if (!((bitField0 & 0x00002000) == 0x00002000)) {
					notes = new com.google.protobuf.LazyStringArrayList(notes);
					bitField0 |= 0x00002000;
				}
			}
			public List<String>
			getDocumentList() {
				return Collections.unmodifiableList(notes);
			}
			public ContactInfoBuilder addDocument(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureDocumentsIsMutable();
				notes.add(value);
				return this;
			}
			public ContactInfoBuilder addAllDocument(
					Iterable<String> values) {
				ensureDocumentsIsMutable();
				com.google.protobuf.GeneratedMessageLite.Builder.addAll(
						values, notes);
				return this;
			}
			public ContactInfoBuilder clearNotes() {
				notes = com.google.protobuf.LazyStringArrayList.EMPTY;
				bitField0 = (bitField0 & ~0x00002000);
				return this;
			}

			/**
			 * setBeneficiaryCount writes this field, and buildPartial moves it into the message's
			 * beneficiaries.
			 */
			private int status;
			public ContactInfoBuilder setBeneficiaryCount(int value) {
				bitField0 |= 0x00004000;
				status = value;
				return this;
			}

			/**
			 * No setter; only mergeFrom sets it, under bit 0x00008000, and it becomes the
			 * message's comment.
			 */
			private Object note = "";

			private com.google.protobuf.LazyStringList agents =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureAgentsIsMutable() {
				if (!((bitField0 & 0x00010000) == 0x00010000)) {
					agents = new com.google.protobuf.LazyStringArrayList(agents);
					bitField0 |= 0x00010000;
				}
			}

			private com.google.protobuf.LazyStringList extras =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureCoverages2IsMutable() {
				if (!((bitField0 & 0x00020000) == 0x00020000)) {
					extras = new com.google.protobuf.LazyStringArrayList(extras);
					bitField0 |= 0x00020000;
				}
			}

			private com.google.protobuf.LazyStringList documents =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureDocuments2IsMutable() {
				if (!((bitField0 & 0x00040000) == 0x00040000)) {
					documents = new com.google.protobuf.LazyStringArrayList(documents);
					bitField0 |= 0x00040000;
				}
			}

			private com.google.protobuf.LazyStringList attachments =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureAliases2IsMutable() {
				if (!((bitField0 & 0x00080000) == 0x00080000)) {
					attachments = new com.google.protobuf.LazyStringArrayList(attachments);
					bitField0 |= 0x00080000;
				}
			}

			/**
			 * Only mergeFrom sets it, under bit 0x00100000; that bit belongs to remark, so the
			 * next list uses 0x00200000.
			 */
			private Object remark = "";

			private com.google.protobuf.LazyStringList history =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureAttachmentListIsMutable() {
				if (!((bitField0 & 0x00200000) == 0x00200000)) {
					history = new com.google.protobuf.LazyStringArrayList(history);
					bitField0 |= 0x00200000;
				}
			}

			private com.google.protobuf.LazyStringList payments =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureMemosIsMutable() {
				if (!((bitField0 & 0x00400000) == 0x00400000)) {
					payments = new com.google.protobuf.LazyStringArrayList(payments);
					bitField0 |= 0x00400000;
				}
			}

			private com.google.protobuf.LazyStringList claims =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureChannelListIsMutable() {
				if (!((bitField0 & 0x00800000) == 0x00800000)) {
					claims = new com.google.protobuf.LazyStringArrayList(claims);
					bitField0 |= 0x00800000;
				}
			}

			private com.google.protobuf.LazyStringList endorsements =
					com.google.protobuf.LazyStringArrayList.EMPTY;
			private void ensureContactsIsMutable() {
				if (!((bitField0 & 0x01000000) == 0x01000000)) {
					endorsements = new com.google.protobuf.LazyStringArrayList(endorsements);
					bitField0 |= 0x01000000;
				}
			}

			// Repeated fields of the other message are shared until this builder has to change them.
			public ContactInfoBuilder setGender(int value) {
				return setLevel(value);
			}

			public ContactInfoBuilder setMarried(int value) {
				return setGrade(value);
			}

			public ContactInfoBuilder setHasChild(int value) {
				return setCount(value);
			}

			public ContactInfoBuilder setAge(int value) {
				return setBeneficiaryCount(value);
			}

			public ContactInfoBuilder addPhone(String value) {
				return addItem(value);
			}

			public ContactInfoBuilder setPhone(int index, String value) {
				return setItem(index, value);
			}

			public ContactInfoBuilder addTag(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureTagsIsMutable();
				tags.add(value);
				return this;
			}

			public ContactInfoBuilder clearTag() {
				tags = com.google.protobuf.LazyStringArrayList.EMPTY;
				bitField0 = (bitField0 & ~0x00000010);
				return this;
			}

			// The saved plan books: address (labels), title (riders), insured (exclusions) and
			// logo (notes), one entry each per plan book.
			public ArrayList<String> getLabelList() {
				return new ArrayList<String>(labels);
			}

			public ArrayList<String> getRiderList() {
				return new ArrayList<String>(riders);
			}

			public ArrayList<String> getExclusionList() {
				return new ArrayList<String>(exclusions);
			}

			public ArrayList<String> getNoteList() {
				return new ArrayList<String>(notes);
			}

			public ContactInfoBuilder setLabelList(List<String> values) {
				clearLabel();
				ensureLabelsIsMutable();
				labels.addAll(values);
				return this;
			}

			public ContactInfoBuilder setRiderList(List<String> values) {
				clearAddresses();
				return addAllAddresses(values);
			}

			public ContactInfoBuilder setExclusionList(List<String> values) {
				clearExclusions();
				return addAllExclusions(values);
			}

			public ContactInfoBuilder setNoteList(List<String> values) {
				clearNotes();
				return addAllDocument(values);
			}

			public ContactInfoBuilder mergeFrom(ProductInfo3 other) {
				// The default instance is skipped outright; for any other message, only fields it
				// has set, or non-empty lists, are applied.
				if (other != ProductInfo3.getDefaultInstance()) {
					if (other.hasName()) {
						bitField0 |= 0x00000001;
						name = other.name;
					}
					if (!other.codes.isEmpty()) {
						// An empty builder list takes the other message's list as is, and the bit
						// is cleared so a later add replaces it before changing anything.
						if (items.isEmpty()) {
							items = other.codes;
							bitField0 = (bitField0 & ~0x00000002);
						} else {
							// Otherwise the builder's list is made its own first and the other's
							// elements are appended, keeping the builder's entries in front.
							ensureItemsIsMutable();
							items.addAll(other.codes);
						}
					}
					// Singular fields go through the setters, so they overwrite earlier values and
					// set the builder's bits.
					if (other.hasTimestamp()) {
						setTimestamp(other.getTimestamp());
					}
					if (other.hasPriority()) {
						setLevel(other.getPriority());
					}
					if (!other.aliases.isEmpty()) {
						if (tags.isEmpty()) {
							tags = other.aliases;
							bitField0 = (bitField0 & ~0x00000010);
						} else {
							ensureTagsIsMutable();
							tags.addAll(other.aliases);
						}
					}
					if (!other.addressList.isEmpty()) {
						if (labels.isEmpty()) {
							labels = other.addressList;
							bitField0 = (bitField0 & ~0x00000020);
						} else {
							ensureLabelsIsMutable();
							labels.addAll(other.addressList);
						}
					}
					if (other.hasMarried()) {
						setGrade(other.getMarried());
					}
					if (other.hasHasChild()) {
						setCount(other.getHasChild());
					}
					if (other.hasSource()) {
						setSource(other.getSource());
					}
					if (other.hasState()) {
						setState(other.getState());
					}
					if (!other.coverages.isEmpty()) {
						if (coverages.isEmpty()) {
							coverages = other.coverages;
							bitField0 = (bitField0 & ~0x00000400);
						} else {
							ensureCoveragesIsMutable();
							coverages.addAll(other.coverages);
						}
					}
					if (!other.addresses.isEmpty()) {
						if (riders.isEmpty()) {
							riders = other.addresses;
							bitField0 = (bitField0 & ~0x00000800);
						} else {
							ensureAddressesIsMutable();
							riders.addAll(other.addresses);
						}
					}
					if (!other.exclusions.isEmpty()) {
						if (exclusions.isEmpty()) {
							exclusions = other.exclusions;
							bitField0 = (bitField0 & ~0x00001000);
						} else {
							ensureExclusionsIsMutable();
							exclusions.addAll(other.exclusions);
						}
					}
					if (!other.documentList.isEmpty()) {
						if (notes.isEmpty()) {
							notes = other.documentList;
							bitField0 = (bitField0 & ~0x00002000);
						} else {
							ensureDocumentsIsMutable();
							notes.addAll(other.documentList);
						}
					}
					if (other.hasVersion()) {
						setBeneficiaryCount(other.getVersion());
					}
					// The has-check here is hasSummary, and the value read is the message's
					// comment.
					if (other.hasSummary()) {
						bitField0 |= 0x00008000;
						note = other.comment;
					}
					if (!other.agents.isEmpty()) {
						if (agents.isEmpty()) {
							agents = other.agents;
							bitField0 = (bitField0 & ~0x00010000);
						} else {
							ensureAgentsIsMutable();
							agents.addAll(other.agents);
						}
					}
					if (!other.coverages2.isEmpty()) {
						if (extras.isEmpty()) {
							extras = other.coverages2;
							bitField0 = (bitField0 & ~0x00020000);
						} else {
							ensureCoverages2IsMutable();
							extras.addAll(other.coverages2);
						}
					}
					if (!other.documents.isEmpty()) {
						if (documents.isEmpty()) {
							documents = other.documents;
							bitField0 = (bitField0 & ~0x00040000);
						} else {
							ensureDocuments2IsMutable();
							documents.addAll(other.documents);
						}
					}
					if (!other.aliases2.isEmpty()) {
						if (attachments.isEmpty()) {
							attachments = other.aliases2;
							bitField0 = (bitField0 & ~0x00080000);
						} else {
							ensureAliases2IsMutable();
							attachments.addAll(other.aliases2);
						}
					}
					// The has-check here is hasComment, and the value read is the message's
					// comment2.
					if (other.hasComment()) {
						bitField0 |= 0x00100000;
						remark = other.comment2;
					}
					if (!other.attachmentList.isEmpty()) {
						if (history.isEmpty()) {
							history = other.attachmentList;
							bitField0 = (bitField0 & ~0x00200000);
						} else {
							ensureAttachmentListIsMutable();
							history.addAll(other.attachmentList);
						}
					}
					if (!other.memos.isEmpty()) {
						if (payments.isEmpty()) {
							payments = other.memos;
							bitField0 = (bitField0 & ~0x00400000);
						} else {
							ensureMemosIsMutable();
							payments.addAll(other.memos);
						}
					}
					if (!other.channelList.isEmpty()) {
						if (claims.isEmpty()) {
							claims = other.channelList;
							bitField0 = (bitField0 & ~0x00800000);
						} else {
							ensureChannelListIsMutable();
							claims.addAll(other.channelList);
						}
					}
					if (!other.contacts.isEmpty()) {
						if (endorsements.isEmpty()) {
							endorsements = other.contacts;
							bitField0 = (bitField0 & ~0x01000000);
						} else {
							ensureContactsIsMutable();
							endorsements.addAll(other.contacts);
						}
					}
				}
				return this;
			}

			public ProductInfo3 build() {
				ProductInfo3 result = buildPartial();
				// Only build checks result.isInitialized(); buildPartial returns the message without checking.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
				}
				return result;
			}

			// Copies the builder's values into a new message, moving the has-bits to the
			// message's layout and freezing the repeated lists handed over.
			public ProductInfo3 buildPartial() {
				ProductInfo3 result = new ProductInfo3(this);
				int fromBitField0 = bitField0;
				int toBitField0 = 0;
				// Singular bits are moved to the message's layout. For timestamp plus grade set,
				// the builder bits 0x4 | 0x40 = 0x44 become 0x2 | 0x8 = 0xA in the message.
				if ((fromBitField0 & 0x00000001) == 0x00000001) {
					toBitField0 |= 0x00000001;
				}
				// Values are copied whether or not their bit is set; the bit alone decides what
				// the message reports as present.
				result.name = name;
				// A list replaced by this builder is passed through com.google.protobuf.UnmodifiableLazyStringList before
				// hand-over, and its bit is cleared, so the next add here builds another list
				// instead of reaching into the message.
				if ((bitField0 & 0x00000002) == 0x00000002) {
					items = new com.google.protobuf.UnmodifiableLazyStringList(items);
					bitField0 = (bitField0 & ~0x00000002);
				}
				result.codes = items;
				if ((fromBitField0 & 0x00000004) == 0x00000004) {
					toBitField0 |= 0x00000002;
				}
				result.timestamp = timestamp;
				if ((fromBitField0 & 0x00000008) == 0x00000008) {
					toBitField0 |= 0x00000004;
				}
				result.count = count;
				if ((bitField0 & 0x00000010) == 0x00000010) {
					tags = new com.google.protobuf.UnmodifiableLazyStringList(tags);
					bitField0 = (bitField0 & ~0x00000010);
				}
				result.aliases = tags;
				if ((bitField0 & 0x00000020) == 0x00000020) {
					labels = new com.google.protobuf.UnmodifiableLazyStringList(labels);
					bitField0 = (bitField0 & ~0x00000020);
				}
				result.addressList = labels;
				if ((fromBitField0 & 0x00000040) == 0x00000040) {
					toBitField0 |= 0x00000008;
				}
				result.level = grade;
				if ((fromBitField0 & 0x00000080) == 0x00000080) {
					toBitField0 |= 0x00000010;
				}
				result.status = beneficiaryCount;
				if ((fromBitField0 & 0x00000100) == 0x00000100) {
					toBitField0 |= 0x00000020;
				}
				result.source = source;
				if ((fromBitField0 & 0x00000200) == 0x00000200) {
					toBitField0 |= 0x00000040;
				}
				result.state = state;
				if ((bitField0 & 0x00000400) == 0x00000400) {
					coverages = new com.google.protobuf.UnmodifiableLazyStringList(coverages);
					bitField0 = (bitField0 & ~0x00000400);
				}
				result.coverages = coverages;
				if ((bitField0 & 0x00000800) == 0x00000800) {
					riders = new com.google.protobuf.UnmodifiableLazyStringList(riders);
					bitField0 = (bitField0 & ~0x00000800);
				}
				result.addresses = riders;
				if ((bitField0 & 0x00001000) == 0x00001000) {
					exclusions = new com.google.protobuf.UnmodifiableLazyStringList(exclusions);
					bitField0 = (bitField0 & ~0x00001000);
				}
				result.exclusions = exclusions;
				if ((bitField0 & 0x00002000) == 0x00002000) {
					notes = new com.google.protobuf.UnmodifiableLazyStringList(notes);
					bitField0 = (bitField0 & ~0x00002000);
				}
				result.documentList = notes;
				if ((fromBitField0 & 0x00004000) == 0x00004000) {
					toBitField0 |= 0x00000080;
				}
				result.beneficiaries = status;
				if ((fromBitField0 & 0x00008000) == 0x00008000) {
					toBitField0 |= 0x00000100;
				}
				result.comment = note;
				if ((bitField0 & 0x00010000) == 0x00010000) {
					agents = new com.google.protobuf.UnmodifiableLazyStringList(agents);
					bitField0 = (bitField0 & ~0x00010000);
				}
				result.agents = agents;
				if ((bitField0 & 0x00020000) == 0x00020000) {
					extras = new com.google.protobuf.UnmodifiableLazyStringList(extras);
					bitField0 = (bitField0 & ~0x00020000);
				}
				result.coverages2 = extras;
				if ((bitField0 & 0x00040000) == 0x00040000) {
					documents = new com.google.protobuf.UnmodifiableLazyStringList(documents);
					bitField0 = (bitField0 & ~0x00040000);
				}
				result.documents = documents;
				if ((bitField0 & 0x00080000) == 0x00080000) {
					attachments = new com.google.protobuf.UnmodifiableLazyStringList(attachments);
					bitField0 = (bitField0 & ~0x00080000);
				}
				result.aliases2 = attachments;
				if ((fromBitField0 & 0x00100000) == 0x00100000) {
					toBitField0 |= 0x00000200;
				}
				result.comment2 = remark;
				if ((bitField0 & 0x00200000) == 0x00200000) {
					history = new com.google.protobuf.UnmodifiableLazyStringList(history);
					bitField0 = (bitField0 & ~0x00200000);
				}
				result.attachmentList = history;
				if ((bitField0 & 0x00400000) == 0x00400000) {
					payments = new com.google.protobuf.UnmodifiableLazyStringList(payments);
					bitField0 = (bitField0 & ~0x00400000);
				}
				result.memos = payments;
				if ((bitField0 & 0x00800000) == 0x00800000) {
					claims = new com.google.protobuf.UnmodifiableLazyStringList(claims);
					bitField0 = (bitField0 & ~0x00800000);
				}
				result.channelList = claims;
				if ((bitField0 & 0x01000000) == 0x01000000) {
					endorsements = new com.google.protobuf.UnmodifiableLazyStringList(endorsements);
					bitField0 = (bitField0 & ~0x01000000);
				}
				result.contacts = endorsements;
				// List bits are never carried over; the message gets only the translated singular
				// bits.
				result.bitField0 = toBitField0;
				return result;
			}
			
			@Override
			public final boolean isInitialized() {
				return true;
			}
			
			/**
			 * Parses a whole message from input and merges it into this builder.
			 */
			public ContactInfoBuilder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				ProductInfo3 parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// When parsing fails, whatever e.getUnfinishedMessage() returns is taken as the message to merge.
					parsedMessage = (ProductInfo3) e.getUnfinishedMessage();
					throw e;
				} finally {
					// Runs before the exception propagates, so a non-null result is merged even
					// when parsing failed.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public ContactInfoBuilder clone() {
				return copy();
			}

		}
}
    public interface ProfileOrBuilder extends MessageLiteOrBuilder {}

    public interface RateOrBuilder3 extends MessageLiteOrBuilder {}
    /**
     * Lite message with fields numbered 1 to 55 and 100 to 117. Presence of each optional field is
     * kept in bitField0 or bitField1, and repeated fields are held as plain lists.
     */
    public static final class InsuranceProduct extends GeneratedMessageLite
            implements ProfileOrBuilder {
        @Override
        public InsuranceProduct getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * AbstractParser.parseFrom calls this method and then checks that the result is
         * initialized, throwing InvalidProtocolBufferException if it is not. This method itself
         * only builds the message from the stream.
         */
        public static Parser<InsuranceProduct> PARSER = new AbstractParser<InsuranceProduct>() {
            @Override
            public InsuranceProduct parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new InsuranceProduct(input, extensionRegistry);
            }
        };
        /**
         * The boolean constructor sets nothing, so this shared instance keeps plain Java field
         * defaults unless initFields runs on it.
         */
        private static final InsuranceProduct DEFAULT_INSTANCE = new InsuranceProduct( true );
        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * -1 marks a value that has not been computed yet.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for the optional fields 1 to 33, in field-number order. Field 21 is
         * repeated and takes no bit. Fields 1 to 20 therefore use bit (number - 1), and fields 22
         * to 33 use bit (number - 2), e.g. bonusType, field 22, is 0x100000, bit 20.
         */
        private int bitField0;
        private int code;
        /**
         * Text fields are typed Object because each holds either a String or a ByteString. Each
         * accessor pair converts lazily and overwrites the field with the form it produced.
         */
        private Object productName;
        private int level;
        private Object address;
        private Object contact;
        private Object remark;
        private Frequency mainType;
        private ProductSubType subType;
        private int period;
        private Object description;
        private int projectId;
        private int minAge;
        private int maxAge;
        private Object notice;
        private int weight;
        private int rank;
        private Object title;
        private Object label;
        private FeeInfo feeInfo;
        private PayType planType;
        private List<Integer> categories;
        private List<Integer> years;
        private List<Integer> periods;
        private List<BillInfo> beneficiaries;
        private List<Integer> benefitIds;
        private List<Benefit> items;
        private List<Integer> ratios;
        private List<Exclusion> plans;
        private List<Exclusion> riders;
        private List<Exclusion> options;
        private List<Exclusion> clauses;
        private List<Integer> dates;
        // Field 118: riders whose purchase never triggers the waiver (huomian).
        private List<Integer> huomianExcludeList;
        private DividendType bonusType;
        private int insurant;
        private int payYears;
        private CoverageType chargeType;
        private RiskType rightType;
        private int premiumAmount;
        private int surrenderValue;
        private int guaranteedAmount;
        private int bonusAmount;
        private int maturityAmount;
        private int withdrawAmount;
        private int loanAmount;
        /**
         * Presence bits for the remaining optional fields. Bits 0 to 13 hold fields 34 to 47, and
         * bits 14 to 17 hold totalPremium (50), extraInfo (52), priority (53) and batchNo (55).
         * Bits 18 to 28 hold fields 106 to 117, skipping repeated field 111. Bits 29 to 31 are
         * unused, and repeated fields never get a bit.
         */
        private int bitField1;
        private int feeRate;
        private int feeMonths;
        private int waitDays;
        private int version;
        private int currency;
        private int entityId;
        private int price;
        private int platform;
        private int finalType;
        private int unitCount;
        private int renewCount;
        private int taxRate;
        private int faceAmount;
        private int payRate;
        private int totalPremium;
        private ProductInfo2 extraInfo;
        private int priority;
        private int batchNo;
        private int minYears;
        private int maxYears;
        private int stepDays;
        private int stepCount;
        private int stepRate;
        private int lowerBound;
        private int upperBound;
        private int baseRate;
        private int ceilingRate;
        /**
         * After initFields this is 1.0, unlike every other numeric field, which starts at 0.
         */
        private double rate;
        private int finalValue;

        private InsuranceProduct( GeneratedMessageLite.Builder builder ) {
            super( builder );
        }
        private InsuranceProduct( boolean noInit ) {
        }

        /**
         * Starts from a new builder and merges the prototype into it; the prototype itself is not
         * changed.
         */
        public static Builder newBuilder( InsuranceProduct prototype ) {
            return newBuilder().mergeFrom( prototype );
        }

        /**
         * Returns the same instance on every call.
         */
        public static InsuranceProduct getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferException instead of returning null.
         */
        public static InsuranceProduct parseFrom( byte[] data ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data );
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        /**
         * Sets the message defaults: 0 for ints, empty text, a fixed constant for each enum, the
         * default instance for each nested message and an immutable empty list for each repeated
         * field. Afterwards none of the object fields is null. Collections.emptyList rejects add,
         * so these lists must be replaced, not appended to.
         */
        private void initFields() {
            code = 0;
            productName = "";
            level = 0;
            address = "";
            contact = "";
            remark = "";
            mainType = Frequency.MT_Life;
            subType = ProductSubType.ST_Fixed_Payment_Medical;
            period = 0;
            description = "";
            projectId = 0;
            minAge = 0;
            maxAge = 0;
            notice = "";
            weight = 0;
            rank = 0;
            title = "";
            label = "";
            feeInfo = FeeInfo.getDefaultInstance();
            planType = PayType.PT_DULI;
            categories = Collections.emptyList();
            bonusType = DividendType.DT_FENHONG;
            insurant = 0;
            payYears = 0;
            chargeType = CoverageType.CT_DINGQI;
            rightType = RiskType.RT_LIANGQUAN;
            premiumAmount = 0;
            surrenderValue = 0;
            guaranteedAmount = 0;
            bonusAmount = 0;
            maturityAmount = 0;
            withdrawAmount = 0;
            loanAmount = 0;
            feeRate = 0;
            feeMonths = 0;
            waitDays = 0;
            version = 0;
            currency = 0;
            entityId = 0;
            price = 0;
            platform = 0;
            finalType = 0;
            unitCount = 0;
            renewCount = 0;
            taxRate = 0;
            faceAmount = 0;
            payRate = 0;
            years = Collections.emptyList();
            periods = Collections.emptyList();
            totalPremium = 0;
            beneficiaries = Collections.emptyList();
            extraInfo = ProductInfo2.getDefaultInstance();
            priority = 0;
            benefitIds = Collections.emptyList();
            batchNo = 0;
            items = Collections.emptyList();
            ratios = Collections.emptyList();
            plans = Collections.emptyList();
            riders = Collections.emptyList();
            options = Collections.emptyList();
            clauses = Collections.emptyList();
            minYears = 0;
            maxYears = 0;
            stepDays = 0;
            stepCount = 0;
            stepRate = 0;
            dates = Collections.emptyList();
            huomianExcludeList = Collections.emptyList();
            lowerBound = 0;
            upperBound = 0;
            baseRate = 0;
            ceilingRate = 0;
            rate = 1.0;
            finalValue = 0;
        }

        public boolean hasProductName() {
            return ( bitField0 & 2 ) == 2;
        }

        // Decodes the stored bytes and caches the string when they are valid UTF-8.
        public String getDescription()
        {
            Object ref = description;
            if(ref instanceof String)
            {
                return (String) ref;
            }
            else
            {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached. For invalid bytes the decoded text carries
                // replacement characters, so keeping the ByteString lets getDescriptionBytes still
                // return exactly the bytes that were read.
                if(bs.isValidUtf8())
                {
                    description = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String once and stores the ByteString in its place. A later getDescription
         * decodes it again, so the field switches between the two forms.
         */
        public ByteString getDescriptionBytes()
        {
            Object ref = description;
            if(ref instanceof String)
            {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                description = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        public boolean hasProjectId() {
            return (bitField0 & 0x400 /*1024*/) == 1024;
        }

        public int getProjectId() {
            return projectId;
        }

        public boolean hasMinAge() {
            return (bitField0 & 0x800 /*2048*/) == 2048;
        }

        public int getMinAge() {
            return minAge;
        }

        public boolean hasMaxAge() {
            return (bitField0 & 0x1000 /*4096*/) == 4096;
        }

        public int getMaxAge() {
            return maxAge;
        }

        public boolean hasNotice() {
            return (bitField0 & 0x2000 /*8192*/) == 8192;
        }

        public ByteString getNoticeBytes() {
            Object ref = notice;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                notice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasWeight() {
            return (bitField0 & 0x4000 /*16384*/) == 16384;
        }

        public int getWeight() {
            return weight;
        }

        public boolean hasRank() {
            return (bitField0 & 0x8000 /*32768*/) == 32768;
        }

        public int getRank() {
            return rank;
        }

        public boolean hasTitle() {
            return (bitField0 & 0x10000 /*65536*/) == 65536;
        }

        public ByteString getTitleBytes() {
            Object ref = title;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                title = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasLabel() {
            return (bitField0 & 0x20000 /*131072*/) == 131072;
        }

        public ByteString getLabelBytes() {
            Object ref = label;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                label = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasFeeInfo() {
            return (bitField0 & 0x40000 /*262144*/) == 262144;
        }

        public FeeInfo getFeeInfo() {
            return feeInfo;
        }

        public boolean hasPlanType() {
            return (bitField0 & 0x80000 /*524288*/) == 524288;
        }

        public PayType getPlanType() {
            return planType;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Integer> getHiddenFujiaIds() {
            return categories;
        }

        public boolean hasBonusType() {
            // Bit 0x100000, bit 20, belongs to field 22. Field 21, categories, is repeated and has
            // no bit.
            return (bitField0 & 0x100000 /*1048576*/) == 1048576;
        }

        public DividendType getBonusType() {
            return bonusType;
        }

        public boolean hasInsurant() {
            return (bitField0 & 0x200000 /*2097152*/) == 2097152;
        }

        /**
         * Throws IndexOutOfBoundsException when index is negative or not below getYearsCount(). On
         * the empty default list every index throws.
         */
        public int getYears(int index) {
            return years.get(index).intValue();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = 0;
            // Computes and memoizes the total size before any bytes go out; the returned value is
            // not used here.
            getSerializedSize();
            // Each optional field is written only when its presence bit is set. A field that was
            // set explicitly to its default value is therefore still sent.
            if ((bitField0 & 1) == 1) {
                output.writeInt32(1, code);
            }
            if ((bitField0 & 2) == 2) {
                output.writeBytes(2, getProductNameBytes());
            }
            if ((bitField0 & 4) == 4) {
                output.writeInt32(3, level);
            }
            if ((bitField0 & 8) == 8) {
                output.writeBytes(4, getAddressBytes());
            }
            if ((bitField0 & 0x10) == 16) {
                output.writeBytes(5, getContactBytes());
            }
            if ((bitField0 & 0x20) == 32) {
                output.writeBytes(6, getDescription2Bytes());
            }
            if ((bitField0 & 0x40) == 64) {
                output.writeEnum(7, mainType.getNumber());
            }
            if ((bitField0 & 0x80) == 128) {
                output.writeEnum(8, subType.getNumber());
            }
            if ((bitField0 & 0x100) == 256) {
                output.writeInt32(9, period);
            }
            if ((bitField0 & 0x200) == 512) {
                output.writeBytes(10, getDescriptionBytes());
            }
            if ((bitField0 & 0x400) == 1024) {
                output.writeInt32(11, projectId);
            }
            if ((bitField0 & 0x800) == 2048) {
                output.writeInt32(12, minAge);
            }
            if ((bitField0 & 0x1000) == 4096) {
                output.writeInt32(13, maxAge);
            }
            if ((bitField0 & 0x2000) == 8192) {
                output.writeBytes(14, getNoticeBytes());
            }
            if ((bitField0 & 0x4000) == 16384) {
                output.writeInt32(15, weight);
            }
            if ((bitField0 & 0x8000) == 32768) {
                output.writeInt32(16, rank);
            }
            if ((bitField0 & 0x10000) == 65536) {
                output.writeBytes(17, getTitleBytes());
            }
            if ((bitField0 & 0x20000) == 131072) {
                output.writeBytes(18, getLabelBytes());
            }
            if ((bitField0 & 0x40000) == 262144) {
                output.writeMessage(19, feeInfo);
            }
            if ((bitField0 & 0x80000) == 524288) {
                output.writeEnum(20, planType.getNumber());
            }
            // Repeated fields have no presence bit and are written unpacked, one tag per element
            // in list order. An empty list writes nothing. Field 21 comes between 20 and 22, so
            // the output stays in ascending field-number order.
            for (int j = 0; j < categories.size(); j++) {
                output.writeInt32(21, categories.get(j).intValue());
            }
            if ((bitField0 & 0x100000) == 1048576) {
                output.writeEnum(22, bonusType.getNumber());
            }
            if ((bitField0 & 0x200000) == 2097152) {
                output.writeInt32(23, insurant);
            }
            if ((bitField0 & 0x400000) == 4194304) {
                output.writeInt32(24, payYears);
            }
            if ((bitField0 & 0x800000) == 8388608) {
                output.writeEnum(25, chargeType.getNumber());
            }
            if ((bitField0 & 0x1000000) == 16777216) {
                output.writeEnum(26, rightType.getNumber());
            }
            if ((bitField0 & 0x2000000) == 33554432) {
                output.writeInt32(27, premiumAmount);
            }
            if ((bitField0 & 0x4000000) == 67108864) {
                output.writeInt32(28, surrenderValue);
            }
            if ((bitField0 & 0x8000000) == 134217728) {
                output.writeInt32(29, guaranteedAmount);
            }
            if ((bitField0 & 0x10000000) == 268435456) {
                output.writeInt32(30, bonusAmount);
            }
            if ((bitField0 & 0x20000000) == 536870912) {
                output.writeInt32(31, maturityAmount);
            }
            if ((bitField0 & 0x40000000) == 1073741824) {
                output.writeInt32(32, withdrawAmount);
            }
            // The mask 0x80000000 is the sign bit of an int, so the masked value is negative and
            // has to be compared with Integer.MIN_VALUE. A comparison with a positive constant
            // would never match, and loanAmount (field 33) would never be written.
            if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
                output.writeInt32(33, loanAmount);
            }
            if ((bitField1 & 1) == 1) {
                output.writeInt32(34, feeRate);
            }
            if ((bitField1 & 2) == 2) {
                output.writeInt32(35, feeMonths);
            }
            if ((bitField1 & 4) == 4) {
                output.writeInt32(36, waitDays);
            }
            if ((bitField1 & 8) == 8) {
                output.writeInt32(37, version);
            }
            if ((bitField1 & 0x10) == 16) {
                output.writeInt32(38, currency);
            }
            if ((bitField1 & 0x20) == 32) {
                output.writeInt32(39, entityId);
            }
            if ((bitField1 & 0x40) == 64) {
                output.writeInt32(40, price);
            }
            if ((bitField1 & 0x80) == 128) {
                output.writeInt32(41, platform);
            }
            if ((bitField1 & 0x100) == 256) {
                output.writeInt32(42, finalType);
            }
            if ((bitField1 & 0x200) == 512) {
                output.writeInt32(43, unitCount);
            }
            if ((bitField1 & 0x400) == 1024) {
                output.writeInt32(44, renewCount);
            }
            if ((bitField1 & 0x800) == 2048) {
                output.writeInt32(45, taxRate);
            }
            if ((bitField1 & 0x1000) == 4096) {
                output.writeInt32(46, faceAmount);
            }
            if ((bitField1 & 0x2000) == 8192) {
                output.writeInt32(47, payRate);
            }
            // years (48) and periods (49) are written after field 47 and before field 50, each
            // element under its own tag.
            for (int j = 0; j < years.size(); j++) {
                output.writeInt32(48, years.get(j).intValue());
            }
            for (int j = 0; j < periods.size(); j++) {
                output.writeInt32(49, periods.get(j).intValue());
            }
            if ((bitField1 & 0x4000) == 16384) {
                output.writeInt32(50, totalPremium);
            }
            // Each nested message gets its own tag and length prefix, and list order is kept.
            for (int j = 0; j < beneficiaries.size(); j++) {
                output.writeMessage(51, beneficiaries.get(j));
            }
            if ((bitField1 & 0x8000) == 32768) {
                output.writeMessage(52, extraInfo);
            }
            if ((bitField1 & 0x10000) == 65536) {
                output.writeInt32(53, priority);
            }
            for (int j = 0; j < benefitIds.size(); j++) {
                output.writeInt32(54, benefitIds.get(j).intValue());
            }
            if ((bitField1 & 0x20000) == 131072) {
                output.writeInt32(55, batchNo);
            }
            // Field numbers jump from 55 to 100 here. The presence bits in bitField1 run on
            // without a gap: batchNo is 0x20000 and minYears 0x40000.
            for (int j = 0; j < items.size(); j++) {
                output.writeMessage(100, items.get(j));
            }
            for (int j = 0; j < ratios.size(); j++) {
                output.writeInt32(101, ratios.get(j).intValue());
            }
            for (int j = 0; j < plans.size(); j++) {
                output.writeMessage(102, plans.get(j));
            }
            for (int j = 0; j < riders.size(); j++) {
                output.writeMessage(103, riders.get(j));
            }
            for (int j = 0; j < options.size(); j++) {
                output.writeMessage(104, options.get(j));
            }
            for (int j = 0; j < clauses.size(); j++) {
                output.writeMessage(105, clauses.get(j));
            }
            if ((bitField1 & 0x40000) == 262144) {
                output.writeInt32(106, minYears);
            }
            if ((bitField1 & 0x80000) == 524288) {
                output.writeInt32(107, maxYears);
            }
            if ((bitField1 & 0x100000) == 1048576) {
                output.writeInt32(108, stepDays);
            }
            if ((bitField1 & 0x200000) == 2097152) {
                output.writeInt32(109, stepCount);
            }
            if ((bitField1 & 0x400000) == 4194304) {
                output.writeInt32(110, stepRate);
            }
            // Uses the counter i declared at the top of writeTo. It is still 0 here because no
            // earlier loop advances it.
            for (; i < dates.size(); i++) {
                output.writeInt32(111, dates.get(i).intValue());
            }
            if ((bitField1 & 0x800000) == 8388608) {
                output.writeInt32(112, lowerBound);
            }
            if ((bitField1 & 0x1000000) == 16777216) {
                output.writeInt32(113, upperBound);
            }
            if ((bitField1 & 0x2000000) == 33554432) {
                output.writeInt32(114, baseRate);
            }
            if ((bitField1 & 0x4000000) == 67108864) {
                output.writeInt32(115, ceilingRate);
            }
            // This is the only double field. It is written as a fixed 64-bit value, eight bytes
            // after the tag, not as a varint.
            if ((bitField1 & 0x8000000) == 134217728) {
                output.writeDouble(116, rate);
            }
            if ((bitField1 & 0x10000000) == 268435456) {
                output.writeInt32(117, finalValue);
            }
            for (int j = 0; j < huomianExcludeList.size(); j++) {
                output.writeInt32(118, huomianExcludeList.get(j).intValue());
            }
        }

        public int getWaitDays() {
            return waitDays;
        }

        /**
         * In bitField1, bit k holds field 34 + k up to field 47, so bit 3 (0x8) is field 37.
         */
        public boolean hasVersion() {
            return (bitField1 & 0x8 /*8*/) == 8;
        }

        public int getVersion() {
            return version;
        }

        public boolean hasCurrency() {
            return (bitField1 & 0x10 /*16*/) == 16;
        }

        public int getCurrency() {
            return currency;
        }

        public boolean hasEntityId() {
            return (bitField1 & 0x20 /*32*/) == 32;
        }

        public int getEntityId() {
            return entityId;
        }

        public boolean hasPrice() {
            return (bitField1 & 0x40 /*64*/) == 64;
        }

        public int getPrice() {
            return price;
        }

        public boolean hasMinPremium() {
            return (bitField1 & 0x80 /*128*/) == 128;
        }

        public int getMinPremium() {
            return platform;
        }

        public boolean hasFinalType() {
            return (bitField1 & 0x100 /*256*/) == 256;
        }

        public int getFinalType() {
            return finalType;
        }

        public boolean hasReviewDays() {
            return (bitField1 & 0x200 /*512*/) == 512;
        }

        public int getReviewDays() {
            return unitCount;
        }

        public boolean hasRenewCount() {
            return (bitField1 & 0x400 /*1024*/) == 1024;
        }

        public int getRenewCount() {
            return renewCount;
        }

        public boolean hasTaxRate() {
            return (bitField1 & 0x800 /*2048*/) == 2048;
        }

        public int getTaxRate() {
            return taxRate;
        }

        public boolean hasFaceAmount() {
            return (bitField1 & 0x1000 /*4096*/) == 4096;
        }

        public int getFaceAmount() {
            return faceAmount;
        }

        public boolean hasPayRate() {
            return (bitField1 & 0x2000 /*8192*/) == 8192;
        }

        public int getPayRate() {
            return payRate;
        }

        public List<Integer> getYearsList() {
            return years;
        }

        public int getYearsCount() {
            return years.size();
        }

        public List<Integer> getPeriodsList() {
            return periods;
        }

        public int getInsurant() {
            return insurant;
        }

        public boolean hasMaxPremium() {
            // Bit 22 of bitField0 is field 24. It sits two below its number, like every optional
            // field after the repeated field 21.
            return (bitField0 & 0x00400000) == 0x00400000;
        }

        public int getMaxPremium() {
            return payYears;
        }

        public boolean hasChargeType() {
            return (bitField0 & 0x00800000) == 0x00800000;
        }

        public CoverageType getChargeType() {
            return chargeType;
        }

        public boolean hasRightType() {
            return (bitField0 & 0x01000000) == 0x01000000;
        }

        public RiskType getRightType() {
            return rightType;
        }

        public boolean hasCanHuomian() {
            return (bitField0 & 0x02000000) == 0x02000000;
        }

        public int getCanHuomian() {
            return premiumAmount;
        }

        public boolean hasHuomianExempt() {
            return (bitField0 & 0x04000000) == 0x04000000;
        }

        public int getHuomianExempt() {
            return surrenderValue;
        }

        public boolean hasDependProductId() {
            return (bitField0 & 0x08000000) == 0x08000000;
        }

        public int getDependProductId() {
            return guaranteedAmount;
        }

        public boolean hasToubaorenHuomianExempt() {
            return (bitField0 & 0x10000000) == 0x10000000;
        }

        public int getToubaorenHuomianExempt() {
            return bonusAmount;
        }

        public boolean hasIncludedInWanneng() {
            return (bitField0 & 0x20000000) == 0x20000000;
        }

        public int getIncludedInWanneng() {
            return maturityAmount;
        }

        public boolean hasSheBao() {
            return (bitField0 & 0x40000000) == 0x40000000;
        }

        public int getSheBao() {
            return withdrawAmount;
        }

        public boolean hasLoanAmount() {
            // This is the same sign-bit test as in writeTo. Bit 31 of bitField0 marks loanAmount,
            // the last of the 32 presence bits before bitField1 takes over.
            return (bitField0 & 0x80000000) == Integer.MIN_VALUE;
        }

        public int getLoanAmount() {
            return loanAmount;
        }

        public boolean hasFeeRate() {
            return (bitField1 & 0x00000001) == 0x00000001;
        }

        public int getFeeRate() {
            return feeRate;
        }

        public boolean hasFeeMonths() {
            return (bitField1 & 0x00000002) == 0x00000002;
        }

        public int getFeeMonths() {
            return feeMonths;
        }

        public boolean hasWaitDays() {
            return (bitField1 & 0x00000004) == 0x00000004;
        }

        public int getPeriods(int index) {
            return periods.get(index).intValue();
        }

        /**
         * All instances share the one static parser.
         */
        @Override
        public Parser<InsuranceProduct> getParserForType() {
            return PARSER;
        }

        public boolean hasStepDays() {
            return (bitField1 & 0x00100000) == 0x00100000;
        }

        public int getStepDays() {
            return stepDays;
        }

        public boolean hasStepCount() {
            return (bitField1 & 0x00200000) == 0x00200000;
        }

        public int getStepCount() {
            return stepCount;
        }

        public boolean hasStepRate() {
            return (bitField1 & 0x00400000) == 0x00400000;
        }

        public int getStepRate() {
            return stepRate;
        }

        public List<Integer> getDatesList() {
            return dates;
        }

        public int getDatesCount() {
            return dates.size();
        }

        public boolean hasLowerBound() {
            return (bitField1 & 0x00800000) == 0x00800000;
        }

        public int getLowerBound() {
            return lowerBound;
        }

        public boolean hasUpperBound() {
            return (bitField1 & 0x01000000) == 0x01000000;
        }

        public int getUpperBound() {
            return upperBound;
        }

        public boolean hasBaseRate() {
            return (bitField1 & 0x02000000) == 0x02000000;
        }

        public int getBaseRate() {
            return baseRate;
        }

        public boolean hasCeilingRate() {
            return (bitField1 & 0x04000000) == 0x04000000;
        }

        public int getCeilingRate() {
            return ceilingRate;
        }

        /**
         * hasShuangHuomianRatio can be false while getShuangHuomianRatio still returns the 1.0 default. Check hasShuangHuomianRatio to tell
         * a value that was sent from the default.
         */
        public boolean hasShuangHuomianRatio() {
            return (bitField1 & 0x08000000) == 0x08000000;
        }

        public double getShuangHuomianRatio() {
            return rate;
        }

        public boolean hasFinalValue() {
            return (bitField1 & 0x10000000) == 0x10000000;
        }

        public int getFinalValue() {
            return finalValue;
        }

        /**
         * Edits go to the returned builder; this message is left as it is.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public int getPeriodsCount() {
            return periods.size();
        }

        public boolean hasDeadline() {
            return (bitField1 & 0x00004000) == 0x00004000;
        }

        public int getDeadline() {
            return totalPremium;
        }

        public boolean hasExtraInfo() {
            return (bitField1 & 0x00008000) == 0x00008000;
        }

        public ProductInfo2 getExtraInfo() {
            return extraInfo;
        }

        public boolean hasPriority() {
            return (bitField1 & 0x00010000) == 0x00010000;
        }

        public int getPriority() {
            return priority;
        }

        public List<Integer> getBenefitIdsList() {
            return benefitIds;
        }

        public int getBenefitIdsCount() {
            return benefitIds.size();
        }

        public boolean hasBatchNo() {
            return (bitField1 & 0x00020000) == 0x00020000;
        }

        public int getBatchNo() {
            return batchNo;
        }

        public int getItemsCount() {
            return items.size();
        }

        public List<Integer> getRatiosList() {
            return ratios;
        }

        public int getRatiosCount() {
            return ratios.size();
        }

        public List<Exclusion> getPlansList() {
            return plans;
        }

        public int getPlansCount() {
            return plans.size();
        }

        public List<Exclusion> getRidersList() {
            return riders;
        }

        public int getRidersCount() {
            return riders.size();
        }

        public List<Exclusion> getOptionsList() {
            return options;
        }

        public int getOptionsCount() {
            return options.size();
        }

        public List<Exclusion> getClausesList() {
            return clauses;
        }

        public int getClausesCount() {
            return clauses.size();
        }

        public boolean hasMinYears() {
            return (bitField1 & 0x00040000) == 0x00040000;
        }

        public int getMinYears() {
            return minYears;
        }

        public boolean hasMaxYears() {
            return (bitField1 & 0x00080000) == 0x00080000;
        }

        public int getMaxYears() {
            return maxYears;
        }

        /**
         * Like the other index accessors, this throws IndexOutOfBoundsException for an index
         * outside 0 to count - 1.
         */
        public int getBenefitIds( int index ) {
            return benefitIds.get( index ).intValue();
        }

        /**
         * Bit 0 of bitField0 is field 1, the first presence bit.
         */
        public boolean hasCode() {
            return ( bitField0 & 1 ) == 1;
        }

        public int getCode() {
            return code;
        }

        public Benefit getItems( int index ) {
            return items.get( index );
        }

        public int getRatios( int index ) {
            return ratios.get( index ).intValue();
        }

        public int getDates( int index ) {
            return dates.get( index ).intValue();
        }
        // Reads fields tag by tag until the end of the input; unknown enum values are skipped.
    private InsuranceProduct(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // These words track which repeated lists this constructor has allocated and are separate
      // from the has-bits in bitField0 and bitField1. Equal masks in different words name
      // different fields, e.g. 0x00008000 is years in mutable_bitField1_ but extraInfo in
      // bitField1.
      int mutable_bitField0_ = 0;
      int mutable_bitField1_ = 0;
      int mutable_bitField2_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is field number << 3 | wire type, e.g. 8 is field 1 as a varint, 18 is field
          // 2 length-delimited, and 170 is field 21 length-delimited.
          switch (tag) {
            // Tag 0 is never a valid field tag, so it marks the end of the input.
            case 0:
              done = true;
              break;
            // This case is listed first but is taken only for tags no other case matches. A false
            // result from parseUnknownField(...) ends the loop just as tag 0 does.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0 |= 0x00000001;
              code = input.readInt32();
              break;
            }
            case 18: {
              bitField0 |= 0x00000002;
              productName = input.readBytes();
              break;
            }
            case 24: {
              bitField0 |= 0x00000004;
              level = input.readInt32();
              break;
            }
            case 34: {
              bitField0 |= 0x00000008;
              address = input.readBytes();
              break;
            }
            case 42: {
              bitField0 |= 0x00000010;
              contact = input.readBytes();
              break;
            }
            case 50: {
              bitField0 |= 0x00000020;
              remark = input.readBytes();
              break;
            }
            case 56: {
              int rawValue = input.readEnum();
              // An unrecognized number leaves mainType and has-bit 0x00000040 unchanged. A later
              // occurrence with a recognized number still sets both.
              Frequency value = Frequency.valueOf(rawValue);
              if (value != null) {
                bitField0 |= 0x00000040;
                mainType = value;
              }
              break;
            }
            case 64: {
              int rawValue = input.readEnum();
              ProductSubType value = ProductSubType.valueOf(rawValue);
              if (value != null) {
                bitField0 |= 0x00000080;
                subType = value;
              }
              break;
            }
            case 72: {
              bitField0 |= 0x00000100;
              period = input.readInt32();
              break;
            }
            case 82: {
              bitField0 |= 0x00000200;
              description = input.readBytes();
              break;
            }
            case 88: {
              bitField0 |= 0x00000400;
              projectId = input.readInt32();
              break;
            }
            case 96: {
              bitField0 |= 0x00000800;
              minAge = input.readInt32();
              break;
            }
            case 104: {
              bitField0 |= 0x00001000;
              maxAge = input.readInt32();
              break;
            }
            case 114: {
              bitField0 |= 0x00002000;
              notice = input.readBytes();
              break;
            }
            case 120: {
              bitField0 |= 0x00004000;
              weight = input.readInt32();
              break;
            }
            case 128: {
              bitField0 |= 0x00008000;
              rank = input.readInt32();
              break;
            }
            case 138: {
              bitField0 |= 0x00010000;
              title = input.readBytes();
              break;
            }
            case 146: {
              bitField0 |= 0x00020000;
              label = input.readBytes();
              break;
            }
            case 154: {
              FeeInfo.Builder subBuilder = null;
              // A second occurrence of field 19 is merged into the first rather than replacing it.
              // The earlier value is turned into a builder, the new one is merged over it, and the
              // has-bit is set only after both steps.
              if (((bitField0 & 0x00040000) == 0x00040000)) {
                subBuilder = feeInfo.toBuilder();
              }
              feeInfo = input.readMessage(FeeInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(feeInfo);
                feeInfo = subBuilder.buildPartial();
              }
              bitField0 |= 0x00040000;
              break;
            }
            case 160: {
              int rawValue = input.readEnum();
              PayType value = PayType.valueOf(rawValue);
              if (value != null) {
                bitField0 |= 0x00080000;
                planType = value;
              }
              break;
            }
            case 168: {
              // The list is allocated on the first occurrence of field 21, so when the field is
              // absent categories keeps whatever value it had before the loop.
              if (!((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
                categories = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00100000;
              }
              categories.add(input.readInt32());
              break;
            }
            // Tag 170 is field 21 with wire type 2, the packed form of the values that tag 168 (21
            // << 3 | 0) delivers one at a time. Both cases append to the same categories list, so a
            // mix of packed and unpacked runs keeps input order.
            case 170: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00100000) == 0x00100000) && input.getBytesUntilLimit() > 0) {
                categories = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00100000;
              }
              while (input.getBytesUntilLimit() > 0) {
                categories.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 176: {
              int rawValue = input.readEnum();
              // bonusType uses bit 0x00100000 of bitField0, the same mask categories uses in
              // mutable_bitField0_; the two ints are independent.
              DividendType value = DividendType.valueOf(rawValue);
              if (value != null) {
                bitField0 |= 0x00100000;
                bonusType = value;
              }
              break;
            }
            case 184: {
              bitField0 |= 0x00200000;
              insurant = input.readInt32();
              break;
            }
            case 192: {
              bitField0 |= 0x00400000;
              payYears = input.readInt32();
              break;
            }
            case 200: {
              int rawValue = input.readEnum();
              CoverageType value = CoverageType.valueOf(rawValue);
              if (value != null) {
                bitField0 |= 0x00800000;
                chargeType = value;
              }
              break;
            }
            case 208: {
              int rawValue = input.readEnum();
              RiskType value = RiskType.valueOf(rawValue);
              if (value != null) {
                bitField0 |= 0x01000000;
                rightType = value;
              }
              break;
            }
            case 216: {
              bitField0 |= 0x02000000;
              premiumAmount = input.readInt32();
              break;
            }
            case 224: {
              bitField0 |= 0x04000000;
              surrenderValue = input.readInt32();
              break;
            }
            case 232: {
              bitField0 |= 0x08000000;
              guaranteedAmount = input.readInt32();
              break;
            }
            case 240: {
              bitField0 |= 0x10000000;
              bonusAmount = input.readInt32();
              break;
            }
            case 248: {
              bitField0 |= 0x20000000;
              maturityAmount = input.readInt32();
              break;
            }
            case 256: {
              bitField0 |= 0x40000000;
              withdrawAmount = input.readInt32();
              break;
            }
            // 0x80000000 is the sign bit and the last free bit of bitField0, so every later
            // singular field takes its has-bit from bitField1.
            case 264: {
              bitField0 |= 0x80000000;
              loanAmount = input.readInt32();
              break;
            }
            case 272: {
              bitField1 |= 0x00000001;
              feeRate = input.readInt32();
              break;
            }
            case 280: {
              bitField1 |= 0x00000002;
              feeMonths = input.readInt32();
              break;
            }
            case 288: {
              bitField1 |= 0x00000004;
              waitDays = input.readInt32();
              break;
            }
            case 296: {
              bitField1 |= 0x00000008;
              version = input.readInt32();
              break;
            }
            case 304: {
              bitField1 |= 0x00000010;
              currency = input.readInt32();
              break;
            }
            case 312: {
              bitField1 |= 0x00000020;
              entityId = input.readInt32();
              break;
            }
            case 320: {
              bitField1 |= 0x00000040;
              price = input.readInt32();
              break;
            }
            case 328: {
              bitField1 |= 0x00000080;
              platform = input.readInt32();
              break;
            }
            case 336: {
              bitField1 |= 0x00000100;
              finalType = input.readInt32();
              break;
            }
            case 344: {
              bitField1 |= 0x00000200;
              unitCount = input.readInt32();
              break;
            }
            case 352: {
              bitField1 |= 0x00000400;
              renewCount = input.readInt32();
              break;
            }
            case 360: {
              bitField1 |= 0x00000800;
              taxRate = input.readInt32();
              break;
            }
            case 368: {
              bitField1 |= 0x00001000;
              faceAmount = input.readInt32();
              break;
            }
            case 376: {
              bitField1 |= 0x00002000;
              payRate = input.readInt32();
              break;
            }
            case 384: {
              if (!((mutable_bitField1_ & 0x00008000) == 0x00008000)) {
                years = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00008000;
              }
              years.add(input.readInt32());
              break;
            }
            case 386: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField1_ & 0x00008000) == 0x00008000) && input.getBytesUntilLimit() > 0) {
                years = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00008000;
              }
              while (input.getBytesUntilLimit() > 0) {
                years.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 392: {
              if (!((mutable_bitField1_ & 0x00010000) == 0x00010000)) {
                periods = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00010000;
              }
              periods.add(input.readInt32());
              break;
            }
            case 394: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField1_ & 0x00010000) == 0x00010000) && input.getBytesUntilLimit() > 0) {
                periods = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00010000;
              }
              while (input.getBytesUntilLimit() > 0) {
                periods.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            // Repeated fields take no has-bit, so after payRate (0x00002000) the next singular
            // field, totalPremium at tag 400 (field 50), takes 0x00004000 even though years and
            // periods come between them in tag order.
            case 400: {
              bitField1 |= 0x00004000;
              totalPremium = input.readInt32();
              break;
            }
            // Each occurrence of tag 410 (field 51) parses one more BillInfo and appends it.
            // Message lists have no packed form, so there is no companion case.
            case 410: {
              if (!((mutable_bitField1_ & 0x00040000) == 0x00040000)) {
                beneficiaries = new ArrayList<BillInfo>();
                mutable_bitField1_ |= 0x00040000;
              }
              beneficiaries.add(
                      input.readMessage(BillInfo.PARSER, extensionRegistry));
              break;
            }
            case 418: {
              ProductInfo2.Builder subBuilder = null;
              // The same merge rule applies to field 52. Has-bit 0x00008000 of bitField1 tells
              // whether an earlier extraInfo exists to merge into.
              if (((bitField1 & 0x00008000) == 0x00008000)) {
                subBuilder = extraInfo.toBuilder();
              }
              extraInfo = input.readMessage(ProductInfo2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(extraInfo);
                extraInfo = subBuilder.buildPartial();
              }
              bitField1 |= 0x00008000;
              break;
            }
            case 424: {
              bitField1 |= 0x00010000;
              priority = input.readInt32();
              break;
            }
            case 432: {
              if (!((mutable_bitField1_ & 0x00200000) == 0x00200000)) {
                benefitIds = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00200000;
              }
              benefitIds.add(input.readInt32());
              break;
            }
            case 434: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField1_ & 0x00200000) == 0x00200000) && input.getBytesUntilLimit() > 0) {
                benefitIds = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00200000;
              }
              while (input.getBytesUntilLimit() > 0) {
                benefitIds.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 440: {
              bitField1 |= 0x00020000;
              batchNo = input.readInt32();
              break;
            }
            // 802 = 100 << 3 | 2, so field numbers jump from 55 (tag 440) to 100; new fields
            // between them must not reuse these tags.
            case 802: {
              if (!((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
                items = new ArrayList<Benefit>();
                mutable_bitField1_ |= 0x00800000;
              }
              items.add(
                      input.readMessage(Benefit.PARSER, extensionRegistry));
              break;
            }
            case 808: {
              if (!((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
                ratios = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x01000000;
              }
              ratios.add(input.readInt32());
              break;
            }
            case 810: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField1_ & 0x01000000) == 0x01000000) && input.getBytesUntilLimit() > 0) {
                ratios = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x01000000;
              }
              while (input.getBytesUntilLimit() > 0) {
                ratios.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 818: {
              if (!((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
                plans = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x02000000;
              }
              plans.add(
                      input.readMessage(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 826: {
              if (!((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
                riders = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x04000000;
              }
              riders.add(
                      input.readMessage(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 834: {
              if (!((mutable_bitField1_ & 0x08000000) == 0x08000000)) {
                options = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x08000000;
              }
              options.add(
                      input.readMessage(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 842: {
              if (!((mutable_bitField1_ & 0x10000000) == 0x10000000)) {
                clauses = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x10000000;
              }
              clauses.add(
                      input.readMessage(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 848: {
              bitField1 |= 0x00040000;
              minYears = input.readInt32();
              break;
            }
            case 856: {
              bitField1 |= 0x00080000;
              maxYears = input.readInt32();
              break;
            }
            case 864: {
              bitField1 |= 0x00100000;
              stepDays = input.readInt32();
              break;
            }
            case 872: {
              bitField1 |= 0x00200000;
              stepCount = input.readInt32();
              break;
            }
            case 880: {
              bitField1 |= 0x00400000;
              stepRate = input.readInt32();
              break;
            }
            case 888: {
              // dates is the only list tracked in a third word, mutable_bitField2_, at bit
              // 0x00000004; no other bit of that word is used here.
              if (!((mutable_bitField2_ & 0x00000004) == 0x00000004)) {
                dates = new ArrayList<Integer>();
                mutable_bitField2_ |= 0x00000004;
              }
              dates.add(input.readInt32());
              break;
            }
            case 890: {
              int length = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField2_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                dates = new ArrayList<Integer>();
                mutable_bitField2_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                dates.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            case 944: {
              if (!((mutable_bitField2_ & 0x00000008) == 0x00000008)) {
                huomianExcludeList = new ArrayList<Integer>();
                mutable_bitField2_ |= 0x00000008;
              }
              huomianExcludeList.add(input.readInt32());
              break;
            }
            case 896: {
              bitField1 |= 0x00800000;
              lowerBound = input.readInt32();
              break;
            }
            case 904: {
              bitField1 |= 0x01000000;
              upperBound = input.readInt32();
              break;
            }
            case 912: {
              bitField1 |= 0x02000000;
              baseRate = input.readInt32();
              break;
            }
            case 920: {
              bitField1 |= 0x04000000;
              ceilingRate = input.readInt32();
              break;
            }
            // 929 = 116 << 3 | 1, so wire type 1 (fixed 64 bits); rate is the only double in the
            // message and the only field read through getByteString().
            case 929: {
              bitField1 |= 0x08000000;
              rate = input.readDouble();
              break;
            }
            case 936: {
              bitField1 |= 0x10000000;
              finalValue = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Both failure paths rethrow as com.google.protobuf.InvalidProtocolBufferException after handing this partly filled message to
        // parseUnknownField(...); the finally block still runs afterwards.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Only the message text of the IOException is carried into the new exception.
        throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on both the normal and the failing path, so every list this
        // constructor allocated is wrapped read-only even when parsing stops part way; lists never
        // allocated here keep the value they had before the loop.
        if (((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
          categories = Collections.unmodifiableList(categories);
        }
        if (((mutable_bitField1_ & 0x00008000) == 0x00008000)) {
          years = Collections.unmodifiableList(years);
        }
        if (((mutable_bitField1_ & 0x00010000) == 0x00010000)) {
          periods = Collections.unmodifiableList(periods);
        }
        if (((mutable_bitField1_ & 0x00040000) == 0x00040000)) {
          beneficiaries = Collections.unmodifiableList(beneficiaries);
        }
        if (((mutable_bitField1_ & 0x00200000) == 0x00200000)) {
          benefitIds = Collections.unmodifiableList(benefitIds);
        }
        if (((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
          items = Collections.unmodifiableList(items);
        }
        if (((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
          ratios = Collections.unmodifiableList(ratios);
        }
        if (((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
          plans = Collections.unmodifiableList(plans);
        }
        if (((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
          riders = Collections.unmodifiableList(riders);
        }
        if (((mutable_bitField1_ & 0x08000000) == 0x08000000)) {
          options = Collections.unmodifiableList(options);
        }
        if (((mutable_bitField1_ & 0x10000000) == 0x10000000)) {
          clauses = Collections.unmodifiableList(clauses);
        }
        if (((mutable_bitField2_ & 0x00000004) == 0x00000004)) {
          dates = Collections.unmodifiableList(dates);
        }
        if (((mutable_bitField2_ & 0x00000008) == 0x00000008)) {
          huomianExcludeList = Collections.unmodifiableList(huomianExcludeList);
        }
        // This runs last, after the lists are made read-only, on both the success and the failure
        // path.
        makeExtensionsImmutable();
      }
    }

        public String getAddress() {
            Object ref = address;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                address = s;
            }
            return s;
        }

        public ByteString getProductNameBytes() {
            Object ref = productName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                productName = b;
                return b;
            }
            return (ByteString) ref;
        }

        public ByteString getAddressBytes() {
            Object ref = address;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                address = b;
                return b;
            }
            return (ByteString) ref;
        }

        public ByteString getContactBytes() {
            Object ref = contact;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                contact = b;
                return b;
            }
            return (ByteString) ref;
        }

        public ByteString getDescription2Bytes() {
            Object ref = remark;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                remark = b;
                return b;
            }
            return (ByteString) ref;
        }

        // Counts exactly what writeTo writes, field by field; computed once.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            int i = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, code);
            }
            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getProductNameBytes());
            }
            if ((bitField0 & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, level);
            }
            if ((bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getAddressBytes());
            }
            if ((bitField0 & 0x10) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getContactBytes());
            }
            if ((bitField0 & 0x20) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getDescription2Bytes());
            }
            if ((bitField0 & 0x40) == 64) {
                size += CodedOutputStream.computeEnumSize(7, mainType.getNumber());
            }
            if ((bitField0 & 0x80) == 128) {
                size += CodedOutputStream.computeEnumSize(8, subType.getNumber());
            }
            if ((bitField0 & 0x100) == 256) {
                size += CodedOutputStream.computeInt32Size(9, period);
            }
            if ((bitField0 & 0x200) == 512) {
                size += CodedOutputStream.computeBytesSize(10, getDescriptionBytes());
            }
            if ((bitField0 & 0x400) == 1024) {
                size += CodedOutputStream.computeInt32Size(11, projectId);
            }
            if ((bitField0 & 0x800) == 2048) {
                size += CodedOutputStream.computeInt32Size(12, minAge);
            }
            if ((bitField0 & 0x1000) == 4096) {
                size += CodedOutputStream.computeInt32Size(13, maxAge);
            }
            if ((bitField0 & 0x2000) == 8192) {
                size += CodedOutputStream.computeBytesSize(14, getNoticeBytes());
            }
            if ((bitField0 & 0x4000) == 16384) {
                size += CodedOutputStream.computeInt32Size(15, weight);
            }
            if ((bitField0 & 0x8000) == 32768) {
                size += CodedOutputStream.computeInt32Size(16, rank);
            }
            if ((bitField0 & 0x10000) == 65536) {
                size += CodedOutputStream.computeBytesSize(17, getTitleBytes());
            }
            if ((bitField0 & 0x20000) == 131072) {
                size += CodedOutputStream.computeBytesSize(18, getLabelBytes());
            }
            if ((bitField0 & 0x40000) == 262144) {
                size += CodedOutputStream.computeMessageSize(19, feeInfo);
            }
            if ((bitField0 & 0x80000) == 524288) {
                size += CodedOutputStream.computeEnumSize(20, planType.getNumber());
            }
            for (int j = 0; j < categories.size(); j++) {
                size += CodedOutputStream.computeInt32Size(21, categories.get(j).intValue());
            }
            if ((bitField0 & 0x100000) == 1048576) {
                size += CodedOutputStream.computeEnumSize(22, bonusType.getNumber());
            }
            if ((bitField0 & 0x200000) == 2097152) {
                size += CodedOutputStream.computeInt32Size(23, insurant);
            }
            if ((bitField0 & 0x400000) == 4194304) {
                size += CodedOutputStream.computeInt32Size(24, payYears);
            }
            if ((bitField0 & 0x800000) == 8388608) {
                size += CodedOutputStream.computeEnumSize(25, chargeType.getNumber());
            }
            if ((bitField0 & 0x1000000) == 16777216) {
                size += CodedOutputStream.computeEnumSize(26, rightType.getNumber());
            }
            if ((bitField0 & 0x2000000) == 33554432) {
                size += CodedOutputStream.computeInt32Size(27, premiumAmount);
            }
            if ((bitField0 & 0x4000000) == 67108864) {
                size += CodedOutputStream.computeInt32Size(28, surrenderValue);
            }
            if ((bitField0 & 0x8000000) == 134217728) {
                size += CodedOutputStream.computeInt32Size(29, guaranteedAmount);
            }
            if ((bitField0 & 0x10000000) == 268435456) {
                size += CodedOutputStream.computeInt32Size(30, bonusAmount);
            }
            if ((bitField0 & 0x20000000) == 536870912) {
                size += CodedOutputStream.computeInt32Size(31, maturityAmount);
            }
            if ((bitField0 & 0x40000000) == 1073741824) {
                size += CodedOutputStream.computeInt32Size(32, withdrawAmount);
            }
            if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
                size += CodedOutputStream.computeInt32Size(33, loanAmount);
            }
            if ((bitField1 & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(34, feeRate);
            }
            if ((bitField1 & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(35, feeMonths);
            }
            if ((bitField1 & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(36, waitDays);
            }
            if ((bitField1 & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(37, version);
            }
            if ((bitField1 & 0x10) == 16) {
                size += CodedOutputStream.computeInt32Size(38, currency);
            }
            if ((bitField1 & 0x20) == 32) {
                size += CodedOutputStream.computeInt32Size(39, entityId);
            }
            if ((bitField1 & 0x40) == 64) {
                size += CodedOutputStream.computeInt32Size(40, price);
            }
            if ((bitField1 & 0x80) == 128) {
                size += CodedOutputStream.computeInt32Size(41, platform);
            }
            if ((bitField1 & 0x100) == 256) {
                size += CodedOutputStream.computeInt32Size(42, finalType);
            }
            if ((bitField1 & 0x200) == 512) {
                size += CodedOutputStream.computeInt32Size(43, unitCount);
            }
            if ((bitField1 & 0x400) == 1024) {
                size += CodedOutputStream.computeInt32Size(44, renewCount);
            }
            if ((bitField1 & 0x800) == 2048) {
                size += CodedOutputStream.computeInt32Size(45, taxRate);
            }
            if ((bitField1 & 0x1000) == 4096) {
                size += CodedOutputStream.computeInt32Size(46, faceAmount);
            }
            if ((bitField1 & 0x2000) == 8192) {
                size += CodedOutputStream.computeInt32Size(47, payRate);
            }
            for (int j = 0; j < years.size(); j++) {
                size += CodedOutputStream.computeInt32Size(48, years.get(j).intValue());
            }
            for (int j = 0; j < periods.size(); j++) {
                size += CodedOutputStream.computeInt32Size(49, periods.get(j).intValue());
            }
            if ((bitField1 & 0x4000) == 16384) {
                size += CodedOutputStream.computeInt32Size(50, totalPremium);
            }
            for (int j = 0; j < beneficiaries.size(); j++) {
                size += CodedOutputStream.computeMessageSize(51, beneficiaries.get(j));
            }
            if ((bitField1 & 0x8000) == 32768) {
                size += CodedOutputStream.computeMessageSize(52, extraInfo);
            }
            if ((bitField1 & 0x10000) == 65536) {
                size += CodedOutputStream.computeInt32Size(53, priority);
            }
            for (int j = 0; j < benefitIds.size(); j++) {
                size += CodedOutputStream.computeInt32Size(54, benefitIds.get(j).intValue());
            }
            if ((bitField1 & 0x20000) == 131072) {
                size += CodedOutputStream.computeInt32Size(55, batchNo);
            }
            for (int j = 0; j < items.size(); j++) {
                size += CodedOutputStream.computeMessageSize(100, items.get(j));
            }
            for (int j = 0; j < ratios.size(); j++) {
                size += CodedOutputStream.computeInt32Size(101, ratios.get(j).intValue());
            }
            for (int j = 0; j < plans.size(); j++) {
                size += CodedOutputStream.computeMessageSize(102, plans.get(j));
            }
            for (int j = 0; j < riders.size(); j++) {
                size += CodedOutputStream.computeMessageSize(103, riders.get(j));
            }
            for (int j = 0; j < options.size(); j++) {
                size += CodedOutputStream.computeMessageSize(104, options.get(j));
            }
            for (int j = 0; j < clauses.size(); j++) {
                size += CodedOutputStream.computeMessageSize(105, clauses.get(j));
            }
            if ((bitField1 & 0x40000) == 262144) {
                size += CodedOutputStream.computeInt32Size(106, minYears);
            }
            if ((bitField1 & 0x80000) == 524288) {
                size += CodedOutputStream.computeInt32Size(107, maxYears);
            }
            if ((bitField1 & 0x100000) == 1048576) {
                size += CodedOutputStream.computeInt32Size(108, stepDays);
            }
            if ((bitField1 & 0x200000) == 2097152) {
                size += CodedOutputStream.computeInt32Size(109, stepCount);
            }
            if ((bitField1 & 0x400000) == 4194304) {
                size += CodedOutputStream.computeInt32Size(110, stepRate);
            }
            for (; i < dates.size(); i++) {
                size += CodedOutputStream.computeInt32Size(111, dates.get(i).intValue());
            }
            if ((bitField1 & 0x800000) == 8388608) {
                size += CodedOutputStream.computeInt32Size(112, lowerBound);
            }
            if ((bitField1 & 0x1000000) == 16777216) {
                size += CodedOutputStream.computeInt32Size(113, upperBound);
            }
            if ((bitField1 & 0x2000000) == 33554432) {
                size += CodedOutputStream.computeInt32Size(114, baseRate);
            }
            if ((bitField1 & 0x4000000) == 67108864) {
                size += CodedOutputStream.computeInt32Size(115, ceilingRate);
            }
            if ((bitField1 & 0x8000000) == 134217728) {
                size += CodedOutputStream.computeDoubleSize(116, rate);
            }
            if ((bitField1 & 0x10000000) == 268435456) {
                size += CodedOutputStream.computeInt32Size(117, finalValue);
            }
            for (int j = 0; j < huomianExcludeList.size(); j++) {
                size += CodedOutputStream.computeInt32Size(118, huomianExcludeList.get(j).intValue());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Mutable accumulator for InsuranceProduct. It tracks presence in three bit words because
         * the fields outnumber the 32 bits of a single int.
         */
        public String getProductName() {
            Object ref = productName;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                productName = s;
            }
            return s;
        }

        public boolean hasLevel() {
            return (bitField0 & 0x00000004) == 0x00000004;
        }

        public int getLevel() {
            return level;
        }

        public boolean hasAddress() {
            return (bitField0 & 0x00000008) == 0x00000008;
        }

        public boolean hasContact() {
            return (bitField0 & 0x00000010) == 0x00000010;
        }

        public String getContact() {
            Object ref = contact;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                contact = s;
            }
            return s;
        }

        public boolean hasDescription2() {
            return (bitField0 & 0x00000020) == 0x00000020;
        }

        public String getDescription2() {
            Object ref = remark;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                remark = s;
            }
            return s;
        }

        public boolean hasMainType() {
            return (bitField0 & 0x00000040) == 0x00000040;
        }

        public Frequency getMainType() {
            return mainType;
        }

        public boolean hasSubType() {
            return (bitField0 & 0x00000080) == 0x00000080;
        }

        public ProductSubType getSubType() {
            return subType;
        }

        public boolean hasPeriod() {
            return (bitField0 & 0x00000100) == 0x00000100;
        }

        public int getPeriod() {
            return period;
        }

        public boolean hasDescription() {
            return (bitField0 & 0x00000200) == 0x00000200;
        }

        public String getNotice() {
            Object ref = notice;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                notice = s;
            }
            return s;
        }

        public String getTitle() {
            Object ref = title;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title = s;
            }
            return s;
        }

        public String getLabel() {
            Object ref = label;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label = s;
            }
            return s;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public List<Integer> getHuomianExcludeList() {
            return huomianExcludeList;
        }

        // Names the calculator and views use for fields above.
        public FeeInfo getFeeConfig() { return feeInfo; }
        public FeeInfo getCalcRule() { return feeInfo; }
        public FeeInfo getAgeRange() { return feeInfo; }
        public int getId() { return code; }
        public PayType getPayType() { return planType; }
        public String getName() { return getAddress(); }
        public Frequency getType() { return mainType; }
        public Frequency getInsuranceType() { return mainType; }
        public Benefit getGroup(int index) { return getItems(index); }
        public int getGroupCount() { return getItemsCount(); }
        public int getBangding(int index) { return getYears(index); }
        public int getBangdingCount() { return getYearsCount(); }
        public List<Integer> getBangdingList() { return getYearsList(); }
        public int getHuomian(int index) { return getPeriods(index); }
        public int getHuomianCount() { return getPeriodsCount(); }
        public int getChangxianHuomian(int index) { return getDates(index); }
        public int getChangxianHuomianCount() { return getDatesCount(); }
        public int getToubaorenHuomian(int index) { return getBenefitIds(index); }
        public int getToubaorenHuomianCount() { return getBenefitIdsCount(); }
        public boolean hasMinFenshu() { return hasMinYears(); }
        public int getMinFenshu() { return getMinYears(); }
        public boolean hasMaxFenshu() { return hasMaxYears(); }
        public int getMaxFenshu() { return getMaxYears(); }
        // Fixed limits: reviewDays is the minimum sum, minPremium the maximum sum and maxPremium the
        // minimum premium (the names ZhuXianFragment and the rider views read).
        public boolean hasMinFace() { return hasReviewDays(); }
        public int getMinFace() { return getReviewDays(); }
        public boolean hasMaxFace() { return hasMinPremium(); }
        public int getMaxFace() { return getMinPremium(); }
        public List<Exclusion> getMinFaceRuleList() { return getPlansList(); }
        public int getMinFaceRuleCount() { return getPlansCount(); }
        public List<Exclusion> getMaxFaceRuleList() { return getRidersList(); }
        public int getMaxFaceRuleCount() { return getRidersCount(); }
        public List<Exclusion> getMinPremiumRuleList() { return getOptionsList(); }
        public int getMinPremiumRuleCount() { return getOptionsCount(); }
        public List<Exclusion> getMaxPremiumRuleList() { return getClausesList(); }
        public int getMaxPremiumRuleCount() { return getClausesCount(); }
        // The commission table: years in intValues, rates in doubleValues.
        public boolean hasYongjin() { return hasExtraInfo(); }
        public ProductInfo2 getYongjinTable() { return extraInfo; }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<InsuranceProduct, Builder> implements
                ProfileOrBuilder {
            @Override
            public InsuranceProduct getDefaultInstanceForType() {
                return InsuranceProduct.getDefaultInstance();
            }

            private int payYears_;
            private int premiumAmount_;
            private int surrenderValue_;
            private int guaranteedAmount_;
            private int bonusAmount_;
            private int maturityAmount_;
            private int withdrawAmount_;
            private int loanAmount_;
            private int feeRate_;
            private int feeMonths_;
            private int waitDays_;
            private int version_;
            private int currency_;
            private int entityId_;
            private int price_;
            private int platform_;
            private int finalType_;
            private int unitCount_;
            private int renewCount_;
            private int taxRate_;
            private int payRate_;
            private int bitField0_;
            private int totalPremium_;
            private int priority_;
            private int batchNo_;
            private int minYears_;
            private int maxYears_;
            private int stepDays_;
            private int stepCount_;
            private int lowerBound_;
            private int upperBound_;
            private int baseRate_;
            private int ceilingRate_;
            private int finalValue_;
            private int bitField1_;
            private int bitField2_;
            private int code_;
            private int level_;
            private int period_;
            private int projectId_;
            private int minAge_;
            private int maxAge_;
            private int weight_;
            private int rank_;
            private int insurant_;
            /**
             * String fields hold either a String or a byte form. They start as the empty string,
             * with the presence bit clear.
             */
            private Object productName_ = "";
            private Object address_ = "";
            private Object contact_ = "";
            private Object remark_ = "";
            /**
             * The enum fields start at the values below. Their presence bits stay clear until a
             * setter runs, so has-checks report false until then.
             */
            private Frequency mainType_ = Frequency.MT_Life;
            private ProductSubType subType_ = ProductSubType.ST_Fixed_Payment_Medical;
            private Object description_ = "";
            private Object notice_ = "";
            private Object title_ = "";
            private Object label_ = "";
            private FeeInfo feeInfo_ = FeeInfo.getDefaultInstance();
            private PayType planType_ = PayType.PT_DULI;
            /**
             * Repeated fields start as the shared immutable empty list. Adding to it directly
             * would throw, so a mutable copy must be made first.
             */
            private List<Integer> categories_ = Collections.emptyList();
            private DividendType bonusType_ = DividendType.DT_FENHONG;
            private CoverageType chargeType_ = CoverageType.CT_DINGQI;
            private RiskType rightType_ = RiskType.RT_LIANGQUAN;
            private List<Integer> years_ = Collections.emptyList();
            private List<Integer> periods_ = Collections.emptyList();
            private List<BillInfo> beneficiaries_ = Collections.emptyList();
            private ProductInfo2 extraInfo_ = ProductInfo2.getDefaultInstance();
            private List<Integer> benefitIds_ = Collections.emptyList();
            private List<Benefit> items_ = Collections.emptyList();
            private List<Integer> ratios_ = Collections.emptyList();
            private List<Exclusion> plans_ = Collections.emptyList();
            private List<Exclusion> riders_ = Collections.emptyList();
            private List<Exclusion> options_ = Collections.emptyList();
            private List<Exclusion> clauses_ = Collections.emptyList();
            private List<Integer> dates_ = Collections.emptyList();
            private List<Integer> huomianExcludeList_ = Collections.emptyList();
            /**
             * rate starts at 1.0 in the builder, unlike the numeric fields above, which
             * start at 0.
             */
            private double rate_ = 1.0;

            public Builder setCode(int value) {
                // Each optional field owns one bit across bitField0_, bitField1_ and bitField2_.
                // Here code is bit 0 (0x1), level is 0x4 and period is 0x100. Setting a value to
                // 0 still marks it present.
                bitField0_ |= 0x00000001;
                code_ = value;
                return this;
            }

            public Builder mergeFrom(InsuranceProduct other) {
                // The default instance is compared by identity. Merging it would change nothing,
                // since every has-check is false and every list is empty. A distinct but empty
                // instance takes the long path and gives the same result.
                if (other == InsuranceProduct.getDefaultInstance()) {
                    return this;
                }
                // Scalar and enum fields present in other overwrite this builder's value. Fields
                // absent in other leave the current value and its presence bit untouched.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasProductName()) {
                    // String fields are copied as the raw stored object with no conversion, and
                    // the presence bit is set directly rather than through a setter.
                    bitField0_ |= 0x00000002;
                    productName_ = other.productName;
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasAddress()) {
                    bitField0_ |= 0x00000008;
                    address_ = other.address;
                }
                if (other.hasContact()) {
                    bitField0_ |= 0x00000010;
                    contact_ = other.contact;
                }
                if (other.hasDescription2()) {
                    bitField0_ |= 0x00000020;
                    remark_ = other.remark;
                }
                if (other.hasMainType()) {
                    setMainType(other.getMainType());
                }
                if (other.hasSubType()) {
                    setSubType(other.getSubType());
                }
                if (other.hasPeriod()) {
                    setPeriod(other.getPeriod());
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000200;
                    description_ = other.description;
                }
                if (other.hasProjectId()) {
                    setProjectId(other.getProjectId());
                }
                if (other.hasMinAge()) {
                    setMinAge(other.getMinAge());
                }
                if (other.hasMaxAge()) {
                    setMaxAge(other.getMaxAge());
                }
                if (other.hasNotice()) {
                    bitField0_ |= 0x00002000;
                    notice_ = other.notice;
                }
                if (other.hasWeight()) {
                    setWeight(other.getWeight());
                }
                if (other.hasRank()) {
                    setRank(other.getRank());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00010000;
                    title_ = other.title;
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00020000;
                    label_ = other.label;
                }
                // Message-typed fields are merged recursively rather than overwritten, so fields
                // set only on this side survive.
                if (other.hasFeeInfo()) {
                    mergeFeeInfo(other.getFeeInfo());
                }
                if (other.hasPlanType()) {
                    setPlanType(other.getPlanType());
                }
                if (!other.categories.isEmpty()) {
                    // Merging repeated fields concatenates them and keeps duplicates. For example,
                    // [12, 20] merged with [30] gives [12, 20, 30]. When this builder's list is
                    // still empty, it takes other's list by reference instead of copying the
                    // elements.
                    if (categories_.isEmpty()) {
                        categories_ = other.categories;
                        // Clearing this bit records that the list is shared with other and not
                        // owned by this builder. It must not be changed in place until an
                        // ensure...IsMutable call has taken a private copy. The same rule holds
                        // for every repeated field below, each with its own bit in bitField1_ or
                        // bitField2_.
                        bitField0_ = (bitField0_ & ~0x00100000);
                    } else {
                        // The target already holds elements, so it is made mutable before
                        // appending. Without this step, addAll could run on an immutable empty
                        // list or on a list still shared with another message.
                        ensureCategoriesIsMutable();
                        categories_.addAll(other.categories);
                    }
                }
                if (other.hasBonusType()) {
                    setBonusType(other.getBonusType());
                }
                if (other.hasInsurant()) {
                    setInsurant(other.getInsurant());
                }
                if (other.hasMaxPremium()) {
                    setMaxPremium(other.getMaxPremium());
                }
                if (other.hasChargeType()) {
                    setChargeType(other.getChargeType());
                }
                if (other.hasRightType()) {
                    setRightType(other.getRightType());
                }
                if (other.hasCanHuomian()) {
                    setCanHuomian(other.getCanHuomian());
                }
                if (other.hasHuomianExempt()) {
                    setHuomianExempt(other.getHuomianExempt());
                }
                if (other.hasDependProductId()) {
                    setDependProductId(other.getDependProductId());
                }
                if (other.hasToubaorenHuomianExempt()) {
                    setToubaorenHuomianExempt(other.getToubaorenHuomianExempt());
                }
                if (other.hasIncludedInWanneng()) {
                    setIncludedInWanneng(other.getIncludedInWanneng());
                }
                if (other.hasSheBao()) {
                    setSheBao(other.getSheBao());
                }
                if (other.hasLoanAmount()) {
                    setLoanAmount(other.getLoanAmount());
                }
                if (other.hasFeeRate()) {
                    setFeeRate(other.getFeeRate());
                }
                if (other.hasFeeMonths()) {
                    setFeeMonths(other.getFeeMonths());
                }
                if (other.hasWaitDays()) {
                    setWaitDays(other.getWaitDays());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasCurrency()) {
                    setCurrency(other.getCurrency());
                }
                if (other.hasEntityId()) {
                    setEntityId(other.getEntityId());
                }
                if (other.hasPrice()) {
                    setPrice(other.getPrice());
                }
                if (other.hasMinPremium()) {
                    setMinPremium(other.getMinPremium());
                }
                if (other.hasFinalType()) {
                    setFinalType(other.getFinalType());
                }
                if (other.hasReviewDays()) {
                    setReviewDays(other.getReviewDays());
                }
                if (other.hasRenewCount()) {
                    setRenewCount(other.getRenewCount());
                }
                if (other.hasTaxRate()) {
                    setTaxRate(other.getTaxRate());
                }
                if (other.hasFaceAmount()) {
                    setFaceAmount(other.getFaceAmount());
                }
                if (other.hasPayRate()) {
                    setPayRate(other.getPayRate());
                }
                if (!other.years.isEmpty()) {
                    if (years_.isEmpty()) {
                        years_ = other.years;
                        bitField1_ = (bitField1_ & ~0x00008000);
                    } else {
                        ensureYearsIsMutable();
                        years_.addAll(other.years);
                    }
                }
                if (!other.periods.isEmpty()) {
                    if (periods_.isEmpty()) {
                        periods_ = other.periods;
                        bitField1_ = (bitField1_ & ~0x00010000);
                    } else {
                        ensurePeriodsIsMutable();
                        periods_.addAll(other.periods);
                    }
                }
                if (other.hasDeadline()) {
                    setDeadline(other.getDeadline());
                }
                if (!other.beneficiaries.isEmpty()) {
                    if (beneficiaries_.isEmpty()) {
                        beneficiaries_ = other.beneficiaries;
                        bitField1_ = (bitField1_ & ~0x00040000);
                    } else {
                        ensureBeneficiariesIsMutable();
                        beneficiaries_.addAll(other.beneficiaries);
                    }
                }
                if (other.hasExtraInfo()) {
                    mergeExtraInfo(other.getExtraInfo());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (!other.benefitIds.isEmpty()) {
                    if (benefitIds_.isEmpty()) {
                        benefitIds_ = other.benefitIds;
                        bitField1_ = (bitField1_ & ~0x00200000);
                    } else {
                        ensureBenefitIdsIsMutable();
                        benefitIds_.addAll(other.benefitIds);
                    }
                }
                if (other.hasBatchNo()) {
                    setBatchNo(other.getBatchNo());
                }
                if (!other.items.isEmpty()) {
                    if (items_.isEmpty()) {
                        items_ = other.items;
                        bitField1_ = (bitField1_ & ~0x00800000);
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items);
                    }
                }
                if (!other.ratios.isEmpty()) {
                    if (ratios_.isEmpty()) {
                        ratios_ = other.ratios;
                        bitField1_ = (bitField1_ & ~0x01000000);
                    } else {
                        ensureRatiosIsMutable();
                        ratios_.addAll(other.ratios);
                    }
                }
                if (!other.plans.isEmpty()) {
                    if (plans_.isEmpty()) {
                        plans_ = other.plans;
                        bitField1_ = (bitField1_ & ~0x02000000);
                    } else {
                        ensurePlansIsMutable();
                        plans_.addAll(other.plans);
                    }
                }
                if (!other.riders.isEmpty()) {
                    if (riders_.isEmpty()) {
                        riders_ = other.riders;
                        bitField1_ = (bitField1_ & ~0x04000000);
                    } else {
                        ensureRidersIsMutable();
                        riders_.addAll(other.riders);
                    }
                }
                if (!other.options.isEmpty()) {
                    if (options_.isEmpty()) {
                        options_ = other.options;
                        bitField1_ = (bitField1_ & ~0x08000000);
                    } else {
                        ensureOptionsIsMutable();
                        options_.addAll(other.options);
                    }
                }
                if (!other.clauses.isEmpty()) {
                    if (clauses_.isEmpty()) {
                        clauses_ = other.clauses;
                        bitField1_ = (bitField1_ & ~0x10000000);
                    } else {
                        ensureClausesIsMutable();
                        clauses_.addAll(other.clauses);
                    }
                }
                if (other.hasMinYears()) {
                    setMinYears(other.getMinYears());
                }
                if (other.hasMaxYears()) {
                    setMaxYears(other.getMaxYears());
                }
                if (other.hasStepDays()) {
                    setStepDays(other.getStepDays());
                }
                if (other.hasStepCount()) {
                    setStepCount(other.getStepCount());
                }
                if (other.hasStepRate()) {
                    setStepRate(other.getStepRate());
                }
                if (!other.dates.isEmpty()) {
                    if (dates_.isEmpty()) {
                        dates_ = other.dates;
                        bitField2_ = (bitField2_ & ~0x00000004);
                    } else {
                        ensureDatesIsMutable();
                        dates_.addAll(other.dates);
                    }
                }
                if (!other.huomianExcludeList.isEmpty()) {
                    ensureHuomianExcludeListIsMutable();
                    huomianExcludeList_.addAll(other.huomianExcludeList);
                }
                if (other.hasLowerBound()) {
                    setLowerBound(other.getLowerBound());
                }
                if (other.hasUpperBound()) {
                    setUpperBound(other.getUpperBound());
                }
                if (other.hasBaseRate()) {
                    setBaseRate(other.getBaseRate());
                }
                if (other.hasCeilingRate()) {
                    setCeilingRate(other.getCeilingRate());
                }
                if (other.hasShuangHuomianRatio()) {
                    setShuangHuomianRatio(other.getShuangHuomianRatio());
                }
                if (other.hasFinalValue()) {
                    setFinalValue(other.getFinalValue());
                }
                return this;
            }

            public Builder setMainType(Frequency value) {
                // A null enum value is rejected before the presence bit is touched, so a failed
                // call leaves the builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                mainType_ = value;
                return this;
            }

            public Builder setPlanType(PayType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                planType_ = value;
                return this;
            }

            public Builder setRightType(RiskType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x02000000;
                rightType_ = value;
                return this;
            }

            public Builder setSubType(ProductSubType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                subType_ = value;
                return this;
            }

            // Merges into the current value when one is already set, otherwise replaces it.
            public Builder mergeExtraInfo(ProductInfo2 value) {
                // The field-by-field merge happens only when the presence bit is set and the
                // current value is not the shared default instance. In every other case value
                // replaces the field as a reference, without a copy.
                if (((bitField1_ & 0x00080000) == 0x00080000)
                        && extraInfo_ != ProductInfo2.getDefaultInstance()) {
                    // buildPartial keeps the merged result even when its own required fields are
                    // missing. That check is left to isInitialized at build time.
                    extraInfo_ = ProductInfo2.newBuilder(extraInfo_).mergeFrom(value).buildPartial();
                } else {
                    extraInfo_ = value;
                }
                // The presence bit is set even when value is the default instance, so hasExtraInfo
                // reports true afterwards.
                bitField1_ |= 0x00080000;
                return this;
            }

            public Builder setChargeType(CoverageType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                chargeType_ = value;
                return this;
            }

            public Builder setBonusType(DividendType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                bonusType_ = value;
                return this;
            }

            // Merges into the current value when one is already set, otherwise replaces it.
            public Builder mergeFeeInfo(FeeInfo value) {
                // Same rule as mergeExtraInfo, but presence is tracked in bitField0_ rather than
                // bitField1_.
                if (((bitField0_ & 0x00040000) == 0x00040000)
                        && feeInfo_ != FeeInfo.getDefaultInstance()) {
                    feeInfo_ = FeeInfo.newBuilder(feeInfo_).mergeFrom(value).buildPartial();
                } else {
                    feeInfo_ = value;
                }
                // Marks quota as present regardless of which branch ran, including when value
                // equals the default.
                bitField0_ |= 0x00040000;
                return this;
            }

            /**
             * Fields read before a malformed byte are still merged into this builder, because the
             * finally block runs before the exception leaves. A plain IOException leaves
             * parsedMessage null, so nothing from that stream is merged.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InsuranceProduct parsedMessage = null;
                try {
                    // parsePartialFrom does not check required fields. A message that lacks them
                    // is still merged here and is only rejected by build().
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partial message is kept so the finally block can merge what was parsed
                    // up to the failure.
                    parsedMessage =
                            (InsuranceProduct) e.getUnfinishedMessage();
                    // The error is rethrown after the partial data is kept. The caller sees the
                    // failure, but this builder is left holding the fields read so far.
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setLevel(int value) {
                bitField0_ |= 0x00000004;
                level_ = value;
                return this;
            }

            /**
             * build rejects a result whose isInitialized check fails by throwing
             * UninitializedMessageException. buildPartial alone skips that check.
             */
            public InsuranceProduct build() {
                InsuranceProduct result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder setPeriod(int value) {
                bitField0_ |= 0x00000100;
                period_ = value;
                return this;
            }
        
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder setProductName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                productName_ = value;
                return this;
            }

            public Builder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                address_ = value;
                return this;
            }

            public Builder setContact(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                contact_ = value;
                return this;
            }

            public Builder setDescription2(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                remark_ = value;
                return this;
            }

            public Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                description_ = value;
                return this;
            }

            public Builder setProjectId(int value) {
                bitField0_ |= 0x00000400;
                projectId_ = value;
                return this;
            }

            public Builder setMinAge(int value) {
                bitField0_ |= 0x00000800;
                minAge_ = value;
                return this;
            }

            public Builder setMaxAge(int value) {
                bitField0_ |= 0x00001000;
                maxAge_ = value;
                return this;
            }

            public Builder setNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                notice_ = value;
                return this;
            }

            public Builder setWeight(int value) {
                bitField0_ |= 0x00004000;
                weight_ = value;
                return this;
            }

            public Builder setRank(int value) {
                bitField0_ |= 0x00008000;
                rank_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                title_ = value;
                return this;
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                label_ = value;
                return this;
            }

            public Builder setFeeInfo(FeeInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                feeInfo_ = value;
                return this;
            }

            private void ensureCategoriesIsMutable() {
                if ((bitField0_ & 0x00100000) != 0x00100000) {
                    categories_ = new ArrayList<Integer>(categories_);
                    bitField0_ |= 0x00100000;
                }
            }

            public Builder addHiddenFujiaIds(int value) {
                ensureCategoriesIsMutable();
                categories_.add(value);
                return this;
            }

            public Builder addAllHiddenFujiaIds(Iterable<? extends Integer> values) {
                ensureCategoriesIsMutable();
                addAll(values, categories_);
                return this;
            }

            public Builder setInsurant(int value) {
                bitField0_ |= 0x00400000;
                insurant_ = value;
                return this;
            }

            public Builder setMaxPremium(int value) {
                bitField0_ |= 0x00800000;
                payYears_ = value;
                return this;
            }

            public Builder setCanHuomian(int value) {
                bitField0_ |= 0x04000000;
                premiumAmount_ = value;
                return this;
            }

            public Builder setHuomianExempt(int value) {
                bitField0_ |= 0x08000000;
                surrenderValue_ = value;
                return this;
            }

            public Builder setDependProductId(int value) {
                bitField0_ |= 0x10000000;
                guaranteedAmount_ = value;
                return this;
            }

            public Builder setToubaorenHuomianExempt(int value) {
                bitField0_ |= 0x20000000;
                bonusAmount_ = value;
                return this;
            }

            public Builder setIncludedInWanneng(int value) {
                bitField0_ |= 0x40000000;
                maturityAmount_ = value;
                return this;
            }

            public Builder setSheBao(int value) {
                bitField0_ |= 0x80000000;
                withdrawAmount_ = value;
                return this;
            }

            public Builder setLoanAmount(int value) {
                bitField1_ |= 0x00000001;
                loanAmount_ = value;
                return this;
            }

            public Builder setFeeRate(int value) {
                bitField1_ |= 0x00000002;
                feeRate_ = value;
                return this;
            }

            public Builder setFeeMonths(int value) {
                bitField1_ |= 0x00000004;
                feeMonths_ = value;
                return this;
            }

            public Builder setWaitDays(int value) {
                bitField1_ |= 0x00000008;
                waitDays_ = value;
                return this;
            }

            public Builder setVersion(int value) {
                bitField1_ |= 0x00000010;
                version_ = value;
                return this;
            }

            public Builder setCurrency(int value) {
                bitField1_ |= 0x00000020;
                currency_ = value;
                return this;
            }

            public Builder setEntityId(int value) {
                bitField1_ |= 0x00000040;
                entityId_ = value;
                return this;
            }

            public Builder setPrice(int value) {
                bitField1_ |= 0x00000080;
                price_ = value;
                return this;
            }

            public Builder setMinPremium(int value) {
                bitField1_ |= 0x00000100;
                platform_ = value;
                return this;
            }

            public Builder setFinalType(int value) {
                bitField1_ |= 0x00000200;
                finalType_ = value;
                return this;
            }

            public Builder setReviewDays(int value) {
                bitField1_ |= 0x00000400;
                unitCount_ = value;
                return this;
            }

            public Builder setRenewCount(int value) {
                bitField1_ |= 0x00000800;
                renewCount_ = value;
                return this;
            }

            public Builder setTaxRate(int value) {
                bitField1_ |= 0x00001000;
                taxRate_ = value;
                return this;
            }

            private int faceAmount_;

            public Builder setFaceAmount(int value) {
                bitField1_ |= 0x00002000;
                faceAmount_ = value;
                return this;
            }

            public Builder setPayRate(int value) {
                bitField1_ |= 0x00004000;
                payRate_ = value;
                return this;
            }

            private void ensureYearsIsMutable() {
                if ((bitField1_ & 0x00008000) != 0x00008000) {
                    years_ = new ArrayList<Integer>(years_);
                    bitField1_ |= 0x00008000;
                }
            }

            public Builder addYears(int value) {
                ensureYearsIsMutable();
                years_.add(value);
                return this;
            }

            public Builder addAllYears(Iterable<? extends Integer> values) {
                ensureYearsIsMutable();
                addAll(values, years_);
                return this;
            }

            private void ensurePeriodsIsMutable() {
                if ((bitField1_ & 0x00010000) != 0x00010000) {
                    periods_ = new ArrayList<Integer>(periods_);
                    bitField1_ |= 0x00010000;
                }
            }

            public Builder addPeriods(int value) {
                ensurePeriodsIsMutable();
                periods_.add(value);
                return this;
            }

            public Builder addAllPeriods(Iterable<? extends Integer> values) {
                ensurePeriodsIsMutable();
                addAll(values, periods_);
                return this;
            }

            public Builder setDeadline(int value) {
                bitField1_ |= 0x00020000;
                totalPremium_ = value;
                return this;
            }

            private void ensureBeneficiariesIsMutable() {
                if ((bitField1_ & 0x00040000) != 0x00040000) {
                    beneficiaries_ = new ArrayList<BillInfo>(beneficiaries_);
                    bitField1_ |= 0x00040000;
                }
            }

            public Builder addBeneficiaries(BillInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBeneficiariesIsMutable();
                beneficiaries_.add(value);
                return this;
            }

            public Builder addAllBeneficiaries(Iterable<? extends BillInfo> values) {
                ensureBeneficiariesIsMutable();
                addAll(values, beneficiaries_);
                return this;
            }

            public Builder setExtraInfo(ProductInfo2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00080000;
                extraInfo_ = value;
                return this;
            }

            public Builder setPriority(int value) {
                bitField1_ |= 0x00100000;
                priority_ = value;
                return this;
            }

            private void ensureBenefitIdsIsMutable() {
                if ((bitField1_ & 0x00200000) != 0x00200000) {
                    benefitIds_ = new ArrayList<Integer>(benefitIds_);
                    bitField1_ |= 0x00200000;
                }
            }

            public Builder addBenefitIds(int value) {
                ensureBenefitIdsIsMutable();
                benefitIds_.add(value);
                return this;
            }

            public Builder addAllBenefitIds(Iterable<? extends Integer> values) {
                ensureBenefitIdsIsMutable();
                addAll(values, benefitIds_);
                return this;
            }

            public Builder setBatchNo(int value) {
                bitField1_ |= 0x00400000;
                batchNo_ = value;
                return this;
            }

            private void ensureItemsIsMutable() {
                if ((bitField1_ & 0x00800000) != 0x00800000) {
                    items_ = new ArrayList<Benefit>(items_);
                    bitField1_ |= 0x00800000;
                }
            }

            public Builder addItems(Benefit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.add(value);
                return this;
            }

            public Builder addAllItems(Iterable<? extends Benefit> values) {
                ensureItemsIsMutable();
                addAll(values, items_);
                return this;
            }

            private void ensureRatiosIsMutable() {
                if ((bitField1_ & 0x01000000) != 0x01000000) {
                    ratios_ = new ArrayList<Integer>(ratios_);
                    bitField1_ |= 0x01000000;
                }
            }

            public Builder addRatios(int value) {
                ensureRatiosIsMutable();
                ratios_.add(value);
                return this;
            }

            public Builder addAllRatios(Iterable<? extends Integer> values) {
                ensureRatiosIsMutable();
                addAll(values, ratios_);
                return this;
            }

            private void ensurePlansIsMutable() {
                if ((bitField1_ & 0x02000000) != 0x02000000) {
                    plans_ = new ArrayList<Exclusion>(plans_);
                    bitField1_ |= 0x02000000;
                }
            }

            public Builder addPlans(Exclusion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePlansIsMutable();
                plans_.add(value);
                return this;
            }

            public Builder addAllPlans(Iterable<? extends Exclusion> values) {
                ensurePlansIsMutable();
                addAll(values, plans_);
                return this;
            }

            private void ensureRidersIsMutable() {
                if ((bitField1_ & 0x04000000) != 0x04000000) {
                    riders_ = new ArrayList<Exclusion>(riders_);
                    bitField1_ |= 0x04000000;
                }
            }

            public Builder addRiders(Exclusion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRidersIsMutable();
                riders_.add(value);
                return this;
            }

            public Builder addAllRiders(Iterable<? extends Exclusion> values) {
                ensureRidersIsMutable();
                addAll(values, riders_);
                return this;
            }

            private void ensureOptionsIsMutable() {
                if ((bitField1_ & 0x08000000) != 0x08000000) {
                    options_ = new ArrayList<Exclusion>(options_);
                    bitField1_ |= 0x08000000;
                }
            }

            public Builder addOptions(Exclusion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionsIsMutable();
                options_.add(value);
                return this;
            }

            public Builder addAllOptions(Iterable<? extends Exclusion> values) {
                ensureOptionsIsMutable();
                addAll(values, options_);
                return this;
            }

            private void ensureClausesIsMutable() {
                if ((bitField1_ & 0x10000000) != 0x10000000) {
                    clauses_ = new ArrayList<Exclusion>(clauses_);
                    bitField1_ |= 0x10000000;
                }
            }

            public Builder addClauses(Exclusion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClausesIsMutable();
                clauses_.add(value);
                return this;
            }

            public Builder addAllClauses(Iterable<? extends Exclusion> values) {
                ensureClausesIsMutable();
                addAll(values, clauses_);
                return this;
            }

            public Builder setMinYears(int value) {
                bitField1_ |= 0x20000000;
                minYears_ = value;
                return this;
            }

            public Builder setMaxYears(int value) {
                bitField1_ |= 0x40000000;
                maxYears_ = value;
                return this;
            }

            public Builder setStepDays(int value) {
                bitField1_ |= 0x80000000;
                stepDays_ = value;
                return this;
            }

            public Builder setStepCount(int value) {
                bitField2_ |= 0x00000001;
                stepCount_ = value;
                return this;
            }

            private int stepRate_;

            public Builder setStepRate(int value) {
                bitField2_ |= 0x00000002;
                stepRate_ = value;
                return this;
            }

            private void ensureDatesIsMutable() {
                if ((bitField2_ & 0x00000004) != 0x00000004) {
                    dates_ = new ArrayList<Integer>(dates_);
                    bitField2_ |= 0x00000004;
                }
            }

            public Builder addDates(int value) {
                ensureDatesIsMutable();
                dates_.add(value);
                return this;
            }

            public Builder addAllDates(Iterable<? extends Integer> values) {
                ensureDatesIsMutable();
                addAll(values, dates_);
                return this;
            }

            private void ensureHuomianExcludeListIsMutable() {
                if ((bitField2_ & 0x00000400) != 0x00000400) {
                    huomianExcludeList_ = new ArrayList<Integer>(huomianExcludeList_);
                    bitField2_ |= 0x00000400;
                }
            }

            public Builder addHuomianExcludeList(int value) {
                ensureHuomianExcludeListIsMutable();
                huomianExcludeList_.add(value);
                return this;
            }

            public Builder setLowerBound(int value) {
                bitField2_ |= 0x00000008;
                lowerBound_ = value;
                return this;
            }

            public Builder setUpperBound(int value) {
                bitField2_ |= 0x00000010;
                upperBound_ = value;
                return this;
            }

            public Builder setBaseRate(int value) {
                bitField2_ |= 0x00000020;
                baseRate_ = value;
                return this;
            }

            public Builder setCeilingRate(int value) {
                bitField2_ |= 0x00000040;
                ceilingRate_ = value;
                return this;
            }

            public Builder setShuangHuomianRatio(double value) {
                bitField2_ |= 0x00000080;
                rate_ = value;
                return this;
            }

            public Builder setFinalValue(int value) {
                bitField2_ |= 0x00000100;
                finalValue_ = value;
                return this;
            }

            public InsuranceProduct buildPartial() {
                InsuranceProduct result = new InsuranceProduct(this);
                int to_bitField0 = 0;
                int to_bitField1 = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0 |= 0x00000001;
                }
                result.code = code_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0 |= 0x00000002;
                }
                result.productName = productName_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0 |= 0x00000004;
                }
                result.level = level_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0 |= 0x00000008;
                }
                result.address = address_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0 |= 0x00000010;
                }
                result.contact = contact_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0 |= 0x00000020;
                }
                result.remark = remark_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0 |= 0x00000040;
                }
                result.mainType = mainType_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0 |= 0x00000080;
                }
                result.subType = subType_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0 |= 0x00000100;
                }
                result.period = period_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0 |= 0x00000200;
                }
                result.description = description_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0 |= 0x00000400;
                }
                result.projectId = projectId_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0 |= 0x00000800;
                }
                result.minAge = minAge_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0 |= 0x00001000;
                }
                result.maxAge = maxAge_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0 |= 0x00002000;
                }
                result.notice = notice_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0 |= 0x00004000;
                }
                result.weight = weight_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0 |= 0x00008000;
                }
                result.rank = rank_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0 |= 0x00010000;
                }
                result.title = title_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0 |= 0x00020000;
                }
                result.label = label_;
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0 |= 0x00040000;
                }
                result.feeInfo = feeInfo_;
                if ((bitField0_ & 0x00080000) == 0x00080000) {
                    to_bitField0 |= 0x00080000;
                }
                result.planType = planType_;
                if ((bitField0_ & 0x00100000) == 0x00100000) {
                    categories_ = Collections.unmodifiableList(categories_);
                    bitField0_ &= ~0x00100000;
                }
                result.categories = categories_;
                if ((bitField0_ & 0x00200000) == 0x00200000) {
                    to_bitField0 |= 0x00100000;
                }
                result.bonusType = bonusType_;
                if ((bitField0_ & 0x00400000) == 0x00400000) {
                    to_bitField0 |= 0x00200000;
                }
                result.insurant = insurant_;
                if ((bitField0_ & 0x00800000) == 0x00800000) {
                    to_bitField0 |= 0x00400000;
                }
                result.payYears = payYears_;
                if ((bitField0_ & 0x01000000) == 0x01000000) {
                    to_bitField0 |= 0x00800000;
                }
                result.chargeType = chargeType_;
                if ((bitField0_ & 0x02000000) == 0x02000000) {
                    to_bitField0 |= 0x01000000;
                }
                result.rightType = rightType_;
                if ((bitField0_ & 0x04000000) == 0x04000000) {
                    to_bitField0 |= 0x02000000;
                }
                result.premiumAmount = premiumAmount_;
                if ((bitField0_ & 0x08000000) == 0x08000000) {
                    to_bitField0 |= 0x04000000;
                }
                result.surrenderValue = surrenderValue_;
                if ((bitField0_ & 0x10000000) == 0x10000000) {
                    to_bitField0 |= 0x08000000;
                }
                result.guaranteedAmount = guaranteedAmount_;
                if ((bitField0_ & 0x20000000) == 0x20000000) {
                    to_bitField0 |= 0x10000000;
                }
                result.bonusAmount = bonusAmount_;
                if ((bitField0_ & 0x40000000) == 0x40000000) {
                    to_bitField0 |= 0x20000000;
                }
                result.maturityAmount = maturityAmount_;
                if ((bitField0_ & 0x80000000) == 0x80000000) {
                    to_bitField0 |= 0x40000000;
                }
                result.withdrawAmount = withdrawAmount_;
                if ((bitField1_ & 0x00000001) == 0x00000001) {
                    to_bitField0 |= 0x80000000;
                }
                result.loanAmount = loanAmount_;
                if ((bitField1_ & 0x00000002) == 0x00000002) {
                    to_bitField1 |= 0x00000001;
                }
                result.feeRate = feeRate_;
                if ((bitField1_ & 0x00000004) == 0x00000004) {
                    to_bitField1 |= 0x00000002;
                }
                result.feeMonths = feeMonths_;
                if ((bitField1_ & 0x00000008) == 0x00000008) {
                    to_bitField1 |= 0x00000004;
                }
                result.waitDays = waitDays_;
                if ((bitField1_ & 0x00000010) == 0x00000010) {
                    to_bitField1 |= 0x00000008;
                }
                result.version = version_;
                if ((bitField1_ & 0x00000020) == 0x00000020) {
                    to_bitField1 |= 0x00000010;
                }
                result.currency = currency_;
                if ((bitField1_ & 0x00000040) == 0x00000040) {
                    to_bitField1 |= 0x00000020;
                }
                result.entityId = entityId_;
                if ((bitField1_ & 0x00000080) == 0x00000080) {
                    to_bitField1 |= 0x00000040;
                }
                result.price = price_;
                if ((bitField1_ & 0x00000100) == 0x00000100) {
                    to_bitField1 |= 0x00000080;
                }
                result.platform = platform_;
                if ((bitField1_ & 0x00000200) == 0x00000200) {
                    to_bitField1 |= 0x00000100;
                }
                result.finalType = finalType_;
                if ((bitField1_ & 0x00000400) == 0x00000400) {
                    to_bitField1 |= 0x00000200;
                }
                result.unitCount = unitCount_;
                if ((bitField1_ & 0x00000800) == 0x00000800) {
                    to_bitField1 |= 0x00000400;
                }
                result.renewCount = renewCount_;
                if ((bitField1_ & 0x00001000) == 0x00001000) {
                    to_bitField1 |= 0x00000800;
                }
                result.taxRate = taxRate_;
                if ((bitField1_ & 0x00002000) == 0x00002000) {
                    to_bitField1 |= 0x00001000;
                }
                result.faceAmount = faceAmount_;
                if ((bitField1_ & 0x00004000) == 0x00004000) {
                    to_bitField1 |= 0x00002000;
                }
                result.payRate = payRate_;
                if ((bitField1_ & 0x00008000) == 0x00008000) {
                    years_ = Collections.unmodifiableList(years_);
                    bitField1_ &= ~0x00008000;
                }
                result.years = years_;
                if ((bitField1_ & 0x00010000) == 0x00010000) {
                    periods_ = Collections.unmodifiableList(periods_);
                    bitField1_ &= ~0x00010000;
                }
                result.periods = periods_;
                if ((bitField1_ & 0x00020000) == 0x00020000) {
                    to_bitField1 |= 0x00004000;
                }
                result.totalPremium = totalPremium_;
                if ((bitField1_ & 0x00040000) == 0x00040000) {
                    beneficiaries_ = Collections.unmodifiableList(beneficiaries_);
                    bitField1_ &= ~0x00040000;
                }
                result.beneficiaries = beneficiaries_;
                if ((bitField1_ & 0x00080000) == 0x00080000) {
                    to_bitField1 |= 0x00008000;
                }
                result.extraInfo = extraInfo_;
                if ((bitField1_ & 0x00100000) == 0x00100000) {
                    to_bitField1 |= 0x00010000;
                }
                result.priority = priority_;
                if ((bitField1_ & 0x00200000) == 0x00200000) {
                    benefitIds_ = Collections.unmodifiableList(benefitIds_);
                    bitField1_ &= ~0x00200000;
                }
                result.benefitIds = benefitIds_;
                if ((bitField1_ & 0x00400000) == 0x00400000) {
                    to_bitField1 |= 0x00020000;
                }
                result.batchNo = batchNo_;
                if ((bitField1_ & 0x00800000) == 0x00800000) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField1_ &= ~0x00800000;
                }
                result.items = items_;
                if ((bitField1_ & 0x01000000) == 0x01000000) {
                    ratios_ = Collections.unmodifiableList(ratios_);
                    bitField1_ &= ~0x01000000;
                }
                result.ratios = ratios_;
                if ((bitField1_ & 0x02000000) == 0x02000000) {
                    plans_ = Collections.unmodifiableList(plans_);
                    bitField1_ &= ~0x02000000;
                }
                result.plans = plans_;
                if ((bitField1_ & 0x04000000) == 0x04000000) {
                    riders_ = Collections.unmodifiableList(riders_);
                    bitField1_ &= ~0x04000000;
                }
                result.riders = riders_;
                if ((bitField1_ & 0x08000000) == 0x08000000) {
                    options_ = Collections.unmodifiableList(options_);
                    bitField1_ &= ~0x08000000;
                }
                result.options = options_;
                if ((bitField1_ & 0x10000000) == 0x10000000) {
                    clauses_ = Collections.unmodifiableList(clauses_);
                    bitField1_ &= ~0x10000000;
                }
                result.clauses = clauses_;
                if ((bitField1_ & 0x20000000) == 0x20000000) {
                    to_bitField1 |= 0x00040000;
                }
                result.minYears = minYears_;
                if ((bitField1_ & 0x40000000) == 0x40000000) {
                    to_bitField1 |= 0x00080000;
                }
                result.maxYears = maxYears_;
                if ((bitField1_ & 0x80000000) == 0x80000000) {
                    to_bitField1 |= 0x00100000;
                }
                result.stepDays = stepDays_;
                if ((bitField2_ & 0x00000001) == 0x00000001) {
                    to_bitField1 |= 0x00200000;
                }
                result.stepCount = stepCount_;
                if ((bitField2_ & 0x00000002) == 0x00000002) {
                    to_bitField1 |= 0x00400000;
                }
                result.stepRate = stepRate_;
                if ((bitField2_ & 0x00000004) == 0x00000004) {
                    dates_ = Collections.unmodifiableList(dates_);
                    bitField2_ &= ~0x00000004;
                }
                result.dates = dates_;
                if ((bitField2_ & 0x00000400) == 0x00000400) {
                    huomianExcludeList_ = Collections.unmodifiableList(huomianExcludeList_);
                    bitField2_ &= ~0x00000400;
                }
                result.huomianExcludeList = huomianExcludeList_;
                if ((bitField2_ & 0x00000008) == 0x00000008) {
                    to_bitField1 |= 0x00800000;
                }
                result.lowerBound = lowerBound_;
                if ((bitField2_ & 0x00000010) == 0x00000010) {
                    to_bitField1 |= 0x01000000;
                }
                result.upperBound = upperBound_;
                if ((bitField2_ & 0x00000020) == 0x00000020) {
                    to_bitField1 |= 0x02000000;
                }
                result.baseRate = baseRate_;
                if ((bitField2_ & 0x00000040) == 0x00000040) {
                    to_bitField1 |= 0x04000000;
                }
                result.ceilingRate = ceilingRate_;
                if ((bitField2_ & 0x00000080) == 0x00000080) {
                    to_bitField1 |= 0x08000000;
                }
                result.rate = rate_;
                if ((bitField2_ & 0x00000100) == 0x00000100) {
                    to_bitField1 |= 0x10000000;
                }
                result.finalValue = finalValue_;
                result.bitField0 = to_bitField0;
                result.bitField1 = to_bitField1;
                return result;
            }
}
}
    /**
     * One debt of the family plan: a house loan or another loan, with the amount owed and
     * the monthly repayment.
     */
    public static final class ClaimRecord extends GeneratedMessageLite {
        public static Parser<ClaimRecord> PARSER = new AbstractParser<ClaimRecord>() {
            public ClaimRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ClaimRecord(input, extensionRegistry);
            }
        };
        private static final ClaimRecord defaultInstance = new ClaimRecord();
        private int bitField0;
        private DwellingType type = DwellingType.DT_House;
        private int amount = 0;
        private int monthlyPayment = 0;
        private int memoizedSerializedSize = -1;

        private ClaimRecord() {
        }

        private ClaimRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            DwellingType value = DwellingType.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0 |= 0x1;
                                type = value;
                            }
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x2;
                            amount = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x4;
                            monthlyPayment = input.readInt32();
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasType() {
            return (bitField0 & 0x1) != 0;
        }
        public DwellingType getType() {
            return type;
        }
        public boolean hasAmount() {
            return (bitField0 & 0x2) != 0;
        }
        public int getAmount() {
            return amount;
        }
        public boolean hasMonthlyPayment() {
            return (bitField0 & 0x4) != 0;
        }
        public int getMonthlyPayment() {
            return monthlyPayment;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 0x1) != 0) {
                output.writeEnum(1, type.getNumber());
            }
            if ((bitField0 & 0x2) != 0) {
                output.writeInt32(2, amount);
            }
            if ((bitField0 & 0x4) != 0) {
                output.writeInt32(3, monthlyPayment);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if ((bitField0 & 0x1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type.getNumber());
            }
            if ((bitField0 & 0x2) != 0) {
                size += CodedOutputStream.computeInt32Size(2, amount);
            }
            if ((bitField0 & 0x4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, monthlyPayment);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ClaimRecord getDefaultInstance() {
            return defaultInstance;
        }
        @Override
        public ClaimRecord getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<ClaimRecord> getParserForType() {
            return PARSER;
        }
        public static ClaimRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PropertyInfoBuilder newBuilder() {
            return new PropertyInfoBuilder();
        }
        public static PropertyInfoBuilder newBuilder(ClaimRecord prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public PropertyInfoBuilder newBuilderForType() {
            return newBuilder();
        }
        @Override
        public PropertyInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        public static final class PropertyInfoBuilder extends GeneratedMessageLite.Builder<ClaimRecord, PropertyInfoBuilder> {
            private ClaimRecord result = new ClaimRecord();

            private PropertyInfoBuilder() {
            }
            @Override
            public ClaimRecord getDefaultInstanceForType() {
                return defaultInstance;
            }
            @Override
            public PropertyInfoBuilder clone() {
                return new PropertyInfoBuilder().mergeFrom(result);
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
            public ClaimRecord build() {
                return buildPartial();
            }
            // Hands out the filled message; this builder goes on with a copy of it.
            public ClaimRecord buildPartial() {
                ClaimRecord built = result;
                result = new ClaimRecord();
                mergeFrom(built);
                return built;
            }
            public PropertyInfoBuilder mergeFrom(ClaimRecord other) {
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasMonthlyPayment()) {
                    setMonthlyPayment(other.getMonthlyPayment());
                }
                return this;
            }
            public PropertyInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClaimRecord parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ClaimRecord) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }
            public PropertyInfoBuilder setType(DwellingType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.bitField0 |= 0x1;
                result.type = value;
                return this;
            }
            public PropertyInfoBuilder setAmount(int value) {
                result.bitField0 |= 0x2;
                result.amount = value;
                return this;
            }
            public PropertyInfoBuilder setMonthlyPayment(int value) {
                result.bitField0 |= 0x4;
                result.monthlyPayment = value;
                return this;
            }
        }
    }
    /**
     * One plan the server proposes for one family member: who it is for (detail), the sums
     * and rates shown, and its benefit groups and items.
     */
    public static final class Policy extends GeneratedMessageLite {
        public static Parser<Policy> parser = new AbstractParser<Policy>() {
            public Policy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Policy(input, extensionRegistry);
            }
        };
        private static final Policy defaultInstance = new Policy();
        private int bitField0;
        private int id = 0;
        private Quote detail = Quote.getDefaultInstance();
        private double sumInsured = 0D;
        private double annualRate = 0D;
        private double cashValue = 0D;
        private double minRate = 0D;
        private int age = 0;
        private List<BenefitGroup> benefits = Collections.emptyList();
        private List<BenefitItem> items = Collections.emptyList();
        private int memoizedSerializedSize = -1;

        private Policy() {
        }

        private Policy(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            int mutableBits = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0 |= 0x1;
                            id = input.readInt32();
                            break;
                        }
                        case 18: {
                            Quote value = input.readMessage(Quote.PARSER, extensionRegistry);
                            detail = (bitField0 & 0x2) != 0 ? detail.toBuilder().mergeFrom(value).buildPartial() : value;
                            bitField0 |= 0x2;
                            break;
                        }
                        case 25: {
                            bitField0 |= 0x4;
                            sumInsured = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0 |= 0x8;
                            annualRate = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0 |= 0x10;
                            cashValue = input.readDouble();
                            break;
                        }
                        case 49: {
                            bitField0 |= 0x20;
                            minRate = input.readDouble();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x40;
                            age = input.readInt32();
                            break;
                        }
                        case 66: {
                            if ((mutableBits & 0x1) == 0) {
                                benefits = new ArrayList<BenefitGroup>();
                                mutableBits |= 0x1;
                            }
                            benefits.add(input.readMessage(BenefitGroup.PARSER, extensionRegistry));
                            break;
                        }
                        case 74: {
                            if ((mutableBits & 0x2) == 0) {
                                items = new ArrayList<BenefitItem>();
                                mutableBits |= 0x2;
                            }
                            items.add(input.readMessage(BenefitItem.PARSER, extensionRegistry));
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 0x1) != 0) {
                    benefits = Collections.unmodifiableList(benefits);
                }
                if ((mutableBits & 0x2) != 0) {
                    items = Collections.unmodifiableList(items);
                }
                makeExtensionsImmutable();
            }
        }

        public boolean hasId() {
            return (bitField0 & 0x1) != 0;
        }
        public int getId() {
            return id;
        }
        public boolean hasDetail() {
            return (bitField0 & 0x2) != 0;
        }
        public Quote getDetail() {
            return detail;
        }
        public boolean hasSumInsured() {
            return (bitField0 & 0x4) != 0;
        }
        public double getSumInsured() {
            return sumInsured;
        }
        public boolean hasAnnualRate() {
            return (bitField0 & 0x8) != 0;
        }
        public double getAnnualRate() {
            return annualRate;
        }
        public boolean hasCashValue() {
            return (bitField0 & 0x10) != 0;
        }
        public double getCashValue() {
            return cashValue;
        }
        public boolean hasMinRate() {
            return (bitField0 & 0x20) != 0;
        }
        public double getMinRate() {
            return minRate;
        }
        public boolean hasAge() {
            return (bitField0 & 0x40) != 0;
        }
        public int getAge() {
            return age;
        }
        public List<BenefitGroup> getBenefitsList() {
            return benefits;
        }
        public int getBenefitsCount() {
            return benefits.size();
        }
        public BenefitGroup getBenefits(int index) {
            return benefits.get(index);
        }
        public List<BenefitItem> getItemsList() {
            return items;
        }
        public int getItemsCount() {
            return items.size();
        }
        public BenefitItem getItems(int index) {
            return items.get(index);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 0x1) != 0) {
                output.writeInt32(1, id);
            }
            if ((bitField0 & 0x2) != 0) {
                output.writeMessage(2, detail);
            }
            if ((bitField0 & 0x4) != 0) {
                output.writeDouble(3, sumInsured);
            }
            if ((bitField0 & 0x8) != 0) {
                output.writeDouble(4, annualRate);
            }
            if ((bitField0 & 0x10) != 0) {
                output.writeDouble(5, cashValue);
            }
            if ((bitField0 & 0x20) != 0) {
                output.writeDouble(6, minRate);
            }
            if ((bitField0 & 0x40) != 0) {
                output.writeInt32(7, age);
            }
            for (int i = 0; i < benefits.size(); i++) {
                output.writeMessage(8, benefits.get(i));
            }
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(9, items.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if ((bitField0 & 0x1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, id);
            }
            if ((bitField0 & 0x2) != 0) {
                size += CodedOutputStream.computeMessageSize(2, detail);
            }
            if ((bitField0 & 0x4) != 0) {
                size += CodedOutputStream.computeDoubleSize(3, sumInsured);
            }
            if ((bitField0 & 0x8) != 0) {
                size += CodedOutputStream.computeDoubleSize(4, annualRate);
            }
            if ((bitField0 & 0x10) != 0) {
                size += CodedOutputStream.computeDoubleSize(5, cashValue);
            }
            if ((bitField0 & 0x20) != 0) {
                size += CodedOutputStream.computeDoubleSize(6, minRate);
            }
            if ((bitField0 & 0x40) != 0) {
                size += CodedOutputStream.computeInt32Size(7, age);
            }
            for (int i = 0; i < benefits.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, benefits.get(i));
            }
            for (int i = 0; i < items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(9, items.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Policy getDefaultInstance() {
            return defaultInstance;
        }
        @Override
        public Policy getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<Policy> getParserForType() {
            return parser;
        }
        public static Policy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }
        public static Builder newBuilder() {
            return new Builder();
        }
        public static Builder newBuilder(Policy prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Policy, Builder> {
            private Policy result = new Policy();

            private Builder() {
            }
            @Override
            public Policy getDefaultInstanceForType() {
                return defaultInstance;
            }
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(result);
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
            public Policy build() {
                return buildPartial();
            }
            // Hands out the filled message; this builder goes on with a copy of it.
            public Policy buildPartial() {
                Policy built = result;
                built.benefits = Collections.unmodifiableList(built.benefits);
                built.items = Collections.unmodifiableList(built.items);
                result = new Policy();
                mergeFrom(built);
                return built;
            }
            public Builder mergeFrom(Policy other) {
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasDetail()) {
                    result.detail = result.hasDetail() ? result.detail.toBuilder().mergeFrom(other.detail).buildPartial() : other.detail;
                    result.bitField0 |= 0x2;
                }
                if (other.hasSumInsured()) {
                    setSumInsured(other.getSumInsured());
                }
                if (other.hasAnnualRate()) {
                    setAnnualRate(other.getAnnualRate());
                }
                if (other.hasCashValue()) {
                    setCashValue(other.getCashValue());
                }
                if (other.hasMinRate()) {
                    setMinRate(other.getMinRate());
                }
                if (other.hasAge()) {
                    setAge(other.getAge());
                }
                addAllBenefits(other.benefits);
                addAllItems(other.items);
                return this;
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Policy parsed = null;
                try {
                    parsed = parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (Policy) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }
            public Builder setId(int value) {
                result.bitField0 |= 0x1;
                result.id = value;
                return this;
            }
            public Builder setDetail(Quote value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.bitField0 |= 0x2;
                result.detail = value;
                return this;
            }
            public Builder setSumInsured(double value) {
                result.bitField0 |= 0x4;
                result.sumInsured = value;
                return this;
            }
            public Builder setAnnualRate(double value) {
                result.bitField0 |= 0x8;
                result.annualRate = value;
                return this;
            }
            public Builder setCashValue(double value) {
                result.bitField0 |= 0x10;
                result.cashValue = value;
                return this;
            }
            public Builder setMinRate(double value) {
                result.bitField0 |= 0x20;
                result.minRate = value;
                return this;
            }
            public Builder setAge(int value) {
                result.bitField0 |= 0x40;
                result.age = value;
                return this;
            }
            public Builder addBenefits(BenefitGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBenefitsIsMutable();
                result.benefits.add(value);
                return this;
            }
            public Builder addAllBenefits(Iterable<? extends BenefitGroup> values) {
                ensureBenefitsIsMutable();
                addAll(values, result.benefits);
                return this;
            }
            private void ensureBenefitsIsMutable() {
                if (!(result.benefits instanceof ArrayList)) {
                    result.benefits = new ArrayList<BenefitGroup>(result.benefits);
                }
            }
            public Builder addItems(BenefitItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                result.items.add(value);
                return this;
            }
            public Builder addAllItems(Iterable<? extends BenefitItem> values) {
                ensureItemsIsMutable();
                addAll(values, result.items);
                return this;
            }
            private void ensureItemsIsMutable() {
                if (!(result.items instanceof ArrayList)) {
                    result.items = new ArrayList<BenefitItem>(result.items);
                }
            }
        }
    }
    /**
     * A plan-book request: the agent, the insured (quote), one item per product in the plan,
     * whether several main products are combined, and how the plan book is shown.
     */
    public static final class Policy3 extends GeneratedMessageLite {
        public static Parser<Policy3> PARSER = new AbstractParser<Policy3>() {
            public Policy3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Policy3(input, extensionRegistry);
            }
        };
        private static final Policy3 defaultInstance = new Policy3();
        private int bitField0;
        private ClientProfileBuilder user = ClientProfileBuilder.getDefaultInstance();
        private Quote quote = Quote.getDefaultInstance();
        private List<ClientProfile> items = Collections.emptyList();
        private int combined = 0;
        private Object planName = "";
        private int platform = 0;
        private int showContact = 0;
        private int memoizedSerializedSize = -1;

        private Policy3() {
        }

        private Policy3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            int mutableBits = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ClientProfileBuilder value = input.readMessage(ClientProfileBuilder.PARSER, extensionRegistry);
                            user = (bitField0 & 0x1) != 0 ? user.toBuilder().mergeFrom(value).buildPartial() : value;
                            bitField0 |= 0x1;
                            break;
                        }
                        case 18: {
                            Quote value = input.readMessage(Quote.PARSER, extensionRegistry);
                            quote = (bitField0 & 0x2) != 0 ? quote.toBuilder().mergeFrom(value).buildPartial() : value;
                            bitField0 |= 0x2;
                            break;
                        }
                        case 26: {
                            if ((mutableBits & 0x1) == 0) {
                                items = new ArrayList<ClientProfile>();
                                mutableBits |= 0x1;
                            }
                            items.add(input.readMessage(ClientProfile.PARSER, extensionRegistry));
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x4;
                            combined = input.readInt32();
                            break;
                        }
                        case 42: {
                            bitField0 |= 0x8;
                            planName = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x10;
                            platform = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x20;
                            showContact = input.readInt32();
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 0x1) != 0) {
                    items = Collections.unmodifiableList(items);
                }
                makeExtensionsImmutable();
            }
        }

        public boolean hasUser() {
            return (bitField0 & 0x1) != 0;
        }
        public ClientProfileBuilder getUser() {
            return user;
        }
        public boolean hasQuote() {
            return (bitField0 & 0x2) != 0;
        }
        public Quote getQuote() {
            return quote;
        }
        public List<ClientProfile> getItemsList() {
            return items;
        }
        public int getItemsCount() {
            return items.size();
        }
        public ClientProfile getItems(int index) {
            return items.get(index);
        }
        public boolean hasCombined() {
            return (bitField0 & 0x4) != 0;
        }
        public int getCombined() {
            return combined;
        }
        public boolean hasPlanName() {
            return (bitField0 & 0x8) != 0;
        }
        public String getPlanName() {
            return planName instanceof String ? (String) planName : ((ByteString) planName).toStringUtf8();
        }
        private ByteString getPlanNameBytes() {
            return planName instanceof String ? ByteString.copyFromUtf8((String) planName) : (ByteString) planName;
        }
        public boolean hasPlatform() {
            return (bitField0 & 0x10) != 0;
        }
        public int getPlatform() {
            return platform;
        }
        public boolean hasShowContact() {
            return (bitField0 & 0x20) != 0;
        }
        public int getShowContact() {
            return showContact;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 0x1) != 0) {
                output.writeMessage(1, user);
            }
            if ((bitField0 & 0x2) != 0) {
                output.writeMessage(2, quote);
            }
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(3, items.get(i));
            }
            if ((bitField0 & 0x4) != 0) {
                output.writeInt32(4, combined);
            }
            if ((bitField0 & 0x8) != 0) {
                output.writeBytes(5, getPlanNameBytes());
            }
            if ((bitField0 & 0x10) != 0) {
                output.writeInt32(6, platform);
            }
            if ((bitField0 & 0x20) != 0) {
                output.writeInt32(7, showContact);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if ((bitField0 & 0x1) != 0) {
                size += CodedOutputStream.computeMessageSize(1, user);
            }
            if ((bitField0 & 0x2) != 0) {
                size += CodedOutputStream.computeMessageSize(2, quote);
            }
            for (int i = 0; i < items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, items.get(i));
            }
            if ((bitField0 & 0x4) != 0) {
                size += CodedOutputStream.computeInt32Size(4, combined);
            }
            if ((bitField0 & 0x8) != 0) {
                size += CodedOutputStream.computeBytesSize(5, getPlanNameBytes());
            }
            if ((bitField0 & 0x10) != 0) {
                size += CodedOutputStream.computeInt32Size(6, platform);
            }
            if ((bitField0 & 0x20) != 0) {
                size += CodedOutputStream.computeInt32Size(7, showContact);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Policy3 getDefaultInstance() {
            return defaultInstance;
        }
        @Override
        public Policy3 getDefaultInstanceForType() {
            return defaultInstance;
        }
        @Override
        public Parser<Policy3> getParserForType() {
            return PARSER;
        }
        public static Policy3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PolicyBuilder newBuilder() {
            return new PolicyBuilder();
        }
        public static PolicyBuilder newBuilder(Policy3 prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public PolicyBuilder newBuilderForType() {
            return newBuilder();
        }
        @Override
        public PolicyBuilder toBuilder() {
            return newBuilder(this);
        }

        public static final class PolicyBuilder extends GeneratedMessageLite.Builder<Policy3, PolicyBuilder> {
            private Policy3 result = new Policy3();

            private PolicyBuilder() {
            }
            @Override
            public Policy3 getDefaultInstanceForType() {
                return defaultInstance;
            }
            @Override
            public PolicyBuilder clone() {
                return new PolicyBuilder().mergeFrom(result);
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
            public Policy3 build() {
                return buildPartial();
            }
            // Hands out the filled message; this builder goes on with a copy of it.
            public Policy3 buildPartial() {
                Policy3 built = result;
                built.items = Collections.unmodifiableList(built.items);
                result = new Policy3();
                mergeFrom(built);
                return built;
            }
            public PolicyBuilder mergeFrom(Policy3 other) {
                if (other.hasUser()) {
                    result.user = result.hasUser() ? result.user.toBuilder().mergeFrom(other.user).buildPartial() : other.user;
                    result.bitField0 |= 0x1;
                }
                if (other.hasQuote()) {
                    result.quote = result.hasQuote() ? result.quote.toBuilder().mergeFrom(other.quote).buildPartial() : other.quote;
                    result.bitField0 |= 0x2;
                }
                addAllItems(other.items);
                if (other.hasCombined()) {
                    setCombined(other.getCombined());
                }
                if (other.hasPlanName()) {
                    result.bitField0 |= 0x8;
                    result.planName = other.planName;
                }
                if (other.hasPlatform()) {
                    setPlatform(other.getPlatform());
                }
                if (other.hasShowContact()) {
                    setShowContact(other.getShowContact());
                }
                return this;
            }
            public PolicyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Policy3 parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (Policy3) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }
            public PolicyBuilder setUser(ClientProfileBuilder value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.bitField0 |= 0x1;
                result.user = value;
                return this;
            }
            public PolicyBuilder setQuote(Quote value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.bitField0 |= 0x2;
                result.quote = value;
                return this;
            }
            public PolicyBuilder addItems(ClientProfile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                result.items.add(value);
                return this;
            }
            public PolicyBuilder addAllItems(Iterable<? extends ClientProfile> values) {
                ensureItemsIsMutable();
                addAll(values, result.items);
                return this;
            }
            private void ensureItemsIsMutable() {
                if (!(result.items instanceof ArrayList)) {
                    result.items = new ArrayList<ClientProfile>(result.items);
                }
            }
            public PolicyBuilder setCombined(int value) {
                result.bitField0 |= 0x4;
                result.combined = value;
                return this;
            }
            public PolicyBuilder setPlanName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.bitField0 |= 0x8;
                result.planName = value;
                return this;
            }
            public PolicyBuilder setPlatform(int value) {
                result.bitField0 |= 0x10;
                result.platform = value;
                return this;
            }
            public PolicyBuilder setShowContact(int value) {
                result.bitField0 |= 0x20;
                result.showContact = value;
                return this;
            }
            public Policy3 buildChecked() {
                return build();
            }
        }
    }
}
