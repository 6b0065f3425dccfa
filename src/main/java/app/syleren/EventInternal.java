/*
 * Immutable event record holding a transport name, an optional integer code, an encoded payload,
 * wall-clock and uptime timestamps, and a string-to-string metadata map. getMetadata and
 * getIntMetadata read the map and fall back when a key is absent. toBuilder copies every field
 * into a mutable builder. equals and hashCode cover all six fields, in the same order.
 */
package app.syleren;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final Integer code;
    public final long eventMillis;
    public final Map autoMetadata;
    public final EncodedPayload encodedPayload;
    public final String transportName;
    public final long uptimeMillis;

    /**
     * No fields are checked here, but equals and hashCode dereference transportName,
     * encodedPayload and autoMetadata, so those must be non-null for them to work.
     */
    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getMetadata(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key yields a fixed fallback string instead of null.
        return str2 == null ? app.guard.N.a(2386) : str2;
    }

    public final int getIntMetadata(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key gives 0. A present value must be a decimal int: "12" gives 12, while "abc"
        // makes Integer.valueOf throw NumberFormatException.
        if (str2 == null) {
            return 0;
        }
        return Integer.valueOf(str2).intValue();
    }

    public final EventInternalBuilder toBuilder() {
        EventInternalBuilder eventInternalBuilder = new EventInternalBuilder();
        String str = this.transportName;
        // The transport name is the one field checked on the way into the builder; a null name
        // fails here rather than later.
        if (str == null) {
            throw new NullPointerException("Null transportName");
        }
        eventInternalBuilder.transportName = str;
        eventInternalBuilder.code = this.code;
        eventInternalBuilder.setEncodedPayload(this.encodedPayload);
        eventInternalBuilder.eventMillis = this.eventMillis;
        eventInternalBuilder.uptimeMillis = this.uptimeMillis;
        // The builder gets its own copy of the map, so later edits there leave this event's
        // metadata unchanged.
        eventInternalBuilder.autoMetadata = new HashMap(this.autoMetadata);
        return eventInternalBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventInternal) {
            EventInternal eventInternal = (EventInternal) obj;
            if (this.transportName.equals(eventInternal.transportName)) {
                Integer num = this.code;
                Integer num2 = eventInternal.code;
                // code may be null, and two null codes count as equal.
                if (num == null ? num2 == null : num.equals(num2)) {
                    if (this.encodedPayload.equals(eventInternal.encodedPayload) && this.eventMillis == eventInternal.eventMillis && this.uptimeMillis == eventInternal.uptimeMillis && this.autoMetadata.equals(eventInternal.autoMetadata)) {
                        z = true;
                        return z;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by XOR and then multiplied by the prime 1000003, in the same
        // order that equals compares them.
        int hashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        int i = 0;
        Integer num = this.code;
        if (num != null) {
            i = num.hashCode();
        }
        long eventMillis = this.eventMillis;
        long uptimeMillis = this.uptimeMillis;
        // Each long timestamp is folded to an int by XORing its upper 32 bits into its lower 32.
        // For example, 2^32+5 becomes 1 ^ 5 = 4.
        return ((((((((hashCode ^ i) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003) ^ ((int) ((eventMillis >>> 32) ^ eventMillis))) * 1000003) ^ ((int) ((uptimeMillis >>> 32) ^ uptimeMillis))) * 1000003) ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
