/*
 * Maps the wire numbers 1 and 2 to DwellingType constants, and defines a Product message whose
 * PARSER builds instances straight from an input stream. Product holds its name as either a String
 * or an encoded form. getName and getNameBytes convert between the two on demand and store the
 * result back in name_.
 */
package com.lorvatia.proto;

public final class InsuranceProto {
  public enum DwellingType
      implements com.google.a.o.a_2 {
    /**
     * <code>DT_House = 1;</code>
     */
    DT_House(0, 1),
    /**
     * <code>DT_Other = 2;</code>
     */
    DT_Other(1, 2),
    ;

    @java.lang.Override
    public final int a() { return value; }

    /**
     * Any number other than 1 or 2 returns null, for example 0 or 3, so callers must handle an
     * unknown value.
     */
    public static DwellingType forNumber(int value) {
      switch (value) {
        case 1: return DT_House;
        case 2: return DT_Other;
        default: return null;
      }
    }

    /**
     * Delegates to forNumber, so lookups of unknown numbers also give null.
     */
    private static com.google.a.o.b_2 <
        DwellingType> internalValueMap =
          new com.google.a.o.b_2 <DwellingType>() {
            public DwellingType findValueByNumber(int number) {
              return DwellingType.forNumber(number);
            }
          };

    final private int value;

    /**
     * The index argument is dropped and only the wire number is kept, so DT_Other(1, 2) stores 2,
     * which a() returns.
     */
    private DwellingType(int index, int value) {
      this.value = value;
    }
  }

  public interface ProductOrBuilder
      extends com.google.a.w {
  }

  public  static final class Product   extends
       com.google.a.n
      implements ProductOrBuilder {

    public static com.google.a.y<Product> PARSER =
        new com.google.a.c() {
      public Product parsePartial(
          com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        return new Product(input, extensionRegistry);
      }

      // Delegates to parsePartial, so both entry points build the Product through the same
      // constructor.
      @java.lang.Override
      public Object b(
          com.google.a.e input,
          com.google.a.k extensionRegistry)
          throws com.google.a.p {
        return parsePartial(input, extensionRegistry);
      }
    };

    private int bitField0;
    // Holds either a String or its encoded com.google.a.d form.
    private Object name_;
    private int code_;
    private int count_;
    private double amount_;
    private double premium_;
    private double rate_;
    private Coverage coverage_;

    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.a.d bs = 
            (com.google.a.d) ref;
        String s = bs.e();
        // Cache the decoded string only when the bytes decode cleanly.
        if (bs.f()) {
          name_ = s;
        }
        return s;
      }
    }

    public com.google.a.d
        getNameBytes() {
      // A String held in name_ is encoded once and replaced by its encoded form, so repeated calls
      // reuse it until getName swaps it back.
      Object ref = name_;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }

    // Presence bit for the field returned by getCode().
    public boolean hasDetail() {
      // Tests only bit 9 (value 512), so other bits set in bitField0 never change the result.
      return ((bitField0 & 0x00000200) == 0x00000200);
    }

    public int getCode() {
      return code_;
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T { throw (T) t; }

  }

  public interface RateOrBuilder
      extends com.google.a.w {
  }

  public interface SettingOrBuilder
      extends com.google.a.w {
  }

}
