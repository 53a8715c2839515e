package com.lorvatia.proto;

public final class InsuranceProto {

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
    public static Frequency forNumber(int value) {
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
     * This map delegates to forNumber, so a lookup through it and a direct forNumber call always
     * give the same result, including null for unknown numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<Frequency>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Frequency>() {
              @Override
              public Frequency findValueByNumber(int number) {
                return Frequency.forNumber(number);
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
     * ST_Other is at ordinal 13 but carries wire value 101, so forNumber(13) returns null, not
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
    public static ProductSubType forNumber(int value) {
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
                return ProductSubType.forNumber(number);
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
     * Wire values in this enum start at 1, so forNumber(0) returns null rather than the first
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
    public static FeeCalculationType forNumber(int value) {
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
                return FeeCalculationType.forNumber(number);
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
    public static Guarantee forNumber(int value) {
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
                return Guarantee.forNumber(number);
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
     * This enum is also 1-based: forNumber(0) and any number above 4 return null.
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
    public static RelationToOwner forNumber(int value) {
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
                return RelationToOwner.forNumber(number);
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
    public static DwellingType forNumber(int value) {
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
                return DwellingType.forNumber(number);
              }
            };
    private final int value;

    private DwellingType(int index, int value) {
      this.value = value;
    }
  }

  public enum CustomerSource
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Only 1 to 4 resolve; 0 returns null.
     */
    CSource_MOSHENG(0, 1),
    CSource_ZHUANJIESHAO(1, 2),
    CSource_LAOKEHU(2, 3),
    CSource_QITA(3, 4),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if none matches.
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
              @Override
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
   * These interfaces declare no members of their own. A type implementing one only has to satisfy
   * MessageLiteOrBuilder, and code typed against it sees only those methods.
   */
  public interface ClaimOrBuilder2
      extends com.google.protobuf.MessageLiteOrBuilder {
  }


  public interface PolicyHolderOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }


  public interface ClaimOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }


  public interface RiderOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
}
