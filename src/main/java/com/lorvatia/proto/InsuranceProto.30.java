/*
 * Holds the data types for an insurance message set: five empty interfaces that extend
 * com.google.a.w, five enums that each pair a constant with a fixed number, and the FeeInfo
 * message. FeeInfo keeps single-valued fields next to presence bits in bitField0_ and keeps
 * repeated fields as lists, all starting from the defaults set in initFields. Its PARSER builds
 * instances from a com.google.a.e input. p() totals a size and caches it, and a(output) calls p()
 * first and then writes every present field in ascending field-number order. toBuilder() seeds a
 * fresh builder from the current message.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Only a holder for the nested types below; it declares no fields or methods of its own.
 */
public final class InsuranceProto {

  /**
   * Declares nothing beyond the com.google.a.w supertype; the same holds for the other four
   * interfaces here.
   */
  public interface ClaimOrBuilder2
      extends com.google.a.w {
  
  }

  public interface CustomerOrBuilder
      extends com.google.a.w {
  
  }

  public interface ClaimOrBuilder3 extends com.google.a.w {
  }

  public interface RateOrBuilder
      extends com.google.a.w {
  
  }

  public interface BenefitOrBuilder2
      extends com.google.a.w {

  }

  /**
   * FeeInfo is the only type in this file that implements this interface.
   */
  public interface SettingOrBuilder
      extends com.google.a.w {
  }

  /**
   * 客户状态
   */
  public enum CustomerState
      implements com.google.a.o.a_2 {
  
    /**
     * 状态值 1：准客户 2：已签单 3：暂不设置
     */
    CState_ZHUNKEHU(0, 1),
    CState_YIQIANDAN(1, 2),
    CState_ZANBUSHEZHI(2, 3),
    ;

    private static com.google.a.o.b_2<CustomerState> internalValueMap = new com.google.a.o.b_2<CustomerState>() {};
    /**
     * The number that a() reports and that forNumber matches. It is not the ordinal:
     * CState_ZHUNKEHU has ordinal 0 but value 1.
     */
    private final int value;

    /**
     * The index argument is dropped and only value is stored, so the ordinal is the enum's only
     * positional index.
     */
    CustomerState(int index, int value) {
      this.value = value;
    }
    
    /**
     * Maps a stored number back to its constant, e.g. forNumber(2) gives CState_YIQIANDAN. Zero,
     * negatives and anything above 3 reach default and yield null, so callers must check for null.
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
     * Returns the stored number, not the ordinal: CState_ZANBUSHEZHI gives 3.
     */
    @Override
    public final int a() {
      return value;
    }
  }
  
  /**
   * 客户来源
   */
  public enum CustomerSource
      implements com.google.a.o.a_2 {
  
    /**
     * 陌生 
     */
    CSource_MOSHENG(0, 1),
    /**
     * 转介绍 
     */
    CSource_ZHUANJIESHAO(1, 2),
    /**
     * 老客户 
     */
    CSource_LAOKEHU(2, 3),
    /**
     * 其他 
     */
    CSource_QITA(3, 4),
    ;

    private static com.google.a.o.b_2<CustomerSource> internalValueMap = new com.google.a.o.b_2<CustomerSource>() {};
    private final int value;

    /**
     * As in CustomerState, only value is kept; the first argument matches the ordinal and is
     * discarded.
     */
    CustomerSource(int index, int value) {
      this.value = value;
    }
    
    /**
     * Valid inputs are 1 to 4, e.g. 4 gives CSource_QITA; any other number returns null instead of
     * throwing.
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

    @Override
    public final int a() {
      return value;
    }
  }
  
  public enum CurrencyType
      implements com.google.a.o.a_2 {
  
    /**
     * 人民币 
     */
    CurrencyType_RMB(0, 1),
    /**
     * 港币 
     */
    CurrencyType_HK(1, 2),
    /**
     * 美元 
     */
    CurrencyType_US(2, 3),
    ;

    private static com.google.a.o.b_2<CurrencyType> internalValueMap = new com.google.a.o.b_2<CurrencyType>() {};
    private final int value;

    /**
     * Only value is kept, so CurrencyType_US has ordinal 2 but reports 3 through a().
     */
    CurrencyType(int index, int value) {
      this.value = value;
    }
  
    /**
     * 1, 2 and 3 map to the three currencies. Any other number returns null, which a caller has to
     * handle before reading the constant.
     */
    public static CurrencyType forNumber(int value) {
      switch (value) {
        case 1: return CurrencyType_RMB;
        case 2: return CurrencyType_HK;
        case 3: return CurrencyType_US;
        default: return null;
      }
    }

    @Override
    public final int a() {
      return value;
    }
  }
  
