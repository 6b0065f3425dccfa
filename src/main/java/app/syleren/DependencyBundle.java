/*
 * Holds a Context together with two Firebase component dependencies; the constructor only stores
 * its arguments and checks none of them for null.
 */
package app.syleren;

import android.content.Context;

import com.google.firebase.components.Dependency;

public final class DependencyBundle {
    public final Context context;
    public final Dependency primary;
    public final Dependency secondary;

    public DependencyBundle(Context context, Dependency primary, Dependency secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
