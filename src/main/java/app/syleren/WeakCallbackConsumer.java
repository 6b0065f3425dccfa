/*
 * Frame listener whose variant decides what happens when an image is closed. The default path
 * updates a SharedImageReader's count of open images and passes the event on, while variant 0
 * schedules work on a weakly referenced ResourceHolder.
 */
package app.syleren;

import java.lang.ref.WeakReference;

public final class WeakCallbackConsumer implements FrameListener
{
    public final int variant;
    public final Object target;
    
    public WeakCallbackConsumer(final int variant, final Object target) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final void onImageClosed(final ImageProxy frame) throws Exception {
        switch (this.variant) {
            default: {
                final SharedImageReader reader = (SharedImageReader)this.target;
                FrameListener listener;
                synchronized (reader.lock) {
                    // The count is decremented under the reader's lock. The reader closes only
                    // when a close was requested and this was the last open image, for example
                    // when openCount goes from 1 to 0.
                    final int remaining = --reader.openCount;
                    if (reader.closeRequested && remaining == 0) {
                        reader.close();
                    }
                    listener = reader.listener;
                }
                // The listener is read inside the lock but called outside it, so its callback does
                // not run while reader.lock is held.
                if (listener != null) {
                    listener.onImageClosed(frame);
                }
                return;
            }
            case 0: {
                final ResourceHolder resourceHolder = (ResourceHolder)((WeakReference)((WeakOwnerRef)this.target).ownerRef).get();
                // If the holder has already been garbage-collected, the weak reference yields null
                // and nothing is scheduled.
                if (resourceHolder != null) {
                    resourceHolder.executor.execute(new CameraAccessTask(11, resourceHolder));
                }
                return;
            }
        }
    }
}
