package app.syleren;

import android.os.CancellationSignal;

/**
 * Cancellation holder: a() runs at most once, and b() waits while a cancel is running before
 * swapping the callback.
 */
public final class CancellationHolder {
    public boolean a;
    public OnCancelListener b;
    public CancellationSignal c;
    public boolean d;

    public final void a() {
        OnCancelListener b;
        CancellationSignal c;
        synchronized (this) {
            // Repeated calls return here, so the callback and signal are cancelled only once.
            if (a) {
                return;
            }
            a = true;
            d = true;
            b = this.b;
            c = this.c;
        }
        // The callbacks run outside the lock; d marks the run so that b() waits instead of racing
        // it.
        try {
            if (b != null) {
                b.onCancel();
            }
            if (c != null) {
                c.cancel();
            }
        } finally {
            synchronized (this) {
                d = false;
                notifyAll();
            }
        }
    }

    public final void b(OnCancelListener b) {
        synchronized (this) {
            // Blocks until a running a() finishes; interrupts are ignored and the wait simply
            // continues.
            while (d) {
                try {
                    wait();
                } catch (InterruptedException e) {}
            }
            if (this.b == b) {
                return;
            }
            this.b = b;
            // If already cancelled, the new callback is invoked at once, outside the lock.
            if (!a || b == null) {
                return;
            }
        }
        b.onCancel();
    }
}
