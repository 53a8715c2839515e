/*
 * Protocol-buffer lite types for insurance records: enums that map wire numbers to constants, and
 * one full message, ClaimInfo, with its Builder. Bytes enter through ClaimInfo.PARSER, which runs
 * the stream constructor tag by tag and sets one presence bit per field read. Builders collect
 * values and bits of the same layout and copy them into a new message in buildPartial. Output goes
 * through writeTo, which emits only fields whose bit is set; getSerializedSize and isInitialized
 * cache their answers in per-message fields.
 */
package com.lorvatia.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * All types are static members of this holder, so they share the InsuranceProto name and can refer
 * to one another by it.
 */
public final class InsuranceProto
{
  /**
   * Adds no methods of its own; implementers get only what MessageLiteOrBuilder declares, and the
   * interfaces below follow the same shape.
   */
  public static abstract interface CustomerInfoOrBuilder extends MessageLiteOrBuilder
  {
  }

  public static abstract interface PolicyInfoOrBuilder extends MessageLiteOrBuilder
  {
  }

  public static abstract interface DebtInfoOrBuilder extends MessageLiteOrBuilder
  {
  }

  public static abstract interface FamilyInfoOrBuilder extends MessageLiteOrBuilder
  {
  }

  /**
   * Each constant stores the number used on the wire, and valueOf(int) maps that number back to
   * the constant.
   */
  public enum CustomerState implements Internal.EnumLite
  {
    CState_ZHUNKEHU(0, 1),
    CState_YIQIANDAN(1, 2),
    CState_ZANBUSHEZHI(2, 3);

    /**
     * Lookup by number goes through valueOf, so unknown numbers give null here as well.
     */
    private static Internal.EnumLiteMap<CustomerState> internalValueMap = new Internal.EnumLiteMap<CustomerState>()
    {
      @Override
      public CustomerState findValueByNumber(int number)
      {
        return CustomerState.valueOf(number);
      }
    };
    private final int value;

    /**
     * getNumber returns the second argument, not the ordinal: CState_YIQIANDAN has ordinal 1 but
     * number 2.
     */
    CustomerState(int index, int value)
    {
      this.value = value;
    }

    /**
     * Numbers outside 1 to 3 give null; for example 0 and 4 both give null, so callers must check
     * before using the result.
     */
    public static CustomerState valueOf(int number)
    {
      CustomerState result;
      switch (number)
      {
      case 1:
        result = CState_ZHUNKEHU;
        break;
      case 2:
        result = CState_YIQIANDAN;
        break;
      case 3:
        result = CState_ZANBUSHEZHI;
        break;
      default:
        result = null;
        break;
      }
      return result;
    }

    @Override
    public final int getNumber()
    {
      return value;
    }
  }

  /**
   * Same pattern as CustomerState, with wire numbers 1 to 4, each one more than the ordinal.
   */
  public enum CustomerSource implements Internal.EnumLite
  {
    CSource_MOSHENG(0, 1),
    CSource_ZHUANJIESHAO(1, 2),
    CSource_LAOKEHU(2, 3),
    CSource_QITA(3, 4);

    private static Internal.EnumLiteMap<CustomerSource> internalValueMap = new Internal.EnumLiteMap<CustomerSource>()
    {
      @Override
      public CustomerSource findValueByNumber(int number)
      {
        return CustomerSource.valueOf(number);
      }
    };
    private final int value;

    CustomerSource(int index, int value)
    {
      this.value = value;
    }

    /**
     * valueOf(4) gives CSource_QITA, while valueOf(5) gives null.
     */
    public static CustomerSource valueOf(int number)
    {
      CustomerSource result;
      switch (number)
      {
      case 1:
        result = CSource_MOSHENG;
        break;
      case 2:
        result = CSource_ZHUANJIESHAO;
        break;
      case 3:
        result = CSource_LAOKEHU;
        break;
      case 4:
        result = CSource_QITA;
        break;
      default:
        result = null;
        break;
      }
      return result;
    }

    @Override
    public final int getNumber()
    {
      return value;
    }
  }

  /**
   * Wire numbers run 1 to 3; any other number decodes to null.
   */
  public enum CurrencyType implements Internal.EnumLite
  {
    CurrencyType_RMB(0, 1),
    CurrencyType_HK(1, 2),
    CurrencyType_US(2, 3);

    private static Internal.EnumLiteMap<CurrencyType> internalValueMap = new Internal.EnumLiteMap<CurrencyType>()
    {
      @Override
      public CurrencyType findValueByNumber(int number)
      {
        return CurrencyType.valueOf(number);
      }
    };
    private final int value;

