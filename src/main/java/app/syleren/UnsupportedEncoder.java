/*
 * A Firebase ObjectEncoder singleton that rejects every value: encode always throws
 * EncodingException. The message is a looked-up prefix followed by the value's canonical class
 * name.
 */
package app.syleren;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import guard.StringLookup;

public final class UnsupportedEncoder implements ObjectEncoder {
    public static final UnsupportedEncoder instance = new UnsupportedEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw new EncodingException(
                StringLookup.get(1899) + obj.getClass().getCanonicalName());
    }
}
