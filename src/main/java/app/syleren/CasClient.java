/*
 * Builds, signs and posts the CAS requests, and turns the HTTP answers into Response objects for
 * the callers. Each request method assembles a payload, either by hand as a JSONObject or as a
 * request DTO. One of the send overloads wraps that payload as {"payload": ...} and hands the text
 * to post. post signs the exact body bytes with postSignedRequest, adds the headers of
 * buildHeaders and addUiHeader, and posts through httpClient. The answer goes through toResponse
 * and then the request's mapper, either at once or, when the HTTP call suspends, inside
 * ResponseMapper as it resumes the caller. queryMigrationList and queryActionHistory run the same
 * steps in their own resumable frames.
 */
package app.syleren;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.AppStartRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.AppDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.CasRequestDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.UserCredentialsDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.XCasDevSignatureHeaderDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.deviceactivation.DeviceActivationRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.AppStartResponsePayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.businesscaseinquiry.BusinessCaseInquiryRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupdeletion.DeviceGroupDeletionDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupdeletion.DeviceGroupDeletionRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupiconchange.DeviceGroupIconChangeDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicegroupiconchange.DeviceGroupIconChangeRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicemanagement.DeviceManagementRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.AddressDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.SoftFactAnswerDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.finalization.DeviceResetFinalizationRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.finalization.DeviceResetFinalizationResponsePayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.init.DeviceResetInitRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.init.DeviceResetInitResponsePayloadDto$Response200;
import com.jaldavik.mobile.android.syleren.data.model.cas.userpasswordchange.UserPasswordChangeRequestPayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.businesscaseinquiry.BusinessCaseInquiryResponsePayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry.AuthorizationDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry.DeviceAuthorizationInquiryResponsePayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization.DeviceAuthorizationFinalizationResponsePayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.migrationconfirmation.MigrationConfirmationResponsePayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.migrationdeviceactivation.MigrationDeviceActivationResponsePayloadDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.CasMessageDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.deviceactivation.DeviceActivationResponsePayloadDto$Response200;
import com.jaldavik.mobile.android.syleren.data.model.cas.deviceactivation.DeviceActivationResponsePayloadDto$Response422;
import com.jaldavik.mobile.android.syleren.data.model.cas.migrationlistquery.MigrationListQuerySyleRenConnectionDto;
import com.jaldavik.mobile.android.syleren.domain.config.CasConfig;
import com.jaldavik.mobile.android.syleren.domain.config.FiKeySet;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFactAnswer;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.serialization.KSerializer;

/**
 * The app's connection to the CAS, the bank's service for connections, devices and device groups
 * (the container's CAS_HTTP_SERVICE). Each request is signed with one of the app's keys from the
 * key store (KeyType names the alias) and sent over HTTPS by httpClient; the requests themselves
 * are the suspend lambdas beside this class (SignedRequestCoroutine, CasRequestCoroutine, ...),
 * which sign through postSignedRequest and send with the headers of buildHeaders.
 */
public final class CasClient implements CasApi {
    /** Names of the headers that carry a request's session (or nonce) and its signature. */
    public static final String SESSION_HEADER = "X-Cas-Session";
    public static final String SIGNATURE_HEADER = "X-Cas-Dev-Signature";
    /**
     * Base64url without trailing '=' is used for the JWS header, the signature, the body hash and
     * the HMAC. A single shared encoder is enough because Base64.Encoder instances may be used by
     * several threads at once.
     */
    private static final Base64.Encoder B64URL = Base64.getUrlEncoder().withoutPadding();

    /** The app's configuration (AppConfig): the CAS app id and the User-Agent. */
    public final ClientConfig2 configHolder;
    /**
     * Its post either returns the finished HttpResponse or returns COROUTINE_SUSPENDED and later
     * resumes the continuation it was given; every caller here handles both outcomes.
     */
    public final HttpClient httpClient;
    /** The loaded key store that holds the app's keys under the KeyType names. */
    public final KeyStore keyStore;
    /**
     * Opens the JWEs the CAS sends to this device (the container's JweDecoder): the authorization
     * of a device authorization inquiry's answer comes encrypted for the device's RSA key.
     */
    public final JweDecoder jweDecoder;

    /**
     * Only the first three arguments are checked for null. jweDecoder is read only by
     * toAuthorizationResult, so a client built without one must never map an authorization inquiry
     * answer that has a payload.
     */
    public CasClient(ClientConfig2 configHolder, HttpClient httpClient, KeyStore keyStore, JweDecoder jweDecoder) {
        Checks.checkNotNullParameter(configHolder, "configHolder");
        Checks.checkNotNullParameter(httpClient, "httpClient");
        Checks.checkNotNullParameter(keyStore, "keyStore");
        this.configHolder = configHolder;
        this.httpClient = httpClient;
        this.keyStore = keyStore;
        this.jweDecoder = jweDecoder;
    }

    /** A client without a JWE decoder, for callers that send no device authorization inquiry. */
    public CasClient(ClientConfig2 configHolder, HttpClient httpClient, KeyStore keyStore) {
        this(configHolder, httpClient, keyStore, null);
    }

    /**
     * The headers of a CAS request: JSON both ways, the app's User-Agent, and, where given, the
     * session (or nonce) the request belongs to and the signature of the request.
     */
    public final ArrayList buildHeaders(String session, String signature) {
        // The list holds kotlin Pair(name, value) entries. The three fixed headers come first,
        // then the optional ones. A null session or signature leaves its header out rather than
        // sending it empty.
        ArrayList headers = new ArrayList();
        headers.add(new Pair("Accept", "application/json"));
        headers.add(new Pair("Content-Type", "application/json; charset=utf-8"));
        // The User-Agent is fetched from the config on every call rather than stored in this
        // client.
        headers.add(new Pair("User-Agent", this.configHolder.getUserAgent()));
        if (session != null) {
            headers.add(new Pair(SESSION_HEADER, session));
        }
        if (signature != null) {
            headers.add(new Pair(SIGNATURE_HEADER, signature));
        }
        return headers;
    }

    /** Adds the language the screens show, so that the CAS answers its messages in it. */
    public static void addUiHeader(CasClient client, List headers) {
        Checks.checkNotNullParameter(client, "client");
        Checks.checkNotNullParameter(headers, "headers");
        // The default locale is read for each request, so a language change applies from the next
        // call. toLanguageTag gives a BCP 47 tag such as de-DE.
        headers.add(new Pair("Accept-Language", Locale.getDefault().toLanguageTag()));
    }