    CurrencyType(int index, int value)
    {
      this.value = value;
    }

    public static CurrencyType valueOf(int number)
    {
      CurrencyType result;
      switch (number)
      {
      case 1:
        result = CurrencyType_RMB;
        break;
      case 2:
        result = CurrencyType_HK;
        break;
      case 3:
        result = CurrencyType_US;
        break;
      default:
        result = null;
        break;
      }
      return result;
    }

    @Override
    public final int getNumber()
    {
      return value;
    }
  }

  /**
   * Wire numbers run 1 to 3, each one more than the ordinal.
   */
  public enum ContractType implements Internal.EnumLite
  {
    CT_DINGQI(0, 1),
    CT_ZHONGSHEN(1, 2),
    CT_WANNENG(2, 3);

    private static Internal.EnumLiteMap<ContractType> internalValueMap = new Internal.EnumLiteMap<ContractType>()
    {
      @Override
      public ContractType findValueByNumber(int number)
      {
        return ContractType.valueOf(number);
      }
    };
    private final int value;

    ContractType(int index, int value)
    {
      this.value = value;
    }

    public static ContractType valueOf(int number)
    {
      ContractType result;
      switch (number)
      {
      case 1:
        result = CT_DINGQI;
        break;
      case 2:
        result = CT_ZHONGSHEN;
        break;
      case 3:
        result = CT_WANNENG;
        break;
      default:
        result = null;
        break;
      }
      return result;
    }

    @Override
    public final int getNumber()
    {
      return value;
    }
  }

  /**
   * Wire numbers run 1 to 4. The DT_ constants here do not clash with those in DebtType because
   * each enum has its own namespace.
   */
  public enum DesignType implements Internal.EnumLite
  {
    DT_FENHONG(0, 1),
    DT_BUFEN(1, 2),
    DT_WANNENG(2, 3),
    DT_TOULIAN(3, 4);

    private static Internal.EnumLiteMap<DesignType> internalValueMap = new Internal.EnumLiteMap<DesignType>()
    {
      @Override
      public DesignType findValueByNumber(int number)
      {
        return DesignType.valueOf(number);
      }
    };
    private final int value;

    DesignType(int index, int value)
    {
      this.value = value;
    }

    public static DesignType valueOf(int number)
    {
      DesignType result;
      switch (number)
      {
      case 1:
        result = DT_FENHONG;
        break;
      case 2:
        result = DT_BUFEN;
        break;
      case 3:
        result = DT_WANNENG;
        break;
      case 4:
        result = DT_TOULIAN;
        break;
      default:
        result = null;
        break;
      }
      return result;
    }

    @Override
    public final int getNumber()
    {
      return value;
    }
  }

  /**
   * Only 1 and 2 are known here; every other number decodes to null.
   */
  public enum DebtType implements Internal.EnumLite
  {
    DT_House(0, 1),
    DT_Other(1, 2);

    private static Internal.EnumLiteMap<DebtType> internalValueMap = new Internal.EnumLiteMap<DebtType>()
    {
      @Override
      public DebtType findValueByNumber(int number)
      {
        return DebtType.valueOf(number);
      }
    };
    private final int value;

    DebtType(int index, int value)
    {
      this.value = value;
    }

    public static DebtType valueOf(int number)
    {
      DebtType result;
      switch (number)
      {
      case 1:
        result = DT_House;
        break;
      case 2:
        result = DT_Other;
        break;
      default:
        result = null;
        break;
      }
      return result;
    }

    @Override
    public final int getNumber()
    {
      return value;
    }
  }

  public static abstract interface MemberInfoOrBuilder extends MessageLiteOrBuilder
  {
  }

  /**
   * The message is never changed after it is built. Each has* method reads one bit of bitField0,
   * and each get* method returns the stored value, which is the initFields default when the bit is
   * clear.
   */
  public static final class ClaimInfo extends GeneratedMessageLite
    implements InsuranceProto.ClaimOrBuilder3
  {
    /**
     * Every parse builds a new ClaimInfo with the stream constructor; on failure the exception
     * carries the partly filled message.
     */
    public static Parser<ClaimInfo> PARSER = new AbstractParser<ClaimInfo>()
    {
      @Override
      public ClaimInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new ClaimInfo(input, extensionRegistry);
      }
    };
    /**
     * Made with the constructor that skips all setup, then filled in by the static block below.
     * Its bitField0 is 0, so every has* method returns false.
     */
    private static final ClaimInfo defaultInstance = new ClaimInfo(true);
    /**
     * -1 means not yet checked, 1 means initialized, and any other value means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; any other value is the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    // one bit per field that has been set
    private int bitField0;
    /**
     * The value fields hold defaults even when their bit is clear, so readers must check has* to
     * tell "absent" from a real zero.
     */
    private int insuredAge;
    private InsuranceProto.RelationToOwner relationship;
    private double premium;
    private double surrenderValue;
    private double guaranteedRate;
    private double bonusRate;

