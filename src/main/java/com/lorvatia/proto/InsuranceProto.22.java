/*
 * Defines empty marker interfaces, three int-backed enums, and the InsuranceProduct message, which
 * is filled only by decoding a stream of tagged fields. PARSER is the entry point: both of its
 * methods end in InsuranceProduct's private constructor. That constructor loops over tags and
 * dispatches each to a case. Singular fields record their presence in bitField0_ and bitField1_.
 * Repeated fields collect into lists created on first use and wrapped unmodifiable in the finally
 * block. A nested-message field that appears more than once is merged onto its earlier value
 * rather than replaced.
 */
package com.lorvatia.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts only as a holder: every type below is nested inside it, and it declares no state of its
 * own.
 */
public final class InsuranceProto {

  /**
   * Each of these interfaces adds nothing to com.google.a.w and only gives a distinct type name;
   * InsuranceProduct implements ExclusionOrBuilder from this group.
   */
  public interface ProductFieldsOrBuilderA extends
      com.google.a.w {
  }
  public interface ContractOrBuilder extends
      com.google.a.w {
  }
  public interface ClaimOrBuilder2 extends
      com.google.a.w {
  }
  public interface TermOrBuilder extends
      com.google.a.w {
  }
  public interface AddressOrBuilder extends
      com.google.a.w {
  }
  public interface ContactOrBuilder extends
      com.google.a.w {
  }
  public interface OrderOrBuilder extends
      com.google.a.w {
  }
  public interface BenefitGroupOrBuilder extends
      com.google.a.w {
  }
  public interface AccountOrBuilder extends
      com.google.a.w {
  }
  public interface BenefitOrBuilder extends
      com.google.a.w {
  }
  public interface CustomerOrBuilder extends
      com.google.a.w {
  }
  public interface ClaimOrBuilder3 extends
      com.google.a.w {
  }
  public interface PeriodOrBuilder extends
      com.google.a.w {
  }
  public interface RateOrBuilder extends
      com.google.a.w {
  }
  public interface ChannelOrBuilder extends
      com.google.a.w {
  }
  public interface ExclusionOrBuilder extends
      com.google.a.w {
  }
  public interface BeneficiaryOrBuilder extends
      com.google.a.w {
  }
  public interface BenefitOrBuilder2 extends
      com.google.a.w {
  }
  public interface SettingOrBuilder extends
      com.google.a.w {
  }
  /**
   * 客户状态
   */
  public enum CustomerState
      implements com.google.a.o.a_2 {
    /**
     * The first constructor argument runs 0, 1, 2 in declaration order and the second runs 1, 2,
     * 3. Only the second is kept, returned by a() and matched by forNumber.
     */
    CState_ZHUNKEHU(0, 1),
    CState_YIQIANDAN(1, 2),
    CState_ZANBUSHEZHI(2, 3);

    private final int value;

    /**
     * The index argument is accepted but not stored, so callers see only value; ordinal() still
     * gives the declaration position, which here equals index.
     */
    CustomerState(int index, int value) {
      this.value = value;
    }

    @Override
    public final int a() { return value; }

    /**
     * Inverse of a(): forNumber(2) gives CState_YIQIANDAN, while 0, negatives or anything above 3
     * give null, so callers must check the result before use.
     */
    public static CustomerState forNumber(int value) {
      switch (value) {
        case 1: return CState_ZHUNKEHU;
        case 2: return CState_YIQIANDAN;
        case 3: return CState_ZANBUSHEZHI;
        default: return null;
      }
    }

    private static com.google.a.o.b_2<CustomerState>
        internalValueMap =
        new com.google.a.o.b_2<CustomerState>() {
        };
  }

