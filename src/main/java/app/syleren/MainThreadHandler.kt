/*
 * Builds a coroutine dispatcher over a Handler bound to the main looper, once, when the companion
 * object initializes. Any Throwable thrown while creating the handler or the dispatcher leaves
 * mainWrapper null, so class initialization does not fail.
 */
package app.syleren

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.guard.StringLookup
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

sealed class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null
        /**
         * Stays null for the life of the process if creation failed, because the initializer runs
         * only once.
         */
        private val mainWrapper: HandlerDispatcher? =
            try {
                createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            } catch (e: Throwable) {
                null
            }

        // Creates the handler reflectively on API 28+, otherwise through the three-argument
        // constructor, falling back to a plain Handler when that constructor is missing.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun createMainHandler(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= 28) {
                // The method name comes from StringLookup, and the method is invoked statically
                // through a null receiver with the looper.
                val method = Handler::class.java.getDeclaredMethod(StringLookup.lookup(1416), Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                try {
                    // Passes a null callback and true for the Boolean parameter of this
                    // constructor.
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.java,
                        ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
    }
}
