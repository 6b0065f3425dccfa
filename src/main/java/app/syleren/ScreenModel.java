package app.syleren;

import java.util.List;

/**
 * Read-only view of a screen's size, state, texts and indexed lists, plus action and listener
 * hooks.
 */
public interface ScreenModel {
    int getHeight();

    ScreenState getState();

    int getWidth();

    void bindAction(ModelAction action, ActionBinder callback);

    int getCountAt(int code);

    List getEntriesAt(int index);

    ScreenModel getParentModel();

    String getSubtitle();

    String getTitle();

    List getItemsAt(int index);

    void setListener(SimpleListener simpleListener);
}
