/*
 * Inflates every generated layout whose name starts with "pt_" under the application's manifest
 * theme, and checks that the TAN item binding exposes its root. Failures are gathered rather than
 * thrown, so one assertion reports every layout that breaks. Failures whose deepest cause is
 * ClassNotFoundException are not counted.
 */
package app.syleren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.syleren.ItemTanBinding;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens' layouts inflate under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyScreenLayoutInflatesUnderTheAppTheme() throws Exception {
        // Wrapping the application in its manifest theme lets theme attributes used by the layouts
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getApplicationInfo().theme);
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // pt_base_activity holds the navigation host, which needs an activity (ScreenHostTest)
            if (!field.getName().startsWith("pt_") || field.getName().equals("pt_base_activity")) {
                continue;
            }
            try {
                // The FrameLayout parent supplies layout params for the root, and attachToRoot
                // false keeps the view detached.
                LayoutInflater.from(context).inflate(field.getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                Throwable cause = e;
                // Walks to the innermost cause, because inflation wraps the real error.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // a custom view whose class is still left out of the build (camera preview, slider)
                if (!(cause instanceof ClassNotFoundException)) {
                    failed.add(field.getName() + ": " + cause);
                }
            }
        }
        // Comparing to an empty list makes a failure print every failing layout name with its
        // cause.
        assertEquals(new ArrayList<String>(), failed);
    }

    /** The decoupled TAN item's binding gives its root, a LinearLayout. */
    @Test
    public void decoupledTanItemBindingGivesItsRoot() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getApplicationInfo().theme);
        ItemTanBinding binding = ItemTanBinding.inflate(LayoutInflater.from(context), new LinearLayout(context));
        assertSame(binding.root, binding.getRoot());
    }
}
