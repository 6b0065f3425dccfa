/*
 * Ties an Rf delegate to a LifecycleOwner: the delegate is started or stopped to match the owner's
 * lifecycle events, and all of its items are released on destroy. Z lets callers suspend this
 * through u() and resume it through w(), and the lock s serialises those flag changes with the
 * lifecycle callbacks and item calls. Pause and resume reach the delegate's s only on API 24 and
 * above.
 */
package sf;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class CN implements KN, Ce {
    public final Object s = new Object();
    public boolean Z = false;
    public final LifecycleOwner X;
    public final Rf Y;

    /**
     * The delegate matches the host's state at once: STARTED or RESUMED calls p(), any earlier
     * state calls w(), and the observer is added only afterwards.
     */
    public CN(P70 host, Rf delegate) {
        X = host;
        Y = delegate;
        if (host.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            delegate.p();
        } else {
            delegate.w();
        }
        host.getLifecycle().addObserver(this);
    }

    @Override
    public final rf c() {
        return Y.Q0;
    }

    public final void o(af request) {
        Rf delegate = Y;
        synchronized (delegate.K0) {
            aN config = bf.a;
            // switching configs is only allowed while nothing is attached or the identity stays the same
            if (!delegate.E0.isEmpty() && !((Q7) ((aN) delegate.J0).s).equals((Q7) config.s)) {
                throw new IllegalStateException(app.guard.N.a(1238));
            }
            // J0 is replaced only after the check passes, so a thrown exception leaves the old
            // config in place.
            delegate.J0 = config;
            be.r(((DX) config.s()).i(af.d, null));
            delegate.s.o(delegate.J0);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        synchronized (s) {
            Rf delegate = Y;
            // Passes the delegate's whole item list from z() to D, the same step v() performs on
            // demand.
            delegate.D((ArrayList) delegate.z());
            return;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Below API 24 pause and resume have no effect here.
            Y.s.a(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        if (Build.VERSION.SDK_INT >= 24) {
            Y.s.a(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        synchronized (s) {
            if (!Z) {
                Y.p();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        synchronized (s) {
            if (!Z) {
                Y.w();
            }
        }
    }

    public final void p(List items) throws Of {
        synchronized (s) {
            Y.n((List) items);
            return;
        }
    }

    public final LifecycleOwner q() {
        synchronized (s) {
            return X;
        }
    }

    public final List s() {
        synchronized (s) {
            return Collections.unmodifiableList(Y.z());
        }
    }

    public final boolean t(vk0 item) {
        synchronized (s) {
            return ((ArrayList) Y.z()).contains(item);
        }
    }

    public final void u() {
        synchronized (s) {
            if (!Z) {
                // onStop runs before Z is set, because onStop does nothing once Z is true.
                onStop(X);
                Z = true;
                return;
            }
        }
    }

    public final void v() {
        synchronized (s) {
            Rf delegate = Y;
            delegate.D((ArrayList) delegate.z());
            return;
        }
    }

    public final void w() {
        synchronized (s) {
            if (Z) {
                // Z is cleared first so that onStart is not skipped, and onStart runs only when
                // the lifecycle is at least STARTED.
                Z = false;
                if (X.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    onStart(X);
                }
                return;
            }
        }
    }
}
