package sf

import androidx.navigation.NavController
import androidx.navigation.NavInflater as NavGraphHolder
import androidx.navigation.fragment.DialogFragmentNavigator as ComponentNavigator
import androidx.navigation.fragment.FragmentNavigator as FragmentNavigatorImpl

import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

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
            0 -> getSavedStateHandlesVM(payload as androidx.lifecycle.ViewModelStoreOwner)
            1 -> NavGraphHolder(
                (payload as NavController).context,
                payload.navigatorProvider
            )
            2 -> {
                val navHost = payload as NavHostFragment
                // The host's controller as the navigation library sets it up itself (its context,
                // lifecycle and view-model store, the dialog and fragment navigators, the saved back
                // stack and the graph from saved state or arguments), which this role did by hand on
                // the library's private state.
                navHost.navController
            }
            3 -> (payload as SharedSqlStatement).createStatement()
            4 -> {
                val config = payload as SupportSQLiteOpenHelper.Configuration
                // The framework's open helper from the library's public factory: a named file goes
                // to the no-backup directory when the configuration asks for it
                // (useNoBackupDirectory), as this role's helper did; the library's own helper keeps
                // its callbacks; write-ahead logging is set on the helper it gives (the configuration
                // does not carry it).
                FrameworkSQLiteOpenHelperFactory().create(config)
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
