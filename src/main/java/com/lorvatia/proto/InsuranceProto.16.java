/*
 * Defines a ClientInfo record holding repeated Quote, Contact, ClaimRecord and ClaimInfo entries
 * plus optional premium, rate, minAge, maxAge and flags values, together with five enums whose
 * constants carry wire numbers starting at 1. A ClientInfo is produced either by the parsing
 * constructor, reached through PARSER, which reads tagged fields until tag 0, or by its Builder,
 * which collects values and hands them over in buildPartial. Presence of each scalar is tracked in
 * bit masks, and the builder keeps its own bit layout that buildPartial translates into the
 * message's. Lists move between builders and messages as shared unmodifiable lists and are copied
 * only when a builder appends. Writing a(output) and sizing p() both walk the fields in ascending
 * field number, and the size is cached after its first computation.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a container for the nested message, builder, interface and enum types; the outer
 * class has no fields or methods of its own.
 */
public final class InsuranceProto {

    /**
     * These interfaces declare no methods of their own beyond com.google.a.w; in the shown code
     * only ClientInfoOrBuilder is implemented, by ClientInfo and by its Builder.
     */
    public interface PolicyOrBuilder extends com.google.a.w {
    }

    public interface ProductOrBuilder extends com.google.a.w {
    }

    public interface ContactOrBuilder extends com.google.a.w {
    }

    public interface ClaimInfoOrBuilder extends com.google.a.w {
    }

    public interface ClaimRecordOrBuilder extends com.google.a.w {
    }

    public interface PlanOrBuilder extends com.google.a.w {
    }

    /**
     * Each constant's second constructor argument is its wire number, returned by a() and mapped
     * back by valueOf.
     */
    public enum CState implements com.google.a.o.a_2 {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3);

        private static com.google.a.o.b_2<CState> internalValueMap = new com.google.a.o.b_2<CState>() {
        };
        /**
         * Wire number of the constant, starting at 1 rather than 0, so no constant has the number
         * 0.
         */
        private final int value;

