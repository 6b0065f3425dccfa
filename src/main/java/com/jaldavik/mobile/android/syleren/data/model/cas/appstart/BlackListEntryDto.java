/*
 * Models one blacklist entry, made of a category, a text and an optional href. It converts to and
 * from a three-element structure through the nested $serializer singleton. The category element
 * uses the serializer held at index 0 of the static serializers array, which both deserialize and
 * serialize read. Decoding tracks elements in a bit mask, and the mask constructor requires
 * category and text and stores null for a missing href. AppStartResponsePayloadDto reads these
 * entries through its list serializer and maps each category to a Severity.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.appstart;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BlackListCategoryDto;
import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class BlackListEntryDto {

	public static final Companion Companion = new Companion();
	/**
	 * Slot 0 holds the category serializer taken from BlackListCategoryDto.Companion when the
	 * class initializes. The null slots belong to text and href, whose serializers are named
	 * directly.
	 */
	public static final KSerializer[] serializers = new KSerializer[] {
		BlackListCategoryDto.Companion.serializer(), null, null
	};

	public final BlackListCategoryDto category;
	public final String text;
	public final String href;

	/**
	 * The bits are category=1, text=2 and href=4. seen 3 or 7 passes, while seen 5 (no text) gives
	 * 5 & 3 = 1 and fails.
	 */
	public BlackListEntryDto(int seen, BlackListCategoryDto category, String text, String href) {
		// category and text are required, href is optional
		if (3 != (seen & 3)) {
			ListFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.category = category;
		this.text = text;
		if ((seen & 4) == 0) {
			this.href = null;
		} else {
			this.href = href;
		}
	}

	@Override
	public final int hashCode() {
		// Starts from the category hash times 31 and passes text and that value to
		// MessageFormat.hashCombine with 31. It then adds the href hash, or 0 when href is null.
		int i = category.hashCode() * 31;
		int combined = MessageFormat.hashCombine(text, i, 31);
		String s = href;
		return combined + (s == null ? 0 : s.hashCode());
	}

	@Override
	public final String toString() {
		return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.get(393)).append(category).append(", text=").append(text).append(", href="), href, ")");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			BlackListEntryDto blacklistentrydto;
			if (obj instanceof BlackListEntryDto) {
				// category is compared by reference with ==, while text and href use
				// Checks.areEqual; a mismatch falls through to the final false.
				if (category == (blacklistentrydto = (BlackListEntryDto) obj).category && Checks.areEqual(text, blacklistentrydto.text) && Checks.areEqual(href, blacklistentrydto.href)) {
					return true;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
		return false;
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public final KSerializer[] childSerializers() {
			// href is wrapped with ResultUtil.nullable because it may be null, and category reuses
			// serializers[0].
			return new KSerializer[] {
				BlackListEntryDto.serializers[0], StringSerializer.INSTANCE, ResultUtil.nullable(StringSerializer.INSTANCE)
			};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return EmptySerializers.EMPTY;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final BlackListEntryDto deserialize(Decoder decoder) {
			Checks.checkParameter(decoder, "decoder");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeDecoder compositedecoder = decoder.a(serialdescriptor);
			KSerializer fieldSerializers[] = BlackListEntryDto.serializers;
			String href = null;
			boolean reading = true;
			BlackListCategoryDto category = null;
			int seen = 0;
			String text = null;
			do {
				if (reading) {
					int index;
					// The loop ends when decodeElementIndex returns -1; any index outside 0 to 2
					// throws UnknownFieldException.
					if ((index = compositedecoder.decodeElementIndex(serialdescriptor)) != -1) {
						switch (index) {
							default:
								throw new UnknownFieldException(index);
							case 0:
								// category is decoded through fieldSerializers[0], the same
								// instance that serialize uses at index 0.
								category = (BlackListCategoryDto) compositedecoder.decodeSerializableElement(serialdescriptor, 0, fieldSerializers[0], category);
								seen |= 1;
								break;
							case 1:
								text = compositedecoder.decodeStringElement(serialdescriptor, 1);
								seen |= 2;
								break;
							case 2:
								href = (String) compositedecoder.decodeNullableSerializableElement(serialdescriptor, 2, StringSerializer.INSTANCE, href);
								seen |= 4;
								break;
						}
					} else {
						reading = false;
					}
				} else {
					compositedecoder.endStructure(serialdescriptor);
					return new BlackListEntryDto(seen, category, text, href);
				}
			} while (true);
		}

		public final void serialize(Encoder encoder, BlackListEntryDto value) {
			Checks.checkParameter(encoder, "encoder");
			Checks.checkParameter(value, "value");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeEncoder compositeencoder = encoder.a(serialdescriptor);
			StructureEncoder structureencoder = (StructureEncoder) compositeencoder;
			structureencoder.encodeSerializableElement(serialdescriptor, 0, BlackListEntryDto.serializers[0], value.category);
			structureencoder.encodeStringElement(serialdescriptor, 1, value.text);
			// href is skipped when null unless shouldEncodeElementDefault asks for defaults. The
			// decoding constructor then restores it as null.
			if (structureencoder.shouldEncodeElementDefault(serialdescriptor) || value.href != null) {
				structureencoder.encodeNullableSerializableElement(serialdescriptor, 2, StringSerializer.INSTANCE, value.href);
			}
			compositeencoder.endStructure(serialdescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (BlackListEntryDto) obj);
		}

		private $serializer() {}

		static {
			INSTANCE = new $serializer();
			// Declares three elements in index order. Only href is flagged optional, which matches
			// the mask 3 check.
			PluginDescriptor plugindescriptor = new PluginDescriptor((StringLookup.get(1820)), INSTANCE, 3);
			plugindescriptor.addElement("category", false);
			plugindescriptor.addElement("text", false);
			plugindescriptor.addElement("href", true);
			descriptor = plugindescriptor;
		}
	}

	public static final class Companion {

		/**
		 * Returns the shared singleton, the same INSTANCE that AppStartResponsePayloadDto wraps in
		 * its ListSerializer.
		 */
		public final KSerializer serializer() {
			return BlackListEntryDto.$serializer.INSTANCE;
		}
	}

}
