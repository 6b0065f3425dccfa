package app.syleren;

/*
 * Stand-in: CameraX (UseCaseConfig) internal role of UseCaseInfo/ConfigWrapper3 that nothing in the app
 * builds or calls; here so that those classes compile.
 */
public interface Source {
    /** UseCaseConfig's surface occupancy priority and capture type keys. */
    OptionKey OPTION_PRIORITY = OptionKey.create("camerax.core.useCase.surfaceOccupancyPriority", Integer.class, null);
    OptionKey OPTION_USE_CASE_TYPE = OptionKey.create("camerax.core.useCase.captureType", CameraUseCaseType.class, null);

    /** UseCaseConfig's input format (ConfigWrapper3 answers it; ResolutionSelector picks sizes by it). */
    int getInputType();
}
