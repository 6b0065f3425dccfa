package app.syleren;

/*
 * Stand-in: CameraX (UseCaseConfig) internal role of UseCaseInfo/ConfigWrapper3 that nothing in the app
 * builds or calls; here so that those classes compile.
 */
public interface Source {
    /** UseCaseConfig's input format (ConfigWrapper3 answers it; ResolutionSelector picks sizes by it). */
    int getInputType();
}
