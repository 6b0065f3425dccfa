package app.syleren;

/**
 * A codec's per-instance scratch space. The JSON engine keeps nothing across calls (each decode
 * builds its tree, each encode its text), so there is nothing in it.
 */
public final class ScratchHolder {
}
