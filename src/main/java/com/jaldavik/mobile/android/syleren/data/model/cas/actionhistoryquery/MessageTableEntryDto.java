/*
 * Holds one label/value pair of strings and converts it to and from a two-element structure
 * through the nested $serializer singleton. Decoding reads elements by index into locals, records
 * each one in a bit mask, and hands the mask to the constructor, which rejects the result unless
 * both bits are set. Encoding writes the two strings in descriptor order. The descriptor built in
 * the static block fixes that order, so index 0 is label and index 1 is value in both directions.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class MessageTableEntryDto {

	public static final Companion Companion = new Companion();

	public final String label;
	public final String value;

	/**
	 * Used by deserialize: seen carries bit 1 for label and bit 2 for value, so 3 means both
	 * arrived. For example, a payload with only label yields seen 1; 1 & 3 is 1, so construction
	 * fails.
	 */
	public MessageTableEntryDto(int seen, String label, String value) {
		// both elements are required
		if (3 != (seen & 3)) {
			// throwMissingFields gets the mask and the descriptor to report the absent elements.
			// The throw null after it means the constructor can never finish with unassigned
			// fields even if that call returns, because Java then raises a NullPointerException.
			ListFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.label = label;
		this.value = value;
	}

	@Override
	public final String toString() {
		// The prefix comes from StringLookup and label follows it; CallbackUtil.appendAndBuild is
		// given value and the closing parenthesis.
		return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.get(2464)).append(label).append(", value="), value, ")");
	}

	@Override
	public final boolean equals(Object obj) {
		// Identity returns true at once and a different type returns false. Otherwise both strings
		// must match through Checks.areEqual, and a mismatch falls through to the final false.
		if (this != obj) {
			MessageTableEntryDto messagetableentrydto;
			if (obj instanceof MessageTableEntryDto) {
				if (Checks.areEqual(label, (messagetableentrydto = (MessageTableEntryDto) obj).label) && Checks.areEqual(value, messagetableentrydto.value)) {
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

	@Override
	public final int hashCode() {
		// Computes label * 31 + value, so label "a" (97) and value "b" (98) give 97 * 31 + 98 =
		// 3105.
		return value.hashCode() + (label.hashCode() * 31);
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public final KSerializer[] childSerializers() {
			// The order matches the descriptor indexes: both elements use the plain string
			// serializer and neither is wrapped as nullable.
			return new KSerializer[] {
				StringSerializer.INSTANCE, StringSerializer.INSTANCE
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
		public final MessageTableEntryDto deserialize(Decoder decoder) {
			Checks.checkParameter(decoder, "decoder");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeDecoder compositedecoder = decoder.a(serialdescriptor);
			String value = null;
			boolean reading = true;
			int seen = 0;
			String label = null;
			// The loop keeps asking for the next index until decodeElementIndex returns -1. Each
			// known index stores its string and sets its bit, and any other index throws
			// UnknownFieldException. After -1 the structure is ended before the constructor checks
			// the mask.
			do {
				if (reading) {
					int index;
					if ((index = compositedecoder.decodeElementIndex(serialdescriptor)) != -1) {
						switch (index) {
							default:
								throw new UnknownFieldException(index);
							case 0:
								label = compositedecoder.decodeStringElement(serialdescriptor, 0);
								seen |= 1;
								break;
							case 1:
								value = compositedecoder.decodeStringElement(serialdescriptor, 1);
								seen |= 2;
								break;
						}
					} else {
						reading = false;
					}
				} else {
					compositedecoder.endStructure(serialdescriptor);
					return new MessageTableEntryDto(seen, label, value);
				}
			} while (true);
		}

		public final void serialize(Encoder encoder, MessageTableEntryDto value) {
			Checks.checkParameter(encoder, "encoder");
			Checks.checkParameter(value, "value");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeEncoder compositeencoder = encoder.a(serialdescriptor);
			StructureEncoder structureencoder = (StructureEncoder) compositeencoder;
			// Both elements are written every time because the descriptor marks neither as
			// optional.
			structureencoder.encodeStringElement(serialdescriptor, 0, value.label);
			structureencoder.encodeStringElement(serialdescriptor, 1, value.value);
			compositeencoder.endStructure(serialdescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (MessageTableEntryDto) obj);
		}

		private $serializer() {}

		static {
			INSTANCE = new $serializer();
			// The count passed here is 2, the same as the number of addElement calls. The false
			// flag marks each element as required, in line with the mask 3 that the constructor
			// checks.
			PluginDescriptor plugindescriptor = new PluginDescriptor((StringLookup.get(417)), INSTANCE, 2);
			plugindescriptor.addElement("label", false);
			plugindescriptor.addElement("value", false);
			descriptor = plugindescriptor;
		}
	}

	public static final class Companion {

		/**
		 * Returns the shared $serializer singleton, so callers reach it through Companion.
		 */
		public final KSerializer serializer() {
			return MessageTableEntryDto.$serializer.INSTANCE;
		}
	}
}
