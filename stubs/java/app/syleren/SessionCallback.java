/*
 * Stand-in: Play Core asset-pack session callback binder role of SessionNotifyTask that nothing in the
 * app binds or calls; here so that SessionNotifyTask compiles.
 */
package app.syleren;

import android.os.Binder;

public class SessionCallback extends Binder {
    public final ModuleManager owner;
    public final ContentInfoWrapper completion;

    public SessionCallback(ModuleManager owner, ContentInfoWrapper completion) {
        this.owner = owner;
        this.completion = completion;
    }
}
