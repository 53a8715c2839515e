/*
 * Defines four small enums, each mapping its constants to wire numbers 1 and up, and one message
 * class, ProductInfo3, which reads a tagged field stream into scalars, text fields, two enum
 * fields and many repeated string lists, then writes them back in ascending field-number order.
 * Parsing runs from PARSER into the private stream constructor: initFields sets defaults, a loop
 * dispatches on each tag, and a finally block wraps every list that was filled. Presence of each
 * single-valued field is one bit of bitField0, which the has-methods read and the writer checks to
 * skip unset fields. Text fields are held as Object so they can switch between a String and a
 * com.google.a.d.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.List;

/**
 * Holds no state of its own; all behaviour lives in the nested enums and the nested message class.
 */
public final class InsuranceProto {

    /**
     * Like the interfaces declared after it, this one adds no members beyond what it extends; of
     * these interfaces, ProductInfo3 implements ClaimOrBuilder2.
     */
    public interface BenefitOrBuilder extends com.google.a.w {

    }

    public interface ClaimOrBuilder extends com.google.a.w {

    }

    public interface ContractOrBuilder extends com.google.a.w {

    }

    public interface CustomerOrBuilder extends com.google.a.w {

    }

    public interface ClaimOrBuilder2 extends com.google.a.w {

    }

    public interface ClaimOrBuilder3 extends com.google.a.w {

    }

    public interface ClaimOrBuilder4 extends com.google.a.w {

    }

    public interface RateOrBuilder extends com.google.a.w {

    }

    /**
     * Coverage category, used on the wire by its number, which runs from 1 to 3 in declaration
     * order.
     */
    public enum CoverageType implements com.google.a.o.a_2 {
//        保障类别:
//        0 定期
//        1 终身
//        2 万能

        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3);

        private static com.google.a.o.b_2<CoverageType>
                internalValueMap =
                new com.google.a.o.b_2<CoverageType>() {
                };
        private final int value;

        /**
         * The index argument is not stored; only value is kept, and a() returns it.
         */
        private CoverageType(int index, int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to a constant, for example 3 gives CT_WANNENG; any number
         * outside 1 to 3, including 0, falls through the switch and returns null.
         */
        public static CoverageType forNumber(int value) {
            CoverageType result = null;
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
            }
            return result;
        }

        /**
         * Returns the wire number given at construction, for example 2 for CT_ZHONGSHEN.
         */
        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Currency, with wire numbers 1 to 3 following the same pattern as CoverageType.
     */
    public enum CurrencyType implements com.google.a.o.a_2 {
//        货币:
//        0 人民币
//        1 港币
//        2 美金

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
         * For example 2 gives CurrencyType_HK; 0, negative numbers and anything above 3 give null.
         */
        public static CurrencyType forNumber(int value) {
            CurrencyType result = null;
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
            }
            return result;
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Customer source, with wire numbers 1 to 4; ProductInfo3 stores it as field 9.
     */
    public enum CustomerSource implements com.google.a.o.a_2 {
        //        0 陌生
//        1 转介绍
//        2 老客户
//        3 其他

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
         * Returns null for any number outside 1 to 4, which the parser's tag 72 branch relies on
         * to skip unknown values.
         */
        public static CustomerSource forNumber(int value) {
            CustomerSource result = null;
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
            }
            return result;
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Customer state, with wire numbers 1 to 3; ProductInfo3 stores it as field 10.
     */
    public enum CustomerState implements com.google.a.o.a_2 {
//        0 准客户
//        1 已签单
//        2 暂不设置

        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

        private static com.google.a.o.b_2<CustomerState>
                internalValueMap =
                new com.google.a.o.b_2<CustomerState>() {
                };
        private final int value;

        private CustomerState(int index, int value) {
            this.value = value;
        }

