/*
 * Task whose behaviour is chosen by kind. Kind 0 restores activity-result registry state: it reads
 * a bundle from the host's saved state, copies the launched keys and pending results into
 * ActivityResults, and binds each saved key to its saved request code in both lookup maps. Any
 * other kind attaches the host delegate's dispatcher, passing the delegate as the first two
 * arguments and null as the third.
 */
package app.syleren;

import android.os.Bundle;

import java.util.ArrayList;

public final class RestoreTask implements Task {
    public final int kind;
    public final HostActivity host;

    public RestoreTask(ActivityHost hostActivity, int kind) {
        this.kind = kind;
        this.host = hostActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Bundle componentActivityBundle = host.host.savedState.get(StringTable.Decoder.decode(1264));
                // No saved bundle means nothing was stored, so the task does nothing.
                if (componentActivityBundle != null) {
                    ActivityResults activityResults = host.pendingResults;
                    // The call only dereferences the object, so a null pendingResults throws
                    // NullPointerException here.
                    activityResults.getClass();
                    ArrayList<Integer> requestCodes =
                            componentActivityBundle.getIntegerArrayList(
                                    "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
                    ArrayList<String> keys =
                            componentActivityBundle.getStringArrayList(
                                    "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
                    // Both lists are required; if either is missing, the launched keys and pending
                    // results are left untouched as well.
                    if (keys != null && requestCodes != null) {
                        activityResults.launchedKeys =
                                componentActivityBundle.getStringArrayList(
                                        "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                        Bundle pendingResultsBundle =
                                componentActivityBundle.getBundle(
                                        "KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                        activityResults.pendingResult.putAll(pendingResultsBundle);
                        // keys and requestCodes are read as parallel lists, where entry i of one
                        // pairs with entry i of the other.
                        for (int i = 0; i < keys.size(); i++) {
                            String key = keys.get(i);
                            // A key already registered loses its old code first, and that code's
                            // reverse mapping is dropped only when no pending result waits under
                            // the key. For example, if key k maps to 5 and is saved with 9, k→5 is
                            // removed, 5→k is removed unless k has a pending result, and then 9
                            // and k are mapped both ways.
                            if (activityResults.keyToRequestCode.containsKey(key)) {
                                Integer requestCodeToRemove =
                                        (Integer) activityResults.keyToRequestCode.remove(key);
                                if (!activityResults.pendingResult.containsKey(key)) {
                                    activityResults.requestCodeToKey.remove(requestCodeToRemove);
                                }
                            }
                            Integer requestCodeFinal = requestCodes.get(i);
                            String keyFinal = keys.get(i);
                            activityResults.requestCodeToKey.put(requestCodeFinal, keyFinal);
                            activityResults.keyToRequestCode.put(keyFinal, requestCodeFinal);
                        }
                    }
                }
                break;
            }
            default: {
                ActivityHostDelegate ownerHost =
                        (ActivityHostDelegate)
                                ((ActivityHost) host).delegateHolder.context;
                ownerHost.dispatcher.attach(
                        ownerHost,
                        ownerHost,
                        null);
                break;
            }
        }
    }
}
