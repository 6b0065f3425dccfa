package app.syleren;

/**
 * Stand-in: the obfuscated library config type that df.b() returns and df.f() takes; nothing in the app
 * builds or reads it; here so that interface compiles.
 */
public interface Hp {
}
