/*
 * Holds protocol-buffer lite code: five enums that map fixed wire numbers to constants, and the
 * Quote message with its Builder. A Quote comes either from parsing, where its private stream
 * constructor reads tagged fields into presence bits and lists, or from a Builder, whose
 * buildPartial copies the fields and translates the builder's bit layout into the message's
 * layout. Once built or parsed, a Quote does not change: its lists are wrapped unmodifiable and
 * its serialized size is computed once and cached. writeTo and getSerializedSize walk the same
 * fields in the same order and must be changed together.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups the marker interfaces, the enums and Quote; it declares no state of its own.
 */
public final class InsuranceProto {

    /**
     * Each OrBuilder interface here adds no methods to MessageLiteOrBuilder; Quote and
     * Quote.Builder both implement BenefitOrBuilder, so code typed against that interface can take
     * either.
     */
    public interface ProductOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface CompanyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface AgentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface BenefitOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface CustomerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface PolicyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface PlanOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface PremiumOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface UserOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Each constant carries a wire number, the second constructor argument, which is what
     * getNumber reports; no constant has the number 0.
     */
    public enum CustomerState
            implements com.google.protobuf.Internal.EnumLite {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Reverse of getNumber: for example 2 gives CState_YIQIANDAN, while 0, negatives and
         * anything above 3 give null, so callers must check for null before using the result.
         */
        public static CustomerState forNumber(int value) {
            switch (value) {
                case 1: return CState_ZHUNKEHU;
                case 2: return CState_YIQIANDAN;
                case 3: return CState_ZANBUSHEZHI;
                default: return null;
            }
        }

        /**
         * Lookup in the EnumLiteMap shape that delegates to forNumber, so it answers null for the
         * same unknown numbers.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<CustomerState>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CustomerState>() {
                    public CustomerState findValueByNumber(int number) {
                        return CustomerState.forNumber(number);
                    }
                };
        private final int value;

        private CustomerState(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Wire numbers run from 1 to 4 through the second constructor argument; getNumber returns that
     * value, not the declaration position.
     */
    public enum CustomerSource
            implements com.google.protobuf.Internal.EnumLite {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Maps 1 to 4 back to constants, for example 4 gives CSource_QITA; 0 and 5 or more give
         * null.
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

        private static com.google.protobuf.Internal.EnumLiteMap<CustomerSource>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CustomerSource>() {
                    public CustomerSource findValueByNumber(int number) {
                        return CustomerSource.forNumber(number);
                    }
                };
        private final int value;

        private CustomerSource(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Wire numbers 1 to 3 come from the second constructor argument and are what getNumber
     * returns.
     */
    public enum CurrencyType
            implements com.google.protobuf.Internal.EnumLite {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * For example 3 gives CurrencyType_US; numbers outside 1 to 3 give null rather than an
         * exception.
         */
        public static CurrencyType forNumber(int value) {
            switch (value) {
                case 1: return CurrencyType_RMB;
                case 2: return CurrencyType_HK;
                case 3: return CurrencyType_US;
                default: return null;
            }
        }

        private static com.google.protobuf.Internal.EnumLiteMap<CurrencyType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CurrencyType>() {
                    public CurrencyType findValueByNumber(int number) {
                        return CurrencyType.forNumber(number);
                    }
                };
        private final int value;

        private CurrencyType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Wire numbers 1 to 3 come from the second constructor argument; getNumber returns them
     * unchanged.
     */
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
         * 1 gives CT_DINGQI, 2 CT_ZHONGSHEN and 3 CT_WANNENG; every other number gives null.
         */
        public static CoverageType forNumber(int value) {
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
                        return CoverageType.forNumber(number);
                    }
                };
        private final int value;

        private CoverageType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Four constants numbered 1 to 4 through the second constructor argument; no constant uses 0.
     */
    public enum DividendType
            implements com.google.protobuf.Internal.EnumLite {
        DT_FENHONG(0, 1),
        DT_BUFEN(1, 2),
        DT_WANNENG(2, 3),
        DT_TOULIAN(3, 4),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * For example 2 gives DT_BUFEN; numbers outside 1 to 4 give null, so a caller decoding
         * wire data must handle the null case.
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

        private static com.google.protobuf.Internal.EnumLiteMap<DividendType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DividendType>() {
                    public DividendType findValueByNumber(int number) {
                        return DividendType.forNumber(number);
                    }
                };
        private final int value;

        private DividendType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Message with three ints, a status enum, two doubles, a repeated enum list, a repeated
     * message list, a nested message and a text field. Presence of each single field is one bit of
     * bitField0_: 0x01 pageNo, 0x02 pageSize, 0x04 total, 0x08 status, 0x10 latitude, 0x20
     * longitude, 0x40 location and 0x80 remark. The two lists carry no presence bit and count as
     * present when non-empty.
     */
    public  static final class Quote extends
            com.google.protobuf.GeneratedMessageLite implements
            BenefitOrBuilder {
        /**
         * Used only by Builder.buildPartial, which assigns every field and the presence bits right
         * after this constructor returns.
         */
        private Quote(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * Used only for the default instance; fields hold plain Java defaults, such as a null
         * location_, until the static block calls initFields.
         */
        private Quote(boolean noInit) {}

        /**
         * Parsing constructor: it reads tags until the end of input or an end-group, and it fills
         * fields and lists directly, so no builder is involved.
         */
        private Quote(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs first so that fields absent from the input keep their defaults and both lists
            // start as the shared empty list.
            initFields();
            // bits of the repeated fields whose lists were created while parsing
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType; for example 8 is field 1 as a
                    // varint, 41 is field 5 as fixed 64-bit (5*8+1), and 66 is field 8
                    // length-delimited (8*8+2).
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is what readTag returns at the end of input, so it ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // If field 1 arrives twice, the later value overwrites the earlier one
                            // and the bit simply stays set; fields 2 and 3 behave the same way.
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
                            RelationToOwner value = RelationToOwner.fromValue(input.readEnum());
                            // Only a recognised number sets bit 0x08, so after an unrecognised one
                            // hasStatus stays false and status_ keeps its default from initFields.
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
                        // 49 is field 6 with wire type 1 (6*8+1), so readDouble consumes exactly
                        // eight bytes.
                        case 49:
                            bitField0_ |= 0x00000020;
                            longitude_ = input.readDouble();
                            break;
                        // Tag 56 is field 7 in unpacked form, one varint per element; the list is
                        // created on the first recognised element and marked in
                        // mutable_bitField0_, so later elements append to the same list.
                        case 56: {
                            Guarantee value = Guarantee.fromValue(input.readEnum());
                            if (value != null) {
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
                            // The loop drains only the bytes inside the pushed limit; for example
                            // a length of 3 holding three one-byte enum varints yields up to three
                            // elements, with unrecognised ones dropped. It shares the same list
                            // and mutable bit as tag 56, so packed and unpacked runs of field 7
                            // mix into one list.
                            while (input.getBytesUntilLimit() > 0) {
                                Guarantee value = Guarantee.fromValue(input.readEnum());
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
                            // Bit 0x80 of mutable_bitField0_ marks the items list as created
                            // during this parse; it is separate from bit 0x80 of bitField0_, which
                            // means remark is present.
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                items_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            items_.add(input.readMessage(PolicyValue.PARSER, extensionRegistry));
                            break;
                        // When field 9 occurs more than once, the earlier value is turned into a
                        // builder and the new one merged over it, so fields set in the later
                        // occurrence win and the others survive.
                        case 74: {
                            ClaimInfo.Builder subBuilder = null;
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
                            // The remark is kept as raw bytes here; it is decoded to a String only
                            // when getRemark is first called.
                            remark_ = input.readBytes();
                            break;
                        default:
                            // parseUnknownField skips an unrecognised field; a false return ends
                            // parsing at that tag.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still merge
                // what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped, so callers of the parser only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so a partial message also exposes unmodifiable
                // lists; lists never created stay as the empty list from initFields.
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    tags_ = Collections.unmodifiableList(tags_);
                }
                if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                    items_ = Collections.unmodifiableList(items_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared empty message, filled by the static block; mergeFrom compares against it by
         * identity.
         */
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

        /**
         * Builds a fresh builder holding the prototype's present fields and list contents;
         * toBuilder relies on this.
         */
        public static Builder newBuilder(Quote prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Presence bits for the single fields; the mask layout is given on the class.
         */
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
        /**
         * getItem delegates to List.get, so an index outside 0 to getItemCount()-1 throws
         * IndexOutOfBoundsException.
         */
        public int getItemCount() {
            return items_.size();
        }
        public PolicyValue getItem(int index) {
            return items_.get(index);
        }

        /**
         * Defaults to ClaimInfo's default instance rather than null, so getLocation returns a
         * usable value even when hasLocation is false.
         */
        private ClaimInfo location_;
        public boolean hasLocation() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public ClaimInfo getLocation() {
            return location_;
        }

        /**
         * Holds either a String or a ByteString; the two getters below switch it to whichever form
         * was last requested.
         */
        private Object remark_;
        public boolean hasRemark() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getRemark() {
            // A String is returned as is; otherwise the bytes are decoded as UTF-8.
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8; otherwise the
                // original bytes stay stored, so serialization writes them back unchanged while
                // callers see the lossy decoded text.
                if (bs.isValidUtf8()) {
                    remark_ = s;
                }
                return s;
            }
        }
        public com.google.protobuf.ByteString
        getRemarkBytes() {
            Object ref = remark_;
            // Encodes a stored String once and caches the ByteString, so later calls from writeTo
            // and getSerializedSize skip re-encoding.
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Sets every field to its default; it is called by the parsing constructor and the static
         * block, and it does not touch bitField0_.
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
         * -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Quote has no required fields, so the check reduces to caching and returning true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the sizes first; writeMessage for items and location writes a
            // length prefix taken from each nested message's size, and this call fills those
            // caches before writing starts.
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
            // Tags are written unpacked, one tag 56 per element, which is the form case 56 of the
            // parser reads; an empty list writes nothing.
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
         * The cache stays valid because a Quote does not change after construction; getRemarkBytes
         * alters only the stored form of remark_, not its bytes.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeInt32Size counts the tag byte plus the varint; for example pageNo 5 takes 2
            // bytes, while a negative int32 takes 1 tag byte plus 10 bytes.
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
                // A double always costs one tag byte plus eight fixed bytes, 9 in total, whatever
                // its value.
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, latitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, longitude_);
            }
            {
                // Each element pays its varint size plus one tag byte, because tag 56 is below 128
                // and fits in one byte; for example two elements whose numbers are below 128 cost
                // 2 data bytes plus 2 tag bytes, 4 in all.
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(tags_.get(i).getNumber());
                }
                size += dataSize;
                size += 1 * tags_.size();
            }
            // Each nested item costs its tag, its length prefix and its own serialized size, which
            // is cached inside the item by computeMessageSize.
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
         * Delegates to the parsing constructor; parsePartialFrom performs no initialization check.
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
            // The no-init constructor followed by initFields gives a default instance with every
            // presence bit clear.
            defaultInstance = new Quote(true);
            defaultInstance.initFields();
        }

        /**
         * Builder bits 0x01 to 0x20 mean the same as in Quote. 0x40 and 0x80 mean the builder owns
         * a mutable tags or items list, 0x100 means location was set and 0x200 means remark was
         * set. buildPartial translates these into the message layout.
         */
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

            /**
             * Goes through buildPartial, which also gives up ownership of the lists, so both
             * builders share them and each copies before its next add.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Quote getDefaultInstanceForType() {
                return Quote.getDefaultInstance();
            }

            /**
             * Quote.isInitialized always returns true, so the uninitialized-message exception is
             * not reached with the fields shown.
             */
            public Quote build() {
                Quote result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies fields into a new Quote and maps builder bits to message bits: 0x100 becomes
             * 0x40 and 0x200 becomes 0x80. For example, builder bits 0x301 (pageNo, location,
             * remark) become message bits 0xC1; the list-ownership bits are never carried over.
             */
            public Quote buildPartial() {
                Quote result = new Quote(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not their bit is set; an unset field carries the
                // builder's default, and hasPageNo on the result reads only the translated bit.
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
                // Wraps the owned list and clears ownership, so the message and builder share it
                // read-only; a later addTags copies first, and the built message never sees that
                // edit.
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
                // Identity check: the default instance has nothing present, so merging it would
                // change nothing.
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
                // An empty builder list simply takes the other message's list by reference, with
                // ownership cleared so the next add copies it; a non-empty list gets the other's
                // elements appended after its own.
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
                // Merged rather than replaced, so fields already set in this builder's location
                // survive unless the other location sets them too.
                if (other.hasLocation()) {
                    mergeLocation(other.getLocation());
                }
                if (other.hasRemark()) {
                    // The stored form, String or ByteString, is copied without decoding, and bit
                    // 0x200 marks it as set.
                    bitField0_ |= 0x00000200;
                    remark_ = other.remark_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete Quote from the stream and merges it into this builder, so repeated
             * calls accumulate into one builder.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Quote parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The part read before the failure is still merged by the finally block before
                    // the exception propagates.
                    parsedMessage = (Quote) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence and ownership bits; the layout is given on the class.
             */
            private int bitField0_;

            private int pageNo_ ;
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
            /**
             * Null is rejected with NullPointerException because an enum field needs a constant to
             * write its number.
             */
            public Builder setStatus(RelationToOwner value) {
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
             * Copy-on-write: a list that is shared or was taken from another message is copied
             * into a new ArrayList once, after which bit 0x40 marks the copy as owned.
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
            /**
             * Appends after ensureTagsIsMutable, so a list already handed to a built Quote is
             * never modified.
             */
            public Builder addTags(Guarantee value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags_.add(value);

                return this;
            }
            /**
             * Returns to the shared empty list and clears ownership; the next addTags then starts
             * a fresh ArrayList.
             */
            public Builder clearTags() {
                tags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            private java.util.List<PolicyValue> items_ = Collections.emptyList();
            /**
             * Same copy-on-write rule as for tags, tracked by bit 0x80.
             */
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
            /**
             * Drops the list without touching any Quote already built from it.
             */
            public Builder clearItems() {
                items_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            private ClaimInfo location_ = ClaimInfo.getDefaultInstance();
            /**
             * Replaces any earlier location outright; contrast with mergeLocation.
             */
            public Builder setLocation(ClaimInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                location_ = value;

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder mergeLocation(ClaimInfo value) {
                // Merges only when a location is already set and is not the default instance; for
                // example the first mergeLocation on a fresh builder simply stores the given
                // value.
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
            /**
             * Stores the String as given; the built message encodes it to UTF-8 lazily when it is
             * serialized or getRemarkBytes is called.
             */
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
}
