/*
 * Defines Protocol Buffers lite types for insurance data: enums that map wire numbers to
 * constants, a BillInfo message with its Builder, and a FeeInfo message that can be parsed from a
 * stream. Bytes enter through a type's PARSER, which calls a private stream constructor. That
 * constructor reads tags into fields, sets presence bits and freezes the repeated lists it filled.
 * A Builder gathers values and hands them to a new message in buildPartial. getSerializedSize and
 * writeTo turn a message back into bytes, with the size memoized in the message. Each message
 * records which optional fields are present in an int bitmask, and the parser, builder and writer
 * all read and set it.
 */
package com.lorvatia.proto;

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
 * Only holds nested static types and has no state of its own, so every message and enum here is
 * reached through it as a qualifier.
 */
public final class InsuranceProto {

    /**
     * These interfaces add nothing to MessageLiteOrBuilder. They only give each message type a
     * named interface to implement, and nothing here depends on their members.
     */
    public interface ClaimOrBuilder extends MessageLiteOrBuilder {
    }

    public interface BenefitOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface ContractOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RateOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CustomerOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ExclusionOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ClaimOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface SettingOrBuilder extends MessageLiteOrBuilder {
    }

    public interface BillInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Like the other enums here, each constant carries a wire number, and valueOf(int) turns a
     * number read from a stream back into a constant. The first constructor argument is accepted
     * but never stored.
     */
    public enum CustomerState implements Internal.EnumLite {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3),
        ;

        /**
         * Returns the wire number written for this constant, not its ordinal. For example,
         * CState_ZHUNKEHU is ordinal 0 but returns 1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Lookup adapter of the shape the protobuf runtime expects. It only forwards to
         * valueOf(int), so any number without a constant maps to null.
         */
        private static Internal.EnumLiteMap<CustomerState>
                internalValueMap =
                new Internal.EnumLiteMap<CustomerState>() {
                    public CustomerState findValueByNumber(int number) {
                        return CustomerState.valueOf(number);
                    }
                };

