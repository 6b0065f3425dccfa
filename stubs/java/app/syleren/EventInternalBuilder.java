package app.syleren;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

/*
 * Stand-in: datatransport's AutoValue_EventInternal.Builder role (what EventInternal.toBuilder fills)
 * that nothing in the app builds or calls; here so that EventInternal compiles. EventInternal had
 * joined it to a view binding (ActionHistoryDetailsBinding), which has none of these fields.
 */
public final class EventInternalBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public long eventMillis;
    public long uptimeMillis;
    public Map autoMetadata;

    public EventInternalBuilder setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.encodedPayload = encodedPayload;
        return this;
    }
}
