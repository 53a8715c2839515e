/*
 * Defines protocol-buffer lite enums and two message types for insurance records. Each enum maps
 * wire numbers starting at 1 to constants and returns null for unknown numbers. Each message has a
 * nested Builder. Its setters record presence bits, its mergeFrom copies only the fields the other
 * message has set, and its buildPartial moves values into a new message and converts builder bits
 * to message bits. ClientProfileBuilder can also decode itself tag by tag from a CodedInputStream
 * and write back only the fields that are present, caching its encoded size.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Declares only nested types and no members of its own, so it serves purely as a namespace for the
 * message, enum and interface definitions.
 */
public final class InsuranceProto {

  /**
   * This and the other empty OrBuilder interfaces declare no methods, so implementing one adds
   * nothing beyond the MessageLiteOrBuilder contract.
   */
  public interface PolicyOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface PlanOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface ProductOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface CompanyOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface AgentOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface PremiumOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface RiderOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Wire numbers run from 1 to 3 rather than from 0. The first constructor argument is accepted
   * but not kept, so only the second one is the value seen on the wire.
   */
  public enum CustomerState
      implements com.google.protobuf.Internal.EnumLite {
    CState_ZHUNKEHU(0, 1),
    CState_YIQIANDAN(1, 2),
    CState_ZANBUSHEZHI(2, 3),
    ;


    @Override
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to its constant. Any number outside 1 to 3, for example 0 or 4,
     * yields null, so callers decoding untrusted numbers must handle a null result.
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
     * Delegates to forNumber, so a lookup through this map has the same null-for-unknown behaviour
     * as a direct call.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<CustomerState>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CustomerState>() {
            public CustomerState findValueByNumber(int number) {
              return CustomerState.forNumber(number);
            }
          };

    /**
     * The wire number that getNumber reports; it is fixed per constant by the constructor.
     */
    private final int value;

    private CustomerState(int index, int value) {
      this.value = value;
    }


  }

