/*
 * A Firebase encoder configuration that keeps object encoders and value encoders in separate maps,
 * keyed by type.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class EncoderRegistry2 implements EncoderConfig {
    public static final int version = 0;
    public final UnsupportedEncoder fallbackEncoder = UnsupportedEncoder.instance;
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        // Registering one kind of encoder removes the other kind for the same type, so each type
        // has at most one encoder; a second registration of the same kind replaces the first.
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        // Returns this so that registrations can be chained.
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        this.valueEncoders.put(type, encoder);
        this.objectEncoders.remove(type);
        return this;
    }
}
