package app.syleren

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// ThreadContextUtils over Kotlin's own CoroutineContext (ResumableDispatchTask resumes real
// continuations): the thread-context elements of the context are installed on the running thread
// before a continuation runs and put back after, in reverse order. The state is
// ThreadContextUtils.undefinedSentinel when the context has no such element, the element's own
// old value when it has one, and a ThreadElementsState when it has several.

/** How many thread-context elements context holds: 0, the one element itself, or their count. */
fun ThreadContextUtils.threadContextElements(context: CoroutineContext): Any =
    context.fold(0 as Any) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }

/** Installs the thread-context elements of context; the result is what restoreThreadContext takes. */
@Suppress("UNCHECKED_CAST")
fun ThreadContextUtils.updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val elements = countOrElement ?: threadContextElements(context)
    return when {
        elements === 0 -> undefinedSentinel
        elements is Int -> {
            val state = ThreadElementsState(elements)
            context.fold(Unit) { _, element ->
                if (element is ThreadContextElement<*>) {
                    state.add(element as ThreadContextElement<Any?>, element.updateThreadContext(context))
                }
            }
            state
        }
        else -> (elements as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/** Puts back what updateThreadContext replaced on this thread. */
@Suppress("UNCHECKED_CAST")
fun ThreadContextUtils.restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === undefinedSentinel -> return
        oldState is ThreadElementsState -> oldState.restore(context)
        else -> {
            val element = context.fold(null as ThreadContextElement<Any?>?) { found, element ->
                found ?: (element as? ThreadContextElement<Any?>)
            }
            element!!.restoreThreadContext(context, oldState)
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
