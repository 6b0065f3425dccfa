/*
 * Creates a Handler bound to a Looper whose messages are asynchronous.
 */
package app.syleren;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
