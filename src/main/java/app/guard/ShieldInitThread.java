/*
 * Polls ShieldCore up to ten times, one second apart, once readyState is non-negative. It then
 * publishes the result it got, or null if none arrived.
 */
package app.guard;

class ShieldInitThread extends Thread {
    static {
        ShieldBootstrap.ensureInitialized();
    }

    @Override
    public void run() {
        String s = null;
        for (int i = 0; i < 10; ++i) {
            if (ShieldCore.readyState >= 0) {
                s = ShieldCore.fetchResult();
                if (s != null) break;
            }
            try {
                Thread.sleep(1000L);
            } catch (Exception ignored) {
            }
        }
        ShieldCore.publishResult(s);
    }
}
