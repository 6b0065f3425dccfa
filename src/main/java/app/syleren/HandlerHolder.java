/*
 * Holds one Android Handler, fixed at construction, for passing around.
 */
package app.syleren;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
