// Stand-in: okio internal role (okio's ForwardingTimeout, over the IoTimeout copy) of AbstractSource that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/**
 * Unlike okio, timeout and deadline settings do not reach the delegate.
 */
public class DelegatingTimeout extends IoTimeout {
    /** Public and non-final, so a source can detach itself from the shared timeout. */
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public void checkDeadline() {
        this.delegate.checkDeadline();
    }
}
