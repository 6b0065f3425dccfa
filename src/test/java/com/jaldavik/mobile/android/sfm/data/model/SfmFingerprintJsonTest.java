/*
 * Encodes and decodes the fingerprint request and response DTOs with the default kotlinx Json and
 * with the app's codec from createJsonCodec. The default Json refuses both a missing required
 * field and an unknown field, with a DecodingException naming the field in quotes. The app's codec
 * drops unknown fields.
 */
package com.jaldavik.mobile.android.sfm.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.syleren.DecodingException;
import app.syleren.JsonCodecsKt;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fingerprint DTOs through the JSON engine, as SfmRemoteService sends and reads them. */
@RunWith(RobolectricTestRunner.class)
public class SfmFingerprintJsonTest {

    @Test
    public void requestEncodesItsHostsUnderUrls() {
        // The long hash is written as a JSON number and the host list keeps its order under urls.
        // The expected string has no spaces because the default Json does not pretty-print.
        SfmFingerprintRequestDto request = new SfmFingerprintRequestDto(42L, Arrays.asList("a.example", "b.example"));
        assertEquals("{\"hash\":42,\"urls\":[\"a.example\",\"b.example\"]}",
                Json.Default.encodeToString(SfmFingerprintRequestDto.serializer(), request));
    }

    @Test
    public void responseDecodes() {
        SfmFingerprintResponseDto response = Json.Default.decodeFromString(SfmFingerprintResponseDto.serializer(),
                "{\"hash\": 7, \"fingerprints\": {\"a.example\": [\"AB:CD\", \"EF:01\"]}}");
        assertEquals(7L, response.hash);
        assertEquals(Collections.singletonMap("a.example", Arrays.asList("AB:CD", "EF:01")), response.fingerprints);
    }

    @Test
    public void missingRequiredFieldFailsNamingIt() {
        try {
            Json.Default.decodeFromString(SfmFingerprintResponseDto.serializer(), "{\"hash\":7}");
            // fail() throws an AssertionError, which the DecodingException catch does not swallow,
            // so a decode that succeeds fails the test.
            fail();
        } catch (DecodingException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'fingerprints'"));
        }
    }

    @Test
    public void unknownFieldFailsByDefault() {
        try {
            Json.Default.decodeFromString(SfmFingerprintResponseDto.serializer(),
                    "{\"hash\":7,\"fingerprints\":{},\"extra\":1}");
            fail();
        } catch (DecodingException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'extra'"));
        }
    }

    @Test
    public void gatewayCodecSkipsUnknownFields() {
        SfmFingerprintResponseDto response = JsonCodecsKt.createJsonCodec().decodeFromString(
                SfmFingerprintResponseDto.serializer(), "{\"hash\":7,\"fingerprints\":{},\"extra\":1}");
        assertEquals(7L, response.hash);
        assertEquals(Collections.emptyMap(), response.fingerprints);
    }
}
