package app.syleren;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

import android.content.res.Configuration;

/**
 * The variant picks the argument type: Configuration, Integer, MultiWindowModeChangedInfo or
 * PictureInPictureModeChangedInfo; a
 * mismatch throws ClassCastException.
 */
public final class LifecycleListener implements Consumer {
    public final int variant;
    public final EventDispatcher owner;

    public LifecycleListener(EventDispatcher viewModel, int i) {
        this.variant = i;
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Every case does nothing until the owner is ready, and always passes false to its update
        // call.
        switch (this.variant) {
            case 0:
                Configuration configuration = (Configuration) obj;
                EventDispatcher eventDispatcher = this.owner;
                if (eventDispatcher.isReady()) {
                    eventDispatcher.updateConfiguration(false);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                EventDispatcher eventDispatcher2 = this.owner;
                // Only the value 80 triggers the bottom inset update.
                if (eventDispatcher2.isReady() && num.intValue() == 80) {
                    eventDispatcher2.updateBottomInset(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo windowState = (MultiWindowModeChangedInfo) obj;
                EventDispatcher eventDispatcher3 = this.owner;
                if (eventDispatcher3.isReady()) {
                    eventDispatcher3.updateWindowInsets(windowState.isInMultiWindowMode(), false);
                    return;
                }
                return;
            default:
                PictureInPictureModeChangedInfo systemBarState = (PictureInPictureModeChangedInfo) obj;
                EventDispatcher eventDispatcher4 = this.owner;
                if (eventDispatcher4.isReady()) {
                    eventDispatcher4.updateSystemBars(systemBarState.isInPictureInPictureMode(), false);
                    return;
                }
                return;
        }
    }
}