  /**
   * 险种类型
   */
  public enum CoverageType
      implements com.google.a.o.a_2 {
  
    /**
     * 定期 
     */
    CT_DINGQI(0, 1),
    /**
     * 终身 
     */
    CT_ZHONGSHEN(1, 2),
    /**
     * 万能 
     */
    CT_WANNENG(2, 3),
    ;

    private static com.google.a.o.b_2<CoverageType> internalValueMap = new com.google.a.o.b_2<CoverageType>() {};
    private final int value;

    CoverageType(int index, int value) {
      this.value = value;
    }
  
    /**
     * forNumber(3) gives CT_WANNENG; 0 or 4 return null.
     */
    public static CoverageType forNumber(int value) {
      switch (value) {
        case 1: return CT_DINGQI;
        case 2: return CT_ZHONGSHEN;
        case 3: return CT_WANNENG;
        default: return null;
      }
    }

    @Override
    public final int a() {
      return value;
    }
  }

  public enum DwellingType
      implements com.google.a.o.a_2 {

    DT_House(0, 1),
    DT_Other(1, 2),
    ;

    private static com.google.a.o.b_2<DwellingType> internalValueMap = new com.google.a.o.b_2<DwellingType>() {};
    private final int value;

    DwellingType(int index, int value) {
      this.value = value;
    }

    /**
     * Only 1 and 2 are known here; any other number, including 0, returns null.
     */
    public static DwellingType forNumber(int value) {
      switch (value) {
        case 1: return DT_House;
        case 2: return DT_Other;
        default: return null;
      }
    }

    @Override
    public final int a() {
      return value;
    }
  }

