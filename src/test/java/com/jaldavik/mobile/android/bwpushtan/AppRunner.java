/*
 * Robolectric runner that, before each test, calls the static install of
 * app.syleren.DeviceKeyStore with the single name "AndroidKeyStore" and only then hands over to
 * Robolectric's own setup. This registers the key store before the Application is created.
 */
package com.jaldavik.mobile.android.bwpushtan;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Runs a test in the app as the device starts it, with the device's key store, which the JVM lacks, as
 * the stand-in stubs/java/app/syleren/DeviceKeyStore, installed under the platform's name before
 * the Application starts. (KeystoreCipher asks for the store by a hidden name, which it doesn't
 * answer to.)
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The class is loaded through the sandbox's loader rather than this runner's, so that the
        // install reaches the same classes the test runs against.
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        loader.loadClass("app.syleren.DeviceKeyStore").getMethod("install", String[].class)
                .invoke(null, (Object) new String[]{"AndroidKeyStore"});
        // The super call is where Robolectric sets up the application, so the install has to come
        // before it.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
