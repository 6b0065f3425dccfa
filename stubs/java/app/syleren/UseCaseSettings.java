package app.syleren;

import java.util.Set;

/*
 * Stand-in: CameraX (a use case's config, UseCaseConfig) internal role of CompatHelper/
 * ContentInfoWrapper (ConfigBuilder.getUseCaseConfig) and CaptureConfigBuilder that nothing in the
 * app builds or calls; here so that those classes compile. It is a config (ProxyBase) over its
 * options; the session keys have ids of their own.
 */
public class UseCaseSettings implements ProxyBase {
    // UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER: what turns the use case's config into session settings.
    public static final OptionKey SESSION_OPTION_UNPACKER = new OptionKey(Object.class, null, "UseCaseSettings.SESSION_OPTION_UNPACKER");

    public final OptionsStore options;

    public UseCaseSettings(OptionsStore options) {
        Checks.checkNotNullParameter(options, "options");
        this.options = options;
    }

    public Object getOptionUnpacker() {
        return retrieveOptionOrDefault(SESSION_OPTION_UNPACKER, null);
    }

    /** UseCaseConfig.getDefaultSessionConfig: the session config a session of the use case starts from. */
    public SessionSettings getDefaultSessionSettings() {
        return (SessionSettings) retrieveOptionOrDefault(Source.SESSION_CONFIG, null);
    }

    /** TargetConfig.getTargetName(valueIfMissing). */
    public String getTargetName(String valueIfMissing) {
        return (String) retrieveOptionOrDefault(TargetKeyConfig.STRING_KEY, valueIfMissing);
    }

    @Override
    public boolean containsOption(OptionKey key) {
        return this.options.containsOption(key);
    }

    @Override
    public Object retrieveOption(OptionKey key) {
        return this.options.retrieveOption(key);
    }

    @Override
    public Object retrieveOptionOrDefault(OptionKey key, Object defaultValue) {
        return this.options.retrieveOptionOrDefault(key, defaultValue);
    }

    @Override
    public Object valueAt(OptionKey key, Priority priority) {
        return this.options.valueAt(key, priority);
    }

    @Override
    public Priority getOptionPriority(OptionKey key) {
        return this.options.getOptionPriority(key);
    }

    @Override
    public Set priorities(OptionKey key) {
        return this.options.priorities(key);
    }

    @Override
    public Set listKeys() {
        return this.options.listKeys();
    }
}
