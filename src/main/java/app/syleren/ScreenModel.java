package app.syleren;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Read-only view of a screen's size, state, texts and indexed lists, plus action and listener
 * hooks.
 */
public interface ScreenModel {
    int getHeight();

    // The camera's open/closed state as it changes.
    androidx.lifecycle.LiveData getState();

    int getWidth();

    // Adds a callback for every capture of the camera's session, run on the given executor;
    // setListener takes it off again.
    void bindAction(Executor action, SimpleListener callback);

    /** Which way the lens faces (0 front, as VirtualCameraAdapter.isReady reads it). */
    int getCode();

    int getCountAt(int code);

    List getEntriesAt(int index);

    ScreenModel getParentModel();

    String getSubtitle();

    String getTitle();

    List getItemsAt(int index);

    void setListener(SimpleListener simpleListener);
}
