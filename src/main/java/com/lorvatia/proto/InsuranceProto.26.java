/*
 * Defines a protocol buffer lite message, Exclusion, which holds a repeated list of Premium
 * messages plus an optional range type, rate type, minimum and maximum doubles and an integer
 * period, along with its builder, its parser and several number-coded enums. Data comes in through
 * PARSER, whose private constructor reads tagged fields from a CodedInputStream, or through the
 * Builder's setters and mergeFrom, and buildPartial copies the builder state into a message that
 * is then left unchanged. Each optional field has a presence bit in bitField0, and writeTo and
 * getSerializedSize emit an optional field only when its bit is set. Each enum maps constants to
 * wire numbers through getNumber and back through forNumber, which returns null for numbers it
 * does not know.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.List;

public final class InsuranceProto {

  /**
   * The OrBuilder interfaces here declare no accessors of their own and only extend
   * MessageLiteOrBuilder.
   */
  public interface CustomerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface BenefitItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface PremiumRateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface RateBoundOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface PlanTemplateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface ProductOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  // ### Exclusion ###
  public static final class Exclusion extends
      com.google.protobuf.GeneratedMessageLite implements
      InsuranceProto.PlanOrBuilder {
    // Use Exclusion.newBuilder() to construct.
    private Exclusion(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Field values are not copied here; Builder.buildPartial assigns them directly on the new
      // message after this constructor returns.
      super(builder);
    }
    /**
     * Used only by the static block to create the default instance; fields stay unset until
     * initFields runs there.
     */
    private Exclusion(boolean noInit) {}

    /**
     * Shared empty message with every presence bit clear, the empty list and the defaults from
     * initFields; Builder.mergeFrom compares against it by identity to skip work.
     */
    private static final Exclusion defaultInstance;
    public static Exclusion getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Exclusion getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Message presence bits are 0x01 rangeType, 0x02 rateType, 0x04 minValue, 0x08 maxValue and
     * 0x10 period; the list has no bit. For example, a value of 0x05 makes hasRangeType and
     * hasMinValue true and the other three false.
     */
    private int bitField0;
    // repeated .Premium items = 1;
    private List<InsuranceProto.Premium> items;

    /**
     * <code>repeated .Premium items = 1;</code>
     */
    public int getItemCount() {
      return items.size();
    }

    /**
     * <code>repeated .Premium items = 1;</code>
     */
    public InsuranceProto.Premium getItem(int index) {
      // An index outside 0 to getItemCount() minus 1 throws IndexOutOfBoundsException from the
      // list.
      return items.get(index);
    }

    // optional .RateBoundType rangeType = 2;
    private InsuranceProto.RateBoundType rangeType;
    /**
     * <code>optional .RateBoundType rangeType = 2;</code>
     */
    public boolean hasRangeType() {
      // Tells an explicit value apart from the default, because getRangeType still returns
      // RRT_MIN_FACE when this is false.
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional .RateBoundType rangeType = 2;</code>
     */
    public InsuranceProto.RateBoundType getRangeType() {
      return rangeType;
    }

    // optional .PremiumRateType rateType = 3;
    private InsuranceProto.PremiumRateType rateType;
    /**
     * <code>optional .PremiumRateType rateType = 3;</code>
     */
    public boolean hasRateType() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional .PremiumRateType rateType = 3;</code>
     */
    public InsuranceProto.PremiumRateType getRateType() {
      return rateType;
    }

    // optional double minValue = 4;
    private double minValue;
    /**
     * <code>optional double minValue = 4;</code>
     */
    public boolean hasMinValue() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional double minValue = 4;</code>
     */
    public double getMinValue() {
      // Returns 0.0 when the field is unset, so only hasMinValue can tell an explicit zero from an
      // absent field.
      return minValue;
    }

    // optional double maxValue = 5;
    private double maxValue;
    /**
     * <code>optional double maxValue = 5;</code>
     */
    public boolean hasMaxValue() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional double maxValue = 5;</code>
     */
    public double getMaxValue() {
      return maxValue;
    }

    // optional int32 period = 6;
    private int period;
    /**
     * <code>optional int32 period = 6;</code>
     */
    public boolean hasPeriod() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional int32 period = 6;</code>
     */
    public int getPeriod() {
      return period;
    }

    /**
     * Sets every field to its default without touching bitField0, so all has methods keep
     * reporting false; the parsing constructor and the static block each call it first.
     */
    private void initFields() {
      items = java.util.Collections.emptyList();
      rangeType = InsuranceProto.RateBoundType.RRT_MIN_FACE;
      rateType = InsuranceProto.PremiumRateType.RRT_BAOFEI_BEISHU;
      minValue = 0D;
      maxValue = 0D;
      period = 0;
    }

    /**
     * Holds -1 while unknown, 0 for false and 1 for true. No field is checked, so the first call
     * stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Called only to fill memoizedSerializedSize before any bytes are written; its return value
      // is ignored.
      getSerializedSize();
      // Each Premium is written as its own length-delimited field 1 entry, in list order; an empty
      // list writes nothing.
      for (int i = 0; i < items.size(); i++) {
        output.writeMessage(1, items.get(i));
      }
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // Enums are written as their getNumber value, so RRT_MAX_FACE goes out as 2.
        output.writeEnum(2, rangeType.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeEnum(3, rateType.getNumber());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeDouble(4, minValue);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeDouble(5, maxValue);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeInt32(6, period);
      }
    }

    /**
     * -1 means not yet computed. The message's fields do not change after construction, so the
     * first total computed can be reused.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Adds the tag plus payload size of each present field. For example, a set minValue adds
      // computeDoubleSize(4, v), which is one tag byte plus eight payload bytes, or 9.
      size = 0;
      for (int i = 0; i < items.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, items.get(i));
      }
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, rangeType.getNumber());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, rateType.getNumber());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, minValue);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, maxValue);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, period);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public static Builder newBuilder(Exclusion prototype) {
      // Merges the prototype into an empty builder, so only the fields whose presence bit is set,
      // plus a non-empty list, are carried over.
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static com.google.protobuf.Parser<Exclusion> PARSER =
        new com.google.protobuf.AbstractParser<Exclusion>() {
      @Override
      public Exclusion parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse goes through the private stream constructor, and a partial parse returns the
        // message without an initialization check.
        return new Exclusion(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<Exclusion> getParserForType() {
      return PARSER;
    }

    private Exclusion(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs first so that any field missing from the input keeps its default.
      initFields();
      // Bit 0x1 of this local records whether this parse has already replaced items with a fresh
      // ArrayList.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop; any other tag is the field
          // number shifted left by three, ORed with the wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches case labels by value, so putting default first does not hide the cases
            // below it. Unknown tags go to parseUnknownField, and a false result from it stops the
            // loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry,
                                          tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1<<3 | 2), a length-delimited Premium. On the
            // first occurrence the shared empty list is swapped for a new ArrayList so that
            // repeated entries accumulate.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = new java.util.ArrayList<InsuranceProto.Premium>();
                mutable_bitField0_ |= 0x00000001;
              }
              items.add(input.readMessage(InsuranceProto.Premium.PARSER, extensionRegistry));
              break;
            }
            case 16: {
              // Tag 16 is field 2 read as a varint. A number forNumber does not know, such as 7,
              // yields null, and the value is then dropped with hasRangeType still false.
              InsuranceProto.RateBoundType value = InsuranceProto.RateBoundType.forNumber(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000001;
                rangeType = value;
              }
              break;
            }
            case 24: {
              InsuranceProto.PremiumRateType value = InsuranceProto.PremiumRateType.forNumber(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000002;
                rateType = value;
              }
              break;
            }
            case 33: {
              bitField0 |= 0x00000004;
              // Tag 33 is field 4 with wire type 1 (4<<3 | 1), a fixed 64-bit double; tag 41 is
              // field 5 read the same way, and tag 48 is field 6 read as a varint.
              minValue = input.readDouble();
              break;
            }
            case 41: {
              bitField0 |= 0x00000008;
              maxValue = input.readDouble();
              break;
            }
            case 48: {
              bitField0 |= 0x00000010;
              period = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom keep the fields that were
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped so that callers only ever see
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails. Only a list created during this parse is wrapped as
        // unmodifiable; otherwise items is still the empty list from initFields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          items = java.util.Collections.unmodifiableList(items);
        }
        this.makeExtensionsImmutable();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<InsuranceProto.Exclusion, Builder> implements
        InsuranceProto.PlanOrBuilder {

      // Construct using InsuranceProto.Exclusion.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clone() {
        // Copies by building a partial message and merging it into a fresh builder. buildPartial
        // also gives up this builder's ownership of its list, so the two builders share that list
        // until one of them copies it.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public InsuranceProto.Exclusion getDefaultInstanceForType() {
        return InsuranceProto.Exclusion.getDefaultInstance();
      }

      public InsuranceProto.Exclusion build() {
        InsuranceProto.Exclusion result = buildPartial();
        // Exclusion.isInitialized only ever returns true, so this check does not throw for this
        // type.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public InsuranceProto.Exclusion buildPartial() {
        InsuranceProto.Exclusion result = new InsuranceProto.Exclusion(this);
        // Snapshot taken before the list bit is cleared, used to shift each presence bit down one
        // place: builder bit 0x02 becomes message bit 0x01, and so on up to 0x20 becoming 0x10.
        int from_bitField0_ = bitField0;
        // The list is wrapped and the builder drops ownership of it, so a later change in this
        // builder first copies through ensureItemsIsMutable instead of altering the built
        // message's list.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
          items = java.util.Collections.unmodifiableList(items);
          bitField0 = (bitField0 & ~0x00000001);
        }
        result.items = items;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when unset so that the message carries the same defaults; only
        // the bit decides presence.
        result.rangeType = rangeType;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rateType = rateType;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.minValue = minValue;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.maxValue = maxValue;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.period = period;
        result.bitField0 = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(InsuranceProto.Exclusion other) {
        // Skips all work when other is the shared default instance, which has nothing set.
        if (other == InsuranceProto.Exclusion.getDefaultInstance()) return this;
        if (!other.items.isEmpty()) {
          // If this builder's list is empty, the other message's unmodifiable list is shared and
          // the ownership bit is cleared, so a later append copies it first; otherwise other's
          // items are appended after the existing ones.
          if (items.isEmpty()) {
            items = other.items;
            bitField0 = (bitField0 & ~0x00000001);
          } else {
            ensureItemsIsMutable();
            items.addAll(other.items);
          }
        }
        // Only fields present in other overwrite values here; absent fields leave this builder's
        // values and bits as they are.
        if (other.hasRangeType()) {
          setRangeType(other.getRangeType());
        }
        if (other.hasRateType()) {
          setRateType(other.getRateType());
        }
        if (other.hasMinValue()) {
          setMinValue(other.getMinValue());
        }
        if (other.hasMaxValue()) {
          setMaxValue(other.getMaxValue());
        }
        if (other.hasPeriod()) {
          setPeriod(other.getPeriod());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        InsuranceProto.Exclusion parsedMessage = null;
        try {
          parsedMessage = InsuranceProto.Exclusion.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On failure, recovers the partly parsed message that the stream constructor attached,
          // so the finally block merges it before the exception continues upward.
          parsedMessage = (InsuranceProto.Exclusion) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits run one position higher than the message's: 0x01 marks items as a privately
       * owned mutable copy, then 0x02 rangeType, 0x04 rateType, 0x08 minValue, 0x10 maxValue and
       * 0x20 period.
       */
      private int bitField0;

      // repeated .Premium items = 1;
      private List<InsuranceProto.Premium> items =
        java.util.Collections.emptyList();
      /**
       * The first time this builder needs to change the list, copies it into a fresh ArrayList,
       * because the list may be Collections.emptyList or a list shared with a message; the bit
       * then marks the copy as owned.
       */
      private void ensureItemsIsMutable() {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          items = new java.util.ArrayList<InsuranceProto.Premium>(items);
          bitField0 |= 0x00000001;
         }
      }

      // optional .RateBoundType rangeType = 2;
      private InsuranceProto.RateBoundType rangeType = InsuranceProto.RateBoundType.RRT_MIN_FACE;

      /**
       * <code>optional .RateBoundType rangeType = 2;</code>
       */
      public Builder setRangeType(InsuranceProto.RateBoundType value) {
        // Rejecting null keeps getNumber callable on this field in writeTo and getSerializedSize;
        // absence is expressed by the presence bit alone.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        rangeType = value;
        return this;
      }

      // optional .PremiumRateType rateType = 3;
      private InsuranceProto.PremiumRateType rateType = InsuranceProto.PremiumRateType.RRT_BAOFEI_BEISHU;

      /**
       * <code>optional .PremiumRateType rateType = 3;</code>
       */
      public Builder setRateType(InsuranceProto.PremiumRateType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        rateType = value;
        return this;
      }

      // optional double minValue = 4;
      private double minValue ;

      /**
       * <code>optional double minValue = 4;</code>
       */
      public Builder setMinValue(double value) {
        bitField0 |= 0x00000008;
        minValue = value;
        return this;
      }

      // optional double maxValue = 5;
      private double maxValue ;

      /**
       * <code>optional double maxValue = 5;</code>
       */
      public Builder setMaxValue(double value) {
        bitField0 |= 0x00000010;
        maxValue = value;
        return this;
      }

      // optional int32 period = 6;
      private int period ;

      /**
       * <code>optional int32 period = 6;</code>
       */
      public Builder setPeriod(int value) {
        // Period uses builder bit 0x20, which buildPartial maps to message bit 0x10.
        bitField0 |= 0x00000020;
        period = value;
        return this;
      }
    }

    static {
      // Built with the constructor that skips parsing; initFields then sets the default field
      // values while bitField0 stays 0.
      defaultInstance = new Exclusion(true);
      defaultInstance.initFields();
    }
  }

  public interface PlanOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

  }

  /**
   * Each constant passes an index and a wire number, and the constructor keeps only the wire
   * number, which getNumber returns.
   */
  public enum PremiumRateType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RRT_BAOFEI_BEISHU = 1;</code>
     */
    RRT_BAOFEI_BEISHU(0, 1),
    /**
     * <code>RRT_BAOE_BEISHU = 2;</code>
     */
    RRT_BAOE_BEISHU(1, 2),
    /**
     * <code>RRT_BAOFEI_VALUE = 3;</code>
     */
    RRT_BAOFEI_VALUE(2, 3),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to its constant, for example 2 to RRT_BAOE_BEISHU. Numbers outside 1
     * to 3, including 0, give null, which callers must check for.
     */
    public static PremiumRateType forNumber(int value) {
      switch (value) {
        case 1: return RRT_BAOFEI_BEISHU;
        case 2: return RRT_BAOE_BEISHU;
        case 3: return RRT_BAOFEI_VALUE;
        default: return null;
      }
    }

    /**
     * Delegates to forNumber, so it returns the same constants and the same null for unknown
     * numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<PremiumRateType>
        PARSER = new com.google.protobuf.Internal.EnumLiteMap<PremiumRateType>() {
      public PremiumRateType findValueByNumber(int number) {
        return PremiumRateType.forNumber(number);
      }
    };

    private final int value;

    /**
     * The index argument is not stored; only the wire number is kept.
     */
    private PremiumRateType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Number-coded bound kinds used for Exclusion.rangeType; RRT_MIN_FACE is what the message
   * reports while rangeType is unset.
   */
  public enum RateBoundType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RRT_MIN_FACE = 1;</code>
     */
    RRT_MIN_FACE(0, 1),
    /**
     * <code>RRT_MAX_FACE = 2;</code>
     */
    RRT_MAX_FACE(1, 2),
    /**
     * <code>RRT_MIN_PREMIUM = 3;</code>
     */
    RRT_MIN_PREMIUM(2, 3),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * For example, 3 gives RRT_MIN_PREMIUM, and any number outside 1 to 3 gives null.
     */
    public static RateBoundType forNumber(int value) {
      switch (value) {
        case 1: return RRT_MIN_FACE;
        case 2: return RRT_MAX_FACE;
        case 3: return RRT_MIN_PREMIUM;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<RateBoundType>
        PARSER = new com.google.protobuf.Internal.EnumLiteMap<RateBoundType>() {
      public RateBoundType findValueByNumber(int number) {
        return RateBoundType.forNumber(number);
      }
    };

    private final int value;

    private RateBoundType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Number-coded constants 1 to 3, following the same getNumber and forNumber pattern; Exclusion
   * does not reference them.
   */
  public enum CurrencyType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CurrencyType_RMB = 1;</code>
     */
    CurrencyType_RMB(0, 1),
    /**
     * <code>CurrencyType_HK = 2;</code>
     */
    CurrencyType_HK(1, 2),
    /**
     * <code>CurrencyType_US = 3;</code>
     */
    CurrencyType_US(2, 3),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * For example, 2 gives CurrencyType_HK, and 0 or 4 gives null.
     */
    public static CurrencyType forNumber(int value) {
      switch (value) {
        case 1: return CurrencyType_RMB;
        case 2: return CurrencyType_HK;
        case 3: return CurrencyType_US;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<CurrencyType>
        PARSER = new com.google.protobuf.Internal.EnumLiteMap<CurrencyType>() {
      public CurrencyType findValueByNumber(int number) {
        return CurrencyType.forNumber(number);
      }
    };

    private final int value;

    private CurrencyType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Three number-coded constants whose lookup object is named internalValueMap instead of PARSER.
   */
  public enum CustomerState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CState_ZHUNKEHU = 1;</code>
     */
    CState_ZHUNKEHU(0, 1),
    /**
     * <code>CState_YIQIANDAN = 2;</code>
     */
    CState_YIQIANDAN(1, 2),
    /**
     * <code>CState_ZANBUSHEZHI = 3;</code>
     */
    CState_ZANBUSHEZHI(2, 3),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * For example, 1 gives CState_ZHUNKEHU, and numbers outside 1 to 3 give null.
     */
    public static CustomerState forNumber(int value) {
      switch (value) {
        case 1: return CState_ZHUNKEHU;
        case 2: return CState_YIQIANDAN;
        case 3: return CState_ZANBUSHEZHI;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<CustomerState>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CustomerState>() {
            public CustomerState findValueByNumber(int number) {
              return CustomerState.forNumber(number);
            }
          };

    private final int value;

    private CustomerState(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Four number-coded constants numbered 1 to 4, with the same conversion pattern as the other
   * enums.
   */
  public enum CustomerSource
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CSource_MOSHENG = 1;</code>
     */
    CSource_MOSHENG(0, 1),
    /**
     * <code>CSource_ZHUANJIESHAO = 2;</code>
     */
    CSource_ZHUANJIESHAO(1, 2),
    /**
     * <code>CSource_LAOKEHU = 3;</code>
     */
    CSource_LAOKEHU(2, 3),
    /**
     * <code>CSource_QITA = 4;</code>
     */
    CSource_QITA(3, 4),
    ;

    @Override
    public final int getNumber() { return value; }

    /**
     * For example, 4 gives CSource_QITA, and 5 gives null.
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
            public CustomerSource findValueByNumber(int number) {
              return CustomerSource.forNumber(number);
            }
          };

    private final int value;

    private CustomerSource(int index, int value) {
      this.value = value;
    }
  }
}
