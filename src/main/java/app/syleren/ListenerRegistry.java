/*
 * Holds a concurrent copy-on-write listener set and a volatile application Context.
 */
package app.syleren;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile Context appContext;
}
