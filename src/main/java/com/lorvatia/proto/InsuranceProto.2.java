/*
 * Declares protobuf-style enum and message types for insurance data. The centre is Product, whose
 * private constructor reads a com.google.a.e stream one tag at a time and stores each known field.
 * The static PARSER creates Product instances through that constructor. While parsing, bitField0
 * records which singular fields were seen, and a local bit set records which repeated lists this
 * parse created so the finally block wraps just those. The enums map wire numbers to constants
 * through a() and forNumber, and forNumber turns an unknown number into null.
 */
package com.lorvatia.proto;

import java.util.List;

/**
 * Groups the enums, the empty OrBuilder interfaces and the Product message as nested types; it
 * declares no fields or methods of its own.
 */
public final class InsuranceProto {

  public interface ContractOrBuilder extends
      com.google.a.w {
  }
  /**
   * Each constant takes an index and a wire number, but only the wire number is kept and returned
   * by a(), so CState_ZHUNKEHU reports 1, not 0.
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
     * Inverse of a(): maps 1, 2 and 3 back to their constants and returns null for anything else,
     * including 0, so a caller has to handle null for numbers read from input.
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

    private final int value;

    /**
     * The index argument is discarded; for every constant here it equals the ordinal, and value
     * holds the wire number.
     */
    private CustomerState(int index, int value) {
      this.value = value;
    }

  }

  public interface ClaimOrBuilder2 extends
      com.google.a.w {
  }
  /**
   * Same shape as CustomerState, with four constants numbered 1 to 4.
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
     * forNumber(4) gives CSource_QITA, while forNumber(0) or forNumber(5) gives null.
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

    private final int value;

    private CustomerSource(int index, int value) {
      this.value = value;
    }

  }

  public interface CustomerOrBuilder extends
      com.google.a.w {
  }

  /**
   * Wire numbers start at 1, so a() on CurrencyType_RMB returns 1 while its ordinal is 0.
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
     * Any number outside 1 to 3 yields null rather than an exception.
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
          new com.google.a.o.b_2<CurrencyType>() {
          };

    private final int value;

    private CurrencyType(int index, int value) {
      this.value = value;
    }

  }

  public enum ContractType
      implements com.google.a.o.a_2 {
    CT_DINGQI(0, 1),
    CT_ZHONGSHEN(1, 2),
    CT_WANNENG(2, 3),
    ;

    @Override
    public final int a() { return value; }

    /**
     * As in the other enums, 0 is not a valid number and maps to null.
     */
    public static ContractType forNumber(int value) {
      switch (value) {
        case 1: return CT_DINGQI;
        case 2: return CT_ZHONGSHEN;
        case 3: return CT_WANNENG;
        default: return null;
      }
    }

    private static com.google.a.o.b_2<ContractType>
        internalValueMap =
          new com.google.a.o.b_2<ContractType>() {
          };

    private final int value;

    private ContractType(int index, int value) {
      this.value = value;
    }

  }
  public interface ClaimOrBuilder3 extends
      com.google.a.w {
  }

  public interface RecordOrBuilder extends
      com.google.a.w {
  }

  public interface InsuranceProductOrBuilder extends
      com.google.a.w {
  }

  public interface EntryOrBuilder extends
      com.google.a.w {
  }

  public interface DetailOrBuilder extends
      com.google.a.w {
  }

  /**
   * Message whose fields are filled only by the private constructor below, reached through PARSER;
   * singular fields report presence through bitField0 and repeated fields are held in lists.
   */
  public static final class Product extends
      com.google.a.n implements
      ContractOrBuilder {
    /**
     * Loops until tag 0 or until the default branch stops it; each known tag stores its value and,
     * for a singular field, sets that field's presence bit.
     */
    private Product(com.google.a.e input, com.google.a.k extensionRegistry) throws com.google.a.p {
      initFields();
      // bits of the repeated fields whose lists were created while parsing
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // Tags follow the protobuf wire format, field number << 3 | wire type: 8 is field 1 with
          // wire type 0, and 74 = 9 << 3 | 2 is field 9, length-delimited.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Written before the numbered cases but still reached only for tags with no case of
            // their own, because a Java switch matches by value, not by position; when a(input,
            // extensionRegistry, tag) returns false, the loop ends as it does for tag 0.
            default: {
              if (!a(input,
                                       extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Fields 1 to 8 are wire type 0 (tags 8 to 64 in steps of 8), each setting the next
            // presence bit from 0x1 up.
            case 8: {
              bitField0 |= 0x00000001;
              category = input.g();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              count = input.g();
              break;
            }
            case 24: {
              bitField0 |= 0x00000004;
              currencyType = input.g();
              break;
            }
            case 32: {
              bitField0 |= 0x00000008;
              day = input.g();
              break;
            }
            case 40: {
              bitField0 |= 0x00000010;
              hour = input.g();
              break;
            }
            case 48: {
              bitField0 |= 0x00000020;
              age = input.g();
              break;
            }
            case 56: {
              bitField0 |= 0x00000040;
              kind = input.g();
              break;
            }
            case 64: {
              bitField0 |= 0x00000080;
              category2 = input.g();
              break;
            }
            // Field 9, wire type 2 (72 + 2); label2 is declared Object, so it holds whatever l()
            // returns.
            case 74: {
              bitField0 |= 0x00000100;
              label2 = input.l();
              break;
            }
            case 80: {
              bitField0 |= 0x00000200;
              count2 = input.g();
              break;
            }
            case 88:
            {
              bitField0 |= 0x00000400;
              cityCode = input.g();
              break;
            }
            case 96:
            {
              bitField0 |= 0x00000800;
              provinceCode = input.g();
              break;
            }
            case 104:
            {
              bitField0 |= 0x00001000;
              level = input.g();
              break;
            }
            case 112:
            {
              bitField0 |= 0x00002000;
              grade = input.g();
              break;
            }
            case 120:
            {
              bitField0 |= 0x00004000;
              category3 = input.g();
              break;
            }
            // name, description and address are fields 16, 17 and 18, all length-delimited: 130 =
            // 16 << 3 | 2.
            case 130:
            {
              bitField0 |= 0x00008000;
              name = input.l();
              break;
            }
            case 138:
            {
              bitField0 |= 0x00010000;
              description = input.l();
              break;
            }
            case 146:
              {
              bitField0 |= 0x00020000;
              address = input.l();
              break;
            }
            // 153 = 19 << 3 | 1; wire type 1 is the fixed 64-bit encoding, which suits the double
            // premium, and fields 21 to 23 (tags 169, 177, 185) follow the same pattern.
            case 153:
            {
              bitField0 |= 0x00040000;
              premium = input.c();
              break;
            }
            case 160:{
              bitField0 |= 0x00080000;
              code = input.g();
              break;
            }
            case 169:{
              bitField0 |= 0x00100000;
              premium2 = input.c();
              break;
            }
            case 177:{
              bitField0 |= 0x00200000;
              amount = input.c();
              break;
            }
            case 185:{
              bitField0 |= 0x00400000;
              balance = input.c();
              break;
            }
            // Field 24 may occur more than once: if mainItem was already set, a builder from the
            // earlier value gets the new one through mergeFrom, and buildPartial's result becomes
            // mainItem.
            case 194: {
              InsuranceProduct.Builder subBuilder = null;
              if (((bitField0 & 0x00800000) == 0x00800000)) {
                subBuilder = mainItem.toBuilder();
              }
              mainItem = input.a(InsuranceProduct.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mainItem);
                mainItem = subBuilder.buildPartial();
              }
              // The bit is set only after the merge, so the check above sees earlier occurrences
              // only.
              bitField0 |= 0x00800000;
              break;
            }
            // Field 25: each occurrence appends one parsed InsuranceProduct; the list is created
            // on first use in this parse and recorded at 0x01000000 of mutable_bitField0_, the bit
            // the finally block tests.
            case 202: {
              if (!((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
                items = new java.util.ArrayList<InsuranceProduct>();
                mutable_bitField0_ |= 0x01000000;
              }
              items.add(
              input.a(InsuranceProduct.PARSER, extensionRegistry));
              break;
            }
            // Fields 26 and 27 work like field 25 with their own list bits, 0x02000000 and
            // 0x04000000.
            case 210: {
              if (!((mutable_bitField0_ & 0x02000000) == 0x02000000)) {
                extras = new java.util.ArrayList<InsuranceProduct>();
                mutable_bitField0_ |= 0x02000000;
              }
              extras.add(
              input.a(InsuranceProduct.PARSER, extensionRegistry));
              break;
            }
            case 218: {
              if (!((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
                extraItems = new java.util.ArrayList<InsuranceProduct>();
                mutable_bitField0_ |= 0x04000000;
              }
              extraItems.add(
              input.a(InsuranceProduct.PARSER, extensionRegistry));
              break;
            }
            // Field 28 collects BenefitItem values the same way, under list bit 0x08000000.
            case 226:{
              if (!((mutable_bitField0_ & 0x08000000) == 0x08000000)) {
                attachments = new java.util.ArrayList<BenefitItem>();
                mutable_bitField0_ |= 0x08000000;
              }
              attachments.add(
                      input.a(BenefitItem.PARSER, extensionRegistry));
              break;
            }
            // Field 29 takes bit 0x01000000 of bitField0; the same mask in mutable_bitField0_
            // means items, so the two bit sets must not be mixed up.
            case 232:
            {
              bitField0 |= 0x01000000;
              channel = input.g();
              break;
            }
            case 242: {
              bitField0 |= 0x02000000;
              label = input.l();
              break;
            }
            case 248: {
              bitField0 |= 0x04000000;
              seq = input.g();
              break;
            }
            case 256: {
              bitField0 |= 0x08000000;
              currency = input.g();
              break;
            }
            // Field 33 in unpacked form, one value per tag 264 = 33 << 3.
            case 264: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                codes = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              codes.add(input.g());
              break;
            }
            // Packed form of field 33 (266 = 33 << 3 | 2); protobuf parsers accept both forms of a
            // repeated scalar, and here both append to codes. The result of d(...) is kept in
            // length and passed to e(...) after the loop over w() > 0, and the list is created
            // only when it does not yet exist and w() > 0.
            case 266: {
              int length = input.d(input.s());
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.w() > 0) {
                codes = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.w() > 0) {
                codes.add(input.g());
              }
              input.e(length);
              break;
            }
            // Field 34 accepts unpacked tag 272 and packed tag 274, both feeding flags.
            case 272: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                flags = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              flags.add(input.g());
              break;
            }
            case 274: {
              int length = input.d(input.s());
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.w() > 0) {
                flags = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.w() > 0) {
                flags.add(input.g());
              }
              input.e(length);
              break;
            }
            // Field 35 accepts unpacked tag 280 and packed tag 282, both feeding codeIds.
            case 280: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                codeIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000004;
              }
              codeIds.add(input.g());
              break;
            }
            case 282: {
              int length = input.d(input.s());
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.w() > 0) {
                codeIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.w() > 0) {
                codeIds.add(input.g());
              }
              input.e(length);
              break;
            }
            // Strings of field 36 collect into a com.google.a.r through its a(...) method; the
            // finally block replaces it with a com.google.a.ah built from it.
            case 290: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                aliases = new com.google.a.r();
                mutable_bitField0_ |= 0x00000008;
              }
              aliases.a(input.l());
              break;
            }
            case 298: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                aliases2 = new com.google.a.r();
                mutable_bitField0_ |= 0x00000010;
              }
              aliases2.a(input.l());
              break;
            }
            case 306:{
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                extraC = new com.google.a.r();
                mutable_bitField0_ |= 0x00000020;
              }
              extraC.a(input.l());
              break;
            }
            // Field 39 in both encodings (312 and 314) feeds codes2 under list bit 0x00000040.
            case 312:{
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                codes2 = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              codes2.add(input.g());
              break;
            }
            case 314:{
              int length = input.d(input.s());
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.w() > 0) {
                codes2 = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.w() > 0) {
                codes2.add(input.g());
              }
              input.e(length);
              break;
            }
            // Field 40 strings go to extraD, handled like aliases.
            case 322:
            {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080))
              {
                extraD = new com.google.a.r();
                mutable_bitField0_ |= 0x00000080;
              }
              extraD.a(input.l());
              break;
            }
            // Field 41 accepts tags 328 and 330; in the packed branch the value from d(...) is
            // named limit but plays the same part as length elsewhere.
            case 328:
            {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100))
              {
                valueIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              valueIds.add(input.g());
              break;
            }
            case 330:
            {
              int limit = input.d(input.s());
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.w() > 0)
              {
                valueIds = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.w() > 0)
              {
                valueIds.add(input.g());
              }
              input.e(limit);
              break;
            }
            // Field 42, merged into any earlier primaryAccount exactly as mainItem is, under
            // presence bit 0x10000000.
            case 338:
            {
              BenefitItem.Builder subBuilder = null;
              if (((bitField0 & 0x10000000) == 0x10000000))
              {
                subBuilder = primaryAccount.toBuilder();
              }
              primaryAccount = input.a(BenefitItem.PARSER, extensionRegistry);
              if (subBuilder != null)
              {
                subBuilder.mergeFrom(primaryAccount);
                primaryAccount = subBuilder.buildPartial();
              }
              bitField0 |= 0x10000000;
              break;
            }
            // Field 43 repeats the same merge for backupAccount under bit 0x20000000.
            case 346:
            {
              BenefitItem.Builder subBuilder = null;
              if (((bitField0 & 0x20000000) == 0x20000000))
              {
                subBuilder = backupAccount.toBuilder();
              }
              backupAccount = input.a(BenefitItem.PARSER, extensionRegistry);
              if (subBuilder != null)
              {
                subBuilder.mergeFrom(backupAccount);
                backupAccount = subBuilder.buildPartial();
              }
              bitField0 |= 0x20000000;
              break;
            }
            // Field 44 uses bit 30 (0x40000000); with bits 0 to 29 taken, only the sign bit
            // 0x80000000 of bitField0 is left for another singular field.
            case 352:
            {
              bitField0 |= 0x40000000;
              lastValue = input.g();
              break;
            }
          }
        }
      } catch (com.google.a.p e) {
        // Rethrows the result of e.a(this), handing over the partly filled message.
        throw e.a(this);
      } catch (java.io.IOException e) {
        // Any other IOException becomes a com.google.a.p with the same message and is then treated
        // like the case above.
        throw new com.google.a.p(
            e.getMessage()).a(this);
      } finally {
        // Runs on success and on failure, so every list created during this parse is wrapped by
        // Collections.unmodifiableList before the message leaves, including through the exceptions
        // above; lists this parse did not create are not touched.
        if (((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
          items = java.util.Collections.unmodifiableList(items);
        }
        if (((mutable_bitField0_ & 0x02000000) == 0x02000000)) {
          extras = java.util.Collections.unmodifiableList(extras);
        }
        if (((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
          extraItems = java.util.Collections.unmodifiableList(extraItems);
        }
        if (((mutable_bitField0_ & 0x08000000) == 0x08000000)) {
          attachments = java.util.Collections.unmodifiableList(attachments);
        }
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          codes = java.util.Collections.unmodifiableList(codes);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          flags = java.util.Collections.unmodifiableList(flags);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          codeIds = java.util.Collections.unmodifiableList(codeIds);
        }
        // String collections are swapped for a com.google.a.ah built from the collected
        // com.google.a.r, rather than for an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          aliases = new com.google.a.ah(aliases);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          aliases2 = new com.google.a.ah(aliases2);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          extraC = new com.google.a.ah(extraC);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          codes2 = java.util.Collections.unmodifiableList(codes2);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          extraD = new com.google.a.ah(extraD);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100))
        {
          valueIds = java.util.Collections.unmodifiableList(valueIds);
        }
        bY();
      }
    }
    /**
     * Each call of parsePartialFrom builds a new Product from the given stream and registry, and b
     * returns the same result.
     */
    public static com.google.a.y<Product> PARSER =
        new com.google.a.c() {
      public Product parsePartialFrom(
          com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        return new Product(input, extensionRegistry);
      }

      @Override
      public Object b(
          com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        return parsePartialFrom(input, extensionRegistry);
      }
    };

    /**
     * Presence bits go to singular fields in field-number order, skipping repeated fields: field 1
     * takes 0x1, field 24 takes 0x00800000, field 29 takes 0x01000000 and field 42 takes
     * 0x10000000.
     */
    private int bitField0;
    private int category;

    private int count;

    private int currencyType;

    private int day;

    private int hour;

    private int age;

    private int kind;

    private int category2;

    private Object label2;

    private int count2;

    private int cityCode;

    private int provinceCode;

    private int level;

    private int grade;

    private int category3;

    private Object name;

    private Object description;

    private Object address;

    /**
     * premium, premium2, amount and balance come from wire type 1 fields (19, 21, 22, 23).
     */
    private double premium;

    private int code;

    private double premium2;

    private double amount;

    private double balance;

    private InsuranceProduct mainItem;

    private List<InsuranceProduct> items;

    private List<InsuranceProduct> extras;

    private List<InsuranceProduct> extraItems;

    private List<BenefitItem> attachments;

    private int channel;

    private Object label;

    private int seq;

    private int currency;

    private List<Integer> codes;

    private List<Integer> flags;

    private List<Integer> codeIds;

    /**
     * Declared as com.google.a.s; the parse puts a com.google.a.r here and the finally block puts
     * a com.google.a.ah built from it.
     */
    private com.google.a.s aliases;

    private com.google.a.s aliases2;

    private com.google.a.s extraC;

    private List<Integer> codes2;

    private com.google.a.s extraD;

    private List<Integer> valueIds;

    /**
     * primaryAccount and backupAccount can be merged from several occurrences of fields 42 and 43.
     */
    private BenefitItem primaryAccount;

    private BenefitItem backupAccount;

    private int lastValue;


  }


}
