/*
 * Moves the auto-logout settings between the store and the screen. The constructor copies the
 * offered timeouts from the app config once. selectTimeout and setImmediate write to the store
 * first and then update live data. TimeoutSyncBlock posts the stored values when the screen loads.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the auto-logout settings: the timeouts config.json offers, the one chosen (in
 * minutes) and the immediate switch, kept in the app's stored settings (RequestBuilder2: the
 * timeout under getTanAttempts/setTanAttempts, the immediate flag under getFlag/setFlagValue). The
 * idle timeout of the activities reads the same values.
 */
public final class TimeoutViewModel extends BaseViewModel {
    public final RequestBuilder2 store;
    public final ClientInfo resultStream;
    /**
     * The dispatcher for store reads, so that they stay off the main thread.
     */
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    /** The offered timeouts in minutes (Integer), from config.json "timeout". */
    public final ArrayList options = new ArrayList();
    /** The chosen timeout in minutes (Integer). */
    public final MutableLiveData optionsData = new MutableLiveData();
    /** The immediate switch as stored (Boolean), posted when the screen loads. */
    public final MutableLiveData timeoutState = new MutableLiveData();
    /** The immediate switch after the user changed it (Boolean). */
    public final MutableLiveData timeoutEvent = new MutableLiveData();

    public TimeoutViewModel(RequestBuilder2 store, ClientConfig2 config, ClientInfo resultStream) {
        Checks.checkNotNullParameter(store, "store");
        Checks.checkNotNullParameter(config, "config");
        Checks.checkNotNullParameter(resultStream, "resultStream");
        this.store = store;
        this.resultStream = resultStream;
        // Copied once, so later changes to the config do not reach options. The config must be an
        // AppConfig, or the cast fails.
        this.options.addAll(((AppConfig) config).getConfig().timeout.configurableTimeouts);
    }

    /** Stores the chosen timeout and shows it as chosen. */
    public final void selectTimeout(int minutes) {
        // For example, selectTimeout(30) stores 30 through setTanAttempts and then sets
        // optionsData to 30.
        this.store.setTanAttempts(minutes);
        BaseViewModel.setLiveData(this.optionsData, Integer.valueOf(minutes));
    }

    /** Stores the immediate switch; while it is on, the app logs out as soon as it is left. */
    public final void setImmediate(boolean immediate) {
        // The flag goes to timeoutEvent, not timeoutState, so timeoutState keeps the value that
        // was loaded.
        this.store.setFlagValue(immediate);
        BaseViewModel.setLiveData(this.timeoutEvent, Boolean.valueOf(immediate));
    }
}