  /**
   * A message type that pairs presence-tracked single fields with repeated lists, and that
   * memoizes both its size and its initialized check.
   */
  public static final class FeeInfo extends
      com.google.a.n
      implements SettingOrBuilder {

    /**
     * Callers reach this parser through b(); it hands every input straight to the FeeInfo
     * constructor that reads from the stream.
     */
    public static com.google.a.y<FeeInfo> PARSER
        = new com.google.a.c() {
      public FeeInfo parsePartialFrom(
          com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        return new FeeInfo(input, extensionRegistry);
      }

      @Override
      public Object b(
          com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        // Delegates to parsePartialFrom, so both entry points build the instance the same way.
        return parsePartialFrom(input, extensionRegistry);
      }
    };
    private static final FeeInfo DEFAULT_INSTANCE;

    static {
      // initFields runs right after construction so that the shared default holds the values
      // listed there, such as empty lists and RMB as the currency.
      DEFAULT_INSTANCE = new FeeInfo(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * -1 means the check has not run yet. o() stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until p() first runs; after that p() returns this cached total without counting
     * again.
     */
    private int memoizedSerializedSize = -1;
    // presence bits of the optional fields
    private int bitField0_;
    private int productId_;
    private List<Integer> periods_;
    private List<Integer> bonusRates_;
    private List<Integer> discountIds_;
    private com.google.a.s tags_;
    private List<Integer> years_;
    private com.google.a.s remarks_;
    private List<Double> rates_;
    private com.google.a.s names_;
    private com.google.a.s descriptions_;
    private List<Integer> levels_;
    private int minAmount_;
    private int maxAmount_;
    private FeeCalculationType premiumMode_;
    private int deductible_;
    private double rate_;
    private int term_;
    private CurrencyType currency_;

    /**
     * Sets each field to its default without touching bitField0_, so every has method still
     * reports false afterwards.
     */
    private void initFields() {
      productId_ = 0;
      periods_ = Collections.emptyList();
      bonusRates_ = Collections.emptyList();
      discountIds_ = Collections.emptyList();
      tags_ = com.google.a.r.a;
      years_ = Collections.emptyList();
      remarks_ = com.google.a.r.a;
      names_ = com.google.a.r.a;
      minAmount_ = 0;
      maxAmount_ = 0;
      premiumMode_ = FeeCalculationType.FCT_BAOFEI_SUAN_BAOE_SHUANGXIANG;
      rates_ = Collections.emptyList();
      deductible_ = 0;
      rate_ = 0.0;
      term_ = 0;
      descriptions_ = com.google.a.r.a;
      levels_ = Collections.emptyList();
      currency_ = CurrencyType.CurrencyType_RMB;
    }

    /**
     * Starts from newBuilder() and applies a(prototype) to it, so the builder begins with this
     * message's values.
     */
    public static Builder newBuilder(FeeInfo prototype) {
      return newBuilder().a(prototype);
    }

    public static FeeInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored mode even when bit 0x08 is clear, so use hasPremiumMode to tell a set
     * value from the default.
     */
    public FeeCalculationType getPremiumMode() {
      return premiumMode_;
    }

    /**
     * Returns the internal list itself, so the result reflects exactly what a(output) will write
     * for field 11.
     */
    public List<Double> getRatesList() {
      return rates_;
    }

    public int getRatesCount() {
      return rates_.size();
    }

    public boolean hasDeductible() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getDeductible() {
      return deductible_;
    }

    public boolean hasRate() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public double getRate() {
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
     * The Integer element is unboxed. An index outside 0 to getPeriodsCount() minus 1 makes the
     * list's get throw IndexOutOfBoundsException.
     */
    public int getPeriods(int index) {
      return periods_.get(index);
    }

    @Override
    public void a(com.google.a.f output)
        throws IOException {
      // p() runs before any field is written, so the size is counted and cached first.
      p();
      // Single fields are written only when their presence bit is set. Repeated fields write one
      // call per element and nothing when empty, so fields 1 to 13 come first and 20 to 24 after
      // them.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, productId_);
      }
      for (int i = 0; i < periods_.size(); i++) {
        output.a(2, periods_.get(i));
      }
      for (int i = 0; i < bonusRates_.size(); i++) {
        output.a(3, bonusRates_.get(i));
      }
      for (int i = 0; i < discountIds_.size(); i++) {
        output.a(4, discountIds_.get(i));
      }
      for (int i = 0; i < tags_.size(); i++) {
        output.a(5, tags_.c(i));
      }
      for (int i = 0; i < years_.size(); i++) {
        output.a(6, years_.get(i));
      }
      for (int i = 0; i < remarks_.size(); i++) {
        output.a(7, remarks_.c(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(8, minAmount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(9, maxAmount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The enum goes out as the number from a(), not as its ordinal; currency at field 24
        // follows the same rule.
        output.d(10, premiumMode_.a());
      }
      for (int i = 0; i < rates_.size(); i++) {
        output.a(11, rates_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(12, deductible_);
      }
      for (int i = 0; i < names_.size(); i++) {
        output.a(13, names_.c(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // rate_ is a double, so this a overload takes a double, unlike the int fields written
        // above.
        output.a(20, rate_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.a(21, term_);
      }
      for (int i = 0; i < descriptions_.size(); i++) {
        output.a(22, descriptions_.c(i));
      }
      for (int i = 0; i < levels_.size(); i++) {
        output.a(23, levels_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.d(24, currency_.a());
      }
    }

    public int getBonusRates(int index) {
      return bonusRates_.get(index);
    }

    @Override
    public com.google.a.y<FeeInfo> b() {
      return PARSER;
    }

    public int getDiscountIds(int index) {
      return discountIds_.get(index);
    }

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

    /**
     * No field is checked here, so the first call stores 1 and every call returns true. The branch
     * that returns false is reached only if the memo holds some value other than 1 or -1.
     */
    @Override
    public final boolean o() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized != -1) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int p() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.a.f
          .e(1, productId_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < periods_.size(); i++) {
          dataSize += com.google.a.f
            .g(periods_.get(i));
        }
        size += dataSize;
        // Adds one per element on top of the summed value sizes, e.g. periods_ = [5, 7] adds g(5)
        // + g(7) + 2.
        size += 1 * getPeriodsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < bonusRates_.size(); i++) {
          dataSize += com.google.a.f
            .g(bonusRates_.get(i));
        }
        size += dataSize;
        size += 1 * getBonusRatesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < discountIds_.size(); i++) {
          dataSize += com.google.a.f
            .g(discountIds_.get(i));
        }
        size += dataSize;
        size += 1 * getDiscountIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tags_.size(); i++) {
          // String entries are sized with b on their c(i) form, the same form a(output) writes for
          // field 5.
          dataSize += com.google.a.f
            .b(tags_.c(i));
        }
        size += dataSize;
        size += 1 * getTagsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < years_.size(); i++) {
          dataSize += com.google.a.f
            .g(years_.get(i));
        }
        size += dataSize;
        size += 1 * getYearsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < remarks_.size(); i++) {
          dataSize += com.google.a.f
            .b(remarks_.c(i));
        }
        size += dataSize;
        size += 1 * getRemarksList().size();
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.a.f
          .e(8, minAmount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.a.f
          .e(9, maxAmount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.a.f
          .h(10, premiumMode_.a());
      }
      // Each double counts a fixed 8 with no per-value call, plus 1 per element, so three rates
      // add 27.
      size += 8 * getRatesList().size();
      size += 1 * getRatesList().size();
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.a.f
          .e(12, deductible_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < names_.size(); i++) {
          dataSize += com.google.a.f
            .b(names_.c(i));
        }
        size += dataSize;
        size += 1 * getNamesList().size();
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.a.f
          .b(20, rate_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.a.f
          .e(21, term_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < descriptions_.size(); i++) {
          dataSize += com.google.a.f
            .b(descriptions_.c(i));
        }
        size += dataSize;
        // Fields 22 and 23 add 2 per element instead of 1, so two descriptions add the sum of
        // their b sizes plus 4.
        size += 2 * getDescriptionsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < levels_.size(); i++) {
          dataSize += com.google.a.f
            .g(levels_.get(i));
        }
        size += dataSize;
        size += 2 * getLevelsList().size();
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.a.f
          .h(24, currency_.a());
      }
      // Stored before returning, so later calls to p() and a(output) reuse this total.
      memoizedSerializedSize = size;
      return size;
    }

    public List<String> getRemarksList() {
      return remarks_;
    }

    public int getRemarksCount() {
      return remarks_.size();
    }

    /**
     * Returns the same result as toBuilder(), typed as com.google.a.v.a_2.
     */
    @Override
    public com.google.a.v.a_2 s() {
      return toBuilder();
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
     * Bit 0x08 is the only one that marks premiumMode_ as set, and a(output) writes field 10 only
     * when it is set.
     */
    public boolean hasPremiumMode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
  }

}
