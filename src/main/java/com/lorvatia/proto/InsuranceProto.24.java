/*
 * Holds protobuf-lite message code for an insurance product: empty OrBuilder marker interfaces, a
 * DwellingType enum that maps wire numbers to constants, and the InsuranceProduct message with its
 * PARSER and Builder. Parsed data goes from a CodedInputStream through PARSER into an
 * InsuranceProduct, and Builder.mergeFrom then copies that message into the builder one field at a
 * time. build checks isInitialized before it returns a message. The builder records which fields
 * are set in three int bit sets. Setters OR a bit in, list merges clear one, and the Quota and
 * FeeInfo sub-messages are merged instead of replaced once they hold a value.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class for the nested message, enum and interface types; it is final and declares no
 * instance members of its own.
 */
public final class InsuranceProto {

    /**
     * Each of these OrBuilder interfaces only extends MessageLiteOrBuilder and adds no methods. In
     * the shown code, only ProfileOrBuilder is implemented, by InsuranceProduct and by its
     * Builder.
     */
    public interface ProductFieldsOrBuilderA extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ContractOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ClaimOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface PolicyOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface TermOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface AddressOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ContactOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface OrderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface BenefitGroupOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface AccountOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface BenefitOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface CustomerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ClaimOrBuilder3 extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface PeriodOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface RateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ChannelOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Enum whose wire numbers start at 1, not 0. The ordinal and the protobuf number of a constant
     * therefore differ by one.
     */
    public enum DwellingType implements com.google.protobuf.Internal.EnumLite {
        /**
         * The first argument matches the ordinal. The second is the number written on the wire and
         * returned by getNumber.
         */
        DT_House(0, 1),
        DT_Other(1, 2),
        ;

