package app.syleren;

/**
 * Stand-in: the obfuscated library callback interface that FunctionCallbackAdapter implements (one value
 * handed on to a function); nothing in the app builds or calls it; here so that class compiles.
 */
public interface kI {
    void a(Ga0 obj);
}
