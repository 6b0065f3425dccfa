package app.syleren;

/**
 * Stand-in: the obfuscated library value that kI.a (FunctionCallbackAdapter) takes; nothing in the app
 * builds or reads it; here so that class compiles.
 */
public class Ga0 {
}
