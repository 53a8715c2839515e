/*
 * Defines insurance message types for a tagged binary format: five enums, each mapping its
 * constants to wire numbers starting at 1 with a null-returning reverse lookup, and two list
 * messages, ItemList holding ItemGroup entries and ItemGroup holding Policy entries. A message is
 * filled either by its parsing constructor, which loops over tags and gathers field 1 into a list,
 * or by its Builder, which copies the list on first write and gives the message an unmodifiable
 * list. The size is computed once and cached, so items must not change after construction. Each
 * message has a shared empty default instance, created in a static initializer, which merges treat
 * as a no-op.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for the nested enums, interfaces, messages and builders; it declares no state of its
 * own.
 */
public final class InsuranceProto {

  /**
   * Declares no members; every method comes from the extended interface.
   */
  public static abstract interface ClaimOrBuilder extends com.google.a.w {

  }

public static abstract interface BenefitOrBuilder extends com.google.a.w {}
  public static abstract interface CustomerOrBuilder extends com.google.a.w {

  }
   public static abstract interface OrderOrBuilder extends com.google.a.w {}

  /**
   * Each constant's wire number is one above its declaration index; a() returns that number and
   * forNumber maps it back.
   */
  public static enum CustomerState  implements com.google.a.o.a_2 {
    CState_ZHUNKEHU(0  , 1),
    CState_YIQIANDAN(1 , 2),
    CState_ZANBUSHEZHI(2 ,3);
     private final int value;
   private CustomerState(final int index, final int value) {
     this.value = value;
   }
   @Override
   public final int a() { return value; }

    /**
     * Returns null rather than throwing for numbers outside 1 to 3, so forNumber(0) or
     * forNumber(4) gives null and callers must check.
     */
    public static CustomerState forNumber(final int value) {
      switch (value) {
        case 1: return CState_ZHUNKEHU;
        case 2: return CState_YIQIANDAN;
        case 3: return CState_ZANBUSHEZHI;
        default: return null;
      }
    }
    private static com.google.a.o.b_2<CustomerState> internalValueMap =
       new com.google.a.o.b_2<CustomerState>() {};
  }
  /**
   * Same numbering scheme as CustomerState, with wire numbers 1 to 4.
   */
  public static enum CustomerSource  implements com.google.a.o.a_2 {
    CSource_MOSHENG(0 , 1),
    CSource_ZHUANJIESHAO(1 , 2),
    CSource_LAOKEHU(2 , 3),
    CSource_QITA(3  , 4);
     private final int value;
   private CustomerSource(final int index, final int value) {
     this.value = value;
   }
   @Override
   public final int a() { return value; }

