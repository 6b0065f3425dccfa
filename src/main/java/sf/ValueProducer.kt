package sf

import androidx.navigation.NavController
import androidx.navigation.NavInflater as NavGraphHolder
import androidx.navigation.fragment.DialogFragmentNavigator as ComponentNavigator
import androidx.navigation.fragment.FragmentNavigator as FragmentNavigatorImpl

import androidx.navigation.fragment.NavHostFragment

import com.jaldavik.mobile.android.bwpushtan.R

import app.syleren.*

import java.io.File
import java.security.cert.X509Certificate
import java.util.ArrayList

import javax.net.ssl.SSLPeerUnverifiedException

class ValueProducer(
    val kind: Int,
    val payload: Any?
) : BaseFunction(0), Supplier {

    /**
     * kind picks the branch, and payload must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> getSavedStateHandlesVM(payload as ExecutorProvider3)
            1 -> NavGraphHolder(
                (payload as NavController).context,
                payload.navigatorProvider
            )
            2 -> {
                val navHost = payload as NavHostFragment
                val context = navHost.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached".toString())
                val navCtrl = NavControllerImpl(context)
                // The observer is moved off any previous owner so the controller follows only the
                // host's lifecycle.
                if (navHost != navCtrl.lifecycleOwner) {
                    navCtrl.lifecycleOwner?.getLifecycle()?.removeObserver(navCtrl.lifecycleObserver)
                    navCtrl.lifecycleOwner = navHost
                    navHost.getLifecycle().addObserver(navCtrl.lifecycleObserver)
                }
                val ownerVM = navHost.viewModelStore
                // The store may change only while the back stack is empty, which is still true
                // before any graph is set here.
                if (navCtrl.viewModelStore != ViewModelStores.storeOf(ownerVM)) {
                    if (!navCtrl.backStack.isEmpty()) throw IllegalStateException("ViewModelStore should be set before setGraph call".toString())
                    navCtrl.viewModelStore = ViewModelStores.storeOf(ownerVM)
                }
                val fragCompNav = ComponentNavigator(navHost.requireContext(), navHost.childFragmentManager)
                navCtrl.navigatorProvider.addNavigator(fragCompNav)
                val navHostCont = navHost.id
                // An id of 0 or -1 means the host has no usable view id, so the container resource
                // id is used instead.
                val containerViewId = if (navHostCont == 0 || navHostCont == -1) R.id.nav_host_fragment_container else navHostCont
                val fragNav = FragmentNavigatorImpl(navHost.requireContext(), navHost.childFragmentManager, containerViewId)
                navCtrl.navigatorProvider.addNavigator(fragNav)
                // Restored state is consumed here, before a provider is registered under the same
                // key further down.
                val savedState = navHost.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    var classLoader = savedState
                    classLoader.setClassLoader(context.classLoader)
                    navCtrl.navigatorState = classLoader.getBundle("android-support-nav:controller:navigatorState")
                    navCtrl.backStackEntries = classLoader.getParcelableArray("android-support-nav:controller:backStack")
                    navCtrl.backStackMap.clear()
                    val intArr = classLoader.getIntArray("android-support-nav:controller:backStackDestIds")
                    val strArrayList = classLoader.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back stack names are paired by index, so the names list
                    // must be at least as long as the id array.
                    if (intArr != null && strArrayList != null) {
                        var index = 0
                        for (element in intArr) {
                            navCtrl.backStackIds[element] = strArrayList[index]
                            index++
                        }
                    }
                    val strArrayList2 = classLoader.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (strArrayList2 != null) {
                        for (key in strArrayList2) {
                            val bundle = classLoader.getParcelableArray("android-support-nav:controller:backStackStates:${key}")
                            if (bundle != null) {
                                val length = bundle.size
                                // Deque sized up front to hold every saved entry
                                val states = ObjectDeque<NavBackStackEntryState>(0)
                                // An empty saved array shares the empty element array instead of
                                // allocating a new one.
                                states.elementData = if (length == 0) {
                                    ObjectDeque.EMPTY_ELEMENTS
                                } else {
                                    if (length <= 0) throw IllegalArgumentException("Illegal Capacity: $length")
                                    arrayOfNulls<Any>(length)
                                }
                                for (element in CodecUtils.wrapArray(bundle)) {
                                    states.addLast(element as NavBackStackEntryState)
                                }
                                navCtrl.backStackMap[key] = states
                            }
                        }
                    }
                    navCtrl.deepLinkHandled = classLoader.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                navHost.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavSavedStateProvider(3, navCtrl))
                // A graph id restored from saved state takes precedence over the one in the
                // fragment arguments.
                val savedState2 = navHost.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (savedState2 != null) {
                    val bundle2 = savedState2
                    navHost.graphId = bundle2.getInt("android-support-nav:fragment:graphId")
                }
                navHost.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavSavedStateProvider(4, navHost))
                val frGraphId = navHost.graphId
                // Zero means no graph. If neither saved state nor arguments give a nonzero id, no
                // graph is set.
                if (frGraphId != 0) {
                    navCtrl.setGraph((navCtrl.graphLazy.value as NavGraphHolder).inflate(frGraphId), null)
                } else {
                    val bundle3 = navHost.arguments
                    val i3 = bundle3?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val bundle4 = bundle3?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (i3 != 0) {
                        navCtrl.setGraph((navCtrl.graphLazy.value as NavGraphHolder).inflate(i3), bundle4)
                    }
                }
                navCtrl
            }
            3 -> (payload as SharedSqlStatement).createStatement()
            4 -> {
                val config = payload as DatabaseConfig
                // The no-backup directory is used only when a name is given. A null name is passed
                // through unchanged.
                val helper = if (config.name != null && config.noBackup) {
                    OpenHelper(
                        config.context,
                        File(config.context.noBackupFilesDir, config.name!!).absolutePath,
                        OpenHelperCallbacks(null),
                        config.delegate,
                        config.multiInstance
                    )
                } else {
                    OpenHelper(
                        config.context,
                        config.name,
                        OpenHelperCallbacks(null),
                        config.delegate,
                        config.multiInstance
                    )
                }
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                helper
            }
            5 -> CodecUtils.wrapArray(payload as Array<Any?>)
            6 -> payload
            // Kinds 7 to 9 all produce a list.
            7, 8, 9 -> resolveList()
            10 -> payload as InjectedProvider
            else -> app.guard.N.a(2792) + (payload as ContentHolder) + ' '
        }
    }

    fun resolveList(): List<*> {
        return when (kind) {
            7 -> payload as List<*>
            // The supplier's result must be a List. Any other exception besides
            // SSLPeerUnverifiedException propagates.
            8 -> try {
                (payload as Supplier).get() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                // An unverified peer yields no entries
                emptyList<Any?>()
            }
            else -> {
                // Reached for every kind other than 7 and 8. certificateSource must be non-null,
                // and every loaded item must be an X509Certificate or the cast throws.
                val certificates = (payload as CertificateSession).certificateSource!!.load() as Iterable<*>
                val list = ArrayList<X509Certificate>(if (certificates is Collection<*>) certificates.size else 10)
                for (certificate in certificates) {
                    list.add(certificate as X509Certificate)
                }
                list
            }
        }
    }
}
