/*
 * Defines a protocol-buffers-lite message, InsuranceProduct, together with three small wire enums
 * and a set of empty marker interfaces. The message keeps dozens of scalar, string, enum,
 * nested-message and repeated fields, and records which singular fields are set in two int bit
 * masks, bitField0 and bitField1. String fields are held as either a String or a ByteString and
 * switch form lazily, caching the conversion when a getter asks for the other form. Parsing goes
 * through a shared static parser that builds a new message from a CodedInputStream. Serialization
 * in writeTo emits set singular fields and every element of the repeated lists in ascending
 * field-number order. A shared default instance is built without initialization and then filled
 * with defaults in a static block.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the interfaces, enums and message class below; it declares no fields or methods
 * of its own.
 */
public final class InsuranceProto {

    /**
     * Each of these interfaces adds no members to MessageLiteOrBuilder; they serve only as type
     * markers, and of the types shown, only InsuranceProduct implements one of them
     * (ProfileOrBuilder).
     */
    public interface AddressOrBuilder extends MessageLiteOrBuilder {}

    public interface SettingOrBuilder extends MessageLiteOrBuilder {}

    public interface ChannelOrBuilder extends MessageLiteOrBuilder {}

    public interface RateOrBuilder extends MessageLiteOrBuilder {}

    public interface BenefitOrBuilder extends MessageLiteOrBuilder {}

    public interface PeriodOrBuilder extends MessageLiteOrBuilder {}

    public interface AccountOrBuilder extends MessageLiteOrBuilder {}

    public interface OrderOrBuilder extends MessageLiteOrBuilder {}

    public interface ClauseOrBuilder extends MessageLiteOrBuilder {}

    public interface BenefitGroupOrBuilder extends MessageLiteOrBuilder {}

    public interface RateOrBuilder2 extends MessageLiteOrBuilder {}

    public interface ContactOrBuilder extends MessageLiteOrBuilder {}

    public interface RiderOrBuilder extends MessageLiteOrBuilder {}

    public interface ClaimOrBuilder2 extends MessageLiteOrBuilder {}

    public interface CustomerOrBuilder extends MessageLiteOrBuilder {}

    public interface ProfileOrBuilder extends MessageLiteOrBuilder {}

    public interface RateOrBuilder3 extends MessageLiteOrBuilder {}

    public interface TermOrBuilder extends MessageLiteOrBuilder {}

    public interface ProductFieldsOrBuilderA extends MessageLiteOrBuilder {}

    /**
     * Wire numbers for this enum start at 1, not 0. Only the second constructor argument is kept
     * and reported by getNumber.
     */
    public enum CustomerState implements Internal.EnumLite {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

        /**
         * Lookup used to map a wire number to a constant; it delegates to valueOf, so an unknown
         * number yields null rather than an exception.
         */
        private static Internal.EnumLiteMap<CustomerState> internalValueMap = new Internal.EnumLiteMap<CustomerState>() {
            @Override
            public CustomerState findValueByNumber(int number) {
                return CustomerState.valueOf(number);
            }
        };
        private final int value;

