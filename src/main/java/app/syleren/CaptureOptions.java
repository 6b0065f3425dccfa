/*
 * Wraps an OptionsStore as camera configuration. Every read passes straight to the store, so this
 * class adds only its kind, its fixed input type and the mapping from CaptureRequest keys to
 * option keys.
 */
package app.syleren;

import android.hardware.camera2.CaptureRequest;

import java.util.Set;

/**
 * Capture-request options of the camera configuration. Each CaptureRequest.Key is carried as an
 * option whose id is the key's name under one stem and whose token is the key itself, so two keys
 * of one name stay apart and the request builder can set the key back from the token. An instance
 * is a fixed set of such options (kind 5, as the option builders build it), read like any other
 * configuration.
 */
public final class CaptureOptions implements ReadableOptions, Source {
    // Stand-in key (p125) of the capture mode that CameraUseCaseSupport reads; an id of its own, not the library's.
    public static final OptionKey MODE_OPTION = new OptionKey(Integer.class, null, "CaptureOptions.MODE_OPTION");
    /**
     * The prefix of every capture-request option id; keyFor appends the key's name to it.
     */
    public static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";

    public final int kind;
    public final OptionsStore config;

    public CaptureOptions(int kind, OptionsStore config) {
        this.kind = kind;
        this.config = config;
    }

    public static OptionKey keyFor(CaptureRequest.Key key) {
        // Example: CaptureRequest.CONTROL_AE_MODE, named android.control.aeMode, becomes the id
        // camera2.captureRequest.option.android.control.aeMode, with the key itself as the token.
        // The value type is Object, so a read needs a cast.
        return OptionKey.create(CAPTURE_REQUEST_ID_STEM + key.getName(), Object.class, key);
    }

    /**
     * The same option under the name the focus controller calls it by.
     */
    public static OptionKey keyOf(CaptureRequest.Key key) {
        // Delegates to keyFor, so both names give the same id for the same key.
        return keyFor(key);
    }

    @Override
    public final boolean containsOption(OptionKey key) {
        // This and the reads below go to the wrapped store, including the priority lookups. This
        // class keeps no options of its own.
        return this.config.containsOption(key);
    }

    @Override
    public final Object retrieveOption(OptionKey key) {
        return this.config.retrieveOption(key);
    }

    @Override
    public final Object retrieveOptionOrDefault(OptionKey key, Object defaultValue) {
        return this.config.retrieveOptionOrDefault(key, defaultValue);
    }

    @Override
    public final Object valueAt(OptionKey key, Priority priority) {
        return this.config.valueAt(key, priority);
    }

    @Override
    public final Priority getOptionPriority(OptionKey key) {
        return this.config.getOptionPriority(key);
    }

    @Override
    public final Set priorities(OptionKey key) {
        return this.config.priorities(key);
    }

    @Override
    public final Set listKeys() {
        return this.config.listKeys();
    }

    /** As the capture use case's config (CameraX ImageCaptureConfig, which R8 merged here): its pictures come as JPEG (ImageFormat.JPEG). */
    @Override
    public final int getInputType() {
        return 256;
    }
}
