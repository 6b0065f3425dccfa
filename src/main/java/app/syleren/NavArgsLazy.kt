package app.syleren

import android.os.Bundle
import app.guard.StringLookup
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavigationArgs>(
    private val navArgsClass: KClass<Args>,
    private val argsBundleProvider: () -> Bundle
) : Lazy<Args> {

    private var cachedArgs: Args? = null

    /**
     * Resolves a static method by reflection once per args class, caches it shared across
     * instances, and invokes it with the bundle. The result is cached per instance, so the
     * provider is called only until the first success.
     */
    override val value: Args
        get() = cachedArgs ?: run {
            val bundle = argsBundleProvider()
            val method = NavArgsCache.methodCache.getOrPut(navArgsClass) {
                navArgsClass.java.getMethod(StringLookup.N.a(1270), *NavArgsCache.parameterTypes)
            }
            val args = method.invoke(null, bundle) as Args
            cachedArgs = args
            args
        }

    override fun isInitialized(): Boolean = cachedArgs != null
}
