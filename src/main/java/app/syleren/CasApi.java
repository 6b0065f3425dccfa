package app.syleren;

/**
 * The app's connection to the CAS as the services hold it (the container's CAS_HTTP_SERVICE):
 * CasClient is the one implementation, and the suspend lambdas that send its requests cast to
 * it for the operation they need (activateDevice, authorizeDevice, submitAlias, ...).
 */
public interface CasApi {
    // The requests that the lambdas send through the interface itself. Each takes the endpoint,
    // the path and the bank code that CasGateway.executeCasRequest hands the lambda, and gives the
    // Response, or COROUTINE_SUSPENDED while the call runs.

    /** Device authorization inquiry: the open authorizations for this device. */
    Object inquireDeviceAuthorization(String endpoint, String path, String deviceId, String contractId, String bankCode, kotlin.coroutines.Continuation continuation);

    /** Device group list query: the connection's device groups with their devices. */
    Object queryDeviceGroupList(String endpoint, String path, String deviceId, String contractId, String bankCode, kotlin.coroutines.Continuation continuation);

    /** Device management: the devices registered for the connection. */
    Object listDevices(String endpoint, String path, String deviceId, String contractId, String bankCode, kotlin.coroutines.Continuation continuation);

    /** Device reset init: starts a reset session for the user's credentials. */
    Object initDeviceReset(String endpoint, String path, String bankCode, UserIdType userIdType, String userId, char[] password, kotlin.coroutines.Continuation continuation);

    /** App start: the features, revisions and black list for this app and connection. */
    Object startApp(String endpoint, String path, boolean silentMode, String bankCode, String appDeviceId, String deviceId, String contractId, kotlin.coroutines.Continuation continuation);
}
