/*
 * Defines an insurance data model in the protocol-buffer message style: four enums that map
 * constants to small positive wire numbers, a set of marker interfaces, and the Product message
 * with fields numbered 1 to 44. Product keeps each value in a private field, and for most singular
 * fields a bit in bitField0 records whether it is present; the has methods read those bits and the
 * get methods read the fields. initFields gives the shared DEFAULT_INSTANCE empty strings, empty
 * lists and default sub-messages instead of nulls. Serialization calls p() to compute and cache
 * the encoded size, then a() writes the present fields in ascending field-number order. Instances
 * are parsed through the static PARSER and copied through ProductBuilder.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class InsuranceProto {

  /**
   * None of these interfaces declares members of its own, so each one only narrows w to a named
   * type. Product implements ContractOrBuilder.
   */
  public interface ContractOrBuilder	extends com.google.a.w {}
  public interface ClaimOrBuilder2	extends com.google.a.w {}
  public interface AccountOrBuilder	extends com.google.a.w {}
  public interface PolicyOrBuilder	extends com.google.a.w {}
  public interface CustomerOrBuilder	extends com.google.a.w {}
  public interface FamilyMemberOrBuilder	extends com.google.a.w {}
  public interface ReminderOrBuilder	extends com.google.a.w {}
  public interface ProfileOrBuilder	extends com.google.a.w {}
  public interface NoteOrBuilder	extends com.google.a.w {}
  public interface PlanOrBuilder	extends com.google.a.w {}
  public interface RecordOrBuilder	extends com.google.a.w {}

  /**
   * Each constant passes an ordinal-like index and a wire number to the constructor. Only the wire
   * number is kept, and a() returns it, so the values run 1 to 3 rather than starting at 0.
   */
  public enum CustomerState
      implements com.google.a.o.a_2 {
    CState_ZHUNKEHU(0, 1),
    CState_YIQIANDAN(1, 2),
    CState_ZANBUSHEZHI(2, 3),
    ;

    @Override
    public final int a() { return value; }

    /**
     * Reverses a(). For example, forNumber(2) returns CState_YIQIANDAN, while 0, 4 or any other
     * unmatched number returns null, so callers must check for null before using the result.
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
          new com.google.a.o.b_2<CustomerState>() {};

    /**
     * The wire number differs from the ordinal: CState_ZHUNKEHU has ordinal 0 but value 1.
     */
    private final int value;

    private CustomerState(int index, int value) {
      this.value = value;
    }

  }
  /**
   * Uses the same pattern as CustomerState, with wire numbers 1 to 4 returned by a().
   */
  public enum CustomerSource
      implements com.google.a.o.a_2 {
    CSource_MOSHENG(0, 1),
    CSource_ZHUANJIESHAO(1, 2),
    CSource_LAOKEHU(2, 3),
    CSource_QITA(3, 4),
    ;

    @Override
    public final int a() { return value; }

    /**
     * For example, forNumber(4) returns CSource_QITA, and forNumber(5) or forNumber(0) returns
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

    private static com.google.a.o.b_2<CustomerSource>
        internalValueMap =
          new com.google.a.o.b_2<CustomerSource>() {};

    private final int value;

    private CustomerSource(int index, int value) {
      this.value = value;
    }

  }
  /**
   * Wire numbers run from 1 to 3. The constructor's first argument is not kept.
   */
  public enum CurrencyType
      implements com.google.a.o.a_2 {
    CurrencyType_RMB(0, 1),
    CurrencyType_HK(1, 2),
    CurrencyType_US(2, 3),
    ;

    @Override
    public final int a() { return value; }

    /**
     * For example, forNumber(3) returns CurrencyType_US. Any number outside 1 to 3 returns null.
     */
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

    private CurrencyType(int index, int value) {
      this.value = value;
    }

  }
  /**
   * Has two constants with wire numbers 1 and 2.
   */
  public enum DwellingType
      implements com.google.a.o.a_2 {
    DT_House(0, 1),
    DT_Other(1, 2),
    ;

    @Override
    public final int a() { return value; }

    /**
     * forNumber(1) returns DT_House and forNumber(2) returns DT_Other. Every other input,
     * including 0, returns null.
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
          new com.google.a.o.b_2<DwellingType>() {};

    private final int value;

    private DwellingType(int index, int value) {
      this.value = value;
    }

  }
  public interface BeneficiaryOrBuilder	extends com.google.a.w {}
  public interface BenefitOrBuilder2	extends com.google.a.w {}

  /**
   * Message with 44 numbered fields. Accessor names often differ from the backing field names, so
   * when changing a field, check the presence bit and the field number used in a() and p() rather
   * than trusting the names.
   */
  public static final class Product extends
      com.google.a.n
      implements ContractOrBuilder {

    /**
     * Hands the builder to the superclass only. No field or presence bit is assigned in this
     * constructor.
     */
    private Product(com.google.a.n.a_2 builder) {
      super(builder);
    }
    /**
     * Leaves every field at its Java default (null references and zeros) until initFields runs.
     * The only caller shown is DEFAULT_INSTANCE.
     */
    private Product(boolean noInit) {}
    public static Product getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The static block must run initFields right after construction. Otherwise getDefaultInstance
     * would return null strings and null lists. bitField0 is left at 0, so every has method on the
     * default instance returns false.
     */
    private static final Product DEFAULT_INSTANCE = new Product(true);
    static {
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Presence mask. Bits 0x1 through 0x800000 stand for fields 1 through 24 in order, so bit 1<<n
     * is field n+1. Bits 0x01000000 to 0x08000000 stand for fields 29 to 32, and 0x10000000,
     * 0x20000000 and 0x40000000 stand for fields 42, 43 and 44. Repeated fields have no bit.
     */
    private int bitField0;
    private int category;
    /**
     * A get method returns the stored value whether or not its bit is set, so an absent field
     * reads as its default of 0. Only the has method tells absence apart from a real zero.
     */
    public boolean hasCategory() {
      return (bitField0 & 0x00000001) == 0x00000001;
    }
    public int getCategory() {
      return category;
    }

    private int count;
    /**
     * hasStatus and getStatus are backed by count, which is written as field 2 under bit 0x2.
     */
    public boolean hasStatus() {
      return (bitField0 & 0x00000002) == 0x00000002;
    }
    public int getStatus() {
      return count;
    }

    private int currencyType;
    /**
     * hasPriority and getPriority read bit 0x4 and currencyType, which is field 3.
     */
    public boolean hasPriority() {
      return (bitField0 & 0x00000004) == 0x00000004;
    }
    public int getPriority() {
      return currencyType;
    }

    private int day;
    public boolean hasGrade() {
      return (bitField0 & 0x00000008) == 0x00000008;
    }
    public int getGrade() {
      return day;
    }

    private int hour;
    public boolean hasLevel() {
      return (bitField0 & 0x00000010) == 0x00000010;
    }
    public int getLevel() {
      return hour;
    }

    private int age;
    public boolean hasAge() {
      return (bitField0 & 0x00000020) == 0x00000020;
    }
    public int getAge() {
      return age;
    }

    private int kind;
    /**
     * hasMinAge and getMinAge read bit 0x40 and the field kind, which is field 7.
     */
    public boolean hasMinAge() {
      return (bitField0 & 0x00000040) == 0x00000040;
    }
    public int getMinAge() {
      return kind;
    }

    private int category2;
    public boolean hasTerm() {
      return (bitField0 & 0x00000080) == 0x00000080;
    }
    public int getTerm() {
      return category2;
    }

    /**
     * Starts as an empty string and is field 9 under bit 0x100, which hasLevel2 tests.
     */
    private Object label2;
    public boolean hasLevel2() {
      return (bitField0 & 0x00000100) == 0x00000100;
    }

    /**
     * Field 10 under bit 0x200. It has no accessor here, so the bit only decides whether a() and
     * p() include it.
     */
    private int count2;

    private int cityCode;
    public boolean hasCityCode() {
      return (bitField0 & 0x00000400) == 0x00000400;
    }
    public int getCityCode() {
      return cityCode;
    }

    private int provinceCode;
    public boolean hasProvinceCode() {
      return (bitField0 & 0x00000800) == 0x00000800;
    }
    public int getProvinceCode() {
      return provinceCode;
    }

    private int level;
    public boolean hasRegionCode() {
      return (bitField0 & 0x00001000) == 0x00001000;
    }
    public int getRegionCode() {
      return level;
    }

    private int grade;
    public boolean hasZipCode() {
      return (bitField0 & 0x00002000) == 0x00002000;
    }
    public int getZipCode() {
      return grade;
    }

    private int category3;
    public boolean hasPhoneType() {
      return (bitField0 & 0x00004000) == 0x00004000;
    }
    public int getPhoneType() {
      return category3;
    }

    /**
     * Holds the phone value for field 16, either as a String or as a com.google.a.d, and the
     * getters below switch it between the two forms.
     */
    private Object name;
    public boolean hasPhone() {
      return (bitField0 & 0x00008000) == 0x00008000;
    }
    /**
     * A String is returned as is. Otherwise the value is cast to d and turned into a String with
     * e(), and that String replaces the stored d only when f() returns true, so later calls can
     * take the fast path.
     */
    public String getPhone() {
      Object ref = name;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.a.d bs = 
            (com.google.a.d) ref;
        String s = bs.e();
        if (bs.f()) {
          name = s;
        }
        return s;
      }
    }
    /**
     * Does the reverse of getPhone: a stored String is converted once with d.a and written back,
     * so later calls and the encoding in a() and p() reuse the same d object.
     */
    public com.google.a.d
        getPhoneBytes() {
      Object ref = name;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        name = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }

    /**
     * Holds field 17 (email) in the same String-or-d form as name.
     */
    private Object description;
    public boolean hasEmail() {
      return (bitField0 & 0x00010000) == 0x00010000;
    }
    public String getEmail() {
      Object ref = description;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.a.d bs = 
            (com.google.a.d) ref;
        String s = bs.e();
        if (bs.f()) {
          description = s;
        }
        return s;
      }
    }
    public com.google.a.d
        getEmailBytes() {
      Object ref = description;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        description = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }

    /**
     * Field 18, with the same lazy two-way caching as the phone and email fields.
     */
    private Object address;
    public boolean hasAddress() {
      return (bitField0 & 0x00020000) == 0x00020000;
    }
    public String getAddress() {
      Object ref = address;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.a.d bs = 
            (com.google.a.d) ref;
        String s = bs.e();
        if (bs.f()) {
          address = s;
        }
        return s;
      }
    }
    public com.google.a.d
        getAddressBytes() {
      Object ref = address;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        address = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }

    /**
     * The double fields are cross-named: premium is weight (field 19), premium2 is amount (field
     * 21), amount is premium (field 22) and balance is payment (field 23).
     */
    private double premium;
    public boolean hasWeight() {
      return (bitField0 & 0x00040000) == 0x00040000;
    }
    public double getWeight() {
      return premium;
    }

    /**
     * Backs hasIndex and getIndex as field 20 under bit 0x80000.
     */
    private int code;
    public boolean hasIndex() {
      return (bitField0 & 0x00080000) == 0x00080000;
    }
    public int getIndex() {
      return code;
    }

    private double premium2;
    public boolean hasAmount() {
      return (bitField0 & 0x00100000) == 0x00100000;
    }
    public double getAmount() {
      return premium2;
    }

    private double amount;
    public boolean hasPremium() {
      return (bitField0 & 0x00200000) == 0x00200000;
    }
    public double getPremium() {
      return amount;
    }

    private double balance;
    public boolean hasPayment() {
      return (bitField0 & 0x00400000) == 0x00400000;
    }
    public double getPayment() {
      return balance;
    }

    /**
     * After initFields this is the InsuranceProduct default instance rather than null, so
     * hasPrimaryContact is the only way to tell whether field 24 was set.
     */
    private InsuranceProduct mainItem;
    public boolean hasPrimaryContact() {
      return (bitField0 & 0x00800000) == 0x00800000;
    }
    public InsuranceProduct getPrimaryContact() {
      return mainItem;
    }

    /**
     * Fields 25 to 27 hold InsuranceProduct lists with no presence bits, so an empty list means
     * the field is absent. The list is returned directly, and the Collections.emptyList default
     * throws UnsupportedOperationException if a caller tries to add to it.
     */
    private List<InsuranceProduct> items;
    public List<InsuranceProduct> getContactsList() {
      return items;
    }    

    private List<InsuranceProduct> extras;
    public List<InsuranceProduct> getRelativesList() {
      return extras;
    }    

    private List<InsuranceProduct> extraItems;
    public List<InsuranceProduct> getBeneficiariesList() {
      return extraItems;
    }    

    /**
     * Field 28 is a repeated BenefitItem list, written after fields 25 to 27.
     */
    private List<BenefitItem> attachments;
    public List<BenefitItem> getAttachmentsList() {
      return attachments;
    }    

    /**
     * Field 29, the first field after the repeated messages, under bit 0x01000000.
     */
    private int channel;
    public boolean hasChannel() {
      return (bitField0 & 0x01000000) == 0x01000000;
    }
    public int getChannel() {
      return channel;
    }

    /**
     * Backs the remark accessors as field 30. It uses the same String-or-d caching as name.
     */
    private Object label;
    public boolean hasRemark() {
      return (bitField0 & 0x02000000) == 0x02000000;
    }
    public String getRemark() {
      Object ref = label;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.a.d bs = 
            (com.google.a.d) ref;
        String s = bs.e();
        if (bs.f()) {
          label = s;
        }
        return s;
      }
    }
    public com.google.a.d
        getRemarkBytes() {
      Object ref = label;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        label = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }

    /**
     * seq backs hasSourceType and getSourceType as field 31.
     */
    private int seq;
    public boolean hasSourceType() {
      return (bitField0 & 0x04000000) == 0x04000000;
    }
    public int getSourceType() {
      return seq;
    }

    private int currency;
    public boolean hasCurrency() {
      return (bitField0 & 0x08000000) == 0x08000000;
    }
    public int getCurrency() {
      return currency;
    }

    /**
     * Fields 33, 34, 35, 39 and 41 are repeated int lists. a() writes each element under its own
     * tag, and p() counts a tag for every element to match.
     */
    private List<Integer> codes;
    public List<Integer>
        getTagIdsList() {
      return codes;
    }

    private List<Integer> flags;
    public List<Integer>
        getFlagIdsList() {
      return flags;
    }

    private List<Integer> codeIds;
    public List<Integer> 
        getCodeIdsList() {
      return codeIds;
    }

    /**
     * Typed as com.google.a.s but returned as List<String>. The encoding loops read elements with
     * c(i) rather than get(i). This is field 36, and 37, 38 and 40 follow the same pattern.
     */
    private com.google.a.s aliases;
    public List<String>
        getAliasesList() {
      return aliases;
    }

    private com.google.a.s aliases2;
    public List<String>
        getNicknamesList() {
      return aliases2;
    }

    private com.google.a.s extraC;
    public List<String>
        getLabelsList() {
      return extraC;
    }

    private List<Integer> codes2;
    public List<Integer> getRatingsList() {
      return codes2;
    }

    private com.google.a.s extraD;
    public List<String> getKeywordsList() {
      return extraD;
    }

    private List<Integer> historyIds;
    public List<Integer> getHistoryIdsList() {
      return historyIds;
    }

    /**
     * Fields 42 and 43 are singular BenefitItem messages under bits 0x10000000 and 0x20000000.
     * They default to BenefitItem's default instance, not null.
     */
    private BenefitItem primaryAccount;
    public boolean hasPrimaryAccount() {
      return (bitField0 & 0x10000000) == 0x10000000;
    }
    public BenefitItem getPrimaryAccount() {
      return primaryAccount;
    }

    private BenefitItem backupAccount;
    public boolean hasBackupAccount() {
      return (bitField0 & 0x20000000) == 0x20000000;
    }
    public BenefitItem getBackupAccount() {
      return backupAccount;
    }

    /**
     * Field 44, under the highest bit in use, 0x40000000.
     */
    private int lastValue;
    public boolean hasVersion() {
      return (bitField0 & 0x40000000) == 0x40000000;
    }
    public int getVersion() {
      return lastValue;
    }

    /**
     * Resets values only. bitField0 is not touched, so any presence bits already set stay as they
     * are.
     */
    private void initFields() {
      category = 0;
      count = 0;
      currencyType = 0;
      day = 0;
      hour = 0;
      age = 0;
      kind = 0;
      category2 = 0;
      label2 = "";
      count2 = 0;
      cityCode = 0;
      provinceCode = 0;
      level = 0;
      grade = 0;
      category3 = 0;
      name = "";
      description = "";
      address = "";
      premium = 0D;
      code = 0;
      premium2 = 0D;
      amount = 0D;
      balance = 0D;
      mainItem = InsuranceProduct.getDefaultInstance();
      items = Collections.emptyList();
      extras = Collections.emptyList();
      extraItems = Collections.emptyList();
      attachments = Collections.emptyList();
      channel = 0;
      label = "";
      seq = 0;
      currency = 0;
      codes = Collections.emptyList();
      flags = Collections.emptyList();
      codeIds = Collections.emptyList();
      aliases = com.google.a.r.a;
      aliases2 = com.google.a.r.a;
      extraC = com.google.a.r.a;
      codes2 = Collections.emptyList();
      extraD = com.google.a.r.a;
      historyIds = Collections.emptyList();
      primaryAccount = BenefitItem.getDefaultInstance();
      backupAccount = BenefitItem.getDefaultInstance();
      lastValue = 0;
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
    /**
     * Calls p() first, so the size cache is filled before any bytes are written. Fields go out in
     * ascending number order. Singular fields are written only when their bit is set, repeated
     * fields write every element, and an empty list writes nothing.
     */
    @Override
    public void a(com.google.a.f output)
                        throws IOException {
      p();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, category);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, count);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.a(3, currencyType);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.a(4, day);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.a(5, hour);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.a(6, age);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.a(7, kind);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.a(8, category2);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.a(9, getExtraBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.a(10, count2);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.a(11, cityCode);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        output.a(12, provinceCode);
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        output.a(13, level);
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        output.a(14, grade);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        output.a(15, category3);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        output.a(16, getPhoneBytes());
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        output.a(17, getEmailBytes());
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        output.a(18, getAddressBytes());
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        output.a(19, premium);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        output.a(20, code);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        output.a(21, premium2);
      }
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        output.a(22, amount);
      }
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        output.a(23, balance);
      }
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        // output.b is used for the message-valued fields 24 to 28, 42 and 43. output.a is used for
        // ints, doubles and d values, chosen by overload.
        output.b(24, mainItem);
      }
      // Fields 25 to 28 are written here, between field 24 and field 29, so the output stays in
      // numeric order.
      for (int i = 0; i < items.size(); i++) {
        output.b(25, items.get(i));
      }
      for (int i = 0; i < extras.size(); i++) {
        output.b(26, extras.get(i));
      }
      for (int i = 0; i < extraItems.size(); i++) {
        output.b(27, extraItems.get(i));
      }
      for (int i = 0; i < attachments.size(); i++) {
        output.b(28, attachments.get(i));
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        output.a(29, channel);
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        output.a(30, getRemarkBytes());
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        output.a(31, seq);
      }
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        output.a(32, currency);
      }
      // Each integer goes out as its own entry with its own tag, not packed into one
      // length-delimited block.
      for (int i = 0; i < codes.size(); i++) {
        output.a(33, codes.get(i));
      }
      for (int i = 0; i < flags.size(); i++) {
        output.a(34, flags.get(i));
      }
      for (int i = 0; i < codeIds.size(); i++) {
        output.a(35, codeIds.get(i));
      }
      // String-list elements are passed to output.a as the value returned by c(i).
      for (int i = 0; i < aliases.size(); i++) {
        output.a(36, aliases.c(i));
      }
      for (int i = 0; i < aliases2.size(); i++) {
        output.a(37, aliases2.c(i));
      }
      for (int i = 0; i < extraC.size(); i++) {
        output.a(38, extraC.c(i));
      }
      for (int i = 0; i < codes2.size(); i++) {
        output.a(39, codes2.get(i));
      }
      for (int i = 0; i < extraD.size(); i++) {
        output.a(40, extraD.c(i));
      }
      for (int i = 0; i < historyIds.size(); i++) {
        output.a(41, historyIds.get(i));
      }
      if (((bitField0 & 0x10000000) == 0x10000000)) {
        output.b(42, primaryAccount);
      }
      if (((bitField0 & 0x20000000) == 0x20000000)) {
        output.b(43, backupAccount);
      }
      if (((bitField0 & 0x40000000) == 0x40000000)) {
        output.a(44, lastValue);
      }
    }

    /**
     * -1 means the size has not been computed yet. Once p() sets it, the value is reused without
     * recomputing.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int p() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.a.f
          .e(1, category);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.a.f
          .e(2, count);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.a.f
          .e(3, currencyType);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.a.f
          .e(4, day);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.a.f
          .e(5, hour);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.a.f
          .e(6, age);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += com.google.a.f
          .e(7, kind);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += com.google.a.f
          .e(8, category2);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += com.google.a.f
          .c(9, getExtraBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += com.google.a.f
          .e(10, count2);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        size += com.google.a.f
          .e(11, cityCode);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        size += com.google.a.f
          .e(12, provinceCode);
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        size += com.google.a.f
          .e(13, level);
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        size += com.google.a.f
          .e(14, grade);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        size += com.google.a.f
          .e(15, category3);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        size += com.google.a.f
          .c(16, getPhoneBytes());
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        size += com.google.a.f
          .c(17, getEmailBytes());
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        size += com.google.a.f
          .c(18, getAddressBytes());
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        size += com.google.a.f
          .b(19, premium);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        size += com.google.a.f
          .e(20, code);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        size += com.google.a.f
          .b(21, premium2);
      }
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        size += com.google.a.f
          .b(22, amount);
      }
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        size += com.google.a.f
          .b(23, balance);
      }
      // Message fields use the e overload that takes a message, the same name as the int overload
      // used above.
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        size += com.google.a.f
          .e(24, mainItem);
      }
      for (int i = 0; i < items.size(); i++) {
        size += com.google.a.f
          .e(25, items.get(i));
      }
      for (int i = 0; i < extras.size(); i++) {
        size += com.google.a.f
          .e(26, extras.get(i));
      }
      for (int i = 0; i < extraItems.size(); i++) {
        size += com.google.a.f
          .e(27, extraItems.get(i));
      }
      for (int i = 0; i < attachments.size(); i++) {
        size += com.google.a.f
          .e(28, attachments.get(i));
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        size += com.google.a.f
          .e(29, channel);
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        size += com.google.a.f
          .c(30, getRemarkBytes());
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        size += com.google.a.f
          .e(31, seq);
      }
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        size += com.google.a.f
          .e(32, currency);
      }
      // Repeated fields 33-41: payload sizes plus a two-byte tag per element.
      {
        // Every field number from 33 to 41 is at least 16, so its tag (number shifted left by
        // three) is at least 128 and needs two varint bytes. For example, field 33 gives 264.
        // Three elements in codes add their g results plus 6.
        int dataSize = 0;
        for (int i = 0; i < codes.size(); i++) {
          dataSize += com.google.a.f
            .g(codes.get(i));
        }
        size += dataSize;
        size += 2 * getTagIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < flags.size(); i++) {
          dataSize += com.google.a.f
            .g(flags.get(i));
        }
        size += dataSize;
        size += 2 * getFlagIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < codeIds.size(); i++) {
          dataSize += com.google.a.f
            .g(codeIds.get(i));
        }
        size += dataSize;
        size += 2 * getCodeIdsList().size();
      }
      {
        // For the string lists, each element's cost comes from f.b on the value returned by c(i),
        // matching what a() writes.
        int dataSize = 0;
        for (int i = 0; i < aliases.size(); i++) {
          dataSize += com.google.a.f.b(aliases.c(i));
        }
        size += dataSize;
        size += 2 * getAliasesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < aliases2.size(); i++) {
          dataSize += com.google.a.f.b(aliases2.c(i));
        }
        size += dataSize;
        size += 2 * getNicknamesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < extraC.size(); i++) {
          dataSize += com.google.a.f.b(extraC.c(i));
        }
        size += dataSize;
        size += 2 * getLabelsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < codes2.size(); i++) {
          dataSize += com.google.a.f
            .g(codes2.get(i));
        }
        size += dataSize;
        size += 2 * getRatingsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < extraD.size(); i++) {
          dataSize += com.google.a.f.b(extraD.c(i));
        }
        size += dataSize;
        size += 2 * getKeywordsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < historyIds.size(); i++) {
          dataSize += com.google.a.f
            .g(historyIds.get(i));
        }
        size += dataSize;
        size += 2 * getHistoryIdsList().size();
      }
      // These singular messages are added after the repeated blocks. Since this is a sum, the
      // order does not change the total.
      if (((bitField0 & 0x10000000) == 0x10000000)) {
        size += com.google.a.f
          .e(42, primaryAccount);
      }
      if (((bitField0 & 0x20000000) == 0x20000000)) {
        size += com.google.a.f
          .e(43, backupAccount);
      }
      if (((bitField0 & 0x40000000) == 0x40000000)) {
        size += com.google.a.f
          .e(44, lastValue);
      }
      // The cached size is never reset, so if any field or bitField0 changes after the first call,
      // later p() results and the write in a() will be out of step with the data.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to PARSER.b with the raw bytes, and any parse failure comes out as com.google.a.p.
     */
    public static Product parseFrom(byte[] data)
        throws com.google.a.p {
      return PARSER.b(data);
    }

    /**
     * Subclasses c. Its b override forwards to parse, which builds a new Product from the input
     * and the extension registry.
     */
    public static com.google.a.y<Product> PARSER =
        new com.google.a.c() {
          public Product parse(com.google.a.e input, com.google.a.k extensionRegistry)
              throws com.google.a.p {
            return new Product(input, extensionRegistry);
          }

          @Override
          public Object b(com.google.a.e input, com.google.a.k extensionRegistry)
              throws com.google.a.p {
            return parse(input, extensionRegistry);
          }
        };

    /**
     * Returns the static PARSER, so parsing through an instance and through parseFrom go the same
     * way.
     */
    @Override
    public com.google.a.y<Product> b() {
      return PARSER;
    }

    /**
     * Gets a fresh builder from ProductBuilder.create().
     */
    public static ProductBuilder newBuilder() { return ProductBuilder.create(); }
    /**
     * Creates a fresh builder and merges the prototype into it, so the builder starts from the
     * prototype's values.
     */
    public static ProductBuilder newBuilder(Product prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Same as newBuilder(this).
     */
    public ProductBuilder toBuilder() { return newBuilder(this); }

    /**
     * Implements the superclass's builder hook by returning toBuilder(), typed as v.a_2.
     */
    @Override
    public com.google.a.v.a_2 s() {
      return toBuilder();
    }

  }
}
