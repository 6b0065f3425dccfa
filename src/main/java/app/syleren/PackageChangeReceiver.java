/*
 * Broadcast receiver that acts only on intents whose data URI scheme-specific part equals a fixed
 * string-table entry. It then looks up the PackageChangeHandler held by the listener's owner host.
 */
package app.syleren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PackageChangeReceiver extends BroadcastReceiver {
    public Context context;
    public final DismissOnCompleteListener listener;

    public PackageChangeReceiver(DismissOnCompleteListener observable) {
        listener = observable;
    }

    @Override
    public final void onReceive(Context c, Intent intent) {
        Uri data = intent.getData();
        // An intent without data yields null, which never matches.
        String ssp = data != null ? data.getSchemeSpecificPart() : null;

        if (StringTable.INSTANCE.get(1650).equals(ssp)) {
            ((PackageChangeHandler) ((ReceiverHost) listener.owner).handler).getClass();
            throw null;
        }
    }
}
