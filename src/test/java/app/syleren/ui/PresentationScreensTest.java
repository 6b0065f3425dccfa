package app.syleren.ui;

import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.syleren.PtBaseActivityBinding;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferWarningFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A screen of each presentation package that is in the build, hosted in the navigation host of
 * pt_base_activity (the main activity's layout), builds its view from its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentationScreensTest {

    private static Fragment host(Fragment screen) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        controller.create();
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        controller.start().resume();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(navHost);
        navHost.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        return screen;
    }

    /** onboarding: the warning after a failed connection transfer, with its QR code button. */
    @Test
    public void onboardingConnectionTransferWarning() {
        ConnectionTransferWarningFragment screen = (ConnectionTransferWarningFragment) host(new ConnectionTransferWarningFragment());
        assertNotNull(screen.getView());
        assertNotNull(screen.getView().findViewById(R.id.mbtn_qr_code));
        assertNotNull(screen.binding);
    }
}
