/*
 * A ViewModel whose only state is a mutable map from key to SavedStateHandle. The map lives
 * exactly as long as this instance does.
 */
package app.syleren

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The saved-state handles of one view-model store, by view-model key (the role of
 * androidx.lifecycle's internal SavedStateHandlesVM, which Checks.getSavedStateHandlesVM hands out).
 */
class SavedStateHandlesVM : ViewModel() {
    val handles = mutableMapOf<String, SavedStateHandle>()
}
