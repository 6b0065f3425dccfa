package app.syleren;

import android.content.Intent;

/*
 * Stand-in: androidx.activity (ActivityResultContract) internal role of RequestMultiplePermissions,
 * the app's copy of the permission contract, that nothing in the app builds or calls (the screens use
 * the real ActivityResultContracts.RequestMultiplePermissions); here so that class compiles.
 */
public abstract class ActivityResultContract {
    /** The intent that asks for the result. */
    public abstract Intent createIntent(HostActivity context, Object input);

    /** The result known without launching anything, or null when the intent has to be launched. */
    public CodedOutput getSynchronousResult(HostActivity context, Object input) {
        return null;
    }

    /** The result read from what the launched activity gave back. */
    public abstract Object parseResult(int resultCode, Intent intent);
}
