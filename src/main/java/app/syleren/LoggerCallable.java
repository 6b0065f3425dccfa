/*
 * One Callable class serves two owner types. kind picks which cast is made and which module name
 * is looked up, and the version string is the result.
 */
package app.syleren;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

/**
 * The version of the scanner library a telemetry logger reports, looked up on the background
 * executor (TaskLoader): kind 1 for ModuleLogger's module, kind 2 for BarcodeClientConfig's.
 */
public final class LoggerCallable implements Callable {
    public final int kind;
    public final Object owner;

    public LoggerCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // kind must match the owner's class, or the cast throws ClassCastException.
        switch (this.kind) {
            case 1:
                return LibraryVersion.getInstance().getVersion(((ModuleLogger) this.owner).moduleId);
            case 2:
                return LibraryVersion.getInstance().getVersion(((BarcodeClientConfig) this.owner).moduleName);
            default:
                // Any kind other than 1 or 2 fails when called, not when constructed.
                throw new IllegalStateException("No version lookup for kind " + this.kind);
        }
    }
}
