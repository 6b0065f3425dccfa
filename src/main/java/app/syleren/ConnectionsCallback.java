/*
 * Holds only a reference to the ConnectionsFragment it was created with; nothing in this class
 * reacts to clicks itself.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;

/** Owner of the connection list adapter: the connections screen its row clicks navigate from. */
public final class ConnectionsCallback {
    public final ConnectionsFragment fragment;

    public ConnectionsCallback(ConnectionsFragment fragment) {
        this.fragment = fragment;
    }
}
