package app.syleren;

/*
 * Stand-in: datatransport's TransportRuntimeComponent (F0 provides the runtime) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public class TransportRuntimeComponent {
    /** Provider of the one runtime. */
    public interface Provider {
        Object k();
    }

    public final Provider F0;

    public TransportRuntimeComponent(Provider F0) {
        this.F0 = F0;
    }
}
