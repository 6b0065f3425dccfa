/*
 * Holds one entry of an action history response and converts it to and from kotlinx.serialization
 * form through the nested $serializer. Decoding reads elements by index in any order and records
 * each element it sees as bit 1<<index in an int mask. It then hands that mask to the constructor,
 * which rejects the object when a required element is absent and nulls out optional ones that were
 * never read. Encoding writes the twelve elements in descriptor order and skips the four optional
 * ones when null unless the encoder asks for defaults. fieldSerializers is shared by
 * childSerializers, deserialize and serialize, so all three use the same enum and list
 * serializers.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.ActionCategoryDto;
import app.syleren.AuthorizationStateDto;
import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.HashUtil;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.PluginDescriptor;
import app.syleren.ResultUtil;
import app.syleren.SerializerDefaults;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class ActionDto {
    /**
     * Singleton through which callers obtain $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slots 1, 4 and 6 (authorization state, category and
     * message table) hold a serializer; the others are null because their serializers are chosen
     * inline where used. The array must stay aligned with the descriptor's element order, since
     * every access is by index.
     */
    public static final KSerializer[] fieldSerializers = {null, AuthorizationStateDto.Companion.serializer(), null, null,
            ActionCategoryDto.Companion.serializer(), null,
            new ListSerializer(MessageTableEntryDto.$serializer.INSTANCE, 0), null, null, null, null, null};
    public final String authId;
    public final AuthorizationStateDto authorizationState;
    public final String executionTime;
    public final String headline;
    public final ActionCategoryDto category;
    public final String messageText;
    /**
     * Raw List of MessageTableEntryDto, as produced by the list serializer in fieldSerializers[6];
     * null when the element was absent.
     */
    public final List messageTable;
    public final String serviceProvider;
    public final boolean pricing;
    public final String accountId;
    public final DeviceGroupDto deviceGroup;
    public final DeviceDto device;

    /**
     * Takes the presence mask built by deserialize, where bit 1<<i is set when element i was read.
     * 0x59f equals 1439 and covers bits 0-4, 7, 8 and 10, the eight elements the descriptor marks
     * as not optional. For example, a payload without headline leaves bit 3 clear, so mask & 0x59f
     * is 0x597, the check fails and throwMissingFields reports the gap through the descriptor.
     */
    public ActionDto(int mask, String authId, AuthorizationStateDto authorizationState, String executionTime,
            String headline, ActionCategoryDto category, String messageText, List messageTable,
            String serviceProvider, boolean pricing, String accountId, DeviceGroupDto deviceGroup, DeviceDto device) {
        // all required fields must be present
        if (1439 != (mask & 0x59f)) {
            ListFactory.throwMissingFields(mask, 1439, $serializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly so no object is built from an incomplete mask even if
            // throwMissingFields returned.
            throw null;
        }
        this.authId = authId;
        this.authorizationState = authorizationState;
        this.executionTime = executionTime;
        this.headline = headline;
        this.category = category;
        // Each optional field has its own bit. When the bit is clear the stored value is null
        // whatever was passed, so an absent element always reads as null.
        if ((mask & 0x20) == 0) {
            this.messageText = null;
        } else {
            this.messageText = messageText;
        }
        if ((mask & 0x40) == 0) {
            this.messageTable = null;
        } else {
            this.messageTable = messageTable;
        }
        this.serviceProvider = serviceProvider;
        // Required primitive; the mask check guarantees it was decoded rather than left at
        // deserialize's false default.
        this.pricing = pricing;
        if ((mask & 0x200) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        this.deviceGroup = deviceGroup;
        if ((mask & 0x800) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, the same order equals compares
     * them. Required fields are dereferenced directly, while the four optional ones contribute 0
     * when null. pricing adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
     * deviceGroup enters only through its name, which is also the only thing DeviceGroupDto.equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int result = authId.hashCode() * 31;
        result = (authorizationState.hashCode() + result) * 31;
        result = HashUtil.combine(executionTime, result, 31);
        result = HashUtil.combine(headline, result, 31);
        result = (category.hashCode() + result) * 31;
        result = (result + (messageText == null ? 0 : messageText.hashCode())) * 31;
        result = (result + (messageTable == null ? 0 : messageTable.hashCode())) * 31;
        result = (HashUtil.combine(serviceProvider, result, 31) + (pricing ? 1231 : 1237)) * 31;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        result = HashUtil.combine(deviceGroup.name, result, 31);
        return result + (device != null ? device.hashCode() : 0);
    }

    /**
     * Enum fields are compared by identity and everything else with Checks.areEqual, returning
     * false at the first difference. A payload that sent an explicit null for an optional element
     * and one that omitted it produce equal objects, since both store null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionDto)) {
            return false;
        }
        ActionDto other = (ActionDto) o;
        if (!Checks.areEqual(authId, other.authId)) {
            return false;
        }
        if (authorizationState != other.authorizationState) {
            return false;
        }
        if (!Checks.areEqual(executionTime, other.executionTime)) {
            return false;
        }
        if (!Checks.areEqual(headline, other.headline)) {
            return false;
        }
        if (category != other.category) {
            return false;
        }
        if (!Checks.areEqual(messageText, other.messageText)) {
            return false;
        }
        if (!Checks.areEqual(messageTable, other.messageTable)) {
            return false;
        }
        if (!Checks.areEqual(serviceProvider, other.serviceProvider)) {
            return false;
        }
        if (pricing != other.pricing) {
            return false;
        }
        if (!Checks.areEqual(accountId, other.accountId)) {
            return false;
        }
        if (!Checks.areEqual(deviceGroup, other.deviceGroup)) {
            return false;
        }
        if (!Checks.areEqual(device, other.device)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from a prefix fetched from StringLookup, then appends each field as name=value
     * separated by commas and closes with a parenthesis. Absent optional fields print as null.
     */
    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(2889)).append(authId).append(", authorizationState=")
                .append(authorizationState).append(", executionTime=").append(executionTime).append(", headline=")
                .append(headline).append(", category=").append(category).append(", messageText=")
                .append(messageText).append(", messageTable=").append(messageTable).append(", serviceProvider=")
                .append(serviceProvider).append(", pricing=").append(pricing).append(", accountId=")
                .append(accountId).append(", deviceGroup=").append(deviceGroup).append(", device=").append(device)
                .append(")").toString();
    }

    /**
     * Stateless singleton; every call shares the static descriptor built once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares twelve elements. The order of the addElement calls fixes each index used by
            // childSerializers, deserialize, serialize and the constructor's mask bits, and the
            // second argument marks an element optional.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.get(141), INSTANCE, 12);
            pluginDescriptor.addElement("authId", false);
            // The wire name is spelled authorisationState while the Java field is
            // authorizationState. Payload keys follow this descriptor name, so renaming the field
            // leaves the format alone but changing this string does not.
            pluginDescriptor.addElement("authorisationState", false);
            pluginDescriptor.addElement("executionTime", false);
            pluginDescriptor.addElement("headline", false);
            pluginDescriptor.addElement("category", false);
            pluginDescriptor.addElement("messageText", true);
            pluginDescriptor.addElement("messageTable", true);
            pluginDescriptor.addElement("serviceProvider", false);
            pluginDescriptor.addElement("pricing", false);
            pluginDescriptor.addElement("accountId", true);
            pluginDescriptor.addElement("deviceGroup", false);
            pluginDescriptor.addElement("device", true);
            descriptor = pluginDescriptor;
        }

        /**
         * Returns one serializer per element in index order. The optional elements are wrapped
         * with ResultUtil.nullable, matching the nullable decode and encode calls used for those
         * indices.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = ActionDto.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer authorizationStateSerializer = serializers[1];
            KSerializer categorySerializer = serializers[4];
            KSerializer messageTextSerializer = ResultUtil.nullable(stringSerializer);
            KSerializer messageTableSerializer = ResultUtil.nullable(serializers[6]);
            KSerializer accountIdSerializer = ResultUtil.nullable(stringSerializer);
            KSerializer deviceSerializer = ResultUtil.nullable(DeviceDto.$serializer.INSTANCE);
            return new KSerializer[]{stringSerializer, authorizationStateSerializer, stringSerializer, stringSerializer,
                    categorySerializer, messageTextSerializer, messageTableSerializer, stringSerializer,
                    BooleanSerializer.INSTANCE, accountIdSerializer, DeviceGroupDto.$serializer.INSTANCE,
                    deviceSerializer};
        }

        /**
         * Reads elements in whatever order the decoder reports them until decodeElementIndex
         * returns -1, the end-of-structure marker. Each case stores the value and sets bit
         * 1<<index. For example, reading only indices 0-4, 7, 8 and 10 yields mask 0x59f, and the
         * object is built with the four optional fields null. Any index outside 0-11 throws
         * ValidationException. Checking that required elements are present is left to the
         * constructor.
         */
        @Override
        public final ActionDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ActionDto.fieldSerializers;
            // Locals start at null or false, so an element never read is passed as null or false.
            // The mask, not these defaults, decides whether that is accepted.
            String accountId = null;
            DeviceDto device = null;
            DeviceGroupDto deviceGroup = null;
            String authId = null;
            AuthorizationStateDto authorizationState = null;
            String executionTime = null;
            String headline = null;
            ActionCategoryDto category = null;
            String messageText = null;
            List messageTable = null;
            String serviceProvider = null;
            int mask = 0;
            boolean pricing = false;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        authId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current value is passed in as the previous value, so a repeated
                        // element is decoded with what came before. Setting the bit again has no
                        // effect because it is an OR.
                        authorizationState = (AuthorizationStateDto) input.decodeSerializableElement(descriptor, 1,
                                serializers[1], authorizationState);
                        mask |= 2;
                        break;
                    case 2:
                        executionTime = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        // continue and break act the same in this switch: break leaves only the
                        // switch, so both return to the loop head.
                        continue;
                    case 3:
                        headline = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        category = (ActionCategoryDto) input.decodeSerializableElement(descriptor, 4, serializers[4],
                                category);
                        mask |= 0x10;
                        break;
                    case 5:
                        messageText = (String) input.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, messageText);
                        mask |= 0x20;
                        break;
                    case 6:
                        messageTable = (List) input.decodeNullableSerializableElement(descriptor, 6, serializers[6],
                                messageTable);
                        mask |= 0x40;
                        break;
                    case 7:
                        serviceProvider = input.decodeStringElement(descriptor, 7);
                        mask |= 0x80;
                        continue;
                    case 8:
                        pricing = input.decodeBooleanElement(descriptor, 8);
                        mask |= 0x100;
                        continue;
                    case 9:
                        accountId = (String) input.decodeNullableSerializableElement(descriptor, 9,
                                StringSerializer.INSTANCE, accountId);
                        mask |= 0x200;
                        break;
                    case 10:
                        deviceGroup = (DeviceGroupDto) input.decodeSerializableElement(descriptor, 10,
                                DeviceGroupDto.$serializer.INSTANCE, deviceGroup);
                        mask |= 0x400;
                        break;
                    case 11:
                        device = (DeviceDto) input.decodeNullableSerializableElement(descriptor, 11,
                                DeviceDto.$serializer.INSTANCE, device);
                        mask |= 0x800;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            // Closes the structure opened by beginStructure once the loop has consumed every
            // element, before the object is built.
            input.endStructure(descriptor);
            return new ActionDto(mask, authId, authorizationState, executionTime, headline, category, messageText,
                    messageTable, serviceProvider, pricing, accountId, deviceGroup, device);
        }

        /**
         * Writes the required elements unconditionally in index order. Each optional element is
         * written only when shouldEncodeElementDefault returns true or its value is non-null. With
         * the default encoder settings, a null messageText, messageTable, accountId or device is
         * therefore left out and decodes back as null through the constructor's mask handling.
         */
        public final void serialize(Encoder encoder, ActionDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredEncoder output = encoder.beginStructure(descriptor);
            // Every element write goes through the structure returned by beginStructure, cast to
            // ElementEncoder.
            ElementEncoder elementEncoder = (ElementEncoder) output;
            elementEncoder.encodeStringElement(descriptor, 0, value.authId);
            KSerializer[] serializers = ActionDto.fieldSerializers;
            elementEncoder.encodeSerializableElement(descriptor, 1, serializers[1], value.authorizationState);
            elementEncoder.encodeStringElement(descriptor, 2, value.executionTime);
            elementEncoder.encodeStringElement(descriptor, 3, value.headline);
            elementEncoder.encodeSerializableElement(descriptor, 4, serializers[4], value.category);
            boolean encodeMessageText = elementEncoder.shouldEncodeElementDefault(descriptor);
            String messageText = value.messageText;
            if (encodeMessageText || messageText != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, messageText);
            }
            boolean encodeMessageTable = elementEncoder.shouldEncodeElementDefault(descriptor);
            List messageTable = value.messageTable;
            if (encodeMessageTable || messageTable != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 6, serializers[6], messageTable);
            }
            elementEncoder.encodeStringElement(descriptor, 7, value.serviceProvider);
            elementEncoder.encodeBooleanElement(descriptor, 8, value.pricing);
            boolean encodeAccountId = elementEncoder.shouldEncodeElementDefault(descriptor);
            String accountId = value.accountId;
            if (encodeAccountId || accountId != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, accountId);
            }
            elementEncoder.encodeSerializableElement(descriptor, 10, DeviceGroupDto.$serializer.INSTANCE,
                    value.deviceGroup);
            boolean encodeDevice = elementEncoder.shouldEncodeElementDefault(descriptor);
            DeviceDto device = value.device;
            if (encodeDevice || device != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 11, DeviceDto.$serializer.INSTANCE,
                        device);
            }
            output.endStructure(descriptor);
        }

        /**
         * ActionDto has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY;
        }

        /**
         * Untyped entry point required by the interface; it casts and delegates, so an argument
         * that is not an ActionDto fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ActionDto) o);
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
