/*
 * Defines insurance-related enum codes and ClientProfile, a message type that reads itself from a
 * tagged binary stream and writes itself back in the protobuf wire layout. Parsing runs in a
 * private constructor reached through PARSER. It loops over tags, stores each recognised field and
 * sets that field's presence bit in bitField0_. It also collects three repeated integer fields
 * into lists that are made read-only when the loop ends. p() computes and caches the encoded size,
 * and a(output) calls p() and then writes present scalars and every list element in field-number
 * order. Builders come from newBuilder, toBuilder and s(), which all lead to Builder.create and
 * mergeFrom.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the enums, the marker interfaces and ClientProfile as nested types, with no members of its
 * own.
 */
public final class InsuranceProto {

    // ==================== 枚举 ====================

    public enum DwellingType implements com.google.a.o.a_2 {
        /**
         * The first constructor argument is discarded. The second becomes the number returned by
         * a() and matched by forNumber, so DT_House is 1, DT_Other is 2, and no constant uses 0.
         */
        DT_House(0, 1), DT_Other(1, 2);
        private final int value;
        @Override
        public final int a() { return value; }
        /**
         * Returns null for any number without a constant, such as 0 or 3, so callers must check
         * for null before using the result.
         */
        public static DwellingType forNumber(int v) {
            switch (v) { case 1: return DT_House; case 2: return DT_Other; default: return null; }
        }
        DwellingType(int i, int v) { this.value = v; }
        /**
         * Delegates to forNumber, so it gives the same null for unknown numbers.
         */
        private static com.google.a.o.b_2<DwellingType> internalValueMap = new com.google.a.o.b_2<DwellingType>() {
            public DwellingType b(int n) { return DwellingType.forNumber(n); }
        };
    }

    public enum CoverageType implements com.google.a.o.a_2 {
        /**
         * Numbers run 1 to 3 from the second constructor argument. The first argument is not
         * stored.
         */
        CT_DINGQI(0, 1), CT_ZHONGSHEN(1, 2), CT_WANNENG(2, 3);
        private final int value;
        @Override
        public final int a() { return value; }
        public static CoverageType forNumber(int v) {
            // Unmatched numbers, including 0, yield null.
            switch (v) { case 1: return CT_DINGQI; case 2: return CT_ZHONGSHEN; case 3: return CT_WANNENG; default: return null; }
        }
        CoverageType(int i, int v) { this.value = v; }
        private static com.google.a.o.b_2<CoverageType> internalValueMap = new com.google.a.o.b_2<CoverageType>() {
            public CoverageType b(int n) { return CoverageType.forNumber(n); }
        };
    }

    public enum CurrencyType implements com.google.a.o.a_2 {
        /**
         * Same layout as the other enums: the wire numbers are 1, 2 and 3, and the first argument
         * is ignored.
         */
        CurrencyType_RMB(0, 1), CurrencyType_HK(1, 2), CurrencyType_US(2, 3);
        private final int value;
        @Override
        public final int a() { return value; }
        /**
         * Any number outside 1 to 3 gives null.
         */
        public static CurrencyType forNumber(int v) {
            switch (v) { case 1: return CurrencyType_RMB; case 2: return CurrencyType_HK;
                case 3: return CurrencyType_US; default: return null; }
        }
        CurrencyType(int i, int v) { this.value = v; }
        private static com.google.a.o.b_2<CurrencyType> internalValueMap = new com.google.a.o.b_2<CurrencyType>() {
            public CurrencyType b(int n) { return CurrencyType.forNumber(n); }
        };
    }

    public enum CustomerState implements com.google.a.o.a_2 {
        /**
         * The wire numbers are 1 to 3, taken from the second argument.
         */
        CState_ZHUNKEHU(0, 1), CState_YIQIANDAN(1, 2), CState_ZANBUSHEZHI(2, 3);
        private final int value;
        @Override
        public final int a() { return value; }
        public static CustomerState forNumber(int v) {
            switch (v) { case 1: return CState_ZHUNKEHU; case 2: return CState_YIQIANDAN;
                case 3: return CState_ZANBUSHEZHI; default: return null; }
        }
        CustomerState(int i, int v) { this.value = v; }
        private static com.google.a.o.b_2<CustomerState> internalValueMap = new com.google.a.o.b_2<CustomerState>() {
            public CustomerState b(int n) { return CustomerState.forNumber(n); }
        };
    }

