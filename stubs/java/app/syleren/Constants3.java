package app.syleren;

/**
 * Stand-in: a library base class of R8-merged code (Constants4 extends it) that nothing in the app builds
 * or calls through; Constants4 uses no member of it; here so that Constants4 compiles.
 */
public abstract class Constants3 {
}
