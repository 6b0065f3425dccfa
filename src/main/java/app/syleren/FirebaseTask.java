/*
 * Callable that makes one fixed call on a Firebase object, chosen by kind. Kinds 0 and 1 name two
 * methods on a DefaultHeartBeatController, and any other kind names deleteFirebaseInstallationId
 * on a FirebaseInstallations. Each name is passed to LibraryFields.call with an empty Class array.
 */
package app.syleren;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class FirebaseTask implements Callable {
    public final int kind;
    public final Object target;

    public FirebaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException, JSONException {
        // The target must have the type its kind expects; a mismatch fails at the cast with
        // ClassCastException.
        switch (this.kind) {
            // the library's private callables, called by their names in the served library
            case 0:
                return LibraryFields.call((DefaultHeartBeatController) this.target, "lambda$registerHeartBeat$0", new Class<?>[0]);
            case 1:
                return LibraryFields.call((DefaultHeartBeatController) this.target, "lambda$getHeartBeatsHeader$1", new Class<?>[0]);
            default:
                return LibraryFields.call((FirebaseInstallations) this.target, "deleteFirebaseInstallationId", new Class<?>[0]);
        }
    }
}
