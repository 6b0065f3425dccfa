package app.syleren

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import stringtable.StringLookup

object ThreadContextUtils {
    internal val undefinedSentinel = CompatAdapter(19, StringLookup.lookup(11))

    internal fun updateThreadContext(ns: OperatorChain, o: Any?): Any? {
        var helper = o
        if (helper == null) {
            helper = readThreadContextCount(ns)
        }
        // Identity comparison with 0 relies on the boxed zero returned by the count.
        if (helper === 0) {
            // no thread context elements to update
            return undefinedSentinel
        } else if (helper is Int) {
            // A non-zero count means several elements to update, so their states are collected
            // into a Result.
            return ns.reduce(ContextState(ns, helper), ResultSelector.KEEP_STATE)
        } else {
            CallbackUtil.unexpected(helper)
            throw NullPointerException()
        }
    }

    internal fun readThreadContextCount(ns: OperatorChain): Any {
        // Counting starts at 0 and folds over every element of the chain.
        return ns.reduce(0, ResultSelector.KEEP_ACCUMULATOR)
    }

    internal fun restoreThreadContext(ns: OperatorChain, o: Any?) {
        // Identity comparison is required, since only the exact sentinel object marks that no
        // update took place.
        if (o === undefinedSentinel) {
            // nothing was updated
            return
        }

        var helper = o

        if (helper !is ContextState) {
            // a single ThreadContextElement
            helper = ns.reduce(null, ResultSelector.RETURN_NULL) as ThreadContextElement<Any?>
            CallbackUtil.unexpected(helper)
            throw NullPointerException()
        }

        // restoring starts at the last element
        for (i in helper.elements.size-1 downTo 0) {
            val dh = helper.elements[i]
            throw NullPointerException()
        }
    }

    // The same over Kotlin's own CoroutineContext (ResumableDispatchTask resumes real
    // continuations): the thread-context elements of the context are installed on the running
    // thread before a continuation runs and put back after, in reverse order. The state is
    // undefinedSentinel when the context has no such element, the element's own old value when it
    // has one, and a ThreadElementsState when it has several.

    /** How many thread-context elements context holds: 0, the one element itself, or their count. */
    internal fun threadContextElements(context: CoroutineContext): Any =
        context.fold(0 as Any) { countOrElement: Any, element: CoroutineContext.Element ->
            if (element is ThreadContextElement<*>) {
                val count = countOrElement as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                countOrElement
            }
        }

    /** Installs the thread-context elements of context; the result is what restoreThreadContext takes. */
    @Suppress("UNCHECKED_CAST")
    internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val elements = countOrElement ?: threadContextElements(context)
        return when {
            elements === 0 -> undefinedSentinel
            elements is Int -> {
                val state = ThreadElementsState(elements)
                context.fold(Unit) { acc: Unit, element: CoroutineContext.Element ->
                    if (element is ThreadContextElement<*>) {
                        val contextElement = element as ThreadContextElement<Any?>
                        state.add(contextElement, contextElement.updateThreadContext(context))
                    }
                    acc
                }
                state
            }
            else -> (elements as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }

    /** Puts back what updateThreadContext(context, ..) replaced on this thread. */
    @Suppress("UNCHECKED_CAST")
    internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        when {
            oldState === undefinedSentinel -> return
            oldState is ThreadElementsState -> oldState.restore(context)
            else -> {
                val element = context.fold(null as ThreadContextElement<Any?>?) { found: ThreadContextElement<Any?>?, element: CoroutineContext.Element ->
                    found ?: (element as? ThreadContextElement<Any?>)
                }
                element!!.restoreThreadContext(context, oldState)
            }
        }
    }
}

/** The old values of several thread-context elements, in the order they were installed. */
class ThreadElementsState(size: Int) {
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    private val values = arrayOfNulls<Any?>(size)
    private var index = 0

    fun add(element: ThreadContextElement<Any?>, value: Any?) {
        elements[index] = element
        values[index++] = value
    }

    fun restore(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
