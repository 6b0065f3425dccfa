/*
 * Unbound property reference on the Timestamp class; subclasses supply the property name and
 * signature strings, with flags 0.
 */
package app.syleren;

import com.google.firebase.Timestamp;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public abstract class TimestampField extends PropertyReference1 {
    public TimestampField(String timestamp, String deletionStatus) {
        super(CallableReference.NO_RECEIVER, Timestamp.class, timestamp, deletionStatus, 0);
    }
}
