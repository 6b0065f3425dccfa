package app.syleren;

/*
 * Stand-in: kotlinx.coroutines (ProducerCoroutine) internal role of CodecUtils that nothing in the
 * app builds or calls; here so that class compiles.
 */
public class ChannelProducer implements ProducerContext {
    // The handler invoked when the channel closes (invokeOnClose).
    public ResumeHandler closeHandler;

    public void register(ResumeHandler handler) {
        // A second register silently replaces the first handler, whereas kotlinx.coroutines'
        // invokeOnClose throws IllegalStateException.
        this.closeHandler = handler;
    }
}