        /**
         * For example 1 gives CState_ZHUNKEHU, while 4 or 0 gives null.
         */
        public static CustomerState forNumber(int value) {
            CustomerState result = null;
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
            }
            return result;
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Immutable-style message whose values are set by the stream constructor; accessors expose
     * them, and the methods a(output) and b() serialize it and return its parser.
     */
    public static final class ProductInfo3 extends
            com.google.a.n
            implements ClaimOrBuilder2 {
        // Use ProductInfo3.newBuilder() to construct.
        private ProductInfo3(com.google.a.n.a_2 builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default of null or 0; the static block calls initFields
         * right after it, so the default instance never exposes null lists.
         */
        private ProductInfo3(boolean noInit) {
        }

        /**
         * Anonymous parser whose two entry points both end in the private stream constructor, so
         * every parse goes through initFields and the tag loop.
         */
        public static com.google.a.y<ProductInfo3> PARSER =
                new com.google.a.c() {
                    public ProductInfo3 parseMessage(com.google.a.e input,
                                                     com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return new ProductInfo3(input, extensionRegistry);
                    }

                    // Overrides b so that the generic entry point returns the same object
                    // parseMessage builds.
                    @Override
                    public Object b(com.google.a.e input,
                                    com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return parseMessage(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty message returned by getDefaultInstance.
         */
        private static final ProductInfo3 DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ProductInfo3(true);
            // Must follow the noInit construction; without it, the lists would stay null and a()
            // would fail on their size() calls.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Cached result of o(): -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for single-valued fields: 0x1 name, 0x2 timestamp, 0x4 count, 0x8 level,
         * 0x10 status, 0x20 source, 0x40 state, 0x80 beneficiaries, 0x100 comment, 0x200 comment2.
         */
        private int bitField0;
        /**
         * Holds either a String or a com.google.a.d; getName and getNameBytes each replace it with
         * the form they produce, so callers must not assume either type.
         */
        private Object name;
        /**
         * Repeated field 2; each other com.google.a.s field is also one repeated string field,
         * filled in wire order.
         */
        private com.google.a.s codes;
        private long timestamp;
        private int count;
        private com.google.a.s aliases;
        private com.google.a.s addressList;
        private int level;
        private int status;
        /**
         * Defaults to CSource_MOSHENG through initFields when field 9 is absent or carries an
         * unknown number.
         */
        private CustomerSource source;
        private CustomerState state;
        private com.google.a.s coverages;
        private com.google.a.s addresses;
        private com.google.a.s exclusions;
        private com.google.a.s documentList;
        private int beneficiaries;
        private Object comment;
        private com.google.a.s agents;
        private com.google.a.s coverages2;
        private com.google.a.s documents;
        private com.google.a.s aliases2;
        private Object comment2;
        private com.google.a.s attachmentList;
        private com.google.a.s memos;
        private com.google.a.s channelList;
        private com.google.a.s contacts;

        /**
         * Reads tags until a 0 tag or until a(input, extensionRegistry, tag) returns false, and
         * assigns each known field. A repeated tag for a single field overwrites the earlier
         * value, while a repeated tag for a list appends to it.
         */
        private ProductInfo3(com.google.a.e input,
                             com.google.a.k extensionRegistry)
                throws com.google.a.p {
            // Runs first so that every field absent from the stream keeps its default rather than
            // its Java null.
            initFields();
            // Bits here only record which lists were allocated during this parse; they use their
            // own layout and do not match bitField0, for example codes uses 0x2 here while
            // timestamp uses 0x2 in bitField0.
            int mutable_bitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, ORed with the wire type;
                    // a tag of 0 ends the message.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java checks every case label before default regardless of order, so this
                        // branch sees only tags with no case of their own.
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1<<3|2), matching output.a(1, ...)
                        // in the writer.
                        case 10: {
                            bitField0 |= 0x00000001;
                            name = input.l();
                            break;
                        }
                        case 18: {
                            // Allocates a fresh list on the first occurrence of field 2, so later
                            // elements append to it instead of to the value initFields gave every
                            // list field.
                            if ((mutable_bitField0 & 0x00000002)
                                    != 0x00000002) {
                                codes = new com.google.a.r();
                                mutable_bitField0 |= 0x00000002;
                            }
                            codes.a(input.l());
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0 (3<<3|0); its presence bit 0x2 is
                        // what hasTimestamp reads.
                        case 24: {
                            bitField0 |= 0x00000002;
                            timestamp = input.f();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000004;
                            count = input.g();
                            break;
                        }
                        case 42: {
                            if ((mutable_bitField0 & 0x00000010)
                                    != 0x00000010) {
                                aliases = new com.google.a.r();
                                mutable_bitField0 |= 0x00000010;
                            }
                            aliases.a(input.l());
                            break;
                        }
                        case 50: {
                            if ((mutable_bitField0 & 0x00000020)
                                    != 0x00000020) {
                                addressList = new com.google.a.r();
                                mutable_bitField0 |= 0x00000020;
                            }
                            addressList.a(input.l());
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000008;
                            level = input.g();
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00000010;
                            status = input.g();
                            break;
                        }
                        // Tag 72 is field 9 (9<<3|0); if forNumber returns null, source and bit
                        // 0x20 stay unchanged, so the value is not kept.
                        case 72: {
                            CustomerSource value = CustomerSource
                                    .forNumber(input.n());
                            if (value != null) {
                                bitField0 |= 0x00000020;
                                source = value;
                            }
                            break;
                        }
                        case 80: {
                            CustomerState value =
                                    CustomerState.forNumber(input.n());
                            if (value != null) {
                                bitField0 |= 0x00000040;
                                state = value;
                            }
                            break;
                        }
                        case 90: {
                            // Same lazy allocation as for codes, here for field 11 (90 is 11<<3|2)
                            // under bit 0x400.
                            if ((mutable_bitField0 & 0x00000400)
                                    != 0x00000400) {
                                coverages = new com.google.a.r();
                                mutable_bitField0 |= 0x00000400;
                            }
                            coverages.a(input.l());
                            break;
                        }
                        case 98: {
                            if ((mutable_bitField0 & 0x00000800)
                                    != 0x00000800) {
                                addresses = new com.google.a.r();
                                mutable_bitField0 |= 0x00000800;
                            }
                            addresses.a(input.l());
                            break;
                        }
                        case 106: {
                            if ((mutable_bitField0 & 0x00001000)
                                    != 0x00001000) {
                                exclusions = new com.google.a.r();
                                mutable_bitField0 |= 0x00001000;
                            }
                            exclusions.a(input.l());
                            break;
                        }
                        case 114: {
                            if ((mutable_bitField0 & 0x00002000)
                                    != 0x00002000) {
                                documentList = new com.google.a.r();
                                mutable_bitField0 |= 0x00002000;
                            }
                            documentList.a(input.l());
                            break;
                        }
                        // Tag 120 is field 15 (15<<3|0); this value is what getVersion returns.
                        case 120: {
                            bitField0 |= 0x00000080;
                            beneficiaries = input.g();
                            break;
                        }
                        // Tag 130 is field 16 (16<<3|2); from here on, tags need two varint bytes
                        // on the wire, which the reader handles before the switch.
                        case 130: {
                            bitField0 |= 0x00000100;
                            comment = input.l();
                            break;
                        }
                        // Tag 170 is field 21 (21<<3|2); fields 17 to 20 have no case and go to
                        // the default branch.
                        case 170: {
                            if ((mutable_bitField0 & 0x00010000)
                                    != 0x00010000) {
                                agents = new com.google.a.r();
                                mutable_bitField0 |= 0x00010000;
                            }
                            agents.a(input.l());
                            break;
                        }
                        case 178: {
                            if ((mutable_bitField0 & 0x00020000)
                                    != 0x00020000) {
                                coverages2 = new com.google.a.r();
                                mutable_bitField0 |= 0x00020000;
                            }
                            coverages2.a(input.l());
                            break;
                        }
                        case 186: {
                            if ((mutable_bitField0 & 0x00040000)
                                    != 0x00040000) {
                                documents = new com.google.a.r();
                                mutable_bitField0 |= 0x00040000;
                            }
                            documents.a(input.l());
                            break;
                        }
                        case 194: {
                            if ((mutable_bitField0 & 0x00080000)
                                    != 0x00080000) {
                                aliases2 = new com.google.a.r();
                                mutable_bitField0 |= 0x00080000;
                            }
                            aliases2.a(input.l());
                            break;
                        }
                        // Tag 202 is field 25 (25<<3|2), stored in comment2 and flagged by bit
                        // 0x200.
                        case 202: {
                            bitField0 |= 0x00000200;
                            comment2 = input.l();
                            break;
                        }
                        // Tag 250 is field 31 (31<<3|2); fields 26 to 30 have no case here.
                        case 250: {
                            if ((mutable_bitField0 & 0x00200000)
                                    != 0x00200000) {
                                attachmentList = new com.google.a.r();
                                mutable_bitField0 |= 0x00200000;
                            }
                            attachmentList.a(input.l());
                            break;
                        }
                        case 258: {
                            if ((mutable_bitField0 & 0x00400000)
                                    != 0x00400000) {
                                memos = new com.google.a.r();
                                mutable_bitField0 |= 0x00400000;
                            }
                            memos.a(input.l());
                            break;
                        }
                        case 266: {
                            if ((mutable_bitField0 & 0x00800000)
                                    != 0x00800000) {
                                channelList = new com.google.a.r();
                                mutable_bitField0 |= 0x00800000;
                            }
                            channelList.a(input.l());
                            break;
                        }
                        // Tag 274 is field 34 (34<<3|2), the highest field number this loop reads.
                        case 274: {
                            if ((mutable_bitField0 & 0x01000000)
                                    != 0x01000000) {
                                contacts = new com.google.a.r();
                                mutable_bitField0 |= 0x01000000;
                            }
                            contacts.a(input.l());
                            break;
                        }
                    }
                }
            } catch (com.google.a.p e) {
                // Passes this partly built message to e.a before rethrowing, so fields parsed
                // before the failure stay reachable through the exception.
                throw e.a(this);
            } catch (IOException e) {
                // Any IOException from the reader is rethrown as com.google.a.p with the same
                // message, so callers handle a single checked type.
                throw new com.google.a.p(e.getMessage())
                        .a(this);
            } finally {
                // Lists filled while parsing become unmodifiable
                if (((mutable_bitField0 & 0x00000002)
                        == 0x00000002)) {
                    // The finally block runs on both success and failure, so each list allocated
                    // in this parse is wrapped even when parsing stops early; lists never seen
                    // keep their initFields value.
                    codes = new com.google.a.ah(codes);
                }
                if (((mutable_bitField0 & 0x00000010)
                        == 0x00000010)) {
                    aliases = new com.google.a.ah(aliases);
                }
                if (((mutable_bitField0 & 0x00000020)
                        == 0x00000020)) {
                    addressList = new com.google.a.ah(addressList);
                }
                if (((mutable_bitField0 & 0x00000400)
                        == 0x00000400)) {
                    coverages = new com.google.a.ah(coverages);
                }
                if (((mutable_bitField0 & 0x00000800)
                        == 0x00000800)) {
                    addresses = new com.google.a.ah(addresses);
                }
                if (((mutable_bitField0 & 0x00001000)
                        == 0x00001000)) {
                    exclusions = new com.google.a.ah(exclusions);
                }
                if (((mutable_bitField0 & 0x00002000)
                        == 0x00002000)) {
                    documentList = new com.google.a.ah(documentList);
                }
                if (((mutable_bitField0 & 0x00010000)
                        == 0x00010000)) {
                    agents = new com.google.a.ah(agents);
                }
                if (((mutable_bitField0 & 0x00020000)
                        == 0x00020000)) {
                    coverages2 = new com.google.a.ah(coverages2);
                }
                if (((mutable_bitField0 & 0x00040000)
                        == 0x00040000)) {
                    documents = new com.google.a.ah(documents);
                }
                if (((mutable_bitField0 & 0x00080000)
                        == 0x00080000)) {
                    aliases2 = new com.google.a.ah(aliases2);
                }
                if (((mutable_bitField0 & 0x00200000)
                        == 0x00200000)) {
                    attachmentList = new com.google.a.ah(
                            attachmentList);
                }
                if (((mutable_bitField0 & 0x00400000)
                        == 0x00400000)) {
                    memos = new com.google.a.ah(memos);
                }
                if (((mutable_bitField0 & 0x00800000)
                        == 0x00800000)) {
                    channelList = new com.google.a.ah(channelList);
                }
                if (((mutable_bitField0 & 0x01000000)
                        == 0x01000000)) {
                    contacts = new com.google.a.ah(contacts);
                }
                bY();
            }
        }

        /**
         * Builders come from ContactInfoBuilder.create(), not from this class.
         */
        public static ContactInfoBuilder newBuilder() {
            return ContactInfoBuilder.create();
        }

        /**
         * Sets every text field to an empty string, every number to 0, every list to the shared
         * com.google.a.r.a value, and both enums to their number-1 constants.
         */
        private void initFields() {
            name = "";
            codes = com.google.a.r.a;
            timestamp = 0L;
            count = 0;
            aliases = com.google.a.r.a;
            addressList = com.google.a.r.a;
            level = 0;
            status = 0;
            // Default source and state are the constants with wire number 1, not null.
            source = CustomerSource.CSource_MOSHENG;
            state = CustomerState.CState_ZHUNKEHU;
            coverages = com.google.a.r.a;
            addresses = com.google.a.r.a;
            exclusions = com.google.a.r.a;
            documentList = com.google.a.r.a;
            beneficiaries = 0;
            comment = "";
            agents = com.google.a.r.a;
            coverages2 = com.google.a.r.a;
            documents = com.google.a.r.a;
            aliases2 = com.google.a.r.a;
            comment2 = "";
            attachmentList = com.google.a.r.a;
            memos = com.google.a.r.a;
            channelList = com.google.a.r.a;
            contacts = com.google.a.r.a;
        }

        /**
         * Starts from an empty builder and merges every field of prototype into it.
         */
        public static ContactInfoBuilder newBuilderFrom(
                ProductInfo3 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ProductInfo3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns field 12, stored in addresses; the getter name and the field name differ, so
         * follow the field number when changing either.
         */
        public List<String> getPages() {
            return addresses;
        }

        public List<String> getSections() {
            return exclusions;
        }

        public List<String> getItems() {
            return documentList;
        }

        /**
         * Reads bit 0x80, which is set only by tag 120.
         */
        public boolean hasVersion() {
            return (bitField0 & 0x00000080)
                    == 0x00000080;
        }

        /**
         * Returns field 15 from beneficiaries, or 0 when the field was absent.
         */
        public int getVersion() {
            return beneficiaries;
        }

        public boolean hasSummary() {
            return (bitField0 & 0x00000100)
                    == 0x00000100;
        }

        /**
         * On the first call, converts a String held in comment into com.google.a.d and stores that
         * form, so later calls return the same object without converting again.
         */
        public com.google.a.d getSummaryBytes() {
            Object ref = comment;
            if (ref instanceof String) {
                com.google.a.d b =
                        com.google.a.d
                                .a((String) ref);
                comment = b;
                return b;
            } else {
                return ((com.google.a.d) ref);
            }
        }

        /**
         * Returns field 21; getCoverages, getRiders and getBeneficiaries return fields 22, 23 and
         * 24 in the same way.
         */
        public List<String> getRates() {
            return agents;
        }

        public List<String> getCoverages() {
            return coverages2;
        }

        public List<String> getRiders() {
            return documents;
        }

        public List<String> getBeneficiaries() {
            return aliases2;
        }

        /**
         * Bit 0x200 marks field 25, held in comment2.
         */
        public boolean hasComment() {
            return (bitField0 & 0x00000200)
                    == 0x00000200;
        }

        /**
         * Same conversion and caching as getSummaryBytes, applied to comment2.
         */
        public com.google.a.d getCommentBytes() {
            Object ref = comment2;
            if (ref instanceof String) {
                com.google.a.d b =
                        com.google.a.d
                                .a((String) ref);
                comment2 = b;
                return b;
            } else {
                return ((com.google.a.d) ref);
            }
        }

        /**
         * Returns field 31; getMemos, getDocuments and getContacts return fields 32, 33 and 34.
         */
        public List<String> getAttachments() {
            return attachmentList;
        }

        public List<String> getMemos() {
            return memos;
        }

        public List<String> getDocuments() {
            return channelList;
        }

        public List<String> getContacts() {
            return contacts;
        }

        /**
         * Has no required fields to check, so it returns true on every call; the byte only saves
         * recomputing after the first call.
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
         * Copies this message into a new builder through newBuilderFrom, leaving this instance
         * untouched.
         */
        public ContactInfoBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Returns element index of field 2; an index outside 0 to getTagsCount()-1 breaks the
         * List.get contract.
         */
        public String getTags(int index) {
            return codes.get(index);
        }

        /**
         * Writes fields in ascending number order: single fields only when their presence bit is
         * set, and lists one element per entry, so an empty list writes nothing.
         */
        @Override
        public void a(
                com.google.a.f output)
                throws IOException {
            p();
            if (((bitField0 & 0x00000001)
                    == 0x00000001)) {
                // Goes through getNameBytes, which may replace a String in name with its
                // com.google.a.d form as a side effect.
                output.a(1, getNameBytes());
            }
            for (int i = 0; i < codes.size(); i++) {
                output.a(2, codes
                        .c(i));
            }
            if (((bitField0 & 0x00000002)
                    == 0x00000002)) {
                output.b(3, timestamp);
            }
            if (((bitField0 & 0x00000004)
                    == 0x00000004)) {
                output.a(4, count);
            }
            for (int i = 0; i < aliases.size(); i++) {
                output.a(5, aliases.c(i));
            }
            for (int i = 0; i < addressList.size(); i++) {
                output.a(6,
                        addressList.c(i));
            }
            if (((bitField0 & 0x00000008)
                    == 0x00000008)) {
                output.a(7, level);
            }
            if (((bitField0 & 0x00000010)
                    == 0x00000010)) {
                output.a(8, status);
            }
            if (((bitField0 & 0x00000020)
                    == 0x00000020)) {
                // Writes the enum's wire number from a(), for example 2 for CSource_ZHUANJIESHAO.
                output.d(9, source.a());
            }
            if (((bitField0 & 0x00000040)
                    == 0x00000040)) {
                output.d(10, state.a());
            }
            for (int i = 0; i < coverages.size(); i++) {
                output.a(11, coverages
                        .c(i));
            }
            for (int i = 0; i < addresses.size(); i++) {
                output.a(12, addresses
                        .c(i));
            }
            for (int i = 0; i < exclusions.size(); i++) {
                output.a(13, exclusions
                        .c(i));
            }
            for (int i = 0; i < documentList.size(); i++) {
                output.a(14,
                        documentList.c(i));
            }
            if (((bitField0 & 0x00000080)
                    == 0x00000080)) {
                // Field 15 is written from beneficiaries only when bit 0x80 was set during
                // parsing.
                output.a(15, beneficiaries);
            }
            if (((bitField0 & 0x00000100)
                    == 0x00000100)) {
                output.a(16, getSummaryBytes());
            }
            // After field 16 the writer jumps to 21, and later from 25 to 31, mirroring the
            // numbers the parser reads.
            for (int i = 0; i < agents.size(); i++) {
                output.a(21, agents.c(i));
            }
            for (int i = 0; i < coverages2.size(); i++) {
                output.a(22, coverages2
                        .c(i));
            }
            for (int i = 0; i < documents.size(); i++) {
                output.a(23, documents
                        .c(i));
            }
            for (int i = 0; i < aliases2.size(); i++) {
                output.a(24, aliases2
                        .c(i));
            }
            if (((bitField0 & 0x00000200)
                    == 0x00000200)) {
                output.a(25, getCommentBytes());
            }
            for (int i = 0; i < attachmentList.size(); i++) {
                output.a(31,
                        attachmentList.c(i));
            }
            for (int i = 0; i < memos.size(); i++) {
                output.a(32, memos.c(i));
            }
            for (int i = 0; i < channelList.size(); i++) {
                output.a(33,
                        channelList.c(i));
            }
            for (int i = 0; i < contacts.size(); i++) {
                output.a(34, contacts
                        .c(i));
            }
        }

        /**
         * Hands the whole array to PARSER.b, which ends in the stream constructor; parse failures
         * surface as com.google.a.p.
         */
        public static ProductInfo3 parseFrom(
                byte[] data) throws com.google.a.p {
            return PARSER.b(data);
        }

        /**
         * Returns the same static PARSER for every instance.
         */
        @Override
        public com.google.a.y<ProductInfo3> b() {
            return PARSER;
        }

        /**
         * Indexes field 6, stored in addressList.
         */
        public String getEmails(int index) {
            return addressList.get(index);
        }

        public String getPages(int index) {
            return addresses.get(index);
        }

        /**
         * Bit 0x1 is set only when tag 10 was read, so an empty name still counts as present if it
         * came from the stream.
         */
        public boolean hasName() {
            return (bitField0 & 0x00000001)
                    == 0x00000001;
        }

        /**
         * Decodes a stored com.google.a.d with e(); the String result replaces the field only when
         * f() returns true, otherwise each call decodes again.
         */
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.a.d bs =
                        ((com.google.a.d) ref);
                String s = bs.e();
                if (bs.f()) {
                    name = s;
                }
                return s;
            }
        }

        public String getSections(int index) {
            return exclusions.get(index);
        }

        /**
         * Reverse of getName: turns a String into com.google.a.d once and keeps that form in name.
         */
        public com.google.a.d getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                com.google.a.d b =
                        com.google.a.d
                                .a((String) ref);
                name = b;
                return b;
            } else {
                return ((com.google.a.d) ref);
            }
        }

        public String getItems(int index) {
            return documentList.get(index);
        }

        /**
         * After a parse that read field 2, this is the list wrapped in the finally block;
         * otherwise it is the initFields value.
         */
        public List<String> getTagsList() {
            return codes;
        }

        /**
         * Counts field 2 elements; 0 when the tag never appeared.
         */
        public int getTagsCount() {
            return codes.size();
        }

        public boolean hasTimestamp() {
            return (bitField0 & 0x00000002)
                    == 0x00000002;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Bit 0x4 marks field 4, stored in count and returned by getPriority.
         */
        public boolean hasPriority() {
            return (bitField0 & 0x00000004)
                    == 0x00000004;
        }

        public int getPriority() {
            return count;
        }

        /**
         * Returns field 5, stored in aliases.
         */
        public List<String> getAliasesList() {
            return aliases;
        }

        public List<String> getEmailsList() {
            return addressList;
        }

        /**
         * Counts field 6 elements, the valid index range for getEmails.
         */
        public int getEmailsCount() {
            return addressList.size();
        }

    }

}
