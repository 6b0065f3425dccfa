package app.syleren;

/**
 * Stand-in: the obfuscated library options type that df.m() takes; nothing in the app builds or reads
 * it; here so that interface compiles.
 */
public interface ua0 {
}
