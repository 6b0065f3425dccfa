package app.syleren

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.jaldavik.mobile.android.bwpushtan.BwSyleRenApplication
import com.jaldavik.mobile.android.bwpushtan.R
import com.google.android.material.snackbar.Snackbar
import com.jaldavik.mobile.android.common.service.SettingsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** Container activity of the navigation graph with three views:
 * - activity indicator
 * - toolbar
 * - bottom navigation View
 */
public abstract class BaseNavActivity(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : HostActivity(), ActivityHost, TimeoutListener {

    /** provides access to bindings of the pt_base_activity.xml */
    public lateinit var binding: PtBaseActivityBinding

    /** provides access to the [navGraph] */
    public lateinit var navController: NavController

    public lateinit var appBarConfiguration: AppBarConfiguration
    public lateinit var navGraph: NavGraph

    private val deviceService: DeviceService by inject()
    /** The stored settings: the auto-logout's immediate switch and minutes. */
    private val tanStore: RequestBuilder2 by inject()
    /** The session's lazy itself, for the Java callers that restart the timeout through it. */
    @JvmField
    public val sessionLazy: Lazy<ClientInfo> = inject()
    private val sessionWrapper: ClientInfo by sessionLazy

    /** The started screens: BaseSheetFragment adds itself in onStart and removes itself in onStop. */
    @JvmField
    public val listeners: LinkedHashSet<Any> = LinkedHashSet()
    public var isFirstStart: Boolean = true

    /**
     * TRUE each time a relogin round ends with the user authenticated again: the relogin screen
     * answers with result code 1. The screens that wait for the session observe it.
     */
    private val sessionState = MutableLiveData<Boolean>()

    public fun getSessionState(): LiveData<Boolean> = sessionState

    /** Launcher for results of activities started from this activity (the relogin screen). */
    public val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1) {
            sessionState.value = true
        }
    }

    public abstract fun getNavGraphResId(): Int

    public open fun getOptionalGraphId(): Int? {
        return null
    }

    public open fun getTopLevelDestinations(): Set<Int> {
        // only the start destination of the graph is top level by default
        return setOf(navGraph.startDestinationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The environment flag is only set on a fresh start, not on a restored one
        if (!(application as BwSyleRenApplication).environmentWasSet) {
            // Without a flag on the application object but with saved state, the process was
            // recreated by the system, so restore handling runs instead of marking a fresh start.
            if (savedInstanceState != null) {
                handleProcessRestore(this)
            } else {
                (application as BwSyleRenApplication).environmentWasSet = true
            }
        }

        // portrait only if configured, otherwise follow the sensor
        requestedOrientation =
            if (resources.getBoolean(R.bool.pt_portrait_only)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR
        binding = PtBaseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navController = findNavController(R.id.nav_host_fragment)

        navGraph = navController.navInflater.inflate(getNavGraphResId())
        // Overriding the start destination must happen before setGraph, since the graph is applied
        // only once the controller receives it.
        getOptionalGraphId()?.let { navGraph.setStartDestination(it) }
        // Pass along the extras of the intent so that the start destination receives them.
        navController.setGraph(navGraph, intent.extras)
        // Built after setGraph because the default top-level set reads
        // navGraph.startDestinationId.
        appBarConfiguration = AppBarConfiguration(getTopLevelDestinations())
        binding.tToolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
            // The toolbar becomes the support action bar before setupActionBarWithNavController,
            // which needs an action bar to attach to.
            setSupportActionBar(this)
        }

        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bnvNavigation.setupWithNavController(navController)
    }

    final override fun onStart() {
        super.onStart()
        // The cast assumes the injected SessionWrapper is a TimeoutServiceImpl; any other binding
        // throws ClassCastException here and in onStop and onUserInteraction.
        val timeoutService = sessionWrapper as TimeoutServiceImpl
        // Registered only while started and removed in onStop, so a stopped activity receives no
        // timeout callbacks.
        timeoutService.listeners.add(this)
        // Checked on every start, so a session that expired while in the background is detected as
        // soon as the activity returns.
        timeoutService.notifyRelogin()
    }

    /**
     * True while the activity is in the foreground: of the started activities that the timeout
     * service knows, only this one opens the relogin screen.
     */
    @JvmField
    public var active: Boolean = false

    override fun onResume() {
        super.onResume()
        active = true
    }

    override fun onPause() {
        active = false
        super.onPause()
    }

    final override fun onStop() {
        super.onStop()
        (sessionWrapper as TimeoutServiceImpl).listeners.remove(this)
    }

    /**
     * Final, like onStart and onStop, so subclasses cannot skip the interaction timestamp or
     * listener bookkeeping.
     */
    final override fun onUserInteraction() {
        super.onUserInteraction()
        (sessionWrapper as TimeoutServiceImpl).lastUpdate = System.currentTimeMillis()
    }

    /** Restarts the idle timeout, as after the user has just authenticated again. */
    public fun refreshSession() {
        (sessionWrapper as TimeoutServiceImpl).lastUpdate = System.currentTimeMillis()
    }

    /**
     * Ends a relogin round once the relogin screen reports its result: the idle timeout restarts
     * and this activity closes, returning to the activity that launched it.
     */
    public fun relogin() {
        refreshSession()
        finish()
    }

    /** Shows [message] as an information snackbar, above [anchor] when one is given. */
    public fun showInfo(message: String, anchor: View?) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.view.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.nbf_information_03))
        snackbar.setTextColor(ContextCompat.getColor(this, R.color.nbf_information_01))
        anchor?.let { snackbar.anchorView = it }
        snackbar.show()
    }

    public fun observeDeviceSettings() {
        // The stored auto-logout settings (TimeoutViewModel writes them), read in the job below
        // and handed to the idle timeout that DispatchLambda's timeout case (re)starts.
        val immediateTimeout = DeleteFlag()
        val timeoutInMinutes = IntHolder()
        val job = lifecycleScope.launch(dispatcher) {
            immediateTimeout.value = tanStore.getFlag()
            timeoutInMinutes.value = tanStore.getTanAttempts()
        }
        // A null cause means normal completion; a cancelled job, for example when the lifecycle
        // scope ends, does not recreate the activity.
        job.invokeOnCompletion { cause ->
            DispatchLambda(this, immediateTimeout, timeoutInMinutes, 3).invoke(cause)
            if (cause == null) {
                // The completion handler may run on the dispatcher thread, so recreate is posted
                // to the UI thread.
                runOnUiThread { recreate() }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls through three levels: graph navigation, then the default handling, and finally
        // finishing the activity, so up always reports handled.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
                || run { finish(); true }
    }

    /** Hides the bottom navigation bar and separator bar. */
    public fun hideNavigation() {
        binding.vNavigation.visibility = View.GONE
        binding.bnvNavigation.visibility = View.GONE
    }

    /** Shows the bottom navigation bar and separator bar. */
    public fun showNavigation() {
        binding.vNavigation.visibility = View.VISIBLE
        binding.bnvNavigation.visibility = View.VISIBLE
    }

    /** Hides the toolbar container. */
    public fun hideLoading() {
        binding.flToolbar.visibility = View.GONE
    }

    /** Shows the toolbar container. */
    public fun showLoadingIndicator() {
        binding.flToolbar.visibility = View.VISIBLE
    }

    /**
     * Hides the current keyboard if it is showing.
     */

    public fun hideKeyboard() {

        var view = this.currentFocus
        view?.let { v ->
            getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /** Clears the toolbar navigation icon. */
    public fun clearNavigationIcon() {
        binding.tToolbar.navigationIcon = null
    }

    public fun setStatusBarColor(color: Int) {
        this.window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@BaseNavActivity, color)
        }
    }

    /** Dark status bar icons, for the light background of the top-level screens. */
    public fun useLightAppearance() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** Light status bar icons, for the darker background of the other screens. */
    public fun useDefaultAppearance() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    public fun setToolbarTitle(title: String, subTitle: String?) {
        // Both the activity and toolbar titles are cleared so the custom title views are the only
        // visible title.
        this.title = null
        binding.tToolbar.title = null

        // A subtitle switches to the two-line layout; without one only the single title view is
        // shown, never both.
        binding.llToolbarTitle.visibility = if (subTitle != null) View.VISIBLE else View.GONE
        binding.tvToolbarTitle.visibility = if (subTitle != null) View.GONE else View.VISIBLE

        if (subTitle != null) {
            binding.tvToolbarMainTitle.text = title
            binding.tvToolbarSubTitle.text = subTitle
        } else {
            binding.tvToolbarTitle.text = title
        }
    }

    public companion object {
        public const val DEFAULT_FLAGS: Int = 0

        /** Shows [title] as the single toolbar title, an empty one if it is null. */
        @JvmStatic
        public fun BaseNavActivity.setTitle2(title: CharSequence?) {
            setToolbarTitle((title ?: "").toString(), null)
        }
    }
}
