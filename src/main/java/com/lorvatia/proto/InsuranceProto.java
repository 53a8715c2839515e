package com.lorvatia.proto;

import java.io.IOException;
import java.util.List;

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
    public static final class Options extends
            com.google.protobuf.GeneratedMessageLite implements
            OptionsOrBuilder {
        public static com.google.protobuf.Parser<Options> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public Options parseMessage(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Options(input, extensionRegistry);
                    }

                    @Override
                    public Object b(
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
        private static final Options defaultInstance = new Options(true);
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

        private Options(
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
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 is never a valid field tag, so it ends the loop.
                        case 0:
                            done = true;
                            break;
                        // A field repeated in the input is overwritten each time, so the last
                        // occurrence wins and its has-bit stays set.
                        case 8:
                            bitField0 |= 0x1;
                            field1 = input.g();
                            break;
                        case 24:
                            bitField0 |= 0x2;
                            field3 = input.g();
                            break;
                        case 32:
                            bitField0 |= 0x4;
                            field4 = input.g();
                            break;
                        case 40:
                            bitField0 |= 0x8;
                            field5 = input.g();
                            break;
                        case 48:
                            bitField0 |= 0x10;
                            field6 = input.g();
                            break;
                        case 56:
                            bitField0 |= 0x20;
                            field7 = input.g();
                            break;
                        case 64:
                            bitField0 |= 0x40;
                            field8 = input.g();
                            break;
                        case 72:
                            bitField0 |= 0x80;
                            field9 = input.g();
                            break;
                        case 80:
                            bitField0 |= 0x100;
                            field10 = input.g();
                            break;
                        case 88:
                            bitField0 |= 0x200;
                            field11 = input.g();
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
                bY();
            }
        }

        private Options(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance. Its fields stay zero until initFields runs.
         */
        private Options(boolean noInit) {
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

        public static Builder newBuilder(Options prototype) {
            // The new builder carries only the fields set on the prototype; has-bits match those
            // of the prototype.
            return newBuilder().mergeFrom(prototype);
        }

        public static Options getDefaultInstance() {
            return defaultInstance;
        }

        public static Options parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.b(data);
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
            p();
            if ((bitField0 & 0x1) == 0x1) {
                output.a(1, field1);
            }
            if ((bitField0 & 0x2) == 0x2) {
                output.a(3, field3);
            }
            if ((bitField0 & 0x4) == 0x4) {
                output.a(4, field4);
            }
            if ((bitField0 & 0x8) == 0x8) {
                output.a(5, field5);
            }
            if ((bitField0 & 0x10) == 0x10) {
                output.a(6, field6);
            }
            if ((bitField0 & 0x20) == 0x20) {
                output.a(7, field7);
            }
            if ((bitField0 & 0x40) == 0x40) {
                output.a(8, field8);
            }
            if ((bitField0 & 0x80) == 0x80) {
                output.a(9, field9);
            }
            if ((bitField0 & 0x100) == 0x100) {
                output.a(10, field10);
            }
            if ((bitField0 & 0x200) == 0x200) {
                output.a(11, field11);
            }
        }

        @Override
        public com.google.protobuf.Parser<Options> b() {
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
        public final boolean o() {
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
        public int p() {
            // -1 marks a size not yet computed. A message with no fields set has size 0, which is
            // cached like any other value. Caching relies on the message not changing after it is
            // built or parsed.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((bitField0 & 0x1) == 0x1) {
                    size += com.google.protobuf.CodedOutputStream.e(1, field1);
                }
                if ((bitField0 & 0x2) == 0x2) {
                    size += com.google.protobuf.CodedOutputStream.e(3, field3);
                }
                if ((bitField0 & 0x4) == 0x4) {
                    size += com.google.protobuf.CodedOutputStream.e(4, field4);
                }
                if ((bitField0 & 0x8) == 0x8) {
                    size += com.google.protobuf.CodedOutputStream.e(5, field5);
                }
                if ((bitField0 & 0x10) == 0x10) {
                    size += com.google.protobuf.CodedOutputStream.e(6, field6);
                }
                if ((bitField0 & 0x20) == 0x20) {
                    size += com.google.protobuf.CodedOutputStream.e(7, field7);
                }
                if ((bitField0 & 0x40) == 0x40) {
                    size += com.google.protobuf.CodedOutputStream.e(8, field8);
                }
                if ((bitField0 & 0x80) == 0x80) {
                    size += com.google.protobuf.CodedOutputStream.e(9, field9);
                }
                if ((bitField0 & 0x100) == 0x100) {
                    size += com.google.protobuf.CodedOutputStream.e(10, field10);
                }
                if ((bitField0 & 0x200) == 0x200) {
                    size += com.google.protobuf.CodedOutputStream.e(11, field11);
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

        @Override
        public com.google.protobuf.MessageLite.Builder s() {
            return toBuilder();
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
                com.google.protobuf.GeneratedMessageLite.Builder implements
                OptionsOrBuilder {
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

            public Builder mergeFrom(Options other) {
                // The default instance has no bits set, so merging it would change nothing, and it
                // is skipped by identity. A null argument passes this check and then throws
                // NullPointerException at other.hasField1().
                if (other != Options.getDefaultInstance()) {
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
                Options parsedMessage = null;
                try {
                    parsedMessage = Options.PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Options) e.getUnfinishedMessage();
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

            public Options build() {
                Options result = buildPartial();
                // o() on a freshly built Options memoizes 1 and returns true, so the build result
                // is returned as is.
                if (!result.o()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.AbstractMessageLite.Builder b(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public Builder setField4(int value) {
                bitField0 |= 0x4;
                field4 = value;
                return this;
            }

            // copies every value; only the bits of fields set on the builder are carried over
            public Options buildPartial() {
                Options result = new Options(this);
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
            public com.google.protobuf.MessageLite.Builder c(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            public Builder setField5(int value) {
                bitField0 |= 0x8;
                field5 = value;
                return this;
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder d() {
                return copy();
            }

            public Builder setField6(int value) {
                bitField0 |= 0x10;
                field6 = value;
                return this;
            }

            @Override
            public com.google.protobuf.AbstractMessageLite.Builder e() {
                return copy();
            }

            public Builder setField7(int value) {
                bitField0 |= 0x20;
                field7 = value;
                return this;
            }

            @Override
            public com.google.protobuf.MessageLite f() {
                return build();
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

            /**
             * Options has no required fields, so the builder always reports itself initialized.
             */
            @Override
            public final boolean o() {
                return true;
            }
        }
    }

    public interface OptionsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Plan extends
            com.google.protobuf.GeneratedMessageLite implements
            PlanOrBuilder {
        public static com.google.protobuf.Parser<Plan> PARSER =
                new com.google.protobuf.AbstractParser() {
                    public Plan parseMessage(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Plan(input, extensionRegistry);
                    }

                    @Override
                    public Object b(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return parseMessage(input, extensionRegistry);
                    }
                };
        private static final Plan defaultInstance = new Plan(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private int intField1;
        private int intField2;
        private int intField3;
        private int intField4;
        private int intField5;
        private int intField6;
        private int intField7;
        private int intField8;
        private Object stringField1;
        private int intField9;
        private int intField10;
        private int intField11;
        private int intField12;
        private int intField13;
        private int intField14;
        private Object stringField2;
        private Object stringField3;
        private Object stringField4;
        private double doubleField1;
        private int intField15;
        private double doubleField2;
        private double doubleField3;
        private double doubleField4;
        private Component component;
        private List<Component> componentList1;
        private List<Component> componentList2;
        private List<Component> componentList3;
        private List<Segment> segmentList;
        private int intField16;
        private Object stringField5;
        private int intField17;
        private int intField18;
        private List<Integer> intList1;
        private List<Integer> intList2;
        private List<Integer> intList3;
        private com.google.protobuf.LazyStringList stringList1;
        private com.google.protobuf.LazyStringList stringList2;
        private com.google.protobuf.LazyStringList stringList3;
        private List<Integer> intList4;
        private com.google.protobuf.LazyStringList stringList4;
        private List<Integer> intList5;
        private Segment segment1;
        private Segment segment2;
        private int intField19;

        static {
            // This runs after PARSER and defaultInstance are assigned, so the shared Plan default
            // instance gets its field defaults once, at class load.
            defaultInstance.initFields();
        }
    }
}