    static
    {
      defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or an unknown field the parser refuses. Each known tag
     * is field number times 8 plus wire type: 8 is field 1 varint, 16 is field 2 varint, and 25 is
     * 3*8+1, a 64-bit double.
     */
    private ClaimInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      initFields();
      boolean done = false;
      try
      {
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          case 8:
            this.bitField0 = (1 | this.bitField0);
            this.insuredAge = input.g();
            break;
          case 16:
          {
            // numbers without a known enum value are skipped
            InsuranceProto.RelationToOwner localRelationToOwner = InsuranceProto.RelationToOwner.valueOf(input.readEnum());
            // If the enum number is unknown, bit 0x2 stays clear and relationship keeps its
            // RO_Husband default, so hasRelationship reports false.
            if (localRelationToOwner != null)
            {
              this.bitField0 = (0x2 | this.bitField0);
              this.relationship = localRelationToOwner;
            }
            break;
          }
          // Fields 3 to 6 are doubles with wire type 1, giving tags 25, 33, 41 and 49.
          case 25:
            this.bitField0 = (0x4 | this.bitField0);
            this.premium = input.readDouble();
            break;
          case 33:
            this.bitField0 = (0x8 | this.bitField0);
            this.surrenderValue = input.readDouble();
            break;
          case 41:
            this.bitField0 = (0x10 | this.bitField0);
            this.guaranteedRate = input.readDouble();
            break;
          case 49:
            this.bitField0 = (0x20 | this.bitField0);
            this.bonusRate = input.readDouble();
            break;
          default:
            // parseUnknownField keeps or skips tags it does not recognise; when it returns false,
            // parsing stops without an error.
            if (!parseUnknownField(input, extensionRegistry, tag))
              done = true;
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
      {
        // Attaching this half-read message lets Builder.mergeFrom recover the fields read before
        // the error.
        throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
      }
      catch (IOException localIOException)
      {
        // Plain I/O errors are wrapped so callers only have to handle
        // InvalidProtocolBufferException, with the partial message attached as well.
        throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs on success and on failure, so the message is finalized however parsing ends.
        makeExtensionsImmutable();
      }
    }

    /**
     * The value fields and bitField0 are left empty here and filled in by Builder.buildPartial
     * right after.
     */
    private ClaimInfo(GeneratedMessageLite.Builder builder)
    {
      super(builder);
    }

    /**
     * Skips initFields, so relationship is null until the static block runs initFields on the
     * default instance.
     */
    private ClaimInfo(boolean noInit)
    {
    }

    /**
     * The result starts with only the fields whose has* bit is set in prototype.
     */
    public static Builder newBuilder(ClaimInfo prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }

    public static ClaimInfo getDefaultInstance()
    {
      return defaultInstance;
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    /**
     * Sets the values reported when a field is absent. The RO_Husband default matches the
     * Builder's starting value for c.
     */
    private void initFields()
    {
      this.insuredAge = 0;
      this.relationship = InsuranceProto.RelationToOwner.RO_Husband;
      this.premium = 0.0D;
      this.surrenderValue = 0.0D;
      this.guaranteedRate = 0.0D;
      this.bonusRate = 0.0D;
    }

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Called first so the memoized size is in place before any bytes are written.
      getSerializedSize();
      // Each bit test masks one flag and compares it with that same flag, so the field is written
      // only if it was set; field numbers 1 to 6 match the parser's tags.
      if ((this.bitField0 & 0x1) == 1)
        output.a(1, this.insuredAge);
      if ((this.bitField0 & 0x2) == 2)
        output.writeEnum(2, this.relationship.getNumber());
      if ((this.bitField0 & 0x4) == 4)
        output.writeDouble(3, this.premium);
      if ((this.bitField0 & 0x8) == 8)
        output.writeDouble(4, this.surrenderValue);
      if ((this.bitField0 & 0x10) == 16)
        output.writeDouble(5, this.guaranteedRate);
      if ((this.bitField0 & 0x20) == 32)
        output.writeDouble(6, this.bonusRate);
    }

    @Override
    public Parser<ClaimInfo> getParserForType()
    {
      return PARSER;
    }

    public boolean hasInsuredAge()
    {
      return (this.bitField0 & 0x1) == 1;
    }

    public int getInsuredAge()
    {
      return this.insuredAge;
    }

    public boolean hasRelationship()
    {
      return (this.bitField0 & 0x2) == 2;
    }

    public InsuranceProto.RelationToOwner getRelationship()
    {
      return this.relationship;
    }

    public boolean hasPremium()
    {
      return (this.bitField0 & 0x4) == 4;
    }

    public double getPremium()
    {
      return this.premium;
    }

    public boolean hasSurrenderValue()
    {
      return (this.bitField0 & 0x8) == 8;
    }

    public double getSurrenderValue()
    {
      return this.surrenderValue;
    }

    public boolean hasGuaranteedRate()
    {
      return (this.bitField0 & 0x10) == 16;
    }

    public double getGuaranteedRate()
    {
      return this.guaranteedRate;
    }

    public boolean hasBonusRate()
    {
      return (this.bitField0 & 0x20) == 32;
    }

    public double getBonusRate()
    {
      return this.bonusRate;
    }

    @Override
    public final boolean isInitialized()
    {
      // No field is required, so the first call stores 1 and returns true. Later calls read the
      // stored 1 and also return true.
      boolean result = true;
      byte state = this.memoizedIsInitialized;
      if (state != -1)
      {
        if (state != 1)
          result = false;
      }
      else
      {
        this.memoizedIsInitialized = 1;
      }
      return result;
    }

    @Override
    public int getSerializedSize()
    {
      // The message never changes after it is built, so the first computed size stays valid for
      // writeTo and for callers.
      int size = this.memoizedSerializedSize;
      if (size == -1)
      {
        size = 0;
        if ((this.bitField0 & 0x1) == 1)
          size += CodedOutputStream.e(1, this.insuredAge);
        if ((this.bitField0 & 0x2) == 2)
          size += CodedOutputStream.computeEnumSize(2, this.relationship.getNumber());
        if ((this.bitField0 & 0x4) == 4)
          size += CodedOutputStream.computeDoubleSize(3, this.premium);
        if ((this.bitField0 & 0x8) == 8)
          size += CodedOutputStream.computeDoubleSize(4, this.surrenderValue);
        if ((this.bitField0 & 0x10) == 16)
          size += CodedOutputStream.computeDoubleSize(5, this.guaranteedRate);
        if ((this.bitField0 & 0x20) == 32)
          size += CodedOutputStream.computeDoubleSize(6, this.bonusRate);
        this.memoizedSerializedSize = size;
      }
      return size;
    }

    @Override
    public Builder toBuilder()
    {
      // The builder starts from this message's set fields, so editing it leaves this message
      // unchanged.
      return newBuilder(this);
    }

    /**
     * Field a holds presence bits in the same layout as bitField0: 0x1 for insuredAge through 0x20
     * for bonusRate. Fields b to g hold the six values in that order.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<InsuranceProto.ClaimInfo, Builder>
      implements InsuranceProto.ClaimOrBuilder3
    {
      private int a;
      private int b;
      /**
       * Starts at RO_Husband, so a message built without setRelationship reads the same value as
       * the parser's default.
       */
      private InsuranceProto.RelationToOwner c = InsuranceProto.RelationToOwner.RO_Husband;
      private double d;
      private double e;
      private double f;
      private double g;

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
      }

