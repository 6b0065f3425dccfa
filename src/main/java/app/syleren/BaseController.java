/*
 * Abstract view model that keeps the ExchangeHandler passed in and a new MutableLiveData of its
 * own; each subclass defines createState to produce a Credential.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public abstract class BaseController extends BaseViewModel {
    public final ExchangeHandler host;
    public final MutableLiveData liveData;

    public BaseController(ExchangeHandler host) {
        super(null, 7);
        this.host = host;
        this.liveData = new MutableLiveData();
    }

    public abstract Credential createState();
}