  /**
   * Same pattern as CustomerState, with four constants numbered 1 to 4.
   */
  public enum CustomerSource
      implements com.google.protobuf.Internal.EnumLite {
    CSource_MOSHENG(0, 1),
    CSource_ZHUANJIESHAO(1, 2),
    CSource_LAOKEHU(2, 3),
    CSource_QITA(3, 4),
    ;


    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null for any number other than 1 to 4, for example 5.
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

  /**
   * Same pattern again, with three constants numbered 1 to 3.
   */
  public enum CurrencyType
      implements com.google.protobuf.Internal.EnumLite {
    CurrencyType_RMB(0, 1),
    CurrencyType_HK(1, 2),
    CurrencyType_US(2, 3),
    ;


    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null for any number other than 1 to 3.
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
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CurrencyType>() {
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
   * Same pattern again, with three constants numbered 1 to 3.
   */
  public enum CoverageType
      implements com.google.protobuf.Internal.EnumLite {
    CT_DINGQI(0, 1),
    CT_ZHONGSHEN(1, 2),
    CT_WANNENG(2, 3),
    ;


    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null for any number other than 1 to 3.
     */
    public static CoverageType forNumber(int value) {
      switch (value) {
        case 1: return CT_DINGQI;
        case 2: return CT_ZHONGSHEN;
        case 3: return CT_WANNENG;
        default: return null;
      }
    }

    private static com.google.protobuf.Internal.EnumLiteMap<CoverageType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CoverageType>() {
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
   * Immutable message with eighteen presence-tracked scalar and string fields plus three integer
   * lists. The lists have no presence bit, and an empty list stands for an absent one.
   */
  public static final class ClientProfile extends
      com.google.protobuf.GeneratedMessageLite
      implements TermOrBuilder {
    /**
     * Decodes a message straight from the stream through the stream constructor. Being partial,
     * this path applies no initialization check.
     */
    public static com.google.protobuf.Parser<ClientProfile> PARSER =
        new com.google.protobuf.AbstractParser<ClientProfile>() {
      public ClientProfile parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ClientProfile(input, extensionRegistry);
      }
    };
    /**
     * Shared empty instance. The Builder's mergeFrom recognises it by identity and returns
     * immediately.
     */
    private static final ClientProfile defaultInstance = new ClientProfile(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Presence bits in field order: 0x1 category through 0x1000 status, then 0x2000 extraInfo,
     * 0x4000 sortIndex, 0x8000 version, 0x10000 createTime and 0x20000 updateTime. The lists take
     * no bits here, unlike in the Builder.
     */
    private int bitField0_;
    private int category_;
    private List<Integer> tagIds_;
    private List<Integer> payYearOptions_;
    private List<Integer> coverYearOptions_;
    private double amount_;
    private double rate_;
    private int duration_;
    private int duration2_;
    private int minAge_;
    private int maxAge_;
    private int payYears_;
    /**
     * Typed Object so the field can hold a String. The Builder's mergeFrom copies this reference
     * as it is, without converting it.
     */
    private Object name_;
    private int companyId_;
    private Object summary_;
    private Object remark_;
    private int status_;
    private Object extraInfo_;
    private int sortIndex_;
    private int version_;
    private int createTime_;
    private int updateTime_;

    public static ClientProfile getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Each has method tests one presence bit. It returns true even when the field was explicitly
     * set to 0, a case the matching getter alone cannot tell apart from an unset field.
     */
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCategory() {
      return category_;
    }
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public double getAmount() {
      return amount_;
    }
    public boolean hasRate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public double getRate() {
      return rate_;
    }
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getDuration() {
      return duration_;
    }
    public boolean hasDuration2() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getDuration2() {
      return duration2_;
    }
    public boolean hasMinAge() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getMinAge() {
      return minAge_;
    }
    public boolean hasMaxAge() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getMaxAge() {
      return maxAge_;
    }
    public boolean hasPayYears() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getPayYears() {
      return payYears_;
    }
    public boolean hasName() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean hasCompanyId() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getCompanyId() {
      return companyId_;
    }
    public boolean hasSummary() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public boolean hasRemark() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public boolean hasStatus() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public int getStatus() {
      return status_;
    }
    /**
     * The message uses bit 0x2000 for extraInfo, while the Builder tracks the same field under
     * 0x10000.
     */
    public boolean hasExtraInfo() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public boolean hasSortIndex() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public int getSortIndex() {
      return sortIndex_;
    }
    public boolean hasVersion() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public int getVersion() {
      return version_;
    }
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public int getCreateTime() {
      return createTime_;
    }
    public boolean hasUpdateTime() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public int getUpdateTime() {
      return updateTime_;
    }

    /**
     * Builder bits match the message bits up to 0x1000. Bits 0x2000, 0x4000 and 0x8000 instead
     * mark that tagIds_, payYearOptions_ or coverYearOptions_ is a private mutable copy. This
     * pushes extraInfo, sortIndex, version, createTime and updateTime up to 0x10000 through
     * 0x100000, and buildPartial shifts them back down.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<ClientProfile, Builder>
        implements TermOrBuilder {
      private int bitField0_;
      private int category_;
      private double amount_;
      private double rate_;
      private int duration_;
      private int duration2_;
      private int minAge_;
      private int maxAge_;
      private int payYears_;
      private int companyId_;
      private int status_;
      private int sortIndex_;
      private int version_;
      private int createTime_;
      private int updateTime_;
      /**
       * String fields start as empty strings, so a message built without calling the setters
       * carries "" rather than null.
       */
      private Object name_ = "";
      private Object summary_ = "";
      private Object remark_ = "";
      /**
       * Lists start as the shared immutable empty list, so every mutation must go through the
       * matching ensure method first.
       */
      private List<Integer> tagIds_ = Collections.emptyList();
      private List<Integer> payYearOptions_ = Collections.emptyList();
      private List<Integer> coverYearOptions_ = Collections.emptyList();
      private Object extraInfo_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      /**
       * The only way to create a Builder in the shown code. clone uses it, and the constructor's
       * initialization hook does nothing.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Copy-on-write guard. While bit 0x2000 is clear, tagIds_ may be the immutable empty list or
       * a list shared with a message. It is therefore copied into a fresh ArrayList before the bit
       * is set, and later calls skip the copy. For example, after mergeFrom adopts another
       * message's [1, 2], appending [3] copies first, so the other message still holds [1, 2].
       */
      private void ensureTagIdsIsMutable() {
        if ((bitField0_ & 0x00002000) != 0x00002000) {
          tagIds_ = new ArrayList<Integer>(tagIds_);
          bitField0_ |= 0x00002000;
        }
      }

      /**
       * Same copy-on-write guard for payYearOptions_, tracked by bit 0x4000.
       */
      private void ensurePayYearOptionsIsMutable() {
        if ((bitField0_ & 0x00004000) != 0x00004000) {
          payYearOptions_ = new ArrayList<Integer>(payYearOptions_);
          bitField0_ |= 0x00004000;
        }
      }

      /**
       * Same copy-on-write guard for coverYearOptions_, tracked by bit 0x8000.
       */
      private void ensureCoverYearOptionsIsMutable() {
        if ((bitField0_ & 0x00008000) != 0x00008000) {
          coverYearOptions_ = new ArrayList<Integer>(coverYearOptions_);
          bitField0_ |= 0x00008000;
        }
      }

      /**
       * Snapshots this builder through buildPartial and merges the snapshot into a new Builder. As
       * a side effect, buildPartial freezes this builder's owned lists, so the next list change
       * here copies again.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Like every scalar setter, sets the presence bit before storing the value and returns this
       * so calls can be chained.
       */
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000002;
        amount_ = value;
        return this;
      }

      public Builder setCategory(int value) {
        bitField0_ |= 0x00000001;
        category_ = value;
        return this;
      }

      /**
       * Scalars that are present in other overwrite this builder's values. Strings are copied by
       * raw reference. Lists are appended rather than replaced, and fields absent in other are
       * left untouched.
       */
      public Builder mergeFrom(ClientProfile other) {
        if (other == ClientProfile.getDefaultInstance()) return this;
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasRate()) {
          setRate(other.getRate());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasDuration2()) {
          setDuration2(other.getDuration2());
        }
        if (other.hasMinAge()) {
          setMinAge(other.getMinAge());
        }
        if (other.hasMaxAge()) {
          setMaxAge(other.getMaxAge());
        }
        if (other.hasPayYears()) {
          setPayYears(other.getPayYears());
        }
        // Copies the field directly instead of calling setName. This skips the null check and
        // keeps whatever object the message holds.
        if (other.hasName()) {
          bitField0_ |= 0x00000100;
          name_ = other.name_;
        }
        if (other.hasCompanyId()) {
          setCompanyId(other.getCompanyId());
        }
        if (other.hasSummary()) {
          bitField0_ |= 0x00000400;
          summary_ = other.summary_;
        }
        if (other.hasRemark()) {
          bitField0_ |= 0x00000800;
          remark_ = other.remark_;
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        // If this builder's list is empty, it adopts other's list by reference and clears the
        // ownership bit, so a later append copies first. Otherwise it copies and appends; for
        // example, [5] merged with [6, 7] gives [5, 6, 7].
        if (!other.tagIds_.isEmpty()) {
          if (tagIds_.isEmpty()) {
            tagIds_ = other.tagIds_;
            bitField0_ = (bitField0_ & ~0x00002000);
          } else {
            ensureTagIdsIsMutable();
            tagIds_.addAll(other.tagIds_);
          }
        }
        if (!other.payYearOptions_.isEmpty()) {
          if (payYearOptions_.isEmpty()) {
            payYearOptions_ = other.payYearOptions_;
            bitField0_ = (bitField0_ & ~0x00004000);
          } else {
            ensurePayYearOptionsIsMutable();
            payYearOptions_.addAll(other.payYearOptions_);
          }
        }
        if (!other.coverYearOptions_.isEmpty()) {
          if (coverYearOptions_.isEmpty()) {
            coverYearOptions_ = other.coverYearOptions_;
            bitField0_ = (bitField0_ & ~0x00008000);
          } else {
            ensureCoverYearOptionsIsMutable();
            coverYearOptions_.addAll(other.coverYearOptions_);
          }
        }
        // Sets builder bit 0x10000 for extraInfo, the bit that buildPartial maps to message bit
        // 0x2000.
        if (other.hasExtraInfo()) {
          bitField0_ |= 0x00010000;
          extraInfo_ = other.extraInfo_;
        }
        if (other.hasSortIndex()) {
          setSortIndex(other.getSortIndex());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasCreateTime()) {
          setCreateTime(other.getCreateTime());
        }
        if (other.hasUpdateTime()) {
          setUpdateTime(other.getUpdateTime());
        }
        return this;
      }

      /**
       * Parses a whole message and then merges it. If parsing fails, the partly decoded message
       * carried by the exception is still merged in the finally block before the exception
       * propagates, so fields read before the error stay in the builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ClientProfile parsedMessage = null;
        try {
          parsedMessage = ClientProfile.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ClientProfile) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A null value throws before the bit or the field changes, so a failed call leaves the
       * builder as it was.
       */
      public Builder setName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        name_ = value;
        return this;
      }

      public Builder setRate(double value) {
        bitField0_ |= 0x00000004;
        rate_ = value;
        return this;
      }

      public Builder setDuration(int value) {
        bitField0_ |= 0x00000008;
        duration_ = value;
        return this;
      }

      public Builder setSummary(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        summary_ = value;
        return this;
      }

      /**
       * Same as buildPartial, except that it throws when the built message reports itself
       * uninitialized.
       */
      public ClientProfile build() {
        ClientProfile result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Builder setDuration2(int value) {
        bitField0_ |= 0x00000010;
        duration2_ = value;
        return this;
      }

      public Builder setRemark(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        remark_ = value;
        return this;
      }

      /**
       * Copies every field value whether or not it is set, and transfers presence bit by bit. Bits
       * 0x1 through 0x1000 keep their positions. For example, builder bits 0x10000 plus 0x1 become
       * message bits 0x2000 plus 0x1.
       */
      public ClientProfile buildPartial() {
        ClientProfile result = new ClientProfile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.category_ = category_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rate_ = rate_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.duration2_ = duration2_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.minAge_ = minAge_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxAge_ = maxAge_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.payYears_ = payYears_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.companyId_ = companyId_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.summary_ = summary_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.remark_ = remark_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.status_ = status_;
        // Reads the live bitField0_ rather than the snapshot. If the builder owns the list, the
        // list is wrapped read-only and the bit is cleared, so the builder and the message then
        // share it, and any later builder edit copies it first.
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          tagIds_ = Collections.unmodifiableList(tagIds_);
          bitField0_ = (bitField0_ & ~0x00002000);
        }
        result.tagIds_ = tagIds_;
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          payYearOptions_ = Collections.unmodifiableList(payYearOptions_);
          bitField0_ = (bitField0_ & ~0x00004000);
        }
        result.payYearOptions_ = payYearOptions_;
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          coverYearOptions_ = Collections.unmodifiableList(coverYearOptions_);
          bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.coverYearOptions_ = coverYearOptions_;
        // The message keeps no presence bits for the lists, so the later bits shift down.
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.extraInfo_ = extraInfo_;
        // Example of the shift: sortIndex at builder bit 0x20000 becomes message bit 0x4000.
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.sortIndex_ = sortIndex_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.createTime_ = createTime_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.updateTime_ = updateTime_;
        // Assigned only after every field has been mapped, so the message receives the complete
        // translated bit set in one step.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder setMinAge(int value) {
        bitField0_ |= 0x00000020;
        minAge_ = value;
        return this;
      }

      public Builder setMaxAge(int value) {
        bitField0_ |= 0x00000040;
        maxAge_ = value;
        return this;
      }

      public Builder setPayYears(int value) {
        bitField0_ |= 0x00000080;
        payYears_ = value;
        return this;
      }

      /**
       * Returns the stored value whether or not the presence bit is set.
       */
      public int getCategory() {
        return category_;
      }

      public Builder setCompanyId(int value) {
        bitField0_ |= 0x00000200;
        companyId_ = value;
        return this;
      }

      public int getDuration() {
        return duration_;
      }

      public Builder setStatus(int value) {
        bitField0_ |= 0x00001000;
        status_ = value;
        return this;
      }

      /**
       * These four setters use the shifted builder bits 0x20000 through 0x100000. Reusing a
       * message bit number here would collide with a list ownership flag.
       */
      public Builder setSortIndex(int value) {
        bitField0_ |= 0x00020000;
        sortIndex_ = value;
        return this;
      }

      public Builder setVersion(int value) {
        bitField0_ |= 0x00040000;
        version_ = value;
        return this;
      }

      public Builder setCreateTime(int value) {
        bitField0_ |= 0x00080000;
        createTime_ = value;
        return this;
      }

      public Builder setUpdateTime(int value) {
        bitField0_ |= 0x00100000;
        updateTime_ = value;
        return this;
      }

      /**
       * No field is required, so the builder always reports itself initialized.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

  }

  /**
   * Marker interface implemented by ClientProfile and its Builder. It adds no methods.
   */
  public interface TermOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with six presence-tracked fields: customerType, name, idNumber, age, phone and
   * address. It provides its own parser, serializer and Builder.
   */
  public static final class ClientProfileBuilder extends
      com.google.protobuf.GeneratedMessageLite
      implements ClaimOrBuilder {
    /**
     * Used by buildPartial, which fills the fields and presence bits right after construction.
     */
    private ClientProfileBuilder(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Does nothing. Only the static initializer uses it, and that block then calls initFields,
     * leaving bitField0_ at 0.
     */
    private ClientProfileBuilder(boolean noInit) {}

    /**
     * Assigned in the static block at the end of the class, not at this declaration.
     */
    private static final ClientProfileBuilder defaultInstance;
    public static ClientProfileBuilder getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Sets defaults first so that absent fields read as "" or 0. Each tag is field number times 8
     * plus wire type: 8 and 32 are fields 1 and 4 as varints, and 18, 26, 42 and 50 are fields 2,
     * 3, 5 and 6 as length-delimited values. Tag 0 marks the end of input. Any other tag goes to
     * parseUnknownField, and a false return from it ends the loop. A Java switch matches an exact
     * case wherever the default label sits, so listing default first changes nothing.
     */
    private ClientProfileBuilder(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              customerType_ = input.g();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.l();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              idNumber_ = input.l();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              age_ = input.g();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              phone_ = input.l();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              address_ = input.l();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit, whether the parse succeeded or failed.
        makeExtensionsImmutable();
      }
    }

    public static com.google.protobuf.Parser<ClientProfileBuilder> PARSER =
        new com.google.protobuf.AbstractParser<ClientProfileBuilder>() {
      public ClientProfileBuilder parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ClientProfileBuilder(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ClientProfileBuilder> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private int customerType_;

    public boolean hasCustomerType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getCustomerType() {
      return customerType_;
    }

    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Lazily converts the stored value. On the first call a String is encoded as UTF-8 and the
     * result replaces the field, so later calls, writeTo and getSerializedSize reuse the same
     * bytes. For example, "abc" becomes a 3-byte ByteString.
     */
    public com.google.protobuf.ByteString
        getName() {
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private Object idNumber_;
    public boolean hasIdNumber() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy String-to-ByteString conversion and caching as getName.
     */
    public com.google.protobuf.ByteString
        getIdNumber() {
      Object ref = idNumber_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        idNumber_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int age_;
    public boolean hasAge() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getAge() {
      return age_;
    }

    private Object phone_;
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Same lazy String-to-ByteString conversion and caching as getName.
     */
    public com.google.protobuf.ByteString
        getPhone() {
      Object ref = phone_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phone_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private Object address_;
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Same lazy String-to-ByteString conversion and caching as getName.
     */
    public com.google.protobuf.ByteString
        getAddress() {
      Object ref = address_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        address_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Gives every field its default value without touching presence bits. Both the stream
     * constructor and the default instance depend on it.
     */
    private void initFields() {
      customerType_ = 0;
      name_ = "";
      idNumber_ = "";
      age_ = 0;
      phone_ = "";
      address_ = "";
    }
    /**
     * Caches the initialization result: -1 means not yet computed and 1 means initialized. With no
     * required fields, the first call stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Computes the size first, which also caches it and converts the set string fields to
     * ByteString. It then writes only the fields whose bits are set, in field-number order 1 to 6.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, customerType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getIdNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, age_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPhone());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getAddress());
      }
    }

    /**
     * Computed once on first use, with -1 marking not yet computed. For example, if only name
     * "abc" is set, computeBytesSize gives 1 tag byte plus 1 length byte plus 3 data bytes, for 5
     * in total.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .e(1, customerType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getIdNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .e(4, age_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getPhone());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getAddress());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Starts an empty Builder and merges the prototype into it, so only the fields present in the
     * prototype are carried over. toBuilder uses the same path.
     */
    public static Builder newBuilder(ClientProfileBuilder prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder bits 0x1 through 0x20 match the message bits one to one, and there are no list
     * ownership flags, so buildPartial copies presence unchanged.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<ClientProfileBuilder, Builder>
        implements ClaimOrBuilder {

      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ClientProfileBuilder build() {
        ClientProfileBuilder result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all six values whether or not they are set. String fields pass their current object
       * by reference, whether it is a String or an already converted ByteString.
       */
      public ClientProfileBuilder buildPartial() {
        ClientProfileBuilder result = new ClientProfileBuilder(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.customerType_ = customerType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.idNumber_ = idNumber_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.age_ = age_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.address_ = address_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields present in other overwrite this builder's values, and string fields are copied as
       * raw references, bypassing the setters' null checks.
       */
      public Builder mergeFrom(ClientProfileBuilder other) {
        if (other == ClientProfileBuilder.getDefaultInstance()) return this;
        if (other.hasCustomerType()) {
          setCustomerType(other.getCustomerType());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
        }
        if (other.hasIdNumber()) {
          bitField0_ |= 0x00000004;
          idNumber_ = other.idNumber_;
        }
        if (other.hasAge()) {
          setAge(other.getAge());
        }
        if (other.hasPhone()) {
          bitField0_ |= 0x00000010;
          phone_ = other.phone_;
        }
        if (other.hasAddress()) {
          bitField0_ |= 0x00000020;
          address_ = other.address_;
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same behaviour as the stream merge of ClientProfile.Builder: fields decoded before a parse
       * error are merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ClientProfileBuilder parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ClientProfileBuilder) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits: 0x1 customerType, 0x2 name, 0x4 idNumber, 0x8 age, 0x10 phone and 0x20
       * address.
       */
      private int bitField0_;

      private int customerType_ ;
      public Builder setCustomerType(int value) {
        bitField0_ |= 0x00000001;
        customerType_ = value;
        return this;
      }

      /**
       * String fields default to "", so building without calling the setters yields empty strings
       * rather than null.
       */
      private Object name_ = "";
      public Builder setName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        return this;
      }

      private Object idNumber_ = "";
      public Builder setIdNumber(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        idNumber_ = value;
        return this;
      }

      private int age_ ;
      public Builder setAge(int value) {
        bitField0_ |= 0x00000008;
        age_ = value;
        return this;
      }

      private Object phone_ = "";
      public Builder setPhone(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        phone_ = value;
        return this;
      }

      private Object address_ = "";
      public Builder setAddress(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        address_ = value;
        return this;
      }
    }

    static {
      // Builds the shared default instance with no presence bits and with "" and 0 values.
      // Skipping it by identity in mergeFrom therefore loses nothing.
      defaultInstance = new ClientProfileBuilder(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Marker interface implemented by ClientProfileBuilder and its Builder. It adds no methods.
   */
  public interface ClaimOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

}
