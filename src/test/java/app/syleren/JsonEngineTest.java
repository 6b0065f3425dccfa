/*
 * Exercises the JSON engine beneath the codecs with real DTOs. The first case decodes a
 * CasMessageDto whose metadata object is kept as raw JSON text. The second encodes and decodes a
 * list of mixed DTOs through a polymorphic serializer, with subclasses taken from a module built
 * with PolymorphicBuilder and SerializersCollector. The third uses a codec that omits an absent
 * nullable field on write and reads it back as null. AnyDtoSerializer supplies the polymorphic
 * base for the list case only.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldavik.mobile.android.sfm.data.model.SfmFingerprintRequestDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.CasMessageDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.migrationconfirmation.MigratedSyleRenConnectionDto;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON engine (JsonParser, JsonWriter) under the app's codecs: JSON elements and polymorphic values. */
@RunWith(RobolectricTestRunner.class)
public class JsonEngineTest {

    @Test
    public void casMessageKeepsItsMetadataAsJsonText() {
        // The metadata holds a nested object whose array mixes a string, null and a boolean, so
        // every value kind has to come back into the text.
        CasMessageDto message = (CasMessageDto) JsonCodec.DEFAULT.decodeFromString(CasMessageDto.Companion.serializer(),
                "{\"code\":\"E1\",\"metadata\":{\"a\":1,\"b\":[\"x\",null,true]}}");
        assertEquals("E1", message.code);
        // Compared as a string, not parsed, so the kept metadata must match the input's key order
        // and value forms exactly.
        assertEquals("{\"a\":1,\"b\":[\"x\",null,true]}", message.metadata);
    }

    /** A polymorphic base of the app's DTOs, as the app's AnnotatedSerializerDescriptor is for the exchange DTOs. */
    static final class AnyDtoSerializer extends AbstractPolymorphicSerializer {
        @Override
        public TypeKey getBaseClass() {
            // The base class is the same Object reference the PolymorphicBuilder below registers
            // its subclasses under.
            return ClassRefs.of(Object.class);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return new SerialDescriptor() {
                @Override
                public String getSerialName() {
                    return "kotlinx.serialization.Polymorphic<Object>";
                }

                @Override
                public Object getKind() {
                    return StructureKind.CLASS;
                }
            };
        }
    }

    @Test
    public void polymorphicValuesRoundTripByTheirClassDiscriminator() {
        // The module as ConfigLambda builds it for the exchange's Json.
        SerializersCollector collector = new SerializersCollector();
        // Subclasses are registered against the Object base. installTo then fills the collector,
        // whose five collections feed the module holder built in the lambda.
        PolymorphicBuilder dtos = new PolymorphicBuilder(ClassRefs.of(Object.class));
        dtos.addSerializer(ClassRefs.of(SfmFingerprintRequestDto.class), SfmFingerprintRequestDto.Companion.serializer());
        dtos.addSerializer(ClassRefs.of(CasMessageDto.class), CasMessageDto.Companion.serializer());
        dtos.installTo(collector);
        JsonCodec json = JsonCodecBuildersKt.createJson((Function1<JsonBuilder, Unit>) builder -> {
            builder.serializersModule = new SerializersModuleHolder(collector.contextualProviders, collector.polymorphicSerializers,
                    collector.defaultSerializerProviders, collector.namedSerializers, collector.defaultDeserializerProviders);
            return Unit.INSTANCE;
        });
        // Wrapping the polymorphic serializer in a ListSerializer means each element is written
        // with a discriminator chosen by its runtime class.
        KSerializer serializer = new ListSerializer(new AnyDtoSerializer());
        // Two different DTO classes in one list show that each element picks its own registered
        // serializer.
        List<Object> dtoList = Arrays.asList(new SfmFingerprintRequestDto(7L, Collections.singletonList("u")),
                new CasMessageDto(1, "E2", null, null, null, null));

        String text = json.encodeToString(serializer, dtoList);
        String requestName = SfmFingerprintRequestDto.Companion.serializer().getDescriptor().getSerialName();
        // The type key comes first in each object, ahead of the DTO's own fields. Its value is the
        // subclass serializer's serial name, read here rather than written out.
        assertTrue(text, text.startsWith("[{\"type\":\"" + requestName + "\",\"hash\":7,"));
        // The decoded list is compared with equals, so the round trip has to restore every field
        // of both DTOs.
        assertEquals(dtoList, json.decodeFromString(serializer, text));
    }

    @Test
    public void withoutExplicitNullsAbsentNullableElementsAreNull() {
        // The codec as ConfigLambda's gateway settings build it (b = explicitNulls off).
        JsonCodec json = JsonCodecBuildersKt.createJson((Function1<JsonBuilder, Unit>) builder -> {
            builder.b = false;
            return Unit.INSTANCE;
        });
        KSerializer serializer = MigratedSyleRenConnectionDto.Companion.serializer();
        // The null secondSyleRenAlias is left out of the output, so only syleRenId is written.
        assertEquals("{\"syleRenId\":\"s\"}", json.encodeToString(serializer, new MigratedSyleRenConnectionDto(3, "s", null)));
        MigratedSyleRenConnectionDto read = (MigratedSyleRenConnectionDto) json.decodeFromString(serializer, "{\"syleRenId\":\"s\"}");
        assertEquals("s", read.syleRenId);
        // Reading the same text back, the missing key gives null instead of a missing-field error.
        assertEquals(null, read.secondSyleRenAlias);
    }
}
