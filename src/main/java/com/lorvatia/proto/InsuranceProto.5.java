/*
 * Defines a protocol buffer lite message with many scalar, string, nested and repeated fields,
 * along with its builder, a set of empty marker interfaces and three enums whose wire numbers map
 * back to constants. Values are set on ProductBuilder, which records which fields are present in
 * two int bit masks and copies a repeated list only just before its first change. buildPartial
 * then moves every value into a new Product, remaps the presence bits into the message's single
 * mask, and freezes any list the builder had made mutable. Merging, whether from another Product
 * or from a CodedInputStream through the static PARSER, copies only the fields the source marks as
 * present and appends to repeated fields. Built messages and builders can end up sharing list
 * objects, so the copy-on-write flags must be set and cleared in the order the builder uses.
 */
package com.lorvatia.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class. It groups the message type, its builder, the marker interfaces and the enums
 * under one name; it keeps no state of its own.
 */
public final class InsuranceProto {
    /**
     * Message values are produced by ProductBuilder.buildPartial, which writes these private
     * fields directly, and by PARSER, which builds from a stream. The class shows no setters, so a
     * message changes only through that builder path.
     */
    public static final class Product extends GeneratedMessageLite
            implements ContractOrBuilder {

        /**
         * Each parsePartialFrom call builds a new Product straight from the stream.
         * ProductBuilder.mergeFrom(CodedInputStream) depends on this parser and on the partial
         * message an InvalidProtocolBufferException may carry.
         */
        public static Parser<Product> PARSER =
                new AbstractParser<Product>() {
                    public Product parsePartialFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Product(input, extensionRegistry);
                    }
                };

        /**
         * Shared empty message. ProductBuilder.mergeFrom(Product) compares against the default
         * instance by reference and returns at once when handed that exact object.
         */
        private static final Product DEFAULT_INSTANCE = new Product(true);

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Message presence mask, filled only by buildPartial. Bits 0x00000001 through 0x00800000
         * cover category through primaryContact in declaration order. Bits 0x01000000 to
         * 0x08000000 cover channel, remark, sourceType and currency. Bits 0x10000000 to 0x40000000
         * cover primaryAccount, backupAccount and version. Repeated fields have no bit; their
         * presence is just whether the list is empty.
         */
        private int bitField0;
        private int category;
        private int status;
        private int priority;
        private int grade;
        private int level;
        private int age;
        private int score;
        private int rank;
        /**
         * Holds whatever object the builder held, which is a String when the value came from
         * setNickname. mergeFrom copies this raw object rather than reading it through a getter;
         * phone, email, address and remark are handled the same way.
         */
        private Object nickname;
        private int detail;
        private int cityCode;
        private int provinceCode;
        private int regionCode;
        private int zipCode;
        private int phoneType;
        private Object phone;
        private Object email;
        private Object address;
        private double weight;
        private int index;
        private double amount;
        private double premium;
        private double payment;
        private InsuranceProduct primaryContact;
        /**
         * Holds the builder's list object as it stood at build time. That is either an
         * unmodifiable wrapper or a list the builder never changed, such as Collections.emptyList
         * or a list taken over from another message by mergeFrom.
         */
        private List<InsuranceProduct> items;
        private List<InsuranceProduct> extras;
        private List<InsuranceProduct> extraItems;
        private List<BenefitItem> attachments;
        private int channel;
        private Object remark;
        private int sourceType;
        private int currency;
        private List<Integer> codes;
        private List<Integer> flags;
        private List<Integer> codeIds;
        /**
         * Holds an UnmodifiableLazyStringList wrapper when the builder had changed this list, and
         * otherwise the builder's unchanged list, which starts as LazyStringArrayList.EMPTY.
         */
        private LazyStringList aliases;
        private LazyStringList aliases2;
        private LazyStringList extraC;
        private List<Integer> codes2;
        private LazyStringList extraD;
        private List<Integer> extraIds;
        private BenefitItem primaryAccount;
        private BenefitItem backupAccount;
        private int version;

