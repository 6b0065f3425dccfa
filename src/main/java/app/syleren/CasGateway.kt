/*
 * Declares the single suspending entry point for CAS calls. The caller supplies both halves of the
 * exchange. request gets the resolved endpoint, the operation path and the bank code, and
 * onResponse maps what comes back, so the gateway owns only routing, retry and error mapping.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection

/**
 * Runs one request to the CAS of a bank: finds the bank's CAS host (routing) and the path of
 * the operation (app start), sends request there, lets onResponse map the answer, and turns a
 * failure status or the CAS messages of the answer into an ErrorResult under errorCode. Redirects
 * to another bank, a 404 and an unknown key (KID_UNKNOWN) are retried once when retry is set.
 * AppDeviceStarter is the implementation; the container hands it out as MarkerInterface4.
 */
interface CasGateway {
    /**
     * connection defaults to null and retry to true, so a caller that names neither gets the
     * single retry.
     */
    suspend fun executeCasRequest(
        bankCode: String,
        connection: Connection? = null,
        mode: ConnectionMode,
        errorCode: ErrorCode,
        request: suspend (endpoint: String, path: String, bankCode: String) -> Response,
        onResponse: suspend (response: Response, bankCode: String) -> ApprovalResult?,
        retry: Boolean = true,
        skipFlagUpdate: Boolean = false,
    ): ApprovalResult
}
