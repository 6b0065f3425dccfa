/*
 * View model holding the given CacheState, plus a new empty MutableLiveData and SettableValue
 * created per instance.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public final class TanSessionHolder
extends BaseViewModel {
    public final CacheState host;
    public final MutableLiveData store;
    public final SettableValue cache;

    public TanSessionHolder(CacheState sessionHost) {
        super(null, 7);
        this.host = sessionHost;
        this.store = new MutableLiveData();
        this.cache = new SettableValue();
    }
}
