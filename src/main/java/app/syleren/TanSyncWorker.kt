/*
 * Holds an AccountViewModel and offers one call, cancel, which ends every coroutine started in the
 * view model's scope and resets its loading flag. It keeps no state of its own, so repeated calls
 * change nothing further.
 */
package app.syleren

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren

/**
 * The TAN list's running sync. The fragment cancels it on pause and before a pull to refresh,
 * then signals viewModel.refreshEvent itself.
 */
class TanSyncWorker(@JvmField val viewModel: AccountViewModel) {

    fun cancel() {
        // The refresh and load jobs run as children of the view model's scope; the scope itself
        // stays usable for the next refresh.
        viewModel.viewModelScope.coroutineContext.cancelChildren()
        // A cancelled refresh never reaches the end where it clears the flag, so it is cleared
        // here, or the next startRefresh would take the refresh as still running.
        viewModel.loading = false
    }
}