        /**
         * Overloads the String-based Enum.valueOf. It returns null instead of throwing for numbers
         * outside 1 to 3, such as 0 or 4, so callers must check for null.
         */
        public static CustomerState valueOf(int value) {
            CustomerState result;
            switch (value) {
                case 1:
                    result = CState_ZHUNKEHU;
                    break;
                case 2:
                    result = CState_YIQIANDAN;
                    break;
                case 3:
                    result = CState_ZANBUSHEZHI;
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        /**
         * The wire number. It is the second constructor argument; the first (index) is discarded.
         */
        private final int value;

        /**
         * index mirrors the declaration order but is not kept. ordinal() already gives that
         * position.
         */
        private CustomerState(int index, int value) {
            this.value = value;
        }

    }

    public enum CustomerSource implements Internal.EnumLite {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4),
        ;

        public final int getNumber() {
            return value;
        }

        private static Internal.EnumLiteMap<CustomerSource>
                internalValueMap =
                new Internal.EnumLiteMap<CustomerSource>() {
                    public CustomerSource findValueByNumber(int number) {
                        return CustomerSource.valueOf(number);
                    }
                };

        /**
         * Maps 1 to 4 onto the four constants and returns null otherwise. For example, 5 yields
         * null rather than an exception.
         */
        public static CustomerSource valueOf(int value) {
            CustomerSource result;
            switch (value) {
                case 1:
                    result = CSource_MOSHENG;
                    break;
                case 2:
                    result = CSource_ZHUANJIESHAO;
                    break;
                case 3:
                    result = CSource_LAOKEHU;
                    break;
                case 4:
                    result = CSource_QITA;
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        private final int value;

        private CustomerSource(int index, int value) {
            this.value = value;
        }

    }

    public enum CoverageType implements Internal.EnumLite {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3),
        ;

        public final int getNumber() {
            return value;
        }

        private static Internal.EnumLiteMap<CoverageType>
                internalValueMap =
                new Internal.EnumLiteMap<CoverageType>() {
                    public CoverageType findValueByNumber(int number) {
                        return CoverageType.valueOf(number);
                    }
                };

        /**
         * Decodes the wire number into a constant and returns null for anything other than 1, 2 or
         * 3.
         */
        public static CoverageType valueOf(int value) {
            CoverageType result;
            switch (value) {
                case 1:
                    result = CT_DINGQI;
                    break;
                case 2:
                    result = CT_ZHONGSHEN;
                    break;
                case 3:
                    result = CT_WANNENG;
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        private final int value;

        private CoverageType(int index, int value) {
            this.value = value;
        }

    }

    public enum CurrencyType implements Internal.EnumLite {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3),
        ;

        public final int getNumber() {
            return value;
        }

        private static Internal.EnumLiteMap<CurrencyType>
                internalValueMap =
                new Internal.EnumLiteMap<CurrencyType>() {
                    public CurrencyType findValueByNumber(int number) {
                        return CurrencyType.valueOf(number);
                    }
                };

        /**
         * Used by FeeInfo's parser for field 24. A null result there leaves currency_ unset, so an
         * unknown currency number is silently dropped.
         */
        public static CurrencyType valueOf(int value) {
            CurrencyType result;
            switch (value) {
                case 1:
                    result = CurrencyType_RMB;
                    break;
                case 2:
                    result = CurrencyType_HK;
                    break;
                case 3:
                    result = CurrencyType_US;
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        private final int value;

        private CurrencyType(int index, int value) {
            this.value = value;
        }

    }

    public enum DwellingType implements Internal.EnumLite {
        DT_House(0, 1),
        DT_Other(1, 2),
        ;

        public final int getNumber() {
            return value;
        }

        private static Internal.EnumLiteMap<DwellingType>
                internalValueMap =
                new Internal.EnumLiteMap<DwellingType>() {
                    public DwellingType findValueByNumber(int number) {
                        return DwellingType.valueOf(number);
                    }
                };

        /**
         * Handles just 1 and 2. Every other value, including 0, gives null.
         */
        public static DwellingType valueOf(int value) {
            DwellingType result;
            switch (value) {
                case 1:
                    result = DT_House;
                    break;
                case 2:
                    result = DT_Other;
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        private final int value;

        private DwellingType(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Message with four optional scalar fields (numbers 1 to 4) and a repeated int field (number
     * 5). Presence of the scalars lives in bitField0_ bits 0x1 to 0x8, and the list is always
     * non-null.
     */
    public static final class BillInfo extends
            GeneratedMessageLite implements
            BillInfoOrBuilder {
        // Use BillInfo.newBuilder() to construct.
        private BillInfo(GeneratedMessageLite.Builder builder) {
            // The Builder copies its values into the new instance after this constructor in
            // buildPartial. The -1 markers mean neither the initialization check nor the size has
            // been computed yet.
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only to create the default instance. It bypasses the Builder and leaves the fields
         * to initFields in the static block.
         */
        private BillInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private static final BillInfo defaultInstance;

        /**
         * Shared immutable instance whose fields hold the defaults set by initFields and whose
         * presence bits are all clear. Builder.mergeFrom compares against it by identity to skip
         * work.
         */
        public static BillInfo getDefaultInstance() {
            return defaultInstance;
        }

        public BillInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets the defaults that getters return when a field is absent. The parsing constructor
         * calls it before reading, so any field not in the input keeps these values. The empty
         * list is immutable, which is why Builder and parser replace it rather than add to it.
         */
        private void initFields() {
            pageIndex_ = 0;
            title_ = "";
            summary_ = "";
            remark_ = "";
            ids_ = java.util.Collections.emptyList();
            ;
        }

        /**
         * Presence bits for fields 1 to 4: 0x1 pageIndex, 0x2 title, 0x4 summary, 0x8 remark. The
         * repeated ids field has no bit here and is present exactly when the list is non-empty.
         */
        private int bitField0_;
        private int pageIndex_;

        public boolean hasPageIndex() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getPageIndex() {
            return pageIndex_;
        }

        /**
         * Holds either a String or a ByteString. Parsing stores a ByteString, while the defaults
         * and Builder may store a String, and getTitleBytes converts lazily.
         */
        private Object title_;

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * When the field still holds a String, encodes it to UTF-8 once and stores the ByteString
         * back in title_. Later calls, including those from getSerializedSize and writeTo, then
         * reuse it without encoding again.
         */
        public ByteString
        getTitleBytes() {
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

        /**
         * Uses the same lazy String-to-ByteString caching as getTitleBytes, applied to summary_.
         */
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

        /**
         * Uses the same lazy String-to-ByteString caching as getTitleBytes, applied to remark_.
         */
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

        /**
         * Read-only by the time a message is visible to callers. It holds the shared empty list,
         * the list frozen by the parser's finally block, or the list wrapped by
         * Builder.buildPartial.
         */
        private java.util.List<Integer> ids_;

        public java.util.List<Integer>
        getIdsList() {
            return ids_;
        }

        private byte memoizedIsInitialized;

        /**
         * Caches its answer in memoizedIsInitialized: 1 for true, 0 for false, -1 for not yet
         * checked. BillInfo has no required fields, so the first call stores 1 and every call
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order, each only when its presence bit is set, then every ids
         * element as its own tag-5 varint. Calling getSerializedSize first fills the size cache
         * and converts any String fields to ByteString before anything is written.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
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
            // Writes ids unpacked, one tag per element, so [7, 8] is emitted as tag 5, 7, tag 5,
            // 8. The parser accepts this form and the packed one.
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt32(5, ids_.get(i));
            }
        }

        private int memoizedSerializedSize;

        /**
         * Memoized because a message is not changed after construction. A value other than -1 is
         * returned at once. The sum must match exactly the bytes writeTo emits.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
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
                // Each element costs its varint length plus one tag byte, because tag 40 fits in a
                // single byte. For example, ids [1, 300] give dataSize 1 + 2 = 3, plus 2 tag
                // bytes, which adds 5.
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(ids_.get(i));
                }
                size += dataSize;
                size += 1 * getIdsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Entry point for decoding. parsePartialFrom builds through the stream constructor and
         * skips the initialization check, which for BillInfo always passes anyway.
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

        /**
         * Reads tags until the end of input (tag 0), or until parseUnknownField reports a group
         * end. Each known tag sets its field and presence bit, and a field that appears more than
         * once keeps its last value.
         */
        private BillInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local flag marking that ids_ was replaced by a fresh ArrayList during this parse.
            // The finally block uses it to freeze only a list this constructor allocated.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // A tag is the field number shifted left by 3 plus the wire type. So 8 is
                    // field 1 as a varint, 18, 26 and 34 are fields 2 to 4 as length-delimited
                    // data, 40 is field 5 as one varint and 42 is field 5 packed. Java matches the
                    // labels regardless of their order, so the early default still only catches
                    // unknown tags.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped, or kept by the runtime. A false result
                            // means an end-group tag was read, which ends this message.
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
                        // Replaces the immutable default list with a mutable one on the first
                        // element only. Later tag-40 entries append to the same list.
                        case 40: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            ids_.add(input.readInt32());
                            break;
                        }
                        // Packed form: a length prefix followed by raw varints. pushLimit confines
                        // the reads to that length. The list is allocated only when the payload is
                        // non-empty, so a zero-length packed field leaves the default empty list.
                        // popLimit restores the outer limit.
                        case 42: {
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
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as the protobuf exception type, with the
                // partial message attached in the same way.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message handed out with an
                // exception never exposes a mutable list.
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

        /**
         * Starts a Builder pre-filled from prototype. Only the fields whose presence bits are set,
         * plus any ids, are copied.
         */
        public static Builder newBuilder(BillInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of BillInfo, with its own presence bits and field copies. Bit 0x10
         * in its bitField0_ means ids_ is a private ArrayList that may be modified in place.
         */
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

            /**
             * Copies by building a partial message and merging it into a new Builder. buildPartial
             * hands off the ids list, so afterwards both builders treat it as shared and copy it
             * before any change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public BillInfo getDefaultInstanceForType() {
                return BillInfo.getDefaultInstance();
            }

            /**
             * Checks the result before returning it. BillInfo.isInitialized always returns true,
             * so the exception path is never reached for this type.
             */
            public BillInfo build() {
                BillInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the values into a new message and moves the presence bits for fields 1 to 4
             * across. The field values are copied unconditionally, because presence is carried
             * only by the bits.
             */
            public BillInfo buildPartial() {
                BillInfo result = new BillInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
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
                // Instead of copying the list, wraps it as unmodifiable and clears the Builder's
                // mutable bit. The message and Builder then share one list, and the Builder's next
                // change goes through ensureIdsIsMutable, which copies first and leaves the built
                // message untouched.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.ids_ = ids_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites each scalar that is present in other and appends other's ids to this
             * Builder's ids. A field absent in other leaves the Builder's value as it was. Merging
             * the default instance returns at once.
             */
            public Builder mergeFrom(BillInfo other) {
                if (other == BillInfo.getDefaultInstance()) return this;
                if (other.hasPageIndex()) {
                    setPageIndex(other.getPageIndex());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    // Shares the stored String or ByteString object instead of converting it. Both
                    // are immutable, so sharing is harmless.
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
                // When this Builder has no ids, it adopts other's read-only list and clears the
                // mutable bit, avoiding a copy until the next change. Otherwise it makes its own
                // list mutable and appends, so [1] merged with [2, 3] gives [1, 2, 3].
                if (!other.ids_.isEmpty()) {
                    if (ids_.isEmpty()) {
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

            /**
             * Parses a whole message from the stream and merges it into this Builder. If parsing
             * fails, the finally block still merges whatever was read, and the exception is then
             * rethrown, so the Builder keeps the partial data.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BillInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BillInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence bits 0x1 to 0x8 match those of BillInfo. Bit 0x10 is the ids ownership flag
             * described on the class.
             */
            private int bitField0_;

            private int pageIndex_;

            public Builder setPageIndex(int value) {
                bitField0_ |= 0x00000001;
                pageIndex_ = value;
                return this;
            }

            /**
             * Defaults to an empty String. It can later hold a ByteString shared from a merged
             * message, and getTitleBytes on the built message converts either form.
             */
            private Object title_ = "";

            private Object summary_ = "";

            private Object remark_ = "";

            /**
             * Starts as the shared immutable empty list. ensureIdsIsMutable must run before any
             * in-place change.
             */
            private java.util.List<Integer> ids_ = java.util.Collections.emptyList();
            ;

            /**
             * Copies the current list into a new ArrayList the first time the Builder changes it.
             * This protects lists shared with built messages or adopted in mergeFrom, and later
             * calls reuse the copy.
             */
            private void ensureIdsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    ids_ = new java.util.ArrayList<Integer>(ids_);
                    bitField0_ |= 0x00000010;
                }
            }

        }

        static {
            // Runs after PARSER is initialized, since static initializers run in textual order.
            // initFields must follow construction because the no-init constructor leaves the
            // fields null.
            defaultInstance = new BillInfo(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Message with scalar fields and many repeated fields that is decoded only through PARSER and
     * its stream constructor. It implements SettingOrBuilder rather than an interface named after
     * itself.
     */
    public static final class FeeInfo extends
            GeneratedMessageLite implements
            SettingOrBuilder {
        // Use FeeInfo.newBuilder() to construct.
        private FeeInfo(GeneratedMessageLite.Builder builder) {
            // The memoized fields are already -1 through their declaration initializers, which
            // also run for this constructor.
            super(builder);
        }

        private FeeInfo(boolean noInit) {
        }

        /**
         * Built at class initialization. The static block below must run before the instance's
         * fields hold their defaults.
         */
        private static final FeeInfo defaultInstance = new FeeInfo(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Presence bits for the scalar fields: 0x1 code, 0x2 limit, 0x4 maxAge, 0x8 frequency,
         * 0x10 deductible, 0x20 rate, 0x40 premium, 0x80 currency. The repeated fields have no bit
         * here.
         */
        private int bitField0;
        private int code_;
        private java.util.List<Integer> codes_;
        private java.util.List<Integer> bonusRates_;
        private java.util.List<Integer> levels_;
        /**
         * String lists held as LazyStringList so the parser can store raw ByteStrings and leave
         * UTF-8 decoding until access.
         */
        private LazyStringList names_;
        private java.util.List<Integer> tags_;
        private LazyStringList labels_;
        private int limit_;
        private int maxAge_;
        private FeeCalculationType frequency_;
        private java.util.List<Double> rates_;
        private int deductible_;
        private LazyStringList descriptions_;
        private double rate_;
        private int premium_;
        private LazyStringList amounts_;
        private java.util.List<Integer> counts_;
        private CurrencyType currency_;

        /**
         * Follows the same -1 = not yet computed convention as BillInfo, but is set by
         * initializers instead of in each constructor.
         */
        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        public static Parser<FeeInfo> PARSER =
                new AbstractParser<FeeInfo>() {
                    public FeeInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FeeInfo(input, extensionRegistry);
                    }
                };

        /**
         * Tag decoding follows BillInfo: each scalar read sets its bit in bitField0, and each
         * repeated field accepts single values and packed runs. For example, 89 is field 11 as a
         * 64-bit double and 90 the same field packed, 161 is field 20 as a double, and 178 is
         * field 22 as length-delimited bytes.
         */
        private FeeInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local ownership flags, one per repeated list allocated in this parse. The bits are
            // not sequential: rates_ uses 0x800, descriptions_ 0x80, amounts_ 0x8000 and counts_
            // 0x10000. The finally block must test the same bit each case sets.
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
                            bitField0 |= 0x00000001;
                            code_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                codes_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            codes_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            // Packed codes: reads varints only up to the length prefix. A
                            // zero-length payload allocates nothing and leaves codes_ as
                            // initFields set it.
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() >
                                    0) {
                                codes_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                codes_.add(input.readInt32());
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
                                levels_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            levels_.add(input.readInt32());
                            break;
                        }
                        case 34: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() >
                                    0) {
                                levels_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                levels_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                // Each string arrives as raw bytes and is appended undecoded.
                                // UTF-8 conversion happens later, when the LazyStringList element
                                // is read.
                                names_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            names_.add(input.readBytes());
                            break;
                        }
                        case 48: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                tags_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            tags_.add(input.readInt32());
                            break;
                        }
                        case 50: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() >
                                    0) {
                                tags_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                tags_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                labels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            labels_.add(input.readBytes());
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00000002;
                            limit_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0 |= 0x00000004;
                            maxAge_ = input.readInt32();
                            break;
                        }
                        case 80: {
                            // An enum number with no FeeCalculationType constant gives null.
                            // frequency_ and its presence bit then stay unchanged, so the value is
                            // dropped.
                            int rawValue = input.readEnum();
                            FeeCalculationType value = FeeCalculationType.valueOf(rawValue);
                            if (value != null) {
                                bitField0 |= 0x00000008;
                                frequency_ = value;
                            }
                            break;
                        }
                        // Wire type 1 means 8 fixed bytes, so every element is read with
                        // readDouble and no varint decoding.
                        case 89: {
                            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                                rates_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            rates_.add(input.readDouble());
                            break;
                        }
                        case 90: {
                            // Packed doubles: a 24-byte payload, for example, yields three values
                            // before getBytesUntilLimit reaches 0.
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
                            bitField0 |= 0x00000010;
                            deductible_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                descriptions_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            descriptions_.add(input.readBytes());
                            break;
                        }
                        // rate_ is a single double at field 20, separate from the repeated rates_
                        // at field 11.
                        case 161: {
                            bitField0 |= 0x00000020;
                            rate_ = input.readDouble();
                            break;
                        }
                        case 168: {
                            bitField0 |= 0x00000040;
                            premium_ = input.readInt32();
                            break;
                        }
                        case 178: {
                            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                                amounts_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            amounts_.add(input.readBytes());
                            break;
                        }
                        case 184: {
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                                counts_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            counts_.add(input.readInt32());
                            break;
                        }
                        case 186: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000) && input.getBytesUntilLimit() >
                                    0) {
                                counts_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                counts_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // CurrencyType.valueOf recognises only 1 to 3. Any other number leaves
                        // currency_ unset and bit 0x80 clear.
                        case 192: {
                            int rawValue = input.readEnum();
                            CurrencyType value = CurrencyType.valueOf(
                                    rawValue);
                            if (value != null) {
                                bitField0 |= 0x00000080;
                                currency_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly built message so callers can recover the fields read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps every list this parse allocated as read-only, including on failure. Lists
                // it never touched keep whatever initFields assigned.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    codes_ = java.util.Collections.unmodifiableList(codes_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    bonusRates_ = java.util.Collections.unmodifiableList(bonusRates_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    levels_ = java.util.Collections.unmodifiableList(levels_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    // String lists get the lazy-string wrapper instead of
                    // Collections.unmodifiableList, so lazy UTF-8 decoding still works for reads
                    // through the frozen list.
                    names_ = new UnmodifiableLazyStringList(names_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    tags_ = java.util.Collections.unmodifiableList(tags_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    labels_ = new UnmodifiableLazyStringList(labels_);
                }
                if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                    rates_ = java.util.Collections.unmodifiableList(rates_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    descriptions_ = new UnmodifiableLazyStringList(descriptions_);
                }
                if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                    amounts_ = new UnmodifiableLazyStringList(amounts_);
                }
                if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                    counts_ = java.util.Collections.unmodifiableList(counts_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns a fresh Builder from Builder.create(). It is the way to obtain a Builder that
         * the comment above the first constructor refers to.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

    }

}
