package app.syleren;

import android.content.Context;

import java.util.concurrent.Executor;

/*
 * Stand-in: androidx.profileinstaller ProfileInstaller.writeProfile role (installs the app's
 * baseline profile; NO_DIAGNOSTICS is its empty diagnostics callback) that nothing in the app builds or calls; here so that StartupTask compiles. There is no
 * baseline profile in this build, so there is nothing to write.
 */
public final class ProfileWriter {
    public static final Object NO_DIAGNOSTICS = new Object();

    private ProfileWriter() {
    }

    public static void write(Context context, Executor executor, Object diagnostics, boolean force) {
    }
}
