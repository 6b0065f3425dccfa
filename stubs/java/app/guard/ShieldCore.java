/*
 * STAND-IN, not the app's own code. It takes the place of the shield's core, whose work is done by the
 * shield's native library (see ShieldBootstrap), which can't be had for this build. It checks nothing
 * and reports nothing: it is never ready, so ShieldInitThread skips its fetch and publishes no result.
 */
package app.guard;

final class ShieldCore {

    /** Negative while the core has nothing to give; ShieldInitThread only fetches at zero or more. */
    static volatile int readyState = -1;

    /** The last result ShieldInitThread published (null when it got none). */
    static volatile String publishedResult;

    private ShieldCore() {
    }

    /** Runs before the native library is loaded; the stand-in has nothing to set up. */
    static void prepare() {
    }

    /** The core's result once it has one; the stand-in never has one. */
    static String fetchResult() {
        return null;
    }

    static void publishResult(String result) {
        publishedResult = result;
    }
}
