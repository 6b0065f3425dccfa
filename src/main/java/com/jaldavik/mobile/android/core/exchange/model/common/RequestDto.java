/*
 * Wraps one exchange request: the remote app's AppInfoDto, a RequestDataBase payload and an
 * ExchangeMode, with a kotlinx.serialization serializer written out in plugin form. The three
 * elements are named remoteAppInfo, requestData and requestMode on the wire, which differ from the
 * Java field names. Each element goes through its own serializer: the AppInfoDto singleton, the
 * one RequestDataBase.Companion returns, and an EnumValuesSerializer over ExchangeMode.values().
 * All three elements are required when decoding.
 */
package com.jaldavik.mobile.android.core.exchange.model.common;

import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.EnumValuesSerializer;
import app.syleren.PluginSerializer;
import app.syleren.SerializerArrays;
import app.syleren.PluginDescriptor;
import app.syleren.ValidationException;
import app.syleren.ExchangeMode;
import app.syleren.ListFactory;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class RequestDto {
    public final ExchangeMode exchangeMode;
    public final RequestDataBase requestDataDto;
    public final AppInfoDto remoteAppInfoDto;
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<RequestDto> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Indexes: remoteAppInfo 0, requestData 1, requestMode 2, and none is flagged
            // optional.
            PluginDescriptor desc = new PluginDescriptor(StringLookup.get(2831), INSTANCE, 3);
            desc.addElement("remoteAppInfo", false);
            desc.addElement("requestData", false);
            desc.addElement("requestMode", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order matches the descriptor. The enum serializer is built anew on each call
            // here and in deserialize and serialize, always from the same name and
            // ExchangeMode.values().
            return new KSerializer[]{AppInfoDto.$serializer.INSTANCE, RequestDataBase.Companion.serializer(), new EnumValuesSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeMode", ExchangeMode.values())};
        }

        @Override
        public final RequestDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder composite = decoder.beginStructure(serialDescriptor);
            // Locals are typed Object because decodeSerializableElement returns Object, and they
            // are cast after the loop. Each earlier value is passed back as the prior value if its
            // element repeats.
            Object remoteAppInfoDto = null;
            // Bits: remoteAppInfo 1, requestData 2, requestMode 4.
            int seen = 0;
            Object requestDataDto = null;
            Object exchangeMode = null;
            loop0:
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        break loop0;
                    case 0:
                        remoteAppInfoDto = composite.decodeSerializableElement(serialDescriptor, 0, AppInfoDto.$serializer.INSTANCE, remoteAppInfoDto);
                        seen |= 1;
                        continue;
                    case 1:
                        requestDataDto = composite.decodeSerializableElement(serialDescriptor, 1, RequestDataBase.Companion.serializer(), requestDataDto);
                        seen |= 2;
                        continue;
                    case 2:
                        exchangeMode = composite.decodeSerializableElement(serialDescriptor, 2, new EnumValuesSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeMode", ExchangeMode.values()), exchangeMode);
                        seen |= 4;
                        continue;
                    default:
                        // Any index other than -1, 0, 1 or 2 throws ValidationException.
                        throw new ValidationException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // A missing element leaves its local null, and the constructor throws before any field
            // is assigned.
            return new RequestDto(
                    seen,
                    (AppInfoDto) remoteAppInfoDto,
                    (RequestDataBase) requestDataDto,
                    (ExchangeMode) exchangeMode
            );
        }

        public final void serialize(Encoder encoder, RequestDto requestDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(requestDto, "value");
            StructuredEncoder composite = encoder.beginStructure(getDescriptor());
            AppInfoDto.$serializer infoDtoser = AppInfoDto.$serializer.INSTANCE;
            ElementEncoder elementEncoder = (ElementEncoder) composite;
            elementEncoder.encodeSerializableElement(getDescriptor(), 0, infoDtoser, requestDto.remoteAppInfoDto);
            elementEncoder.encodeSerializableElement(getDescriptor(), 1, RequestDataBase.Companion.serializer(), requestDto.requestDataDto);
            // requestMode is written through a fresh EnumValuesSerializer built the same way as
            // the one that decodes it.
            elementEncoder.encodeSerializableElement(getDescriptor(), 2, new EnumValuesSerializer("com.jaldavik.mobile.android.core.exchange.model.common.ExchangeMode", ExchangeMode.values()), requestDto.exchangeMode);
            composite.endStructure(getDescriptor());
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RequestDto) o);
        }
    }

    /**
     * Local constructor: requestDataDto and exchangeMode are null-checked, while remoteAppInfoDto
     * is stored without a check.
     */
    public RequestDto(AppInfoDto remoteAppInfoDto, RequestDataBase requestDataDto, ExchangeMode exchangeMode) {
        Checks.checkParamNotNull(requestDataDto, StringLookup.get(627));
        Checks.checkParamNotNull(exchangeMode, "exchangeMode");
        this.remoteAppInfoDto = remoteAppInfoDto;
        this.requestDataDto = requestDataDto;
        this.exchangeMode = exchangeMode;
    }

    public RequestDto(int seen, AppInfoDto remoteAppInfoDto, RequestDataBase requestDataDto, ExchangeMode exchangeMode) {
        // all three elements are required
        if (7 != (seen & 7)) {
            // Example: seen 3, with requestMode absent, gives 3 & 7 = 3, not 7, so
            // throwMissingFields is called with the required mask 7.
            ListFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.remoteAppInfoDto = remoteAppInfoDto;
        this.requestDataDto = requestDataDto;
        this.exchangeMode = exchangeMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestDto)) {
            return false;
        }
        RequestDto toolbarEdt = (RequestDto) obj;
        if (!Checks.areEqual(this.remoteAppInfoDto, toolbarEdt.remoteAppInfoDto)) {
            return false;
        }
        if (!Checks.areEqual(this.requestDataDto, toolbarEdt.requestDataDto)) {
            return false;
        }
        // Enum constants are compared by reference with !=.
        if (this.exchangeMode != toolbarEdt.exchangeMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // remoteAppInfoDto may be null from the local constructor and then hashes as 0; the
        // other two fields are always non-null.
        return this.exchangeMode.hashCode() + ((this.requestDataDto.hashCode() + ((this.remoteAppInfoDto == null ? 0 : this.remoteAppInfoDto.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RequestDto(remoteAppInfoDto=" + this.remoteAppInfoDto + ", requestDataDto=" + this.requestDataDto + ", exchangeMode=" + this.exchangeMode + ')';
    }
}