    public enum CustomerSource implements com.google.a.o.a_2 {
        /**
         * Four constants numbered 1 to 4. forNumber returns null for anything else.
         */
        CSource_MOSHENG(0, 1), CSource_ZHUANJIESHAO(1, 2), CSource_LAOKEHU(2, 3), CSource_QITA(3, 4);
        private final int value;
        @Override
        public final int a() { return value; }
        public static CustomerSource forNumber(int v) {
            switch (v) { case 1: return CSource_MOSHENG; case 2: return CSource_ZHUANJIESHAO;
                case 3: return CSource_LAOKEHU; case 4: return CSource_QITA; default: return null; }
        }
        CustomerSource(int i, int v) { this.value = v; }
        private static com.google.a.o.b_2<CustomerSource> internalValueMap = new com.google.a.o.b_2<CustomerSource>() {
            public CustomerSource b(int n) { return CustomerSource.forNumber(n); }
        };
    }

    // ==================== 接口 ====================

    public interface TermOrBuilder extends com.google.a.w {}
    /**
     * These interfaces add no members beyond com.google.a.w. In the shown code ClientProfile
     * implements only TermOrBuilder.
     */
    public interface ContractOrBuilder extends com.google.a.w {}
    public interface ClaimOrBuilder2 extends com.google.a.w {}
    public interface CustomerOrBuilder extends com.google.a.w {}
    public interface RateOrBuilder extends com.google.a.w {}
    public interface BenefitOrBuilder2 extends com.google.a.w {}
    public interface ClaimOrBuilder3 extends com.google.a.w {}
    public interface SettingOrBuilder extends com.google.a.w {}

    // ==================== ClientProfile ====================

