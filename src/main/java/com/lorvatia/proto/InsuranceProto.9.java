/*
 * Protobuf-lite wire types for insurance data: five enums that map wire numbers starting at 1 to
 * constants, the Policy message with its parsing constructor, serializer and Builder, and the Term
 * message's fields. Policy data comes in through PARSER, whose stream constructor fills fields and
 * presence bits as tags arrive, or through Builder setters and merges, whose bits buildPartial
 * translates into the message's own presence layout. Serialization follows the same presence bits:
 * getSerializedSize computes and caches the byte count, and writeTo emits present fields in
 * field-number order. A built message shares the Builder's frozen terms list, so the Builder
 * copies that list before any later change.
 */
package com.lorvatia.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InsuranceProto {

  /**
   * Declares no members; like the other OrBuilder interfaces here it only gives
   * MessageLiteOrBuilder a named type.
   */
  public interface ClaimOrBuilder2 extends
      MessageLiteOrBuilder {
  }

  public interface TermOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface ClaimOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface CustomerOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface ClaimOrBuilder3 extends
      MessageLiteOrBuilder {
  }

  public interface RateOrBuilder extends
      MessageLiteOrBuilder {
  }

  public interface BenefitOrBuilder2 extends
      MessageLiteOrBuilder {
  }

  public enum CustomerState
      implements EnumLite {
    /**
     * The second argument is the wire number that getNumber returns; numbering starts at 1, so 0
     * matches no constant.
     */
    CState_ZHUNKEHU(0, 1),
    CState_YIQIANDAN(1, 2),
    CState_ZANBUSHEZHI(2, 3);

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to its constant by switch; any number outside 1 to 3, including 0
     * and negatives, yields null rather than throwing, so callers must null-check. Example:
     * forNumber(2) returns CState_YIQIANDAN.
     */
    public static CustomerState forNumber(int value) {
      CustomerState localResult;
      switch (value) {
        case 1:
          localResult = CState_ZHUNKEHU;
          break;
        case 2:
          localResult = CState_YIQIANDAN;
          break;
        case 3:
          localResult = CState_ZANBUSHEZHI;
          break;
        default:
          localResult = null;
      }
      return localResult;
    }

    /**
     * Adapts forNumber to EnumLiteMap, so lookups through it return the same null for unknown
     * numbers.
     */
    private static EnumLiteMap<CustomerState> internalValueMap = new EnumLiteMap<CustomerState>() {
      @Override
      public CustomerState findValueByNumber(int number) {
        return CustomerState.forNumber(number);
      }
    };

    /**
     * Wire number from the constant's second argument.
     */
    private final int value;

    private CustomerState(int index, int value) {
      this.value = value;
    }
  }

  public enum CustomerSource
      implements EnumLite {
    CSource_MOSHENG(0, 1),
    CSource_ZHUANJIESHAO(1, 2),
    CSource_LAOKEHU(2, 3),
    CSource_QITA(3, 4);

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Same switch lookup over 1 to 4: forNumber(4) gives CSource_QITA, while forNumber(5) gives
     * null.
     */
    public static CustomerSource forNumber(int value) {
      CustomerSource localResult;
      switch (value) {
        case 1:
          localResult = CSource_MOSHENG;
          break;
        case 2:
          localResult = CSource_ZHUANJIESHAO;
          break;
        case 3:
          localResult = CSource_LAOKEHU;
          break;
        case 4:
          localResult = CSource_QITA;
          break;
        default:
          localResult = null;
      }
      return localResult;
    }

    private static EnumLiteMap<CustomerSource> internalValueMap = new EnumLiteMap<CustomerSource>() {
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

  public enum DividendType
      implements EnumLite {
    DT_FENHONG(0, 1),
    DT_BUFEN(1, 2),
    DT_WANNENG(2, 3),
    DT_TOULIAN(3, 4);

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Wire numbers 1 to 4 map to constants; anything else returns null.
     */
    public static DividendType forNumber(int value) {
      DividendType localResult;
      switch (value) {
        case 1:
          localResult = DT_FENHONG;
          break;
        case 2:
          localResult = DT_BUFEN;
          break;
        case 3:
          localResult = DT_WANNENG;
          break;
        case 4:
          localResult = DT_TOULIAN;
          break;
        default:
          localResult = null;
      }
      return localResult;
    }

    private static EnumLiteMap<DividendType> internalValueMap = new EnumLiteMap<DividendType>() {
      @Override
      public DividendType findValueByNumber(int number) {
        return DividendType.forNumber(number);
      }
    };

    private final int value;

    private DividendType(int index, int value) {
      this.value = value;
    }
  }

  public enum CurrencyType
      implements EnumLite {
    CurrencyType_RMB(0, 1),
    CurrencyType_HK(1, 2),
    CurrencyType_US(2, 3);

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Wire numbers 1 to 3 map to constants; anything else, including 0, returns null.
     */
    public static CurrencyType forNumber(int value) {
      CurrencyType localResult;
      switch (value) {
        case 1:
          localResult = CurrencyType_RMB;
          break;
        case 2:
          localResult = CurrencyType_HK;
          break;
        case 3:
          localResult = CurrencyType_US;
          break;
        default:
          localResult = null;
      }
      return localResult;
    }

    private static EnumLiteMap<CurrencyType> internalValueMap = new EnumLiteMap<CurrencyType>() {
      @Override
      public CurrencyType findValueByNumber(int number) {
        return CurrencyType.forNumber(number);
      }
    };

    private final int value;

    private CurrencyType(int index, int value) {
      this.value = value;
    }
  }

  public enum CoverageType
      implements EnumLite {
    CT_DINGQI(0, 1),
    CT_ZHONGSHEN(1, 2),
    CT_WANNENG(2, 3);

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Wire numbers 1 to 3 map to constants; anything else returns null.
     */
    public static CoverageType forNumber(int value) {
      CoverageType localResult;
      switch (value) {
        case 1:
          localResult = CT_DINGQI;
          break;
        case 2:
          localResult = CT_ZHONGSHEN;
          break;
        case 3:
          localResult = CT_WANNENG;
          break;
        default:
          localResult = null;
      }
      return localResult;
    }

    private static EnumLiteMap<CoverageType> internalValueMap = new EnumLiteMap<CoverageType>() {
      @Override
      public CoverageType findValueByNumber(int number) {
        return CoverageType.forNumber(number);
      }
    };

    private final int value;

    private CoverageType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Fields are assigned only by the parsing constructor or by Builder.buildPartial. bitField0_
   * records which optional fields were present, and unset fields keep the defaults from
   * initFields.
   */
  public static final class Policy extends GeneratedMessageLite implements PolicyOrBuilder {
    /**
     * Delegates each parse to the stream constructor below, which fills fields and presence bits
     * directly.
     */
    public static Parser<Policy> PARSER = new AbstractParser<Policy>() {
      @Override
      public Policy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Policy(input, extensionRegistry);
      }
    };

    /**
     * Shared empty message built without field setup; the static block fills its defaults, and
     * Builder.mergeFrom recognizes it by identity to skip merging.
     */
    private static final Policy defaultInstance = new Policy(true);

    /**
     * -1 means not yet computed; isInitialized then stores 1.
     */
    private byte memoizedIsInitialized;

    /**
     * -1 until getSerializedSize first runs; the cached value assumes fields no longer change
     * after construction.
     */
    private int memoizedSerializedSize;

    private PolicyInfo info;

    /**
     * Presence bits: 0x1 info, 0x2 claim, 0x4 type, 0x8 count, 0x10 status, 0x20 remark. Terms has
     * no bit, since an empty list marks absence.
     */
    private int bitField0_;

    private Claim claim;

    private List<Term> terms;

    private int type;

    private int count;

    private int status;

    /**
     * Holds a String when set through setRemark or a ByteString when parsed; getRemarkBytes
     * converts a String and caches the bytes here.
     */
    private Object remark;

    static {
      // Runs after defaultInstance exists, giving it the same defaults as a parsed message so its
      // getters return non-null values.
      defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag. A
     * tag is the field number shifted left 3 and or'd with the wire type, so 58 is field 7 (7*8)
     * with type 2, length-delimited, and 32 is field 4 as a varint.
     */
    private Policy(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      // Defaults go in first so fields absent from the input keep them; for example, count stays
      // 1.
      initFields();
      // bit 0x4 marks that the repeated terms list was created by this parse
      int mutableBitField0 = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              PolicyInfo.Builder subBuilder;
              // A repeated field 1 merges into the earlier value rather than replacing it: the old
              // info becomes a builder, and the new one is merged on top, so newly set sub-fields
              // win and the others survive.
              if ((bitField0_ & 0x1) == 0x1) {
                subBuilder = info.toBuilder();
              } else {
                subBuilder = null;
              }
              info = input.readMessage(PolicyInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info);
                info = subBuilder.buildPartial();
              }
              bitField0_ |= 0x1;
              break;
            }
            case 18: {
              Claim.Builder subBuilder;
              if ((bitField0_ & 0x2) == 0x2) {
                subBuilder = claim.toBuilder();
              } else {
                subBuilder = null;
              }
              claim = input.readMessage(Claim.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(claim);
                claim = subBuilder.buildPartial();
              }
              bitField0_ |= 0x2;
              break;
            }
            case 26:
              // terms still holds the shared immutable empty list from initFields, so the first
              // element swaps in a fresh ArrayList before adding.
              if ((mutableBitField0 & 0x4) != 0x4) {
                terms = new ArrayList<>();
                mutableBitField0 |= 0x4;
              }
              terms.add(input.readMessage(Term.PARSER, extensionRegistry));
              break;
            case 32:
              bitField0_ |= 0x4;
              type = input.readInt32();
              break;
            case 40:
              bitField0_ |= 0x8;
              count = input.readInt32();
              break;
            case 48:
              bitField0_ |= 0x10;
              status = input.readInt32();
              break;
            case 58:
              bitField0_ |= 0x20;
              remark = input.readBytes();
              break;
            default:
              // Unknown tags are skipped; a false return stops the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so callers such as Builder.mergeFrom can still merge
        // the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped the same way and keep the partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so terms is frozen before the message escapes. It is wrapped only
        // when this parse created the list; otherwise it is still the immutable default.
        if ((mutableBitField0 & 0x4) == 0x4) {
          terms = Collections.unmodifiableList(terms);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Used by Builder.buildPartial, which then assigns every field and the translated presence
     * bits itself.
     */
    private Policy(GeneratedMessageLite.Builder builder) {
      super(builder);
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
    }

    /**
     * Builds the default instance without touching its fields; the static block fills them
     * afterward.
     */
    private Policy(boolean noInit) {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
    }

    /**
     * Starts from an empty builder and merges the prototype, so only fields the prototype marks
     * present are copied.
     */
    public static Builder newBuilder(Policy prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Policy getDefaultInstance() {
      return defaultInstance;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * count defaults to 1 while type and status default to 0, and the sub-messages default to
     * their own default instances rather than null.
     */
    private void initFields() {
      info = PolicyInfo.getDefaultInstance();
      claim = Claim.getDefaultInstance();
      terms = Collections.emptyList();
      type = 0;
      count = 1;
      status = 0;
      remark = "";
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Called first so nested message sizes are computed and cached before writeMessage writes
      // their length prefixes.
      getSerializedSize();
      if ((bitField0_ & 0x1) == 0x1) {
        output.writeMessage(1, info);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        output.writeMessage(2, claim);
      }
      // Each term is written as its own field-3 entry; an empty list writes nothing.
      for (int i = 0; i < terms.size(); i++) {
        output.writeMessage(3, terms.get(i));
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.writeInt32(4, type);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        output.writeInt32(5, count);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.writeInt32(6, status);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        // Written as bytes, encoding a String remark to UTF-8 on first use.
        output.writeBytes(7, getRemarkBytes());
      }
    }

    @Override
    public Parser<Policy> getParserForType() {
      return PARSER;
    }

    public boolean hasInfo() {
      return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Never null: returns PolicyInfo's default instance when hasInfo is false.
     */
    public PolicyInfo getInfo() {
      return info;
    }

    public boolean hasClaim() {
      return (bitField0_ & 0x2) == 0x2;
    }

    public Claim getClaim() {
      return claim;
    }

    public boolean hasType() {
      return (bitField0_ & 0x4) == 0x4;
    }

    public int getType() {
      return type;
    }

    public boolean hasCount() {
      return (bitField0_ & 0x8) == 0x8;
    }

    public int getCount() {
      return count;
    }

    public boolean hasStatus() {
      return (bitField0_ & 0x10) == 0x10;
    }

    public int getStatus() {
      return status;
    }

    public boolean hasRemark() {
      return (bitField0_ & 0x20) == 0x20;
    }

    /**
     * Encodes a String remark to UTF-8 once and stores the ByteString back in remark, so later
     * calls from getSerializedSize and writeTo skip the encoding.
     */
    public ByteString getRemarkBytes() {
      Object ref = remark;
      ByteString bytes;
      if (ref instanceof String) {
        bytes = ByteString.copyFromUtf8((String) ref);
        remark = bytes;
      } else {
        bytes = (ByteString) ref;
      }
      return bytes;
    }

    @Override
    public final boolean isInitialized() {
      // Policy has no required fields, so this only caches 1 and returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Sums each present field's tag-plus-value size using the same presence tests as writeTo, so
     * the two agree. Example: with only count = 1 present, field 5 takes a 1-byte tag plus a
     * 1-byte varint, giving 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        size += CodedOutputStream.computeMessageSize(1, info);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        size += CodedOutputStream.computeMessageSize(2, claim);
      }
      for (int i = 0; i < terms.size(); i++) {
        size += CodedOutputStream.computeMessageSize(3, terms.get(i));
      }
      if ((bitField0_ & 0x4) == 0x4) {
        size += CodedOutputStream.computeInt32Size(4, type);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        size += CodedOutputStream.computeInt32Size(5, count);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        size += CodedOutputStream.computeInt32Size(6, status);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        size += CodedOutputStream.computeBytesSize(7, getRemarkBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * The Builder's bit layout differs from the message's: 0x1 info, 0x2 claim, 0x4 builder owns a
     * mutable terms list, 0x8 type, 0x10 count, 0x20 status, 0x40 remark. buildPartial translates
     * these.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Policy, Builder>
        implements PolicyOrBuilder {
      private int bitField0_;

      private int type;

      private int status;

      private PolicyInfo info = PolicyInfo.getDefaultInstance();

      private Claim claim = Claim.getDefaultInstance();

      private List<Term> terms = Collections.emptyList();

      /**
       * Matches the message default, so an unset count still builds as 1.
       */
      private int count = 1;

      private Object remark = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Copies the current list into a fresh ArrayList the first time it changes after being
       * shared or frozen, so lists held by built or merged messages are never mutated.
       */
      private void ensureTermsIsMutable() {
        if ((bitField0_ & 0x4) != 0x4) {
          terms = new ArrayList<>(terms);
          bitField0_ |= 0x4;
        }
      }

      /**
       * Snapshots this builder through buildPartial, which also freezes its terms list, then
       * merges the snapshot into a new builder. Both builders share the frozen list until one of
       * them copies it.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Builder bit 0x8 maps to message bit 0x4. Setting 0 still counts as present, and the value
       * is written.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x8;
        type = value;
        return this;
      }

      /**
       * Null is rejected here; mergeClaim below has no such check.
       */
      public Builder setClaim(Claim value) {
        if (value == null) {
          throw new NullPointerException();
        }
        claim = value;
        bitField0_ |= 0x2;
        return this;
      }

      public Builder setInfo(PolicyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        info = value;
        bitField0_ |= 0x1;
        return this;
      }

      /**
       * Copies only the fields the other message marks present, and skips the default instance by
       * identity. Scalars overwrite, sub-messages merge field by field, and terms are appended.
       */
      public Builder mergeFrom(Policy other) {
        if (other != Policy.getDefaultInstance()) {
          if (other.hasInfo()) {
            mergeInfo(other.getInfo());
          }
          if (other.hasClaim()) {
            mergeClaim(other.getClaim());
          }
          if (!other.terms.isEmpty()) {
            // When this builder has no terms, it adopts the other message's immutable list
            // directly and clears the ownership bit, so a later add copies it first.
            if (terms.isEmpty()) {
              terms = other.terms;
              bitField0_ &= ~0x4;
            } else {
              ensureTermsIsMutable();
              terms.addAll(other.terms);
            }
          }
          if (other.hasType()) {
            setType(other.getType());
          }
          if (other.hasCount()) {
            setCount(other.getCount());
          }
          if (other.hasStatus()) {
            setStatus(other.getStatus());
          }
          if (other.hasRemark()) {
            // Copies the raw remark object, String or ByteString, and sets builder bit 0x40
            // directly, because setRemark only accepts a String.
            bitField0_ |= 0x40;
            remark = other.remark;
          }
        }
        return this;
      }

      /**
       * Parses a whole Policy from the stream and merges it. If parsing fails, the partially read
       * message is still merged in the finally block before the exception propagates.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Policy parsedMessage = null;
        try {
          parsedMessage = Policy.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Policy) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder addAllTerms(Iterable<? extends Term> values) {
        // Takes ownership of a mutable copy first, so a list shared with a built message is left
        // untouched.
        ensureTermsIsMutable();
        GeneratedMessageLite.Builder.addAll(values, terms);
        return this;
      }

      /**
       * Rejects null; the value stays a String until getRemarkBytes on the built message encodes
       * it.
       */
      public Builder setRemark(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x40;
        remark = value;
        return this;
      }

      public Builder setCount(int value) {
        bitField0_ |= 0x10;
        count = value;
        return this;
      }

      /**
       * Merges field by field only when a non-default claim is already set; otherwise the value
       * simply replaces it, so merging into an empty builder makes no copy.
       */
      public Builder mergeClaim(Claim value) {
        if ((bitField0_ & 0x2) == 0x2 && claim != Claim.getDefaultInstance()) {
          claim = Claim.newBuilder(claim).mergeFrom(value).buildPartial();
        } else {
          claim = value;
        }
        bitField0_ |= 0x2;
        return this;
      }

      public Builder mergeInfo(PolicyInfo value) {
        if ((bitField0_ & 0x1) == 0x1 && info != PolicyInfo.getDefaultInstance()) {
          info = PolicyInfo.newBuilder(info).mergeFrom(value).buildPartial();
        } else {
          info = value;
        }
        bitField0_ |= 0x1;
        return this;
      }

      @Override
      public Policy build() {
        // Adds an initialization check to buildPartial; since Policy.isInitialized returns true,
        // the result is the same.
        Policy result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Builder setStatus(int value) {
        bitField0_ |= 0x20;
        status = value;
        return this;
      }

      /**
       * Translates builder bits into the message layout: 0x1 and 0x2 keep their positions, 0x8,
       * 0x10, 0x20 and 0x40 move down to 0x4, 0x8, 0x10 and 0x20, and 0x4 is dropped. Example:
       * after setType and setRemark, bitField0_ is 0x48 and the message gets 0x24.
       */
      public Policy buildPartial() {
        int toBits = 1;
        Policy result = new Policy(this);
        int fromBits = bitField0_;
        // toBits starts at 1 for info and is cleared here when info was never set.
        if ((fromBits & 0x1) != 1) {
          toBits = 0;
        }
        // Values are copied whether or not their bit is set; unset ones still hold the defaults
        // from their field declarations.
        result.info = info;
        if ((fromBits & 0x2) == 2) {
          toBits |= 0x2;
        }
        result.claim = claim;
        // Freezes terms and gives up ownership, so the built message and this builder share one
        // unmodifiable list, and the next builder change copies it.
        if ((bitField0_ & 0x4) == 0x4) {
          terms = Collections.unmodifiableList(terms);
          bitField0_ &= ~0x4;
        }
        result.terms = terms;
        if ((fromBits & 0x8) == 8) {
          toBits |= 0x4;
        }
        result.type = type;
        if ((fromBits & 0x10) == 16) {
          toBits |= 0x8;
        }
        result.count = count;
        if ((fromBits & 0x20) == 32) {
          toBits |= 0x10;
        }
        result.status = status;
        if ((fromBits & 0x40) == 64) {
          toBits |= 0x20;
        }
        result.remark = remark;
        result.bitField0_ = toBits;
        return result;
      }

      @Override
      public final boolean isInitialized() {
        // Always true, matching the message's own check.
        return true;
      }
    }
  }

  /**
   * Implemented by both Policy and Policy.Builder, but it adds no accessors, so code holding this
   * type sees only MessageLiteOrBuilder's methods.
   */
  public interface PolicyOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Follows Policy's pattern: a shared default instance, memo fields where -1 means not computed,
   * and bitField0_ for field presence.
   */
  public static final class Term extends GeneratedMessageLite implements TermOrBuilder {
    public static Parser<Term> PARSER = new AbstractParser<Term>() {
      @Override
      public Term parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Term(input, extensionRegistry);
      }
    };

    private static final Term defaultInstance = new Term(true);

    private byte memoizedIsInitialized;

    private int memoizedSerializedSize;

    private int bitField0_;

    private int id;

    /**
     * Like coverageList and benefitList, a repeated int32 field held as a list of boxed Integers.
     */
    private List<Integer> premiumList;

    private List<Integer> coverageList;

    private List<Integer> benefitList;

    /**
     * amount and premium are the only floating-point fields; every other scalar here is an int.
     */
    private double amount;

    private double premium;

    private int companyId;

    private int productId;

    private int insuredAge;

    private int coverageYears;

    private int paymentYears;

    /**
     * Typed as Object like Policy.remark, as are description, remark and note.
     */
    private Object name;

    private int gender;

    private Object description;

    private Object remark;

    private int sortOrder;

    private Object note;

    private int minAge;

    private int maxAge;

    private int level;

    private int flags;

    static {
      defaultInstance.initFields();
    }

    /**
     * Sets only the memo fields to -1; the default instance gets its field values from the static
     * block above.
     */
    private Term(boolean noInit) {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
    }
  }
}
