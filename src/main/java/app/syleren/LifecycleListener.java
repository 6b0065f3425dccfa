/*
 * Relays Android host callbacks to a FragmentManager as a Consumer for configuration, trim-memory,
 * multi-window or picture-in-picture changes. Each event is forwarded to the matching dispatch
 * method on the manager. Every branch first asks the manager isParentAdded and drops the event
 * when it is false. Both calls go through LibraryFields.call by method name and parameter types,
 * and each dispatch passes false as its last boolean.
 */
package app.syleren;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

import android.content.res.Configuration;

/**
 * The variant picks the argument type: Configuration, Integer, MultiWindowModeChangedInfo or
 * PictureInPictureModeChangedInfo; a
 * mismatch throws ClassCastException.
 */
public final class LifecycleListener implements Consumer {
    public final int variant;
    public final FragmentManager owner;

    /**
     * The manager comes first and the variant second; the variant cannot change after
     * construction.
     */
    public LifecycleListener(FragmentManager viewModel, int i) {
        this.variant = i;
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentManager eventDispatcher = this.owner;
                // The call result is cast to Boolean and unboxed, so a null result throws
                // NullPointerException.
                if ((Boolean) LibraryFields.call(eventDispatcher, "isParentAdded", new Class<?>[0])) {
                    LibraryFields.call(eventDispatcher, "dispatchConfigurationChanged", new Class<?>[] {Configuration.class, boolean.class}, configuration, false);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                FragmentManager eventDispatcher2 = this.owner;
                // Only trim level 80 (TRIM_MEMORY_COMPLETE) passes the low-memory call on.
                if ((Boolean) LibraryFields.call(eventDispatcher2, "isParentAdded", new Class<?>[0]) && num.intValue() == 80) {
                    LibraryFields.call(eventDispatcher2, "dispatchLowMemory", new Class<?>[] {boolean.class}, false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo windowState = (MultiWindowModeChangedInfo) obj;
                FragmentManager eventDispatcher3 = this.owner;
                if ((Boolean) LibraryFields.call(eventDispatcher3, "isParentAdded", new Class<?>[0])) {
                    // Only the isInMultiWindowMode flag is taken from the info object; the Class
                    // array must match the two boolean arguments.
                    LibraryFields.call(eventDispatcher3, "dispatchMultiWindowModeChanged", new Class<?>[] {boolean.class, boolean.class}, windowState.isInMultiWindowMode(), false);
                    return;
                }
                return;
            // The default branch handles variant 3 and any value other than 0, 1 or 2.
            default:
                PictureInPictureModeChangedInfo systemBarState = (PictureInPictureModeChangedInfo) obj;
                FragmentManager eventDispatcher4 = this.owner;
                if ((Boolean) LibraryFields.call(eventDispatcher4, "isParentAdded", new Class<?>[0])) {
                    LibraryFields.call(eventDispatcher4, "dispatchPictureInPictureModeChanged", new Class<?>[] {boolean.class, boolean.class}, systemBarState.isInPictureInPictureMode(), false);
                    return;
                }
                return;
        }
    }
}
