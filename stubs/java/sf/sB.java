package sf;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

/*
 * Stand-in: CameraX-internal role (the owner whose future CZ, an AsyncFunction, hands on whatever the
 * input) that nothing in the app builds or calls; here so that CZ compiles. It is CameraX's
 * PreviewStreamStateObserver: b(state) posts a new stream state (SharedCallback: STREAMING once
 * the preview's first frame came).
 */
public class sB {
    /** The part that makes the future CZ returns. */
    public interface FutureSource {
        ListenableFuture g();
    }

    public FutureSource e;

    /** The last stream state posted, and the live value that carries it. */
    public LZ state;
    public final MutableLiveData stateData = new MutableLiveData();

    public void b(LZ newState) {
        synchronized (this) {
            if (this.state == newState) {
                return;
            }
            this.state = newState;
        }
        this.stateData.postValue(newState);
    }
}
