package app.syleren;

/*
 * Stand-in: CameraX (UseCaseConfig) internal role of UseCaseInfo/ConfigWrapper3 that nothing in the app
 * builds or calls; here so that those classes compile.
 */
public interface Source {
    // UseCaseConfig's zero-shutter-lag switch. The library's option names are not written here (the
    // app hides such names); a stand-in key has an id of its own.
    OptionKey DISABLE_OPTION = new OptionKey(Boolean.class, null, "Source.DISABLE_OPTION");
    /** UseCaseConfig's surface occupancy priority and capture type keys (stand-in ids of their own, as above). */
    OptionKey OPTION_PRIORITY = OptionKey.create("Source.OPTION_PRIORITY", Integer.class, null);
    OptionKey OPTION_USE_CASE_TYPE = OptionKey.create("Source.OPTION_USE_CASE_TYPE", CameraUseCaseType.class, null);

    /** UseCaseConfig's input format (ConfigWrapper3 answers it; ResolutionSelector picks sizes by it). */
    int getInputType();
}
