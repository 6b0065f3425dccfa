package app.syleren;

/**
 * Stand-in: a library marker interface of R8-merged code (TaggedValue implements it) that nothing in the
 * app builds or calls through; TaggedValue uses no member of it; here so that TaggedValue compiles.
 */
public interface XR {
}
