/*
 * Reacts when a registered remote callback's process dies. The cookie stored with that callback is
 * cast to Integer and used as the key removed from the owning MultiInstanceInvalidationService's
 * clientNames map.
 */
package app.syleren;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import app.syleren.StringTable;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ServiceDescriptor client = (ServiceDescriptor)callback;
        Checks.checkParamNotNull(client, StringTable.get(1046));
        Checks.checkParamNotNull(cookie, "cookie");
        ((java.util.Map) LibraryFields.get(service, "clientNames")).remove((Integer) cookie);
    }
}
