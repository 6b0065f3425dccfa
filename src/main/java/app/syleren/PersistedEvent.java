/*
 * Value object tying a stored event to its numeric id and transport context; equals, hashCode and
 * toString are all built from those three fields.
 */
package app.syleren;

import app.syleren.StringTable;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(final long id, final TransportContext transportContext, final EventInternal event) {
        this.id = id;
        // A null transportContext fails construction with NullPointerException; event is stored
        // without a check.
        if (transportContext != null) {
            this.transportContext = transportContext;
            this.event = event;
            return;
        }
        throw new NullPointerException(StringTable.get(1981));
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            final PersistedEvent persistedEvent = (PersistedEvent) o;
            final long id = persistedEvent.id;
            // Two instances are equal only when the ids match and both other fields are equal by
            // equals.
            if (this.id == id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                return b;
            }
            b = false;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public int hashCode() {
        final long id = this.id;
        // XORs the id's two 32-bit halves, XORs 0xF4243, then for each field multiplies by 1000003
        // and XORs its hash; e.g. id 1 gives 1 ^ 0xF4243 = 0xF4242 before the first multiply.
        return ((((int) (id >>> 32) ^ (int) id) ^ 0xF4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder s = new StringBuilder("PersistedEvent{id=");
        final long id = this.id;
        s.append(id);
        s.append(", transportContext=");
        s.append(this.transportContext);
        s.append(", event=");
        s.append(this.event);
        s.append("}");
        return s.toString();
    }
}
