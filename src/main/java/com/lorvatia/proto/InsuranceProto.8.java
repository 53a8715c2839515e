/*
 * Defines four numbered enum types and one record message, ProductInfo3, together with its parser
 * and builder. Each enum maps its constants to 1-based numbers and back, and returns null for a
 * number it does not know. ProductInfo3 holds scalar fields tracked by a compact has-bit word,
 * plus many string lists. A message comes either from PARSER reading a stream or from
 * ContactInfoBuilder, which gathers values through setters or mergeFrom and hands them over in
 * buildPartial. Builder and messages share list instances, and a per-list ownership bit in the
 * builder decides when a list must be copied before it changes.
 */
package com.lorvatia.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class InsuranceProto {

	/**
	 * Declares nothing beyond com.google.a.w; the same holds for each sibling interface that
	 * follows and for ClaimOrBuilder2 at the end.
	 */
	public interface RecordOrBuilder extends com.google.a.w {}

	public interface EntryOrBuilder extends com.google.a.w {}

	public interface DetailOrBuilder extends com.google.a.w {}

	public interface ItemOrBuilder extends com.google.a.w {}

	public interface ResultOrBuilder extends com.google.a.w {}

	public interface InfoOrBuilder extends com.google.a.w {}

	public interface DataOrBuilder extends com.google.a.w {}

	public interface ElementOrBuilder extends com.google.a.w {}

	/**
	 * Each constant carries a positional index and a separate number, and only the number is kept.
	 * Both a() and forNumber work in that 1-based numbering, so CState_YIQIANDAN is index 1 but
	 * number 2.
	 */
	public enum CustomerState implements com.google.a.o.a_2 {
		
		CState_ZHUNKEHU(0, 1), 
		
		CState_YIQIANDAN(1, 2), 
		
		CState_ZANBUSHEZHI(2, 3), 
		;
		
		
		@Override
		public final int a() { return value; }
		
		/**
		 * Inverse of a(): forNumber(2) gives CState_YIQIANDAN, while 0 or any number above 3 gives
		 * null, so callers must handle null for numbers they do not recognise.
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
		 * The index argument is dropped and only value survives, so a constant's number is
		 * whatever is written here, not its position in the declaration.
		 */
		private CustomerState(int index, int value) {
			this.value = value;
		}
		
	}

	/**
	 * Same scheme as CustomerState, with four numbers from 1 to 4: forNumber(4) gives CSource_QITA
	 * and forNumber(5) gives null.
	 */
	public enum CustomerSource implements com.google.a.o.a_2 {
		
		CSource_MOSHENG(0, 1), 
		
		CSource_ZHUANJIESHAO(1, 2), 
		
		CSource_LAOKEHU(2, 3), 
		
		CSource_QITA(3, 4), 
		;
		
		
		@Override
		public final int a() { return value; }
		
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

	/**
	 * Numbers 1 to 3 in the same scheme; forNumber returns null for anything else, including 0.
	 */
	public enum CurrencyType implements com.google.a.o.a_2 {
		
		CurrencyType_RMB(0, 1), 
		
		CurrencyType_HK(1, 2), 
		
		CurrencyType_US(2, 3), 
		;
		
		
		@Override
		public final int a() { return value; }
		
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
	
	/**
	 * Same scheme again: CT_WANNENG is index 2 and number 3, and a() reports 3.
	 */
	public enum CoverageType implements com.google.a.o.a_2 {
		
		CT_DINGQI(0, 1), 
		
		CT_ZHONGSHEN(1, 2), 
		
		CT_WANNENG(2, 3), 
		;
		
		
		@Override
		public final int a() { return value; }
		
		public static CoverageType forNumber(int value) {
			switch (value) {
				case 1: return CT_DINGQI;
				case 2: return CT_ZHONGSHEN;
				case 3: return CT_WANNENG;
				default: return null;
			}
		}
		
		private static com.google.a.o.b_2<CoverageType>
				internalValueMap =
					new com.google.a.o.b_2<CoverageType>() {};
		
		private final int value;
		
		private CoverageType(int index, int value) {
			this.value = value;
		}
		
	}
	
	/**
	 * Instances come from the builder's buildPartial, from PARSER, and, for the default instance,
	 * from the boolean constructor. The builder writes the private fields directly, and both the
	 * message and the builder implement ClaimOrBuilder2.
	 */
	public static final class ProductInfo3 extends
			com.google.a.n implements ClaimOrBuilder2 {
		
		/**
		 * Shared empty instance; the builder's mergeFrom compares against it by identity and skips
		 * all work when handed it.
		 */
		private static final ProductInfo3 DEFAULT_INSTANCE = new ProductInfo3(true);

		private static ProductInfo3 getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		/**
		 * Parsing entry point: parseMessage and the overriding b both end in the stream-reading
		 * constructor, and the builder's stream mergeFrom goes through b.
		 */
		public static com.google.a.y<ProductInfo3> PARSER =
				new com.google.a.c() {
			public ProductInfo3 parseMessage(
					com.google.a.e input,
					com.google.a.k extensionRegistry)
					throws com.google.a.p {
				return new ProductInfo3(input, extensionRegistry);
			}

			@Override
			public Object b(
					com.google.a.e input,
					com.google.a.k extensionRegistry)
					throws com.google.a.p {
				return parseMessage(input, extensionRegistry);
			}
		};
		
		/**
		 * Has-bits in the message's own compact layout, as assigned by buildPartial: 0x1 name, 0x2
		 * timestamp, 0x4 count, 0x8 level, 0x10 status, 0x20 source, 0x40 state, 0x80
		 * beneficiaries, 0x100 comment, 0x200 comment2. List fields have no bit here.
		 */
		private int bitField0;
		
		/**
		 * Typed Object because it receives whatever the builder holds: either a String from
		 * setName or another message's name carried across by mergeFrom. The same applies to
		 * comment and comment2.
		 */
		private Object name;

		/**
		 * This and the other list fields are assigned straight from the builder's lists in
		 * buildPartial, so a message and its builder can hold the same list instance until the
		 * builder next changes it.
		 */
		private com.google.a.s codes;

		private long timestamp;

		private int count;

		private com.google.a.s aliases;

		private com.google.a.s addressList;

		private int level;

		private int status;

		/**
		 * The builder defaults source and state to their number-1 constants, so a built message
		 * holds a non-null value even when neither was set.
		 */
		private CustomerSource source;

		private CustomerState state;

		private com.google.a.s coverages;

		private com.google.a.s addresses;

		private com.google.a.s exclusions;

		private com.google.a.s documentList;

		private int beneficiaries;

		private Object comment;

		private com.google.a.s agents;

		private com.google.a.s coverages2;

		private com.google.a.s documents;

		private com.google.a.s aliases2;

		private com.google.a.s attachmentList;

		private Object comment2;

		private com.google.a.s memos;

		private com.google.a.s channelList;

		private com.google.a.s contacts;

		private byte memoizedIsInitialized = -1;
		
		private int memoizedSerializedSize = -1;

		/**
		 * Accumulates field values with one has-bit per field in its own layout, where every
		 * field, list or scalar, gets a bit. For a scalar the bit marks that a value was set; for
		 * a list it marks that the builder owns a private copy it may change.
		 */
		public static final class ContactInfoBuilder extends
				com.google.a.n.a_2 implements ClaimOrBuilder2 {
			
			private ContactInfoBuilder() {
				maybeForceBuilderInitialization();
			}
			

			private void maybeForceBuilderInitialization() {}

			/**
			 * The constructor's initialization hook is empty, so a new builder starts from the
			 * field initializers: empty shared lists, "" for the text fields and the number-1 enum
			 * constants.
			 */
			private static ContactInfoBuilder create() {
				return new ContactInfoBuilder();
			}

			/**
			 * buildPartial runs as a side effect here: it hands the owned lists to the snapshot
			 * and clears their bits. Afterwards this builder and the copy reference the same
			 * lists, and each copies a list before its next change to it.
			 */
			public ContactInfoBuilder copy() {
				return create().mergeFrom(buildPartial());
			}

			/**
			 * Builder has-bits: 0x1 name, 0x2 items, 0x4 timestamp, 0x8 count, 0x10 tags, 0x20
			 * labels, 0x40 grade, 0x80 beneficiaryCount, 0x100 source, 0x200 state. From 0x400
			 * upward the bits are lists, except status at 0x4000, note at 0x8000 and remark at
			 * 0x100000.
			 */
			private int bitField0;
			

			private Object name = "";
			/**
			 * Rejects null before touching the has-bit, so a failed call leaves the builder
			 * unchanged. The other single-value String and enum setters check in the same order.
			 */
			public ContactInfoBuilder setName(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  bitField0 |= 0x00000001;
				name = value;
				
				return this;
			}

			/**
			 * Starts as the shared empty list with bit 0x2 clear, and becomes the message field
			 * codes in buildPartial.
			 */
			private com.google.a.s items =
					com.google.a.r.a;
			/**
			 * Copy-on-write guard: while bit 0x2 is clear the list may be shared with a message or
			 * another builder. It is therefore copied into a fresh com.google.a.r before any
			 * change, and the bit records that this copy is private. Every ensure method below
			 * follows this pattern with its own bit.
			 */
			private void ensureItemsIsMutable() {
				if (!((bitField0 & 0x00000002) == 0x00000002)) {
					items = new com.google.a.r(items);
					bitField0 |= 0x00000002;
				}
			}
			
			/**
			 * Replaces an existing position, so the list must already hold an element at index,
			 * for example from addItem or mergeFrom.
			 */
			public ContactInfoBuilder setItem(
					int index, String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureItemsIsMutable();
				items.set(index, value);
				
				return this;
			}
			
			public ContactInfoBuilder addItem(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureItemsIsMutable();
				items.add(value);
				
				return this;
			}
			

			private long timestamp ;
			

			/**
			 * Sets bit 0x4 even for 0, so an explicit zero still carries message has-bit 0x2 after
			 * buildPartial.
			 */
			public ContactInfoBuilder setTimestamp(long value) {
				bitField0 |= 0x00000004;
				timestamp = value;
				
				return this;
			}
			

			private int count ;

			/**
			 * Writes the count field, which buildPartial copies to message count under message bit
			 * 0x4; mergeFrom feeds it from the other message's getPriority().
			 */
			public ContactInfoBuilder setLevel(int value) {
				bitField0 |= 0x00000008;
				count = value;
				
				return this;
			}

			/**
			 * No add method exists for tags in this builder; its contents change only through
			 * mergeFrom, and it becomes the message field aliases.
			 */
			private com.google.a.s tags =
					com.google.a.r.a;
			private void ensureTagsIsMutable() {
				if (!((bitField0 & 0x00000010) == 0x00000010)) {
					tags = new com.google.a.r(tags);
					bitField0 |= 0x00000010;
				}
			}
			

			private com.google.a.s labels =
					com.google.a.r.a;
			private void ensureLabelsIsMutable() {
				if (!((bitField0 & 0x00000020) == 0x00000020)) {
					labels = new com.google.a.r(labels);
					bitField0 |= 0x00000020;
				}
			}
			public ContactInfoBuilder addLabel(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureLabelsIsMutable();
				labels.add(value);
				return this;
			}
			/**
			 * Points back at the shared empty list and clears bit 0x20, so the next addLabel
			 * copies the list instead of writing into the shared instance.
			 */
			public ContactInfoBuilder clearLabel() {
				labels = com.google.a.r.a;
				bitField0 = (bitField0 & ~0x00000020);
				return this;
			}

			private int grade ;
			/**
			 * grade becomes message field level under message bit 0x8; mergeFrom fills it from
			 * getTerm().
			 */
			public ContactInfoBuilder setGrade(int value) {
				bitField0 |= 0x00000040;
				grade = value;
				
				return this;
			}
			
			private int beneficiaryCount ;
			/**
			 * Stores into beneficiaryCount, which becomes message field status under message bit
			 * 0x10; mergeFrom calls this with getAge().
			 */
			public ContactInfoBuilder setCount(int value) {
				bitField0 |= 0x00000080;
				beneficiaryCount = value;
				return this;
			}

			
			/**
			 * Number-1 default, kept even when setSource is never called; the has-bit 0x100 only
			 * records an explicit set or merge.
			 */
			private CustomerSource source = CustomerSource.CSource_MOSHENG ;
			public ContactInfoBuilder setSource(CustomerSource value) {
				if (value == null) {
		          throw new NullPointerException();
		        }
		        bitField0 |= 0x00000100;
				source = value;
				
				return this;
			}

			private CustomerState state = CustomerState.CState_ZHUNKEHU;
			public ContactInfoBuilder setState(CustomerState value) {
				if (value == null) {
		          throw new NullPointerException();
		        }
		        bitField0 |= 0x00000200;
				state = value;
				
				return this;
			}

			private com.google.a.s coverages =
					com.google.a.r.a;
			private void ensureCoveragesIsMutable() {
				if (!((bitField0 & 0x00000400) == 0x00000400)) {
					coverages = new com.google.a.r(coverages);
					bitField0 |= 0x00000400;
				}
			}
			/**
			 * Returns a read-only view of the list object held at this moment. If the next add has
			 * to copy (bit 0x400 clear), the view keeps showing the old contents: on a new
			 * builder, take the view, call addCoverages, and the view is still empty.
			 */
			public List<String>
			getCoveragesList() {
				return Collections.unmodifiableList(coverages);
			}
			public ContactInfoBuilder addCoverages(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureCoveragesIsMutable();
				coverages.add(value);
				return this;
			}
			/**
			 * Makes the list private first, so the static helper fills this builder's copy and
			 * never a list shared with a message.
			 */
			public ContactInfoBuilder addAllCoverages(
					Iterable<String> values) {
				ensureCoveragesIsMutable();
				com.google.a.n.a_2.a(
						values, coverages);
				return this;
			}
			public ContactInfoBuilder clearCoverages() {
				coverages = com.google.a.r.a;
				bitField0 = (bitField0 & ~0x00000400);
				return this;
			}

			/**
			 * riders is the list behind the Addresses methods and becomes the message field
			 * addresses; bit 0x800 tracks its ownership.
			 */
			private com.google.a.s riders =
					com.google.a.r.a;
			private void ensureAddressesIsMutable() {
				if (!((bitField0 & 0x00000800) == 0x00000800)) {
					riders = new com.google.a.r(riders);
					bitField0 |= 0x00000800;
				}
			}
			public List<String>
			getAddressesList() {
				return Collections.unmodifiableList(riders);
			}
			public ContactInfoBuilder addAddresses(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureAddressesIsMutable();
				riders.add(value);
				return this;
			}
			public ContactInfoBuilder addAllAddresses(
					Iterable<String> values) {
				ensureAddressesIsMutable();
				com.google.a.n.a_2.a(
						values, riders);
				return this;
			}
			/**
			 * Like clearLabel: the field returns to the shared empty list, and bit 0x800 is
			 * cleared so a later addAddresses copies before writing.
			 */
			public ContactInfoBuilder clearAddresses() {
				riders = com.google.a.r.a;
				bitField0 = (bitField0 & ~0x00000800);
				return this;
			}

			private com.google.a.s exclusions =
					com.google.a.r.a;
			private void ensureExclusionsIsMutable() {
				if (!((bitField0 & 0x00001000) == 0x00001000)) {
					exclusions = new com.google.a.r(exclusions);
					bitField0 |= 0x00001000;
				}
			}
			public List<String>
			getExclusionsList() {
				return Collections.unmodifiableList(exclusions);
			}
			public ContactInfoBuilder addExclusions(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureExclusionsIsMutable();
				exclusions.add(value);
				return this;
			}
			public ContactInfoBuilder addAllExclusions(
					Iterable<String> values) {
				ensureExclusionsIsMutable();
				com.google.a.n.a_2.a(
						values, exclusions);
				return this;
			}
			public ContactInfoBuilder clearExclusions() {
				exclusions = com.google.a.r.a;
				bitField0 = (bitField0 & ~0x00001000);
				return this;
			}

			/**
			 * notes backs the Document methods and clearNotes, and becomes the message field
			 * documentList under ownership bit 0x2000.
			 */
			private com.google.a.s notes =
					com.google.a.r.a;
			private void ensureDocumentsIsMutable() {
				if (!((bitField0 & 0x00002000) == 0x00002000)) {
					notes = new com.google.a.r(notes);
					bitField0 |= 0x00002000;
				}
			}
			public List<String>
			getDocumentList() {
				return Collections.unmodifiableList(notes);
			}
			public ContactInfoBuilder addDocument(
					String value) {
				if (value == null) {
			    throw new NullPointerException();
			  }
			  ensureDocumentsIsMutable();
				notes.add(value);
				return this;
			}
			public ContactInfoBuilder addAllDocument(
					Iterable<String> values) {
				ensureDocumentsIsMutable();
				com.google.a.n.a_2.a(
						values, notes);
				return this;
			}
			public ContactInfoBuilder clearNotes() {
				notes = com.google.a.r.a;
				bitField0 = (bitField0 & ~0x00002000);
				return this;
			}

			private int status;
			/**
			 * Stores into status, which buildPartial moves to message field beneficiaries under
			 * message bit 0x80; mergeFrom feeds it from getVersion().
			 */
			public ContactInfoBuilder setBeneficiaryCount(int value) {
				bitField0 |= 0x00004000;
				status = value;
				return this;
			}

			/**
			 * Has no setter of its own: mergeFrom copies the other message's comment here with bit
			 * 0x8000, and buildPartial returns it as comment.
			 */
			private Object note = "";
			

			/**
			 * This and the lists after it have ensure methods but no public mutators in this
			 * builder. Their contents change only through mergeFrom, and they reach the message as
			 * agents, coverages2, documents, aliases2, attachmentList, memos, channelList and
			 * contacts.
			 */
			private com.google.a.s agents =
					com.google.a.r.a;
			private void ensureAgentsIsMutable() {
				if (!((bitField0 & 0x00010000) == 0x00010000)) {
					agents = new com.google.a.r(agents);
					bitField0 |= 0x00010000;
				}
			}

			private com.google.a.s extras =
					com.google.a.r.a;
			private void ensureCoverages2IsMutable() {
				if (!((bitField0 & 0x00020000) == 0x00020000)) {
					extras = new com.google.a.r(extras);
					bitField0 |= 0x00020000;
				}
			}

			private com.google.a.s documents =
					com.google.a.r.a;
			private void ensureDocuments2IsMutable() {
				if (!((bitField0 & 0x00040000) == 0x00040000)) {
					documents = new com.google.a.r(documents);
					bitField0 |= 0x00040000;
				}
			}


			private com.google.a.s attachments =
					com.google.a.r.a;
			private void ensureAliases2IsMutable() {
				if (!((bitField0 & 0x00080000) == 0x00080000)) {
					attachments = new com.google.a.r(attachments);
					bitField0 |= 0x00080000;
				}
			}


			/**
			 * Filled only by mergeFrom from the other message's comment2 under bit 0x100000; the
			 * list ownership bits jump from 0x80000 to 0x200000 around it.
			 */
			private Object remark = "";


			private com.google.a.s history =
					com.google.a.r.a;
			private void ensureAttachmentListIsMutable() {
				if (!((bitField0 & 0x00200000) == 0x00200000)) {
					history = new com.google.a.r(history);
					bitField0 |= 0x00200000;
				}
			}

			private com.google.a.s payments =
					com.google.a.r.a;
			private void ensureMemosIsMutable() {
				if (!((bitField0 & 0x00400000) == 0x00400000)) {
					payments = new com.google.a.r(payments);
					bitField0 |= 0x00400000;
				}
			}

			private com.google.a.s claims =
					com.google.a.r.a;
			private void ensureChannelListIsMutable() {
				if (!((bitField0 & 0x00800000) == 0x00800000)) {
					claims = new com.google.a.r(claims);
					bitField0 |= 0x00800000;
				}
			}

			private com.google.a.s endorsements =
					com.google.a.r.a;
			private void ensureContactsIsMutable() {
				if (!((bitField0 & 0x01000000) == 0x01000000)) {
					endorsements = new com.google.a.r(endorsements);
					bitField0 |= 0x01000000;
				}
			}

			// Repeated fields of the other message are shared until this builder has to change them.
			public ContactInfoBuilder mergeFrom(ProductInfo3 other) {
				// Merging the default instance changes nothing. Any other message overlays its set
				// scalars, so the last merged value wins, and appends its list contents.
				if (other != ProductInfo3.getDefaultInstance()) {
					// name is copied raw with its bit rather than through setName, so whatever
					// object the other message holds is carried over without a null check.
					if (other.hasName()) {
						bitField0 |= 0x00000001;
						name = other.name;
					}
					// If this builder's list is empty, the other list is adopted as is and the
					// ownership bit cleared, so the next local change copies it instead of
					// altering the other message. Otherwise the list is made private and the
					// other's items are appended. Example: codes [a,b] into empty items shares
					// that list; into items [c] it gives [c,a,b].
					if (!other.codes.isEmpty()) {
						if (items.isEmpty()) {
							items = other.codes;
							bitField0 = (bitField0 & ~0x00000002);
						} else {
							ensureItemsIsMutable();
							items.addAll(other.codes);
						}
					}
					// Scalars go through the setters, so each sets its builder bit; for example
					// getPriority lands in count and getPayType in state.
					if (other.hasTimestamp()) {
						setTimestamp(other.getTimestamp());
					}
					if (other.hasPriority()) {
						setLevel(other.getPriority());
					}
					if (!other.aliases.isEmpty()) {
						if (tags.isEmpty()) {
							tags = other.aliases;
							bitField0 = (bitField0 & ~0x00000010);
						} else {
							ensureTagsIsMutable();
							tags.addAll(other.aliases);
						}
					}
					if (!other.addressList.isEmpty()) {
						if (labels.isEmpty()) {
							labels = other.addressList;
							bitField0 = (bitField0 & ~0x00000020);
						} else {
							ensureLabelsIsMutable();
							labels.addAll(other.addressList);
						}
					}
					if (other.hasTerm()) {
						setGrade(other.getTerm());
					}
					if (other.hasAge()) {
						setCount(other.getAge());
					}
					if (other.hasSource()) {
						setSource(other.getSource());
					}
					if (other.hasPayType()) {
						setState(other.getPayType());
					}
					if (!other.coverages.isEmpty()) {
						if (coverages.isEmpty()) {
							coverages = other.coverages;
							bitField0 = (bitField0 & ~0x00000400);
						} else {
							ensureCoveragesIsMutable();
							coverages.addAll(other.coverages);
						}
					}
					if (!other.addresses.isEmpty()) {
						if (riders.isEmpty()) {
							riders = other.addresses;
							bitField0 = (bitField0 & ~0x00000800);
						} else {
							ensureAddressesIsMutable();
							riders.addAll(other.addresses);
						}
					}
					if (!other.exclusions.isEmpty()) {
						if (exclusions.isEmpty()) {
							exclusions = other.exclusions;
							bitField0 = (bitField0 & ~0x00001000);
						} else {
							ensureExclusionsIsMutable();
							exclusions.addAll(other.exclusions);
						}
					}
					if (!other.documentList.isEmpty()) {
						if (notes.isEmpty()) {
							notes = other.documentList;
							bitField0 = (bitField0 & ~0x00002000);
						} else {
							ensureDocumentsIsMutable();
							notes.addAll(other.documentList);
						}
					}
					if (other.hasVersion()) {
						setBeneficiaryCount(other.getVersion());
					}
					// The two Object text fields have no setters, so the bit and the value are
					// written directly here.
					if (other.hasSummary()) {
						bitField0 |= 0x00008000;
						note = other.comment;
					}
					if (!other.agents.isEmpty()) {
						if (agents.isEmpty()) {
							agents = other.agents;
							bitField0 = (bitField0 & ~0x00010000);
						} else {
							ensureAgentsIsMutable();
							agents.addAll(other.agents);
						}
					}
					if (!other.coverages2.isEmpty()) {
						if (extras.isEmpty()) {
							extras = other.coverages2;
							bitField0 = (bitField0 & ~0x00020000);
						} else {
							ensureCoverages2IsMutable();
							extras.addAll(other.coverages2);
						}
					}
					if (!other.documents.isEmpty()) {
						if (documents.isEmpty()) {
							documents = other.documents;
							bitField0 = (bitField0 & ~0x00040000);
						} else {
							ensureDocuments2IsMutable();
							documents.addAll(other.documents);
						}
					}
					if (!other.aliases2.isEmpty()) {
						if (attachments.isEmpty()) {
							attachments = other.aliases2;
							bitField0 = (bitField0 & ~0x00080000);
						} else {
							ensureAliases2IsMutable();
							attachments.addAll(other.aliases2);
						}
					}
					if (other.hasComment()) {
						bitField0 |= 0x00100000;
						remark = other.comment2;
					}
					if (!other.attachmentList.isEmpty()) {
						if (history.isEmpty()) {
							history = other.attachmentList;
							bitField0 = (bitField0 & ~0x00200000);
						} else {
							ensureAttachmentListIsMutable();
							history.addAll(other.attachmentList);
						}
					}
					if (!other.memos.isEmpty()) {
						if (payments.isEmpty()) {
							payments = other.memos;
							bitField0 = (bitField0 & ~0x00400000);
						} else {
							ensureMemosIsMutable();
							payments.addAll(other.memos);
						}
					}
					if (!other.channelList.isEmpty()) {
						if (claims.isEmpty()) {
							claims = other.channelList;
							bitField0 = (bitField0 & ~0x00800000);
						} else {
							ensureChannelListIsMutable();
							claims.addAll(other.channelList);
						}
					}
					if (!other.contacts.isEmpty()) {
						if (endorsements.isEmpty()) {
							endorsements = other.contacts;
							bitField0 = (bitField0 & ~0x01000000);
						} else {
							ensureContactsIsMutable();
							endorsements.addAll(other.contacts);
						}
					}
				}
				return this;
			}

			/**
			 * Throws when the built message's o() is false, passing the message to a(...) to
			 * create the exception. buildPartial has already run by then, so owned lists are now
			 * shared with the discarded message and will be copied on the next change.
			 */
			public ProductInfo3 build() {
				ProductInfo3 result = buildPartial();
				if (!result.o()) {
					throw a((com.google.a.v) result);
				}
				return result;
			}

			// Copies the builder's values into a new message, moving the has-bits to the
			// message's layout and freezing the repeated lists handed over.
			public ProductInfo3 buildPartial() {
				ProductInfo3 result = new ProductInfo3(this);
				// Snapshot of the builder bits: the scalar checks read it, while list bits in
				// bitField0 are cleared as each list is handed over. Example: builder bits 0x105
				// (name, timestamp, source) become message bits 0x1 | 0x2 | 0x20 = 0x23.
				int fromBitField0 = bitField0;
				int toBitField0 = 0;
				if ((fromBitField0 & 0x00000001) == 0x00000001) {
					toBitField0 |= 0x00000001;
				}
				// Values are copied whether or not their bit is set, so an unset field passes on
				// the builder's default, such as "" for name.
				result.name = name;
				// An owned list is wrapped in com.google.a.ah and its bit cleared, so the message
				// receives that wrapper and this builder must copy again before its next change.
				// An unowned list is passed on as is.
				if ((bitField0 & 0x00000002) == 0x00000002) {
					items = new com.google.a.ah(items);
					bitField0 = (bitField0 & ~0x00000002);
				}
				result.codes = items;
				if ((fromBitField0 & 0x00000004) == 0x00000004) {
					toBitField0 |= 0x00000002;
				}
				result.timestamp = timestamp;
				if ((fromBitField0 & 0x00000008) == 0x00000008) {
					toBitField0 |= 0x00000004;
				}
				result.count = count;
				if ((bitField0 & 0x00000010) == 0x00000010) {
					tags = new com.google.a.ah(tags);
					bitField0 = (bitField0 & ~0x00000010);
				}
				result.aliases = tags;
				if ((bitField0 & 0x00000020) == 0x00000020) {
					labels = new com.google.a.ah(labels);
					bitField0 = (bitField0 & ~0x00000020);
				}
				result.addressList = labels;
				if ((fromBitField0 & 0x00000040) == 0x00000040) {
					toBitField0 |= 0x00000008;
				}
				result.level = grade;
				if ((fromBitField0 & 0x00000080) == 0x00000080) {
					toBitField0 |= 0x00000010;
				}
				result.status = beneficiaryCount;
				if ((fromBitField0 & 0x00000100) == 0x00000100) {
					toBitField0 |= 0x00000020;
				}
				result.source = source;
				if ((fromBitField0 & 0x00000200) == 0x00000200) {
					toBitField0 |= 0x00000040;
				}
				result.state = state;
				if ((bitField0 & 0x00000400) == 0x00000400) {
					coverages = new com.google.a.ah(coverages);
					bitField0 = (bitField0 & ~0x00000400);
				}
				result.coverages = coverages;
				if ((bitField0 & 0x00000800) == 0x00000800) {
					riders = new com.google.a.ah(riders);
					bitField0 = (bitField0 & ~0x00000800);
				}
				result.addresses = riders;
				if ((bitField0 & 0x00001000) == 0x00001000) {
					exclusions = new com.google.a.ah(exclusions);
					bitField0 = (bitField0 & ~0x00001000);
				}
				result.exclusions = exclusions;
				if ((bitField0 & 0x00002000) == 0x00002000) {
					notes = new com.google.a.ah(notes);
					bitField0 = (bitField0 & ~0x00002000);
				}
				result.documentList = notes;
				if ((fromBitField0 & 0x00004000) == 0x00004000) {
					toBitField0 |= 0x00000080;
				}
				result.beneficiaries = status;
				if ((fromBitField0 & 0x00008000) == 0x00008000) {
					toBitField0 |= 0x00000100;
				}
				result.comment = note;
				if ((bitField0 & 0x00010000) == 0x00010000) {
					agents = new com.google.a.ah(agents);
					bitField0 = (bitField0 & ~0x00010000);
				}
				result.agents = agents;
				if ((bitField0 & 0x00020000) == 0x00020000) {
					extras = new com.google.a.ah(extras);
					bitField0 = (bitField0 & ~0x00020000);
				}
				result.coverages2 = extras;
				if ((bitField0 & 0x00040000) == 0x00040000) {
					documents = new com.google.a.ah(documents);
					bitField0 = (bitField0 & ~0x00040000);
				}
				result.documents = documents;
				if ((bitField0 & 0x00080000) == 0x00080000) {
					attachments = new com.google.a.ah(attachments);
					bitField0 = (bitField0 & ~0x00080000);
				}
				result.aliases2 = attachments;
				if ((fromBitField0 & 0x00100000) == 0x00100000) {
					toBitField0 |= 0x00000200;
				}
				result.comment2 = remark;
				if ((bitField0 & 0x00200000) == 0x00200000) {
					history = new com.google.a.ah(history);
					bitField0 = (bitField0 & ~0x00200000);
				}
				result.attachmentList = history;
				if ((bitField0 & 0x00400000) == 0x00400000) {
					payments = new com.google.a.ah(payments);
					bitField0 = (bitField0 & ~0x00400000);
				}
				result.memos = payments;
				if ((bitField0 & 0x00800000) == 0x00800000) {
					claims = new com.google.a.ah(claims);
					bitField0 = (bitField0 & ~0x00800000);
				}
				result.channelList = claims;
				if ((bitField0 & 0x01000000) == 0x01000000) {
					endorsements = new com.google.a.ah(endorsements);
					bitField0 = (bitField0 & ~0x01000000);
				}
				result.contacts = endorsements;
				// Written last, carrying only the remapped scalar bits; list fields have no
				// has-bit in the message.
				result.bitField0 = toBitField0;
				return result;
			}
			
			/**
			 * This builder reports true without inspecting any field.
			 */
			@Override
			public final boolean o() {
				return true;
			}
			
			/**
			 * When parsing throws, the object taken from the exception's a() becomes
			 * parsedMessage. The finally block merges it, when non-null, before the exception
			 * propagates, and merges a fully parsed message the same way on success.
			 */
			public ContactInfoBuilder mergeFrom(
					com.google.a.e input,
					com.google.a.k extensionRegistry)
					throws IOException {
				ProductInfo3 parsedMessage = null;
				try {
					parsedMessage = PARSER.b(input, extensionRegistry);
				} catch (com.google.a.p e) {
					parsedMessage = (ProductInfo3) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * b and c both delegate to the stream mergeFrom; clone, d and e return copy(), and f
			 * returns build().
			 */
			@Override
			public com.google.a.b_2.a_2 b(
					com.google.a.e input,
					com.google.a.k extensionRegistry)
					throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@Override
			public com.google.a.v.a_2 c(
					com.google.a.e input,
					com.google.a.k extensionRegistry)
					throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@Override
			public Object clone() throws CloneNotSupportedException {
				return copy();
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
		}

	}

	/**
	 * Common supertype of ProductInfo3 and its builder; declares nothing beyond com.google.a.w.
	 */
	public interface ClaimOrBuilder2 extends com.google.a.w {}

}
