package app.syleren;

/*
 * Stand-in: CameraX (posted error notice) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public final class PostTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PostTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    public PostTask(Object target, Object arg, int kind) {
        this(target, kind, arg);
    }

    // The notice is not delivered by the stand-in.
    @Override
    public void run() {
    }
}