        /**
         * Mutable staging area for one Product. Setters and adders change fields and mark presence
         * bits, mergeFrom folds other messages in, and build or buildPartial produces the message.
         * After buildPartial the builder stays usable, because its lists are frozen and will be
         * copied again before the next change.
         */
        public static final class ProductBuilder extends
                GeneratedMessageLite.Builder<Product, ProductBuilder>
                implements ContractOrBuilder {
            /**
             * channel, sourceType, currency and version are declared first here, but their
             * presence bits are bitField0 0x10000000, 0x40000000, 0x80000000 and bitField1
             * 0x00000800. Declaration order does not decide the mask layout.
             */
            private int channel;
            private int sourceType;
            private int currency;
            private int version;
            /**
             * Builder presence and ownership mask. Bits 0x00000001 to 0x00800000 mark category
             * through primaryContact, in the same positions the message uses. Bits 0x01000000 to
             * 0x08000000 mean the builder owns a private mutable copy of items, extras, extraItems
             * or attachments. Bits 0x10000000 to 0x80000000 mark channel, remark, sourceType and
             * currency.
             */
            private int bitField0;
            /**
             * Second builder mask. Bits 0x00000001 to 0x00000100 mean the builder owns a private
             * mutable copy of codes, flags, codeIds, aliases, aliases2, extraC, codes2, extraD or
             * extraIds. Bits 0x00000200, 0x00000400 and 0x00000800 mark primaryAccount,
             * backupAccount and version as present.
             */
            private int bitField1;
            private int category;
            private int status;
            private int priority;
            private int grade;
            private int level;
            private int age;
            private int score;
            private int rank;
            private int detail;
            private int cityCode;
            private int provinceCode;
            private int regionCode;
            private int zipCode;
            private int phoneType;
            private double weight;
            private int index;
            private double amount;
            private double premium;
            private double payment;
            /**
             * String fields start as an empty string with their presence bit clear, so
             * buildPartial copies the empty string but does not mark the field as set.
             */
            private Object nickname = "";
            private Object phone = "";
            private Object email = "";
            private Object address = "";
            /**
             * Starts as the default instance with its presence bit clear. mergePrimaryContact
             * treats this state as having nothing to merge into and simply takes the incoming
             * value.
             */
            private InsuranceProduct primaryContact = InsuranceProduct.getDefaultInstance();
            /**
             * Each list starts as the immutable Collections.emptyList with its ownership bit
             * clear. This is why every adder calls its ensure method before adding anything.
             */
            private List<InsuranceProduct> items = Collections.emptyList();
            private List<InsuranceProduct> extras = Collections.emptyList();
            private List<InsuranceProduct> extraItems = Collections.emptyList();
            private List<BenefitItem> attachments = Collections.emptyList();
            private Object remark = "";
            private List<Integer> codes = Collections.emptyList();
            private List<Integer> flags = Collections.emptyList();
            private List<Integer> codeIds = Collections.emptyList();
            /**
             * LazyStringArrayList.EMPTY is a shared constant, so it must be replaced by a private
             * copy before any string is added. The ensure methods for the lazy string lists do
             * exactly that.
             */
            private LazyStringList aliases = LazyStringArrayList.EMPTY;
            private LazyStringList aliases2 = LazyStringArrayList.EMPTY;
            private LazyStringList extraC = LazyStringArrayList.EMPTY;
            private List<Integer> codes2 = Collections.emptyList();
            private LazyStringList extraD = LazyStringArrayList.EMPTY;
            private List<Integer> extraIds = Collections.emptyList();
            private BenefitItem primaryAccount = BenefitItem.getDefaultInstance();
            private BenefitItem backupAccount = BenefitItem.getDefaultInstance();

            /**
             * The constructor is private; inside this class a builder is obtained through create,
             * which clone uses.
             */
            private ProductBuilder() {
                initFields();
            }

            private void initFields() {
            }

            private static ProductBuilder create() {
                return new ProductBuilder();
            }

            // Each ensure method copies its list once before the first change,
            // so a list shared with a built message is never modified.
            private void ensureItemsMutable() {
                // A set bit 0x01000000 means items is already this builder's own ArrayList. A
                // clear bit means the list may be the immutable empty list or a list shared with a
                // message, so it is copied first. For example, the first addItems copies a
                // two-element shared list into a new ArrayList and sets the bit, and a second
                // addItems then adds in place without copying.
                if ((bitField0 & 0x01000000) != 0x01000000) {
                    items = new ArrayList<InsuranceProduct>(items);
                    bitField0 |= 0x01000000;
                }
            }

            private void ensureExtrasMutable() {
                if ((bitField0 & 0x02000000) != 0x02000000) {
                    extras = new ArrayList<InsuranceProduct>(extras);
                    bitField0 |= 0x02000000;
                }
            }

            private void ensureExtraItemsMutable() {
                if ((bitField0 & 0x04000000) != 0x04000000) {
                    extraItems = new ArrayList<InsuranceProduct>(extraItems);
                    bitField0 |= 0x04000000;
                }
            }

            private void ensureAttachmentsMutable() {
                if ((bitField0 & 0x08000000) != 0x08000000) {
                    attachments = new ArrayList<BenefitItem>(attachments);
                    bitField0 |= 0x08000000;
                }
            }

            /**
             * The ownership bits for the integer and string lists live in bitField1, starting
             * again from 0x00000001, because bitField0 has no free bits left.
             */
            private void ensureCodesMutable() {
                if ((bitField1 & 0x00000001) != 0x00000001) {
                    codes = new ArrayList<Integer>(codes);
                    bitField1 |= 0x00000001;
                }
            }

            private void ensureFlagsMutable() {
                if ((bitField1 & 0x00000002) != 0x00000002) {
                    flags = new ArrayList<Integer>(flags);
                    bitField1 |= 0x00000002;
                }
            }

            private void ensureCodeIdsMutable() {
                if ((bitField1 & 0x00000004) != 0x00000004) {
                    codeIds = new ArrayList<Integer>(codeIds);
                    bitField1 |= 0x00000004;
                }
            }

            /**
             * Lazy string lists are copied into a new LazyStringArrayList rather than an
             * ArrayList, so the copy keeps the LazyStringList type the field is declared with.
             */
            private void ensureAliasesMutable() {
                if ((bitField1 & 0x00000008) != 0x00000008) {
                    aliases = new LazyStringArrayList(aliases);
                    bitField1 |= 0x00000008;
                }
            }

            private void ensureAliases2Mutable() {
                if ((bitField1 & 0x00000010) != 0x00000010) {
                    aliases2 = new LazyStringArrayList(aliases2);
                    bitField1 |= 0x00000010;
                }
            }

            private void ensureExtraCMutable() {
                if ((bitField1 & 0x00000020) != 0x00000020) {
                    extraC = new LazyStringArrayList(extraC);
                    bitField1 |= 0x00000020;
                }
            }

            private void ensureCodes2Mutable() {
                if ((bitField1 & 0x00000040) != 0x00000040) {
                    codes2 = new ArrayList<Integer>(codes2);
                    bitField1 |= 0x00000040;
                }
            }

            private void ensureExtraDMutable() {
                if ((bitField1 & 0x00000080) != 0x00000080) {
                    extraD = new LazyStringArrayList(extraD);
                    bitField1 |= 0x00000080;
                }
            }

            private void ensureExtraIdsMutable() {
                if ((bitField1 & 0x00000100) != 0x00000100) {
                    extraIds = new ArrayList<Integer>(extraIds);
                    bitField1 |= 0x00000100;
                }
            }

            @Override
            public ProductBuilder clone() {
                // buildPartial freezes this builder's mutable lists and clears their ownership
                // bits, so the clone and the original share the frozen lists and each one copies
                // before its next add. Because buildPartial returns a new object, the early return
                // in mergeFrom for the default instance does not fire here.
                return create().mergeFrom(buildPartial());
            }

            /**
             * Returns the shared empty Product, the same object mergeFrom tests against by
             * reference.
             */
            public Product getDefaultInstanceForType() {
                return Product.getDefaultInstance();
            }

            public ProductBuilder setWeight(double value) {
                // The presence bit is set even for a value of 0.0, so an explicit zero counts as
                // set and buildPartial marks it present in the message. The other scalar setters
                // follow the same pattern, each with its own bit.
                bitField0 |= 0x00040000;
                weight = value;

                return this;
            }

            public ProductBuilder setCategory(int value) {
                bitField0 |= 0x00000001;
                category = value;

                return this;
            }

            public ProductBuilder setPrimaryContact(InsuranceProduct value) {
                // Null is rejected, so primaryContact is never null. The value replaces the
                // current one outright; use mergePrimaryContact to merge field by field instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                primaryContact = value;

                bitField0 |= 0x00800000;
                return this;
            }

            public ProductBuilder addAttachments(BenefitItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Ensures a private copy first. Adding straight to a frozen or shared list would
                // throw, or would change a list an already built message is using.
                ensureAttachmentsMutable();
                attachments.add(value);

                return this;
            }

            public ProductBuilder mergeFrom(Product other) {
                // Only a reference comparison is made. A different message whose fields are all
                // unset passes through, but every check below then finds nothing present or
                // non-empty, so the builder is unchanged.
                if (other == Product.getDefaultInstance()) return this;
                // Each scalar field is copied only when the source marks it present, through the
                // matching setter, so the builder's own presence bit is set as well. Fields the
                // source leaves unset keep their current builder values.
                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasGrade()) {
                    setGrade(other.getGrade());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasAge()) {
                    setAge(other.getAge());
                }
                if (other.hasScore()) {
                    setScore(other.getScore());
                }
                if (other.hasRank()) {
                    setRank(other.getRank());
                }
                // The raw stored object is copied and the presence bit is set directly, not
                // through setNickname. This skips the null check and any String conversion, and
                // phone, email, address and remark below do the same.
                if (other.hasNickname()) {
                    bitField0 |= 0x00000100;
                    nickname = other.nickname;

                }
                if (other.hasDetail()) {
                    setDetail(other.getDetail());
                }
                if (other.hasCityCode()) {
                    setCityCode(other.getCityCode());
                }
                if (other.hasProvinceCode()) {
                    setProvinceCode(other.getProvinceCode());
                }
                if (other.hasRegionCode()) {
                    setRegionCode(other.getRegionCode());
                }
                if (other.hasZipCode()) {
                    setZipCode(other.getZipCode());
                }
                if (other.hasPhoneType()) {
                    setPhoneType(other.getPhoneType());
                }
                if (other.hasPhone()) {
                    bitField0 |= 0x00008000;
                    phone = other.phone;

                }
                if (other.hasEmail()) {
                    bitField0 |= 0x00010000;
                    email = other.email;

                }
                if (other.hasAddress()) {
                    bitField0 |= 0x00020000;
                    address = other.address;

                }
                if (other.hasWeight()) {
                    setWeight(other.getWeight());
                }
                if (other.hasIndex()) {
                    setIndex(other.getIndex());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasPremium()) {
                    setPremium(other.getPremium());
                }
                if (other.hasPayment()) {
                    setPayment(other.getPayment());
                }
                // Nested messages are merged rather than replaced, so fields already set in this
                // builder's primaryContact survive unless the source's contact sets them too.
                if (other.hasPrimaryContact()) {
                    mergePrimaryContact(other.getPrimaryContact());
                }
                // Repeated fields are appended in source order. When this builder's list is empty,
                // it takes the source's list object itself and clears the ownership bit, so a
                // later add copies it instead of changing the source message. Otherwise the list
                // is copied if needed and the source elements are added after the existing ones;
                // for example, [a] merged with [b, c] gives [a, b, c].
                if (!other.items.isEmpty()) {
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField0 = (bitField0 & 0xFEFFFFFF);
                    } else {
                        ensureItemsMutable();
                        items.addAll(other.items);
                    }

                }
                if (!other.extras.isEmpty()) {
                    if (extras.isEmpty()) {
                        extras = other.extras;
                        bitField0 = (bitField0 & 0xFDFFFFFF);
                    } else {
                        ensureExtrasMutable();
                        extras.addAll(other.extras);
                    }

                }
                if (!other.extraItems.isEmpty()) {
                    if (extraItems.isEmpty()) {
                        extraItems = other.extraItems;
                        bitField0 = (bitField0 & 0xFBFFFFFF);
                    } else {
                        ensureExtraItemsMutable();
                        extraItems.addAll(other.extraItems);
                    }

                }
                if (!other.attachments.isEmpty()) {
                    if (attachments.isEmpty()) {
                        attachments = other.attachments;
                        bitField0 = (bitField0 & 0xF7FFFFFF);
                    } else {
                        ensureAttachmentsMutable();
                        attachments.addAll(other.attachments);
                    }

                }
                // channel, remark, sourceType and currency use bitField0 bits 0x10000000 and
                // above, just after the four list ownership bits.
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                if (other.hasRemark()) {
                    bitField0 |= 0x20000000;
                    remark = other.remark;

                }
                if (other.hasSourceType()) {
                    setSourceType(other.getSourceType());
                }
                if (other.hasCurrency()) {
                    setCurrency(other.getCurrency());
                }
                // From here on, list ownership bits are cleared in bitField1. For example,
                // 0xFFFFFFFE clears only the codes bit and leaves the flags, codeIds and later
                // bits as they are.
                if (!other.codes.isEmpty()) {
                    if (codes.isEmpty()) {
                        codes = other.codes;
                        bitField1 = (bitField1 & 0xFFFFFFFE);
                    } else {
                        ensureCodesMutable();
                        codes.addAll(other.codes);
                    }

                }
                if (!other.flags.isEmpty()) {
                    if (flags.isEmpty()) {
                        flags = other.flags;
                        bitField1 = (bitField1 & 0xFFFFFFFD);
                    } else {
                        ensureFlagsMutable();
                        flags.addAll(other.flags);
                    }

                }
                if (!other.codeIds.isEmpty()) {
                    if (codeIds.isEmpty()) {
                        codeIds = other.codeIds;
                        bitField1 = (bitField1 & 0xFFFFFFFB);
                    } else {
                        ensureCodeIdsMutable();
                        codeIds.addAll(other.codeIds);
                    }

                }
                // The lazy string lists follow the same take-over-or-append rule. When this list
                // is empty, the source's list object is reused, so it must stay frozen until
                // ensureAliasesMutable copies it.
                if (!other.aliases.isEmpty()) {
                    if (aliases.isEmpty()) {
                        aliases = other.aliases;
                        bitField1 = (bitField1 & 0xFFFFFFF7);
                    } else {
                        ensureAliasesMutable();
                        aliases.addAll(other.aliases);
                    }

                }
                if (!other.aliases2.isEmpty()) {
                    if (aliases2.isEmpty()) {
                        aliases2 = other.aliases2;
                        bitField1 = (bitField1 & 0xFFFFFFEF);
                    } else {
                        ensureAliases2Mutable();
                        aliases2.addAll(other.aliases2);
                    }

                }
                if (!other.extraC.isEmpty()) {
                    if (extraC.isEmpty()) {
                        extraC = other.extraC;
                        bitField1 = (bitField1 & 0xFFFFFFDF);
                    } else {
                        ensureExtraCMutable();
                        extraC.addAll(other.extraC);
                    }

                }
                if (!other.codes2.isEmpty()) {
                    if (codes2.isEmpty()) {
                        codes2 = other.codes2;
                        bitField1 = (bitField1 & 0xFFFFFFBF);
                    } else {
                        ensureCodes2Mutable();
                        codes2.addAll(other.codes2);
                    }

                }
                if (!other.extraD.isEmpty()) {
                    if (extraD.isEmpty()) {
                        extraD = other.extraD;
                        bitField1 = (bitField1 & 0xFFFFFF7F);
                    } else {
                        ensureExtraDMutable();
                        extraD.addAll(other.extraD);
                    }

                }
                if (!other.extraIds.isEmpty()) {
                    if (extraIds.isEmpty()) {
                        extraIds = other.extraIds;
                        bitField1 = (bitField1 & 0xFFFFFEFF);
                    } else {
                        ensureExtraIdsMutable();
                        extraIds.addAll(other.extraIds);
                    }

                }
                // primaryAccount and backupAccount are merged through their merge methods, which
                // combine with any non-default value already held; version is simply overwritten.
                if (other.hasPrimaryAccount()) {
                    mergePrimaryAccount(other.getPrimaryAccount());
                }
                if (other.hasBackupAccount()) {
                    mergeBackupAccount(other.getBackupAccount());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                return this;
            }