    /**
     * Any number outside 1 to 4 yields null.
     */
    public static CustomerSource forNumber(final int value) {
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
   * Wire numbers 1 to 3, read back through forNumber.
   */
  public static enum CurrencyType  implements com.google.a.o.a_2 {
    CurrencyType_RMB(0 , 1),
    CurrencyType_HK(1 , 2),
    CurrencyType_US(2 , 3);
     private final int value;
   private CurrencyType(final int index, final int value) {
     this.value = value;
   }
   @Override
   public final int a() { return value; }

    /**
     * Any number outside 1 to 3 yields null.
     */
    public static CurrencyType forNumber(final int value) {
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
      
  }


  /**
   * Wire numbers 1 to 3, read back through forNumber.
   */
  public static enum CoverageType  implements com.google.a.o.a_2 {
    CT_DINGQI(0 , 1),
    CT_ZHONGSHEN(1 , 2),
    CT_WANNENG(2 , 3);
     private final int value;
   private CoverageType(final int index, final int value) {
     this.value = value;
   }
   @Override
   public final int a() { return value; }

    /**
     * Any number outside 1 to 3 yields null.
     */
    public static CoverageType forNumber(final int value) {
      switch (value) {
        case 1: return CT_DINGQI;
        case 2: return CT_ZHONGSHEN;
        case 3: return CT_WANNENG;
        default: return null;
      }
    }
    private static com.google.a.o.b_2<CoverageType> 
      internalValueMap =
       new com.google.a.o.b_2<CoverageType>() {
         
       };
      
  }




  /**
   * Only two constants, numbered 1 and 2.
   */
  public static enum DwellingType  implements com.google.a.o.a_2 {
    DT_House(0 , 1),
    DT_Other(1 , 2);
     private final int value;
   private DwellingType(final int index, final int value) {
     this.value = value;
   }
   @Override
   public final int a() { return value; }

    /**
     * Any number other than 1 or 2 yields null, including 0.
     */
    public static DwellingType forNumber(final int value) {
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
 * Message holding an ordered list of ItemGroup entries under field 1; instances come from the
 * parser, from Builder.buildPartial or as the shared default.
 */
public static final class ItemList extends
  com.google.a.n implements
  InsuranceProto.ItemListOrBuilder {
  
  /**
   * Leaves items unset; Builder.buildPartial assigns items right after calling this.
   */
  private ItemList(
      com.google.a.n.a_2 builder) {
    super(builder);
  }
  /**
   * Leaves items null, so any user of this constructor must call initFields before reading items;
   * only the static initializer does so.
   */
  private ItemList(boolean noInit) {}
  
  private static final ItemList defaultInstance;
  public static InsuranceProto.ItemList getDefaultInstance() {
    return defaultInstance;
  }
  
   /**
    * Null only between the noInit constructor and initFields; afterwards an empty list or an
    * unmodifiable list.
    */
   private List<ItemGroup> items;

  public int getItemCount() { return items.size(); }
  /**
   * An index outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException from List.get.
   */
  public ItemGroup getItem(int index) {
    return items.get(index);
  }


  
  private void initFields() {
      items = Collections.emptyList();
  }
  /**
   * -1 means not yet checked and 1 means initialized; nothing here stores 0.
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
  public void a(com.google.a.f output) throws java.io.IOException {
    // Calls p() first so memoizedSize is filled before any item is written.
    p();
   {
	// Writes each item under field number 1 in list order; an empty list writes nothing.
	for (int i = 0; i < items.size(); ++i) {
	  output.b(1, items.get(i));
	}
      }

  }
  
  /**
   * -1 means not computed; the cached value is never reset, which relies on items not changing
   * after construction.
   */
  private int memoizedSize = -1;
  @Override
  public int p() {
    int size = memoizedSize;
    if (size != -1) return size;

    // Sums each item's contribution for field 1; an empty list gives a size of 0.
    size = 0;
        for (int i = 0; i < items.size(); ++i) {
	  size += 
          com.google.a.f
	    .e(1, items.get(i));
	}
      
    memoizedSize = size;
    return size;
  }
  
   /**
   * Parser for a {@link ItemList}.
   */
  public static final com.google.a.y<ItemList> 
      parser =
      new  com.google.a.c() {
    public ItemList parse(
        final com.google.a.e input,
        final com.google.a.k extensionRegistry)
        throws com.google.a.p {
      // Each parse builds a fresh message through the private parsing constructor.
      return new ItemList(input, extensionRegistry);
    }

    @Override
    public ItemList b(
        final com.google.a.e input,
        final com.google.a.k extensionRegistry)
        throws com.google.a.p {
      // Delegates to parse so both entry points behave identically.
      return parse(input, extensionRegistry);
    }
  };
  
  @Override
  public com.google.a.y<ItemList> b() {
    return parser;
  }

   /**
    * Reads tags until tag 0 or until the inherited a(...) returns false, collecting each tag-10
    * entry into items.
    */
   private ItemList(
      final com.google.a.e input,
      final com.google.a.k extensionRegistry)
      throws com.google.a.p {
    initFields();
    // Bit 1 records that items now holds a private ArrayList created by this parse.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.a();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          
          // Any tag other than 0 and 10 goes to the inherited a(...); a false result ends the
          // loop.
          default: {
            if (!a(
                input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
           // field 1: repeated item group
           case 10: {
          
  // The first entry swaps the shared empty list for a new ArrayList; later entries append, so
  // three tag-10 entries give a list of three in wire order.
  if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
    items =
              new ArrayList<ItemGroup>();
    mutable_bitField0_ |= 0x00000001;
  }
  items.add(input.a(
      ItemGroup.parser
      ,extensionRegistry));
          break;
        } 
        }
      }
    } catch (com.google.a.p e) {
      throw e.a(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are rethrown as com.google.a.p carrying the same message text.
      throw new com.google.a.p(
          e.getMessage()).a(this);
    } finally {
      // Runs in finally so even a partly parsed list is frozen before the exception leaves.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(
            items);
      }
      
      this.bY();
    }
  }    
  
  /**
   * Goes through the parser's inherited byte-array b overload rather than the two overrides above.
   */
  public static ItemList parseFrom(byte[] data)
      throws com.google.a.p {
    return parser.b(data);
  }
  
  /**
   * Constructs a builder.
   *
   * @return The builder
   */
  public static Builder newBuilder() {
    return Builder.create();
  }

  /**
   * Constructs a builder pre-initialized with the given message.
   *
   * @param prototype The message to pre-initialize the builder with
   * @return The new builder
   */
  public static Builder newBuilderFrom(
      final ItemList prototype) {
    // The new builder shares the prototype's list until it first needs to change it.
    return newBuilder()
      .mergeFrom(prototype);
  }

  public Builder toBuilder() {
    return newBuilderFrom(this);
  }

  @Override
  public com.google.a.v.a_2 s() {
    return toBuilder();
  }
 
  static {
    // initFields is needed because the noInit constructor leaves items null; without it
    // getItemCount on the default would throw NullPointerException.
    defaultInstance = new ItemList(true);
    defaultInstance.initFields();
  }
  
    
    /**
     * Accumulates ItemGroup entries and produces ItemList messages; one builder may call
     * buildPartial more than once because the list is copied before any later change.
     */
    public static final class Builder extends
       com.google.a.n.a_2
        implements InsuranceProto.ItemListOrBuilder {
     
    /**
     * Bit 1 set means items is this builder's own ArrayList; clear means it may be the shared
     * empty list or a list owned by a built or merged message.
     */
    private int bitField0_;
     private Builder() {
       maybeForceBuilderInitialization();
     }
     
     private void maybeForceBuilderInitialization() { }
     private static Builder create() {
       return new Builder();
     }
     
      private List<ItemGroup> items =
      Collections.emptyList();
    /**
     * Copy-on-write: the first change after sharing copies the current entries into a new
     * ArrayList, so a built message's list is never altered.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        items =
            new ArrayList<ItemGroup>(
            items);
        bitField0_ |= 0x00000001;
     }
   }

      /**
       * buildPartial freezes this builder's list, so the two builders share one unmodifiable list
       * until either one copies it.
       */
      public Builder copyBuilder() {
        return create().mergeFrom(
            buildPartial());
      }

      /**
       * Because ItemList.o() always returns true, the throw is never reached and this returns the
       * same as buildPartial.
       */
      public ItemList build() {
        final ItemList result = 
            buildPartial();
        if (!result.o()) {
          throw a(
              result);
        }
        return result;
      }

      public ItemList buildPartial() {
        final ItemList result = 
            new ItemList(this);
        // This local copy of the bits is not read again below.
        final int bitField0 = bitField0_;
         // Wrapping and clearing the bit hands the result a read-only list; for example, after
         // building with two items, a later merge first copies those two into a new list, leaving
         // the built message unchanged.
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
          items =
              Collections.unmodifiableList(
              items);
          bitField0_ = (bitField0_ & ~0x00000001);
        }

        result.items = items;
        
        return result;
      }
     
      public Builder mergeFrom(
          final ItemList other) {
         // Identity check against the shared default: merging it changes nothing.
         if (other == ItemList.getDefaultInstance()) {
          return this; }
        
	
           // An empty other is a no-op; an empty builder adopts other's list without copying;
           // otherwise the lists are combined, so 2 own entries plus 3 from other become a new
           // list of 5.
           if (!other.items.isEmpty()) {
        if (items.isEmpty()) {
          items = other.items;
          // Clearing the bit marks the adopted list as not owned, so the next change copies it
          // instead of altering other.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureItemsIsMutable();
          items.addAll(other.items);
        }
      }
         
        return this;
      }
      
      public Builder mergeFrom(
          final com.google.a.e input,
          final com.google.a.k extensionRegistry)
          throws java.io.IOException {
        // On a parse failure, the finally block still merges whatever e.a() yielded, when
        // non-null, before the exception leaves this method.
        ItemList parsedMessage = null;
        try {
          parsedMessage =
              ItemList.parser
              .b(input, extensionRegistry);
        } catch (com.google.a.p e) {
          parsedMessage = 
              (ItemList) e
              .a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Both inherited parse entry points route to mergeFrom, so input parsed either way is
       * merged, not replaced.
       */
      @Override
      public com.google.a.b_2.a_2 b(
          final com.google.a.e input,
          final com.google.a.k extensionRegistry)
          throws java.io.IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public com.google.a.v.a_2 c(
          final com.google.a.e input,
          final com.google.a.k extensionRegistry)
          throws java.io.IOException {
        return mergeFrom(input, extensionRegistry);
      }

      /**
       * Returns a new builder through copyBuilder instead of Object.clone, so the copy gets its
       * own ownership bits.
       */
      @Override
      public Object clone() throws CloneNotSupportedException {
        return copyBuilder();
      }

      @Override
      public com.google.a.n.a_2 d() {
        return copyBuilder();
      }

      @Override
      public com.google.a.b_2.a_2 e() {
        return copyBuilder();
      }

      /**
       * Delegates to build, which for this message never fails.
       */
      @Override
      public com.google.a.v f() {
        return build();
      }

       /**
        * Builder-side check is fixed at true, matching the message's own o().
        */
       @Override
       public final boolean o() {
        return true;
      }
    }
  }

public interface ItemListOrBuilder
extends com.google.a.w {}

/**
 * Same layout as ItemList, but holding an ordered list of Policy entries under field 1.
 */
public static final class ItemGroup extends
  com.google.a.n implements
  InsuranceProto.ItemGroupOrBuilder {
  
  private ItemGroup(
      com.google.a.n.a_2 builder) {
    super(builder);
  }
  /**
   * Leaves items null until initFields runs; used only by the static initializer.
   */
  private ItemGroup(boolean noInit) {}
  
  private static final ItemGroup defaultInstance;
  public static InsuranceProto.ItemGroup getDefaultInstance() {
    return defaultInstance;
  }
  
   /**
    * Empty or unmodifiable after construction; null only before initFields.
    */
   private List<Policy> items;

  public int getItemCount() { return items.size(); }
  public Policy getItem(int index) {
    return items.get(index);
  }


  
  private void initFields() {
      items = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean o() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.google.a.f output) throws java.io.IOException {
    // Fills memoizedSize before writing each Policy under field 1.
    p();
   {
	for (int i = 0; i < items.size(); ++i) {
	  output.b(1, items.get(i));
	}
      }

  }
  
  private int memoizedSize = -1;
  @Override
  public int p() {
    // Computed once from the items; an empty list caches 0.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
        for (int i = 0; i < items.size(); ++i) {
	  size += 
          com.google.a.f
	    .e(1, items.get(i));
	}
      
    memoizedSize = size;
    return size;
  }
  
   /**
   * Parser for a {@link ItemGroup}.
   */
  public static final com.google.a.y<ItemGroup> 
      parser =
      new  com.google.a.c() {
    public ItemGroup parse(
        final com.google.a.e input,
        final com.google.a.k extensionRegistry)
        throws com.google.a.p {
      return new ItemGroup(input, extensionRegistry);
    }

    @Override
    public ItemGroup b(
        final com.google.a.e input,
        final com.google.a.k extensionRegistry)
        throws com.google.a.p {
      return parse(input, extensionRegistry);
    }
  };
  
  @Override
  public com.google.a.y<ItemGroup> b() {
    return parser;
  }

   /**
    * Same tag loop as ItemList's parser: tag 0 or a false result from the inherited a(...) stops
    * it, and each tag-10 entry adds one Policy.
    */
   private ItemGroup(
      final com.google.a.e input,
      final com.google.a.k extensionRegistry)
      throws com.google.a.p {
    initFields();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.a();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          
          default: {
            if (!a(
                input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
           // field 1: repeated policy
           case 10: {
          
  // The first Policy swaps in a new ArrayList; later ones append in wire order.
  if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
    items =
              new ArrayList<Policy>();
    mutable_bitField0_ |= 0x00000001;
  }
  items.add(input.a(
      Policy.parser
      ,extensionRegistry));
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
      // Freezes the list even when parsing fails partway.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(
            items);
      }
      
      this.bY();
    }
  }    
  
  /**
   * Constructs a builder.
   *
   * @return The builder
   */
  public static Builder newBuilder() {
    return Builder.create();
  }

  /**
   * Constructs a builder pre-initialized with the given message.
   *
   * @param prototype The message to pre-initialize the builder with
   * @return The new builder
   */
  public static Builder newBuilderFrom(
      final ItemGroup prototype) {
    return newBuilder()
      .mergeFrom(prototype);
  }

  public Builder toBuilder() {
    return newBuilderFrom(this);
  }

  @Override
  public com.google.a.v.a_2 s() {
    return toBuilder();
  }
 
  static {
    // initFields replaces the null list so the default reports zero items.
    defaultInstance = new ItemGroup(true);
    defaultInstance.initFields();
  }
  
    
    /**
     * Builder for ItemGroup with the same copy-on-write ownership rules as ItemList.Builder.
     */
    public static final class Builder extends
       com.google.a.n.a_2
        implements InsuranceProto.ItemGroupOrBuilder {
     
    /**
     * Bit 1 set means items is this builder's own mutable ArrayList.
     */
    private int bitField0_;
     private Builder() {
       maybeForceBuilderInitialization();
     }
     
     private void maybeForceBuilderInitialization() { }
     private static Builder create() {
       return new Builder();
     }
     
      private List<Policy> items =
      Collections.emptyList();
    /**
     * Copies shared entries into a new ArrayList before the first change.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        items =
            new ArrayList<Policy>(
            items);
        bitField0_ |= 0x00000001;
     }
   }

      public Builder copyBuilder() {
        return create().mergeFrom(
            buildPartial());
      }

      /**
       * The check never fails because ItemGroup.o() always returns true.
       */
      public ItemGroup build() {
        final ItemGroup result = 
            buildPartial();
        if (!result.o()) {
          throw a(
              result);
        }
        return result;
      }

      public ItemGroup buildPartial() {
        final ItemGroup result = 
            new ItemGroup(this);
        final int bitField0 = bitField0_;
         // Freezes and releases the list so the next merge copies it rather than changing the
         // built message.
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
          items =
              Collections.unmodifiableList(
              items);
          bitField0_ = (bitField0_ & ~0x00000001);
        }

        result.items = items;
        
        return result;
      }
     
      public Builder mergeFrom(
          final ItemGroup other) {
         // Merging the shared default changes nothing.
         if (other == ItemGroup.getDefaultInstance()) {
          return this; }
        
	
           // Adopts other's list when this one is empty; otherwise copies and appends, keeping
           // this builder's entries first.
           if (!other.items.isEmpty()) {
        if (items.isEmpty()) {
          items = other.items;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureItemsIsMutable();
          items.addAll(other.items);
        }
      }
         
        return this;
      }
      
      public Builder mergeFrom(
          final com.google.a.e input,
          final com.google.a.k extensionRegistry)
          throws java.io.IOException {
        // A failed parse still merges the message that e.a() yields, when non-null, before
        // rethrowing.
        ItemGroup parsedMessage = null;
        try {
          parsedMessage =
              ItemGroup.parser
              .b(input, extensionRegistry);
        } catch (com.google.a.p e) {
          parsedMessage = 
              (ItemGroup) e
              .a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public com.google.a.b_2.a_2 b(
          final com.google.a.e input,
          final com.google.a.k extensionRegistry)
          throws java.io.IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public com.google.a.v.a_2 c(
          final com.google.a.e input,
          final com.google.a.k extensionRegistry)
          throws java.io.IOException {
        return mergeFrom(input, extensionRegistry);
      }

      /**
       * Copies through copyBuilder, which freezes this builder's current list.
       */
      @Override
      public Object clone() throws CloneNotSupportedException {
        return copyBuilder();
      }

      @Override
      public com.google.a.n.a_2 d() {
        return copyBuilder();
      }

      @Override
      public com.google.a.b_2.a_2 e() {
        return copyBuilder();
      }

      @Override
      public com.google.a.v f() {
        return build();
      }

       @Override
       public final boolean o() {
        return true;
      }
    }
  }



/**
 * Declares no members; the extended interface supplies them.
 */
public static abstract interface ItemGroupOrBuilder extends com.google.a.w {}
}