        /**
         * The index argument is not stored; only value reaches getNumber. For example,
         * CState_YIQIANDAN has index 1 but number 2.
         */
        CustomerState(int index, int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to a constant: 1, 2 and 3 give the three constants in
         * declaration order, while 0, negative numbers or 4 and above give null, which callers
         * must check for.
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
         * Returns the wire number, which differs from ordinal(): CState_ZHUNKEHU reports 1 here
         * while its ordinal is 0.
         */
        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Four constants numbered 1 to 4 on the wire; as with CustomerState, the index argument is
     * dropped.
     */
    public enum CustomerSource implements Internal.EnumLite {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4);

        /**
         * Delegates to valueOf, so numbers outside 1..4 produce null.
         */
        private static Internal.EnumLiteMap<CustomerSource> internalValueMap = new Internal.EnumLiteMap<CustomerSource>() {
            @Override
            public CustomerSource findValueByNumber(int number) {
                return CustomerSource.valueOf(number);
            }
        };
        private final int value;

        CustomerSource(int index, int value) {
            this.value = value;
        }

        /**
         * For example, valueOf(3) returns CSource_LAOKEHU, and valueOf(5) or valueOf(0) returns
         * null.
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

        /**
         * Reports the stored wire number; CSource_QITA gives 4 although its ordinal is 3.
         */
        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Two constants numbered 1 and 2; number 0 has no constant.
     */
    public enum DwellingType implements Internal.EnumLite {
        DT_House(0, 1),
        DT_Other(1, 2);

        /**
         * Same delegation as the other enums: an unmatched number maps to null.
         */
        private static Internal.EnumLiteMap<DwellingType> internalValueMap = new Internal.EnumLiteMap<DwellingType>() {
            @Override
            public DwellingType findValueByNumber(int number) {
                return DwellingType.valueOf(number);
            }
        };
        private final int value;

        DwellingType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(1) is DT_House and valueOf(2) is DT_Other; any other value, including 0, returns
         * null.
         */
        public static DwellingType valueOf(int value) {
            switch (value) {
                case 1:
                    return DT_House;
                case 2:
                    return DT_Other;
                default:
                    return null;
            }
        }

        /**
         * Reports the wire number rather than the ordinal, so DT_Other gives 2 while its ordinal
         * is 1.
         */
        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * Message holding a product record. Singular fields carry presence bits in bitField0 and
     * bitField1, repeated fields are plain lists with no bits, and string fields may hold a String
     * or a ByteString at any moment.
     */
    public static final class InsuranceProduct extends GeneratedMessageLite
            implements ProfileOrBuilder {

        /**
         * Each call builds a brand-new message through the (stream, registry) constructor;
         * parseFrom and getParserForType both route through this one parser object.
         */
        public static Parser<InsuranceProduct> DEFAULT_INSTANCE_PARSER = new AbstractParser<InsuranceProduct>() {
            @Override
            public InsuranceProduct parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new InsuranceProduct(input, extensionRegistry);
            }
        };
        /**
         * The boolean constructor sets nothing, so the static block below runs initFields on this
         * shared instance.
         */
        private static final InsuranceProduct DEFAULT_INSTANCE = new InsuranceProduct( true );
        static {
            DEFAULT_INSTANCE.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for field numbers 1 to 33. Fields 1 to 20 use bit n-1 (projectId, field
         * 11, is 0x400). Repeated field 21 has no bit, so fields 22 to 33 use bit n-2, ending with
         * loanAmount, field 33, on bit 31 (0x80000000).
         */
        private int bitField0;
        private int code;
        /**
         * Holds either a String or a ByteString; the same applies to the other Object-typed string
         * fields (address, contact, remark, description, notice, title, label).
         */
        private Object productName;
        private int level;
        private Object address;
        private Object contact;
        private Object remark;
        private MainType mainType;
        private SubType subType;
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
        private PlanType planType;
        /**
         * Repeated fields have no presence bit: an empty list means nothing is written for that
         * field number.
         */
        private List<Integer> categories;
        private List<Integer> years;
        private List<Integer> periods;
        private List<BillInfo> beneficiaries;
        private List<Integer> benefitIds;
        private List<ProductItem> items;
        private List<Integer> ratios;
        private List<Exclusion> plans;
        private List<Exclusion> riders;
        private List<Exclusion> options;
        private List<Exclusion> clauses;
        private List<Integer> dates;
        private DividendType bonusType;
        private int insurant;
        private int payYears;
        private CoverageType chargeType;
        private RightType rightType;
        private int premiumAmount;
        private int surrenderValue;
        private int guaranteedAmount;
        private int bonusAmount;
        private int maturityAmount;
        private int withdrawAmount;
        private int loanAmount;
        /**
         * Presence bits for fields 34 to 47 on bits 0 to 13, then totalPremium (50) bit 14,
         * extraInfo (52) bit 15, priority (53) bit 16, batchNo (55) bit 17, and fields 106 to 117
         * on bits 18 to 28, skipping repeated field 111. Bits 29 to 31 are not read by any method
         * here.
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
        private ExtraInfo extraInfo;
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
         * The only scalar whose default is not zero; initFields sets it to 1.0.
         */
        private double rate;
        private int finalValue;

        /**
         * Used when a builder produces a message; the superclass takes the builder state.
         */
        private InsuranceProduct( GeneratedMessageLite.Builder builder ) {
            super( builder );
        }
        /**
         * Leaves every field at its Java default (null references, zero numbers) so that
         * initFields can fill them afterwards; DEFAULT_INSTANCE is the caller of this constructor.
         */
        private InsuranceProduct( boolean noInit ) {
        }

        /**
         * Starts an empty builder and merges the prototype into it, so the builder begins as a
         * copy of the prototype's field values.
         */
        public static Builder newBuilder( InsuranceProduct prototype ) {
            return newBuilder().mergeFrom( prototype );
        }

        /**
         * Returns the same shared object on every call. Its bit masks are never set, so every has
         * method answers false even though the getters return the defaults from initFields.
         */
        public static InsuranceProduct getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a complete byte array with the shared parser; malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static InsuranceProduct parseFrom( byte[] data ) throws InvalidProtocolBufferException {
            return DEFAULT_INSTANCE_PARSER.parseFrom( data );
        }

        /**
         * Each call returns a new, independent builder.
         */
        public static Builder newBuilder()
        {
            return Builder.create();
        }

        /**
         * Assigns the default for every field. The bit masks are not touched, so defaults set here
         * never count as present. The lists become the shared immutable empty list, and the nested
         * messages become their types' default instances, so the getters never return null after
         * this runs.
         */
        private void initFields() {
            code = 0;
            productName = "";
            level = 0;
            address = "";
            contact = "";
            remark = "";
            mainType = MainType.MT_Life;
            subType = SubType.ST_Fixed_Payment_Medical;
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
            planType = PlanType.PT_DULI;
            // Collections.emptyList() is immutable and shared, so this list must be replaced
            // rather than appended to.
            categories = Collections.emptyList();
            bonusType = DividendType.DT_FENHONG;
            insurant = 0;
            payYears = 0;
            chargeType = CoverageType.CT_DINGQI;
            rightType = RightType.RT_LIANGQUAN;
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
            extraInfo = ExtraInfo.getDefaultInstance();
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
            lowerBound = 0;
            upperBound = 0;
            baseRate = 0;
            ceilingRate = 0;
            // Unlike the zero defaults around it, getRate returns 1.0 on a message where hasRate
            // is false.
            rate = 1.0;
            finalValue = 0;
        }


        /**
         * Field 2 maps to bit 1 (0x2): with bitField0 = 3, both hasCode and hasProductName are
         * true.
         */
        public boolean hasProductName() {
            return ( bitField0 & 2 ) == 2;
        }


        // Decodes the stored bytes and caches the string when they are valid UTF-8.
        public String getDescription()
        {
            // Reads the field once into a local so the type test and the cast see the same object.
            Object ref = description;
            if(ref instanceof String)
            {
                return (String) ref;
            }
            else
            {
                // Anything other than String here is assumed to be a ByteString; any other type
                // would fail the cast.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caching only valid UTF-8 keeps the original bytes for invalid input: decoding
                // would replace bad sequences, and re-encoding that String in getDescriptionBytes
                // would no longer match what was parsed. Invalid bytes are therefore decoded again
                // on every call.
                if(bs.isValidUtf8())
                {
                    description = s;
                }
                return s;
            }
        }

        public ByteString getDescriptionBytes()
        {
            // Opposite direction to getDescription: a String is encoded once and the ByteString
            // replaces it in the field.
            Object ref = description;
            if(ref instanceof String)
            {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                // Later calls, including the one in writeTo for field 10, reuse these bytes
                // instead of encoding again.
                description = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }


        /**
         * Field 11 maps to bit 10 (0x400). With bitField0 = 0x0C00, both hasProjectId and
         * hasMinAge are true, while hasMaxAge (0x1000) is false.
         */
        public boolean hasProjectId() {
            return (bitField0 & 0x400 /*1024*/) == 1024;
        }

        /**
         * Returns 0 when the field is unset, so use hasProjectId to tell a stored 0 from an absent
         * value.
         */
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

        /**
         * Same String-to-ByteString caching as getDescriptionBytes; writeTo calls it for field 14
         * only when bit 0x2000 is set.
         */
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


        /**
         * Converts and caches the title bytes in the same way; writeTo uses the result for field
         * 17.
         */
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

        /**
         * Converts and caches the label bytes in the same way; writeTo uses the result for field
         * 18.
         */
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

        /**
         * Field 19, bit 18. getFeeInfo still returns FeeInfo's default instance when this is
         * false.
         */
        public boolean hasFeeInfo() {
            return (bitField0 & 0x40000 /*262144*/) == 262144;
        }

        public FeeInfo getFeeInfo() {
            return feeInfo;
        }

        public boolean hasPlanType() {
            return (bitField0 & 0x80000 /*524288*/) == 524288;
        }

        public PlanType getPlanType() {
            return planType;
        }

        /**
         * Returns the stored list object itself, not a copy.
         */
        public List<Integer> getCategoriesList() {
            return categories;
        }

        /**
         * Field 22 sits on bit 20, not 21, because repeated field 21 takes no bit.
         */
        public boolean hasBonusType() {
            return (bitField0 & 0x100000 /*1048576*/) == 1048576;
        }

        public DividendType getBonusType() {
            return bonusType;
        }

        public boolean hasInsurant() {
            return (bitField0 & 0x200000 /*2097152*/) == 2097152;
        }

        /**
         * Unboxes the element at index; an index outside 0..getYearsCount()-1 throws
         * IndexOutOfBoundsException from the list.
         */
        public int getYears(int index) {
            return years.get(index).intValue();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This counter serves only the dates loop further down; the other loops use their own
            // j.
            int i = 0;
            // The returned size is discarded, so the call matters only for any size caching it
            // performs before bytes are written.
            getSerializedSize();
            // writeInt32 uses a varint, so a negative value such as -1 takes ten bytes on the
            // wire, while 0 to 127 take one.
            if ((bitField0 & 1) == 1) {
                output.writeInt32(1, code);
            }
            if ((bitField0 & 2) == 2) {
                // The ByteString form is cached on the message as a side effect, so later calls
                // reuse it instead of encoding again.
                output.writeBytes(2, getProductNameBytes());
            }
            if ((bitField0 & 4) == 4) {
                output.writeInt32(3, level);
            }
            if ((bitField0 & 8) == 8) {
                output.writeBytes(4, getAddressBytes());
            }
            // The hex mask and the decimal comparison are the same number (0x10 is 16), so each
            // test checks one bit; the same pattern holds for every test below.
            if ((bitField0 & 0x10) == 16) {
                output.writeBytes(5, getContactBytes());
            }
            if ((bitField0 & 0x20) == 32) {
                output.writeBytes(6, getRemarkBytes());
            }
            if ((bitField0 & 0x40) == 64) {
                // Enums are written by their getNumber wire value, not their ordinal.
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
                // Nested messages are written with a length prefix under field 19.
                output.writeMessage(19, feeInfo);
            }
            if ((bitField0 & 0x80000) == 524288) {
                output.writeEnum(20, planType.getNumber());
            }
            // Unpacked repeated field: a list [3, 7] writes two separate field-21 entries, one per
            // element.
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
            // 0x80000000 as an int is Integer.MIN_VALUE (-2147483648), the sign bit, so this
            // comparison is exactly a test of bit 31.
            if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
                output.writeInt32(33, loanAmount);
            }
            // From here the presence bits come from bitField1, starting with field 34 on bit 0.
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
            // Repeated fields 48 and 49 are written before totalPremium (50) to keep field numbers
            // ascending.
            for (int j = 0; j < years.size(); j++) {
                output.writeInt32(48, years.get(j).intValue());
            }
            for (int j = 0; j < periods.size(); j++) {
                output.writeInt32(49, periods.get(j).intValue());
            }
            if ((bitField1 & 0x4000) == 16384) {
                output.writeInt32(50, totalPremium);
            }
            // Each beneficiary is a separate length-prefixed message under field 51; an empty list
            // writes nothing.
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
            // Fields 100 to 105 are all repeated and therefore carry no presence bits.
            for (int j = 0; j < items.size(); j++) {
                output.writeMessage(100, items.get(j));
            }
            for (int j = 0; j < ratios.size(); j++) {
                output.writeInt32(101, ratios.get(j).intValue());
            }
            // plans, riders, options and clauses share the Exclusion type and are told apart only
            // by field numbers 102 to 105.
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
            // Continues from i = 0, set at the top of the method, writing each date as its own
            // field-111 entry.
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
            if ((bitField1 & 0x8000000) == 134217728) {
                // Written as a fixed 64-bit double, so its size does not depend on the value.
                output.writeDouble(116, rate);
            }
            if ((bitField1 & 0x10000000) == 268435456) {
                output.writeInt32(117, finalValue);
            }
        }

        public int getWaitDays() {
            return waitDays;
        }

        /**
         * bitField1 bit 3 maps to field 37; bits 0 to 13 of bitField1 cover fields 34 to 47 in
         * order.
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

        public boolean hasPlatform() {
            return (bitField1 & 0x80 /*128*/) == 128;
        }

        public int getPlatform() {
            return platform;
        }

        public boolean hasFinalType() {
            return (bitField1 & 0x100 /*256*/) == 256;
        }

        public int getFinalType() {
            return finalType;
        }

        public boolean hasUnitCount() {
            return (bitField1 & 0x200 /*512*/) == 512;
        }

        public int getUnitCount() {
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

        /**
         * Returns the stored list object; getYears(i) reads the same list one element at a time.
         */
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

        /**
         * Field 24 on bit 22 of bitField0 (0x00400000), following the same n-2 offset after field
         * 21.
         */
        public boolean hasPayYears() {
            return (bitField0 & 0x00400000) == 0x00400000;
        }

        public int getPayYears() {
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

        public RightType getRightType() {
            return rightType;
        }

        public boolean hasPremiumAmount() {
            return (bitField0 & 0x02000000) == 0x02000000;
        }

        public int getPremiumAmount() {
            return premiumAmount;
        }

        public boolean hasSurrenderValue() {
            return (bitField0 & 0x04000000) == 0x04000000;
        }

        public int getSurrenderValue() {
            return surrenderValue;
        }

        public boolean hasGuaranteedAmount() {
            return (bitField0 & 0x08000000) == 0x08000000;
        }

        public int getGuaranteedAmount() {
            return guaranteedAmount;
        }

        public boolean hasBonusAmount() {
            return (bitField0 & 0x10000000) == 0x10000000;
        }

        public int getBonusAmount() {
            return bonusAmount;
        }

        public boolean hasMaturityAmount() {
            return (bitField0 & 0x20000000) == 0x20000000;
        }

        public int getMaturityAmount() {
            return maturityAmount;
        }

        public boolean hasWithdrawAmount() {
            return (bitField0 & 0x40000000) == 0x40000000;
        }

        public int getWithdrawAmount() {
            return withdrawAmount;
        }

        /**
         * Example: bitField0 = 0x80000400 masks to 0x80000000, equal to Integer.MIN_VALUE, so this
         * returns true and hasProjectId is also true.
         */
        public boolean hasLoanAmount() {
            return (bitField0 & 0x80000000) == Integer.MIN_VALUE;
        }

        public int getLoanAmount() {
            return loanAmount;
        }

        /**
         * First bit of bitField1, for field 34, continuing after loanAmount filled bit 31 of
         * bitField0.
         */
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

        /**
         * Throws IndexOutOfBoundsException for an index outside 0..getPeriodsCount()-1.
         */
        public int getPeriods(int index) {
            return periods.get(index).intValue();
        }

        @Override
        public Parser<InsuranceProduct> getParserForType() {
            return DEFAULT_INSTANCE_PARSER;
        }

        /**
         * Field 108 maps to bitField1 bit 20 (0x00100000): bits 18 to 22 hold fields 106 to 110.
         */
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

        /**
         * Repeated field 111 has no presence bit, which is why lowerBound (112) moves to bit 23.
         */
        public List<Integer> getDatesList() {
            return dates;
        }

        public int getDatesCount() {
            return dates.size();
        }

        /**
         * Field 112 on bit 23 (0x00800000), directly after stepRate's bit 22.
         */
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
         * Field 116, bit 27; when false, getRate still returns the 1.0 default rather than 0.
         */
        public boolean hasRate() {
            return (bitField1 & 0x08000000) == 0x08000000;
        }

        public double getRate() {
            return rate;
        }

        public boolean hasFinalValue() {
            return (bitField1 & 0x10000000) == 0x10000000;
        }

        public int getFinalValue() {
            return finalValue;
        }

        /**
         * Returns a builder preloaded with this message's values; changes to the builder do not
         * alter this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public int getPeriodsCount() {
            return periods.size();
        }

        /**
         * Field 50 on bit 14 of bitField1, directly after payRate's bit 13, because repeated
         * fields 48 and 49 take no bits.
         */
        public boolean hasTotalPremium() {
            return (bitField1 & 0x00004000) == 0x00004000;
        }

        public int getTotalPremium() {
            return totalPremium;
        }

        /**
         * Field 52, bit 15. getExtraInfo returns ExtraInfo's default instance when this is false.
         */
        public boolean hasExtraInfo() {
            return (bitField1 & 0x00008000) == 0x00008000;
        }

        public ExtraInfo getExtraInfo() {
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

        /**
         * Field 55 on bit 17; repeated field 54 before it takes no bit.
         */
        public boolean hasBatchNo() {
            return (bitField1 & 0x00020000) == 0x00020000;
        }

        public int getBatchNo() {
            return batchNo;
        }

        /**
         * Count of nested ProductItem messages written under field 100.
         */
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

        /**
         * Field 106 on bit 18 (0x00040000), the first bitField1 bit after batchNo's bit 17.
         */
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
         * Unboxes element index of the repeated field 54 list; out-of-range indexes throw
         * IndexOutOfBoundsException.
         */
        public int getBenefitIds( int index ) {
            return benefitIds.get( index ).intValue();
        }

        /**
         * Field 1 occupies bit 0 of bitField0, so any odd bitField0 value means code is present.
         */
        public boolean hasCode() {
            return ( bitField0 & 1 ) == 1;
        }

        public int getCode() {
            return code;
        }

        /**
         * Returns the stored element itself; valid indexes are 0..getItemsCount()-1.
         */
        public ProductItem getItems( int index ) {
            return items.get( index );
        }

        /**
         * Unboxes one element of repeated field 101.
         */
        public int getRatios( int index ) {
            return ratios.get( index ).intValue();
        }

        /**
         * Unboxes one element of repeated field 111; valid indexes are 0..getDatesCount()-1.
         */
        public int getDates( int index ) {
            return dates.get( index ).intValue();
        }
    }

}
