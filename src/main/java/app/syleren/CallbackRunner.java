/*
 * Lets an O20 run as a Runnable: run simply calls the target's m.
 */
package app.syleren;

public final class CallbackRunner implements Runnable {
    public final O20 target;

    public CallbackRunner(O20 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.m();
    }
}
