/*
 * Holds the app's null checks, which all end the same way: on a null value they build an exception
 * whose message names the expression, the parameter or the given text, cut the Checks frames from
 * its stack trace and throw it. Parameter checks also read the current thread's stack to name the
 * method that passed the null. The many one-line functions further down only forward to these
 * checks. A few stateless helpers compare values or build read-only sets, so no call depends on
 * another having run first.
 */
@file:JvmName("Checks")
@file:JvmMultifileClass

package app.syleren

import java.util.Arrays
import java.util.Collections

// The null and equality checks of the Checks facade, in a file of their own so that they need nothing
// but the JDK: Checks.kt beside it holds the facade's other members. Both files make up one class, Checks.

// JVM name of the facade class; stack frames of this class are dropped from thrown exceptions.
private const val CHECKS_CLASS_NAME = "app.syleren.Checks"

// Drops every frame up to and including the last one of the given class.
fun sanitizeStackTrace(className: String, exception: RuntimeException) {
    val stackTrace = exception.stackTrace
    val size = stackTrace.size
    // Stays -1 when no frame matches, so the copy then starts at 0 and keeps the whole trace.
    // Example: frames [Checks, Checks, Caller, Main] end with lastIndex 1 and keep [Caller, Main].
    var lastIndex = -1
    // The scan never stops early, so the last matching frame wins even when a frame of another
    // class sits between two Checks frames, and everything above that last match is dropped.
    for (i in 0 until size) {
        if (className == stackTrace[i].className) {
            lastIndex = i
        }
    }
    exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex + 1, size)
}

/**
 * Null equals only null; otherwise Kotlin's == calls first.equals(second), so the first argument's
 * equals decides.
 */
fun areEqual(first: Any?, second: Any?): Boolean = if (first == null) second == null else first == second

fun checkExpressionValueIsNotNull(value: Any?, expression: String) {
    if (value == null) {
        // Unlike checkNotNullExpressionValue, which reports the same text as a
        // NullPointerException, this check throws IllegalStateException.
        val exception = IllegalStateException(expression + " must not be null")
        // Trimming before throwing makes the trace begin after the last frame of the Checks class,
        // so its top points at the code that passed the null.
        sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
        throw exception
    }
}

fun checkNotNull(value: Any?) {
    if (value == null) {
        val exception = NullPointerException()
        sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
        throw exception
    }
}

fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value == null) {
        val exception = NullPointerException(message)
        sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
        throw exception
    }
}

fun checkNotNullExpressionValue(value: Any?, expression: String) {
    if (value == null) {
        val exception = NullPointerException(expression + " must not be null")
        sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
        throw exception
    }
}

fun checkNotNullParameter(value: Any?, paramName: String) {
    if (value == null) {
        val exception = NullPointerException(createParameterIsNullExceptionMessage(paramName))
        sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
        throw exception
    }
}

fun checkParameterIsNotNull(value: Any?, paramName: String) {
    if (value == null) {
        val exception = IllegalArgumentException(createParameterIsNullExceptionMessage(paramName))
        sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
        throw exception
    }
}

/**
 * Only the sign is returned, never a - b, so extreme values cannot overflow: compareInts(3, 7) is
 * -1, compareInts(7, 7) is 0 and compareInts(9, 2) is 1.
 */
fun compareInts(a: Int, b: Int): Int {
    return when {
        a < b -> -1
        a == b -> 0
        else -> 1
    }
}

// Names the first caller outside this class.
fun createParameterIsNullExceptionMessage(paramName: String): String {
    val stackTrace = Thread.currentThread().stackTrace
    val className = CHECKS_CLASS_NAME
    // The first loop skips the frames before the first Checks frame and the second skips every
    // consecutive Checks frame, so the next frame is the caller. Example: [Thread, Checks, Checks,
    // Caller.run, Main] stops at index 3, Caller.run.
    var i = 0
    while (stackTrace[i].className != className) i++
    while (stackTrace[i].className == className) i++
    val caller = stackTrace[i]
    // For a null parameter id reaching Caller.run, the message reads: Parameter specified as
    // non-null is null: method Caller.run, parameter id.
    return "Parameter specified as non-null is null: method " + caller.className + "." +
            caller.methodName + ", parameter " + paramName
}


// The names below are the same checks as the callers spell them.

fun checkParamNotNull(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

fun checkParameter(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

fun checkParameterNotNull(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

fun checkParam(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

fun requireParam(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

fun requireParameter(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

fun notNullParameter(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

// The receiver and the parameters of a container definition ("$this$viewModel").
fun check(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

// The fragment of a callback ("this$0"), which the callback reaches through only while it is attached.
fun checkAttached(fragment: Any?, paramName: String) = checkNotNullParameter(fragment, paramName)

fun checkNotNullNamed(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkExpression(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkExpressionNotNull(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkValue(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkValueNotNull(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkNotNullValue(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkNotNull(value: Any?, message: String) = checkNotNullWithMessage(value, message)

fun requireValue(value: Any?, message: String) = checkNotNullWithMessage(value, message)

fun requireNonNullMessage(value: Any?, message: String) = checkNotNullWithMessage(value, message)

fun ensureNotNull(value: Any?) = checkNotNull(value)

fun requireNonNull(value: Any?) = checkNotNull(value)

fun requireNotNull(value: Any?) = checkNotNull(value)

fun notNull(value: Any?) = checkNotNull(value)

fun equal(first: Any?, second: Any?): Boolean = areEqual(first, second)

fun compare(a: Int, b: Int): Int = compareInts(a, b)

// A lateinit property read before it was set.
fun throwUninitializedPropertyAccessException(propertyName: String) {
    val exception = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
    throw exception
}

fun throwUninitialized(propertyName: String) = throwUninitializedPropertyAccessException(propertyName)

// A read-only set in the order of the elements; used for the top-level destinations of the activities.
fun <T> setOf(vararg elements: T): Set<T> = when (elements.size) {
    // Zero and one element get the JDK's empty and singleton sets. More elements go into a
    // LinkedHashSet with room for twice the count, which keeps first-seen order and drops
    // duplicates, so setOf(a, b, a) yields a, b.
    0 -> Collections.emptySet()
    1 -> Collections.singleton(elements[0])
    else -> Collections.unmodifiableSet(elements.toCollection(LinkedHashSet(elements.size * 2)))
}

fun checkExpressionValue(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkNotNullArgument(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)
