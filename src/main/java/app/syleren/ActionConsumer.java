/*
 * Runs one of three cleanup actions, chosen by kind, on the value it is given. The constructor
 * stores two operands whose types depend on kind. Kind 1 releases a camera Surface and its
 * SurfaceTexture. Any kind other than 0 or 1 detaches a SurfaceOutput from a SurfaceProcessor.
 */
package app.syleren;

import androidx.core.util.Consumer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ActionConsumer implements Consumer {
  public final int kind;
  public final Object primary;
  public final Object secondary;

  /**
   * The argument order differs from the field order: a becomes primary, k becomes kind and b
   * becomes secondary.
   */
  public ActionConsumer(Object a, int k, Object b) {
    kind = k;
    primary = a;
    secondary = b;
  }

  @Override
  public final void accept(Object o) {
    int k = kind;
    Object b = secondary;
    Object a = primary;
    switch(k) {
      case 0: {
        FailingHost group = (FailingHost)a;
        CallbackUtil.handle(o);
        group.fail();
        throw null;
      }
      case 1: {
        Surface cameraSurface = (Surface)a;
        SurfaceTexture cameraTexture = (SurfaceTexture)b;
        // The Surface is released before the SurfaceTexture it was built on.
        cameraSurface.release();
        cameraTexture.release();
      }
      break;
      default: {
        SurfaceProcessor processor = (SurfaceProcessor)a;
        SurfaceOutput emitter = (SurfaceOutput)b;
        ((SurfaceOutputImpl)emitter).close();
        // The renderer releases the surface only if this output still had one registered, so a
        // second call for the same output only closes it again.
        Surface s = (Surface)processor.outputSurfaces.remove(emitter);
        if(s != null) {
          processor.renderer.setActive(true);
          processor.renderer.prepare();
          processor.renderer.releaseSurface(s, true);
        }
      }
      break;
    }
  }
}
