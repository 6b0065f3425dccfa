/*
 * Wraps a list of device groups, converts it through kotlinx.serialization and turns it into
 * domain objects. The nested serializer handles one required element, deviceGroups, through a
 * ListSerializer of DeviceGroupDto, which passes each device on to DeviceDto's serializer.
 * toDeviceGroupList walks the decoded groups and their devices, builds a Device for each DeviceDto
 * and a DeviceGroup for each group, and wraps the result in a DeviceGroupList. Group and device
 * order are kept.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouplistquery;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CollectionUtils;
import app.syleren.DeviceGroupList;
import app.syleren.DeviceOs;
import app.syleren.DeviceOsDto;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.MissingStateException;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.PrimitiveEncoder;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class DeviceGroupListQueryPayloadResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * A single serializer slot for the deviceGroups element, reused by childSerializers,
     * deserialize and serialize.
     */
    public static final KSerializer[] serializers = {new ListSerializer(DeviceGroupDto.$serializer.INSTANCE, 0)};
    public final List deviceGroups;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2853), INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("deviceGroups", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{DeviceGroupListQueryPayloadResponseDto.serializers[0]};
        }

        @Override
        public final DeviceGroupListQueryPayloadResponseDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = DeviceGroupListQueryPayloadResponseDto.serializers;
            List list = null;
            int i = 0;
            boolean reading = true;
            while (reading) {
                // Index 0 is the only valid element; -1 ends the loop, any other index raises
                // ValidationException, and i becomes 1 once deviceGroups has been read.
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    throw new ValidationException(index);
                }
                list = (List) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], list);
                i = 1;
            }
            structuredDecoder.endStructure(serialDescriptor);
            // If deviceGroups never appeared, i stays 0 and the constructor rejects it.
            return new DeviceGroupListQueryPayloadResponseDto(i, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceGroupListQueryPayloadResponseDto deviceGroupListQueryPayloadResponseDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(deviceGroupListQueryPayloadResponseDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // deviceGroups is required and always written, through a cast that assumes the
            // structured encoder is also a PrimitiveEncoder.
            StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            ((PrimitiveEncoder) structuredEncoder).encodeSerializableElement(serialDescriptor, 0, DeviceGroupListQueryPayloadResponseDto.serializers[0], deviceGroupListQueryPayloadResponseDto.deviceGroups);
            structuredEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceGroupListQueryPayloadResponseDto) obj);
        }
    }

    /**
     * Bit 1 must be set; otherwise throwMissingField receives the mask and the descriptor, and
     * throw null stops construction.
     */
    public DeviceGroupListQueryPayloadResponseDto(int i, List deviceGroups) {
        if (1 != (i & 1)) {
            ListFactory.throwMissingField(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceGroups = deviceGroups;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeviceGroupListQueryPayloadResponseDto) && Checks.areEqual(this.deviceGroups, ((DeviceGroupListQueryPayloadResponseDto) obj).deviceGroups);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, which matches equals, since that compares only deviceGroups.
        return this.deviceGroups.hashCode();
    }

    /**
     * Builds the domain objects in one pass: each DeviceGroupDto becomes a DeviceGroup with its
     * fields copied and its devices converted one by one, in list order. Both lists are presized
     * through CollectionUtils.collectionSizeOrDefault with 10 passed as the fallback.
     */
    public final DeviceGroupList toDeviceGroupList() {
        Iterable iterable = this.deviceGroups;
        ArrayList groupList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            DeviceGroupDto deviceGroupDto = (DeviceGroupDto) it.next();
            // readOnly is boxed to Boolean before it is passed to the DeviceGroup constructor, as
            // activeDevice is for Device.
            Boolean readOnly = deviceGroupDto.readOnly;
            Iterable<DeviceDto> devices = deviceGroupDto.devices;
            ArrayList deviceList = new ArrayList(CollectionUtils.collectionSizeOrDefault(devices, 10));
            for (DeviceDto deviceDto : devices) {
                Object deviceCompanion = Device.Companion;
                DeviceOsDto deviceOsDto = deviceDto.deviceOs;
                // Maps the transport OS value onto the domain OS value
                DeviceOs deviceOs;
                // A null deviceOs stays null, ordinal 0 maps to IOS and ordinal 1 to ANDROID, and
                // any other ordinal throws MissingStateException, so a new DeviceOsDto constant
                // also needs a branch here.
                if (deviceOsDto != null) {
                    int ordinal = deviceOsDto.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new MissingStateException();
                        }
                        deviceOs = DeviceOs.ANDROID;
                    } else {
                        deviceOs = DeviceOs.IOS;
                    }
                } else {
                    deviceOs = null;
                }
                Boolean activeDevice = deviceDto.activeDevice;
                // Manufacturer, model, deviceId and deviceAlias are copied unchanged, and the
                // Device arguments that have no DTO source are passed as null.
                deviceList.add(new Device(deviceOs, deviceDto.publicManufacturer, deviceDto.publicModel, null, null, deviceDto.deviceId, deviceDto.deviceAlias, null, activeDevice, 152));
            }
            Object deviceGroupCompanion = DeviceGroup.Companion;
            // Group fields are copied as they are, together with the converted device list.
            groupList.add(new DeviceGroup(deviceGroupDto.deviceGroupId, deviceGroupDto.name, readOnly, deviceGroupDto.iconId, deviceGroupDto.colorId, deviceList));
        }
        return new DeviceGroupList(groupList);
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup, followed by the group list and a closing
        // parenthesis.
        return StringLookup.get(451) + this.deviceGroups + ")";
    }
}
