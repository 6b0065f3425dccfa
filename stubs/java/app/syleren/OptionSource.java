package app.syleren;

/*
 * Stand-in: CameraX (Config.retrieveOption(option, valueIfMissing)) internal role of
 * CaptureConfigBuilder that nothing in the app builds or calls; here so that class compiles. It is
 * the read of ProxyBase under the name CaptureConfigBuilder casts its configs to: ProxyBase extends it.
 */
public interface OptionSource extends ReadableOptions {
    /** The option's value, or defaultValue when the config doesn't hold it. */
    Object retrieve(OptionKey key, Object defaultValue);
}
