package app.syleren;

/*
 * Stand-in: CameraX (surface processor) internal role of MultiTarget that nothing in the app builds
 * or calls; here so that class compiles.
 */
public interface ProcessorEndpoint {
}
