/*
 * Fetches the bank list over HTTP, filters and sorts it, and returns it with the newest BCS id
 * taken from a response header. BankListFetcher builds the URL from SfmConfig and the Basic
 * credentials from SfcConfig, then calls the HTTP client. It decodes the JSON body into
 * BankListEntryDto entries and drops any entry whose code or name fails the checks below. The rest
 * are sorted and mapped to BankAccount inside NamedEntries.
 */
package app.syleren

import com.jaldavik.mobile.android.sfc.data.model.BankListEntryDto
import com.jaldavik.mobile.android.sfc.data.model.SfcResponseDto
import com.jaldavik.mobile.android.common.service.SfcConfig
import com.jaldavik.mobile.android.syleren.domain.config.SfmConfig
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import app.syleren.StringTable

public class BankListFetcher(
    public val http: HttpClient,
    public val config: ClientConfig2,
    public val crypto: CryptoUtil
) : SfcRepository {
    /**
     * Unknown JSON keys are ignored, so new server fields do not make decoding fail.
     */
    private val json: JsonCodec = createJson {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    @Throws(MalformedURLException::class)
    public override suspend fun fetchBankList(lastKnownBcsId: String?): NamedEntries? {
        // This one header name is both sent with the caller's last known id and read back from the
        // response, so both sides must use the same lookup.
        val bcsIdHeader: String = StringTable.lookup(386)
        // The cast throws ClassCastException if the injected ClientConfig2 is not an AppConfig.
        val config: AppConfig = this.config as AppConfig
        val settings: SfmConfig = config.getSfmConfig()
        // Parts are joined with slashes, e.g. baseUrl "B", service "S", tenant "T", version "V"
        // give "B/S/…/banks/T/V".
        val url: String =
            settings.baseUrl + "/" + settings.service + "/ikea/banks/" + settings.tenant + "/" + settings.version
        val headers = mutableListOf("Accept" to "application/json; charset=utf-8")
        val credentials: SfcConfig = config.getConfig().sfc
        // The user name and password are joined as "user:password" in UTF-8 and Base64-encoded
        // below, as the HTTP Basic scheme requires.
        val authBytes: ByteArray = (credentials.userName + ":" + credentials.password).toByteArray(Charsets.UTF_8)

        val authHeader: String = "Basic ".plus(crypto.encodeBase64(authBytes))
        headers.addAll(
            listOf(
                "Authorization" to authHeader,
                "Connection" to "close"
            )
        )
        // With no known id the header is left out, not sent empty.
        if (lastKnownBcsId != null) {
            headers.add(bcsIdHeader to lastKnownBcsId)
        }

        // An invalid assembled string makes URL throw the MalformedURLException declared above.
        val requestUrl = URL(url)

        val response: HttpResponse = http.get(requestUrl, headers)
        // A non-200 status and an empty body both give null, so callers cannot tell them apart.
        if (response.statusCode != 200) {
            return null
        } else if (response.body.isNotEmpty()) {
            val banks = json.decodeFromString(SfcResponseDto.serializer(), response.body).banks
            val filtered = ArrayList<BankListEntryDto>()

            for (element in banks) {
                val bankCode: String? = element.bankCode
                // Only 8-character codes are kept, and only if they lack the listed prefixes, e.g.
                // "12345678" stays while "90012345" and "00001234" are dropped.
                if (bankCode != null && bankCode.length == 8) {
                    if (!bankCode.startsWith("0000") &&
                        !bankCode.startsWith("01234") &&
                        !bankCode.startsWith("0995") &&
                        !bankCode.startsWith("9")
                    ) {
                        val name: String? = element.name
                        if (name != null) {
                            // Names are compared in lower case, so "Test Bank" and "Bank (ALT)"
                            // are both dropped; a null name drops the entry too.
                            if (!name.lowercase(Locale.ROOT).startsWith("test".lowercase(Locale.ROOT))) {
                                if (!name.lowercase(Locale.ROOT).contains("(alt)", true)) {
                                    if (!name.lowercase(Locale.ROOT).contains("-alt-", true)) {
                                        if (!name.lowercase(Locale.ROOT).contains("-gel\u00f6scht-", true)) {
                                            filtered.add(element)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Sorting runs before mapping, and map keeps that order in the result.
            val sorted: List<BankListEntryDto> = filtered.sortedWith(SortComparator(7))
            // If the response lacks the header the id stays null; with several values the first is
            // used.
            val bcsIds: List<String>? = response.headers[bcsIdHeader]
            var mostUpToDateBcsId: String? = null
            if (bcsIds != null) {
                mostUpToDateBcsId = bcsIds.first()
            }

            val accounts: List<BankAccount> = sorted.map { item ->
                BankAccount(item.bankCode, item.bic, item.name, item.hbciId)
            }

            return NamedEntries(mostUpToDateBcsId, accounts)
        } else {
            return null
        }
    }
}
