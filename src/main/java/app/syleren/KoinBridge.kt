package app.syleren

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.definition.BeanDefinition as KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * The Kotlin files look their services up through Koin's inject(); the Java files through the
 * app's container (CommonScope). Koin gets one forwarding definition per definition of the
 * container, which asks the container on every lookup, so a singleton is built once and the same
 * instance serves both sides.
 */
object KoinBridge {

    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun start(container: CommonScope) {
        val forwarding = Module()
        for (factory in container.definitions()) {
            val definition = (factory as KeyedDefinition).beanDefinition
            val types = listOf(definition.primaryType) + definition.secondaryTypes.map { it as TypeKey }
            for (type in types) {
                val koinDefinition = KoinDefinition<Any>(
                    StringQualifier(CommonScope.ROOT.value),
                    (type.jClass as Class<*>).kotlin,
                    definition.qualifier?.let { StringQualifier(it.value) },
                    { container.extras.get(null, type, definition.qualifier) },
                    Kind.Factory,
                    emptyList(),
                )
                forwarding.indexPrimaryType(FactoryInstanceFactory(koinDefinition))
            }
        }
        // The Application and Context come from the container's context module, forwarded like
        // the rest, so koin-android's androidContext() is not declared a second time.
        startKoin {
            modules(forwarding)
        }
    }
}
