package app.syleren

/**
 * The service that tells the app which certificates its servers may present, and that starts the
 * recovery of lost credentials (SfmRemoteService).
 */
interface RemoteService {
    /**
     * The pins of hosts, when the service's pin set differs from the one of version hash; the
     * status alone when it doesn't or the call failed.
     */
    suspend fun fingerprint(hosts: List<String>, hash: Long): ApiResult<FingerprintResult>

    /** Starts the recovery of the credentials of logonId; the service's answer text. */
    suspend fun lostCredentials(logonId: String): ApiResult<String>
}
