package app.syleren;

/**
 * The app's connection to the CAS as the services hold it (the container's CAS_HTTP_SERVICE):
 * CasClient is the one implementation, and the suspend lambdas that send its requests cast to
 * it for the operation they need (activateDevice, authorizeDevice, submitAlias, ...).
 */
public interface CasApi {
}
