package com.jaldavik.mobile.android.syleren.data.model.cas.appstart;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BlackListEntry;
import app.syleren.BooleanSerializer;
import app.syleren.CollectionUtils;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.ConnectionMode;
import app.syleren.DomainRevision;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.MissingStateException;
import app.syleren.PluginDescriptor;
import app.syleren.ResultUtil;
import app.syleren.RoutingResult;
import app.syleren.ServiceMessage;
import app.syleren.Severity;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class AppStartResponsePayloadDto {

	public static final Companion Companion = new Companion();
	/**
	 * Indexed like the descriptor elements. Only index 1 is set, holding the list serializer for
	 * blackList entries; the null slots belong to elements whose serializers are named directly in
	 * childSerializers and deserialize.
	 */
	public static final KSerializer[] serializers = new KSerializer[] {
		null, new ListSerializer(BlackListEntryDto.$serializer.INSTANCE, 0), null, null
	};

	public final RevisionDto revision;
	public final List blackList;
	public final Boolean activeDevice;
	public final String contractHolder;

	/**
	 * The bits are revision=1, blackList=2, activeDevice=4 and contractHolder=8. Only the low two
	 * are checked, so seen 3, 7, 11 or 15 succeeds, while seen 13 (no blackList) gives 13 & 3 = 1
	 * and fails.
	 */
	public AppStartResponsePayloadDto(int seen, RevisionDto revision, List blackList, Boolean activeDevice, String contractHolder) {
		// revision and blackList are required, the rest is optional
		if (3 != (seen & 3)) {
			ListFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.revision = revision;
		this.blackList = blackList;
		// Absent optional elements become null, and serialize omits null values when writing, so a
		// round trip keeps them null.
		if ((seen & 4) == 0) {
			this.activeDevice = null;
		} else {
			this.activeDevice = activeDevice;
		}
		if ((seen & 8) == 0) {
			this.contractHolder = null;
		} else {
			this.contractHolder = contractHolder;
		}
	}

	/**
	 * Runs two passes, each building a new list presized through CollectionUtils.sizeOrDefault:
	 * first the features from revision.featureSet, then the blacklist entries. revision.revision
	 * goes into the DomainRevision unchanged.
	 */
	public final ServiceMessage toDomainModel() {
		RevisionDto revision = this.revision;
		Iterable features = (Iterable) revision.featureSet;
		ArrayList featureList = new ArrayList<>(CollectionUtils.sizeOrDefault(features, 10));
		for (FeatureDto featuredto : (Iterable<FeatureDto>) features) {
			ConnectionMode mode = featuredto.feature.toDomainModel();
			featureList.add(new RoutingResult(mode, featuredto.href, featuredto.active));
		}
		DomainRevision domainrevision = new DomainRevision(revision.revision, featureList);
		Iterable entries = (Iterable) blackList;
		ArrayList entryList = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
		for (BlackListEntryDto blacklistentrydto : (Iterable<BlackListEntryDto>) entries) {
			// The category is mapped by ordinal: 0 to INFO, 1 to WARNING and 2 to ERROR. Any other
			// ordinal throws MissingStateException, so a new category value needs its own branch
			// here.
			int ordinal = blacklistentrydto.category.ordinal();
			Severity severity;
			if (ordinal == 0) {
				severity = Severity.INFO;
			} else if (ordinal == 1) {
				severity = Severity.WARNING;
			} else if (ordinal == 2) {
				severity = Severity.ERROR;
			} else {
				throw new MissingStateException();
			}
			entryList.add(new BlackListEntry(severity, blacklistentrydto.text, blacklistentrydto.href));
		}
		// activeDevice and contractHolder may be null here and are passed on unchanged.
		return new ServiceMessage(domainrevision, entryList, activeDevice, contractHolder);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			AppStartResponsePayloadDto appstartresponsepayloaddto;
			if (obj instanceof AppStartResponsePayloadDto) {
				// All four fields must match through Checks.areEqual; a mismatch falls through to
				// the final false.
				if (Checks.areEqual(revision, (appstartresponsepayloaddto = (AppStartResponsePayloadDto) obj).revision) && Checks.areEqual(blackList, appstartresponsepayloaddto.blackList) && Checks.areEqual(activeDevice, appstartresponsepayloaddto.activeDevice) &&
					Checks.areEqual(contractHolder, appstartresponsepayloaddto.contractHolder)) {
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
		int j = revision.hashCode();
		int i = blackList.hashCode();
		Boolean active = activeDevice;
		// Folds the fields as ((revision * 31 + blackList) * 31 + activeDevice) * 31 +
		// contractHolder, using 0 for a null optional field.
		i = ((j * 31 + i) * 31 + (active == null ? 0 : active.hashCode())) * 31;
		String s;
		if ((s = contractHolder) == null) {
			j = 0;
		} else {
			j = s.hashCode();
		}
		return i + j;
	}

	@Override
	public final String toString() {
		return new StringBuilder(StringLookup.get(1755)).append(revision).append(", blackList=").append(blackList).append(", activeDevice=").append(activeDevice).append(", contractHolder=").append(contractHolder).append(")").toString();
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public final KSerializer[] childSerializers() {
			// The order matches the descriptor indexes: revision, the shared list serializer, then
			// a nullable boolean and a nullable string for the two optional elements.
			return new KSerializer[] {
				RevisionDto.$serializer.INSTANCE, serializers[1], ResultUtil.nullable(BooleanSerializer.INSTANCE), ResultUtil.nullable(StringSerializer.INSTANCE)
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
		public final AppStartResponsePayloadDto deserialize(Decoder decoder) {
			Checks.checkParameter(decoder, "decoder");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeDecoder compositedecoder = decoder.a(serialdescriptor);
			KSerializer fieldSerializers[] = AppStartResponsePayloadDto.serializers;
			RevisionDto revision = null;
			List blackList = null;
			Boolean activeDevice = null;
			String contractHolder = null;
			boolean reading = true;
			int seen = 0;
			// The loop ends when decodeElementIndex returns -1; any index outside 0 to 3 throws
			// UnknownFieldException.
			do {
				if (reading) {
					int index;
					if ((index = compositedecoder.decodeElementIndex(serialdescriptor)) != -1) {
						switch (index) {
							default:
								throw new UnknownFieldException(index);
							case 0:
								revision = (RevisionDto) compositedecoder.decodeSerializableElement(serialdescriptor, 0, RevisionDto.$serializer.INSTANCE, revision);
								seen |= 1;
								break;
							case 1:
								// blackList is decoded through fieldSerializers[1], the same
								// ListSerializer instance that serialize uses.
								blackList = (List) compositedecoder.decodeSerializableElement(serialdescriptor, 1, fieldSerializers[1], blackList);
								seen |= 2;
								break;
							case 2:
								activeDevice = (Boolean) compositedecoder.decodeNullableSerializableElement(serialdescriptor, 2, BooleanSerializer.INSTANCE, activeDevice);
								seen |= 4;
								break;
							case 3:
								contractHolder = (String) compositedecoder.decodeNullableSerializableElement(serialdescriptor, 3, StringSerializer.INSTANCE, contractHolder);
								seen |= 8;
								break;
						}
					} else {
						reading = false;
					}
				} else {
					compositedecoder.endStructure(serialdescriptor);
					return new AppStartResponsePayloadDto(seen, revision, blackList, activeDevice, contractHolder);
				}
			} while (true);
		}

		public final void serialize(Encoder encoder, AppStartResponsePayloadDto value) {
			Checks.checkParameter(encoder, "encoder");
			Checks.checkParameter(value, "value");
			SerialDescriptor serialdescriptor = descriptor;
			CompositeEncoder compositeencoder = encoder.a(serialdescriptor);
			Companion companion = AppStartResponsePayloadDto.Companion;
			StructureEncoder structureencoder = (StructureEncoder) compositeencoder;
			structureencoder.encodeSerializableElement(serialdescriptor, 0, RevisionDto.$serializer.INSTANCE, value.revision);
			structureencoder.encodeSerializableElement(serialdescriptor, 1, AppStartResponsePayloadDto.serializers[1], value.blackList);
			// Each optional element is written only when it is non-null or when
			// shouldEncodeElementDefault asks for defaults.
			if (structureencoder.shouldEncodeElementDefault(serialdescriptor) || value.activeDevice != null) {
				structureencoder.encodeNullableSerializableElement(serialdescriptor, 2, BooleanSerializer.INSTANCE, value.activeDevice);
			}
			if (structureencoder.shouldEncodeElementDefault(serialdescriptor) || value.contractHolder != null) {
				structureencoder.encodeNullableSerializableElement(serialdescriptor, 3, StringSerializer.INSTANCE, value.contractHolder);
			}
			compositeencoder.endStructure(serialdescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (AppStartResponsePayloadDto) obj);
		}

		private $serializer() {}

		static {
			INSTANCE = new $serializer();
			// Declares four elements. The two flagged true are the ones the constructor leaves out
			// of its mask 3 check.
			PluginDescriptor plugindescriptor = new PluginDescriptor((StringLookup.get(769)), INSTANCE, 4);
			plugindescriptor.addElement("revision", false);
			plugindescriptor.addElement("blackList", false);
			plugindescriptor.addElement("activeDevice", true);
			plugindescriptor.addElement("contractHolder", true);
			descriptor = plugindescriptor;
		}
	}

	public static final class Companion {

		public final KSerializer serializer() {
			return AppStartResponsePayloadDto.$serializer.INSTANCE;
		}
	}

}
