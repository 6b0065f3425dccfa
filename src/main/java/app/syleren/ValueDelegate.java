package app.syleren;

/**
 * Combines PropertyBase and ActionCallback and adds getter and delegate access.
 */
public interface ValueDelegate extends PropertyBase, ActionCallback {

    Object get(Object obj);

    Object getDelegate(Object obj);

    PropertyGetter getGetter();

}
