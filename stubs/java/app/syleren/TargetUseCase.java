package app.syleren;

/*
 * Stand-in: CameraX (use case whose class and name the target options record) internal role of
 * CompatHelper/ContentInfoWrapper (their mode/kind 6-7 target-option setup) that nothing in the app
 * builds or calls; here so that those classes compile.
 */
public final class TargetUseCase {
}
