/*
 * Runnable wrapper that runs execute and passes any thrown Exception to the optional
 * ContentInfoWrapper's fail; when no callback is set, the exception is dropped.
 */
package app.syleren;

public abstract class ExceptionForwardingTask implements Runnable {
    public final ContentInfoWrapper callback;

    public ExceptionForwardingTask() {
        this.callback = null;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            ContentInfoWrapper contentInfoWrapper = this.callback;
            if (contentInfoWrapper != null) {
                contentInfoWrapper.fail(e);
            }
        }
    }

    public ExceptionForwardingTask(ContentInfoWrapper contentInfoWrapper) {
        this.callback = contentInfoWrapper;
    }
}
