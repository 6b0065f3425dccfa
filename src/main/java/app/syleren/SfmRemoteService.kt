/*
 * Calls the SFM remote endpoints over HTTP, building each URL from the tenant configuration and
 * the client id. fingerprint posts the JSON-encoded signatures and sign time with an x-encrypted
 * header, and decodes a non-empty 200 body into a FingerprintResult. lostCredentials fetches plain
 * text for a logon id. Any other status, or an empty body, yields the status code with a null
 * value.
 */
package app.syleren

import com.jaldavik.mobile.android.sfm.data.model.SfmFingerprintRequestDto
import com.jaldavik.mobile.android.sfm.data.model.SfmFingerprintResponseDto
import java.net.URL

class SfmRemoteService(
    private val httpClient: HttpClient,
    private val clientContext: ClientConfig2
) : RemoteService {
    private val json = createJsonCodec()

    override suspend fun fingerprint(
        signatures: List<String>,
        signTime: Long
    ): ApiResult<FingerprintResult> {
        val tenant = clientContext.sfmConfig
        // For example, baseUrl B, service s, tenant t, version v and client id c give
        // B/s/fingerprint/t/v/c. No part is URL-encoded, and URL throws MalformedURLException when
        // the joined string is not a valid URL.
        val uri = tenant.baseUrl + "/" + tenant.service + "/fingerprint/" +
                tenant.tenant + "/" + tenant.version + "/" + clientContext.clientId

        val request = SfmFingerprintRequestDto(signTime, signatures)

        val body = json.encode(SfmFingerprintRequestDto.serializer(), request)
        val response = httpClient.post(
            url = URL(uri),
            body = body,
            headers = arrayListOf(Pair("x-encrypted", "1"))
        )

        // A decode failure on a 200 body is not caught here and propagates to the caller.
        when (response.statusCode) {
            200 -> {
                val body = response.body
                if (body.isNotEmpty()) {
                    val dto =
                        json.decode(SfmFingerprintResponseDto.serializer(), body)
                    return ApiResult(
                        response.statusCode,
                        FingerprintResult(dto.hash, dto.fingerprints)
                    )
                }
            }

            else -> Unit
        }

        return ApiResult(response.statusCode, null)
    }

    override suspend fun lostCredentials(logonId: String): ApiResult<String> {
        val tenant = clientContext.sfmConfig
        // logonId is appended as it stands, so a slash inside it adds another path segment.
        val uri = tenant.baseUrl + "/" + tenant.service + "/lostcredentials/" +
                tenant.tenant + "/" + tenant.version + "/" + clientContext.clientId +
                "/" + logonId

        val response = httpClient.get(
            url = URL(uri),
            headers = arrayListOf(Pair("Accept", "text/plain"))
        )

        return when (response.statusCode) {
            200 -> {
                val body = response.body
                if (body.isNotEmpty()) {
                    ApiResult(response.statusCode, body)
                } else {
                    ApiResult(response.statusCode, null)
                }
            }

            else -> ApiResult(response.statusCode, null)
        }
    }
}
