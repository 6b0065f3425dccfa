package app.syleren;

/*
 * Stand-in: Play services (ApiKey, the key a client is registered under) internal role of
 * MethodInvocationReporter that nothing in the app builds or calls; here so that class compiles.
 */
public final class ClientKey {
}