  /**
   * 来源
   */
  public enum CustomerSource
      implements com.google.a.o.a_2 {
    /**
     * Values start at 1, not 0, so forNumber(0) returns null here too; the four constants carry
     * values 1 through 4 in declaration order.
     */
    CSource_MOSHENG(0, 1),
    CSource_ZHUANJIESHAO(1, 2),
    CSource_LAOKEHU(2, 3),
    CSource_QITA(3, 4);

    private final int value;

    CustomerSource(int index, int value) {
      this.value = value;
    }

    @Override
    public final int a() { return value; }

    /**
     * forNumber(4) returns CSource_QITA; any value without a case, such as 5, falls to default and
     * returns null.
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

    private static com.google.a.o.b_2<CustomerSource>
        internalValueMap =
        new com.google.a.o.b_2<CustomerSource>() {
        };
  }

  /**
   * 房屋类型
   */
  public enum DwellingType
      implements com.google.a.o.a_2 {
    /**
     * Only two constants, with values 1 and 2; as in the other enums, the index argument equals
     * the ordinal and is dropped.
     */
    DT_House(0, 1),
    DT_Other(1, 2);

    private final int value;

    DwellingType(int index, int value) {
      this.value = value;
    }

    @Override
    public final int a() { return value; }

    /**
     * forNumber(1) gives DT_House and forNumber(2) gives DT_Other; 3, 0 or any other number
     * returns null.
     */
    public static DwellingType forNumber(int value) {
      switch (value) {
        case 1: return DT_House;
        case 2: return DT_Other;
        default: return null;
      }
    }

    private static com.google.a.o.b_2<DwellingType>
        internalValueMap =
        new com.google.a.o.b_2<DwellingType>() {
        };
  }

  /**
   * Every field assignment shown is in the private constructor below, reached through PARSER, so
   * an instance is fully populated by the time that constructor returns.
   */
  public static final class InsuranceProduct extends
      com.google.a.n implements
      ExclusionOrBuilder {
    /**
     * Both overrides end in the private constructor: b() delegates to parsePartial, which builds a
     * fresh InsuranceProduct from input and extensionRegistry, and any com.google.a.p thrown there
     * reaches the caller.
     */
    public static com.google.a.y<InsuranceProduct> PARSER = new com.google.a.c() {
      public InsuranceProduct parsePartial(
              com.google.a.e input,
              com.google.a.k extensionRegistry)
              throws com.google.a.p {
        return new InsuranceProduct(input, extensionRegistry);
      }

      @Override
      public Object b(
              com.google.a.e input,
              com.google.a.k extensionRegistry)
              throws com.google.a.p {
        return parsePartial(input, extensionRegistry);
      }
    };
    /**
     * Presence bits for the first 32 singular fields, in declaration order: code_ is 0x1,
     * productName_ 0x2, up to basePremium_ at 0x80000000. A set bit means the field's tag appeared
     * with an accepted value.
     */
    private int bitField0_;
    private int code_;
    /**
     * Text-like fields such as this one are typed Object and hold whatever input.l() returned for
     * their tag.
     */
    private Object productName_;
    private int level_;
    private Object address_;
    private Object maxAge2_;
    private Object contact_;
    private Frequency frequency_;
    private ProductSubType paymentType_;
    private int age_;
    private Object description_;
    private int count_;
    private int amount_;
    private int minTerm_;
    private Object code2_;
    private int level2_;
    private int rank_;
    private Object category_;
    private Object subcategory_;
    /**
     * Meaningful only when bit 0x00040000 of bitField0_ is set; the constructor checks that bit,
     * not null, before calling toBuilder() on it.
     */
    private FeeInfo detailInfo_;
    private PayType payType_;
    /**
     * Repeated fields. A list that receives an element during parsing is created at that moment
     * and wrapped unmodifiable in the constructor's finally block.
     */
    private List<Integer> codes_;
    private List<Integer> idList_;
    private List<Integer> periods_;
    private List<BillInfo> beneficiaries_;
    private List<Integer> benefitIds_;
    private List<Benefit> items_;
    private List<Integer> categories_;
    private List<Exclusion> claims_;
    private List<Exclusion> riders_;
    private List<Exclusion> clauseList_;
    private List<Exclusion> clauses_;
    private List<Integer> dates_;
    private DividendType bonusType_;
    private int periodYears_;
    private int endYear_;
    private CoverageType chargeType_;
    private RightType channel_;
    private int minAge_;
    private int maxAge_;
    private int guaranteedAmount_;
    private int bonusAmount_;
    private int maturityAmount_;
    private int maxTerm_;
    private int basePremium_;
    /**
     * Second presence word, continuing after bitField0_ is full: discountRate_ is 0x1 and
     * finalValue_ is 0x10000000. Its bits are unrelated to equal-valued bits in the constructor's
     * mutable_bitField1_.
     */
    private int bitField1_;
    private int discountRate_;
    private int feeMonths_;
    private int waitDays_;
    private int coolingDays_;
    private int deductible_;
    private int copayRatio_;
    private int surcharge_;
    private int minPremium_;
    private int gracePeriod_;
    private int reviewCount_;
    private int renewCount_;
    private int agent_;
    private int auditFlag_;
    private int rating_;
    private int deadline_;
    /**
     * Guarded by bit 0x00008000 of bitField1_, the same way detailInfo_ is guarded by its bit in
     * bitField0_.
     */
    private ProductInfo2 extraInfo_;
    private int priority_;
    private int batchNo_;
    private int createTime_;
    private int expireTime_;
    private int bonus_;
    private int approveTime_;
    private int fee_;
    private int deductible2_;
    private int pageViews_;
    private int baseRate_;
    private int ceilingRate_;
    /**
     * The only double field; its tag 929 carries wire type 1, the 64-bit form, and is read with
     * input.c() instead of input.g().
     */
    private double rate_;
    private int finalValue_;

    // Reads fields tag by tag until the end of the input; unknown enum values are skipped.
    private InsuranceProduct(
            com.google.a.e input,
            com.google.a.k extensionRegistry)
            throws com.google.a.p {
      // Runs before anything is read, so a field whose tag never appears keeps whatever
      // initFields() leaves in it.
      initFields();
      // These locals record which lists were created in this call. They are separate from
      // bitField0_ and bitField1_, and each list's bit here must match the bit tested for it in
      // the finally block.
      int mutable_bitField0_ = 0;
      int mutable_bitField1_ = 0;
      int mutable_bitField2_ = 0;
      try {
        boolean done = false;
        // The loop ends on tag 0, or when the call in the default branch returns false; every
        // other tag is consumed by its case and the loop continues.
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Although default is written first, it is reached only when no case label matches,
            // since a Java switch selects by label, not position. A false result from a(input,
            // extensionRegistry, tag) stops the loop.
            default: {
              if (!a(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag is the field number times 8 plus a wire type: 8 is field 1 with type 0, and
            // 18 is field 2 with type 2. A singular scalar that repeats overwrites its earlier
            // value and leaves its bit set.
            case 8: {
              bitField0_ |= 0x00000001;
              code_ = input.g();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              productName_ = input.l();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              level_ = input.g();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              address_ = input.l();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              maxAge2_ = input.l();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              contact_ = input.l();
              break;
            }
            // The raw number is read first. If Frequency.fromValue returns null, bit 0x40 is left
            // as it was, so an earlier accepted value survives a later unknown one.
            case 56: {
              int rawValue = input.n();
              Frequency value = Frequency.fromValue(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000040;
                frequency_ = value;
              }
              break;
            }
            case 64: {
              int rawValue = input.n();
              ProductSubType value = ProductSubType.fromValue(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000080;
                paymentType_ = value;
              }
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              age_ = input.g();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              description_ = input.l();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              count_ = input.g();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              amount_ = input.g();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              minTerm_ = input.g();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              code2_ = input.l();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              level2_ = input.g();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              rank_ = input.g();
              break;
            }
            case 138: {
              bitField0_ |= 0x00010000;
              category_ = input.l();
              break;
            }
            case 146: {
              bitField0_ |= 0x00020000;
              subcategory_ = input.l();
              break;
            }
            // Tag 154 is field 19 with type 2. On a second occurrence, the old value's builder
            // takes the newly parsed message through mergeFrom and buildPartial; the first
            // occurrence keeps the plain parsed value. The bit is set after this, so the check
            // reflects only earlier occurrences.
            case 154: {
              FeeInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00040000) == 0x00040000)) {
                subBuilder = detailInfo_.toBuilder();
              }
              detailInfo_ = input.a(FeeInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(detailInfo_);
                detailInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00040000;
              break;
            }
            case 160: {
              int rawValue = input.n();
              PayType value = PayType.forNumber(rawValue);
              if (value != null) {
                bitField0_ |= 0x00080000;
                payType_ = value;
              }
              break;
            }
            // Tags 168 (21×8+0) and 170 (21×8+2) both feed codes_, one element per tag or a run of
            // elements. Both append to the same list, so mixed encodings accumulate in arrival
            // order.
            case 168: {
              // The list is created on the first element, and mutable_bitField0_ records that so
              // later elements reuse it and the finally block wraps it.
              if (!((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
                codes_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00100000;
              }
              codes_.add(input.g());
              break;
            }
            case 170: {
              // The value from input.d is held in length and passed to input.e once the run is
              // consumed; elements are read while input.w() stays positive.
              int length = input.d(input.s());
              // The list is created only if at least one element follows, and the loop below tests
              // the same w() > 0 condition. So add() is never reached on a list that was not
              // created in this call.
              if (!((mutable_bitField0_ & 0x00100000) == 0x00100000) && input.w() > 0) {
                codes_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00100000;
              }
              while (input.w() > 0) {
                codes_.add(input.g());
              }
              input.e(length);
              break;
            }
            // bonusType_ takes bit 0x00100000 of bitField0_; the equal value in mutable_bitField0_
            // means codes_ exists. The two words are separate, so there is no clash.
            case 176: {
              int rawValue = input.n();
              DividendType value = DividendType.forNumber(rawValue);
              if (value != null) {
                bitField0_ |= 0x00100000;
                bonusType_ = value;
              }
              break;
            }
            case 184: {
              bitField0_ |= 0x00200000;
              periodYears_ = input.g();
              break;
            }
            case 192: {
              bitField0_ |= 0x00400000;
              endYear_ = input.g();
              break;
            }
            case 200: {
              int rawValue = input.n();
              CoverageType value = CoverageType.forNumber(rawValue);
              if (value != null) {
                bitField0_ |= 0x00800000;
                chargeType_ = value;
              }
              break;
            }
            case 208: {
              int rawValue = input.n();
              RightType value = RightType.forNumber(rawValue);
              if (value != null) {
                bitField0_ |= 0x01000000;
                channel_ = value;
              }
              break;
            }
            case 216: {
              bitField0_ |= 0x02000000;
              minAge_ = input.g();
              break;
            }
            case 224: {
              bitField0_ |= 0x04000000;
              maxAge_ = input.g();
              break;
            }
            case 232: {
              bitField0_ |= 0x08000000;
              guaranteedAmount_ = input.g();
              break;
            }
            case 240: {
              bitField0_ |= 0x10000000;
              bonusAmount_ = input.g();
              break;
            }
            case 248: {
              bitField0_ |= 0x20000000;
              maturityAmount_ = input.g();
              break;
            }
            case 256: {
              bitField0_ |= 0x40000000;
              maxTerm_ = input.g();
              break;
            }
            // basePremium_ takes the top bit of bitField0_, 0x80000000; from discountRate_ on,
            // presence moves to bitField1_.
            case 264: {
              bitField0_ |= 0x80000000;
              basePremium_ = input.g();
              break;
            }
            case 272: {
              bitField1_ |= 0x00000001;
              discountRate_ = input.g();
              break;
            }
            case 280: {
              bitField1_ |= 0x00000002;
              feeMonths_ = input.g();
              break;
            }
            case 288: {
              bitField1_ |= 0x00000004;
              waitDays_ = input.g();
              break;
            }
            case 296: {
              bitField1_ |= 0x00000008;
              coolingDays_ = input.g();
              break;
            }
            case 304: {
              bitField1_ |= 0x00000010;
              deductible_ = input.g();
              break;
            }
            case 312: {
              bitField1_ |= 0x00000020;
              copayRatio_ = input.g();
              break;
            }
            case 320: {
              bitField1_ |= 0x00000040;
              surcharge_ = input.g();
              break;
            }
            case 328: {
              bitField1_ |= 0x00000080;
              minPremium_ = input.g();
              break;
            }
            case 336: {
              bitField1_ |= 0x00000100;
              gracePeriod_ = input.g();
              break;
            }
            case 344: {
              bitField1_ |= 0x00000200;
              reviewCount_ = input.g();
              break;
            }
            case 352: {
              bitField1_ |= 0x00000400;
              renewCount_ = input.g();
              break;
            }
            case 360: {
              bitField1_ |= 0x00000800;
              agent_ = input.g();
              break;
            }
            case 368: {
              bitField1_ |= 0x00001000;
              auditFlag_ = input.g();
              break;
            }
            case 376: {
              bitField1_ |= 0x00002000;
              rating_ = input.g();
              break;
            }
            case 384: {
              // Tag 384 is field 48. idList_ uses the same lazy-list pattern as codes_, tracked by
              // bit 0x00008000 of mutable_bitField1_, a bit that bitField1_ uses independently for
              // extraInfo_.
              if (!((mutable_bitField1_ & 0x00008000) == 0x00008000)) {
                idList_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00008000;
              }
              idList_.add(input.g());
              break;
            }
            case 386: {
              int length = input.d(input.s());
              if (!((mutable_bitField1_ & 0x00008000) == 0x00008000) && input.w() > 0) {
                idList_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00008000;
              }
              while (input.w() > 0) {
                idList_.add(input.g());
              }
              input.e(length);
              break;
            }
            case 392: {
              if (!((mutable_bitField1_ & 0x00010000) == 0x00010000)) {
                periods_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00010000;
              }
              periods_.add(input.g());
              break;
            }
            case 394: {
              int length = input.d(input.s());
              if (!((mutable_bitField1_ & 0x00010000) == 0x00010000) && input.w() > 0) {
                periods_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00010000;
              }
              while (input.w() > 0) {
                periods_.add(input.g());
              }
              input.e(length);
              break;
            }
            // Presence bits follow declaration order, not tag order: deadline_ (field 50) takes
            // bitField1_ 0x00004000 right after rating_, even though tags 384 to 394 fall between
            // them.
            case 400: {
              bitField1_ |= 0x00004000;
              deadline_ = input.g();
              break;
            }
            // Each occurrence is one whole BillInfo parsed by BillInfo.PARSER and appended. Unlike
            // detailInfo_, repeated occurrences stay separate elements and are not merged.
            case 410: {
              if (!((mutable_bitField1_ & 0x00040000) == 0x00040000)) {
                beneficiaries_ = new ArrayList<BillInfo>();
                mutable_bitField1_ |= 0x00040000;
              }
              beneficiaries_.add(
                      input.a(BillInfo.PARSER, extensionRegistry));
              break;
            }
            // Tag 418 is field 52 with type 2. It uses the same merge-on-repeat steps as
            // detailInfo_, keyed on bit 0x00008000 of bitField1_.
            case 418: {
              ProductInfo2.Builder subBuilder = null;
              if (((bitField1_ & 0x00008000) == 0x00008000)) {
                subBuilder = extraInfo_.toBuilder();
              }
              extraInfo_ = input.a(ProductInfo2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(extraInfo_);
                extraInfo_ = subBuilder.buildPartial();
              }
              bitField1_ |= 0x00008000;
              break;
            }
            case 424: {
              bitField1_ |= 0x00010000;
              priority_ = input.g();
              break;
            }
            case 432: {
              if (!((mutable_bitField1_ & 0x00200000) == 0x00200000)) {
                benefitIds_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00200000;
              }
              benefitIds_.add(input.g());
              break;
            }
            case 434: {
              int length = input.d(input.s());
              if (!((mutable_bitField1_ & 0x00200000) == 0x00200000) && input.w() > 0) {
                benefitIds_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x00200000;
              }
              while (input.w() > 0) {
                benefitIds_.add(input.g());
              }
              input.e(length);
              break;
            }
            case 440: {
              bitField1_ |= 0x00020000;
              batchNo_ = input.g();
              break;
            }
            // Tag 802 is field 100, after a jump from field 55 at tag 440. Only the exact tag
            // value selects the case, so the gap changes nothing in handling.
            case 802: {
              if (!((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
                items_ = new ArrayList<Benefit>();
                mutable_bitField1_ |= 0x00800000;
              }
              items_.add(
                      input.a(Benefit.PARSER, extensionRegistry));
              break;
            }
            case 808: {
              if (!((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
                categories_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x01000000;
              }
              categories_.add(input.g());
              break;
            }
            case 810: {
              int length = input.d(input.s());
              if (!((mutable_bitField1_ & 0x01000000) == 0x01000000) && input.w() > 0) {
                categories_ = new ArrayList<Integer>();
                mutable_bitField1_ |= 0x01000000;
              }
              while (input.w() > 0) {
                categories_.add(input.g());
              }
              input.e(length);
              break;
            }
            // Tags 818, 826, 834 and 842 all carry Exclusion messages, but each has its own list
            // and creation bit. An element lands only in the list for its tag.
            case 818: {
              if (!((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
                claims_ = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x02000000;
              }
              claims_.add(
                      input.a(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 826: {
              if (!((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
                riders_ = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x04000000;
              }
              riders_.add(
                      input.a(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 834: {
              if (!((mutable_bitField1_ & 0x08000000) == 0x08000000)) {
                clauseList_ = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x08000000;
              }
              clauseList_.add(
                      input.a(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 842: {
              if (!((mutable_bitField1_ & 0x10000000) == 0x10000000)) {
                clauses_ = new ArrayList<Exclusion>();
                mutable_bitField1_ |= 0x10000000;
              }
              clauses_.add(
                      input.a(Exclusion.PARSER, extensionRegistry));
              break;
            }
            case 848: {
              bitField1_ |= 0x00040000;
              createTime_ = input.g();
              break;
            }
            case 856: {
              bitField1_ |= 0x00080000;
              expireTime_ = input.g();
              break;
            }
            case 864: {
              bitField1_ |= 0x00100000;
              bonus_ = input.g();
              break;
            }
            case 872: {
              bitField1_ |= 0x00200000;
              approveTime_ = input.g();
              break;
            }
            case 880: {
              bitField1_ |= 0x00400000;
              fee_ = input.g();
              break;
            }
            // dates_ is tracked in a third local word, at bit 0x00000004 of mutable_bitField2_;
            // the finally block tests that same bit.
            case 888: {
              if (!((mutable_bitField2_ & 0x00000004) == 0x00000004)) {
                dates_ = new ArrayList<Integer>();
                mutable_bitField2_ |= 0x00000004;
              }
              dates_.add(input.g());
              break;
            }
            case 890: {
              int length = input.d(input.s());
              if (!((mutable_bitField2_ & 0x00000004) == 0x00000004) && input.w() > 0) {
                dates_ = new ArrayList<Integer>();
                mutable_bitField2_ |= 0x00000004;
              }
              while (input.w() > 0) {
                dates_.add(input.g());
              }
              input.e(length);
              break;
            }
            case 896: {
              bitField1_ |= 0x00800000;
              deductible2_ = input.g();
              break;
            }
            case 904: {
              bitField1_ |= 0x01000000;
              pageViews_ = input.g();
              break;
            }
            case 912: {
              bitField1_ |= 0x02000000;
              baseRate_ = input.g();
              break;
            }
            case 920: {
              bitField1_ |= 0x04000000;
              ceilingRate_ = input.g();
              break;
            }
            // Tag 929 is field 116 with wire type 1 (929 = 116×8+1), which is why it is read into
            // a double rather than through input.g().
            case 929: {
              bitField1_ |= 0x08000000;
              rate_ = input.c();
              break;
            }
            case 936: {
              bitField1_ |= 0x10000000;
              finalValue_ = input.g();
              break;
            }
          }
        }
      } catch (com.google.a.p e) {
        // A failure already of type com.google.a.p is rethrown after a(this) is handed this partly
        // built object. Fields read before the failure keep their values.
        throw e.a(this);
      } catch (java.io.IOException e) {
        // Any other IOException becomes a new com.google.a.p carrying its message and goes through
        // the same a(this) step, so I/O failures reach callers as com.google.a.p.
        throw new com.google.a.p(
                e.getMessage()).a(this);
      } finally {
        // This runs on success and failure alike, so even the object passed to a(this) ends with
        // its lists wrapped. Only lists whose creation bit was set in this call are wrapped.
        if (((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
          codes_ = Collections.unmodifiableList(codes_);
        }
        if (((mutable_bitField1_ & 0x00008000) == 0x00008000)) {
          idList_ = Collections.unmodifiableList(idList_);
        }
        if (((mutable_bitField1_ & 0x00010000) == 0x00010000)) {
          periods_ = Collections.unmodifiableList(periods_);
        }
        if (((mutable_bitField1_ & 0x00040000) == 0x00040000)) {
          beneficiaries_ = Collections.unmodifiableList(beneficiaries_);
        }
        if (((mutable_bitField1_ & 0x00200000) == 0x00200000)) {
          benefitIds_ = Collections.unmodifiableList(benefitIds_);
        }
        if (((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
          items_ = Collections.unmodifiableList(items_);
        }
        if (((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
          categories_ = Collections.unmodifiableList(categories_);
        }
        if (((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
          claims_ = Collections.unmodifiableList(claims_);
        }
        if (((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
          riders_ = Collections.unmodifiableList(riders_);
        }
        if (((mutable_bitField1_ & 0x08000000) == 0x08000000)) {
          clauseList_ = Collections.unmodifiableList(clauseList_);
        }
        if (((mutable_bitField1_ & 0x10000000) == 0x10000000)) {
          clauses_ = Collections.unmodifiableList(clauses_);
        }
        if (((mutable_bitField2_ & 0x00000004) == 0x00000004)) {
          dates_ = Collections.unmodifiableList(dates_);
        }
        // Runs after every list created in this call is wrapped, as the last step on both the
        // success and failure paths.
        makeExtensionsImmutable();
      }
    }
  }
}