            // Whatever was parsed is merged, also when parsing fails.
            public ProductBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // This stays null if the parser throws any IOException other than
                // InvalidProtocolBufferException, and then nothing is merged.
                Product parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partially parsed message so the finally block can merge it before
                    // the exception is rethrown. As a result, a failed parse can still leave the
                    // builder changed by the fields read before the error.
                    parsedMessage = (Product) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Merges through mergeFrom(Product), so parsed repeated fields are
                        // appended to this builder's lists and parsed scalars overwrite only the
                        // fields they set.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public ProductBuilder addAllCodes(
                    Iterable<? extends Integer> values) {
                // Copies the list before adding so the values are appended to a private list,
                // never to a shared or frozen one. The other addAll methods follow the same order.
                ensureCodesMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, codes);

                return this;
            }

            public ProductBuilder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the String as the raw object. Null is rejected before the presence bit is
                // set, so a failed call leaves both the bit and the old value unchanged.
                bitField0 |= 0x00000100;
                nickname = value;

                return this;
            }

            public ProductBuilder setAmount(double value) {
                bitField0 |= 0x00100000;
                amount = value;

                return this;
            }

            public ProductBuilder setStatus(int value) {
                bitField0 |= 0x00000002;
                status = value;

                return this;
            }

            public ProductBuilder mergePrimaryContact(InsuranceProduct value) {
                // The two values are merged only when the field is marked present and does not
                // hold the default instance. The merge goes through an InsuranceProduct builder
                // seeded with the current value, and buildPartial skips any initialization check.
                // In every other case the incoming value is taken as is, and the field is marked
                // present either way.
                if (((bitField0 & 0x00800000) == 0x00800000) &&
                        primaryContact != InsuranceProduct.getDefaultInstance()) {
                    primaryContact =
                            InsuranceProduct.newBuilder(primaryContact).mergeFrom(value).buildPartial();
                } else {
                    primaryContact = value;
                }
                bitField0 |= 0x00800000;
                return this;
            }

            public ProductBuilder setPrimaryAccount(BenefitItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                primaryAccount = value;

                // Presence for the two account fields is tracked in bitField1, at 0x00000200 for
                // primaryAccount and 0x00000400 for backupAccount.
                bitField1 |= 0x00000200;
                return this;
            }

            public ProductBuilder addAllFlags(
                    Iterable<? extends Integer> values) {
                ensureFlagsMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, flags);

                return this;
            }

            public ProductBuilder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00008000;
                phone = value;

                return this;
            }

            public Product build() {
                // Builds first and checks afterwards. If the check fails, the builder has already
                // frozen its lists, so it will copy them again on the next change.
                Product result = buildPartial();
                // Builder.isInitialized always returns true, so whether build throws depends only
                // on what the built Product's isInitialized reports.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ProductBuilder setPremium(double value) {
                bitField0 |= 0x00200000;
                premium = value;

                return this;
            }

            public ProductBuilder setPriority(int value) {
                bitField0 |= 0x00000004;
                priority = value;

                return this;
            }

            public ProductBuilder addItems(InsuranceProduct value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.add(value);

                return this;
            }

            public ProductBuilder mergePrimaryAccount(BenefitItem value) {
                // Same rule as mergePrimaryContact, applied to primaryAccount, with the presence
                // bit read from and written to bitField1.
                if (((bitField1 & 0x00000200) == 0x00000200) &&
                        primaryAccount != BenefitItem.getDefaultInstance()) {
                    primaryAccount =
                            BenefitItem.newBuilder(primaryAccount).mergeFrom(value).buildPartial();
                } else {
                    primaryAccount = value;
                }
                bitField1 |= 0x00000200;
                return this;
            }

            public ProductBuilder addAllCodeIds(
                    Iterable<? extends Integer> values) {
                ensureCodeIdsMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, codeIds);

                return this;
            }

            public ProductBuilder setEmail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00010000;
                email = value;

                return this;
            }

            public Product buildPartial() {
                // The message is created first and then filled in field by field. Both masks are
                // read into locals before the list steps below clear their ownership bits, so the
                // presence tests work from the snapshot.
                Product result = new Product(this);
                int from_bitField0_ = bitField0;
                int from_bitField1_ = bitField1;
                int to_bitField0_ = 0;
                // For each field, a set builder bit sets the message bit, and the value is copied
                // whether or not the bit is set. For example, a builder that only called
                // setStatus(5) yields a mask of 0x00000002, with category still copied as 0.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.category = category;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.status = status;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.priority = priority;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.grade = grade;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.level = level;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.age = age;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.score = score;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.rank = rank;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.nickname = nickname;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.detail = detail;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.cityCode = cityCode;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.provinceCode = provinceCode;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.regionCode = regionCode;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.zipCode = zipCode;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.phoneType = phoneType;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.phone = phone;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.email = email;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.address = address;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.weight = weight;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.index = index;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.amount = amount;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.premium = premium;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.payment = payment;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.primaryContact = primaryContact;
                // A list this builder owns is wrapped as unmodifiable and its ownership bit is
                // cleared. The message and the builder now share the wrapper, and the builder's
                // next add copies it first, so later builder changes never reach the message. A
                // list the builder does not own is handed over unchanged.
                if (((bitField0 & 0x01000000) == 0x01000000)) {
                    items = Collections.unmodifiableList(items);
                    bitField0 = (bitField0 & 0xFEFFFFFF);
                }
                result.items = items;
                if (((bitField0 & 0x02000000) == 0x02000000)) {
                    extras = Collections.unmodifiableList(extras);
                    bitField0 = (bitField0 & 0xFDFFFFFF);
                }
                result.extras = extras;
                if (((bitField0 & 0x04000000) == 0x04000000)) {
                    extraItems = Collections.unmodifiableList(extraItems);
                    bitField0 = (bitField0 & 0xFBFFFFFF);
                }
                result.extraItems = extraItems;
                if (((bitField0 & 0x08000000) == 0x08000000)) {
                    attachments = Collections.unmodifiableList(attachments);
                    bitField0 = (bitField0 & 0xF7FFFFFF);
                }
                result.attachments = attachments;
                // This is where the bit positions diverge. Builder bits 0x10000000 to 0x80000000
                // for channel, remark, sourceType and currency become message bits 0x01000000 to
                // 0x08000000, which leaves the message no gap for the list ownership flags.
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.channel = channel;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.remark = remark;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.sourceType = sourceType;
                // 0x80000000 is the int sign bit; the masked comparison still works because both
                // sides are the same negative int.
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.currency = currency;
                if (((bitField1 & 0x00000001) == 0x00000001)) {
                    codes = Collections.unmodifiableList(codes);
                    bitField1 = (bitField1 & 0xFFFFFFFE);
                }
                result.codes = codes;
                if (((bitField1 & 0x00000002) == 0x00000002)) {
                    flags = Collections.unmodifiableList(flags);
                    bitField1 = (bitField1 & 0xFFFFFFFD);
                }
                result.flags = flags;
                if (((bitField1 & 0x00000004) == 0x00000004)) {
                    codeIds = Collections.unmodifiableList(codeIds);
                    bitField1 = (bitField1 & 0xFFFFFFFB);
                }
                result.codeIds = codeIds;
                if (((bitField1 & 0x00000008) == 0x00000008)) {
                    // Lazy string lists are frozen with UnmodifiableLazyStringList rather than
                    // Collections.unmodifiableList, so the field keeps its LazyStringList type.
                    aliases = new UnmodifiableLazyStringList(aliases);
                    bitField1 = (bitField1 & 0xFFFFFFF7);
                }
                result.aliases = aliases;
                if (((bitField1 & 0x00000010) == 0x00000010)) {
                    aliases2 = new UnmodifiableLazyStringList(aliases2);
                    bitField1 = (bitField1 & 0xFFFFFFEF);
                }
                result.aliases2 = aliases2;
                if (((bitField1 & 0x00000020) == 0x00000020)) {
                    extraC = new UnmodifiableLazyStringList(extraC);
                    bitField1 = (bitField1 & 0xFFFFFFDF);
                }
                result.extraC = extraC;
                if (((bitField1 & 0x00000040) == 0x00000040)) {
                    codes2 = Collections.unmodifiableList(codes2);
                    bitField1 = (bitField1 & 0xFFFFFFBF);
                }
                result.codes2 = codes2;
                if (((bitField1 & 0x00000080) == 0x00000080)) {
                    extraD = new UnmodifiableLazyStringList(extraD);
                    bitField1 = (bitField1 & 0xFFFFFF7F);
                }
                result.extraD = extraD;
                if (((bitField1 & 0x00000100) == 0x00000100)) {
                    extraIds = Collections.unmodifiableList(extraIds);
                    bitField1 = (bitField1 & 0xFFFFFEFF);
                }
                result.extraIds = extraIds;
                // The three fields tracked in bitField1 are moved to message bits 0x10000000,
                // 0x20000000 and 0x40000000 for primaryAccount, backupAccount and version.
                if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.primaryAccount = primaryAccount;
                if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.backupAccount = backupAccount;
                if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.version = version;
                // The mask is assigned once, after every field has been checked, so the message's
                // bits always match the values copied above.
                result.bitField0 = to_bitField0_;
                return result;
            }

            public ProductBuilder setPayment(double value) {
                bitField0 |= 0x00400000;
                payment = value;

                return this;
            }

            public ProductBuilder setGrade(int value) {
                bitField0 |= 0x00000008;
                grade = value;

                return this;
            }

            /**
             * Null is rejected, and a private copy is made before adding, as with the other
             * single-element adders.
             */
            public ProductBuilder addExtras(InsuranceProduct value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtrasMutable();
                extras.add(value);

                return this;
            }

            /**
             * Replaces backupAccount outright and marks bitField1 0x00000400; the value is not
             * merged with the current one.
             */
            public ProductBuilder setBackupAccount(BenefitItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                backupAccount = value;

                bitField1 |= 0x00000400;
                return this;
            }

            /**
             * Uses the library helper to append every value into a private LazyStringArrayList
             * copy.
             */
            public ProductBuilder addAllAliases(
                    Iterable<String> values) {
                ensureAliasesMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, aliases);

                return this;
            }

            public ProductBuilder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00020000;
                address = value;

                return this;
            }

            public ProductBuilder setLevel(int value) {
                bitField0 |= 0x00000010;
                level = value;

                return this;
            }

            public ProductBuilder addExtraItems(InsuranceProduct value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtraItemsMutable();
                extraItems.add(value);

                return this;
            }

            /**
             * Same merge-or-replace rule as mergePrimaryAccount, applied to backupAccount and its
             * presence bit 0x00000400.
             */
            public ProductBuilder mergeBackupAccount(BenefitItem value) {
                if (((bitField1 & 0x00000400) == 0x00000400) &&
                        backupAccount != BenefitItem.getDefaultInstance()) {
                    backupAccount =
                            BenefitItem.newBuilder(backupAccount).mergeFrom(value).buildPartial();
                } else {
                    backupAccount = value;
                }
                bitField1 |= 0x00000400;
                return this;
            }

            public ProductBuilder addAllAliases2(
                    Iterable<String> values) {
                ensureAliases2Mutable();
                GeneratedMessageLite.Builder.addAll(
                        values, aliases2);

                return this;
            }

            /**
             * remark's presence bit is 0x20000000 in the builder; buildPartial moves it to
             * 0x02000000 in the message.
             */
            public ProductBuilder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x20000000;
                remark = value;

                return this;
            }

            public ProductBuilder setAge(int value) {
                bitField0 |= 0x00000020;
                age = value;

                return this;
            }

            public ProductBuilder addAllExtraC(
                    Iterable<String> values) {
                ensureExtraCMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, extraC);

                return this;
            }

            /**
             * Returns the held object without checking presence, so it returns the default
             * instance both when the field was never set and when it was explicitly set to the
             * default.
             */
            public BenefitItem getPrimaryAccount() {
                return primaryAccount;
            }

            public ProductBuilder setScore(int value) {
                bitField0 |= 0x00000040;
                score = value;

                return this;
            }

            public ProductBuilder addAllCodes2(
                    Iterable<? extends Integer> values) {
                ensureCodes2Mutable();
                GeneratedMessageLite.Builder.addAll(
                        values, codes2);

                return this;
            }

            public BenefitItem getBackupAccount() {
                return backupAccount;
            }

            public ProductBuilder setRank(int value) {
                bitField0 |= 0x00000080;
                rank = value;

                return this;
            }

            public ProductBuilder addAllExtraD(
                    Iterable<String> values) {
                ensureExtraDMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, extraD);

                return this;
            }

            public ProductBuilder setDetail(int value) {
                bitField0 |= 0x00000200;
                detail = value;

                return this;
            }

            public ProductBuilder addAllExtraIds(
                    Iterable<? extends Integer> values) {
                ensureExtraIdsMutable();
                GeneratedMessageLite.Builder.addAll(
                        values, extraIds);

                return this;
            }

            public ProductBuilder setCityCode(int value) {
                bitField0 |= 0x00000400;
                cityCode = value;

                return this;
            }

            public ProductBuilder setProvinceCode(int value) {
                bitField0 |= 0x00000800;
                provinceCode = value;

                return this;
            }

            public ProductBuilder setRegionCode(int value) {
                bitField0 |= 0x00001000;
                regionCode = value;

                return this;
            }

            public ProductBuilder setZipCode(int value) {
                bitField0 |= 0x00002000;
                zipCode = value;

                return this;
            }

            public ProductBuilder setPhoneType(int value) {
                bitField0 |= 0x00004000;
                phoneType = value;

                return this;
            }

            public ProductBuilder setIndex(int value) {
                bitField0 |= 0x00080000;
                index = value;

                return this;
            }

            /**
             * Always returns true; the builder does no required-field checking of its own.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public ProductBuilder setChannel(int value) {
                bitField0 |= 0x10000000;
                channel = value;

                return this;
            }

            public ProductBuilder setSourceType(int value) {
                bitField0 |= 0x40000000;
                sourceType = value;

                return this;
            }

            public ProductBuilder setCurrency(int value) {
                // Sets the top bit of the mask, which makes bitField0 negative; the bitwise tests
                // elsewhere are unaffected by this.
                bitField0 |= 0x80000000;
                currency = value;

                return this;
            }

            public ProductBuilder setVersion(int value) {
                // version is the only scalar tracked in bitField1, at bit 0x00000800, just above
                // the two account bits.
                bitField1 |= 0x00000800;
                version = value;

                return this;
            }
        }
    }

    /**
     * Marker interface with no members; Product and ProductBuilder both implement it, so either
     * can be passed where this type is expected.
     */
    public interface ContractOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * These interfaces add no methods of their own; each one only extends MessageLiteOrBuilder.
     */
    public interface ClaimOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ClaimOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface ClaimOrBuilder3 extends MessageLiteOrBuilder {
    }

    public interface SettingOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ChannelOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RateOrBuilder extends MessageLiteOrBuilder {
    }

    public interface BenefitGroupOrBuilder extends MessageLiteOrBuilder {
    }

    public interface BenefitOrBuilder2 extends MessageLiteOrBuilder {
    }

    public interface BeneficiaryOrBuilder extends MessageLiteOrBuilder {
    }

    public interface OrderOrBuilder extends MessageLiteOrBuilder {
    }

    public interface AddressOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CustomerOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RecordOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Each constant carries two constructor arguments, and only the second is stored as its wire
     * number, giving 1, 2 and 3 in declaration order.
     */
    public enum CustomerState implements Internal.EnumLite {
        CState_ZHUNKEHU(0, 1),
        CState_YIQIANDAN(1, 2),
        CState_ZANBUSHEZHI(2, 3),
        ;

        @Override
        public final int getNumber() {
            // Returns the stored wire number, not the enum ordinal; for example, the first
            // constant returns 1 while its ordinal is 0.
            return value;
        }

        /**
         * Maps a wire number back to its constant. Any number outside 1 to 3, such as 0 or 4,
         * returns null, so callers must handle null for unknown values.
         */
        public static CustomerState forNumber(int value) {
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
         * Lookup adapter for the protobuf runtime that delegates to forNumber, so it also returns
         * null for unknown numbers.
         */
        private static Internal.EnumLiteMap<CustomerState>
                internalValueMap =
                new Internal.EnumLiteMap<CustomerState>() {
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
     * Wire numbers run from 1 to 4 in declaration order, again taken from the second constructor
     * argument.
     */
    public enum CustomerSource implements Internal.EnumLite {
        CSource_MOSHENG(0, 1),
        CSource_ZHUANJIESHAO(1, 2),
        CSource_LAOKEHU(2, 3),
        CSource_QITA(3, 4),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for any number outside 1 to 4, for example 0 or 5.
         */
        public static CustomerSource forNumber(int value) {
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

        /**
         * Delegates to forNumber, so lookups by the runtime give the same results as direct calls,
         * including null for unknown numbers.
         */
        private static Internal.EnumLiteMap<CustomerSource>
                internalValueMap =
                new Internal.EnumLiteMap<CustomerSource>() {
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
     * Wire numbers 1, 2 and 3 follow declaration order; getNumber returns these rather than the
     * ordinals 0, 1 and 2.
     */
    public enum CurrencyType implements Internal.EnumLite {
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Maps 1, 2 and 3 back to their constants; any other input, including 0 and negative
         * numbers, returns null.
         */
        public static CurrencyType forNumber(int value) {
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

        /**
         * Delegates to forNumber, so unknown numbers produce null here as well.
         */
        private static Internal.EnumLiteMap<CurrencyType>
                internalValueMap =
                new Internal.EnumLiteMap<CurrencyType>() {
                    public CurrencyType findValueByNumber(int number) {
                        return CurrencyType.forNumber(number);
                    }
                };

        private final int value;

        private CurrencyType(int index, int value) {
            this.value = value;
        }
    }
}
