package app.syleren;

/*
 * Stand-in: a runnable that R8 merged for several posted calls, kind 27 being ResultTask's (Lottie's
 * LottieTask) delivery of its result on the main thread; nothing in the app builds or calls
 * ResultTask; here so that it compiles.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public PostedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 27:
                ((ResultTask) this.owner).notifyResult();
                return;
            default:
                throw new IllegalStateException("PostedRunnable kind " + this.kind);
        }
    }
}
