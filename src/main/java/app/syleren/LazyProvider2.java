/*
 * A Firebase Provider with two modes picked by constructor: one calls the instance method
 * lambda$new$0 on a FirebaseApp with the context, the other calls DefaultHeartBeatController's
 * static lambda$new$2 with the context and a string. Both calls go through LibraryFields by method
 * name and parameter types.
 */
package app.syleren;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class LazyProvider2 implements Provider {
    public final int kind;
    public final Context context;
    public final Object target;

    public LazyProvider2(Context context, String str) {
        this.kind = 1;
        this.context = context;
        this.target = str;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.kind;
        Context context = this.context;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Each get() makes the call again; nothing here keeps the result.
                return LibraryFields.call(obj, "lambda$new$0", new Class<?>[]{Context.class}, context);
            default:
                return LibraryFields.callStatic(DefaultHeartBeatController.class, "lambda$new$2", new Class<?>[]{Context.class, String.class}, context, (String) obj);
        }
    }

    public LazyProvider2(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.target = firebaseApp;
        this.context = context;
    }
}
