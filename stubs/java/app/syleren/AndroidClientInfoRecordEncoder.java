/*
 * Stand-in: datatransport CCT backend (transport-backend-cct, not served) internal role of
 * MessagingConfigurator that nothing in the app builds or calls; here so that class compiles. The
 * encoder that MessagingConfigurator registers for AndroidClientInfoRecord.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AndroidClientInfoRecordEncoder implements ObjectEncoder<Object> {
    public static final AndroidClientInfoRecordEncoder INSTANCE = new AndroidClientInfoRecordEncoder();

    /** Writes no field: the model it stands beside holds none. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