    /**
     * Signs a request with the key of keyType and gives the X-Cas-Dev-Signature value: a compact
     * JWS (ES256, empty payload) whose protected header carries the claims of
     * XCasDevSignatureHeaderDto: kid = first (the key's id at the CAS), iss = the app id,
     * sub = second (the user or device the request is for), aud = third (the path it goes to),
     * iat = now in seconds, and the request claim = Base64url of the SHA-256 of the body, which
     * binds the signature to the body. Signing does not suspend: the key store answers at once,
     * and a key that needs the user first throws (UserNotAuthenticatedException) to the caller.
     */
    public static Object postSignedRequest(CasClient client, String appId, String first, String second, String third, byte[] body, KeyType keyType, Continuation continuation) {
        // The continuation is never used. The method always returns the finished JWS string and
        // never suspends, which is why every caller casts the result straight to String.
        Checks.checkNotNullParameter(client, "client");
        Checks.checkNotNullParameter(body, "body");
        Checks.checkNotNullParameter(keyType, "keyType");
        try {
            // The key store alias is the KeyType's enum constant name, for example DEV_SIG_EC_KEY.
            // A missing alias gives null, which is turned into the exception below naming the
            // alias.
            PrivateKey key = (PrivateKey) client.keyStore.getKey(keyType.name(), null);
            if (key == null) {
                throw new IllegalStateException("no key " + keyType.name());
            }
            // iat is whole seconds since the epoch; for example, 5,999 ms gives 5. The header JSON
            // is encoded as UTF-8 before Base64url.
            String header = B64URL.encodeToString(signatureHeader(appId, first, second, third, body, System.currentTimeMillis() / 1000L).getBytes(StandardCharsets.UTF_8));
            // The JWS payload is empty, so the signing input is the encoded header and a dot with
            // nothing after it. The body is bound through the header's request claim instead.
            String signingInput = header + ".";
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            // US-ASCII is enough here, because Base64url text and the dot contain only ASCII
            // characters.
            signature.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            // The result has the form header..signature, with the empty payload between the two
            // dots. The JDK's DER signature is first converted to the 64-byte R and S that ES256
            // requires.
            return signingInput + "." + B64URL.encodeToString(derToJose(signature.sign()));
        } catch (GeneralSecurityException e) {
            // Any key store or algorithm failure becomes an unchecked IllegalStateException with
            // its cause attached, so the request methods declare no checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The protected header of the signature: XCasDevSignatureHeaderDto (alg ES256, typ JOSE),
     * written by the app's JSON engine with its serializer.
     */
    public static String signatureHeader(String appId, String first, String second, String third, byte[] body, long issuedAt) throws GeneralSecurityException {
        // A null id becomes an empty string, so every claim is present as a string. The hash
        // covers the exact body bytes, which must therefore match byte for byte the text that is
        // later posted.
        XCasDevSignatureHeaderDto header = new XCasDevSignatureHeaderDto(orEmpty(first), issuedAt, orEmpty(appId), orEmpty(second), orEmpty(third),
                B64URL.encodeToString(MessageDigest.getInstance("SHA-256").digest(body)));
        // The serializer decides the claim names and their order. This string is encoded and
        // signed exactly once, and the signature covers that encoding.
        return JsonCodec.DEFAULT.encodeToString(XCasDevSignatureHeaderDto.Companion.serializer(), header);
    }

    /** JWS wants the ES256 signature as R and S of 32 bytes each, the JDK gives it in DER. */
    public static byte[] derToJose(byte[] der) {
        // SEQUENCE { INTEGER r, INTEGER s }; a length over 127 takes one more byte.
        int offset = (der[1] & 0x80) != 0 ? 3 : 2;
        byte[] out = new byte[64];
        for (int part = 0; part < 2; part++) {
            // der[offset] is the INTEGER tag and der[offset + 1] its length. For P-256, r and s
            // take at most 33 bytes including the sign pad, so one length byte is enough.
            int length = der[offset + 1];
            int start = offset + 2;
            // Leading zero bytes (sign padding) are dropped, short values are padded on the left.
            int skip = Math.max(0, length - 32);
            // Example: an r of 33 bytes (a 0x00 pad, then 32 bytes) gives skip 1, and its 32 bytes
            // fill out[0..31]. An s of 31 bytes gives skip 0, and it lands at out[33..63], leaving
            // out[32] zero as left padding.
            System.arraycopy(der, start + skip, out, part * 32 + (32 - (length - skip)), length - skip);
            // The next INTEGER starts right after this one's value bytes.
            offset = start + length;
        }
        // out is always 64 bytes, with R in the first half and S in the second.
        return out;
    }

    // The CAS requests. Each is the request lambda of CasGateway.executeCasRequest, which hands it
    // the server's endpoint, the path the start step gave for this connection mode, and the bank
    // code the route belongs to. The body is a CasRequestDto ({"payload": ...}) signed with the
    // key of keyType; the answer comes back as a Response (status, JSON body, Location), and the
    // caller's onResponse maps its payload.

    /** Device activation: registers the device's public keys for the connection. */
    public final Object activateDevice(String endpoint, String path, String connectionId, String address, String bankCode, KeyType signKeyType, KeyType keyType, Continuation continuation) {
        JSONObject payload = new JSONObject();
        put(payload, "connectionId", connectionId);
        // keyNames drops null entries, so the keys array may list one name or two, in the order
        // signKeyType then keyType.
        put(payload, "keys", new JSONArray(keyNames(new KeyType[]{signKeyType, keyType})));
        // The request is signed with signKeyType. connectionId goes into kid and address into sub.
        return send(endpoint, path, null, connectionId, address, payload, signKeyType, continuation);
    }

    /** Device authorization inquiry for one authorization of the connection. */
    public final Object authorizeDevice(String endpoint, String path, String connectionId, String address, String bankCode, String authorizationId, Continuation continuation) {
        JSONObject payload = new JSONObject();
        put(payload, "connectionId", connectionId);
        put(payload, "authorizationId", authorizationId);
        // This mapper is passed as a method reference bound to this instance because it needs this
        // client's jweDecoder.
        return send(endpoint, path, null, connectionId, address, payload, KeyType.DEV_SIG_EC_KEY, this::toAuthorizationResult, continuation);
    }

    /**
     * Device authorization finalization: accepts (accept true) or rejects the authorization
     * authId, sending the signed transaction back, signed with the user's key of keyType.
     */
    public final Object finalizeDeviceAuthorization(String endpoint, String path, String connectionId, String address, String bankCode, String signedTransaction, String authId, boolean accept, KeyType keyType, Continuation continuation) {
        JSONObject payload = new JSONObject();
        put(payload, "authId", authId);
        put(payload, "signed", signedTransaction);
        put(payload, "accept", accept);
        // The flag is derived from the signing key itself: it is true only for USR_BIO_SIG_EC_KEY,
        // so it always matches the key that signs the request.
        put(payload, "biometricAuthentication", keyType == KeyType.USR_BIO_SIG_EC_KEY);
        return send(endpoint, path, null, connectionId, address, payload, keyType, CasClient::toFinalizationResult, continuation);
    }

    /** Device management: the device's new name. */
    public final Object updateDeviceAlias(String endpoint, String path, String connectionId, String address, String bankCode, String alias, Continuation continuation) {
        JSONObject device = new JSONObject();
        put(device, "name", alias);
        JSONObject payload = new JSONObject();
        put(payload, "connectionId", connectionId);
        // The alias sits in a nested object, giving {"connectionId": ..., "device": {"name":
        // alias}}; a null alias goes as JSON null through put.
        put(payload, "device", device);
        return send(endpoint, path, null, connectionId, address, payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /**
     * Device management (DeviceManagementRequestPayloadDto): one alias action on the device deviceId
     * of the connection - a new alias (deviceAliasNew alone), a rename (both), or the alias or the
     * device to delete (deviceAlias alone) - with the device's public manufacturer and model.
     */
    public final Object submitAlias(String endpoint, String path, String connectionId, String address, String bankCode, String deviceId, String deviceAlias, String deviceAliasNew, String manufacturer, String model, Continuation continuation) {
        // The aliases are optional elements: left out when null.
        DeviceManagementRequestPayloadDto payload = new DeviceManagementRequestPayloadDto(
                new com.jaldavik.mobile.android.syleren.data.model.cas.devicemanagement.DeviceDto(manufacturer, model, deviceId, deviceAlias, deviceAliasNew));
        // The field names are those the DTO's serializer declares, written inside CasRequestDto,
        // not keys written by hand.
        return send(endpoint, path, null, connectionId, address, DeviceManagementRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /**
     * User password change (UserPasswordChangeRequestPayloadDto): the new password travels only as
     * a JWE for the institute's encryption key of the server's environment (cas.fiKeys, chosen by
     * the endpoint), with this device's public manufacturer and model and its alias when it has one.
     */
    public final Object changeUserPassword(String endpoint, String path, String connectionId, String address, String bankCode, char[] password, String deviceAlias, Continuation continuation) {
        Checks.checkNotNullParameter(password, "password");
        // The key set is chosen by endpoint, so each server environment gets the password
        // encrypted for its own institute key.
        FiKeySet keySet = casSettings().fiKeySetFor(endpoint);
        // Encoding from a CharBuffer over the char array avoids creating a String of the password,
        // which could not be wiped.
        java.nio.ByteBuffer encoded = StandardCharsets.UTF_8.encode(java.nio.CharBuffer.wrap(password));
        // Only the encoded range: the buffer's array may be longer than the password's bytes.
        byte[] plaintext = java.util.Arrays.copyOfRange(encoded.array(), encoded.position(), encoded.limit());
        // The encoder's backing array is zeroed as soon as its range has been copied, so only
        // plaintext still holds the password's bytes.
        java.util.Arrays.fill(encoded.array(), (byte) 0);
        String passwordJwe;
        // The try/finally wipes plaintext whether the encryption succeeds or throws.
        try {
            passwordJwe = JweEncryptor.encrypt(plaintext, keySet.instEncRsaPubKey, keySet.fiKeyVersion);
        } finally {
            // The password's bytes are not kept once encrypted.
            java.util.Arrays.fill(plaintext, (byte) 0);
        }
        UserPasswordChangeRequestPayloadDto payload = new UserPasswordChangeRequestPayloadDto(passwordJwe,
                new com.jaldavik.mobile.android.syleren.data.model.cas.userpasswordchange.DeviceDto(deviceAlias, android.os.Build.MANUFACTURER, android.os.Build.MODEL));
        return send(endpoint, path, null, connectionId, address, UserPasswordChangeRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /**
     * Migration device activation: moves a connection of the old app to this device. The answer
     * is decoded by toMigrationDeviceActivation, also when the HTTP call suspends.
     */
    public final Object migrateConnection(String endpoint, String path, String bankCode, String connectionId, String deviceId, String migrationId, String userId, KeyType[] keyTypes, Continuation continuation) {
        JSONObject payload = new JSONObject();
        put(payload, "connectionId", connectionId);
        put(payload, "deviceId", deviceId);
        put(payload, "migrationId", migrationId);
        // keyNames skips null entries of keyTypes and keeps the order of the rest.
        put(payload, "keys", new JSONArray(keyNames(keyTypes)));
        // This request signs with deviceId as kid and userId as sub, unlike the connection
        // requests, which use connectionId and address.
        return send(endpoint, path, null, deviceId, userId, payload, KeyType.DEV_SIG_EC_KEY, CasClient::toMigrationDeviceActivation, continuation);
    }

    /**
     * The activation answer as SaveConnectionCoroutine (kind 2) and MigrationManager read it: a 200
     * answer's payload (MigrationDeviceActivationResponsePayloadDto) becomes the Response's body as
     * MigrationDeviceActivation - the new CAS connection (contractId, contractHolder) and the
     * migration's token for the confirmation (processReference). Any other answer is left as it
     * came, for the gateway's status handling.
     */
    public static Response toMigrationDeviceActivation(Response response) {
        // Only a 200 whose body is a JSON object is mapped. A body that toResponse kept as a
        // String passes through unchanged.
        if (response.status.code != 200 || !(response.body instanceof JSONObject)) {
            return response;
        }
        JSONObject payload = ((JSONObject) response.body).optJSONObject("payload");
        if (payload == null) {
            return response;
        }
        // The payload is turned back into text for the JSON engine. A payload that does not fit
        // the DTO throws here: directly to the caller on an immediate answer, or inside
        // ResponseMapper, which reports it as a failure.
        MigrationDeviceActivationResponsePayloadDto dto = (MigrationDeviceActivationResponsePayloadDto) JsonCodec.DEFAULT.decodeFromString(MigrationDeviceActivationResponsePayloadDto.$serializer.INSTANCE, payload.toString());
        // Status, messages and Location are carried over; only the body is replaced.
        return new Response(response.status, new MigrationDeviceActivation(dto.contractId, dto.contractHolder, dto.processReference), response.entries, response.location);
    }

    /**
     * The confirmation answer as FetchSession (kind 2) and ConnectionFlags read it: a 200 answer's
     * payload (MigrationConfirmationResponsePayloadDto) becomes the Response's body as the Wrapper
     * of the migrated push-TAN connections (toMigratedDevices). Any other answer is left as it
     * came, for the gateway's status handling.
     */
    public static Response toMigrationConfirmation(Response response) {
        if (response.status.code != 200 || !(response.body instanceof JSONObject)) {
            return response;
        }
        JSONObject payload = ((JSONObject) response.body).optJSONObject("payload");
        if (payload == null) {
            return response;
        }
        MigrationConfirmationResponsePayloadDto dto = (MigrationConfirmationResponsePayloadDto) JsonCodec.DEFAULT.decodeFromString(MigrationConfirmationResponsePayloadDto.$serializer.INSTANCE, payload.toString());
        // toMigratedDevices builds the new body from the decoded DTO, and the rest of the Response
        // is kept.
        return new Response(response.status, dto.toMigratedDevices(), response.entries, response.location);
    }

    /**
     * Migration list query (CasRequestSuspend 4, from MigrationManager.migrateConnection): which
     * push-TAN connections of the account's bank the CAS can move, given this device's CAS
     * connections of that bank (connectionIds, null when none), as casDevices
     * (MigrationListQueryCasDeviceDto). A suspend function with its own frame
     * (MigrationListContinuation, which keeps the account across the HTTP call and calls it again
     * with null arguments when the call resumes it): the answer is mapped by toMigrationList.
     */
    public final Object queryMigrationList(String endpoint, String path, String bankCode, Account account, List connectionIds, Continuation continuation) {
        MigrationListContinuation frame;
        // A sign bit set in label marks a resumption through this method's own frame, and it is
        // cleared before the switch reads the state. Any other continuation belongs to the caller
        // and gets wrapped in a new frame.
        if (continuation instanceof MigrationListContinuation && (((MigrationListContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MigrationListContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrationListContinuation(this, continuation);
        }
        // On resumption, pendingValue holds the HTTP call's result, or a failure, which
        // throwOnFailure rethrows.
        Object answer = frame.pendingValue;
        switch (frame.label) {
            case 0: {
                ResultUtil.throwOnFailure(answer);
                JSONArray devices = new JSONArray();
                // A null connectionIds sends an empty casDevices array. Each id is written as its
                // String.valueOf text, so 42 becomes "42".
                if (connectionIds != null) {
                    for (Object id : connectionIds) {
                        JSONObject device = new JSONObject();
                        put(device, "deviceId", String.valueOf(id));
                        devices.put(device);
                    }
                }
                JSONObject payload = new JSONObject();
                put(payload, "casDevices", devices);
                JSONObject request = new JSONObject();
                put(request, "payload", payload);
                String body = request.toString();
                URL url = url(endpoint, path);
                // kid is left empty, because a null becomes "" in the header, and sub is the
                // account's syleRenId. No session header is sent.
                String signature = (String) postSignedRequest(this, casSettings().appId, null, account.syleRenId, path, body.getBytes(StandardCharsets.UTF_8), KeyType.DEV_SIG_EC_KEY, frame);
                ArrayList headers = buildHeaders(null, signature);
                addUiHeader(this, headers);
                // The account is saved in the frame because on resumption this method is called
                // again with null arguments, and case 1 reads the account back from the frame.
                frame.result = account;
                frame.savedClient = this;
                // label is set before the call, so that a later resumption lands in case 1.
                frame.label = 1;
                answer = this.httpClient.post(url, body, headers, frame);
                // COROUTINE_SUSPENDED goes straight back to the caller; the mapping below then
                // runs when the frame resumes this method.
                if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return answer;
                }
                break;
            }
            case 1:
                account = frame.result;
                ResultUtil.throwOnFailure(answer);
                break;
            default:
                // Any other label means the frame was resumed in a state this method never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths meet here, so an answer that came at once and one delivered by resumption are
        // mapped the same way with the saved account.
        return toMigrationList(toResponse((HttpResponse) answer), account);
    }

    /**
     * The list answer as the migration reads it: a 200 answer's payload becomes the Response's
     * body as MigrationListResult - its processReference (the migration's token), the CAS
     * connection (contractId) when this device already has one, else the connection code of the
     * device to activate (activationCode), and the account's id when the CAS lists its push-TAN id
     * among the syleRenConnections to move. Any other answer is left as it came, for the gateway's
     * status handling.
     */
    public static Response toMigrationList(Response response, Account account) {
        if (response.status.code != 200 || !(response.body instanceof JSONObject)) {
            return response;
        }
        JSONObject payload = ((JSONObject) response.body).optJSONObject("payload");
        // Without a processReference there is no migration to continue, so the answer is passed on
        // without being mapped.
        if (payload == null || payload.isNull("processReference")) {
            return response;
        }
        ArrayList migrations = new ArrayList();
        JSONArray connections = payload.optJSONArray("syleRenConnections");
        // A missing syleRenConnections array leaves migrations empty.
        for (int i = 0; connections != null && i < connections.length(); i++) {
            MigrationListQuerySyleRenConnectionDto connection = (MigrationListQuerySyleRenConnectionDto) JsonCodec.DEFAULT.decodeFromString(MigrationListQuerySyleRenConnectionDto.$serializer.INSTANCE, String.valueOf(connections.opt(i)));
            // Only the given account is matched. Each listed connection with the account's
            // syleRenId adds account.id, so the id appears once per match (twice if the CAS lists
            // it twice), and the list stays empty when the account is not listed.
            if (Checks.areEqual(connection.syleRenId, account.syleRenId)) {
                migrations.add(account.id);
            }
        }
        // isNull is true both for a missing key and for JSON null, so either case gives Java null
        // rather than a placeholder string.
        String contractId = payload.isNull("contractId") ? null : payload.optString("contractId");
        String activationCode = payload.isNull("activationCode") ? null : payload.optString("activationCode");
        // processReference was checked non-null above, so optString returns its actual text here.
        return new Response(response.status, new MigrationListResult(payload.optString("processReference"), contractId, activationCode, migrations), response.entries, response.location);
    }

    /** Moves devices into another device group, confirmed with the TAN challenge's answer. */
    public final Object changeDeviceGroup(String endpoint, String path, String connectionId, String address, String bankCode, String deviceId, String appId, String groupId, List devices, Continuation continuation) {
        JSONObject payload = new JSONObject();
        // The callers (TanRequestSuspend mode 0, from GroupChangeSaveJob) hand in the group id,
        // its new name and its icon id in the deviceId, appId and groupId places.
        put(payload, "connectionId", connectionId);
        put(payload, "deviceGroupId", deviceId);
        put(payload, "name", appId);
        put(payload, "iconId", groupId);
        // A null devices list sends an empty array. JSONArray wraps each element of the collection
        // as it is.
        put(payload, "devices", new JSONArray(devices == null ? Collections.emptyList() : devices));
        // The request is signed with connectionId as kid and address as sub.
        return send(endpoint, path, null, connectionId, address, payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /**
     * Deletes a device group of the connection: {"deviceGroup": {"deviceGroupId", "name"}}, as
     * DeviceGroupDeletionRequestPayloadDto (ConnectionRequestContinuation variant 1, from
     * CasGroupChangeDevicesTask), signed with the device's key for its contract.
     */
    public final Object deleteDeviceGroup(String endpoint, String path, String deviceId, String contractId, String bankCode, String groupId, String name, Continuation continuation) {
        DeviceGroupDeletionRequestPayloadDto payload = new DeviceGroupDeletionRequestPayloadDto(new DeviceGroupDeletionDto(groupId, name));
        // Group deletion signs with the device's id as kid and its contractId as sub, not with a
        // connection.
        return send(endpoint, path, null, deviceId, contractId, DeviceGroupDeletionRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /**
     * Changes the icon of a device group: {"deviceGroup": {"deviceGroupId", "iconId"}}, as
     * DeviceGroupIconChangeRequestPayloadDto (ConnectionRequestContinuation variant 0, from
     * GroupChangeSaveJob), signed with the device's key for its contract.
     */
    public final Object changeDeviceGroupIcon(String endpoint, String path, String deviceId, String contractId, String bankCode, String groupId, String iconId, Continuation continuation) {
        DeviceGroupIconChangeRequestPayloadDto payload = new DeviceGroupIconChangeRequestPayloadDto(new DeviceGroupIconChangeDto(groupId, iconId));
        // The icon change is signed the same way as deleteDeviceGroup: deviceId as kid, contractId
        // as sub.
        return send(endpoint, path, null, deviceId, contractId, DeviceGroupIconChangeRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /**
     * Device reset finalization (DeviceResetFinalizationRequestPayloadDto) of the reset session, its
     * process reference: the device by its alias (and the new one of an app device), the address the
     * code goes to (by SMS or letter) and the soft-fact answers. ResponseMapper reads a refusal (422)
     * as Body: whether to retry and the action the CAS forces.
     */
    public final Object finalizeDeviceReset(String endpoint, String path, String bankCode, String sessionId, Address address, String deviceAlias, String newDeviceAlias, DeviceType type, List softFacts, Continuation continuation) {
        ArrayList<SoftFactAnswerDto> answers = new ArrayList<>();
        // A null softFacts sends an empty answer list. Every element must be a SoftFactAnswer, or
        // the cast throws.
        for (Object answer : softFacts == null ? Collections.emptyList() : softFacts) {
            answers.add(new SoftFactAnswerDto(((SoftFactAnswer) answer).id, ((SoftFactAnswer) answer).answer));
        }
        // address must not be null, because its id, type and phone number are read here.
        DeviceResetFinalizationRequestPayloadDto payload = new DeviceResetFinalizationRequestPayloadDto(new com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.finalization.DeviceDto(
                deviceAlias, newDeviceAlias, new AddressDto(address.addressId, address.addressType, address.phoneNumber), type), answers, sessionId);
        // sessionId is sent both in the X-Cas-Session header and inside the payload. The device
        // alias signs as kid and the bank code as sub. The mapper reads only 422 answers, so a 200
        // passes as it came.
        return send(endpoint, path, sessionId, deviceAlias, bankCode, DeviceResetFinalizationRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY,
                payloadOf(DeviceResetFinalizationResponsePayloadDto.$serializer.INSTANCE, dto -> toBody((DeviceResetFinalizationResponsePayloadDto) dto), 422), continuation);
    }

    static Body toBody(DeviceResetFinalizationResponsePayloadDto dto) {
        // forceAction crosses by enum name, so Category needs a constant for each DTO name, or
        // valueOf throws IllegalArgumentException.
        return new Body(dto.retry, dto.forceAction == null ? null : Category.valueOf(dto.forceAction.name()));
    }

    /** Creates a device group of the connection under the given name. */
    public final Object createDeviceGroup(String endpoint, String path, String bankCode, String connectionId, String address, String groupName, String deviceId, String appId, Continuation continuation) {
        JSONObject payload = new JSONObject();
        put(payload, "connectionId", connectionId);
        put(payload, "name", groupName);
        put(payload, "deviceId", deviceId);
        // The request is signed with connectionId as kid and address as sub, like the other
        // connection-level requests.
        return send(endpoint, path, null, connectionId, address, payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /** Activates the app for a connection: the transfer value, the TAN medium and the credentials. */
    public final Object activateSyleRen(String endpoint, String path, String bankCode, String transferValue, Object tanMedium, Object credentials, Continuation continuation) {
        JSONObject payload = new JSONObject();
        put(payload, "activationCode", transferValue);
        // tanMedium and credentials are sent as their String.valueOf text, not as nested JSON
        // objects.
        put(payload, "tanMedium", String.valueOf(tanMedium));
        put(payload, "userCredentials", String.valueOf(credentials));
        // kid stays empty and sub is the bank code, and the user's password key signs the request.
        return send(endpoint, path, null, null, bankCode, payload, KeyType.USR_PW_SIG_EC_KEY, continuation);
    }

    @Override
    public final Object inquireDeviceAuthorization(String endpoint, String path, String deviceId, String contractId, String bankCode, Continuation continuation) {
        // An empty payload {} is still wrapped and hashed, so the signature covers even this
        // request's body.
        return send(endpoint, path, null, deviceId, contractId, new JSONObject(), KeyType.DEV_SIG_EC_KEY, this::toAuthorizationResult, continuation);
    }

    @Override
    public final Object queryDeviceGroupList(String endpoint, String path, String deviceId, String contractId, String bankCode, Continuation continuation) {
        return send(endpoint, path, null, deviceId, contractId, new JSONObject(), KeyType.DEV_SIG_EC_KEY, continuation);
    }

    @Override
    public final Object listDevices(String endpoint, String path, String deviceId, String contractId, String bankCode, Continuation continuation) {
        // The device list is read by toDeviceList; other statuses pass through unchanged.
        return send(endpoint, path, null, deviceId, contractId, new JSONObject(), KeyType.DEV_SIG_EC_KEY, CasClient::toDeviceList, continuation);
    }

    @Override
    public final Object initDeviceReset(String endpoint, String path, String bankCode, UserIdType userIdType, String userId, char[] password, Continuation continuation) {
        // A null password or user id type is sent as null. The type crosses by enum name, so
        // UserIdTypeDto must share UserIdType's constant names.
        UserCredentialsDto credentials = new UserCredentialsDto(userId, password == null ? null : new String(password),
                userIdType == null ? null : UserIdTypeDto.valueOf(userIdType.name()));
        // No device id is given here, so the device element goes without one.
        DeviceResetInitRequestPayloadDto payload = new DeviceResetInitRequestPayloadDto(credentials, deviceDto(null));
        // There is no connection yet, so the request is signed for the bank. FetchSession reads the
        // reset's session (200) as PageData: its process reference and the user's devices.
        return send(endpoint, path, null, null, bankCode, DeviceResetInitRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY,
                payloadOf(DeviceResetInitResponsePayloadDto$Response200.$serializer.INSTANCE, dto -> ((DeviceResetInitResponsePayloadDto$Response200) dto).toDomain(), 200), continuation);
    }

    @Override
    public final Object startApp(String endpoint, String path, boolean silentMode, String bankCode, String appDeviceId, String deviceId, String contractId, Continuation continuation) {
        // appDeviceId fills the id of the device element, while deviceId signs as kid and
        // contractId as sub. silentMode goes straight into the payload.
        DeviceDto device = deviceDto(appDeviceId);
        AppStartRequestPayloadDto payload = new AppStartRequestPayloadDto(silentMode, device, appDto(endpoint));
        return send(endpoint, path, null, deviceId, contractId, AppStartRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY, CasClient::toAppStartPayload, continuation);
    }

    /**
     * Device activation (DeviceActivationRequestPayloadDto): registers the keys of keyTypes for the
     * device identifier with the user's credentials. The letter's two codes don't travel: keysHMAC
     * (keysHmac) shows that the sender holds them and binds them to these keys.
     */
    public final Object registerKeys(String endpoint, String path, String activationCode, String scannerCode, String bankCode, String userId, UserIdType userIdType, char[] password, String deviceIdentifier, KeyType[] keyTypes, Continuation continuation) {
        DeviceDto device = deviceDto(deviceIdentifier);
        // The same list is put into the payload and fed to the HMAC, so the CAS can recompute
        // keysHMAC over the keys in the order they are sent.
        ArrayList<String> keys = keyNames(keyTypes);
        UserCredentialsDto credentials = new UserCredentialsDto(userId, password == null ? null : new String(password),
                userIdType == null ? null : UserIdTypeDto.valueOf(userIdType.name()));
        // The HMAC key is the two codes concatenated, activation code first, with a null code
        // counting as empty; codes 12 and 34 key it with 1234.
        DeviceActivationRequestPayloadDto payload = new DeviceActivationRequestPayloadDto(device, appDto(endpoint), keys, keysHmac(orEmpty(activationCode) + orEmpty(scannerCode), keys), credentials);
        // ActivateDeviceCoroutine reads the new contract (200) as Response200, the action the
        // CAS forces instead (422) as ForceActionState.
        java.util.function.UnaryOperator<Response> activated = payloadOf(DeviceActivationResponsePayloadDto$Response200.$serializer.INSTANCE,
                dto -> toContract((DeviceActivationResponsePayloadDto$Response200) dto), 200);
        java.util.function.UnaryOperator<Response> refused = payloadOf(DeviceActivationResponsePayloadDto$Response422.$serializer.INSTANCE,
                dto -> toForcedAction((DeviceActivationResponsePayloadDto$Response422) dto), 422);
        // The two mappers are chained, the 200 one first. Each passes other statuses on, and a
        // body already mapped is no longer a JSONObject, so the 422 mapper leaves a mapped 200
        // alone.
        return send(endpoint, path, null, deviceIdentifier, bankCode, DeviceActivationRequestPayloadDto.Companion.serializer(), payload, KeyType.DEV_SIG_EC_KEY,
                response -> refused.apply(activated.apply(response)), continuation);
    }

    static Response200 toContract(DeviceActivationResponsePayloadDto$Response200 dto) {
        // retry is passed through as is; forceAction crosses by enum name, as in toBody.
        return new Response200(dto.contractId, dto.contractHolder, dto.retry, dto.forceAction == null ? null : Category.valueOf(dto.forceAction.name()));
    }

    static ForceActionState toForcedAction(DeviceActivationResponsePayloadDto$Response422 dto) {
        // Built like toContract but without a contract: only retry and the forced action.
        return new ForceActionState(dto.retry, dto.forceAction == null ? null : Category.valueOf(dto.forceAction.name()));
    }

    /**
     * Action history query (RequestContinuation kind 0): one page of the connection's actions,
     * optionally between from and to, the page after the cursor following (null: the first page).
     * A suspend function with its own frame (ResultContinuation, which calls it again with null
     * arguments when the HTTP call resumes it): the answer is mapped to the Response there.
     */
    public final Object queryActionHistory(String endpoint, String path, String connectionId, String address, String bankCode, java.util.Date from, java.util.Date to, String following, Continuation continuation) {
        ResultContinuation frame;
        // The same resumption test as in queryMigrationList, applied to labelState: a set sign bit
        // means this frame is coming back from its HTTP call.
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, continuation);
        }
        Object answer = frame.resultValue;
        switch (frame.labelState) {
            case 0: {
                ResultUtil.throwOnFailure(answer);
                // The range is written in UTC with a literal Z, so 14:05:09 UTC becomes
                // ...T14:05:09Z. Locale.ROOT keeps the digits ASCII on every device language. A
                // new formatter is made per call because SimpleDateFormat is not thread-safe.
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                JSONObject payload = new JSONObject();
                put(payload, "connectionId", connectionId);
                // The range and the cursor are optional elements: left out when null.
                if (from != null) {
                    put(payload, "from", format.format(from));
                }
                if (to != null) {
                    put(payload, "to", format.format(to));
                }
                if (following != null) {
                    put(payload, "following", following);
                }
                JSONObject request = new JSONObject();
                put(request, "payload", payload);
                String body = request.toString();
                URL url = url(endpoint, path);
                // connectionId signs as kid and address as sub. Unlike post, no session and no
                // mapper are involved, so the answer only becomes a Response.
                String signature = (String) postSignedRequest(this, casSettings().appId, connectionId, address, path, body.getBytes(StandardCharsets.UTF_8), KeyType.DEV_SIG_EC_KEY, frame);
                ArrayList headers = buildHeaders(null, signature);
                addUiHeader(this, headers);
                frame.unused = this;
                // labelState is set before the call, so a resumption lands in case 1.
                frame.labelState = 1;
                answer = this.httpClient.post(url, body, headers, frame);
                if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return answer;
                }
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(answer);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both an immediate answer and a resumed one end here.
        return toResponse((HttpResponse) answer);
    }

    /** Device group creation: the new group's name and icon and the devices put into it. */
    public final Object sendItems(String endpoint, String path, String connectionId, String address, String bankCode, String groupName, String iconId, List devices, Continuation continuation) {
        JSONObject payload = new JSONObject();
        put(payload, "connectionId", connectionId);
        put(payload, "name", groupName);
        put(payload, "iconId", iconId);
        // Same payload shape as changeDeviceGroup but without deviceGroupId, since the group does
        // not exist yet; a null devices list sends an empty array.
        put(payload, "devices", new JSONArray(devices == null ? Collections.emptyList() : devices));
        return send(endpoint, path, null, connectionId, address, payload, KeyType.DEV_SIG_EC_KEY, continuation);
    }

    /** Migration confirmation: the accounts (id and name pairs) that were moved to the connection. */
    public final Object sendAccounts(String endpoint, String path, String connectionId, String address, String bankCode, String routeBankCode, List accounts, Continuation continuation) {
        JSONArray migrated = new JSONArray();
        // A null accounts list sends an empty array.
        if (accounts != null) {
            for (Object item : accounts) {
                // Each account goes as its String.valueOf text, so the items' toString decides
                // what the CAS receives.
                migrated.put(String.valueOf(item));
            }
        }
        JSONObject payload = new JSONObject();
        // routeBankCode is the migration's token (RequestContinuation 3's bankCode slot: the list's
        // or the activation's processReference), which names the migration being confirmed.
        put(payload, "processReference", routeBankCode);
        put(payload, "syleRenConnections", migrated);
        // The answer is decoded by toMigrationConfirmation, also when the HTTP call suspends.
        return send(endpoint, path, null, connectionId, address, payload, KeyType.DEV_SIG_EC_KEY, CasClient::toMigrationConfirmation, continuation);
    }

    /** Business case inquiry: the outcome of the business case that authorization authId started. */
    public final Object inquireBusinessCase(String endpoint, String path, String connectionId, String address, String bankCode, String authId, Continuation continuation) {
        // The business case is named only by authId in the payload, and the request is signed with
        // connectionId and address.
        return send(endpoint, path, null, connectionId, address, BusinessCaseInquiryRequestPayloadDto.Companion.serializer(),
                new BusinessCaseInquiryRequestPayloadDto(authId), KeyType.DEV_SIG_EC_KEY, CasClient::toBusinessCaseRedirect, continuation);
    }

    /**
     * Posts {"payload": payload} to endpoint + path, signed with keyType (kid = keyId, sub =
     * subject, aud = path), and gives the Response, or COROUTINE_SUSPENDED when the HTTP call
     * suspends; the caller is then resumed with that Response through ResponseMapper. For the
     * requests that no request DTO describes (an empty payload, or one no DTO of data/model/cas has).
     */
    public final Object send(String endpoint, String path, String session, String keyId, String subject, JSONObject payload, KeyType keyType, Continuation continuation) {
        // The identity mapper leaves the Response exactly as toResponse built it.
        return send(endpoint, path, session, keyId, subject, payload, keyType, java.util.function.UnaryOperator.identity(), continuation);
    }

    /** As send above, with the answer read by payloads (see the DTO form below). */
    public final Object send(String endpoint, String path, String session, String keyId, String subject, JSONObject payload, KeyType keyType, java.util.function.UnaryOperator<Response> payloads, Continuation continuation) {
        JSONObject request = new JSONObject();
        put(request, "payload", payload);
        // The body text comes from JSONObject.toString, and the signature covers exactly this
        // string, so it must not be rebuilt between signing and posting.
        return post(endpoint, path, session, keyId, subject, request.toString(), keyType, payloads, continuation);
    }

    /**
     * Posts the request DTO payload as the CAS takes it, CasRequestDto {"payload": ...}, written by
     * the app's JSON engine with payloadSerializer (the DTO's Companion.serializer()), and gives the
     * Response with its payload read by payloads (into its DTO or domain result, as the request's
     * caller casts it), also when the HTTP call resumes later.
     */
    public final Object send(String endpoint, String path, String session, String keyId, String subject, KSerializer payloadSerializer, Object payload, KeyType keyType, java.util.function.UnaryOperator<Response> payloads, Continuation continuation) {
        // CasRequestDto's serializer is built around payloadSerializer, so the payload's fields
        // are written inside "payload".
        String body = JsonCodec.DEFAULT.encodeToString(CasRequestDto.Companion.serializer(payloadSerializer), new CasRequestDto(payload));
        return post(endpoint, path, session, keyId, subject, body, keyType, payloads, continuation);
    }

    /** As send above, with the answer left as it came. */
    public final Object send(String endpoint, String path, String session, String keyId, String subject, KSerializer payloadSerializer, Object payload, KeyType keyType, Continuation continuation) {
        return send(endpoint, path, session, keyId, subject, payloadSerializer, payload, keyType, java.util.function.UnaryOperator.identity(), continuation);
    }

    /** Signs body (iss = config.json cas.appId, as the first commit's signers give it) and posts it with the CAS headers. */
    private Object post(String endpoint, String path, String session, String keyId, String subject, String body, KeyType keyType, java.util.function.UnaryOperator<Response> payloads, Continuation continuation) {
        Checks.checkNotNullParameter(continuation, "continuation");
        // The URL is built first, so a malformed endpoint throws before anything is signed or
        // sent.
        URL url = url(endpoint, path);
        // The signature is made for this exact body and path, and the path also goes in as aud.
        String signature = (String) postSignedRequest(this, casSettings().appId, keyId, subject, path, body.getBytes(StandardCharsets.UTF_8), keyType, continuation);
        ArrayList headers = buildHeaders(session, signature);
        // Accept-Language is added last. Header order does not enter the signature, which covers
        // only its claims and the body hash.
        addUiHeader(this, headers);
        // ResponseMapper wraps the caller's continuation, so an answer that arrives after
        // suspension gets the same mapping as one returned at once.
        Object answer = this.httpClient.post(url, body, headers, new ResponseMapper(continuation, payloads));
        if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return answer;
        }
        // For an immediate answer, mapping happens here, and any decoding exception goes straight
        // to the caller.
        return payloads.apply(toResponse((HttpResponse) answer));
    }

    /**
     * This app as a CAS request names it (AppDto): its id at the CAS (cas.appId, the signature's iss), its version, and the
     * version of the institute's keys of the endpoint's environment (cas.fiKeys, as
     * changeUserPassword picks them).
     */
    private AppDto appDto(String endpoint) {
        CasConfig cas = casSettings();
        // fiKeyVersion is that of the key set chosen for this endpoint, the same set
        // changeUserPassword encrypts for.
        return new AppDto(cas.appId, this.configHolder.getFormattedProductVersion(), cas.fiKeySetFor(endpoint).fiKeyVersion);
    }

    /**
     * This device as a CAS request names it (DeviceDto): its public make, model, device name and
     * Android version, with the given id (no push token here: notificationId stays out).
     */
    private static DeviceDto deviceDto(String id) {
        // The Build values are the same for every request from this device; only the id argument
        // varies.
        return new DeviceDto(android.os.Build.MANUFACTURER, android.os.Build.MODEL, android.os.Build.DEVICE, android.os.Build.VERSION.RELEASE, id, null, 0x80);
    }

    /** The CAS settings of config.json; cas.appId is the app's id at the CAS, the signature's iss. */
    private CasConfig casSettings() {
        // The cast assumes configHolder is an AppConfig; any other ClientConfig2 fails with
        // ClassCastException at the first request.
        return ((AppConfig) this.configHolder).getCasSettings();
    }

    /**
     * keysHMAC of an activation: HMAC-SHA256 under secret over the keys as listed, one after the
     * other, Base64url without padding (as the signature's values).
     */
    static String keysHmac(String secret, List<String> keys) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The key names are joined with no separator, so [DEV_SIG_EC_KEY, DEV_ENC_RSA_KEY] is
            // hashed as DEV_SIG_EC_KEYDEV_ENC_RSA_KEY, and their order changes the result.
            return B64URL.encodeToString(mac.doFinal(String.join("", keys).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Failures become unchecked, as in postSignedRequest.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The payload of a 200 answer; null when the answer has none, which then comes back with no
     * body (the mappers read a 200 body as its result), so the gateway reports it.
     */
    private static JSONObject payloadOf(Response response) {
        // A String body, a missing body, or a JSON body without a payload object all give null.
        return response.body instanceof JSONObject ? ((JSONObject) response.body).optJSONObject("payload") : null;
    }

    /**
     * The finalization's answer as CacheUpdateContinuation 0 reads it: a 200 answer's payload
     * (DeviceAuthorizationFinalizationResponsePayloadDto) becomes the Response's body as
     * ActivationResult - the authorization's new state, whether the business case is still
     * pending, its result and where to send the user.
     */
    public static Response toFinalizationResult(Response response) {
        // Any other answer is left as it came, for the gateway's status handling (its messages).
        if (response.status.code != 200) {
            return response;
        }
        // A 200 without a payload keeps its status but drops its body.
        JSONObject payload = payloadOf(response);
        if (payload == null) {
            return new Response(response.status, null, response.entries, response.location);
        }
        // A payload that does not fit the DTO throws here, and ResponseMapper turns that into a
        // failure for the caller.
        DeviceAuthorizationFinalizationResponsePayloadDto dto = (DeviceAuthorizationFinalizationResponsePayloadDto) JsonCodec.DEFAULT.decodeFromString(DeviceAuthorizationFinalizationResponsePayloadDto.$serializer.INSTANCE, payload.toString());
        // The result's nonce: neither this request nor its answer carries one (no session
        // header, none in the request or answer DTOs), and nothing reads ProcessedInfo.nonce.
        return new Response(response.status, dto.toFinalizationResult(null), response.entries, response.location);
    }

    /**
     * The business case inquiry's answer as CacheUpdateContinuation 1 and CasInquiryContinuation
     * read it: a 200 answer's payload (BusinessCaseInquiryResponsePayloadDto) becomes the
     * Response's body as BusinessCaseRedirect. Its flag is the answer's retry (the polling goes on
     * while it is set), then the business case result when the CAS has one yet, and the address
     * to send the user to.
     */
    public static Response toBusinessCaseRedirect(Response response) {
        // Any other answer is left as it came, for the gateway's status handling (its messages).
        if (response.status.code != 200) {
            return response;
        }
        // As in toFinalizationResult, a 200 without a payload keeps its status and loses its body.
        JSONObject payload = payloadOf(response);
        if (payload == null) {
            return new Response(response.status, null, response.entries, response.location);
        }
        BusinessCaseInquiryResponsePayloadDto dto = (BusinessCaseInquiryResponsePayloadDto) JsonCodec.DEFAULT.decodeFromString(BusinessCaseInquiryResponsePayloadDto.$serializer.INSTANCE, payload.toString());
        // No nonce here either (see toFinalizationResult).
        ProcessedInfo result = dto.businessCaseResult == null ? null : dto.businessCaseResult.toModel(null);
        // retry, the optional result and the redirection address come from the same decoded DTO.
        return new Response(response.status, new BusinessCaseRedirect(dto.retry, result, dto.appRedirectionUri), response.entries, response.location);
    }

    /**
     * The device authorization inquiry's answer as SaveConnectionCoroutine 1 stores it: a 200
     * answer's payload (DeviceAuthorizationInquiryResponsePayloadDto) becomes the Response's body
     * as AuthorizationResult - the authorization, opened from its JWE with the device's RSA key
     * (the decrypted text is what the store keeps and the finalization sends back; its JSON is the
     * AuthorizationDto shown in the list), how it is to be approved and rejected, and the phishing
     * warning when the CAS gives one. A 200 answer without a payload has no authorization open:
     * the result holds none, so the stored one is dropped.
     */
    public final Response toAuthorizationResult(Response response) {
        // Any other answer is left as it came, for the gateway's status handling (its messages).
        if (response.status.code != 200) {
            return response;
        }
        // A 200 answer with no JSON in it has nothing to read: no body, so the gateway reports it.
        if (!(response.body instanceof JSONObject)) {
            // A non-JSON 200 body, kept as a String by toResponse, is dropped.
            return new Response(response.status, null, response.entries, response.location);
        }
        JSONObject payload = payloadOf(response);
        if (payload == null) {
            // All four fields are null, meaning there is no authorization and also no challenge
            // requirements or warning.
            return new Response(response.status, new AuthorizationResult(null, null, null, null), response.entries, response.location);
        }
        DeviceAuthorizationInquiryResponsePayloadDto dto = (DeviceAuthorizationInquiryResponsePayloadDto) JsonCodec.DEFAULT.decodeFromString(DeviceAuthorizationInquiryResponsePayloadDto.$serializer.INSTANCE, payload.toString());
        // The JWE is opened with the key whose alias is DEV_ENC_RSA_KEY's name, and its bytes are
        // read as UTF-8 text.
        String decrypted = new String(this.jweDecoder.decryptToken(KeyType.DEV_ENC_RSA_KEY.name(), dto.authJwe), StandardCharsets.UTF_8);
        // The decrypted text is both parsed here and kept unchanged in the result, so the stored
        // string is exactly what the CAS encrypted.
        AuthorizationDto authorization = (AuthorizationDto) JsonCodec.DEFAULT.decodeFromString(AuthorizationDto.$serializer.INSTANCE, decrypted);
        // The app's modes and categories follow the DTOs' order (ChallengeMode, PhishingCategory).
        ChallengeInfo requirements = new ChallengeInfo(ChallengeMode.values()[dto.challengeRequirements.challengeModeApproval.ordinal()],
                ChallengeMode.values()[dto.challengeRequirements.challengeModeRejection.ordinal()], dto.challengeRequirements.validUntil);
        // The warning is optional; without one the result carries null.
        PhishingWarning warning = dto.phishingWarning == null ? null
                : new PhishingWarning(PhishingCategory.values()[dto.phishingWarning.category.ordinal()], dto.phishingWarning.text);
        return new Response(response.status, new AuthorizationResult(authorization.toDomainAuthorization(), decrypted, requirements, warning), response.entries, response.location);
    }

    /**
     * The app start's answer as AppDeviceStarter.startDevice reads it: the payload of a 200 answer
     * (the route's features and revision, the session's contractHolder) and of a 423 answer (a
     * locked device, activeDevice false when it is not coming back) becomes the Response's body as
     * AppStartResponsePayloadDto; without a payload the answer has no body, so the gateway reports
     * it. Any other answer is left as it came.
     */
    public static Response toAppStartPayload(Response response) {
        if (response.status.code != 200 && response.status.code != 423) {
            return response;
        }
        JSONObject payload = payloadOf(response);
        if (payload == null) {
            return new Response(response.status, null, response.entries, response.location);
        }
        // Both statuses decode into the same DTO type, and the caller tells them apart by the
        // status code.
        Object dto = JsonCodec.DEFAULT.decodeFromString(AppStartResponsePayloadDto.$serializer.INSTANCE, payload.toString());
        return new Response(response.status, dto, response.entries, response.location);
    }

    /**
     * The device list's answer: a 200 answer's payload {"devices": [...]}, each device with the
     * fields of the group list answer's DeviceDto, becomes the Response's body as the connection's
     * devices (Device, mapped as DeviceGroupListQueryPayloadResponseDto maps a group's); without a
     * device list the answer has no body, so the gateway reports it. Any other answer is left as it came.
     */
    public static Response toDeviceList(Response response) {
        // A non-200 answer, or a 200 without a payload object, is passed on unchanged, body
        // included.
        JSONObject payload = response.status.code == 200 ? payloadOf(response) : null;
        if (payload == null) {
            return response;
        }
        JSONArray list = payload.optJSONArray("devices");
        // A payload without a devices array leaves devices null and so gives a null body, while an
        // empty array gives an empty list.
        ArrayList<Device> devices = null;
        if (list != null) {
            devices = new ArrayList<>();
            // The array is written back to text and decoded as a whole with a ListSerializer of
            // the group list's DeviceDto.
            for (Object item : (List) JsonCodec.DEFAULT.decodeFromString(new ListSerializer(com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouplistquery.DeviceDto.$serializer.INSTANCE), list.toString())) {
                com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouplistquery.DeviceDto dto = (com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouplistquery.DeviceDto) item;
                // deviceOs crosses by enum name, so DeviceOs needs the same constant names.
                devices.add(new Device(dto.deviceOs == null ? null : DeviceOs.valueOf(dto.deviceOs.name()), dto.publicManufacturer, dto.publicModel,
                        null, null, dto.deviceId, dto.deviceAlias, null, dto.activeDevice, 152));
            }
        }
        return new Response(response.status, devices, response.entries, response.location);
    }

    /**
     * The URL of a CAS request. The routing (AppDeviceStarter.resolveEndpoint) gives the endpoint as
     * the CAS host and its base path ("host/casa"), which the CAS serves over HTTPS only.
     */
    static URL url(String endpoint, String path) {
        try {
            return new URL(endpoint.contains("://") ? endpoint + path : "https://" + endpoint + path);
        } catch (MalformedURLException e) {
            // MalformedURLException becomes an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The payload of an answer read into its DTO (serializer) on the statuses that carry one, the
     * rest of the answer as it came: what AppDeviceStarter and the onResponse mappers cast the
     * body to.
     */
    static java.util.function.UnaryOperator<Response> payloadOf(KSerializer serializer, java.util.function.Function<Object, Object> toDomain, int... statuses) {
        return response -> {
            // A mapper only acts on a JSON body with one of the listed statuses. With statuses
            // {422}, a 200 passes untouched, which lets registerKeys chain two mappers.
            if (!(response.body instanceof JSONObject) || java.util.Arrays.stream(statuses).noneMatch(s -> s == response.status.code)) {
                return response;
            }
            JSONObject payload = ((JSONObject) response.body).optJSONObject("payload");
            Object body = payload == null ? null : toDomain.apply(JsonCodec.DEFAULT.decodeFromString(serializer, payload.toString()));
            return new Response(response.status, body, response.entries, response.location);
        };
    }

    /** The HTTP answer as the gateway reads it: status, JSON body (null when none), Location. */
    public static Response toResponse(HttpResponse answer) {
        Object body = null;
        // A null or empty body gives a null body.
        if (answer.body != null && !answer.body.isEmpty()) {
            try {
                body = new JSONObject(answer.body);
            } catch (JSONException e) {
                // A body that is not JSON (an error page) is kept as it came.
                body = answer.body;
            }
        }
        String location = null;
        if (answer.headers != null) {
            // Header names are compared ignoring case, since HTTP names are case-insensitive, and
            // the first value of a Location entry is taken.
            for (Map.Entry<String, List<String>> header : answer.headers.entrySet()) {
                if ("Location".equalsIgnoreCase(header.getKey()) && header.getValue() != null && !header.getValue().isEmpty()) {
                    location = header.getValue().get(0);
                }
            }
        }
        // The Status carries only the code. The messages are read from the same parsed body.
        return new Response(new Response.Status(answer.statusCode, null), body, messages(body), location);
    }

    /**
     * The CAS messages of an answer ({"payload": ..., "messages": [...]}, CasPayloadResponseDto),
     * null when it has none: the gateway then maps the answer by its status.
     */
    static List messages(Object body) {
        // Only a JSON object body with a messages array gives entries. An empty array gives an
        // empty list, not null, so an empty messages array is told apart from none.
        JSONArray messages = body instanceof JSONObject ? ((JSONObject) body).optJSONArray("messages") : null;
        if (messages == null) {
            return null;
        }
        ArrayList entries = new ArrayList();
        for (int i = 0; i < messages.length(); i++) {
            // Each message is written back to text and decoded on its own. One that does not fit
            // CasMessageDto throws and aborts the mapping of the whole answer.
            entries.add(JsonCodec.DEFAULT.decodeFromString(CasMessageDto.$serializer.INSTANCE, String.valueOf(messages.opt(i))));
        }
        return entries;
    }

    /**
     * Gives the enum constant names, the same strings used as key store aliases, in the given
     * order and with null entries skipped.
     */
    private static ArrayList<String> keyNames(KeyType[] keyTypes) {
        ArrayList<String> names = new ArrayList<>();
        for (KeyType keyType : keyTypes) {
            if (keyType != null) {
                names.add(keyType.name());
            }
        }
        return names;
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            // A Java null is stored as JSONObject.NULL, so the key is sent as JSON null instead of
            // being removed, which put does with a plain null value.
            object.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // JSONException, for instance from a non-finite number, becomes an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    /** Resumes the request's caller with the mapped Response once the suspended HTTP call answers. */
    final class ResponseMapper implements Continuation {
        /**
         * The request's caller, resumed exactly once by resumeWith with the mapped Response or a
         * failure.
         */
        private final Continuation completion;
        private final java.util.function.UnaryOperator<Response> payloads;

        ResponseMapper(Continuation completion, java.util.function.UnaryOperator<Response> payloads) {
            this.completion = completion;
            this.payloads = payloads;
        }

        @Override
        public CoroutineContext getContext() {
            // The HTTP call sees the caller's coroutine context, including its job and dispatcher.
            return this.completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object mapped;
            try {
                // A failed HTTP call is rethrown here. Like a mapping error, it reaches the caller
                // as a failure result instead of escaping this callback.
                ResultUtil.throwOnFailure(result);
                mapped = this.payloads.apply(toResponse((HttpResponse) result));
            } catch (Throwable e) {
                mapped = ResultUtil.createFailure(e);
            }
            this.completion.resumeWith(mapped);
        }
    }

    private static String orEmpty(String value) {
        // Used for the signature claims, so a missing id still gives a string claim.
        return value == null ? "" : value;
    }
}
