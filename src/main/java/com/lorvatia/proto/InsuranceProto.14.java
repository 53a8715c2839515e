/*
 * Defines protocol buffer message and enum types for benefit data. A BenefitGroup holds an
 * optional int sequence and a list of BenefitItem messages, and each BenefitItem carries many
 * optional numeric and text fields. Messages are assembled by a Builder, which collects fields and
 * hands them over in buildPartial, or read by each PARSER, whose private constructor loops over
 * tags until tag 0 ends the input or the fallback for other tags returns false. Each message
 * records which optional fields are present in bitField0_, and the has methods, the size
 * calculation and the writer all read those bits, so a field is written only when its bit is set.
 * The enums map their numbers back to constants through forNumber.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InsuranceProto {

	/**
	 * Declares no members beyond those it extends from com.google.a.w, like the other empty
	 * OrBuilder interfaces here.
	 */
	public interface ContractOrBuilder extends com.google.a.w {
	}

	public interface ClaimOrBuilder2 extends com.google.a.w {
	}

	public interface PolicyHolderOrBuilder extends com.google.a.w {
	}

	public interface AddressOrBuilder extends com.google.a.w {
	}

	public interface ContactOrBuilder extends com.google.a.w {
	}

	public interface AccountOrBuilder extends com.google.a.w {
	}

	public interface CustomerOrBuilder extends com.google.a.w {
	}

	public interface BeneficiaryOrBuilder extends com.google.a.w {
	}

	public interface RateOrBuilder extends com.google.a.w {
	}

	public interface ChannelOrBuilder extends com.google.a.w {
	}

	public interface ExclusionOrBuilder extends com.google.a.w {
	}

	public interface PolicyOrBuilder extends com.google.a.w {
	}

	public interface BenefitOrBuilder2 extends com.google.a.w {
	}

	public interface SettingOrBuilder extends com.google.a.w {
	}

	/**
	 * Each constant is built as (index, value) and only value is stored, so a() returns 1 to 3
	 * while declaration positions run 0 to 2.
	 */
	public static enum CustomerState implements com.google.a.o.a_2 {
		CState_ZHUNKEHU(0, 1), CState_YIQIANDAN(1, 2), CState_ZANBUSHEZHI(2, 3);

		private static com.google.a.o.b_2<CustomerState> internalValueMap = new com.google.a.o.b_2<CustomerState>() {
		};

		private final int value;

		@Override
		public final int a() {
			return this.value;
		}

		/**
		 * Inverse of a(): any number outside 1 to 3, including 0 or a negative, falls through to
		 * null, so callers must check for null before use.
		 */
		public static CustomerState forNumber(int value) {
			switch (value) {
			case 1:
				return CState_ZHUNKEHU;
			case 2:
				return CState_YIQIANDAN;
			case 3:
				return CState_ZANBUSHEZHI;
			}
			return null;
		}

		private CustomerState(int index, int value) {
			this.value = value;
		}
	}

	/**
	 * Same numbering as CustomerState, with four constants numbered 1 to 4.
	 */
	public static enum CustomerSource implements com.google.a.o.a_2 {
		CSource_MOSHENG(0, 1), CSource_ZHUANJIESHAO(1, 2), CSource_LAOKEHU(2, 3), CSource_QITA(
				3, 4);

		private static com.google.a.o.b_2<CustomerSource> internalValueMap = new com.google.a.o.b_2<CustomerSource>() {
		};

		private final int value;

		@Override
		public final int a() {
			return this.value;
		}

		/**
		 * forNumber(0) or forNumber(5) returns null.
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
			}
			return null;
		}

		private CustomerSource(int index, int value) {
			this.value = value;
		}
	}

	/**
	 * Same scheme again: three constants numbered 1 to 3, and forNumber returns null for any other
	 * number.
	 */
	public static enum CurrencyType implements com.google.a.o.a_2 {
		CurrencyType_RMB(0, 1), CurrencyType_HK(1, 2), CurrencyType_US(2, 3);

		private static com.google.a.o.b_2<CurrencyType> internalValueMap = new com.google.a.o.b_2<CurrencyType>() {
		};

		private final int value;

		@Override
		public final int a() {
			return this.value;
		}

		public static CurrencyType forNumber(int value) {
			switch (value) {
			case 1:
				return CurrencyType_RMB;
			case 2:
				return CurrencyType_HK;
			case 3:
				return CurrencyType_US;
			}
			return null;
		}

		private CurrencyType(int index, int value) {
			this.value = value;
		}
	}

	/**
	 * Same scheme again: three constants numbered 1 to 3.
	 */
	public static enum CoverageType implements com.google.a.o.a_2 {
		CT_DINGQI(0, 1), CT_ZHONGSHEN(1, 2), CT_WANNENG(2, 3);

		private static com.google.a.o.b_2<CoverageType> internalValueMap = new com.google.a.o.b_2<CoverageType>() {
		};

		private final int value;

		@Override
		public final int a() {
			return this.value;
		}

		public static CoverageType forNumber(int value) {
			switch (value) {
			case 1:
				return CT_DINGQI;
			case 2:
				return CT_ZHONGSHEN;
			case 3:
				return CT_WANNENG;
			}
			return null;
		}

		private CoverageType(int index, int value) {
			this.value = value;
		}
	}

	/**
	 * Only two constants, so forNumber accepts 1 and 2 and returns null for 3.
	 */
	public static enum DwellingType implements com.google.a.o.a_2 {
		DT_House(0, 1), DT_Other(1, 2);

		private static com.google.a.o.b_2<DwellingType> internalValueMap = new com.google.a.o.b_2<DwellingType>() {
		};

		private final int value;

		@Override
		public final int a() {
			return this.value;
		}

		public static DwellingType forNumber(int value) {
			switch (value) {
			case 1:
				return DT_House;
			case 2:
				return DT_Other;
			}
			return null;
		}

		private DwellingType(int index, int value) {
			this.value = value;
		}
	}

	public interface AccountOrBuilder2 extends com.google.a.w {
	}

	/**
	 * Message with an optional int sequence as field 1 and a repeated BenefitItem list as field 2.
	 * Its data fields are assigned only during construction or by buildPartial, which lets o() and
	 * p() memoize their results.
	 */
	public static final class BenefitGroup extends com.google.a.n implements
			BenefitGroupOrBuilder {
		private BenefitGroup(com.google.a.n.a_2 builder) {
			super(builder);
			// -1 marks both caches as not yet computed; o() and p() fill them on their first call.
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		/**
		 * Called only to create DEFAULT_INSTANCE, whose data fields keep Java defaults until the
		 * static block runs initFields.
		 */
		private BenefitGroup(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		private static final BenefitGroup DEFAULT_INSTANCE = new BenefitGroup(
				true);

		static {
			// Without this step the default instance's items_ would stay null, and getItemsCount
			// or p() would throw NullPointerException.
			DEFAULT_INSTANCE.initFields();
		}

		public static BenefitGroup getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Merging the default instance leaves the new builder empty, because mergeFrom returns at
		 * once for it.
		 */
		public static Builder newBuilder(BenefitGroup prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public static final class Builder extends com.google.a.n.a_2 implements
				InsuranceProto.BenefitGroupOrBuilder {
			/**
			 * Bit 0x1 records that sequence was set. Bit 0x2 records that items_ is an ArrayList
			 * owned by this builder and may be changed in place.
			 */
			private int bitField0_;
			private int sequence_;
			/**
			 * Starts as the shared immutable empty list, so the first change must go through
			 * ensureItemsIsMutable.
			 */
			private List<BenefitItem> items_ = Collections.emptyList();

			private Builder() {
				initBuilder();
			}

			// Nothing to prepare beyond the field defaults.
			private void initBuilder() {
			}

			/**
			 * Without bit 0x2 the list may be the empty list, another message's list or one
			 * already handed to a built message. Changing any of those in place would alter data
			 * outside this builder, so the list is copied first.
			 */
			private void ensureItemsIsMutable() {
				if ((0x2 & this.bitField0_) != 2) {
					this.items_ = new ArrayList<BenefitItem>(this.items_);
					this.bitField0_ |= 2;
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * buildPartial freezes this builder's list, so the copy and this builder start out
			 * sharing one unmodifiable list. Whichever one changes it first takes its own copy
			 * through ensureItemsIsMutable.
			 */
			public Builder copy() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Object clone() throws CloneNotSupportedException {
				return copy();
			}

			/**
			 * Throws the value produced by a when o() on the built message returns false.
			 * BenefitGroup.o() as shown returns true whenever its cache holds -1 or 1.
			 */
			public BenefitGroup build() {
				BenefitGroup result = buildPartial();
				if (!result.o()) {
					throw a((com.google.a.v) result);
				}
				return result;
			}

			public BenefitGroup buildPartial() {
				BenefitGroup result = new BenefitGroup(this);
				int from_bitField0_ = this.bitField0_;
				// Only bit 0x1 is carried into the message. Bit 0x2 is the builder's
				// list-ownership flag and means nothing to the message.
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				// Copied even when unset; it then still holds 0, and hasSequence on the result
				// reads the copied bits rather than the value.
				result.sequence_ = this.sequence_;
				// Freezes the list and clears bit 0x2. Since -3 has every bit set except 0x2, a
				// bitField0_ of 3 becomes 1. Builder and message now share the list, and a later
				// builder edit copies it instead of changing the message.
				if ((this.bitField0_ & 0x2) == 2) {
					this.items_ = Collections.unmodifiableList(this.items_);
					this.bitField0_ &= -3;
				}
				result.items_ = this.items_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			@Override
			public final boolean o() {
				return true;
			}

			public Builder mergeFrom(BenefitGroup other) {
				if (other == BenefitGroup.getDefaultInstance()) {
					return this;
				}
				// Only a sequence that is present in other overwrites this one; an unset sequence
				// leaves the current value in place.
				if (other.hasSequence()) {
					setSequence(other.getSequence());
				}
				if (!other.items_.isEmpty()) {
					// An empty builder borrows other's list without copying and clears bit 0x2, so
					// a copy is made only if it later adds to it. Otherwise the items are appended
					// in order, e.g. 2 held plus 3 merged gives 5.
					if (this.items_.isEmpty()) {
						this.items_ = other.items_;
						this.bitField0_ &= -3;
					} else {
						ensureItemsIsMutable();
						this.items_.addAll(other.items_);
					}
				}
				return this;
			}

			// Parses a message and merges it, also merging what was read
			// before a parse error.
			public Builder mergeFrom(com.google.a.e input, com.google.a.k extensionRegistry)
					throws IOException {
				BenefitGroup parsedMessage = null;
				try {
					parsedMessage = BenefitGroup.PARSER
							.b(input, extensionRegistry);
				} catch (com.google.a.p e) {
					parsedMessage = (BenefitGroup) e.a();
					throw e;
				} finally {
					// parsedMessage stays null when the parser throws anything other than
					// com.google.a.p, for example an IOException, and then nothing is merged.
					if (parsedMessage != null)
						mergeFrom(parsedMessage);
				}
				return this;
			}

			/**
			 * b and c are the inherited entry points and both delegate to mergeFrom(input,
			 * extensionRegistry). d and e return copy(), and f returns build().
			 */
			@Override
			public com.google.a.b_2.a_2 b(com.google.a.e input,
					com.google.a.k extensionRegistry) throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@Override
			public com.google.a.v.a_2 c(com.google.a.e input,
					com.google.a.k extensionRegistry) throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@Override
			public com.google.a.n.a_2 d() {
				return copy();
			}

			@Override
			public com.google.a.b_2.a_2 e() {
				return copy();
			}

			@Override
			public com.google.a.v f() {
				return build();
			}

			/**
			 * Setting the bit makes hasSequence true even for a value of 0, which tells an
			 * explicit 0 apart from an unset field.
			 */
			public Builder setSequence(int value) {
				this.bitField0_ |= 1;
				this.sequence_ = value;
				return this;
			}
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		/**
		 * The returned builder shares this message's items list until the builder changes it.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		public com.google.a.v.a_2 s() {
			return toBuilder();
		}

		private int bitField0_;
		private int sequence_;
		private List<BenefitItem> items_;
		/**
		 * -1 means not computed, 1 means initialized and 0 means not initialized.
		 */
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;

		/**
		 * The default list is immutable, so the parsing constructor replaces it before adding the
		 * first item.
		 */
		private void initFields() {
			this.sequence_ = 0;
			this.items_ = Collections.emptyList();
		}

		/**
		 * Every parse builds a new message through the parsing constructor; b only delegates to
		 * parsePartialFrom.
		 */
		public static com.google.a.y<BenefitGroup> PARSER = new com.google.a.c() {
			public BenefitGroup parsePartialFrom(com.google.a.e input,
					com.google.a.k extensionRegistry) throws com.google.a.p {
				return new BenefitGroup(input, extensionRegistry);
			}

			@Override
			public Object b(com.google.a.e input,
					com.google.a.k extensionRegistry) throws com.google.a.p {
				return parsePartialFrom(input, extensionRegistry);
			}
		};

		@Override
		public com.google.a.y<BenefitGroup> b() {
			return PARSER;
		}

		private BenefitGroup(com.google.a.e input, com.google.a.k extensionRegistry)
				throws com.google.a.p {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			initFields();

			// Local ownership flag for this parse: bit 0x2 is set once a fresh ArrayList has
			// replaced the immutable empty list.
			int mutable_bitField0_ = 0;
			try {
				boolean done = false;
				while (!done) {
					// Each tag holds the field number and the wire type.
					int tag = input.a();
					// Tag 8 is field 1 with varint wire type (1 * 8 + 0), and tag 18 is field 2
					// with length-delimited wire type (2 * 8 + 2). Java matches cases by value, so
					// listing default before them does not shadow them.
					switch (tag) {
					case 0:
						done = true;
						break;
					default:
						// Any other tag goes to the inherited a. When it returns false the loop
						// stops, and the fields read so far are kept.
						if (!a(input, extensionRegistry, tag))
							done = true;
						break;
					case 8:
						this.bitField0_ |= 1;
						this.sequence_ = input.g();
						break;
					case 18:
						// The first item allocates the list. Each later field 2 appends to it, so
						// items keep their wire order.
						if ((mutable_bitField0_ & 0x2) != 2) {
							this.items_ = new ArrayList<BenefitItem>();
							mutable_bitField0_ |= 2;
						}
						this.items_.add(input.a(BenefitItem.PARSER,
								extensionRegistry));
					}

				}

			} catch (com.google.a.p e) {
				throw e.a(this);
			} catch (IOException e) {
				// Other I/O failures are rethrown as com.google.a.p carrying the same message
				// text.
				throw new com.google.a.p(e.getMessage()).a(this);
			} finally {
				// Runs on success and on failure, so even a partly parsed message exposes only a
				// read-only list.
				if ((mutable_bitField0_ & 0x2) == 2) {
					this.items_ = Collections.unmodifiableList(this.items_);
				}
				bY();
			}
		}

		/**
		 * Tests the presence bit, not the value, so a parsed sequence of 0 still reports true.
		 */
		public boolean hasSequence() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getSequence() {
			return this.sequence_;
		}

		public int getItemsCount() {
			return this.items_.size();
		}

		/**
		 * Throws IndexOutOfBoundsException for any index outside 0 to getItemsCount() - 1.
		 */
		public BenefitItem getItems(int index) {
			return this.items_.get(index);
		}

		@Override
		public final boolean o() {
			// Nothing here ever stores 0, so the first call moves the cache from -1 to 1 and later
			// calls return true from it.
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void a(com.google.a.f output) throws IOException {
			// p() runs first so the size cache is filled before any bytes are written. Items are
			// written one entry per list element in list order, and an unset sequence writes
			// nothing.
			p();
			if ((this.bitField0_ & 0x1) == 1) {
				output.a(1, this.sequence_);
			}
			for (int i = 0; i < this.items_.size(); i++)
				output.b(2, this.items_.get(i));
		}

		@Override
		public int p() {
			// Adds up the encoded size of each present field once and caches the total. This class
			// has no code that resets the cache, which holds because the data does not change
			// after construction.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += com.google.a.f.e(1, this.sequence_);
			}
			for (int i = 0; i < this.items_.size(); i++) {
				size += com.google.a.f.e(2, this.items_.get(i));
			}
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public static abstract interface BenefitGroupOrBuilder extends
			com.google.a.w {
	}

	/**
	 * Message with 26 optional fields, each tracked by one bit of bitField0_. Bits 0x1 to 0x400
	 * belong to fields 1 to 11, bits 0x800 to 0x4000 to fields 30 to 33, and bits 0x8000 to
	 * 0x2000000 to fields 12 to 22. Bit order therefore does not follow field number, and a new
	 * field needs a bit that no other field uses.
	 */
	public static final class BenefitItem extends com.google.a.n implements
			AccountOrBuilder {
		private BenefitItem(com.google.a.n.a_2 builder) {
			super(builder);
		}

		/**
		 * Used only for DEFAULT_INSTANCE, whose defaults come from the static block below.
		 */
		private BenefitItem(boolean noInit) {
		}

		private static final BenefitItem DEFAULT_INSTANCE = new BenefitItem(
				true);

		static {
			// Without this step label_ and extra_ would be null, and getLabel or getRemarkText
			// would fail on the null reference.
			DEFAULT_INSTANCE.initFields();
		}

		public static BenefitItem getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Builder newBuilder(BenefitItem prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		private BenefitItem(com.google.a.e input,
				com.google.a.k extensionRegistry) throws com.google.a.p {
			// Starts from the defaults, so any field absent from the input reads as 0, 0.0 or its
			// initial text.
			initFields();

			try {
				boolean done = false;
				while (!done) {
					// Each tag holds the field number and the wire type.
					int tag = input.a();
					// Varint tags such as 16 (2 * 8 + 0) or 168 (21 * 8 + 0) fill int fields, and
					// tags with wire type 1 such as 25 (3 * 8 + 1) fill double fields. Tags 162
					// (20 * 8 + 2) and 242 (30 * 8 + 2) are length-delimited text. When a field
					// repeats on the wire, the last value read wins.
					switch (tag) {
					case 0:
						done = true;
						break;
					default:
						if (!a(input, extensionRegistry, tag))
							done = true;
						break;
					case 8:
						this.bitField0_ |= 1;
						this.code_ = input.g();
						break;
					case 16:
						this.bitField0_ |= 2;
						this.level_ = input.g();
						break;
					case 25:
						this.bitField0_ |= 4;
						this.amount_ = input.c();
						break;
					case 33:
						this.bitField0_ |= 8;
						this.minRate_ = input.c();
						break;
					case 41:
						this.bitField0_ |= 16;
						this.maxRate_ = input.c();
						break;
					case 49:
						this.bitField0_ |= 32;
						this.cost_ = input.c();
						break;
					case 57:
						this.bitField0_ |= 64;
						this.ceiling_ = input.c();
						break;
					case 64:
						this.bitField0_ |= 128;
						this.minAge_ = input.g();
						break;
					case 72:
						this.bitField0_ |= 256;
						this.maxAge_ = input.g();
						break;
					case 80:
						this.bitField0_ |= 512;
						this.count_ = input.g();
						break;
					case 89:
						this.bitField0_ |= 1024;
						this.deposit_ = input.c();
						break;
					case 97:
						// Field 12 takes bit 0x8000, not 0x800, because bits 0x800 to 0x4000 are
						// held by fields 30 to 33 further down.
						this.bitField0_ |= 32768;
						this.guaranteedValue_ = input.c();
						break;
					case 105:
						this.bitField0_ |= 65536;
						this.bonusValue_ = input.c();
						break;
					case 113:
						this.bitField0_ |= 131072;
						this.dividendValue_ = input.c();
						break;
					case 121:
						this.bitField0_ |= 262144;
						this.endValue_ = input.c();
						break;
					case 129:
						this.bitField0_ |= 524288;
						this.bonus_ = input.c();
						break;
					case 137:
						this.bitField0_ |= 1048576;
						this.fee_ = input.c();
						break;
					case 145:
						this.bitField0_ |= 2097152;
						this.deductible_ = input.c();
						break;
					case 153:
						this.bitField0_ |= 4194304;
						this.limit_ = input.c();
						break;
					case 162:
						this.bitField0_ |= 8388608;
						this.extra_ = input.l();
						break;
					case 168:
						this.bitField0_ |= 16777216;
						this.sortOrder_ = input.g();
						break;
					case 176:
						this.bitField0_ |= 33554432;
						this.remark_ = input.g();
						break;
					case 242:
						this.bitField0_ |= 2048;
						this.label_ = input.l();
						break;
					case 248:
						this.bitField0_ |= 4096;
						this.minAge2_ = input.g();
						break;
					case 256:
						this.bitField0_ |= 8192;
						this.maxAge2_ = input.g();
						break;
					case 264:
						this.bitField0_ |= 16384;
						this.depth_ = input.g();
					}

				}
			} catch (com.google.a.p e) {
				throw e.a(this);
			} catch (IOException e) {
				throw new com.google.a.p(e.getMessage()).a(this);
			} finally {
				bY();
			}
		}

		public static com.google.a.y<BenefitItem> PARSER = new com.google.a.c() {
			public BenefitItem parsePartialFrom(com.google.a.e input,
					com.google.a.k extensionRegistry) throws com.google.a.p {
				return new BenefitItem(input, extensionRegistry);
			}

			@Override
			public Object b(com.google.a.e input,
					com.google.a.k extensionRegistry) throws com.google.a.p {
				return parsePartialFrom(input, extensionRegistry);
			}
		};

		@Override
		public com.google.a.y<BenefitItem> b() {
			return PARSER;
		}

		private int bitField0_;
		private int code_;
		private int level_;
		private double amount_;
		private double minRate_;
		private double maxRate_;
		private double cost_;
		private double ceiling_;
		private int minAge_;
		private int maxAge_;
		private int count_;
		private double deposit_;
		private double guaranteedValue_;
		private double bonusValue_;
		private double dividendValue_;
		private double endValue_;
		private double bonus_;
		private double fee_;
		private double deductible_;
		private double limit_;
		// Holds either a String or its undecoded bytes.
		private Object extra_;
		private int sortOrder_;
		private int remark_;
		// Holds either a String or its undecoded bytes.
		private Object label_;
		private int minAge2_;
		private int maxAge2_;
		private int depth_;
		/**
		 * Set inline rather than in a constructor, so every constructor, including the parsing
		 * one, starts with both caches at -1.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		/**
		 * label_ and extra_ start in String form, so the text getters take their first branch
		 * until a bytes getter replaces the value.
		 */
		private void initFields() {
			this.code_ = 0;
			this.level_ = 0;
			this.amount_ = 0.0D;
			this.minRate_ = 0.0D;
			this.maxRate_ = 0.0D;
			this.cost_ = 0.0D;
			this.ceiling_ = 0.0D;
			this.minAge_ = 0;
			this.maxAge_ = 0;
			this.count_ = 0;
			this.deposit_ = 0.0D;
			this.label_ = "";
			this.minAge2_ = 0;
			this.maxAge2_ = 0;
			this.depth_ = 0;
			this.guaranteedValue_ = 0.0D;
			this.bonusValue_ = 0.0D;
			this.dividendValue_ = 0.0D;
			this.endValue_ = 0.0D;
			this.bonus_ = 0.0D;
			this.fee_ = 0.0D;
			this.deductible_ = 0.0D;
			this.limit_ = 0.0D;
			this.extra_ = "";
			this.sortOrder_ = 0;
			this.remark_ = 0;
		}

		/**
		 * Accessor names differ from field names: getTypeCode reads code_, getPeriodYears reads
		 * level_, getBaseRate reads amount_ and getFactor reads cost_. The reader and writer use
		 * the field names.
		 */
		public boolean hasTypeCode() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getTypeCode() {
			return this.code_;
		}

		public boolean hasPeriodYears() {
			return (this.bitField0_ & 0x2) == 2;
		}

		public int getPeriodYears() {
			return this.level_;
		}

		public boolean hasBaseRate() {
			return (this.bitField0_ & 0x4) == 4;
		}

		public double getBaseRate() {
			return this.amount_;
		}

		public boolean hasMinRate() {
			return (this.bitField0_ & 0x8) == 8;
		}

		public double getMinRate() {
			return this.minRate_;
		}

		public boolean hasMaxRate() {
			return (this.bitField0_ & 0x10) == 16;
		}

		public double getMaxRate() {
			return this.maxRate_;
		}

		public boolean hasFactor() {
			return (this.bitField0_ & 0x20) == 32;
		}

		public double getFactor() {
			return this.cost_;
		}

		/**
		 * Reads deposit_, which is field 11. Its presence bit 0x400 is tested only by the writer,
		 * and an unset value reads 0.0.
		 */
		public double getSurrenderRate() {
			return this.deposit_;
		}

		public boolean hasLabel() {
			return (this.bitField0_ & 0x800) == 2048;
		}

		// Decodes the bytes and caches the String when they are valid UTF-8.
		public String getLabel() {
			Object ref = this.label_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			com.google.a.d bs = (com.google.a.d) ref;
			String s = bs.e();
			if (bs.f()) {
				this.label_ = s;
			}
			return s;
		}

		/**
		 * Converts a String value to bytes once and stores the bytes back, so the writer reuses
		 * them. A later getLabel decodes the bytes again and, for valid UTF-8, switches the field
		 * back to String.
		 */
		public com.google.a.d getLabelBytes() {
			Object ref = this.label_;
			if ((ref instanceof String)) {
				com.google.a.d b = com.google.a.d
						.a((String) ref);
				this.label_ = b;
				return b;
			}
			return (com.google.a.d) ref;
		}

		public boolean hasPriority() {
			return (this.bitField0_ & 0x1000) == 4096;
		}

		/**
		 * getPriority reads minAge2_ (field 31) and getWeightIndex reads maxAge2_ (field 32).
		 */
		public int getPriority() {
			return this.minAge2_;
		}

		public boolean hasWeightIndex() {
			return (this.bitField0_ & 0x2000) == 8192;
		}

		public int getWeightIndex() {
			return this.maxAge2_;
		}

		public boolean hasDepth() {
			return (this.bitField0_ & 0x4000) == 16384;
		}

		public int getDepth() {
			return this.depth_;
		}

		public boolean hasGuaranteedValue() {
			return (this.bitField0_ & 0x8000) == 32768;
		}

		public double getGuaranteedValue() {
			return this.guaranteedValue_;
		}

		public boolean hasBonusValue() {
			return (this.bitField0_ & 0x10000) == 65536;
		}

		public double getBonusValue() {
			return this.bonusValue_;
		}

		public boolean hasDividendValue() {
			return (this.bitField0_ & 0x20000) == 131072;
		}

		public double getDividendValue() {
			return this.dividendValue_;
		}

		/**
		 * Tests bit 0x40000, which the reader and writer use for endValue_ (field 15), the value
		 * returned by getEndValue.
		 */
		public boolean hasLoanRate() {
			return (this.bitField0_ & 0x40000) == 262144;
		}

		public double getEndValue() {
			return this.endValue_;
		}

		public boolean hasPremiumAmount() {
			return (this.bitField0_ & 0x80000) == 524288;
		}

		/**
		 * getPremiumAmount reads bonus_ (field 16), getSumInsured reads fee_ (field 17) and
		 * getRatio reads limit_ (field 19).
		 */
		public double getPremiumAmount() {
			return this.bonus_;
		}

		public boolean hasSumInsured() {
			return (this.bitField0_ & 0x100000) == 1048576;
		}

		public double getSumInsured() {
			return this.fee_;
		}

		public boolean hasDeductible() {
			return (this.bitField0_ & 0x200000) == 2097152;
		}

		public double getDeductible() {
			return this.deductible_;
		}

		public boolean hasRatio() {
			return (this.bitField0_ & 0x400000) == 4194304;
		}

		public double getRatio() {
			return this.limit_;
		}

		public boolean hasRemarkText() {
			return (this.bitField0_ & 0x800000) == 8388608;
		}

		// Decodes the bytes and caches the String when they are valid UTF-8.
		public String getRemarkText() {
			Object ref = this.extra_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			com.google.a.d bs = (com.google.a.d) ref;
			String s = bs.e();
			if (bs.f()) {
				this.extra_ = s;
			}
			return s;
		}

		/**
		 * Same two-form swap as getLabelBytes, applied to extra_; the writer calls it for field
		 * 20.
		 */
		public com.google.a.d getRemarkTextBytes() {
			Object ref = this.extra_;
			if ((ref instanceof String)) {
				com.google.a.d b = com.google.a.d
						.a((String) ref);
				this.extra_ = b;
				return b;
			}
			return (com.google.a.d) ref;
		}

		public boolean hasSortOrder() {
			return (this.bitField0_ & 0x1000000) == 16777216;
		}

		public int getSortOrder() {
			return this.sortOrder_;
		}

		public boolean hasStatus() {
			return (this.bitField0_ & 0x2000000) == 33554432;
		}

		/**
		 * Reads remark_, the int stored for field 22.
		 */
		public int getStatus() {
			return this.remark_;
		}

		@Override
		public final boolean o() {
			// Same caching as BenefitGroup.o(): the first call moves the cache from -1 to 1.
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void a(com.google.a.f output) throws IOException {
			// Fields are written in ascending field number, 1 to 22 and then 30 to 33, even though
			// their bits are not in that order. Fields 7 to 10 have presence bits but no has
			// methods, so only the writer tests those bits.
			p();
			if ((this.bitField0_ & 0x1) == 1) {
				output.a(1, this.code_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.a(2, this.level_);
			}
			if ((this.bitField0_ & 0x4) == 4) {
				output.a(3, this.amount_);
			}
			if ((this.bitField0_ & 0x8) == 8) {
				output.a(4, this.minRate_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				output.a(5, this.maxRate_);
			}
			if ((this.bitField0_ & 0x20) == 32) {
				output.a(6, this.cost_);
			}
			if ((this.bitField0_ & 0x40) == 64) {
				output.a(7, this.ceiling_);
			}
			if ((this.bitField0_ & 0x80) == 128) {
				output.a(8, this.minAge_);
			}
			if ((this.bitField0_ & 0x100) == 256) {
				output.a(9, this.maxAge_);
			}
			if ((this.bitField0_ & 0x200) == 512) {
				output.a(10, this.count_);
			}
			if ((this.bitField0_ & 0x400) == 1024) {
				output.a(11, this.deposit_);
			}
			if ((this.bitField0_ & 0x8000) == 32768) {
				output.a(12, this.guaranteedValue_);
			}
			if ((this.bitField0_ & 0x10000) == 65536) {
				output.a(13, this.bonusValue_);
			}
			if ((this.bitField0_ & 0x20000) == 131072) {
				output.a(14, this.dividendValue_);
			}
			if ((this.bitField0_ & 0x40000) == 262144) {
				output.a(15, this.endValue_);
			}
			if ((this.bitField0_ & 0x80000) == 524288) {
				output.a(16, this.bonus_);
			}
			if ((this.bitField0_ & 0x100000) == 1048576) {
				output.a(17, this.fee_);
			}
			if ((this.bitField0_ & 0x200000) == 2097152) {
				output.a(18, this.deductible_);
			}
			if ((this.bitField0_ & 0x400000) == 4194304) {
				output.a(19, this.limit_);
			}
			if ((this.bitField0_ & 0x800000) == 8388608) {
				// Text is written from its byte form. Calling the bytes getter also caches that
				// form in extra_.
				output.a(20, getRemarkTextBytes());
			}
			if ((this.bitField0_ & 0x1000000) == 16777216) {
				output.a(21, this.sortOrder_);
			}
			if ((this.bitField0_ & 0x2000000) == 33554432) {
				output.a(22, this.remark_);
			}
			// Field 30 follows field 22 to keep field order, although its bit 0x800 is lower than
			// field 12's bit 0x8000.
			if ((this.bitField0_ & 0x800) == 2048) {
				output.a(30, getLabelBytes());
			}
			if ((this.bitField0_ & 0x1000) == 4096) {
				output.a(31, this.minAge2_);
			}
			if ((this.bitField0_ & 0x2000) == 8192) {
				output.a(32, this.maxAge2_);
			}
			if ((this.bitField0_ & 0x4000) == 16384)
				output.a(33, this.depth_);
		}
	}
}
