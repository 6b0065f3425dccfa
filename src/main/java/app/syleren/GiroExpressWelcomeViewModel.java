/*
 * Holds the welcome screen's live values: animation, header and message for display, and
 * continued, which starts as false. As a lifecycle observer, its onCreate fills in the animation
 * resource once. The dispatcher and jobTracker given to the constructor are kept for the continue
 * step.
 */
package app.syleren;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model of the giroExpress welcome screen. It observes the screen's view lifecycle (the
 * fragment adds it), and on the first start hands the screen its animation; header and message
 * are the texts the screen shows (WelcomeCallback 1 and 2). The continue button launches
 * GiroExpressWelcomeCoroutine on dispatcher, registered with jobTracker.
 */
public final class GiroExpressWelcomeViewModel extends BaseViewModel implements DefaultLifecycleObserver {
    /** Raw resource id of the Lottie animation shown at the top. */
    public final MutableLiveData animation = new MutableLiveData();
    /**
     * Nothing in this class writes header or message, so they stay empty until other code sets
     * them.
     */
    public final MutableLiveData header = new MutableLiveData();
    public final MutableLiveData message = new MutableLiveData();
    /** Set to true once the user continued, so that a recreated view does not ask again. */
    public final MutableLiveData continued = new MutableLiveData(Boolean.FALSE);
    public final CoroutineDispatcher dispatcher;
    public final ClientInfo jobTracker;

    /**
     * Both dependencies are checked for null before either one is stored.
     */
    public GiroExpressWelcomeViewModel(CoroutineDispatcher dispatcher, ClientInfo jobTracker) {
        super(null, -1);
        Checks.checkNotNullParameter(dispatcher, "dispatcher");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        this.dispatcher = dispatcher;
        this.jobTracker = jobTracker;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // owner is only checked here; which owner calls has no effect on the animation.
        Checks.checkNotNullParameter(owner, "owner");
        // Only the first view sets the animation; a recreated view gets the kept value.
        if (this.animation.getValue() == null) {
            // The raw resource id is boxed to an Integer and passed to the base view model's emit.
            emit(this.animation, Integer.valueOf(R.raw.pt_anim_app_install_m));
        }
    }
}
