/*
 * Defines the message type Premium with seven optional fields (three ints, two doubles, two
 * enums), five standalone enums, and several interfaces that have no members. A Premium is made in
 * one of two ways: its parsing constructor reads tagged fields until it meets a zero tag, or a
 * Builder records values and presence bits that buildPartial copies across. Each field has one bit
 * in bitField0_. That bit drives has*(), the output and size methods, and merging, while absent
 * fields still read as their defaults. The enums convert between constants and their numbers
 * through a() and forNumber().
 */
package com.lorvatia.proto;

import java.io.IOException;

public final class InsuranceProto {

  /**
   * Like the other member-less *OrBuilder interfaces in this class, it only extends
   * com.google.a.w. Of these interfaces, only PremiumOrBuilder is implemented here, by Premium and
   * Premium.Builder.
   */
  public interface RecordOrBuilder
      extends com.google.a.w {

  }

  public interface ItemOrBuilder
      extends com.google.a.w {

  }

  public interface EntryOrBuilder
      extends com.google.a.w {

  }

  public interface DetailOrBuilder
      extends com.google.a.w {

  }

  public interface InfoOrBuilder
      extends com.google.a.w {

  }

  public interface DataOrBuilder
      extends com.google.a.w {

  }

  /**
   * Each of the seven fields pairs with a presence bit in bitField0_, from age at 0x01 to
   * calcBasis at 0x40. A field's tag number is its bit position plus one.
   */
  public static final class Premium extends
      com.google.a.n
      implements PremiumOrBuilder {
    /**
     * Starts from the initFields defaults and overwrites each field whose tag is read, setting
     * that field's bit. A repeated tag simply replaces the earlier value. Reading stops at tag 0,
     * or when the inherited a(...) call for an unlisted tag returns false.
     */
    private Premium(com.google.a.e input, com.google.a.k extensionRegistry)
        throws com.google.a.p {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type; 0 marks the end of input.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Placing default before the other cases has no effect on which case Java selects.
            default: {
              if (!a(input, extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            // 8 = (1 << 3) | 0, so this is field 1 with wire type 0. Tags 16, 24, 32 and 56 are
            // fields 2, 3, 4 and 7 with that same wire type.
            case 8: {
              bitField0_ |= 0x00000001;
              age_ = input.g();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              years_ = input.g();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              count_ = input.g();
              break;
            }
            // When the number has no matching constant, forNumber returns null and the value is
            // discarded. The field and its bit then stay as they were, which on first reading
            // means RCCT_SMALLER with bit 0x08 clear.
            case 32: {
              int rawValue = input.n();
              CalcType value = CalcType.forNumber(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                calcType_ = value;
              }
              break;
            }
            // 41 = (5 << 3) | 1 and 49 = (6 << 3) | 1. Wire type 1 is the fixed 64-bit form used
            // for these doubles.
            case 41: {
              bitField0_ |= 0x00000010;
              rate_ = input.c();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000020;
              amount_ = input.c();
              break;
            }
            case 56: {
              int rawValue = input.n();
              CalcBasis value = CalcBasis.forNumber(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000040;
                calcBasis_ = value;
              }
              break;
            }
          }
        }
      } catch (com.google.a.p e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new com.google.a.p(
            e.getMessage()).a(this);
      } finally {
        // Runs whether the loop finished or threw.
        bY();
      }
    }

    /**
     * Only buildPartial uses this constructor, and it then assigns every field and the bits
     * directly.
     */
    private Premium(com.google.a.n.a_2 builder) {
      super(builder);
    }

    /**
     * Skips initFields. Only the static default instance uses this constructor, and it calls
     * initFields itself afterwards.
     */
    private Premium(boolean noInit) {}

    /**
     * Each parse builds a fresh Premium through the parsing constructor. b(...) delegates to
     * parsePartialFrom, and Builder.mergeFrom(input, ...) goes through b(...).
     */
    public static com.google.a.y<Premium> PARSER =
        new com.google.a.c() {
      public Premium parsePartialFrom(
              com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        return new Premium(input, extensionRegistry);
      }

      @Override
      public Object b(
              com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        return parsePartialFrom(input, extensionRegistry);
      }
    };

    @Override
    public com.google.a.y<Premium> b() {
      return PARSER;
    }

    /**
     * Bits: 0x01 age, 0x02 years, 0x04 count, 0x08 calcType, 0x10 rate, 0x20 amount, 0x40
     * calcBasis. They are set only by the parsing constructor and by buildPartial.
     */
    private int bitField0_;
    
    private int age_;
    
    public boolean hasAge() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Returns the stored value whether or not the field is present, so an absent age and an
     * explicit 0 both read 0. Use hasAge() to tell them apart; the other getters behave the same
     * way.
     */
    public int getAge() {
      return age_;
    }
    
    private int years_;
    
    public boolean hasYears() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getYears() {
      return years_;
    }
    
    private int count_;
    
    public boolean hasCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getCount() {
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
    
    public boolean hasRate() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public double getRate() {
      return rate_;
    }
    
    private double amount_;
    
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public double getAmount() {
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
     * These are the values the getters report for absent fields. They match the Builder's field
     * initializers, so buildPartial copies the same values for unset fields.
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
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean o() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void a(com.google.a.f output)
                        throws java.io.IOException {
      p();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, age_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, years_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, count_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.d(4, calcType_.a());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, rate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, amount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.d(7, calcBasis_.a());
      }
    }

    /**
     * Holds the value cached by p(), with -1 meaning not yet computed. Nothing resets it, so it
     * reflects the fields as they were at the first call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int p() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.a.f
          .e(1, age_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.a.f
          .e(2, years_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.a.f
          .e(3, count_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.a.f
          .h(4, calcType_.a());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.a.f
          .b(5, rate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.a.f
          .b(6, amount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.a.f
          .h(7, calcBasis_.a());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public com.google.a.v.a_2 s() {
      return toBuilder();
    }

    /**
     * Setters store a value and set the same bit layout that Premium uses. buildPartial then
     * snapshots those values into a new Premium.
     */
    public static final class Builder extends
        com.google.a.n.a_2
        implements PremiumOrBuilder {
      
      private Builder() {
        super();
        initFields();
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Copies through a built snapshot: buildPartial, then mergeFrom into a fresh builder. Only
       * fields whose bits are set carry over, and the fresh builder's defaults fill the rest.
       */
      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      private void initFields() {
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public com.google.a.n.a_2 d() {
        return cloneBuilder();
      }

      @Override
      public com.google.a.b_2.a_2 e() {
        return cloneBuilder();
      }

      @Override
      public com.google.a.v f() {
        return build();
      }

      @Override
      public final boolean o() {
        return true;
      }

      @Override
      public com.google.a.b_2.a_2 b(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public com.google.a.v.a_2 c(com.google.a.e input, com.google.a.k extensionRegistry) throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      /**
       * Adds the o() check to buildPartial. Premium.o() as shown returns true.
       */
      public Premium build() {
        Premium result = buildPartial();
        if (!result.o()) {
          throw a((com.google.a.v) result);
        }
        return result;
      }

      /**
       * Copies every value, set or not, but only the bits that are set, so has*() on the result
       * matches the setters that were called. Example: after setRate(2.5) alone, to_bitField0_ is
       * 0x10, getRate() is 2.5 and getAge() is the builder's 0. Later setters change only the
       * builder, never the returned Premium.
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

      /**
       * Overwrites only the fields present in other, and absent ones keep this builder's values.
       * Example: a builder with age 30 merged with an other that holds only years 10 ends with age
       * 30 and years 10. The default instance has no bits set, so returning early for it changes
       * nothing.
       */
      public Builder mergeFrom(Premium other) {
        if (other == Premium.getDefaultInstance()) return this;
        if (other.hasAge()) {
          setAge(other.getAge());
        }
        if (other.hasYears()) {
          setYears(other.getYears());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasCalcType()) {
          setCalcType(other.getCalcType());
        }
        if (other.hasRate()) {
          setRate(other.getRate());
        }
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasCalcBasis()) {
          setCalcBasis(other.getCalcBasis());
        }
        return this;
      }

      /**
       * Parses a complete Premium first, then merges it. If parsing throws com.google.a.p, the
       * Premium that the exception yields, when it is not null, is still merged in the finally
       * block before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws IOException {
        Premium parsedMessage = null;
        try {
          parsedMessage = PARSER.b(input, extensionRegistry);
        } catch (com.google.a.p e) {
          parsedMessage = (Premium) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as Premium.bitField0_. The builder's setters only ever set bits,
       * and nothing in Builder clears them.
       */
      private int bitField0_;
      
      private int age_ ;
      
      /**
       * Accepts any int. Setting 0 still marks the field present, so it is written by a(output)
       * even though 0 equals the default.
       */
      public Builder setAge(int value) {
        bitField0_ |= 0x00000001;
        age_ = value;
        
        return this;
      }
      
      
      private int years_ ;
      
      public Builder setYears(int value) {
        bitField0_ |= 0x00000002;
        years_ = value;
        
        return this;
      }
      
      
      private int count_ ;
      
      public Builder setCount(int value) {
        bitField0_ |= 0x00000004;
        count_ = value;
        
        return this;
      }
      
      
      private CalcType calcType_ = CalcType.RCCT_SMALLER;
      
      /**
       * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
       * setCalcBasis does the same.
       */
      public Builder setCalcType(CalcType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        calcType_ = value;
        
        return this;
      }
      
      
      private double rate_ ;
      
      public Builder setRate(double value) {
        bitField0_ |= 0x00000010;
        rate_ = value;
        
        return this;
      }
      
      
      private double amount_ ;
      
      public Builder setAmount(double value) {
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
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Creates a fresh builder merged with prototype, so only the prototype's present fields carry
     * over.
     */
    public static Builder newBuilder(Premium prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    
    /**
     * Built once in the static block with no bits set, so every has*() on it is false.
     * mergeFrom(Premium) recognizes it by identity and returns without changes.
     */
    private static final Premium defaultInstance;

    static {
      defaultInstance = new Premium(true);
      defaultInstance.initFields();
    }
    
    public static Premium getDefaultInstance() {
      return defaultInstance;
    }

  }

  public interface PremiumOrBuilder
      extends com.google.a.w {

  }
  
  /**
   * Each constant takes an index and a number, and only the number is kept, returned by a() and
   * matched by forNumber. Example: CurrencyType_HK has index 1 and number 2, so a() gives 2 and
   * forNumber(2) gives CurrencyType_HK, while forNumber(0) gives null.
   */
  public enum CurrencyType
      implements com.google.a.o.a_2 {
    
    CurrencyType_RMB (0, 1),
    
    CurrencyType_HK (1, 2),
    
    CurrencyType_US (2, 3),
    ;
    
    @Override
    public final int a() { return value; }
    
    public static CurrencyType forNumber(int value) {
      switch (value) {
        case 1: return CurrencyType_RMB;
        case 2: return CurrencyType_HK;
        case 3: return CurrencyType_US;
        default: return null;
      }
    }
    
    private static com.google.a.o.b_2<CurrencyType>
        internalValueMap =
          new com.google.a.o.b_2<CurrencyType>() {};
    
    private final int value;
    
    /**
     * index is not stored. For each constant here it equals the constant's ordinal().
     */
    private CurrencyType(int index, int value) {
      this.value = value;
    }
  }
  
  /**
   * Uses the same scheme as CurrencyType: numbers 1 to 3 map to CT_DINGQI, CT_ZHONGSHEN and
   * CT_WANNENG, and any other number maps to null.
   */
  public enum CoverageType
      implements com.google.a.o.a_2 {
    
    CT_DINGQI (0, 1),
    
    CT_ZHONGSHEN (1, 2),
    
    CT_WANNENG (2, 3),
    ;
    
    @Override
    public final int a() { return value; }
    
    public static CoverageType forNumber(int value) {
      switch (value) {
        case 1: return CT_DINGQI;
        case 2: return CT_ZHONGSHEN;
        case 3: return CT_WANNENG;
        default: return null;
      }
    }
    
    private static com.google.a.o.b_2<CoverageType>
        internalValueMap =
          new com.google.a.o.b_2<CoverageType>() {};
    
    private final int value;
    
    private CoverageType(int index, int value) {
      this.value = value;
    }
  }
  
  /**
   * Each number is one above the constant's index, 1 to 4. forNumber returns null outside that
   * range, so callers must handle null.
   */
  public enum DividendType
      implements com.google.a.o.a_2 {
    
    DT_FENHONG (0, 1),
    
    DT_BUFEN (1, 2),
    
    DT_WANNENG (2, 3),
    
    DT_TOULIAN (3, 4),
    ;
    
    @Override
    public final int a() { return value; }
    
    public static DividendType forNumber(int value) {
      switch (value) {
        case 1: return DT_FENHONG;
        case 2: return DT_BUFEN;
        case 3: return DT_WANNENG;
        case 4: return DT_TOULIAN;
        default: return null;
      }
    }
    
    private static com.google.a.o.b_2<DividendType>
        internalValueMap =
          new com.google.a.o.b_2<DividendType>() {};
    
    private final int value;
    
    private DividendType(int index, int value) {
      this.value = value;
    }
  }
  
  /**
   * Uses numbers 1 to 3 in declaration order, and forNumber returns null for any other number.
   */
  public enum CustomerState
      implements com.google.a.o.a_2 {
    
    CState_ZHUNKEHU (0, 1),
    
    CState_YIQIANDAN (1, 2),
    
    CState_ZANBUSHEZHI (2, 3),
    ;
    
    @Override
    public final int a() { return value; }
    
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
          new com.google.a.o.b_2<CustomerState>() {};
    
    private final int value;
    
    private CustomerState(int index, int value) {
      this.value = value;
    }
  }
  
  /**
   * Uses numbers 1 to 4 in declaration order, and forNumber returns null for any other number, 0
   * included.
   */
  public enum CustomerSource
      implements com.google.a.o.a_2 {
    
    CSource_MOSHENG (0, 1),
    
    CSource_ZHUANJIESHAO (1, 2),
    
    CSource_LAOKEHU (2, 3),
    
    CSource_QITA (3, 4),
    ;
    
    @Override
    public final int a() { return value; }
    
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
          new com.google.a.o.b_2<CustomerSource>() {};
    
    private final int value;
    
    private CustomerSource(int index, int value) {
      this.value = value;
    }
  }
  
}
