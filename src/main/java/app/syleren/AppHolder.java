/*
 * A static, volatile slot for the Application, so a value set on one thread is seen on every
 * other.
 */
package app.syleren;

import android.app.Application;

/** The application, set at the end of CommonSyleRenApplication.onCreate once the start succeeded. */
public final class AppHolder {
    public static volatile Application application;

    private AppHolder() {
    }
}
