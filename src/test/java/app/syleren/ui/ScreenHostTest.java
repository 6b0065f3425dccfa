/*
 * Robolectric tests for hosting screens and transition epicenters. The first test builds an
 * AppCompatActivity by hand, gives it the base activity layout, and drives it to resumed. It then
 * adds a BaseFragment to the navigation host's child fragment manager and checks the view and
 * instances the screen exposes. The second test checks the rectangle FragmentTransitionSupport
 * records on a transition's epicenter callback.
 */
package app.syleren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.syleren.BaseFragment;
import app.syleren.FragmentTransitionSupport;
import app.syleren.Stub2;
import app.syleren.TransitionBase;
import app.syleren.PtBaseActivityBinding;

import com.jaldavik.mobile.android.bwpushtan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A screen (a BaseFragment) is hosted in the navigation host of pt_base_activity and builds its view. */
@RunWith(RobolectricTestRunner.class)
public class ScreenHostTest {

    /** A screen as the app's are written: it builds its view in the two-argument onCreateView. */
    public static final class StartScreen extends BaseFragment {
        /**
         * Overrides BaseFragment's two-argument hook, not the framework's three-argument
         * onCreateView.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            // Passes false so the fragment manager, not the inflater, attaches the view to the
            // container.
            return inflater.inflate(R.layout.pt_start_fragment, container, false);
        }
    }

    @Test
    public void aScreenInflatesItsLayoutInsideTheNavigationHost() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme must be set before create(), because AppCompat checks it when the activity is
        // created and its views are inflated.
        activity.setTheme(activity.getApplicationInfo().theme);
        controller.create();
        PtBaseActivityBinding binding = PtBaseActivityBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // The activity reaches resumed before the screen is added, so the host fragment is already
        // in place.
        controller.start().resume();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host);
        StartScreen screen = new StartScreen();
        // commitNow runs the transaction synchronously, so the screen's view exists at the next
        // assertion without idling the main looper.
        host.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();

        assertNotNull(screen.getView());
        // assertSame requires the identical instances, not merely equal ones.
        assertSame(activity, screen.R());
        assertSame(screen.getViewLifecycleOwner(), screen.s());
    }

    /** A transition between screens takes the bounds of the view it starts from as its epicenter. */
    @Test
    public void aTransitionTakesTheViewsBoundsAsItsEpicenter() {
        View view = new View(RuntimeEnvironment.getApplication());
        // These bounds give left 0, top 0, right 30 and bottom 40, so a 30 by 40 rectangle.
        view.layout(0, 0, 30, 40);
        TransitionBase transition = new TransitionBase();
        new FragmentTransitionSupport().setEpicenter(view, transition);
        // The field is declared as StubBase, so the cast is needed to read epicenter.
        assertEquals(new Rect(0, 0, 30, 40), ((Stub2) transition.epicenterCallback).epicenter);
    }
}
