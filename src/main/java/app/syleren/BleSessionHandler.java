package app.syleren;

public final class BleSessionHandler extends ContainerFragment2 {
    public final String name;
    public final int mode;
    public final ExchangeHandler transport;
    public boolean closed;
    public final ClientInfo listener;
    public final BleConfig config;
    public final ObservableValue queueA;
    public final ObservableValue queueB;
    public final ObservableValue queueC;
    public final ObservableValue queueD;
    public final ObservableValue queueE;
    public final ObservableValue queueF;
    public final ObservableValue queueG;
    public final ObservableValue queueH;

    public BleSessionHandler(
        ExchangeHandler transport,
        BleConfig config,
        ClientInfo listener,
        ClientConfig2 clientConfig
    ) {
        super(null, 7);
        this.transport = transport;
        this.config = config;
        this.listener = listener;
        // Each handler gets eight separate ObservableValue instances; none are shared.
        this.queueA = new ObservableValue();
        this.queueB = new ObservableValue();
        this.queueC = new ObservableValue();
        this.queueD = new ObservableValue();
        this.queueE = new ObservableValue();
        this.queueF = new ObservableValue();
        this.queueG = new ObservableValue();
        this.queueH = new ObservableValue();
        // Throws ClassCastException unless clientConfig is an AppConfig. name and mode are copied
        // once here, so later changes to appConfig are not seen.
        AppConfig appConfig = (AppConfig) clientConfig;
        this.name = appConfig.name;
        this.mode = appConfig.mode;
    }
}
