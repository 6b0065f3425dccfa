/*
 * Immutable value for one transport event: a required payload, a priority and optional product
 * data. Equality and hashing cover all three fields, and a missing productData counts as a value
 * of its own.
 */
package app.syleren;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

import guard.StringLookup;

public final class Event {
    public final Object payload;

    public final Priority priority;

    public final ProductData productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        // A null payload is rejected here, so equals and hashCode can call payload methods without
        // a check.
        if (payload != null) {
            this.payload = payload;
            this.priority = priority;
            this.productData = productData;
            return;
        }
        throw new NullPointerException(StringLookup.get(2521));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        event.getClass();
        if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
            ProductData data = this.productData;
            // Two events that both have null productData match, but null against non-null does
            // not.
            if (data == null) {
                if (event.productData != null) {
                    return false;
                }
            } else if (!data.equals(event.productData)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 1000003;
        // Each step multiplies by 1000003 and XORs in the next field's hash. Int arithmetic wraps
        // on overflow instead of failing.
        int hashCode2 = ((hashCode * hashCode ^ this.payload.hashCode()) * hashCode ^ this.priority.hashCode()) * hashCode;
        ProductData data = this.productData;
        // A null productData adds 0, so events that are equal under equals also share a hash.
        return (data == null ? 0 : data.hashCode()) ^ hashCode2;
    }

    @Override
    public final String toString() {
        // code is always printed as null, because the class stores no code.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
