package com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.ActionHistoryResult;
import app.syleren.Checks;
import app.syleren.CollectionUtils;
import app.syleren.DeviceOs;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.LabeledPair;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.MessageSeverity;
import app.syleren.MissingStateException;
import app.syleren.PendingAction;
import app.syleren.PluginDescriptor;
import app.syleren.ResultUtil;
import app.syleren.SerializerDefaults;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class ActionHistoryQueryResponsePayloadDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the list serializer for actions; slot 1 is null because following uses
     * StringSerializer directly.
     */
    public static final KSerializer[] fieldSerializers = {new ListSerializer(ActionDto.$serializer.INSTANCE, 0), null};
    public final List actions;
    /**
     * Optional; null when the element was absent or decoded as null, and passed unchanged into
     * ActionHistoryResult.
     */
    public final String following;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: actions at index 0 (required, mask bit 1) and following at index 1
            // (optional, mask bit 2).
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.get(1377), INSTANCE, 2);
            pluginDescriptor.addElement("actions", false);
            pluginDescriptor.addElement("following", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{fieldSerializers[0], ResultUtil.nullable(StringSerializer.INSTANCE)};
        }

        /**
         * Loops until decodeElementIndex returns -1. Index 0 sets bit 1, index 1 sets bit 2, and
         * any other index throws ValidationException. A payload carrying only following gives mask
         * 2, which fails the constructor's required check.
         */
        @Override
        public final ActionHistoryQueryResponsePayloadDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = fieldSerializers;
            List list = null;
            String str = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new ValidationException(index);
                    }
                    str = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor takes following before the list, the reverse of the field order.
            return new ActionHistoryQueryResponsePayloadDto(mask, str, list);
        }

        /**
         * actions is always written; following is written when it is non-null or when
         * shouldEncodeElementDefault returns true.
         */
        public final void serialize(Encoder encoder, ActionHistoryQueryResponsePayloadDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer actionsSerializer = fieldSerializers[0];
            ElementEncoder elementEncoder = (ElementEncoder) output;
            elementEncoder.encodeSerializableElement(serialDescriptor, 0, actionsSerializer, value.actions);
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || value.following != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.following);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ActionHistoryQueryResponsePayloadDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY;
        }

        private $serializer() {
        }
    }

    /**
     * Only bit 1 (actions) is required. Mask 3 keeps both values, mask 1 sets following to null
     * regardless of str, and mask 0 or 2 goes to throwMissingFields.
     */
    public ActionHistoryQueryResponsePayloadDto(int i, String str, List list) {
        if (1 != (i & 1)) {
            ListFactory.throwMissingFields(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.actions = list;
        if ((i & 2) == 0) {
            this.following = null;
        } else {
            this.following = str;
        }
    }

    /**
     * Produces one PendingAction per ActionDto in list order; an empty actions list yields an
     * empty result list. The mappings below depend on enum constant declaration order. Any ordinal
     * outside the handled range throws MissingStateException, so adding a constant to one of the
     * DTO enums without extending these branches makes the whole conversion fail.
     */
    public final ActionHistoryResult toDomain() {
        Iterable iterable = (Iterable) this.actions;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOf(iterable, 10));
        for (ActionDto actionDto : (Iterable<ActionDto>) iterable) {
            // Authorization state ordinal 0 maps to state 1 and ordinal 1 maps to state 2.
            int stateOrdinal = actionDto.authorizationState.ordinal();
            int state = 1;
            if (stateOrdinal != 0) {
                if (stateOrdinal != 1) {
                    throw new MissingStateException();
                }
                state = 2;
            }
            // Category ordinals 0, 1 and 2 map to INFO, WARNING and ERROR.
            int categoryOrdinal = actionDto.category.ordinal();
            MessageSeverity messageSeverity;
            if (categoryOrdinal != 0) {
                if (categoryOrdinal != 1) {
                    if (categoryOrdinal != 2) {
                        throw new MissingStateException();
                    }
                    messageSeverity = MessageSeverity.ERROR;
                } else {
                    messageSeverity = MessageSeverity.WARNING;
                }
            } else {
                messageSeverity = MessageSeverity.INFO;
            }
            Device domainDevice = null;
            List messageTable = actionDto.messageTable;
            // Stays null when the DTO has no message table, so the domain action receives null
            // rather than an empty list. Otherwise each entry becomes a LabeledPair of label and
            // value, in the same order.
            ArrayList entries = null;
            if (messageTable != null) {
                Iterable entryIterable = (Iterable) messageTable;
                entries = new ArrayList<>(CollectionUtils.sizeOf(entryIterable, 10));
                for (MessageTableEntryDto messageTableEntryDto : (Iterable<MessageTableEntryDto>) entryIterable) {
                    entries.add(new LabeledPair(messageTableEntryDto.label, messageTableEntryDto.value));
                }
            }
            // Only the group's name is carried into the domain object.
            String str = actionDto.deviceGroup.name;
            DeviceDto device = actionDto.device;
            if (device != null) {
                Object companion = Device.Companion;
                // Device OS ordinal 0 becomes IOS and ordinal 1 becomes ANDROID; when the DTO has
                // no device, domainDevice stays null.
                int osOrdinal = device.deviceOs.ordinal();
                DeviceOs deviceOs;
                if (osOrdinal != 0) {
                    if (osOrdinal != 1) {
                        throw new MissingStateException();
                    }
                    deviceOs = DeviceOs.ANDROID;
                } else {
                    deviceOs = DeviceOs.IOS;
                }
                domainDevice = new Device(deviceOs, device.manufacturer, device.model, device.device,
                        device.deviceOsVersion, device.deviceId, device.deviceAlias, device.notificationId, null, 256);
            }
            arrayList.add(new PendingAction(actionDto.authId, state, actionDto.executionTime, actionDto.headline,
                    messageSeverity, actionDto.messageText, entries, actionDto.serviceProvider, actionDto.pricing,
                    actionDto.accountId, str, domainDevice));
        }
        // following is passed through unchanged alongside the mapped list.
        return new ActionHistoryResult(this.following, arrayList);
    }

    /**
     * Compares the actions lists, which compare ActionDto elements in order under the List
     * contract, and then following.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionHistoryQueryResponsePayloadDto)) {
            return false;
        }
        ActionHistoryQueryResponsePayloadDto actionHistoryQueryResponsePayloadDto = (ActionHistoryQueryResponsePayloadDto) other;
        return Checks.areEqual(this.actions, actionHistoryQueryResponsePayloadDto.actions) && Checks.areEqual(this.following, actionHistoryQueryResponsePayloadDto.following);
    }

    /**
     * The actions hash times 31, plus the hash of following or 0 when it is null. For example, an
     * empty list (hash 1 under the List contract) with no following gives 31.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.actions.hashCode() * 31;
        String str = this.following;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    /**
     * Starts from a StringLookup prefix, then appends actions and following, closed with a
     * parenthesis.
     */
    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(295)).append(this.actions).append(", following=").append(this.following).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
