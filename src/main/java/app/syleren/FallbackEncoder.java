/*
 * ObjectEncoder that never encodes anything: every call to encode throws an EncodingException
 * whose message names the object's class.
 */
package app.syleren;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object ctx) {
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        // getCanonicalName returns null for anonymous and local classes, and String.valueOf then
        // puts the text "null" in the message.
        String className = obj.getClass().getCanonicalName();
        String msg = StringTable.get(1870).concat(String.valueOf(className));
        throw new EncodingException(msg);
    }
}
