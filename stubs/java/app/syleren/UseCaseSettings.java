package app.syleren;

/*
 * Stand-in: CameraX (a use case's config, UseCaseConfig) internal role of CompatHelper/
 * ContentInfoWrapper (ConfigBuilder.getUseCaseConfig) that nothing in the app builds or calls; here
 * so that those classes compile.
 */
public class UseCaseSettings {
    public final OptionsStore options;

    public UseCaseSettings(OptionsStore options) {
        Checks.checkNotNullParameter(options, "options");
        this.options = options;
    }
}
