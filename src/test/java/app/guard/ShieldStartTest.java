/*
 * Boots the app under Robolectric with ShieldApplication as the application class and checks that
 * the application the runtime built is that class and has a base context attached. The test does
 * no setup of its own and relies on the runner's configuration for the app.guard classes.
 */
package app.guard;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app starts past the shield without its native library: robolectric.properties instruments
 * app.guard, so the library load does nothing and the native calls return nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShieldApplication.class)
public class ShieldStartTest {

    @Test
    public void staticStartAndAttachBaseContextRun() {
        // getApplication returns the instance Robolectric built from the @Config application
        // class, so its type shows the config took effect.
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof ShieldApplication);
        // attachBaseContext ran: the base context is set, and it is the one the application wraps
        assertSame(application.getBaseContext(), ((ShieldApplication) application).getBaseContext());
        // A non-null base context shows attachBaseContext had completed before the test body ran.
        assertTrue(application.getBaseContext() != null);
    }
}
