package sf;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * CameraX CameraUseCaseAdapter: the use cases E0 added to camera s, guarded by lock K0; the camera's
 * info Q0 and its configuration J0. p() attaches the use cases to the camera, w() detaches them.
 */
public class Rf {
    public final rf Q0;
    public final Object K0 = new Object();
    public final ArrayList E0 = new ArrayList();
    public Object J0 = bf.a;
    public final CameraInternal s;
    public boolean attached;

    public Rf(rf info, CameraInternal camera) {
        this.Q0 = info;
        this.s = camera;
    }

    /** The camera itself (CameraX CameraInternal): o sets its configuration, a its active-resuming mode. */
    public interface CameraInternal {
        void o(Object config);

        void a(boolean activeResuming);
    }

    public void p() {
        synchronized (this.K0) {
            this.attached = true;
        }
    }

    public void w() {
        synchronized (this.K0) {
            this.attached = false;
        }
    }

    public List z() {
        synchronized (this.K0) {
            return new ArrayList(this.E0);
        }
    }

    public void n(List useCases) throws Of {
        synchronized (this.K0) {
            for (Object useCase : useCases) {
                if (!this.E0.contains(useCase)) {
                    this.E0.add(useCase);
                }
            }
        }
    }

    public void D(ArrayList useCases) {
        synchronized (this.K0) {
            this.E0.removeAll(useCases);
        }
    }
}