        CState(int index, int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant; numbers outside 1 to 3 give null instead of
         * throwing, e.g. valueOf(2) is CState_YIQIANDAN while valueOf(0) is null, so callers must
         * check for null.
         */
        public static CState valueOf(int value) {
            switch (value) {
                case 1:
                    return CState_ZHUNKEHU;
                case 2:
                    return CState_YIQIANDAN;
                case 3:
                    return CState_ZANBUSHEZHI;
                default:
                    return null;
            }
        }

        /**
         * Returns the wire number, so CState_ZANBUSHEZHI.a() is 3 and valueOf(a()) gets back the
         * same constant for every CState.
         */
        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Same scheme as CState with four constants numbered 1 to 4.
     */
    public enum CSource implements com.google.a.o.a_2 {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4);

        private static com.google.a.o.b_2<CSource> internalValueMap = new com.google.a.o.b_2<CSource>() {
        };
        private final int value;

        CSource(int index, int value) {
            this.value = value;
        }

        /**
         * Any value other than 1 to 4 yields null, e.g. valueOf(5) is null and valueOf(4) is
         * CSource_QITA.
         */
        public static CSource valueOf(int value) {
            switch (value) {
                case 1:
                    return CSource_MOSHENG;
                case 2:
                    return CSource_ZHUANJIESHAO;
                case 3:
                    return CSource_LAOKEHU;
                case 4:
                    return CSource_QITA;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Three constants numbered 1 to 3, using the same value-to-constant mapping as the other
     * enums.
     */
    public enum CurrencyType implements com.google.a.o.a_2 {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3);

        private static com.google.a.o.b_2<CurrencyType> internalValueMap = new com.google.a.o.b_2<CurrencyType>() {
        };
        private final int value;

        CurrencyType(int index, int value) {
            this.value = value;
        }

        /**
         * Returns null for 0 and for anything above 3.
         */
        public static CurrencyType valueOf(int value) {
            switch (value) {
                case 1:
                    return CurrencyType_RMB;
                case 2:
                    return CurrencyType_HK;
                case 3:
                    return CurrencyType_US;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Constants CT_DINGQI, CT_ZHONGSHEN and CT_WANNENG carry wire numbers 1, 2 and 3 in
     * declaration order.
     */
    public enum CoverageType implements com.google.a.o.a_2 {
        CT_DINGQI(0, 1),
        CT_ZHONGSHEN(1, 2),
        CT_WANNENG(2, 3);

        private static com.google.a.o.b_2<CoverageType> internalValueMap = new com.google.a.o.b_2<CoverageType>() {
        };
        private final int value;

        CoverageType(int index, int value) {
            this.value = value;
        }

        /**
         * Numbers with no matching case fall to default and give null.
         */
        public static CoverageType valueOf(int value) {
            switch (value) {
                case 1:
                    return CT_DINGQI;
                case 2:
                    return CT_ZHONGSHEN;
                case 3:
                    return CT_WANNENG;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Four constants numbered 1 to 4; DT_WANNENG is a separate constant from
     * CoverageType.CT_WANNENG, and each is mapped only by its own enum's valueOf.
     */
    public enum DividendType implements com.google.a.o.a_2 {
        DT_FENHONG(0, 1),
        DT_BUFEN(1, 2),
        DT_WANNENG(2, 3),
        DT_TOULIAN(3, 4);

        private static com.google.a.o.b_2<DividendType> internalValueMap = new com.google.a.o.b_2<DividendType>() {
        };
        private final int value;

        DividendType(int index, int value) {
            this.value = value;
        }

        /**
         * valueOf(3) returns DT_WANNENG; values below 1 or above 4 return null.
         */
        public static DividendType valueOf(int value) {
            switch (value) {
                case 1:
                    return DT_FENHONG;
                case 2:
                    return DT_BUFEN;
                case 3:
                    return DT_WANNENG;
                case 4:
                    return DT_TOULIAN;
                default:
                    return null;
            }
        }

        @Override
        public final int a() {
            return value;
        }
    }

    /**
     * Values of this class are only produced by the parsing constructor or by
     * Builder.buildPartial; it has getters but no setters, so its fields are fixed once one of
     * those returns.
     */
    public static final class ClientInfo extends com.google.a.n
            implements ClientInfoOrBuilder {
        /**
         * parsePartial always builds a new ClientInfo with the parsing constructor, and b simply
         * forwards to it, so Builder.mergeFrom(input, registry) ends up in that constructor.
         */
        public static com.google.a.y<ClientInfo> PARSER
                = new com.google.a.c() {
            public ClientInfo parsePartial(com.google.a.e input,
                                           com.google.a.k extensionRegistry)
                    throws com.google.a.p {
                return new ClientInfo(input, extensionRegistry);
            }

            @Override
            public Object b(com.google.a.e input,
                            com.google.a.k extensionRegistry)
                    throws com.google.a.p {
                return parsePartial(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-init constructor and then given empty lists and zero scalars by
         * initFields, with no presence bits set; Builder.mergeFrom compares against this object by
         * identity to skip merging it.
         */
        private static final ClientInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ClientInfo(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence bits for scalars: 0x01 premium, 0x02 rate, 0x04 minAge, 0x08 maxAge, 0x10
         * flags; the lists have no bit and are judged by size alone.
         */
        private int bitField;
        private List<Quote> items;
        private List<Contact> options;
        private List<ClaimRecord> riskItems;
        private double premium;
        private List<ClaimInfo> extras;
        private double rate;
        private int minAge;
        private int maxAge;
        private int flags;
        /**
         * -1 means not yet computed; o() stores 1 on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until p() first runs; afterwards the cached byte count is returned without
         * recomputing.
         */
        private int memoizedSerializedSize = -1;

        private ClientInfo(com.google.a.e input,
                           com.google.a.k extensionRegistry)
                throws com.google.a.p {
            // Called first so that any field absent from the input keeps an empty list or zero
            // rather than null.
            initFields();
            // bits of the repeated fields whose lists were created while parsing
            int s = 0;
            try {
                boolean done = false;
                while (!done) {
                    // The loop dispatches on each tag returned by input.a(); a tag of 0 ends
                    // parsing normally.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags matching no case are handed to a(input, extensionRegistry, tag),
                        // and parsing stops when it returns false; putting default before the
                        // other cases does not change which case matches.
                        default: {
                            if (!a(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is 1 << 3 | 2, i.e. field 1 with wire type 2, the number
                        // a(output) writes items under; the list is created on the first entry and
                        // bit 1 in s marks it so later entries append to the same list.
                        case 10: {
                            if ((s & 1)
                                    != 1) {
                                items = new ArrayList<Quote>();
                                s |= 1;
                            }
                            items.add(
                                    input.a(Quote.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((s & 2)
                                    != 2) {
                                options = new ArrayList<Contact>();
                                s |= 2;
                            }
                            options.add(
                                    input.a(Contact.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((s & 4)
                                    != 4) {
                                riskItems = new ArrayList<ClaimRecord>();
                                s |= 4;
                            }
                            riskItems.add(
                                    input.a(ClaimRecord.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 33 is 4 << 3 | 1, field 4 with the 64-bit wire type, read by
                        // input.c() into premium and marked present with message bit 0x01.
                        case 33: {
                            bitField |= 0x00000001;
                            premium = input.c();
                            break;
                        }
                        case 42: {
                            // Extras use bit 16 in s, leaving 8 unused; the finally block tests
                            // the same four bits 1, 2, 4 and 16.
                            if ((s & 16)
                                    != 16) {
                                extras = new ArrayList<ClaimInfo>();
                                s |= 16;
                            }
                            extras.add(
                                    input.a(ClaimInfo.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 49 is 6 << 3 | 1, so rate is field 6 and shares premium's 64-bit
                        // read.
                        case 49: {
                            bitField |= 0x00000002;
                            rate = input.c();
                            break;
                        }
                        // Tags 56, 64 and 72 are fields 7, 8 and 9 with wire type 0, read through
                        // input.g() into minAge, maxAge and flags respectively.
                        case 56: {
                            bitField |= 0x00000004;
                            minAge = input.g();
                            break;
                        }
                        case 64: {
                            bitField |= 0x00000008;
                            maxAge = input.g();
                            break;
                        }
                        case 72: {
                            bitField |= 0x00000010;
                            flags = input.g();
                            break;
                        }
                    }
                }
            } catch (com.google.a.p exception) {
                throw exception.a(this);
            } catch (IOException exception) {
                throw new com.google.a.p(
                        exception.getMessage()).a(this);
            } finally {
                // Runs on success and on failure alike, wrapping only the lists created during
                // this parse as unmodifiable; lists never created keep the empty lists set by
                // initFields.
                if ((s & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                if ((s & 2) == 2) {
                    options = Collections.unmodifiableList(options);
                }
                if ((s & 4) == 4) {
                    riskItems = Collections.unmodifiableList(riskItems);
                }
                if ((s & 16) == 16) {
                    extras = Collections.unmodifiableList(extras);
                }
                bY();
            }
        }

        /**
         * Leaves every field at its Java default; Builder.buildPartial assigns all fields and
         * bitField right after this returns.
         */
        private ClientInfo(
                com.google.a.n.a_2 builder) {
            super(builder);
        }

        /**
         * Fields stay null and zero here, so initFields must run before the object is used, as the
         * static block does for DEFAULT_INSTANCE.
         */
        private ClientInfo(boolean noInit) {
        }

        /**
         * Starts from an empty builder and merges the prototype, so the builder shares the
         * prototype's lists until it first appends.
         */
        public static Builder newBuilder(ClientInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private void initFields() {
            items = Collections.emptyList();
            options = Collections.emptyList();
            riskItems = Collections.emptyList();
            premium = 0;
            extras = Collections.emptyList();
            rate = 0D;
            minAge = 0;
            maxAge = 0;
            flags = 0;
        }

        /**
         * Indexes straight into the list, so an index outside 0 to getItemCount() - 1 throws
         * IndexOutOfBoundsException.
         */
        public Quote getItem(int index) {
            return items.get(index);
        }

        /**
         * Writes fields in ascending number 1 to 9, one entry per list element and scalars only
         * when their bit is set; e.g. two items and a set premium give two field-1 entries, then
         * field 4, with an unset rate skipped even though getRate() returns 0.
         */
        @Override
        public void a(com.google.a.f output)
                throws IOException {
            // The return value is discarded; the call fills memoizedSerializedSize before anything
            // is written.
            p();
            for (int i = 0; i < items.size(); i++) {
                output.b(1, items.get(i));
            }
            for (int i = 0; i < options.size(); i++) {
                output.b(2, options.get(i));
            }
            for (int i = 0; i < riskItems.size(); i++) {
                output.b(3, riskItems.get(i));
            }
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.a(4, premium);
            }
            for (int i = 0; i < extras.size(); i++) {
                output.b(5, extras.get(i));
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.a(6, rate);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.a(7, minAge);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.a(8, maxAge);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.a(9, flags);
            }
        }

        public Contact getOption(int index) {
            return options.get(index);
        }

        @Override
        public com.google.a.y<ClientInfo> b() {
            return PARSER;
        }

        public int getItemCount() {
            return items.size();
        }

        public ClaimRecord getRiskItem(int index) {
            return riskItems.get(index);
        }

        public int getOptionCount() {
            return options.size();
        }

        public int getRiskItemCount() {
            return riskItems.size();
        }

        /**
         * getPremium returns 0 both when premium was never set and when it was set to 0, so this
         * bit is the only way to tell the two apart.
         */
        public boolean hasPremium() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public double getPremium() {
            return premium;
        }

        public boolean hasRate() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public double getRate() {
            return rate;
        }

        public boolean hasMinAge() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public int getMinAge() {
            return minAge;
        }

        public boolean hasMaxAge() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        public int getMaxAge() {
            return maxAge;
        }

        public boolean hasFlags() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        /**
         * The first call stores 1 and returns true and later calls read that cached 1, so this
         * returns true for every ClientInfo without inspecting any field.
         */
        @Override
        public final boolean o() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Sums per-field sizes in the same order and under the same bit tests as a(output); the
         * cache stays valid because no ClientInfo method changes a field after construction.
         */
        @Override
        public int p() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < items.size(); i++) {
                size += com.google.a.f.e(1, items.get(i));
            }
            for (int i = 0; i < options.size(); i++) {
                size += com.google.a.f.e(2, options.get(i));
            }
            for (int i = 0; i < riskItems.size(); i++) {
                size += com.google.a.f.e(3, riskItems.get(i));
            }
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.a.f
                        .b(4, premium);
            }
            for (int i = 0; i < extras.size(); i++) {
                size += com.google.a.f.e(5, extras.get(i));
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.a.f
                        .b(6, rate);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.a.f
                        .e(7, minAge);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.a.f
                        .e(8, maxAge);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.a.f
                        .e(9, flags);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public int getFlags() {
            return flags;
        }

        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        /**
         * The returned builder starts with this message's values and presence bits; later changes
         * to the builder do not alter this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bitField mixes list-ownership bits with scalar presence bits, so its scalar bits
         * differ from the message's: premium is 0x08 here but 0x01 in ClientInfo.
         */
        public static final class Builder extends
                com.google.a.n.a_2
                implements ClientInfoOrBuilder {
            private double premium;
            /**
             * Starts as an immutable empty list; ensureExtrasMutable copies it into an ArrayList
             * before the first append.
             */
            private List<ClaimInfo> extras = Collections.emptyList();
            private double rate;
            private int minAge;
            private int maxAge;
            private int flags;
            // 0x01/0x02/0x04/0x10: list is mutable; 0x08/0x20/0x40/0x80/0x100: scalar is set
            private int bitField;
            private List<Quote> items = Collections.emptyList();
            private List<Contact> options = Collections.emptyList();
            private List<ClaimRecord> riskItems = Collections.emptyList();

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: if the list is shared or empty, it is copied into a new ArrayList and
             * bit 0x01 set, so a list also held by a built message is never modified; further
             * calls do nothing while the bit stays set.
             */
            private void ensureItemsMutable() {
                if ((bitField & 0x00000001) != 0x00000001) {
                    items = new ArrayList<Quote>(items);
                    bitField |= 0x00000001;
                }
            }

            private void ensureOptionsMutable() {
                if ((bitField & 0x00000002) != 0x00000002) {
                    options = new ArrayList<Contact>(options);
                    bitField |= 0x00000002;
                }
            }

            private void ensureRiskItemsMutable() {
                if ((bitField & 0x00000004) != 0x00000004) {
                    riskItems = new ArrayList<ClaimRecord>(riskItems);
                    bitField |= 0x00000004;
                }
            }

            private void ensureExtrasMutable() {
                if ((bitField & 0x00000010) != 0x00000010) {
                    extras = new ArrayList<ClaimInfo>(extras);
                    bitField |= 0x00000010;
                }
            }

            public Quote getItem(int index) {
                return items.get(index);
            }

            /**
             * buildPartial freezes this builder's lists first, so the copy and the original share
             * them until either one appends, at which point that builder copies its own list.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Sets builder bit 0x08, which buildPartial turns into message bit 0x01, so
             * hasPremium() is true even for 0.
             */
            public Builder setPremium(double value) {
                bitField |= 0x00000008;
                premium = value;

                return this;
            }

            /**
             * A null is rejected before the list is touched, so a failed add leaves the list and
             * its ownership bit unchanged.
             */
            public Builder addItem(Quote value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.add(value);

                return this;
            }

            public Builder addOption(Contact value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionsMutable();
                options.add(value);

                return this;
            }

            public Builder addRiskItem(ClaimRecord value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRiskItemsMutable();
                riskItems.add(value);

                return this;
            }

            /**
             * For each list, an empty builder list adopts the other's list by reference and clears
             * its mutable bit, so the next add copies it; a non-empty one gets the other's entries
             * appended. Scalars are copied only when present in other, e.g. builder minAge 30
             * merged with other holding only maxAge 60 ends with minAge 30 and maxAge 60.
             */
            public Builder mergeFrom(ClientInfo other) {
                if (other == ClientInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.items.isEmpty()) {
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField = (bitField & ~0x00000001);
                    } else {
                        ensureItemsMutable();
                        items.addAll(other.items);
                    }

                }
                if (!other.options.isEmpty()) {
                    if (options.isEmpty()) {
                        options = other.options;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        ensureOptionsMutable();
                        options.addAll(other.options);
                    }

                }
                if (!other.riskItems.isEmpty()) {
                    if (riskItems.isEmpty()) {
                        riskItems = other.riskItems;
                        bitField = (bitField & ~0x00000004);
                    } else {
                        ensureRiskItemsMutable();
                        riskItems.addAll(other.riskItems);
                    }

                }
                if (other.hasPremium()) {
                    setPremium(other.getPremium());
                }
                if (!other.extras.isEmpty()) {
                    if (extras.isEmpty()) {
                        extras = other.extras;
                        bitField = (bitField & ~0x00000010);
                    } else {
                        ensureExtrasMutable();
                        extras.addAll(other.extras);
                    }

                }
                if (other.hasRate()) {
                    setRate(other.getRate());
                }
                if (other.hasMinAge()) {
                    setMinAge(other.getMinAge());
                }
                if (other.hasMaxAge()) {
                    setMaxAge(other.getMaxAge());
                }
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }
                return this;
            }

            /**
             * On a parse failure the ClientInfo obtained from exception.a() is merged in the
             * finally block before the exception is rethrown, so fields read before the error
             * still reach this builder; if that value is null nothing is merged.
             */
            public Builder mergeFrom(com.google.a.e input,
                                     com.google.a.k extensionRegistry)
                    throws IOException {
                ClientInfo parsedMessage = null;
                try {
                    parsedMessage = ClientInfo.PARSER.b(input, extensionRegistry);
                } catch (com.google.a.p exception) {
                    parsedMessage = (ClientInfo) exception.a();
                    throw exception;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setRate(double value) {
                bitField |= 0x00000020;
                rate = value;

                return this;
            }

            public Builder setMinAge(int value) {
                bitField |= 0x00000040;
                minAge = value;

                return this;
            }

            /**
             * buildPartial's result is checked with o(), which for ClientInfo returns true on
             * every call.
             */
            public ClientInfo build() {
                ClientInfo result = buildPartial();
                if (!result.o()) {
                    throw a(result);
                }
                return result;
            }

            /**
             * Both b and c overrides forward to mergeFrom(input, extensionRegistry) and return
             * this builder.
             */
            @Override
            public com.google.a.b_2.a_2 b(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public Builder setMaxAge(int value) {
                bitField |= 0x00000080;
                maxAge = value;

                return this;
            }

            /**
             * Translates builder bits into message bits, e.g. setPremium and setFlags give builder
             * bits 0x108 and message bits 0x11, so only hasPremium and hasFlags report true. Lists
             * are made unmodifiable and their mutable bits cleared, so the builder stays usable
             * and copies a list before its next append instead of changing the result's list.
             */
            public ClientInfo buildPartial() {
                ClientInfo result = new ClientInfo(this);
                // Scalar bits are read from this snapshot, which also keeps them unchanged while
                // the list bits of bitField are being cleared below.
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    items = Collections.unmodifiableList(items);
                    bitField = (bitField & ~0x00000001);
                }
                result.items = items;
                if (((bitField & 0x00000002) == 0x00000002)) {
                    options = Collections.unmodifiableList(options);
                    bitField = (bitField & ~0x00000002);
                }
                result.options = options;
                if (((bitField & 0x00000004) == 0x00000004)) {
                    riskItems = Collections.unmodifiableList(riskItems);
                    bitField = (bitField & ~0x00000004);
                }
                result.riskItems = riskItems;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000001;
                }
                result.premium = premium;
                if (((bitField & 0x00000010) == 0x00000010)) {
                    extras = Collections.unmodifiableList(extras);
                    bitField = (bitField & ~0x00000010);
                }
                result.extras = extras;
                if (((from_bitField & 0x00000020) == 0x00000020)) {
                    to_bitField |= 0x00000002;
                }
                result.rate = rate;
                if (((from_bitField & 0x00000040) == 0x00000040)) {
                    to_bitField |= 0x00000004;
                }
                result.minAge = minAge;
                if (((from_bitField & 0x00000080) == 0x00000080)) {
                    to_bitField |= 0x00000008;
                }
                result.maxAge = maxAge;
                if (((from_bitField & 0x00000100) == 0x00000100)) {
                    to_bitField |= 0x00000010;
                }
                result.flags = flags;
                result.bitField = to_bitField;

                return result;
            }

            @Override
            public com.google.a.v.a_2 c(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Delegates to copy(), which never throws CloneNotSupportedException.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            /**
             * Sets builder bit 0x100, which becomes message bit 0x10.
             */
            public Builder setFlags(int value) {
                bitField |= 0x00000100;
                flags = value;

                return this;
            }

            /**
             * d and e both return an independent builder through copy().
             */
            @Override
            public com.google.a.n.a_2 d() {
                return copy();
            }

            @Override
            public com.google.a.b_2.a_2 e() {
                return copy();
            }

            /**
             * Builds through build(), so the same o() check applies.
             */
            @Override
            public com.google.a.v f() {
                return build();
            }

            /**
             * Replaces the list with an empty immutable one and clears the mutable bit, so
             * messages already built keep their items and the next addItem starts a fresh copy.
             */
            public Builder clearItems() {
                items = Collections.emptyList();
                bitField = (bitField & ~0x00000001);

                return this;
            }

            /**
             * Always returns true, with no check of any builder field.
             */
            @Override
            public final boolean o() {
                return true;
            }
        }
    }

    /**
     * Shared by ClientInfo and its Builder and declares nothing beyond com.google.a.w.
     */
    public interface ClientInfoOrBuilder extends com.google.a.w {
    }

}
