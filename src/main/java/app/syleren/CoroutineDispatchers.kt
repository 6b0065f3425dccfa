/*
 * Holds one shared task handler whose onTaskFinished does nothing, for tasks needing no
 * bookkeeping after running.
 */
package app.syleren

/** The task contexts of the dispatch tasks. */
object CoroutineDispatchers {
    /** The context of tasks that never block: there is nothing to account for once one has run. */
    @JvmField
    val Unconfined: TaskHandler = object : TaskHandler {
        override fun onTaskFinished() {
        }
    }
}
