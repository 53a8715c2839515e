/*
 * Defines one protocol buffer message, Benefit, with an optional int code, an optional string name
 * and repeated tags, counts, labels and remarks, together with its Builder and five enums that map
 * wire numbers to constants. Bytes come in through PARSER, which runs the parsing constructor.
 * Messages go out through a(output), which first calls p() so the memoized size is filled before
 * any field is written. Builder collects values, merges other messages or streams, and
 * buildPartial hands its lists to a new Benefit. bitField0_ holds presence bits 0x1 and 0x2; in
 * the builder, bits 0x4 to 0x20 mark which repeated lists it owns, a role the parsing constructor
 * gives to its local mutable_bitField0_.
 */
package com.lorvatia.proto;

import java.util.List;

public final class InsuranceProto {

    public interface ContractOrBuilder extends com.google.a.w {

    }
    public interface ClaimOrBuilder2 extends com.google.a.w {

    }
    /**
     * Both Benefit and Benefit.Builder implement this interface, so either can be passed where it
     * is expected; it declares nothing beyond com.google.a.w.
     */
    public interface BeneficiaryOrBuilder extends com.google.a.w {

    }
    /**
     * Field values are set only by the parsing constructor, by Builder.buildPartial and by
     * initFields; the class has getters but no setters.
     */
    public static final class Benefit extends
            com.google.a.n implements
            BeneficiaryOrBuilder {
        // Use Benefit.newBuilder() to construct.
        private Benefit(com.google.a.n.a_2 builder) {
            super(builder);
        }
        /**
         * Used only by the static initializer to create defaultInstance; initFields must run
         * afterwards, since this constructor leaves name_ and the lists null.
         */
        private Benefit(boolean noInit) {}

        /**
         * Shared default message; Builder.mergeFrom compares against it by reference to skip
         * merging it.
         */
        private static final Benefit defaultInstance;
        public static Benefit getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads keys until key 0 or until the unknown-field handler returns false, storing each
         * known field; repeated fields may occur any number of times and each occurrence appends.
         * initFields runs first so fields absent from the input keep their defaults.
         */
        private Benefit(
                com.google.a.e input,
                com.google.a.k extensionRegistry)
                throws com.google.a.p {
            initFields();
            // Local ownership bits for lists created during this parse: 0x4 tags, 0x8 counts, 0x10
            // labels, 0x20 remarks; the finally block reads them to decide which lists to wrap.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Field numbers start at 1, so a key of 0 cannot name a field and ends the
                        // loop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tag: skip it, stop at end of group.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Key 8 is field 1 with wire type 0 (1<<3 | 0); setting bit 0x1 is what
                        // makes hasCode true and makes serialization write code, even when the
                        // value read is 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            code_ = input.g();
                            break;
                        }
                        // Key 18 is field 2, length-delimited (2<<3 | 2); the value is stored in
                        // the form input.l() returns, which getName and getNameBytes later convert
                        // and cache.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.l();
                            break;
                        }
                        case 26: {
                            // Key 26 is field 3 (3<<3 | 2). The first occurrence replaces the
                            // shared empty default with a new list so that default is never
                            // appended to; later occurrences see bit 0x4 and append to the same
                            // list.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                tags_ = new com.google.a.r();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            tags_.a(input.l());
                            break;
                        }
                        // Key 32 carries one unpacked counts value (4<<3 | 0); it shares bit 0x8
                        // and the list with key 34 below, so unpacked and packed runs of field 4
                        // can be mixed and all values land in one list in order of arrival.
                        case 32: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                counts_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            counts_.add(input.g());
                            break;
                        }
                        case 34: {
                            // Packed form of counts.
                            int length = input.d(input.s());
                            // Key 34 is field 4, length-delimited (4<<3 | 2). The list is created
                            // only when input.w() is positive; otherwise the loop below adds
                            // nothing and counts_ keeps its earlier value, possibly the empty
                            // default.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.w() > 0) {
                                counts_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.w() > 0) {
                                counts_.add(input.g());
                            }
                            input.e(length);
                            break;
                        }
                        // Keys 42 and 50 are fields 5 and 6 (5<<3 | 2 and 6<<3 | 2) and follow the
                        // same create-once, then append pattern as tags, using bits 0x10 and 0x20.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                labels_ = new com.google.a.r();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            labels_.a(input.l());
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                remarks_ = new com.google.a.r();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            remarks_.a(input.l());
                            break;
                        }
                    }
                }
            } catch (com.google.a.p e) {
                // A com.google.a.p from the input is rethrown after e.a(this) is applied; any
                // other IOException becomes a new com.google.a.p built from its message text, so
                // the constructor declares only that one checked type.
                throw e.a(this);
            } catch (java.io.IOException e) {
                throw new com.google.a.p(e.getMessage()).a(this);
            } finally {
                // Runs whether parsing finished or threw, so a partly filled message still has its
                // created lists wrapped; lists never created keep the defaults from initFields.
                // Counts gets Collections.unmodifiableList, so an add on getCountsList() throws
                // UnsupportedOperationException.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    tags_ = new com.google.a.ah(tags_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    counts_ = java.util.Collections.unmodifiableList(counts_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    labels_ = new com.google.a.ah(labels_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    remarks_ = new com.google.a.ah(remarks_);
                }
                bY();
            }
        }
        /**
         * All parsing goes through this object: parsePartialFrom runs the parsing constructor and
         * b forwards to it; Builder.mergeFrom(input) and the message's b() both use it.
         */
        public static com.google.a.y<Benefit> PARSER =
                new com.google.a.c() {
                    public Benefit parsePartialFrom(
                            com.google.a.e input,
                            com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return new Benefit(input, extensionRegistry);
                    }

                    @Override
                    public Object b(
                            com.google.a.e input,
                            com.google.a.k extensionRegistry)
                            throws com.google.a.p {
                        return parsePartialFrom(input, extensionRegistry);
                    }
                };

        // Parser for this message type.
        @Override
        public com.google.a.y<Benefit> b() {
            return PARSER;
        }

        /**
         * Presence bits for this message: 0x1 for code and 0x2 for name; buildPartial and the
         * parser set only these two, never list bits.
         */
        private int bitField0_;
        // optional int32 code = 1;
        private int code_;
        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getCode() {
            return code_;
        }

        // optional string name = 2;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * name_ holds either a String or a com.google.a.d. A String is returned directly;
         * otherwise it is converted with e() and written back over name_ only when f() returns
         * true, so while f() is false every call converts again.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.a.d bs =
                        (com.google.a.d) ref;
                String s = bs.e();
                if (bs.f()) {
                    name_ = s;
                }
                return s;
            }
        }
        /**
         * The reverse conversion: a String in name_ is replaced by its com.google.a.d form, so
         * afterwards getName takes the conversion branch. a(output) and p() call this when name is
         * present, so serializing flips name_ to that form.
         */
        public com.google.a.d
        getNameBytes() {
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

        // repeated string tags = 3;
        private com.google.a.s tags_;
        public List<String>
        getTagsList() {
            return tags_;
        }

        // repeated int32 counts = 4;
        private List<Integer> counts_;
        public List<Integer>
        getCountsList() {
            return counts_;
        }
        public int getCountsCount() {
            return counts_.size();
        }
        public int getCounts(int index) {
            return counts_.get(index);
        }

        // repeated string labels = 5;
        private com.google.a.s labels_;
        public List<String>
        getLabelsList() {
            return labels_;
        }

        // repeated string remarks = 6;
        private com.google.a.s remarks_;
        public List<String>
        getRemarksList() {
            return remarks_;
        }

        /**
         * Defaults for any field the input does not carry: 0, the empty string and shared empty
         * lists; code that later appends must first swap these shared lists for new ones, as the
         * parsing constructor and the ensure methods do.
         */
        private void initFields() {
            code_ = 0;
            name_ = "";
            tags_ = com.google.a.r.a;
            counts_ = java.util.Collections.emptyList();
            labels_ = com.google.a.r.a;
            remarks_ = com.google.a.r.a;
        }
        /**
         * -1 means not yet computed and 1 means initialized; no other value is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        // Whether the message is initialized; it has no required fields.
        @Override
        public final boolean o() {
            byte isInitialized = memoizedIsInitialized;
            // The first call stores 1 and every later call returns from the cache; no field is
            // checked, so the result is always true.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        // Writes the set fields to the output stream.
        @Override
        public void a(com.google.a.f output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any field is
            // written.
            p();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getNameBytes());
            }
            // Each repeated element is written under its own key, so three tags produce three
            // field-3 entries and an empty list writes nothing.
            for (int i = 0; i < tags_.size(); i++) {
                output.a(3, tags_.c(i));
            }
            // Counts are written one element at a time with key 32, never in the packed key-34
            // form, though the parser accepts both.
            for (int i = 0; i < counts_.size(); i++) {
                output.a(4, counts_.get(i).intValue());
            }
            for (int i = 0; i < labels_.size(); i++) {
                output.a(5, labels_.c(i));
            }
            for (int i = 0; i < remarks_.size(); i++) {
                output.a(6, remarks_.c(i));
            }
        }

        /**
         * -1 marks the size as not yet computed; p() fills it on its first call and returns the
         * stored value afterwards.
         */
        private int memoizedSerializedSize = -1;
        // Serialized size in bytes, computed once.
        @Override
        public int p() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.a.f
                        .e(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.a.f
                        .c(2, getNameBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += com.google.a.f
                            .b(tags_.c(i));
                }
                size += dataSize;
                // Each element also needs one key byte, since keys for fields 3 to 6 are at most
                // 50 and fit in a single varint byte; two tags add 2 on top of their dataSize.
                size += 1 * getTagsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < counts_.size(); i++) {
                    dataSize += com.google.a.f
                            .g(counts_.get(i).intValue());
                }
                size += dataSize;
                // Counts are sized as unpacked, one key byte plus the value per element, matching
                // how a(output) writes them with key 32.
                size += 1 * getCountsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < labels_.size(); i++) {
                    dataSize += com.google.a.f
                            .b(labels_.c(i));
                }
                size += dataSize;
                size += 1 * getLabelsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < remarks_.size(); i++) {
                    dataSize += com.google.a.f
                            .b(remarks_.c(i));
                }
                size += dataSize;
                size += 1 * getRemarksList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() { return Builder.create(); }
        /**
         * Copies prototype into a fresh builder through mergeFrom, so only fields set on prototype
         * are marked present in the builder.
         */
        public static Builder newBuilder(Benefit prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Returns a builder already holding this message's set fields and lists.
         */
        @Override
        public com.google.a.v.a_2 s() {
            return toBuilder();
        }

        /**
         * Collects field values before a Benefit exists. Repeated lists start as the shared empty
         * defaults and are copied into private lists by the matching ensure method before the
         * first append, which is why bits 0x4 to 0x20 of bitField0_ track ownership rather than
         * presence.
         */
        public static final class Builder extends
                com.google.a.n.a_2 implements
                BeneficiaryOrBuilder {

            // Construct using com.lorvatia.proto.InsuranceProto.Benefit.newBuilder()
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
                // buildPartial hands this builder's lists to the snapshot and clears their
                // ownership bits, and the new builder adopts them by reference, so both builders
                // share the lists until one appends and copies first.
                return create().mergeFrom(buildPartial());
            }

            /**
             * The message's o() always returns true, so build returns the same message as
             * buildPartial and the throw branch is not reached with this type.
             */
            public Benefit build() {
                Benefit result = buildPartial();
                if (!result.o()) {
                    throw a((com.google.a.v) result);
                }
                return result;
            }

            /**
             * Scalars are copied whether set or not; only their presence bits move. Each owned
             * list is wrapped and its ownership bit cleared before being handed over, so the next
             * ensure call here copies instead of changing the built message. For example, builder
             * bits 0x5 (code set, tags owned) give message bits 0x1 and leave the builder with
             * 0x1.
             */
            public Benefit buildPartial() {
                Benefit result = new Benefit(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    tags_ = new com.google.a.ah(tags_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.tags_ = tags_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    counts_ = java.util.Collections.unmodifiableList(counts_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.counts_ = counts_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    labels_ = new com.google.a.ah(labels_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.labels_ = labels_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    remarks_ = new com.google.a.ah(remarks_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.remarks_ = remarks_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars from other overwrite this builder's values only when set there; repeated
             * fields append, so tags [a] merged with [b, c] give [a, b, c]. When this builder's
             * list is empty it takes other's list by reference and drops ownership, so a later
             * append copies it rather than altering other.
             */
            public Builder mergeFrom(Benefit other) {
                // Reference check only; an equal but distinct empty message still runs the steps
                // below, which then change nothing.
                if (other == Benefit.getDefaultInstance()) return this;
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                // name_ is copied as stored, String or com.google.a.d, without conversion.
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                }
                if (!other.counts_.isEmpty()) {
                    if (counts_.isEmpty()) {
                        counts_ = other.counts_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureCountsIsMutable();
                        counts_.addAll(other.counts_);
                    }
                }
                if (!other.labels_.isEmpty()) {
                    if (labels_.isEmpty()) {
                        labels_ = other.labels_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLabelsIsMutable();
                        labels_.addAll(other.labels_);
                    }
                }
                if (!other.remarks_.isEmpty()) {
                    if (remarks_.isEmpty()) {
                        remarks_ = other.remarks_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureRemarksIsMutable();
                        remarks_.addAll(other.remarks_);
                    }
                }
                return this;
            }

            @Override
            public final boolean o() {
                return true;
            }

            /**
             * The stream is parsed into a separate message and then merged, so repeated fields
             * append to what the builder holds and set scalars overwrite.
             */
            public Builder mergeFrom(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws java.io.IOException {
                Benefit parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.a.p e) {
                    // Keep whatever was parsed before the error.
                    parsedMessage = (Benefit) e.a();
                    throw e;
                } finally {
                    // Runs after success and after failure; on failure the message taken from
                    // e.a() is merged before the exception leaves, and a null result merges
                    // nothing.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * These overrides route the base-class entry points to mergeFrom, clone and build, so
             * each behaviour lives in one method.
             */
            @Override
            public com.google.a.b_2.a_2 b(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public com.google.a.v.a_2 c(
                    com.google.a.e input,
                    com.google.a.k extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public com.google.a.n.a_2 d() {
                return clone();
            }

            @Override
            public com.google.a.b_2.a_2 e() {
                return clone();
            }

            @Override
            public com.google.a.v f() {
                return build();
            }

            /**
             * Bits 0x1 and 0x2 mark code and name as set; 0x4, 0x8, 0x10 and 0x20 mark that tags_,
             * counts_, labels_ and remarks_ are private copies this builder may append to.
             */
            private int bitField0_;

            // optional int32 code = 1;
            private int code_ ;
            /**
             * Marks code present even for 0, so buildPartial carries bit 0x1 and the message
             * writes code = 0.
             */
            public Builder setCode(int value) {
                bitField0_ |= 0x00000001;
                code_ = value;
                return this;
            }

            // optional string name = 2;
            private Object name_ = "";

            // repeated string tags = 3;
            private com.google.a.s tags_ = com.google.a.r.a;
            /**
             * The first call replaces a shared or adopted list with a new com.google.a.r built
             * from it and claims bit 0x4; later calls do nothing until buildPartial or mergeFrom
             * clears the bit again.
             */
            private void ensureTagsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    tags_ = new com.google.a.r(tags_);
                    bitField0_ |= 0x00000004;
                }
            }

            // repeated int32 counts = 4;
            private List<Integer> counts_ = java.util.Collections.emptyList();
            /**
             * Same pattern for counts, copying into an ArrayList so values held in an unmodifiable
             * list can be appended to.
             */
            private void ensureCountsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    counts_ = new java.util.ArrayList<Integer>(counts_);
                    bitField0_ |= 0x00000008;
                }
            }

            // repeated string labels = 5;
            private com.google.a.s labels_ = com.google.a.r.a;
            /**
             * Same copy-on-first-append pattern for labels, guarded by bit 0x10.
             */
            private void ensureLabelsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    labels_ = new com.google.a.r(labels_);
                    bitField0_ |= 0x00000010;
                }
            }

            // repeated string remarks = 6;
            private com.google.a.s remarks_ = com.google.a.r.a;
            /**
             * Same copy-on-first-append pattern for remarks, guarded by bit 0x20.
             */
            private void ensureRemarksIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    remarks_ = new com.google.a.r(remarks_);
                    bitField0_ |= 0x00000020;
                }
            }
        }

        static {
            // initFields must follow the noInit constructor; without it name_ and the lists would
            // be null and getName or getCountsCount on the default instance would throw
            // NullPointerException.
            defaultInstance = new Benefit(true);
            defaultInstance.initFields();
        }
    }

    public interface ClaimOrBuilder extends
            com.google.a.w {

    }
    public interface CustomerOrBuilder extends
            com.google.a.w {

    }
    public interface ClaimOrBuilder3 extends
            com.google.a.w {

    }
    public interface BenefitOrBuilder2 extends
            com.google.a.w {

    }
    public interface RateOrBuilder extends
            com.google.a.w {

    }
    public interface ExclusionOrBuilder extends
            com.google.a.w {

    }
    /**
     * Each constant passes an index that the constructor ignores and a wire number that a()
     * returns; forNumber is the reverse mapping.
     */
    public enum CustomerState
            implements com.google.a.o.a_2 {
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

        // Wire number of this constant.
        @Override
        public final int a() { return value; }

        /**
         * Maps a wire number back to its constant; numbers outside 1 to 3, such as 0 or 4, return
         * null, so callers must check before use.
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
                new com.google.a.o.b_2<CustomerState>() {};

        private final int value;

        /**
         * index is accepted but not stored; only value is kept, and for every constant here it
         * equals the ordinal plus one.
         */
        private CustomerState(int index, int value) {
            this.value = value;
        }
    }

    public enum CustomerSource
            implements com.google.a.o.a_2 {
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

        // Wire number of this constant.
        @Override
        public final int a() { return value; }

        /**
         * Numbers 1 to 4 map to constants; anything else, including 0 and negatives, returns null.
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
                new com.google.a.o.b_2<CustomerSource>() {};

        private final int value;

        private CustomerSource(int index, int value) {
            this.value = value;
        }
    }

    public enum DividendType
            implements com.google.a.o.a_2 {
        /**
         * <code>DT_FENHONG = 1;</code>
         */
        DT_FENHONG(0, 1),
        /**
         * <code>DT_BUFEN = 2;</code>
         */
        DT_BUFEN(1, 2),
        /**
         * <code>DT_WANNENG = 3;</code>
         */
        DT_WANNENG(2, 3),
        /**
         * Wire number 4, which forNumber maps back to this constant.
         */
        DT_TOULIAN(3, 4),
        ;

        // Wire number of this constant.
        @Override
        public final int a() { return value; }

        public static DividendType forNumber(int value) {
            switch (value) {
                case 1: return DT_FENHONG;
                case 2: return DT_BUFEN;
                case 3: return DT_WANNENG;
                case 4: return DT_TOULIAN;
                default: return null;
            }
        }

        private static com.google.a.o.b_2<DividendType>
                internalValueMap =
                new com.google.a.o.b_2<DividendType>() {};

        private final int value;

        private DividendType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Two constants with wire numbers 1 and 2; forNumber(3) returns null.
     */
    public enum DwellingType
            implements com.google.a.o.a_2 {
        /**
         * <code>DT_House = 1;</code>
         */
        DT_House(0, 1),
        DT_Other(1, 2),
        ;

        // Wire number of this constant.
        @Override
        public final int a() { return value; }

        public static DwellingType forNumber(int value) {
            switch (value) {
                case 1: return DT_House;
                case 2: return DT_Other;
                default: return null;
            }
        }

        private static com.google.a.o.b_2<DwellingType>
                internalValueMap =
                new com.google.a.o.b_2<DwellingType>() {};

        private final int value;

        private DwellingType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * a() returns the second constructor argument, not the ordinal, so reordering the constants
     * leaves a() and forNumber unchanged.
     */
    public enum CurrencyType
            implements com.google.a.o.a_2 {
        /**
         * <code>CurrencyType_RMB = 1;</code>
         */
        CurrencyType_RMB(0, 1),
        CurrencyType_HK(1, 2),
        CurrencyType_US(2, 3),
        ;

        // Wire number of this constant.
        @Override
        public final int a() { return value; }

        /**
         * Returns null for numbers other than 1, 2 and 3.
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
                new com.google.a.o.b_2<CurrencyType>() {};

        private final int value;

        private CurrencyType(int index, int value) {
            this.value = value;
        }
    }

}
