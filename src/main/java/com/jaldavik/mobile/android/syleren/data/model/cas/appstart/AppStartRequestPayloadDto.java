/*
 * Carries the app-start request: a silentMode flag, an optional device description and an app
 * description, plus the $serializer that maps it to a three-element structure. Request code can
 * build it directly with the three-argument constructor. deserialize instead collects elements
 * into locals, tracks them in a bit mask and calls the mask constructor, which requires silentMode
 * and app and sets device to null when it was absent. serialize always writes silentMode and app,
 * and writes device only when it is non-null or the encoder asks for defaults, so an omitted
 * device decodes back to the same null.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.appstart;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.AppDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class AppStartRequestPayloadDto {

	public static final Companion Companion = new Companion();

	public final boolean silentMode;
	public final DeviceDto device;
	public final AppDto app;

	/**
	 * The bits are silentMode=1, device=2 and app=4. The check against 5 looks only at the
	 * required bits: seen 7 or 5 passes, while seen 3 (no app) gives 3 & 5 = 1 and fails.
	 */
	public AppStartRequestPayloadDto(int seen, boolean silentMode, DeviceDto device, AppDto app) {
		// silentMode and app are required, device is optional
		if (5 != (seen & 5)) {
			ListFactory.throwMissingFields(seen, 5, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.silentMode = silentMode;
		// A device that never appeared in the input is stored as null, its default, instead of
		// whatever the decoder local held.
		if ((seen & 2) == 0) {
			this.device = null;
		} else {
			this.device = device;
		}
		this.app = app;
	}

	/**
	 * Builds a payload from the given values without the mask check; device may be null.
	 */
	public AppStartRequestPayloadDto(boolean silentMode, DeviceDto device, AppDto app) {
		this.silentMode = silentMode;
		this.device = device;
		this.app = app;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			AppStartRequestPayloadDto appstartrequestpayloaddto;
			if (obj instanceof AppStartRequestPayloadDto) {
				// silentMode is compared by value and device and app through Checks.areEqual. Any
				// difference returns false, and a full match falls through to true.
				if (silentMode != (appstartrequestpayloaddto = (AppStartRequestPayloadDto) obj).silentMode || !Checks.areEqual(device, appstartrequestpayloaddto.device) ||
					!Checks.areEqual(app, appstartrequestpayloaddto.app)) {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the Boolean.hashCode values for true and false. For silentMode true
		// and no device, the result is (1231 * 31 + 0) * 31 = 1182991 plus the app hash.
		int i = (silentMode ? 1231 : 1237) * 31;
		DeviceDto deviceDto = device;
		int k = (i + (deviceDto == null ? 0 : deviceDto.hashCode())) * 31;
		return app.hashCode() + k;
	}

	@Override
	public final String toString() {
		return new StringBuilder(StringLookup.get(2148)).append(silentMode).append(", device=").append(device).append(", app=").append(app).append(")").toString();
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public final KSerializer[] childSerializers() {
			// device is wrapped with ResultUtil.nullable because it may be null. The array order
			// follows descriptor indexes 0 to 2.
			KSerializer deviceSerializer = ResultUtil.nullable(DeviceDto.$serializer.INSTANCE);
			return new KSerializer[] {
				BooleanSerializer.INSTANCE, deviceSerializer, AppDto.$serializer.INSTANCE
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
		public final AppStartRequestPayloadDto deserialize(Decoder decoder) {
			Checks.checkParameter(decoder, "decoder");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeDecoder compositedecoder = decoder.a(serialdescriptor);
			boolean silentMode = false;
			boolean reading = true;
			DeviceDto device = null;
			AppDto app = null;
			int seen = 0;
			// The loop ends when decodeElementIndex returns -1; any index outside 0 to 2 throws
			// UnknownFieldException.
			do {
				if (reading) {
					int index;
					if ((index = compositedecoder.decodeElementIndex(serialdescriptor)) != -1) {
						switch (index) {
							default:
								throw new UnknownFieldException(index);
							case 0:
								silentMode = compositedecoder.decodeBooleanElement(serialdescriptor, 0);
								seen |= 1;
								break;
							case 1:
								// device and app are decoded with their own nested serializers,
								// and the current local is passed along with each call.
								device = (DeviceDto) compositedecoder.decodeNullableSerializableElement(serialdescriptor, 1, DeviceDto.$serializer.INSTANCE, device);
								seen |= 2;
								break;
							case 2:
								app = (AppDto) compositedecoder.decodeSerializableElement(serialdescriptor, 2, AppDto.$serializer.INSTANCE, app);
								seen |= 4;
								break;
						}
					} else {
						reading = false;
					}
				} else {
					compositedecoder.endStructure(serialdescriptor);
					return new AppStartRequestPayloadDto(seen, silentMode, device, app);
				}
			} while (true);
		}

		public final void serialize(Encoder encoder, AppStartRequestPayloadDto value) {
			Checks.checkParameter(encoder, "encoder");
			Checks.checkParameter(value, "value");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeEncoder compositeencoder = encoder.a(serialdescriptor);
			StructureEncoder structureencoder = (StructureEncoder) compositeencoder;
			structureencoder.encodeBooleanElement(serialdescriptor, 0, value.silentMode);
			// A null device is skipped unless shouldEncodeElementDefault asks for defaults; a
			// device that is written goes through the nullable path on both sides.
			if (structureencoder.shouldEncodeElementDefault(serialdescriptor) || value.device != null) {
				structureencoder.encodeNullableSerializableElement(serialdescriptor, 1, DeviceDto.$serializer.INSTANCE, value.device);
			}
			structureencoder.encodeSerializableElement(serialdescriptor, 2, AppDto.$serializer.INSTANCE, value.app);
			compositeencoder.endStructure(serialdescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (AppStartRequestPayloadDto) obj);
		}

		private $serializer() {}

		static {
			INSTANCE = new $serializer();
			// Declares three elements, and only device is flagged true (optional). This matches
			// the mask 5 check, which leaves out bit 2.
			PluginDescriptor plugindescriptor = new PluginDescriptor((StringLookup.get(2157)), INSTANCE, 3);
			plugindescriptor.addElement("silentMode", false);
			plugindescriptor.addElement("device", true);
			plugindescriptor.addElement("app", false);
			descriptor = plugindescriptor;
		}
	}

	public static final class Companion {

		public final KSerializer serializer() {
			return AppStartRequestPayloadDto.$serializer.INSTANCE;
		}
	}

}