      private static Builder create()
      {
        return new Builder();
      }

      @Override
      public Builder clone()
      {
        // Copies through buildPartial, so the new builder gets only fields whose bit is set in a.
        return create().mergeFrom(buildPartial());
      }

      /**
       * Each setter ORs in its own bit, so setting a field twice keeps the bit and the last value
       * wins.
       */
      public Builder setPremium(double paramDouble)
      {
        this.a = (0x4 | this.a);
        this.d = paramDouble;
        return this;
      }

      public Builder setInsuredAge(int paramInt)
      {
        this.a = (0x1 | this.a);
        this.b = paramInt;
        return this;
      }

      public Builder setRelationship(InsuranceProto.RelationToOwner paramRelationToOwner)
      {
        // Null is rejected here because writeTo and getSerializedSize call getNumber on the stored
        // value whenever bit 0x2 is set.
        if (paramRelationToOwner == null)
          throw new NullPointerException();
        this.a = (0x2 | this.a);
        this.c = paramRelationToOwner;
        return this;
      }

      /**
       * Only fields present in the argument overwrite this builder; fields it lacks keep their
       * current values. The identity check skips the default instance, which has no bits set
       * anyway.
       */
      public Builder mergeFrom(InsuranceProto.ClaimInfo paramClaimInfo)
      {
        if (paramClaimInfo != InsuranceProto.ClaimInfo.getDefaultInstance())
        {
          if (paramClaimInfo.hasInsuredAge())
            setInsuredAge(paramClaimInfo.getInsuredAge());
          if (paramClaimInfo.hasRelationship())
            setRelationship(paramClaimInfo.getRelationship());
          if (paramClaimInfo.hasPremium())
            setPremium(paramClaimInfo.getPremium());
          if (paramClaimInfo.hasSurrenderValue())
            setSurrenderValue(paramClaimInfo.getSurrenderValue());
          if (paramClaimInfo.hasGuaranteedRate())
            setGuaranteedRate(paramClaimInfo.getGuaranteedRate());
          if (paramClaimInfo.hasBonusRate())
            setBonusRate(paramClaimInfo.getBonusRate());
        }
        return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        // Parses into a separate message first, then merges it, so fields in the stream overwrite
        // builder values and absent ones stay.
        InsuranceProto.ClaimInfo localClaimInfo = null;
        try
        {
          localClaimInfo = InsuranceProto.ClaimInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
        {
          // keep whatever was read before the failure
          localClaimInfo = (InsuranceProto.ClaimInfo)localInvalidProtocolBufferException.getUnfinishedMessage();
          throw localInvalidProtocolBufferException;
        }
        finally
        {
          // Runs whether parsing succeeded or threw, so a partial message is merged before the
          // exception reaches the caller.
          if (localClaimInfo != null)
            mergeFrom(localClaimInfo);
        }
        return this;
      }

      public Builder setSurrenderValue(double paramDouble)
      {
        this.a = (0x8 | this.a);
        this.e = paramDouble;
        return this;
      }

      @Override
      public InsuranceProto.ClaimInfo build()
      {
        // With the message's isInitialized as written, a fresh message starts at -1 and passes, so
        // this check does not throw.
        InsuranceProto.ClaimInfo localClaimInfo = buildPartial();
        if (!localClaimInfo.isInitialized())
          throw newUninitializedMessageException(localClaimInfo);
        return localClaimInfo;
      }

      public Builder setGuaranteedRate(double paramDouble)
      {
        this.a = (0x10 | this.a);
        this.f = paramDouble;
        return this;
      }

      public InsuranceProto.ClaimInfo buildPartial()
      {
        // All six values are copied whether or not their bit is set, but only set bits carry over.
        // For example, a equal to 0x5 gives bitField0 5, so only hasInsuredAge and hasPremium are
        // true.
        InsuranceProto.ClaimInfo localClaimInfo = new InsuranceProto.ClaimInfo(this);
        int from = this.a;
        int to = 0;
        if ((from & 0x1) == 1)
          to = 1;
        localClaimInfo.insuredAge = this.b;
        if ((from & 0x2) == 2)
          to |= 2;
        localClaimInfo.relationship = this.c;
        if ((from & 0x4) == 4)
          to |= 4;
        localClaimInfo.premium = this.d;
        if ((from & 0x8) == 8)
          to |= 8;
        localClaimInfo.surrenderValue = this.e;
        if ((from & 0x10) == 16)
          to |= 16;
        localClaimInfo.guaranteedRate = this.f;
        if ((from & 0x20) == 32)
          to |= 32;
        localClaimInfo.bonusRate = this.g;
        // The presence bits are stored last, after all values, so the message's has* methods match
        // what this builder had set.
        localClaimInfo.bitField0 = to;
        return localClaimInfo;
      }

      public Builder setBonusRate(double paramDouble)
      {
        this.a = (0x20 | this.a);
        this.g = paramDouble;
        return this;
      }

      @Override
      public final boolean isInitialized()
      {
        // The builder has no required fields, so it always reports itself ready to build.
        return true;
      }
    }
  }

  /**
   * ClaimInfo and its Builder both implement this, so code can accept either one through this
   * type.
   */
  public static abstract interface ClaimOrBuilder3 extends MessageLiteOrBuilder
  {
  }
}