    public static final class ClientProfile extends com.google.a.n implements
            TermOrBuilder {
        /**
         * Leaves every field at its Java default. It is used only to build DEFAULT_CLIENT_PROFILE,
         * whose defaults are then set by the static initFields call.
         */
        private ClientProfile(boolean noInit) {
        }
        private static final ClientProfile DEFAULT_CLIENT_PROFILE = new ClientProfile(true);
        static { DEFAULT_CLIENT_PROFILE.initFields(); }
        /**
         * Returns the same shared instance on every call. All fields are at their initFields
         * defaults, and no presence bit is set.
         */
        public static ClientProfile getDefaultInstance() { return DEFAULT_CLIENT_PROFILE; }

        /**
         * One presence bit per scalar field. Bits 0x1 to 0x1000 cover fields 1 to 13, and 0x2000
         * to 0x20000 cover fields 17 to 21. The three repeated fields have no bit, so their
         * presence is their list size.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed. o() replaces it with 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. p() stores the computed size here and returns it on later
         * calls.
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

        private int productName_;
        /**
         * Tests bit 0x40, which the parser sets for field 7 (tag 56). getTerm returns
         * productName_, the value stored under that tag.
         */
        public boolean hasTerm() { return ((bitField0_ & 0x00000040) == 0x00000040); }
        public int getTerm() { return productName_; }

        private int level_;
        public boolean hasLevel() { return ((bitField0_ & 0x00000080) == 0x00000080); }
        public int getLevel() { return level_; }

        /**
         * Holds either a String (the "" from initFields) or the object returned by input.l() for
         * tag 74. getTitleBytes may replace a String with its converted form.
         */
        private Object productCode_;
        public boolean hasTitle() { return ((bitField0_ & 0x00000100) == 0x00000100); }
        /**
         * A String value is converted through com.google.a.d.a and written back into productCode_.
         * Later calls then return the stored object without converting again.
         */
        public com.google.a.d getTitleBytes() {
            Object r = productCode_;
            if (r instanceof String) { return (com.google.a.d) (productCode_ = com.google.a.d.a((String) r));
            } return (com.google.a.d) r; }

        private int priority_;
        public boolean hasPriority() { return ((bitField0_ & 0x00000200) == 0x00000200); }
        public int getPriority() { return priority_; }

        private Object phone_;
        public boolean hasPhone() { return ((bitField0_ & 0x00000400) == 0x00000400); }
        /**
         * Same convert-once caching as getTitleBytes, applied to phone_.
         */
        public com.google.a.d getPhoneBytes() {
            Object r = phone_;
            if (r instanceof String) { return (com.google.a.d) (phone_ = com.google.a.d.a((String) r));
            } return (com.google.a.d) r; }

        private Object email_;
        public boolean hasEmail() { return ((bitField0_ & 0x00000800) == 0x00000800); }
        /**
         * Same convert-once caching, applied to email_.
         */
        public com.google.a.d getEmailBytes() {
            Object r = email_;
            if (r instanceof String) { return (com.google.a.d) (email_ = com.google.a.d.a((String) r));
            } return (com.google.a.d) r; }

        private int status_;
        public boolean hasStatus() { return ((bitField0_ & 0x00001000) == 0x00001000); }
        public int getStatus() { return status_; }

        // 重复字段
        private List<Integer> premiumList;
        /**
         * Returns the field itself. After parsing it is either the immutable empty default or an
         * unmodifiable wrapper, so callers cannot add to it.
         */
        public List<Integer> getTagIdsList() { return premiumList; }
        private List<Integer> coverageList;
        public List<Integer> getGroupIdsList() { return coverageList; }
        private List<Integer> benefitList;
        public List<Integer> getOptionIdsList() { return benefitList; }

        // 尾部字段
        private Object note_;
        public boolean hasNote() { return ((bitField0_ & 0x00002000) == 0x00002000); }
        /**
         * Same convert-once caching, applied to note_.
         */
        public com.google.a.d getNoteBytes() {
            Object r = note_;
            if (r instanceof String) { return (com.google.a.d) (note_ = com.google.a.d.a((String) r));
            } return (com.google.a.d) r; }

        private int score_;
        public boolean hasScore() { return ((bitField0_ & 0x00004000) == 0x00004000); }
        public int getScore() { return score_; }

        private int rank_;
        public boolean hasRank() { return ((bitField0_ & 0x00008000) == 0x00008000); }
        public int getRank() { return rank_; }

        private int grade_;
        public boolean hasGrade() { return ((bitField0_ & 0x00010000) == 0x00010000); }
        public int getGrade() { return grade_; }

        private int serial_;
        public boolean hasSerial() { return ((bitField0_ & 0x00020000) == 0x00020000); }
        public int getSerial() { return serial_; }

        // ── 解析构造函数 ──
        private ClientProfile(com.google.a.e input, com.google.a.k registry)
                throws com.google.a.p {
            // Must run before the loop so absent fields keep their defaults. It also makes the
            // lists non-null, which p() and a(output) need because they iterate them
            // unconditionally.
            initFields();
            // Local flags marking which lists were swapped for a fresh ArrayList during this
            // parse. Its masks 0x2000 to 0x8000 also appear in bitField0_, but the two ints are
            // separate, so they never clash.
            int mutable = 0;
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number times 8 plus a wire type. For example, 8 is
                    // field 1 type 0, 17 is 2*8+1, and 74 is 9*8+2. These field numbers match the
                    // ones a(output) writes.
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends the loop normally.
                        case 0: done = true; break;
                        case 8:
                            bitField0_ |= 0x00000001; category_ = input.g(); break;
                        // Tags 17 and 25 (type 1) carry the two double fields, 2 and 3.
                        case 17:
                            bitField0_ |= 0x00000002; amount_ = input.c(); break;
                        case 25:
                            bitField0_ |= 0x00000004; rate_ = input.c(); break;
                        case 32:
                            bitField0_ |= 0x00000008; duration_ = input.g(); break;
                        case 40:
                            bitField0_ |= 0x00000010; duration2_ = input.g(); break;
                        case 48:
                            bitField0_ |= 0x00000020; minAge_ = input.g(); break;
                        case 56:
                            bitField0_ |= 0x00000040; productName_ = input.g(); break;
                        case 64:
                            bitField0_ |= 0x00000080; level_ = input.g(); break;
                        // Tags 74, 90, 98 and 138 (type 2) hold fields 9, 11, 12 and 17. Their
                        // values stay in the Object fields until a bytes getter converts them.
                        case 74:
                            bitField0_ |= 0x00000100; productCode_ = input.l(); break;
                        case 80:
                            bitField0_ |= 0x00000200; priority_ = input.g(); break;
                        case 90:
                            bitField0_ |= 0x00000400; phone_ = input.l(); break;
                        case 98:
                            bitField0_ |= 0x00000800; email_ = input.l(); break;
                        case 104:
                            bitField0_ |= 0x00001000; status_ = input.g(); break;
                        // ── 重复字段 14 premium ──
                        case 112: {
                            // Tag 112 (14*8) carries one element. On the first element the shared
                            // immutable empty default is replaced by an ArrayList, so later
                            // elements append instead of failing.
                            if (!((mutable & 0x00002000) == 0x00002000)) {
                                premiumList = new ArrayList<Integer>();
                                mutable |= 0x00002000;
                            }
                            premiumList.add(input.g());
                            break;
                        }
                        // Tag 114 (14*8+2) is the packed form of field 14. len is handed back to
                        // input.e after reading, and elements are read while input.w() is
                        // positive. The list is created only when data remains, so an empty packed
                        // run keeps the default. Packed and single elements append to the same
                        // list.
                        case 114: {
                            int len = input.d(input.s());
                            if (!((mutable & 0x00002000) == 0x00002000) && input.w() > 0) {
                                premiumList = new ArrayList<Integer>();
                                mutable |= 0x00002000;
                            }
                            while (input.w() > 0) premiumList.add(input.g());
                            input.e(len);
                            break;
                        }
                        // ── 15 coverage ──
                        case 120: {
                            // Field 15, tag 120, one element per tag, using flag 0x4000.
                            if (!((mutable & 0x00004000) == 0x00004000)) {
                                coverageList = new ArrayList<Integer>();
                                mutable |= 0x00004000;
                            }
                            coverageList.add(input.g());
                            break;
                        }
                        // Packed field 15, tag 122 (15*8+2), handled the same way as tag 114.
                        case 122: {
                            int len = input.d(input.s());
                            if (!((mutable & 0x00004000) == 0x00004000) && input.w() > 0) {
                                coverageList = new ArrayList<Integer>();
                                mutable |= 0x00004000;
                            }
                            while (input.w() > 0) coverageList.add(input.g());
                            input.e(len);
                            break;
                        }
                        // ── 16 benefit ──
                        case 128: {
                            // Field 16, tag 128 (16*8), using flag 0x8000.
                            if (!((mutable & 0x00008000) == 0x00008000)) {
                                benefitList = new ArrayList<Integer>();
                                mutable |= 0x00008000;
                            }
                            benefitList.add(input.g());
                            break;
                        }
                        // Packed field 16, tag 130, handled the same way as tag 114.
                        case 130: {
                            int len = input.d(input.s());
                            if (!((mutable & 0x00008000) == 0x00008000) && input.w() > 0) {
                                benefitList = new ArrayList<Integer>();
                                mutable |= 0x00008000;
                            }
                            while (input.w() > 0) benefitList.add(input.g());
                            input.e(len);
                            break;
                        }
                        // ── 字段 17-21 ──
                        case 138:
                            // Tag 138 is field 17. Presence bits resume at 0x2000 because the
                            // repeated fields 14 to 16 took no bit.
                            bitField0_ |= 0x00002000; note_ = input.l(); break;
                        case 144:
                            bitField0_ |= 0x00004000; score_ = input.g(); break;
                        case 152:
                            bitField0_ |= 0x00008000; rank_ = input.g(); break;
                        case 160:
                            bitField0_ |= 0x00010000; grade_ = input.g(); break;
                        case 168:
                            bitField0_ |= 0x00020000; serial_ = input.g(); break;
                        default:
                            // An unrecognised tag is passed to a(input, registry, tag). When that
                            // returns false, the loop stops just as it does for tag 0.
                            if (!a(input, registry, tag)) done = true;
                            break;
                    }
                }
            } catch (com.google.a.p e) {
                // The exception is rethrown after e.a(this) receives the partly built instance.
                throw e.a(this);
            } catch (java.io.IOException e) {
                // Any other IOException is wrapped in com.google.a.p, keeping only its message.
                throw new com.google.a.p(e.getMessage()).a(this);
            } finally {
                // 冻结可变列表
                if ((mutable & 0x00002000) == 0x00002000)
                    premiumList = Collections.unmodifiableList(premiumList);
                // These steps run whether parsing finished or threw, so even a partial instance
                // exposes read-only lists. Lists that were never replaced stay as the empty
                // default.
                if ((mutable & 0x00004000) == 0x00004000)
                    coverageList = Collections.unmodifiableList(coverageList);
                if ((mutable & 0x00008000) == 0x00008000)
                    benefitList = Collections.unmodifiableList(benefitList);
                bY();
            }
        }

        // Protobuf 内部接口
        public static com.google.a.y<ClientProfile> PARSER =
            new com.google.a.c() {
                // Each call builds a new instance through the parsing constructor. Nothing is
                // shared between calls.
                public ClientProfile parsePartialFrom(com.google.a.e input, com.google.a.k registry)
                        throws com.google.a.p { return new ClientProfile(input, registry); }

                // Delegates to parsePartialFrom with the same arguments.
                @Override
                public Object b(com.google.a.e input, com.google.a.k registry)
                        throws com.google.a.p { return parsePartialFrom(input, registry); }
            };
        /**
         * Returns the shared static PARSER.
         */
        @Override
        public com.google.a.y<ClientProfile> b() { return PARSER; }
        /**
         * Passes the builder to the superclass. Field values are not set here.
         */
        private ClientProfile(com.google.a.n.a_2 builder) { super(builder); }

        // initFields — 默认值
        private void initFields() {
            // Numbers start at 0, the string fields at "", and the lists at
            // Collections.emptyList(). That list is immutable, which is why the parser swaps in an
            // ArrayList before adding.
            category_ = 0;
            amount_ = 0;
            rate_ = 0;
            duration_ = 0;
            duration2_ = 0;
            minAge_ = 0;
            productName_ = 0;
            level_ = 0;
            productCode_ = "";
            priority_ = 0;
            phone_ = "";
            email_ = "";
            status_ = 0;
            premiumList = Collections.emptyList();
            coverageList = Collections.emptyList();
            benefitList = Collections.emptyList();
            note_ = "";
            score_ = 0;
            rank_ = 0;
            grade_ = 0;
            serial_ = 0;
        }

        // ── 新建 Builder ──
        public static Builder newBuilder() {
            // Returns a new builder from Builder.create with nothing merged in.
            return Builder.create();
        }

        public static Builder newBuilder(ClientProfile prototype) {
            // Starts from a new builder and merges the prototype's values into it.
            return newBuilder().mergeFrom(prototype);
        }

        // ── getSerializedSize ──
        @Override
        public int p() {
            // Returns the cached size when one exists. The cache stays valid because fields here
            // are assigned only during construction.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            // A scalar adds to the size only when its presence bit is set, so unset fields cost
            // nothing.
            if ((bitField0_ & 0x00000001) == 0x00000001)
                size += com.google.a.f.e(1, category_);
            if ((bitField0_ & 0x00000002) == 0x00000002)
                size += com.google.a.f.b(2, amount_);
            if ((bitField0_ & 0x00000004) == 0x00000004)
                size += com.google.a.f.b(3, rate_);
            if ((bitField0_ & 0x00000008) == 0x00000008)
                size += com.google.a.f.e(4, duration_);
            if ((bitField0_ & 0x00000010) == 0x00000010)
                size += com.google.a.f.e(5, duration2_);
            if ((bitField0_ & 0x00000020) == 0x00000020)
                size += com.google.a.f.e(6, minAge_);
            if ((bitField0_ & 0x00000040) == 0x00000040)
                size += com.google.a.f.e(7, productName_);
            if ((bitField0_ & 0x00000080) == 0x00000080)
                size += com.google.a.f.e(8, level_);
            if ((bitField0_ & 0x00000100) == 0x00000100)
                size += com.google.a.f.c(9, getTitleBytes());
            if ((bitField0_ & 0x00000200) == 0x00000200)
                size += com.google.a.f.e(10, priority_);
            if ((bitField0_ & 0x00000400) == 0x00000400)
                size += com.google.a.f.c(11, getPhoneBytes());
            if ((bitField0_ & 0x00000800) == 0x00000800)
                size += com.google.a.f.c(12, getEmailBytes());
            if ((bitField0_ & 0x00001000) == 0x00001000)
                size += com.google.a.f.e(13, status_);
            // ── 重复字段 14 premium ──
            {
                // Sums the per-element value sizes from com.google.a.f.g. Tag bytes are added
                // separately below.
                int dataSize = 0;
                for (int i = 0; i < premiumList.size(); i++)
                    dataSize += com.google.a.f.g(premiumList.get(i).intValue());
                size += dataSize;
                // Each element costs one tag byte because tag 112 fits in seven bits. For example,
                // three elements add 3 bytes on top of dataSize.
                size += 1 * getTagIdsList().size();
            }
            // ── 重复字段 15 coverage ──
            {
                int dataSize = 0;
                for (int i = 0; i < coverageList.size(); i++)
                    dataSize += com.google.a.f.g(coverageList.get(i).intValue());
                size += dataSize;
                // Tag 120 also fits in one byte, so each element costs 1 tag byte.
                size += 1 * getGroupIdsList().size();
            }
            // ── 重复字段 16 benefit ──
            {
                int dataSize = 0;
                for (int i = 0; i < benefitList.size(); i++)
                    dataSize += com.google.a.f.g(benefitList.get(i).intValue());
                size += dataSize;
                // Tag 128 needs a second varint byte, so each element costs 2 tag bytes. Three
                // elements add 6.
                size += 2 * getOptionIdsList().size();
            }
            if ((bitField0_ & 0x00002000) == 0x00002000)
                size += com.google.a.f.c(17, getNoteBytes());
            if ((bitField0_ & 0x00004000) == 0x00004000)
                size += com.google.a.f.e(18, score_);
            if ((bitField0_ & 0x00008000) == 0x00008000)
                size += com.google.a.f.e(19, rank_);
            if ((bitField0_ & 0x00010000) == 0x00010000)
                size += com.google.a.f.e(20, grade_);
            if ((bitField0_ & 0x00020000) == 0x00020000)
                size += com.google.a.f.e(21, serial_);
            // The size is stored in memoizedSize and returned.
            return memoizedSize = size;
        }

        // ── writeTo ──
        @Override
        public void a(com.google.a.f output) throws java.io.IOException {
            // The return value is discarded. The call fills memoizedSize before any output is
            // written.
            p();
            // Fields are written in ascending order, the same order p() sums them. The lists are
            // written one tag per element, never packed, even if they were parsed in packed form.
            if ((bitField0_ & 0x00000001) == 0x00000001)
                output.a(1, category_);
            if ((bitField0_ & 0x00000002) == 0x00000002)
                output.a(2, amount_);
            if ((bitField0_ & 0x00000004) == 0x00000004)
                output.a(3, rate_);
            if ((bitField0_ & 0x00000008) == 0x00000008)
                output.a(4, duration_);
            if ((bitField0_ & 0x00000010) == 0x00000010)
                output.a(5, duration2_);
            if ((bitField0_ & 0x00000020) == 0x00000020)
                output.a(6, minAge_);
            if ((bitField0_ & 0x00000040) == 0x00000040)
                output.a(7, productName_);
            if ((bitField0_ & 0x00000080) == 0x00000080)
                output.a(8, level_);
            if ((bitField0_ & 0x00000100) == 0x00000100)
                output.a(9, getTitleBytes());
            if ((bitField0_ & 0x00000200) == 0x00000200)
                output.a(10, priority_);
            if ((bitField0_ & 0x00000400) == 0x00000400)
                output.a(11, getPhoneBytes());
            if ((bitField0_ & 0x00000800) == 0x00000800)
                output.a(12, getEmailBytes());
            if ((bitField0_ & 0x00001000) == 0x00001000)
                output.a(13, status_);
            // ── 重复字段 14 premium ──
            for (int i = 0; i < premiumList.size(); i++)
                output.a(14, premiumList.get(i).intValue());
            // ── 重复字段 15 coverage ──
            for (int i = 0; i < coverageList.size(); i++)
                output.a(15, coverageList.get(i).intValue());
            // ── 重复字段 16 benefit ──
            for (int i = 0; i < benefitList.size(); i++)
                output.a(16, benefitList.get(i).intValue());
            // Fields 17 to 21 follow the lists, which keeps the output in ascending field order.
            if ((bitField0_ & 0x00002000) == 0x00002000)
                output.a(17, getNoteBytes());
            if ((bitField0_ & 0x00004000) == 0x00004000)
                output.a(18, score_);
            if ((bitField0_ & 0x00008000) == 0x00008000)
                output.a(19, rank_);
            if ((bitField0_ & 0x00010000) == 0x00010000)
                output.a(20, grade_);
            if ((bitField0_ & 0x00020000) == 0x00020000)
                output.a(21, serial_);
        }

        // isInitialized
        @Override
        public final boolean o() {
            // Returns true on every call, because the only value ever stored is 1.
            byte isInit = memoizedIsInitialized;
            if (isInit != -1) return isInit == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        // toBuilder
        public Builder toBuilder() {
            // The new builder starts with a copy of this message's values through
            // newBuilder(this).
            return newBuilder(this);
        }

        // newBuilderForType
        @Override
        public com.google.a.v.a_2 s() {
            // Returns toBuilder(), so the builder comes prefilled with this instance's values
            // rather than empty.
            return toBuilder();
        }
    }
}
