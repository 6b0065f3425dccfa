package app.syleren;

/*
 * Stand-in: CameraX internal role of CameraCallbackTask (kind 4: what a ProcessorWrapper's processor
 * writes) that nothing in the app builds or calls; here so that class compiles.
 */
public interface ProcessorOutput {
}
