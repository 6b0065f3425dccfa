package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry;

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
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptyList;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.HashCodes;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ProcessedTanDetail;
import app.syleren.ResultUtil;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;
import app.syleren.Visualization;
import app.syleren.VisualizationDetail;

public final class AuthorizationDto {
    /**
     * Nullable but still required: the key must be present, though its value may be null.
     */
    public final String approvalButtonText;
    public final String authId;
    public final String creationTime;
    public final String resourceId;
    public final String serviceProviderId;
    public final VisualizationDto visualization;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return AuthorizationDto.$serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built in the order authId, creationTime, visualization, approvalButtonText,
        // resourceId, serviceProviderId, with HashCodes.combine handling the creationTime and
        // resourceId steps.
        int result = this.authId.hashCode() * 31;
        int result2 = HashCodes.combine(this.creationTime, result, 31);
        int result3 = (this.visualization.hashCode() + result2) * 31;
        String str = this.approvalButtonText;
        // A null button text adds 0, consistent with equals treating two nulls as equal.
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        int result5 = HashCodes.combine(this.resourceId, result4, 31);
        return this.serviceProviderId.hashCode() + result5;
    }

    @Override
    public final String toString() {
        // The prefix text comes from StringLookup; the last field and the closing parenthesis are
        // handed to StringBuilders.build together with the builder.
        return StringBuilders.build(new StringBuilder(StringLookup.get(915)).append(this.authId).append(", creationTime=").append(this.creationTime).append(", visualization=").append(this.visualization).append(", approvalButtonText=").append(this.approvalButtonText).append(", resourceId=").append(this.resourceId).append(", serviceProviderId="), this.serviceProviderId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizationDto)) {
            return false;
        }
        // Compares all six fields through Checks.areEqual, the same set that hashCode uses.
        if (!Checks.areEqual(this.authId, ((AuthorizationDto) other).authId) || !Checks.areEqual(this.creationTime, ((AuthorizationDto) other).creationTime) || !Checks.areEqual(this.visualization, ((AuthorizationDto) other).visualization) || !Checks.areEqual(this.approvalButtonText, ((AuthorizationDto) other).approvalButtonText) || !Checks.areEqual(this.resourceId, ((AuthorizationDto) other).resourceId) || !Checks.areEqual(this.serviceProviderId, ((AuthorizationDto) other).serviceProviderId)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer pluginGeneratedSerialDescriptor = new $serializer();
            INSTANCE = pluginGeneratedSerialDescriptor;
            // Six elements, all added as required; the order of the addElement calls fixes the
            // indexes 0 to 5 used by serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor(StringLookup.get(1336), pluginGeneratedSerialDescriptor, 6);
            pluginGeneratedSerialDescriptor2.addElement("authId", false);
            pluginGeneratedSerialDescriptor2.addElement("creationTime", false);
            // Here the wire keys differ from the field names: visu for visualization and
            // ressourceId for resourceId. Renaming the Java fields leaves the JSON unchanged, but
            // editing these strings changes it.
            pluginGeneratedSerialDescriptor2.addElement("visu", false);
            pluginGeneratedSerialDescriptor2.addElement("approvalButtonText", false);
            pluginGeneratedSerialDescriptor2.addElement("ressourceId", false);
            pluginGeneratedSerialDescriptor2.addElement("serviceProviderId", false);
            descriptor = pluginGeneratedSerialDescriptor2;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer kSerializer = StringSerializer.INSTANCE;
            KSerializer kSerializer2 = ResultUtil.nullable(kSerializer);
            // One String serializer instance fills the four plain string slots; only index 3, the
            // button text, uses the nullable wrapper.
            return new KSerializer[]{kSerializer, kSerializer, VisualizationDto.$serializer.INSTANCE, kSerializer2, kSerializer, kSerializer};
        }

        public final void serialize(Encoder encoder, AuthorizationDto authorizationDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(authorizationDto, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            StructureEncoder structureEncoder = (StructureEncoder) output;
            structureEncoder.encodeStringElement(serialDesc, 0, authorizationDto.authId);
            structureEncoder.encodeStringElement(serialDesc, 1, authorizationDto.creationTime);
            structureEncoder.encodeSerializableElement(serialDesc, 2, VisualizationDto.$serializer.INSTANCE, authorizationDto.visualization);
            // The button text is always written, as an explicit null when it has no value, because
            // the element is required.
            structureEncoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, authorizationDto.approvalButtonText);
            structureEncoder.encodeStringElement(serialDesc, 4, authorizationDto.resourceId);
            structureEncoder.encodeStringElement(serialDesc, 5, authorizationDto.serviceProviderId);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthorizationDto) value);
        }

        @Override
        public final AuthorizationDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int bitMask0 = 0;
            String decodeAuthId = null;
            String decodeCreationTime = null;
            VisualizationDto decodeVisualization = null;
            String decodeApprovalButtonText = null;
            String decodeResourceId = null;
            String decodeServiceProviderId = null;
            boolean done = false;
            while (!done) {
                int index = input.decodeElementIndex(desc);
                // Each case ends with continue, which restarts the while loop; case -1 sets done
                // so the loop stops after the last element.
                switch (index) {
                    case -1:
                        done = true;
                        continue;
                    case 0:
                        decodeAuthId = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        continue;
                    case 1:
                        decodeCreationTime = input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        continue;
                    case 2:
                        // The previous value is passed in so that a repeated visu key is decoded
                        // against the earlier result.
                        decodeVisualization = (VisualizationDto) input.decodeSerializableElement(desc, 2, VisualizationDto.$serializer.INSTANCE, decodeVisualization);
                        bitMask0 |= 4;
                        continue;
                    case 3:
                        decodeApprovalButtonText = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, decodeApprovalButtonText);
                        bitMask0 |= 8;
                        continue;
                    case 4:
                        decodeResourceId = input.decodeStringElement(desc, 4);
                        bitMask0 |= 16;
                        continue;
                    case 5:
                        decodeServiceProviderId = input.decodeStringElement(desc, 5);
                        bitMask0 |= 32;
                        continue;
                    default:
                        // Any index outside 0..5 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // A complete object arrives with mask 63 (1+2+4+8+16+32); any lower mask fails in the
            // constructor.
            return new AuthorizationDto(bitMask0, decodeAuthId, decodeCreationTime, decodeVisualization, decodeApprovalButtonText, decodeResourceId, decodeServiceProviderId);
        }
    }

    public final ProcessedTanDetail toDomainAuthorization() {
        List<VisualizationDetailDto> list = this.visualization.details;
        List list2 = null;
        // A null details list ends up as EmptyList.INSTANCE, while an empty one becomes a new
        // empty ArrayList; either way the Visualization never receives null.
        if (list != null) {
            // The target list is sized from the source before copying, and each detail keeps only
            // its label and value.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator<VisualizationDetailDto> it = list.iterator();
            while (it.hasNext()) {
                VisualizationDetailDto visuDetails = it.next();
                arrayList.add(new VisualizationDetail(visuDetails.label, visuDetails.value));
            }
            list2 = (List) arrayList;
        }
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        // The arguments follow the field declaration order, and the rebuilt Visualization takes
        // the headline unchanged.
        return new ProcessedTanDetail(this.authId, this.creationTime, new Visualization(this.visualization.headline, list2), this.approvalButtonText, this.resourceId, this.serviceProviderId);
    }

    public AuthorizationDto(int i, String str, String str2, VisualizationDto visualizationDto, String str3, String str4, String str5) {
        // All six bits are required. For example, mask 55 (binary 110111) lacks bit 8, the button
        // text, so 55 & 63 != 63 and the call throws, even though that value could itself have
        // been null.
        if (63 != (i & 63)) {
            // throwMissingFieldException always throws
            ListFactory.throwMissingFieldException(i, 63, $serializer.INSTANCE.getDescriptor());
            // Never reached; it marks the branch as ending, so the final fields need no assignment
            // on this path.
            throw null;
        }
        this.authId = str;
        this.creationTime = str2;
        this.visualization = visualizationDto;
        this.approvalButtonText = str3;
        this.resourceId = str4;
        this.serviceProviderId = str5;
    }
}
