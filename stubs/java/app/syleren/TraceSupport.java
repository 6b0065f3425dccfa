/*
 * Stand-in: androidx.emoji2 internal trace-level holder role of EmojiFontLoader/FontRequestLoader that nothing in the
 * app builds or calls (the app loads emoji through the real emoji2); here so that those classes compile.
 */
package app.syleren;

public final class TraceSupport {
    public static int level;

    private TraceSupport() {
    }
}
