/*
 * Abstract base for activities that show screens through a navigation host. It exposes the back
 * dispatcher under three field names and a getter, all pointing at the one object read when the
 * instance is built. It looks up the NavController only when asked.
 */
package app.syleren;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * The app's activities that host screens: an AppCompatActivity whose navigation host
 * (R.id.nav_host_fragment) holds the screens' NavController.
 */
public abstract class HostActivity extends AppCompatActivity {

    /** The activity's back dispatcher; screens add their back callbacks here. */
    public final OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();

    /** The same dispatcher, under the name some screens read it by. */
    public final OnBackPressedDispatcher onBackPressedDispatcher = this.backDispatcher;

    /**
     * A third alias of backDispatcher, holding the same object.
     */
    public final OnBackPressedDispatcher backPressedDispatcher = this.backDispatcher;

    public HostActivity() {
        super();
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return this.backDispatcher;
    }

    /** The NavController of the navigation host; throws when the layout has none. */
    public NavController navigator() {
        // Looked up anew on every call rather than cached.
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }
}
