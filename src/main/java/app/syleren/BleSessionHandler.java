/*
 * View model that bundles an exchange handler, a biometric cipher provider and client info with
 * eight independent MutableLiveData holders, and copies name and mode from the supplied client
 * configuration when it is built.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public final class BleSessionHandler extends BaseViewModel {
    public final String name;
    public final int mode;
    public final ExchangeHandler transport;
    /**
     * Starts false, and nothing shown sets it.
     */
    public boolean closed;
    public final ClientInfo listener;
    public final BiometricCipherProvider config;
    public final MutableLiveData queueA;
    public final MutableLiveData queueB;
    public final MutableLiveData queueC;
    public final MutableLiveData queueD;
    public final MutableLiveData queueE;
    public final MutableLiveData queueF;
    public final MutableLiveData queueG;
    public final MutableLiveData queueH;

    public BleSessionHandler(
        ExchangeHandler transport,
        BiometricCipherProvider config,
        ClientInfo listener,
        ClientConfig2 clientConfig
    ) {
        super(null, 7);
        this.transport = transport;
        this.config = config;
        this.listener = listener;
        // Each handler gets eight separate MutableLiveData instances; none are shared.
        this.queueA = new MutableLiveData();
        this.queueB = new MutableLiveData();
        this.queueC = new MutableLiveData();
        this.queueD = new MutableLiveData();
        this.queueE = new MutableLiveData();
        this.queueF = new MutableLiveData();
        this.queueG = new MutableLiveData();
        this.queueH = new MutableLiveData();
        // clientConfig must be an AppConfig or this cast throws ClassCastException. Only its name
        // and mode are kept, not the object.
        AppConfig appConfig = (AppConfig) clientConfig;
        this.name = appConfig.name;
        this.mode = appConfig.mode;
    }
}