        /**
         * Maps a wire number back to a constant. Only 1 and 2 are known: forNumber(2) gives
         * DT_Other, while forNumber(0) or forNumber(3) falls to default and returns null, so
         * callers must handle null for unrecognised numbers.
         */
        public static DwellingType forNumber(int value) {
            switch (value) {
                case 1:
                    return DT_House;
                case 2:
                    return DT_Other;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            // Returns the wire number, not the ordinal. DT_Other.getNumber() is 2 although its
            // ordinal is 1.
            return value;
        }

        /**
         * Lookup table handed to the protobuf runtime. It delegates to forNumber, so it has the
         * same null result for unknown numbers.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<DwellingType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DwellingType>() {
                    public DwellingType findValueByNumber(int number) {
                        return DwellingType.forNumber(number);
                    }
                };

        private final int value;

        /**
         * Keeps only the wire value; the constant's position is already available through
         * ordinal().
         */
        private DwellingType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Immutable insurance product message. Instances come from PARSER or from Builder, and it
     * implements ProfileOrBuilder like its Builder.
     */
    public static final class InsuranceProduct extends
            com.google.protobuf.GeneratedMessageLite implements
            ProfileOrBuilder {
        /**
         * Each call builds a fresh InsuranceProduct from the stream through the stream
         * constructor. parsePartialFrom does not run the isInitialized check that Builder.build
         * applies.
         */
        public static com.google.protobuf.Parser<InsuranceProduct> PARSER =
                new com.google.protobuf.AbstractParser<InsuranceProduct>() {
                    public InsuranceProduct parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        // Any InvalidProtocolBufferException from the constructor passes straight
                        // to the caller; Builder.mergeFrom(CodedInputStream, ...) catches it to
                        // recover the unfinished message.
                        return new InsuranceProduct(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty instance built with the boolean constructor; Builder.mergeFrom and the
         * merge helpers compare against the default instance by identity.
         */
        private static final InsuranceProduct defaultInstance = new InsuranceProduct(true);
        /**
         * -1 marks the initialization check as not yet computed, the usual protobuf-lite caching
         * convention.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 marks the serialized size as not yet computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for the message's optional fields.
         */
        private int bitField0_;
        private int rate_;
        /**
         * Declared as Object so it can hold a String or a ByteString, as protobuf-lite string
         * fields do. Builder.mergeFrom copies the raw object, so the stored form carries over
         * unchanged.
         */
        private Object name_;
        private int version_;
        private Object category_;
        private Object label_;
        private Object description_;
        private MainType mainType_;
        private SubType subType_;
        private int minAge_;
        private Object company_;
        private int minTerm_;
        private int maxTerm_;
        private Object features_;
        private int minAmount_;
        private int maxAmount_;
        private Object summary_;
        private Object remark_;
        private Quota quota_;
        private ProductType productType_;
        /**
         * Repeated fields. Builder.mergeFrom reads each one directly and appends it, or adopts it
         * whole when the builder's own list is empty.
         */
        private List<Integer> paymentPeriods_;
        private List<Integer> idList_;
        private List<Integer> periods_;
        private List<BillInfo> beneficiaries_;
        private List<Integer> tags_;
        private List<Benefit> items_;
        private List<Integer> categories_;
        private List<Exclusion> claims_;
        private List<Exclusion> riders_;
        private List<Exclusion> premiums_;
        private List<Exclusion> events_;
        private List<Integer> holderList_;
        private DividendType dividendType_;
        private int minPremium_;
        private int maxPremium_;
        private CoverageType coverageType_;
        private RiskType riskType_;
        private int waitingDays_;
        private int coolingOffDays_;
        private int gracePeriodDays_;
        private int deductible_;
        private int copayRatio_;
        private int renewalAge_;
        private int maxRenewalAge_;
        private int minPaymentYears_;
        private int maxPaymentYears_;
        private int minCoverageYears_;
        private int maxCoverageYears_;
        private int minUnits_;
        private int maxUnits_;
        private int unitAmount_;
        private int maxClaims_;
        private int claimRatio_;
        private int bonusRate_;
        private int interestRate_;
        private int annuityYears_;
        private int surrenderRate_;
        private int periodCount_;
        private FeeInfo feeInfo_;
        private int feeMonths_;
        private int sortOrder_;
        private int occupationSwitchOpen_;
        private int bonusSwitchOpen_;
        private int freeSwitchOpen_;
        private int renewSwitchOpen_;
        private int holderMinAge_;
        private int holderMaxAge_;
        private int insuredMinAge_;
        private int insuredMaxAge_;
        /**
         * The only double field. The builder starts it at 1.0, not 0.
         */
        private double rateFactor_;
        private int displayOrder_;

        /**
         * Mutable builder for InsuranceProduct. Scalar and enum fields go through setters that set
         * a presence bit. String fields are copied as raw objects, sub-messages are merged, and
         * repeated fields are concatenated.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                ProfileOrBuilder {
            private int maxPremium_;
            private int waitingDays_;
            private int coolingOffDays_;
            private int gracePeriodDays_;
            private int deductible_;
            private int copayRatio_;
            private int renewalAge_;
            private int maxRenewalAge_;
            private int minPaymentYears_;
            private int maxPaymentYears_;
            private int minCoverageYears_;
            private int maxCoverageYears_;
            private int minUnits_;
            private int maxUnits_;
            private int unitAmount_;
            private int maxClaims_;
            private int claimRatio_;
            private int bonusRate_;
            private int interestRate_;
            private int annuityStartAge_;
            private int surrenderRate_;
            /**
             * First presence word; it covers rate, name, version, category and the other bits set
             * by the setters and merges below.
             */
            private int bitField0_;
            private int periodCount_;
            private int feeMonths_;
            private int sortOrder_;
            private int occupationSwitchOpen_;
            private int bonusSwitchOpen_;
            private int freeSwitchOpen_;
            private int optionSwitchOpen_;
            private int holderMinAge_;
            private int holderMaxAge_;
            private int insuredMinAge_;
            private int insuredMaxAge_;
            private int displayOrder_;
            /**
             * Second presence word; it holds the bits for idList_, periods_, beneficiaries_,
             * feeInfo_, tags_, items_, categories_, claims_, riders_, premiums_ and events_ used
             * in mergeFrom.
             */
            private int bitField1_;
            /**
             * Third presence word; in the shown code, only holderList_ uses it, with bit
             * 0x00000004.
             */
            private int bitField2_;
            private int rate_;
            private int version_;
            private int minAge_;
            private int maxAge_;
            private int minTerm_;
            private int maxTerm_;
            private int minAmount_;
            private int maxAmount_;
            private int minPremium_;
            /**
             * String fields start as the empty string, and enum fields start at a fixed constant
             * instead of null.
             */
            private Object name_ = "";
            private Object category_ = "";
            private Object label_ = "";
            private Object description_ = "";
            private MainType mainType_ = MainType.MT_Life;
            private SubType subType_ = SubType.ST_Fixed_Payment_Medical;
            private Object company_ = "";
            private Object features_ = "";
            private Object summary_ = "";
            private Object remark_ = "";
            /**
             * Starts as the default instance; mergeQuota checks this identity to decide whether to
             * merge or replace.
             */
            private Quota quota_ = Quota.getDefaultInstance();
            private ProductType productType_ = ProductType.PT_DULI;
            /**
             * Collections.emptyList() is immutable, so appending to it directly would throw
             * UnsupportedOperationException. That is why mergeFrom calls the matching
             * ensure...IsMutable method before any addAll.
             */
            private List<Integer> paymentPeriods_ = Collections.emptyList();
            private DividendType dividendType_ = DividendType.DT_FENHONG;
            private CoverageType coverageType_ = CoverageType.CT_DINGQI;
            private RiskType riskType_ = RiskType.RT_LIANGQUAN;
            private List<Integer> idList_ = Collections.emptyList();
            private List<Integer> periods_ = Collections.emptyList();
            private List<BillInfo> beneficiaries_ = Collections.emptyList();
            private FeeInfo feeInfo_ = FeeInfo.getDefaultInstance();
            private List<Integer> tags_ = Collections.emptyList();
            private List<Benefit> items_ = Collections.emptyList();
            private List<Integer> categories_ = Collections.emptyList();
            private List<Exclusion> claims_ = Collections.emptyList();
            private List<Exclusion> riders_ = Collections.emptyList();
            private List<Exclusion> premiums_ = Collections.emptyList();
            private List<Exclusion> events_ = Collections.emptyList();
            private List<Integer> holderList_ = Collections.emptyList();
            /**
             * Default factor of 1.0. mergeFrom replaces it only when the source message reports
             * hasRateFactor.
             */
            private double rateFactor_ = 1.0;

            /**
             * Sets presence bit 0x00000001 of bitField0_ and stores the value. Returns this so
             * setter calls can be chained.
             */
            public Builder setRate(int value) {
                bitField0_ |= 0x00000001;
                rate_ = value;
                return this;
            }

            /**
             * Copies every field that is set in other into this builder, in declaration order.
             * Scalars and enums overwrite through their setters. Strings are copied as raw objects
             * with their bit set by hand. Quota and FeeInfo are merged, and non-empty lists are
             * appended.
             */
            public Builder mergeFrom(InsuranceProduct other) {
                // Identity check: merging the shared empty instance has nothing to copy, so the
                // builder is returned untouched.
                if (other == InsuranceProduct.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRate()) {
                    setRate(other.getRate());
                }
                if (other.hasName()) {
                    // Sets the name bit directly instead of calling a setter, so the stored String
                    // or ByteString object is reused as it is.
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasCategory()) {
                    bitField0_ |= 0x00000008;
                    category_ = other.category_;
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000010;
                    label_ = other.label_;
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000020;
                    description_ = other.description_;
                }
                if (other.hasMainType()) {
                    setMainType(other.getMainType());
                }
                if (other.hasSubType()) {
                    setSubType(other.getSubType());
                }
                if (other.hasMinAge()) {
                    setMinAge(other.getMinAge());
                }
                if (other.hasCompany()) {
                    bitField0_ |= 0x00000200;
                    company_ = other.company_;
                }
                if (other.hasMaxAge()) {
                    setMaxAge(other.getMaxAge());
                }
                if (other.hasMinTerm()) {
                    setMinTerm(other.getMinTerm());
                }
                if (other.hasMaxTerm()) {
                    setMaxTerm(other.getMaxTerm());
                }
                if (other.hasFeatures()) {
                    bitField0_ |= 0x00002000;
                    features_ = other.features_;
                }
                if (other.hasMinAmount()) {
                    setMinAmount(other.getMinAmount());
                }
                if (other.hasMaxAmount()) {
                    setMaxAmount(other.getMaxAmount());
                }
                if (other.hasSummary()) {
                    bitField0_ |= 0x00010000;
                    summary_ = other.summary_;
                }
                if (other.hasRemark()) {
                    bitField0_ |= 0x00020000;
                    remark_ = other.remark_;
                }
                // Quota is merged, not overwritten, so fields set only in the builder's current
                // quota survive.
                if (other.hasQuota()) {
                    mergeQuota(other.getQuota());
                }
                if (other.hasProductType()) {
                    setProductType(other.getProductType());
                }
                // An empty list in other is skipped entirely. When the builder's own list is
                // empty, it takes other's list instance without copying and clears bit 0x00100000
                // of bitField0_. Otherwise, it appends: builder [1] merged with other [3, 6]
                // yields [1, 3, 6].
                if (!other.paymentPeriods_.isEmpty()) {
                    if (paymentPeriods_.isEmpty()) {
                        paymentPeriods_ = other.paymentPeriods_;
                        bitField0_ = (bitField0_ & ~0x00100000);
                    } else {
                        ensurePaymentPeriodsIsMutable();
                        // ensurePaymentPeriodsIsMutable runs first because the current list may be
                        // the immutable empty list or one shared from another message.
                        paymentPeriods_.addAll(other.paymentPeriods_);
                    }
                }
                if (other.hasDividendType()) {
                    setDividendType(other.getDividendType());
                }
                if (other.hasMinPremium()) {
                    setMinPremium(other.getMinPremium());
                }
                if (other.hasMaxPremium()) {
                    setMaxPremium(other.getMaxPremium());
                }
                if (other.hasCoverageType()) {
                    setCoverageType(other.getCoverageType());
                }
                if (other.hasRiskType()) {
                    setRiskType(other.getRiskType());
                }
                if (other.hasWaitingDays()) {
                    setWaitingDays(other.getWaitingDays());
                }
                if (other.hasCoolingOffDays()) {
                    setCoolingOffDays(other.getCoolingOffDays());
                }
                if (other.hasGracePeriodDays()) {
                    setGracePeriodDays(other.getGracePeriodDays());
                }
                if (other.hasDeductible()) {
                    setDeductible(other.getDeductible());
                }
                if (other.hasCopayRatio()) {
                    setCopayRatio(other.getCopayRatio());
                }
                if (other.hasRenewalAge()) {
                    setRenewalAge(other.getRenewalAge());
                }
                if (other.hasMaxRenewalAge()) {
                    setMaxRenewalAge(other.getMaxRenewalAge());
                }
                if (other.hasMinPaymentYears()) {
                    setMinPaymentYears(other.getMinPaymentYears());
                }
                if (other.hasMaxPaymentYears()) {
                    setMaxPaymentYears(other.getMaxPaymentYears());
                }
                if (other.hasMinCoverageYears()) {
                    setMinCoverageYears(other.getMinCoverageYears());
                }
                if (other.hasMaxCoverageYears()) {
                    setMaxCoverageYears(other.getMaxCoverageYears());
                }
                if (other.hasMinUnits()) {
                    setMinUnits(other.getMinUnits());
                }
                if (other.hasMaxUnits()) {
                    setMaxUnits(other.getMaxUnits());
                }
                if (other.hasUnitAmount()) {
                    setUnitAmount(other.getUnitAmount());
                }
                if (other.hasMaxClaims()) {
                    setMaxClaims(other.getMaxClaims());
                }
                if (other.hasClaimRatio()) {
                    setClaimRatio(other.getClaimRatio());
                }
                if (other.hasBonusRate()) {
                    setBonusRate(other.getBonusRate());
                }
                if (other.hasInterestRate()) {
                    setInterestRate(other.getInterestRate());
                }
                if (other.hasAnnuityStartAge()) {
                    setAnnuityStartAge(other.getAnnuityStartAge());
                }
                if (other.hasAnnuityYears()) {
                    setAnnuityYears(other.getAnnuityYears());
                }
                if (other.hasSurrenderRate()) {
                    setSurrenderRate(other.getSurrenderRate());
                }
                // Same adopt-or-append rule as paymentPeriods_, but its ownership bit is
                // 0x00008000 in bitField1_, not bitField0_.
                if (!other.idList_.isEmpty()) {
                    if (idList_.isEmpty()) {
                        idList_ = other.idList_;
                        bitField1_ = (bitField1_ & ~0x00008000);
                    } else {
                        ensureIdListIsMutable();
                        idList_.addAll(other.idList_);
                    }
                }
                if (!other.periods_.isEmpty()) {
                    if (periods_.isEmpty()) {
                        periods_ = other.periods_;
                        bitField1_ = (bitField1_ & ~0x00010000);
                    } else {
                        ensurePeriodsIsMutable();
                        periods_.addAll(other.periods_);
                    }
                }
                // periodCount is a plain scalar, so a value set in other overwrites the builder's
                // value; periods_ above is concatenated.
                if (other.hasPeriodCount()) {
                    setPeriodCount(other.getPeriodCount());
                }
                // Beneficiaries are BillInfo messages. Like the integer lists, they are shared by
                // reference when the builder's list is empty, and the bit cleared is 0x00040000 in
                // bitField1_.
                if (!other.beneficiaries_.isEmpty()) {
                    if (beneficiaries_.isEmpty()) {
                        beneficiaries_ = other.beneficiaries_;
                        bitField1_ = (bitField1_ & ~0x00040000);
                    } else {
                        ensureBeneficiariesIsMutable();
                        beneficiaries_.addAll(other.beneficiaries_);
                    }
                }
                // Merged through mergeFeeInfo, which combines with an existing non-default FeeInfo
                // instead of replacing it.
                if (other.hasFeeInfo()) {
                    mergeFeeInfo(other.getFeeInfo());
                }
                if (other.hasFeeMonths()) {
                    setFeeMonths(other.getFeeMonths());
                }
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField1_ = (bitField1_ & ~0x00200000);
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                }
                if (other.hasSortOrder()) {
                    setSortOrder(other.getSortOrder());
                }
                // Each of the message lists from here to events_ follows the same rule, with one
                // bitField1_ bit per list.
                if (!other.items_.isEmpty()) {
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField1_ = (bitField1_ & ~0x00800000);
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                }
                if (!other.categories_.isEmpty()) {
                    if (categories_.isEmpty()) {
                        categories_ = other.categories_;
                        bitField1_ = (bitField1_ & ~0x01000000);
                    } else {
                        ensureCategoriesIsMutable();
                        categories_.addAll(other.categories_);
                    }
                }
                if (!other.claims_.isEmpty()) {
                    if (claims_.isEmpty()) {
                        claims_ = other.claims_;
                        bitField1_ = (bitField1_ & ~0x02000000);
                    } else {
                        ensureClaimsIsMutable();
                        claims_.addAll(other.claims_);
                    }
                }
                if (!other.riders_.isEmpty()) {
                    if (riders_.isEmpty()) {
                        riders_ = other.riders_;
                        bitField1_ = (bitField1_ & ~0x04000000);
                    } else {
                        ensureRidersIsMutable();
                        riders_.addAll(other.riders_);
                    }
                }
                if (!other.premiums_.isEmpty()) {
                    if (premiums_.isEmpty()) {
                        premiums_ = other.premiums_;
                        bitField1_ = (bitField1_ & ~0x08000000);
                    } else {
                        ensurePremiumsIsMutable();
                        premiums_.addAll(other.premiums_);
                    }
                }
                if (!other.events_.isEmpty()) {
                    if (events_.isEmpty()) {
                        events_ = other.events_;
                        bitField1_ = (bitField1_ & ~0x10000000);
                    } else {
                        ensureEventsIsMutable();
                        events_.addAll(other.events_);
                    }
                }
                if (other.hasOccupationSwitchOpen()) {
                    setOccupationSwitchOpen(other.getOccupationSwitchOpen());
                }
                if (other.hasBonusSwitchOpen()) {
                    setBonusSwitchOpen(other.getBonusSwitchOpen());
                }
                if (other.hasFreeSwitchOpen()) {
                    setFreeSwitchOpen(other.getFreeSwitchOpen());
                }
                // optionSwitchOpen has no matching field on the message class shown; the value
                // still comes through other's has/get accessors.
                if (other.hasOptionSwitchOpen()) {
                    setOptionSwitchOpen(other.getOptionSwitchOpen());
                }
                if (other.hasRenewSwitchOpen()) {
                    setRenewSwitchOpen(other.getRenewSwitchOpen());
                }
                // holderList_ is the only list that uses bitField2_, clearing bit 0x00000004 when
                // it adopts other's list.
                if (!other.holderList_.isEmpty()) {
                    if (holderList_.isEmpty()) {
                        holderList_ = other.holderList_;
                        bitField2_ = (bitField2_ & ~0x00000004);
                    } else {
                        ensureHolderListIsMutable();
                        holderList_.addAll(other.holderList_);
                    }
                }
                if (other.hasHolderMinAge()) {
                    setHolderMinAge(other.getHolderMinAge());
                }
                if (other.hasHolderMaxAge()) {
                    setHolderMaxAge(other.getHolderMaxAge());
                }
                if (other.hasInsuredMinAge()) {
                    setInsuredMinAge(other.getInsuredMinAge());
                }
                if (other.hasInsuredMaxAge()) {
                    setInsuredMaxAge(other.getInsuredMaxAge());
                }
                // Only an explicit value in other replaces the builder's current factor, so an
                // unset source leaves 1.0 or an earlier value in place.
                if (other.hasRateFactor()) {
                    setRateFactor(other.getRateFactor());
                }
                if (other.hasDisplayOrder()) {
                    setDisplayOrder(other.getDisplayOrder());
                }
                // Returns the same builder so merge calls can be chained.
                return this;
            }

            /**
             * Rejects null before touching any state. A failed call leaves both the presence bit
             * and the old value unchanged; the other enum setters below use the same check.
             */
            public Builder setMainType(MainType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                mainType_ = value;
                return this;
            }

            /**
             * Same null guard as setMainType; marks presence with bit 0x00080000 of bitField0_.
             */
            public Builder setProductType(ProductType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                productType_ = value;
                return this;
            }

            /**
             * Marks presence with bit 0x02000000 of bitField0_ after the null guard.
             */
            public Builder setRiskType(RiskType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x02000000;
                riskType_ = value;
                return this;
            }

            /**
             * Marks presence with bit 0x00000080 of bitField0_ after the null guard.
             */
            public Builder setSubType(SubType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                subType_ = value;
                return this;
            }

            // Merges into the current value when one is already set, otherwise replaces it.
            public Builder mergeFeeInfo(FeeInfo value) {
                // Merging needs two conditions: the presence bit is already set, and the current
                // value is not the shared default instance. Example: a first call with X stores X
                // as it is. A second call with Y builds newBuilder(X).mergeFrom(Y).buildPartial(),
                // so Y's set fields override X's and X's other fields remain.
                if (((bitField1_ & 0x00080000) == 0x00080000)
                        && feeInfo_ != FeeInfo.getDefaultInstance()) {
                    // buildPartial is used so the combined FeeInfo is kept even if it would fail
                    // an initialization check.
                    feeInfo_ = FeeInfo.newBuilder(feeInfo_).mergeFrom(value).buildPartial();
                } else {
                    feeInfo_ = value;
                }
                // Set on both paths, so after any call FeeInfo counts as present, even when value
                // was the default instance.
                bitField1_ |= 0x00080000;
                return this;
            }

            /**
             * Marks presence with bit 0x01000000 of bitField0_ after the null guard.
             */
            public Builder setCoverageType(CoverageType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                coverageType_ = value;
                return this;
            }

            /**
             * Marks presence with bit 0x00200000 of bitField0_ after the null guard.
             */
            public Builder setDividendType(DividendType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                dividendType_ = value;
                return this;
            }

            // Merges into the current value when one is already set, otherwise replaces it.
            public Builder mergeQuota(Quota value) {
                // Same two-condition rule as mergeFeeInfo, but the presence bit is 0x00040000 in
                // bitField0_.
                if (((bitField0_ & 0x00040000) == 0x00040000)
                        && quota_ != Quota.getDefaultInstance()) {
                    quota_ = Quota.newBuilder(quota_).mergeFrom(value).buildPartial();
                } else {
                    quota_ = value;
                }
                bitField0_ |= 0x00040000;
                return this;
            }

            /**
             * Parses one InsuranceProduct from the stream and merges it into this builder. Fields
             * read before a parse error are not lost.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InsuranceProduct parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries whatever was decoded before the failure. It is kept so
                    // the finally block can merge it, and then the exception is rethrown to the
                    // caller.
                    parsedMessage =
                            (InsuranceProduct) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null only when nothing was decoded, for example when an
                    // IOException other than InvalidProtocolBufferException is thrown; then the
                    // builder is left as it was.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Sets presence bit 0x00000004 of bitField0_ and stores the value.
             */
            public Builder setVersion(int value) {
                bitField0_ |= 0x00000004;
                version_ = value;
                return this;
            }

            /**
             * Returns the built message only when result.isInitialized() passes. Otherwise it
             * throws the exception made by newUninitializedMessageException, which is unchecked in
             * protobuf, so callers get no partly built message.
             */
            public InsuranceProduct build() {
                InsuranceProduct result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Sets presence bit 0x00000100 of bitField0_ and stores the value; there is no range
             * check, so negative ages are accepted.
             */
            public Builder setMinAge(int value) {
                bitField0_ |= 0x00000100;
                minAge_ = value;
                return this;
            }
        }
    }
}
