package app.syleren;

/**
 * Stand-in: a library marker interface of R8-merged code (TimeoutConstants2 implements it) that nothing in the
 * app builds or calls through; TimeoutConstants2 uses no member of it; here so that TimeoutConstants2 compiles.
 */
public interface Action2 {
}
