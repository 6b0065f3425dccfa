package app.syleren;

import com.google.firebase.Timestamp;

public abstract class TimestampField extends AbstractPropertyReference {
    /**
     * A property reference with no receiver, typed as Firestore Timestamp and passed flags 0.
     */
    public TimestampField(String timestamp, String deletionStatus) {
        super(ReceiverKind.NO_RECEIVER, Timestamp.class, timestamp, deletionStatus, 0);
    }
}
