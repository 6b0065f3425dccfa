/*
 * Checks the app's JSON codec from Java. The shared DEFAULT instance must encode a request DTO the
 * same way on repeated calls and reject unknown keys and trailing text. Codecs built through
 * createJson with a configuring lambda must either skip unknown keys or, when lenient, still
 * reject objects that stop early. Every decoding failure has to surface as a DecodingException
 * with a non-empty message.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jaldavik.mobile.android.sfm.data.model.SfmFingerprintRequestDto;
import com.jaldavik.mobile.android.sfm.data.model.SfmFingerprintResponseDto;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's JsonCodec (createJson) over the JSON engine, as SfmRemoteService uses it. */
@RunWith(RobolectricTestRunner.class)
public class JsonCodecTest {

    @Test
    public void encodesThroughThePooledBuilder() {
        // A one-element URL list keeps the expected text short: hash is written as a bare number
        // and urls as a JSON array, in the order the expected string fixes.
        SfmFingerprintRequestDto request = new SfmFingerprintRequestDto(1L, Collections.singletonList("h"));
        assertEquals("{\"hash\":1,\"urls\":[\"h\"]}", JsonCodec.DEFAULT.encodeToString(SfmFingerprintRequestDto.serializer(), request));
        // a second call reuses the released buffer and starts empty
        assertEquals("{\"hash\":1,\"urls\":[\"h\"]}", JsonCodec.DEFAULT.encodeToString(SfmFingerprintRequestDto.serializer(), request));
    }

    @Test
    public void defaultCodecRejectsUnknownKeysAndTrailingText() {
        // The first text carries an extra key x after valid fields. The second is a complete
        // object followed by the number 1. Both must throw rather than return a DTO.
        for (String text : new String[]{"{\"hash\":1,\"fingerprints\":{},\"x\":0}", "{\"hash\":1,\"fingerprints\":{}} 1"}) {
            try {
                JsonCodec.DEFAULT.decodeFromString(SfmFingerprintResponseDto.serializer(), text);
                // Reached only when decoding returned normally, which counts as a failure for that
                // input.
                fail(text);
            } catch (DecodingException expected) {
                assertTrue(expected.getMessage(), !expected.getMessage().isEmpty());
            }
        }
    }

    @Test
    public void builtCodecSkipsUnknownKeys() {
        // createJson takes a Kotlin function type, so the Java lambda is cast to Function1 and
        // must return Unit.INSTANCE.
        JsonCodec json = JsonCodecBuildersKt.createJson((Function1<JsonBuilder, Unit>) builder -> {
            builder.ignoreUnknownKeys = true;
            return Unit.INSTANCE;
        });
        SfmFingerprintResponseDto response = json.decodeFromString(SfmFingerprintResponseDto.serializer(),
                "{\"hash\":3,\"fingerprints\":{},\"x\":0}");
        // The unknown key x is dropped and hash 3 is still read.
        assertEquals(3L, response.hash);
    }

    @Test
    public void lenientCodecRejectsAnObjectCutOffAfterABraceOrComma() {
        // Lenient, as the TAN gateway reads its answers: a cut-off answer fails as a decoding error.
        JsonCodec json = JsonCodecBuildersKt.createJson((Function1<JsonBuilder, Unit>) builder -> {
            builder.isLenient = true;
            return Unit.INSTANCE;
        });
        // "{" ends right after the opening brace and the second text right after a comma, so the
        // parser meets end of input where a key is due.
        for (String text : new String[]{"{", "{\"hash\":1,"}) {
            try {
                json.decodeFromString(SfmFingerprintResponseDto.serializer(), text);
                fail(text);
            } catch (DecodingException expected) {
                assertTrue(expected.getMessage(), !expected.getMessage().isEmpty());
            }
        }
    }
}
