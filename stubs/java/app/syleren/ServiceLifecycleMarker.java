package app.syleren;

/*
 * Stand-in: Play services (Api.Client, an API client a GoogleApiManager keeps) internal role that
 * MethodInvocationReporter and BoundServiceConnection name and nothing in the app builds or calls;
 * here so those classes compile.
 */
public interface ServiceLifecycleMarker {
}
