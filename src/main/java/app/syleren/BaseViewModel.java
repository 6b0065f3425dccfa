/*
 * Holds each screen's event streams and the helpers that push values into them. View models call
 * emit, or the set and post helpers, from coroutines or from the main thread. The hosting
 * fragments observe the MutableLiveData fields and show sheets, dialogs and snackbars from them.
 * handleResult turns a failed server result into one error-sheet text, and publishResources runs
 * it over a batch of results.
 */
package app.syleren;


import androidx.lifecycle.LiveData;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models (a real AndroidX ViewModel), with the helpers the screens and
 * coroutines use to hand values to the live data their fragments observe.
 */
public abstract class BaseViewModel extends ViewModel {

    /** The shared services the view model was built with (messages, dependencies), if any. */
    public final Object dependencies;

    /** Which view model this is; kept for the subclasses that tell their roles apart by it. */
    public final int kind;

    /** Where the view models launch their blocking work (database, network): kotlinx's IO dispatcher. */
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();

    /**
     * The event streams BaseSheetFragment observes on the view model that getHostFragment returns:
     * session state, info sheet, warning snackbar, error sheet, attention sheet, contact sheet, info
     * dialog and information snackbar (SheetEventObserver shows each).
     */
    public final MutableLiveData stateEvents = new MutableLiveData();
    /**
     * LiveData keeps only the latest value, so an observer that attaches later, for example after
     * a rotation, is sent the last event again.
     */
    public final MutableLiveData infoEvents = new MutableLiveData();
    public final MutableLiveData warningEvents = new MutableLiveData();
    public final MutableLiveData errorEvents = new MutableLiveData();
    public final MutableLiveData attentionEvents = new MutableLiveData();
    public final MutableLiveData contactEvents = new MutableLiveData();
    public final MutableLiveData dialogEvents = new MutableLiveData();
    public final MutableLiveData snackbarEvents = new MutableLiveData();

    public BaseViewModel() {
        // Without arguments, the view model gets -1 as its kind and no dependencies.
        this(null, -1);
    }

    public BaseViewModel(Object dependencies, int kind) {
        super();
        this.dependencies = dependencies;
        this.kind = kind;
    }

    /** Sets the value from any thread: directly on the main thread, else posted to it. */
    public static void emit(MutableLiveData target, Object value) {
        Checks.checkNotNullParameter(target, "<this>");
        // Comparing the current looper with the main looper tells whether the caller is on the
        // main thread. There, setValue delivers at once. From a worker thread, postValue delivers
        // later, and if the value is posted again before delivery, only the last value arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.setValue(value);
        } else {
            target.postValue(value);
        }
    }

    /** Emits a navigation action for the fragment's observer to follow. */
    public static void navigate(MutableLiveData target, Object action) {
        // Works like emit, so navigation actions posted in quick succession from a background
        // thread also collapse to the last one.
        emit(target, action);
    }

    /** Posts the value to the main thread; observers see the latest posted value. */
    public static void postLiveData(MutableLiveData target, Object value) {
        Checks.checkNotNullParameter(target, "<this>");
        // Posts even when called on the main thread, so delivery waits for a later turn of the
        // main loop.
        target.postValue(value);
    }

    /** Sets the value; main thread only, as LiveData.setValue. */
    public static void setLiveData(MutableLiveData target, Object value) {
        Checks.checkNotNullParameter(target, "<this>");
        // setValue throws IllegalStateException when it is called off the main thread.
        target.setValue(value);
    }

    public static void update(MutableLiveData target, Object value) {
        setLiveData(target, value);
    }

    /** Sets the string resource id of a message the fragment shows. */
    public static void setMessage(MutableLiveData target, int resId) {
        // The id is boxed to an Integer; observers receive a resource id, not text.
        setLiveData(target, Integer.valueOf(resId));
    }

    /**
     * Shows the outcome of a failed call to the bank's servers on the error sheet: the first
     * message's text (its detail text when it has no short one). A success has nothing to show; a
     * silent call shows nothing either. View models that show results their own way override it.
     */
    public void handleResult(ApprovalResult result, boolean silent) {
        Checks.checkNotNullParameter(result, "result");
        // A silent call or a PasswordSuccess result returns before any message is read.
        if (silent || result instanceof PasswordSuccess) {
            return;
        }
        String text = null;
        // Takes the first message that has any text, and within a message the short text wins over
        // the detail. For example, messages (null, null) then (null, "x") give "x".
        for (ErrorMessage message : result.getMessages()) {
            text = message.message != null ? message.message : message.detailMessage;
            if (text != null) {
                break;
            }
        }
        // When no message has any text, nothing is shown.
        if (text == null) {
            return;
        }
        // Goes through emit, so this also works when it is called from an IO coroutine.
        emit(this.errorEvents, text);
    }

    /** Shows the failures among the results of a run (a success shows nothing). */
    public final void publishResources(java.util.List results, boolean silent) {
        Checks.checkNotNullParameter(results, "results");
        // Entries that are not ApprovalResult are skipped; each failure emits its own error event.
        for (Object result : results) {
            if (result instanceof ApprovalResult) {
                handleResult((ApprovalResult) result, silent);
            }
        }
    }
}
