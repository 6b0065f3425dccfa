/*
 * Holds a callback holder, a kind number and a handler. deliver picks one of two runnables based
 * on the result and posts it to that handler.
 */
package app.syleren;

import android.os.Handler;

/**
 * Hands a fetch result to the caller's font callback on the given handler's thread: the typeface
 * on success, otherwise the failure reason.
 */
public final class TypefaceReply {
    public final Object holder;
    public final int kind;
    /**
     * The handler is stored as an Object and cast back in deliver; only the constructor's
     * parameter type ensures it is a Handler.
     */
    public final Object handler;

    public TypefaceReply(CallbackHolder holder, int kind, Handler handler) {
        this.holder = holder;
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * The runnable is only posted, so the callback runs later on the handler's looper thread and
     * never inside deliver itself.
     */
    public final void deliver(TypefaceStyle result) {
        // A result with style 0 (NORMAL) carries a typeface; any other style is a failure reason.
        if (result.style == 0) {
            ((Handler) handler).post(new DispatchRunnable(this, holder, result.typeface, 0));
        } else {
            ((Handler) handler).post(new DispatchTask(this, holder, result.style, 4));
        }
    }
}
