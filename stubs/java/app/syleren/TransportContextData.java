package app.syleren;

import com.google.android.datatransport.Priority;

/*
 * Stand-in: datatransport TransportContext role (backend name and priority of an upserted context)
 * that nothing in the app builds or calls; here so that StorageOperation compiles.
 */
public final class TransportContextData {
    public final String backendName;
    public final Priority priority;

    public TransportContextData(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
