/*
 * Holds top-level helpers of three kinds: unsigned 256-bit arithmetic on eight little-endian
 * 32-bit Int limbs (plus a few helpers for four 64-bit Long words), Android UI and system helpers,
 * and coroutine, index and radix helpers. The limb routines work in place on arrays the caller
 * owns and allocate nothing. They return carries or borrows as Ints so callers can chain them.
 * Products and squares need 16-limb outputs, and conditionalSubtract and addHighHalf work on the
 * upper half of such double-width arrays, with conditionalSubtract built on subtractWithOffsets.
 * resolveMotionEasing parses theme strings through isCallOf and parseControlPoint,
 * checkFromToIndex takes its messages from outOfBoundsMessage, and isSentinel and toSegment both
 * test identity against Sentinels.sentinel.
 */
@file:JvmName("BuildersKt")

package app.syleren

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraManager
import android.os.Build
import android.text.Editable
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.Menu
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.syleren.StringTable
import com.google.android.material.textfield.TextInputLayout
import com.jaldavik.mobile.android.bwpushtan.R
import com.jaldavik.mobile.android.syleren.presentation.base.AutoFitGridLayoutManager
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.concurrent.locks.LockSupport
import java.util.regex.Pattern
import androidx.fragment.app.Fragment
import kotlin.coroutines.EmptyCoroutineContext
import androidx.fragment.app.DialogFragment
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import app.syleren.ViewBindings
import com.google.android.material.resources.MaterialAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.core.view.WindowInsetsCompat
import androidx.window.layout.WindowMetricsCalculator
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.asn1.x9.X9ECParameters
import androidx.core.graphics.PathParser
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * Compares by identity (===), so only the one shared Sentinels.sentinel object matches, never a
 * different object that merely looks equal.
 */
fun isSentinel(o: Any?): Boolean = o === Sentinels.sentinel

/**
 * Returns true only when Integer.parseInt accepts the whole string. A leading sign is allowed, but
 * "2147483648", one past Int.MAX_VALUE, throws NumberFormatException and gives false. Null and
 * empty input are rejected before parsing.
 */
fun isIntString(s: String?): Boolean {
    return try {
        if (s == null || s.isEmpty()) false else { Integer.parseInt(s); true }
    } catch (e: NumberFormatException) { false }
}

/**
 * Matches text shaped as name, then StringTable entry 161, then a trailing ')'.
 * resolveMotionEasing relies on this shape when it cuts the arguments out by fixed indices.
 */
fun isCallOf(s: String, name: String): Boolean =
    s.startsWith(name + StringTable.get(161)) && s.endsWith(")")

/**
 * Tests whether eight limbs encode the value 1: limb 0 must be 1 and limbs 1..7 must be zero.
 * Exactly eight entries are read, so a shorter array throws.
 */
fun isOneLimbs(limbs: IntArray): Boolean {
    if (limbs[0] != 1) return false
    for (i in 1 until 8) {
        if (limbs[i] != 0) return false
    }
    return true
}

/**
 * Same test as isOneLimbs for four 64-bit words: word 0 is 1 and words 1..3 are zero.
 */
fun isOneLongs(words: LongArray): Boolean {
    if (words[0] != 1L) return false
    for (i in 1 until 4) {
        if (words[i] != 0L) return false
    }
    return true
}

fun isTouchExplorationActive(context: Context): Boolean {
    val enabled0 = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
    val accessibilityManager = enabled0 as AccessibilityManager
    // Both flags must hold, so touch exploration counts only while the accessibility manager
    // itself is enabled.
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/**
 * Joins two JDK tests that each miss cases. isWhitespace rejects the no-break space U+00A0, which
 * isSpaceChar accepts, and isSpaceChar rejects controls such as tab, which isWhitespace accepts.
 */
fun isBlankChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

/**
 * True when all eight limbs are zero, that is, when the 256-bit value is 0.
 */
fun isZeroLimbs(limbs: IntArray): Boolean {
    for (i in 0 until 8) {
        if (limbs[i] != 0) return false
    }
    return true
}

/**
 * True when all four 64-bit words are zero.
 */
fun isZeroLongs(words: LongArray): Boolean {
    for (i in 0 until 4) {
        if (words[i] != 0L) return false
    }
    return true
}

fun launchCoroutine(scope: CoroutineScope, ctxGenDispatcher: CoroutineContext, block: Function2<Any?, Any?, Any?>, flags: Int): Job {
    // When bit 0 of flags is set, the passed context is ignored and EmptyCoroutineContext is used.
    val context: CoroutineContext = if ((flags and 1) != 0) EmptyCoroutineContext else ctxGenDispatcher
    // DEFAULT schedules the block at once, so the returned Job needs no start() call. Cancelling
    // the Job before it runs skips the block.
    val startMode = CoroutineStart.DEFAULT
    // launch joins the scope's context with context; Dispatchers.Default is added only when the combined context has no ContinuationInterceptor entry, so an entry from the scope
    // or the argument takes precedence.
    @Suppress("UNCHECKED_CAST")
    val coroutine = scope.launch(context, startMode, block as suspend CoroutineScope.() -> kotlin.Unit)
    return coroutine
}

/**
 * Caps a dialog window's width at nbf_content_width_limit, or at the current window width if that
 * is smaller, and sets the height to -1. Nothing happens when pt_portrait_only is true. The window
 * bounds come from a different source for each API level.
 */
fun limitDialogWidth(mc: DialogFragment) {
    val resources = mc.resources
    if (!resources.getBoolean(R.bool.pt_portrait_only)) {
        val dialogWidthLimit = mc.resources.getDimensionPixelSize(R.dimen.nbf_content_width_limit)
        val act = mc.requireActivity()
        val metrics: Rect
        // On API 30 and above, the WindowManager's current window metrics give the bounds
        // directly.
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = act.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
            metrics = bounds
        } else if (Build.VERSION.SDK_INT >= 29) {
            val config = act.resources.configuration
            var rect: Rect? = null
            try {
                // Reads the window bounds through reflection; any reflective failure is logged and
                // falls back to the bounds from WindowMetricsCalculator.
                val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                field.isAccessible = true
                val property = field[config]
                val method = property.javaClass.getDeclaredMethod("getBounds")
                val bounds2 = method.invoke(property)
                rect = Rect(bounds2 as Rect)
            } catch (e: NoSuchFieldException) {
                Log.w("qo0", e as Throwable)
                rect = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(act).bounds
            } catch (e: NoSuchMethodException) {
                Log.w("qo0", e as Throwable)
                rect = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(act).bounds
            } catch (e: IllegalAccessException) {
                Log.w("qo0", e as Throwable)
                rect = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(act).bounds
            } catch (e: InvocationTargetException) {
                Log.w("qo0", e as Throwable)
                rect = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(act).bounds
            }
            // Every path that reaches this line has set rect, either by reflection or in one of
            // the catch fallbacks.
            metrics = rect!!
        } else if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 the bounds come from androidx.window's WindowMetricsCalculator, without
            // reflection.
            metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(act).bounds
        } else if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 to 27, getRectSize gives the app area without the navigation bar. Outside
            // multi-window mode, the bar's height is added back on the side where it sits.
            val realMetrics = Rect()
            val display: Display = act.windowManager.defaultDisplay
            display.getRectSize(realMetrics)
            if (!act.isInMultiWindowMode) {
                val activityResolution = Point()
                display.getRealSize(activityResolution)
                val res: Resources = act.resources
                val resourceId: Int = res.getIdentifier("navigation_bar_height", "dimen", "android")
                val resolution: Int = if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
                // Example: a real size of 1080x2340, an app-area bottom of 2214 and a bar height
                // of 126 give 2214 + 126 = 2340, so the bar is at the bottom and bottom becomes
                // 2340. If right + 126 equals the real width instead, the bar is on the side and
                // right is widened.
                if (realMetrics.bottom + resolution == activityResolution.y) {
                    metrics = realMetrics
                    metrics.bottom = metrics.bottom + resolution
                } else if (realMetrics.right + resolution == activityResolution.x) {
                    metrics = realMetrics
                    metrics.right = metrics.right + resolution
                } else {
                    metrics = realMetrics
                }
            } else {
                metrics = realMetrics
            }
        } else {
            // Below API 24 the display's real size is used, with getRectSize as the fallback when
            // either dimension reads 0.
            val display: Display = act.windowManager.defaultDisplay
            val realMetrics = Point()
            display.getRealSize(realMetrics)
            metrics = Rect()
            val w: Int = realMetrics.x
            val h: Int = realMetrics.y
            if (w == 0 || h == 0) {
                display.getRectSize(metrics)
            } else {
                metrics.right = w
                metrics.bottom = h
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        val insets = if (sdkInt >= 30) {
            if (sdkInt < 30) {
                throw Exception("Incompatible SDK version")
            }
            WindowInsetsCompat.toWindowInsetsCompat(act.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.windowInsets)
        } else {
            val builder = WindowInsetsCompat.Builder()
            builder.build()
        }
        val insetsLeft: Int = metrics.left
        val insetsTop: Int = metrics.top
        val insetsRight: Int = metrics.right
        val insetsBottom: Int = metrics.bottom
        // Rejects a rect whose left is past its right, or whose top is past its bottom, before it
        // is measured.
        if (insetsLeft > insetsRight) {
            throw IllegalArgumentException(("Left must be less than or equal to right, left: $insetsLeft, right: $insetsRight").toString())
        }
        if (insetsTop > insetsBottom) {
            throw IllegalArgumentException(("top must be less than or equal to bottom, top: $insetsTop, bottom: $insetsBottom").toString())
        }
        val insets2 = Rect(insetsLeft, insetsTop, insetsRight, insetsBottom)
        val screenLimit: Int = insets2.width()
        // Takes the smaller limit: a 1080 px window with a 600 px cap gives 600, and a 480 px
        // window with the same cap gives 480.
        val widthLimit = if (screenLimit < dialogWidthLimit) screenLimit else dialogWidthLimit
        val dialog = mc.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // Height -1 is the platform's MATCH_PARENT value. Nothing is resized while the
                // dialog or its window does not exist yet.
                window.setLayout(widthLimit, -1)
            }
        }
    }
}

/**
 * Schoolbook product of two 256-bit numbers, each eight unsigned little-endian limbs, written as
 * 512 bits to out[0..15]. out's old contents are overwritten, not added to. out must not share
 * storage with x, because row 0 writes out[1..8] before x[1..7] are read. Each step fits an
 * unsigned Long, since 0xFFFFFFFF * 0xFFFFFFFF + 0xFFFFFFFF + 0xFFFFFFFF = 0xFFFFFFFFFFFFFFFF,
 * which is why ushr, not shr, extracts the carry.
 */
fun multiplyLimbs(x: IntArray, y: IntArray, out: IntArray) {
    // Each y limb is widened once and masked to 0..2^32-1, so a negative Int acts as its unsigned
    // value: -1 becomes 4294967295.
    val y0 = y[0].toLong() and 0xFFFFFFFFL
    val y1 = y[1].toLong() and 0xFFFFFFFFL
    val y2 = y[2].toLong() and 0xFFFFFFFFL
    val y3 = y[3].toLong() and 0xFFFFFFFFL
    val y4 = y[4].toLong() and 0xFFFFFFFFL
    val y5 = y[5].toLong() and 0xFFFFFFFFL
    val y6 = y[6].toLong() and 0xFFFFFFFFL
    val y7 = y[7].toLong() and 0xFFFFFFFFL

    // Row 0 stores x[0] * y straight into out[0..8], so out needs no clearing beforehand.
    var acc0 = (x[0].toLong() and 0xFFFFFFFFL) * y0
    out[0] = acc0.toInt()
    acc0 = acc0 ushr 32

    acc0 += (x[0].toLong() and 0xFFFFFFFFL) * y1
    out[1] = acc0.toInt()
    acc0 = acc0 ushr 32

    acc0 += (x[0].toLong() and 0xFFFFFFFFL) * y2
    out[2] = acc0.toInt()
    acc0 = acc0 ushr 32

    acc0 += (x[0].toLong() and 0xFFFFFFFFL) * y3
    out[3] = acc0.toInt()
    acc0 = acc0 ushr 32

    acc0 += (x[0].toLong() and 0xFFFFFFFFL) * y4
    out[4] = acc0.toInt()
    acc0 = acc0 ushr 32

    acc0 += (x[0].toLong() and 0xFFFFFFFFL) * y5
    out[5] = acc0.toInt()
    acc0 = acc0 ushr 32

    acc0 += (x[0].toLong() and 0xFFFFFFFFL) * y6
    out[6] = acc0.toInt()
    acc0 = acc0 ushr 32

    acc0 += (x[0].toLong() and 0xFFFFFFFFL) * y7
    out[7] = acc0.toInt()
    out[8] = (acc0 ushr 32).toInt()

    // Accumulate each remaining row x[i] * y into out, shifted by i limbs
    for (i in 1 until 8) {
        acc0 = (x[i].toLong() and 0xFFFFFFFFL) * y0 + (out[i].toLong() and 0xFFFFFFFFL)
        out[i] = acc0.toInt()
        acc0 = acc0 ushr 32

        acc0 += (x[i].toLong() and 0xFFFFFFFFL) * y1 + (out[i + 1].toLong() and 0xFFFFFFFFL)
        out[i + 1] = acc0.toInt()
        acc0 = acc0 ushr 32

        acc0 += (x[i].toLong() and 0xFFFFFFFFL) * y2 + (out[i + 2].toLong() and 0xFFFFFFFFL)
        out[i + 2] = acc0.toInt()
        acc0 = acc0 ushr 32

        acc0 += (x[i].toLong() and 0xFFFFFFFFL) * y3 + (out[i + 3].toLong() and 0xFFFFFFFFL)
        out[i + 3] = acc0.toInt()
        acc0 = acc0 ushr 32

        acc0 += (x[i].toLong() and 0xFFFFFFFFL) * y4 + (out[i + 4].toLong() and 0xFFFFFFFFL)
        out[i + 4] = acc0.toInt()
        acc0 = acc0 ushr 32

        acc0 += (x[i].toLong() and 0xFFFFFFFFL) * y5 + (out[i + 5].toLong() and 0xFFFFFFFFL)
        out[i + 5] = acc0.toInt()
        acc0 = acc0 ushr 32

        acc0 += (x[i].toLong() and 0xFFFFFFFFL) * y6 + (out[i + 6].toLong() and 0xFFFFFFFFL)
        out[i + 6] = acc0.toInt()
        acc0 = acc0 ushr 32

        acc0 += (x[i].toLong() and 0xFFFFFFFFL) * y7 + (out[i + 7].toLong() and 0xFFFFFFFFL)
        out[i + 7] = acc0.toInt()
        // out[i + 8] is assigned rather than added to, because row i - 1 wrote only up to out[i +
        // 7].
        out[i + 8] = (acc0 ushr 32).toInt()
    }
}

/**
 * Adds x * y to the 512-bit value already in out[0..15] and returns the carry out of out[15], 0 or
 * 1. Unlike multiplyLimbs, every row adds into existing words, out[i + 8] included.
 */
fun multiplyAccumulate(x: IntArray, y: IntArray, out: IntArray): Int {
    val y0 = y[0].toLong() and 0xFFFFFFFFL
    val y1 = y[1].toLong() and 0xFFFFFFFFL
    val y2 = y[2].toLong() and 0xFFFFFFFFL
    val y3 = y[3].toLong() and 0xFFFFFFFFL
    val y4 = y[4].toLong() and 0xFFFFFFFFL
    val y5 = y[5].toLong() and 0xFFFFFFFFL
    val y6 = y[6].toLong() and 0xFFFFFFFFL
    val y7 = y[7].toLong() and 0xFFFFFFFFL
    var carry = 0L

    for (i in 0 until 8) {
        var acc = (x[i].toLong() and 0xFFFFFFFFL) * y0 + (out[i].toLong() and 0xFFFFFFFFL)
        out[i] = acc.toInt()
        acc = acc ushr 32

        acc += (x[i].toLong() and 0xFFFFFFFFL) * y1 + (out[i + 1].toLong() and 0xFFFFFFFFL)
        out[i + 1] = acc.toInt()
        acc = acc ushr 32

        acc += (x[i].toLong() and 0xFFFFFFFFL) * y2 + (out[i + 2].toLong() and 0xFFFFFFFFL)
        out[i + 2] = acc.toInt()
        acc = acc ushr 32

        acc += (x[i].toLong() and 0xFFFFFFFFL) * y3 + (out[i + 3].toLong() and 0xFFFFFFFFL)
        out[i + 3] = acc.toInt()
        acc = acc ushr 32

        acc += (x[i].toLong() and 0xFFFFFFFFL) * y4 + (out[i + 4].toLong() and 0xFFFFFFFFL)
        out[i + 4] = acc.toInt()
        acc = acc ushr 32

        acc += (x[i].toLong() and 0xFFFFFFFFL) * y5 + (out[i + 5].toLong() and 0xFFFFFFFFL)
        out[i + 5] = acc.toInt()
        acc = acc ushr 32

        acc += (x[i].toLong() and 0xFFFFFFFFL) * y6 + (out[i + 6].toLong() and 0xFFFFFFFFL)
        out[i + 6] = acc.toInt()
        acc = acc ushr 32

        acc += (x[i].toLong() and 0xFFFFFFFFL) * y7 + (out[i + 7].toLong() and 0xFFFFFFFFL)
        out[i + 7] = acc.toInt()
        acc = acc ushr 32

        // The row's last carry enters out[i + 8] through a separate carry variable that survives
        // across rows. Any overflow from out[i + 8] therefore moves on to out[i + 9] in the next
        // row, and after row 7 it becomes the return value.
        carry += (out[i + 8].toLong() and 0xFFFFFFFFL) + acc
        out[i + 8] = carry.toInt()
        carry = carry ushr 32
    }

    return carry.toInt()
}

/**
 * One callback instance serves both the selection and the insertion action mode, and the context
 * menu gets its own listener.
 */
fun installSelectionCallbacks(text: EditText) {
    val cb = EditTextActionModeCallback()
    text.setCustomSelectionActionModeCallback(cb)
    text.setCustomInsertionActionModeCallback(cb)
    text.setOnCreateContextMenuListener(ContextMenuListener())
}

/**
 * Removes every item except android.R.id.paste; ids are collected first,
 * because removing by index while iterating would shift the remaining items.
 */
fun keepOnlyPasteItems(menu: Menu) {
    val ids = mutableListOf<Int>()
    val size = menu.size()
    for (i in 0 until size) {
        val id = menu.getItem(i)
        if (id.getItemId() != android.R.id.paste) {
            ids.add(Integer.valueOf(id.getItemId()))
        }
    }
    for (id in ids) {
        menu.removeItem(id.toInt())
    }
}

/**
 * Only TimeoutServiceImpl is accepted; any other ClientInfo throws ClassCastException.
 */
fun addTimeoutTask(bd: Job, timeoutService: ClientInfo) {
    // The job is queued before the completion handler is registered. invokeOnCompletion runs the
    // handler at once if bd has already completed, and even then that call comes after the add.
    val queue = (timeoutService as TimeoutServiceImpl).pendingQueue
    queue.add(bd)
    val removeTask = TimeoutJobCallback(timeoutService, 0, bd)
    bd.invokeOnCompletion(removeTask)
}

/**
 * Returns the attribute's data only when it resolves to type code 16. An unresolved attribute, or
 * any other type, gives defaultValue.
 */
fun resolveIntAttr(context: Context, attrResId: Int, defaultValue: Int): Int {
    val typedValue = MaterialAttributes.resolve(context, attrResId)
    return if (typedValue == null || typedValue.type != 16) { defaultValue } else { typedValue.data }
}

/**
 * Turns a theme motion-easing attribute into an interpolator. A missing attribute returns
 * defaultInterpolator. A cubic-bezier or path call string is parsed into a PathInterpolatorCompat,
 * and any other string value is loaded as an interpolator resource through its resourceId.
 */
fun resolveMotionEasing(context: Context, easingTokenResId: Int, defaultInterpolator: Interpolator): TimeInterpolator {
    val typedValue = TypedValue()
    if (!context.getTheme().resolveAttribute(easingTokenResId, typedValue, true)) {
        return defaultInterpolator
    }
    // Type code 3 is the only accepted form, and the message below calls it a string. Any other
    // resolved type throws.
    if (typedValue.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val easingString = typedValue.string.toString()
    if (isCallOf(easingString, "cubic-bezier") || isCallOf(easingString, "path")) {
        val interpolator: TimeInterpolator
        if (isCallOf(easingString, "cubic-bezier")) {
            // Index 13 skips the 12-char name plus the one separator char that isCallOf requires,
            // and length - 1 drops the closing ')'. For example, inner text 0.4,0,0.2,1 splits
            // into four parts, and each part is then checked to lie within 0..1.
            val controlPoints = Pattern.compile(",").split(easingString.substring(13, easingString.length - 1))
            if (controlPoints.size != 4) {
                throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}")
            }
            interpolator =
                    PathInterpolatorCompat.create(
                            parseControlPoint(controlPoints, 0),
                            parseControlPoint(controlPoints, 1),
                            parseControlPoint(controlPoints, 2),
                            parseControlPoint(controlPoints, 3))
        } else {
            if (isCallOf(easingString, "path")) {
                // Index 5 skips the 4-char name plus its separator char. The text up to ')' is
                // path data, which PathParser turns into a Path.
                val pathData = PathParser.createPathFromPathData(easingString.substring(5, easingString.length - 1))
                interpolator = PathInterpolatorCompat.create(pathData)
            } else {
                throw IllegalArgumentException("Invalid motion easing type: " + easingString)
            }
        }
        return interpolator
    }
    // A string value in neither call form reaches this line, and its resourceId is loaded as an
    // animation interpolator.
    return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
}

/**
 * Starts the app's launch activity in a fresh task through makeRestartActivityTask, which clears
 * the existing task, then finishes this activity. If the package has no launch intent, the
 * activity is still finished, but nothing restarts.
 */
fun restartApp(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.getPackageName())
    if (intent != null) {
        val restartIntent = Intent.makeRestartActivityTask(intent.component)
        activity.startActivity(restartIntent)
    }
    activity.finish()
}

/**
 * Resumes the continuation with the completed task's value, or with its exception.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun resumeContinuation(xw: Deferred<Any?>, ws1: Continuation<Any?>, z: Boolean) {
    val exception = xw.getCompletionExceptionOrNull()
    // getCompletionExceptionOrNull and getCompleted throw IllegalStateException while xw is still
    // running, so this may only be called once xw has completed. A cancelled task yields its
    // CancellationException as the failure.
    val result = if (exception != null) Result.failure<Any?>(exception) else Result.success(xw.getCompleted())

    // resumeWith hands the result to ws1's interceptor, which installs the coroutine's
    // thread-context elements itself when it runs, so z needs no path of its own.
    ws1.resumeWith(result)
}

/**
 * Blocks the calling thread until the coroutine completes, then returns its result or throws
 * its exception.
 */
fun runBlockingEventLoop(ctx: CoroutineContext, f: Function2<Any?, Any?, Any?>): Any? {
    // With no ContinuationInterceptor element in ctx, runBlocking runs the coroutine on an event
    // loop of this thread; otherwise it dispatches there and parks this thread until completion.
    // An interrupt cancels the coroutine and is then rethrown.
    @Suppress("UNCHECKED_CAST")
    return runBlocking(ctx, f as suspend CoroutineScope.() -> Any?)
}

/**
 * A non-null message shows the error and switches to the error background; null clears the error
 * and restores the normal background. If the error drawable lookup yields null, the normal
 * background is used too.
 */
fun setErrorState(layout: TextInputLayout, errorMessage: String?, y1: EditText) {
    layout.setError(errorMessage)
    val errorBg = if (errorMessage != null) {
        ViewBindings.getDrawable(layout.getContext(), R.drawable.nbf_text_input_edit_text_error_background)
    } else { null }
    val bg = errorBg ?: ViewBindings.getDrawable(layout.getContext(), R.drawable.nbf_text_input_edit_text_background)
    y1.setBackground(bg)
}

/**
 * Squares a 256-bit x into the 16 limbs of out, using x^2 = sum of x_i^2 * 2^(64i) + 2 * sum over
 * i<j of x_i * x_j * 2^(32(i+j)). The squares are first stored halved, shifted right one bit
 * across out, and each cross product is then added once. A final one-bit left shift doubles the
 * total, which restores the squares and counts each cross product twice.
 */
fun squareLimbs(x: IntArray, out: IntArray) {
    val x0 = x[0].toLong() and 0xFFFFFFFFL
    // Diagonal squares x[i]^2 from the top limb down, stored shifted right by one bit
    var zzIndex = 16
    var lastLow = 0
    var limb = 7
    while (true) {
        val nextLimb = limb - 1
        val xi = x[limb].toLong() and 0xFFFFFFFFL
        val square = xi * xi
        // lastLow holds the low word of the square of the limb above. Its lowest bit becomes the
        // top bit of this word, so halving across limb boundaries loses no bit.
        out[zzIndex - 1] = (lastLow shl 31) or (square ushr 33).toInt()
        zzIndex -= 2
        out[zzIndex] = (square ushr 1).toInt()
        lastLow = square.toInt()
        // The loop handles limbs 7 down to 1 and stops before limb 0, whose square is folded in
        // below together with the cross products.
        if (nextLimb <= 0) {
            // Add the cross products and shift the whole result back left by one bit
            val zz0 = x0 * x0
            out[0] = zz0.toInt()
            val x1 = x[1].toLong() and 0xFFFFFFFFL
            val zz2 = out[2].toLong() and 0xFFFFFFFFL
            // Worked case, x = 2^32 (only x[1] = 1): the loop leaves out[2] = 0 and lastLow = 1.
            // zz1 becomes 0x80000000 here, out[1] shifts to 0, and out[2] receives that top bit as
            // 1, which is 2^64.
            val zz1 = ((zz0 ushr 33) or ((lastLow shl 31).toLong() and 0xFFFFFFFFL)) + x1 * x0
            val w1 = zz1.toInt()
            out[1] = (w1 shl 1) or ((zz0 ushr 32).toInt() and 1)
            val x2 = x[2].toLong() and 0xFFFFFFFFL
            val zz3In = out[3]
            val zz4 = out[4].toLong() and 0xFFFFFFFFL
            val zz2a = zz2 + (zz1 ushr 32) + x2 * x0
            val w2 = zz2a.toInt()
            out[2] = (w2 shl 1) or (w1 ushr 31)
            val zz3 = x2 * x1 + (zz2a ushr 32) + (zz3In.toLong() and 0xFFFFFFFFL)
            val zz4a = zz4 + (zz3 ushr 32)
            val x3 = x[3].toLong() and 0xFFFFFFFFL
            val zz5 = (out[5].toLong() and 0xFFFFFFFFL) + (zz4a ushr 32)
            val zz6 = (out[6].toLong() and 0xFFFFFFFFL) + (zz5 ushr 32)
            val zz3a = x3 * x0 + (zz3 and 0xFFFFFFFFL)
            val w3 = zz3a.toInt()
            out[3] = (w3 shl 1) or (w2 ushr 31)
            val zz4b = x3 * x1 + (zz3a ushr 32) + (zz4a and 0xFFFFFFFFL)
            val zz5a = x3 * x2 + (zz4b ushr 32) + (zz5 and 0xFFFFFFFFL)
            val zz6a = zz6 + (zz5a ushr 32)
            val x4 = x[4].toLong() and 0xFFFFFFFFL
            val zz7 = (out[7].toLong() and 0xFFFFFFFFL) + (zz6a ushr 32)
            val zz8 = (out[8].toLong() and 0xFFFFFFFFL) + (zz7 ushr 32)
            val zz4c = x4 * x0 + (zz4b and 0xFFFFFFFFL)
            val w4 = zz4c.toInt()
            out[4] = (w3 ushr 31) or (w4 shl 1)
            val zz5b = x4 * x1 + (zz4c ushr 32) + (zz5a and 0xFFFFFFFFL)
            val zz6b = x4 * x2 + (zz5b ushr 32) + (zz6a and 0xFFFFFFFFL)
            val zz7a = x4 * x3 + (zz6b ushr 32) + (zz7 and 0xFFFFFFFFL)
            val zz8a = zz8 + (zz7a ushr 32)
            val x5 = x[5].toLong() and 0xFFFFFFFFL
            val zz9 = (out[9].toLong() and 0xFFFFFFFFL) + (zz8a ushr 32)
            val zz10 = (out[10].toLong() and 0xFFFFFFFFL) + (zz9 ushr 32)
            val zz5c = x5 * x0 + (zz5b and 0xFFFFFFFFL)
            val w5 = zz5c.toInt()
            out[5] = (w5 shl 1) or (w4 ushr 31)
            val zz6c = x5 * x1 + (zz5c ushr 32) + (zz6b and 0xFFFFFFFFL)
            val zz7b = x5 * x2 + (zz6c ushr 32) + (zz7a and 0xFFFFFFFFL)
            val zz8b = x5 * x3 + (zz7b ushr 32) + (zz8a and 0xFFFFFFFFL)
            val zz9a = x5 * x4 + (zz8b ushr 32) + (zz9 and 0xFFFFFFFFL)
            val zz10a = zz10 + (zz9a ushr 32)
            val x6 = x[6].toLong() and 0xFFFFFFFFL
            val zz11 = (out[11].toLong() and 0xFFFFFFFFL) + (zz10a ushr 32)
            val zz12 = (out[12].toLong() and 0xFFFFFFFFL) + (zz11 ushr 32)
            val zz6d = x6 * x0 + (zz6c and 0xFFFFFFFFL)
            val w6 = zz6d.toInt()
            out[6] = (w5 ushr 31) or (w6 shl 1)
            val zz7c = x6 * x1 + (zz6d ushr 32) + (zz7b and 0xFFFFFFFFL)
            val zz8c = x6 * x2 + (zz7c ushr 32) + (zz8b and 0xFFFFFFFFL)
            val zz9b = x6 * x3 + (zz8c ushr 32) + (zz9a and 0xFFFFFFFFL)
            val zz10b = x6 * x4 + (zz9b ushr 32) + (zz10a and 0xFFFFFFFFL)
            val zz11a = x6 * x5 + (zz10b ushr 32) + (zz11 and 0xFFFFFFFFL)
            val zz12a = zz12 + (zz11a ushr 32)
            val x7 = x[7].toLong() and 0xFFFFFFFFL
            val zz13 = (out[13].toLong() and 0xFFFFFFFFL) + (zz12a ushr 32)
            val zz14In = out[14]
            val zz7d = x0 * x7 + (zz7c and 0xFFFFFFFFL)
            val w7 = zz7d.toInt()
            out[7] = (w6 ushr 31) or (w7 shl 1)
            val zz8d = x7 * x1 + (zz7d ushr 32) + (zz8c and 0xFFFFFFFFL)
            val zz9c = x7 * x2 + (zz8d ushr 32) + (zz9b and 0xFFFFFFFFL)
            val zz10c = x7 * x3 + (zz9c ushr 32) + (zz10b and 0xFFFFFFFFL)
            val zz11b = x7 * x4 + (zz10c ushr 32) + (zz11a and 0xFFFFFFFFL)
            val zz12b = x7 * x5 + (zz11b ushr 32) + (zz12a and 0xFFFFFFFFL)
            val zz13a = x7 * x6 + (zz12b ushr 32) + (0xFFFFFFFFL and zz13)
            val zz14 = (zz14In.toLong() and 0xFFFFFFFFL) + (zz13 ushr 32) + (zz13a ushr 32)
            val w8 = zz8d.toInt()
            out[8] = (w8 shl 1) or (w7 ushr 31)
            val w9 = zz9c.toInt()
            out[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = zz10c.toInt()
            out[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = zz11b.toInt()
            out[11] = (w10 ushr 31) or (w11 shl 1)
            val w12 = zz12b.toInt()
            out[12] = (w11 ushr 31) or (w12 shl 1)
            val w13 = zz13a.toInt()
            out[13] = (w12 ushr 31) or (w13 shl 1)
            val w14 = zz14.toInt()
            out[14] = (w13 ushr 31) or (w14 shl 1)
            // The top word takes its last carry before the shift, and the bit shifted out of w14
            // fills its low end. The square of a 256-bit value fits in 512 bits, so nothing spills
            // past out[15].
            out[15] = ((out[15] + (zz14 ushr 32).toInt()) shl 1) or (w14 ushr 31)
            return
        }
        limb = nextLimb
    }
}

/**
 * Computes out = x - y over eight limbs and returns the borrow, 0 or -1. The arithmetic shr keeps
 * the sign, so a negative difference passes -1 upward. Example: 0 - 1 gives out[0] = 0xFFFFFFFF,
 * the -1 ripples through equal higher limbs, the result wraps to 2^256 - 1, and -1 is returned.
 */
fun subtractLimbs(x: IntArray, y: IntArray, out: IntArray): Int {
    var borrow0 = (x[0].toLong() and 0xFFFFFFFFL) - (y[0].toLong() and 0xFFFFFFFFL)
    out[0] = borrow0.toInt()
    var borrow1 = (x[1].toLong() and 0xFFFFFFFFL) - (y[1].toLong() and 0xFFFFFFFFL) + (borrow0 shr 32)
    out[1] = borrow1.toInt()
    var borrow2 = (x[2].toLong() and 0xFFFFFFFFL) - (y[2].toLong() and 0xFFFFFFFFL) + (borrow1 shr 32)
    out[2] = borrow2.toInt()
    var borrow3 = (x[3].toLong() and 0xFFFFFFFFL) - (y[3].toLong() and 0xFFFFFFFFL) + (borrow2 shr 32)
    out[3] = borrow3.toInt()
    var borrow4 = (x[4].toLong() and 0xFFFFFFFFL) - (y[4].toLong() and 0xFFFFFFFFL) + (borrow3 shr 32)
    out[4] = borrow4.toInt()
    var borrow5 = (x[5].toLong() and 0xFFFFFFFFL) - (y[5].toLong() and 0xFFFFFFFFL) + (borrow4 shr 32)
    out[5] = borrow5.toInt()
    var borrow6 = (x[6].toLong() and 0xFFFFFFFFL) - (y[6].toLong() and 0xFFFFFFFFL) + (borrow5 shr 32)
    out[6] = borrow6.toInt()
    var borrow7 = (x[7].toLong() and 0xFFFFFFFFL) - (y[7].toLong() and 0xFFFFFFFFL) + (borrow6 shr 32)
    out[7] = borrow7.toInt()
    return (borrow7 shr 32).toInt()
}

/**
 * Same borrow chain as subtractLimbs, but it reads eight limbs from x at xOff and from y at yOff
 * and always writes out[0..7]. The final borrow is dropped, so a negative difference stays wrapped
 * modulo 2^256.
 */
fun subtractWithOffsets(x: IntArray, xOff: Int, y: IntArray, yOff: Int, out: IntArray) {
    var borrow0: Long = (x[xOff].toLong() and 0xFFFFFFFFL) - (y[yOff].toLong() and 0xFFFFFFFFL)
    out[0] = borrow0.toInt()
    var borrow1: Long = (x[xOff + 1].toLong() and 0xFFFFFFFFL) - (y[yOff + 1].toLong() and 0xFFFFFFFFL) + (borrow0 shr 32)
    out[1] = borrow1.toInt()
    var borrow2: Long = (x[xOff + 2].toLong() and 0xFFFFFFFFL) - (y[yOff + 2].toLong() and 0xFFFFFFFFL) + (borrow1 shr 32)
    out[2] = borrow2.toInt()
    var borrow3: Long = (x[xOff + 3].toLong() and 0xFFFFFFFFL) - (y[yOff + 3].toLong() and 0xFFFFFFFFL) + (borrow2 shr 32)
    out[3] = borrow3.toInt()
    var borrow4: Long = (x[xOff + 4].toLong() and 0xFFFFFFFFL) - (y[yOff + 4].toLong() and 0xFFFFFFFFL) + (borrow3 shr 32)
    out[4] = borrow4.toInt()
    var borrow5: Long = (x[xOff + 5].toLong() and 0xFFFFFFFFL) - (y[yOff + 5].toLong() and 0xFFFFFFFFL) + (borrow4 shr 32)
    out[5] = borrow5.toInt()
    var borrow6: Long = (x[xOff + 6].toLong() and 0xFFFFFFFFL) - (y[yOff + 6].toLong() and 0xFFFFFFFFL) + (borrow5 shr 32)
    out[6] = borrow6.toInt()
    out[7] = ((x[xOff + 7].toLong() and 0xFFFFFFFFL) - (y[yOff + 7].toLong() and 0xFFFFFFFFL) + (borrow6 shr 32)).toInt()
}

/**
 * Subtracts in place, y = y - x. The final borrow is dropped, so when y < x the result in y is
 * wrapped modulo 2^256.
 */
fun subtractInPlace(x: IntArray, y: IntArray) {
    var borrow0: Long = (y[0].toLong() and 0xFFFFFFFFL) - (x[0].toLong() and 0xFFFFFFFFL)
    y[0] = borrow0.toInt()
    var borrow1: Long = (y[1].toLong() and 0xFFFFFFFFL) - (x[1].toLong() and 0xFFFFFFFFL) + (borrow0 shr 32)
    y[1] = borrow1.toInt()
    var borrow2: Long = (y[2].toLong() and 0xFFFFFFFFL) - (x[2].toLong() and 0xFFFFFFFFL) + (borrow1 shr 32)
    y[2] = borrow2.toInt()
    var borrow3: Long = (y[3].toLong() and 0xFFFFFFFFL) - (x[3].toLong() and 0xFFFFFFFFL) + (borrow2 shr 32)
    y[3] = borrow3.toInt()
    var borrow4: Long = (y[4].toLong() and 0xFFFFFFFFL) - (x[4].toLong() and 0xFFFFFFFFL) + (borrow3 shr 32)
    y[4] = borrow4.toInt()
    var borrow5: Long = (y[5].toLong() and 0xFFFFFFFFL) - (x[5].toLong() and 0xFFFFFFFFL) + (borrow4 shr 32)
    y[5] = borrow5.toInt()
    var borrow6: Long = (y[6].toLong() and 0xFFFFFFFFL) - (x[6].toLong() and 0xFFFFFFFFL) + (borrow5 shr 32)
    y[6] = borrow6.toInt()
    y[7] = ((y[7].toLong() and 0xFFFFFFFFL) - (x[7].toLong() and 0xFFFFFFFFL) + (borrow6 shr 32)).toInt()
}

/**
 * Computes out = x + y and returns the carry out of the top limb, 0 or 1.
 */
fun addLimbs(x: IntArray, y: IntArray, out: IntArray): Int {
    val sum0 = (x[0].toLong() and 0xFFFFFFFFL) + (y[0].toLong() and 0xFFFFFFFFL)
    out[0] = sum0.toInt()
    val sum1 = (x[1].toLong() and 0xFFFFFFFFL) + (y[1].toLong() and 0xFFFFFFFFL) + (sum0 ushr 32)
    out[1] = sum1.toInt()
    val sum2 = (x[2].toLong() and 0xFFFFFFFFL) + (y[2].toLong() and 0xFFFFFFFFL) + (sum1 ushr 32)
    out[2] = sum2.toInt()
    val sum3 = (x[3].toLong() and 0xFFFFFFFFL) + (y[3].toLong() and 0xFFFFFFFFL) + (sum2 ushr 32)
    out[3] = sum3.toInt()
    val sum4 = (x[4].toLong() and 0xFFFFFFFFL) + (y[4].toLong() and 0xFFFFFFFFL) + (sum3 ushr 32)
    out[4] = sum4.toInt()
    val sum5 = (x[5].toLong() and 0xFFFFFFFFL) + (y[5].toLong() and 0xFFFFFFFFL) + (sum4 ushr 32)
    out[5] = sum5.toInt()
    val sum6 = (x[6].toLong() and 0xFFFFFFFFL) + (y[6].toLong() and 0xFFFFFFFFL) + (sum5 ushr 32)
    out[6] = sum6.toInt()
    val sum7 = (x[7].toLong() and 0xFFFFFFFFL) + (y[7].toLong() and 0xFFFFFFFFL) + (sum6 ushr 32)
    out[7] = sum7.toInt()
    return (sum7 ushr 32).toInt()
}

/**
 * Builds a non-negative BigInteger from eight little-endian limbs. Limb i is passed with byte
 * offset (7 - i) * 4 in a 32-byte big-endian buffer, so limb 0 goes to 28 and limb 7 to 0. Zero
 * limbs are skipped because a fresh array is already zero, and signum 1 keeps a set top bit from
 * reading as negative.
 */
fun toBigInteger(limbs: IntArray): BigInteger {
    val bytes = ByteArray(32)
    for (i in 0 until 8) {
        val limb = limbs[i]
        if (limb != 0) CloseUtil.intToBigEndian(bytes, limb, 7 - i shl 2)
    }
    return BigInteger(1, bytes)
}

/**
 * Three-way add, out = x + y + out. The returned carry can be 0, 1 or 2, because three maximal
 * limbs plus a carry sum to almost 3 * 2^32.
 */
fun addThreeLimbs(x: IntArray, y: IntArray, out: IntArray): Int {
    val sum0 = (x[0].toLong() and 0xFFFFFFFFL) + (y[0].toLong() and 0xFFFFFFFFL) + (out[0].toLong() and 0xFFFFFFFFL)
    out[0] = sum0.toInt(); val sum1 = (x[1].toLong() and 0xFFFFFFFFL) + (y[1].toLong() and 0xFFFFFFFFL) + (out[1].toLong() and 0xFFFFFFFFL) + (sum0 ushr 32)
    out[1] = sum1.toInt(); val sum2 = (x[2].toLong() and 0xFFFFFFFFL) + (y[2].toLong() and 0xFFFFFFFFL) + (out[2].toLong() and 0xFFFFFFFFL) + (sum1 ushr 32)
    out[2] = sum2.toInt(); val sum3 = (x[3].toLong() and 0xFFFFFFFFL) + (y[3].toLong() and 0xFFFFFFFFL) + (out[3].toLong() and 0xFFFFFFFFL) + (sum2 ushr 32)
    out[3] = sum3.toInt(); val sum4 = (x[4].toLong() and 0xFFFFFFFFL) + (y[4].toLong() and 0xFFFFFFFFL) + (out[4].toLong() and 0xFFFFFFFFL) + (sum3 ushr 32)
    out[4] = sum4.toInt(); val sum5 = (x[5].toLong() and 0xFFFFFFFFL) + (y[5].toLong() and 0xFFFFFFFFL) + (out[5].toLong() and 0xFFFFFFFFL) + (sum4 ushr 32)
    out[5] = sum5.toInt(); val sum6 = (x[6].toLong() and 0xFFFFFFFFL) + (y[6].toLong() and 0xFFFFFFFFL) + (out[6].toLong() and 0xFFFFFFFFL) + (sum5 ushr 32)
    out[6] = sum6.toInt(); val sum7 = (x[7].toLong() and 0xFFFFFFFFL) + (y[7].toLong() and 0xFFFFFFFFL) + (out[7].toLong() and 0xFFFFFFFFL) + (sum6 ushr 32)
    out[7] = sum7.toInt(); return (sum7 ushr 32).toInt()
}

/**
 * Like toBigInteger, but for four 64-bit words. Word i is passed with byte offset (3 - i) * 8, so
 * word 0 goes to 24 and word 3 to 0.
 */
fun toBigIntegerFromLongs(words: LongArray): BigInteger {
    val bytes = ByteArray(32)
    for (i in 0 until 4) {
        val word = words[i]
        if (word != 0L) {
            val k = 3 - i shl 3
            CloseUtil.longToBigEndian(k, word, bytes)
        }
    }
    return BigInteger(1, bytes)
}

/**
 * Adds eight limbs of x at xOff, plus the incoming carry c, into z at zOff and returns the carry
 * out. c is masked as unsigned, so passing -1 adds 4294967295 rather than subtracting.
 */
fun addInPlaceAt(xOff: Int, zOff: Int, c: Int, x: IntArray, z: IntArray): Int {
    var sum0 = (x[xOff].toLong() and 0xFFFFFFFFL) + (z[zOff].toLong() and 0xFFFFFFFFL) + (c.toLong() and 0xFFFFFFFFL)
    z[zOff] = sum0.toInt()
    var sum1 = (x[xOff + 1].toLong() and 0xFFFFFFFFL) + (z[zOff + 1].toLong() and 0xFFFFFFFFL) + (sum0 ushr 32)
    z[zOff + 1] = sum1.toInt()
    var sum2 = (x[xOff + 2].toLong() and 0xFFFFFFFFL) + (z[zOff + 2].toLong() and 0xFFFFFFFFL) + (sum1 ushr 32)
    z[zOff + 2] = sum2.toInt()
    var sum3 = (x[xOff + 3].toLong() and 0xFFFFFFFFL) + (z[zOff + 3].toLong() and 0xFFFFFFFFL) + (sum2 ushr 32)
    z[zOff + 3] = sum3.toInt()
    var sum4 = (x[xOff + 4].toLong() and 0xFFFFFFFFL) + (z[zOff + 4].toLong() and 0xFFFFFFFFL) + (sum3 ushr 32)
    z[zOff + 4] = sum4.toInt()
    var sum5 = (x[xOff + 5].toLong() and 0xFFFFFFFFL) + (z[zOff + 5].toLong() and 0xFFFFFFFFL) + (sum4 ushr 32)
    z[zOff + 5] = sum5.toInt()
    var sum6 = (x[xOff + 6].toLong() and 0xFFFFFFFFL) + (z[zOff + 6].toLong() and 0xFFFFFFFFL) + (sum5 ushr 32)
    z[zOff + 6] = sum6.toInt()
    var sum7: Long = (x[xOff + 7].toLong() and 0xFFFFFFFFL) + (z[zOff + 7].toLong() and 0xFFFFFFFFL) + (sum6 ushr 32)
    z[zOff + 7] = sum7.toInt(); return (sum7 ushr 32).toInt()
}

/**
 * Copies exactly editable.length chars into a new array without building a String.
 */
fun getCharArray(editable: Editable): CharArray {
    val cs = CharArray(editable.length)
    editable.getChars(0, editable.length, cs, 0)
    return cs
}

/**
 * Adds x[8..15] into z[16..23] and stores each sum limb in both arrays, so after the call both
 * hold the same eight limbs. Returns the carry, 0 or 1. x needs 16 ints and z needs 24.
 */
fun addHighHalf(x: IntArray, z: IntArray): Int {
    var sum0 = (x[8].toLong() and 0xFFFFFFFFL) + (z[16].toLong() and 0xFFFFFFFFL);
    z[16] = sum0.toInt(); x[8] = z[16]
    var sum1 = (x[9].toLong() and 0xFFFFFFFFL) + (z[17].toLong() and 0xFFFFFFFFL) + (sum0 ushr 32)
    z[17] = sum1.toInt(); x[9] = z[17]
    var sum2 = (x[10].toLong() and 0xFFFFFFFFL) + (z[18].toLong() and 0xFFFFFFFFL) + (sum1 ushr 32)
    z[18] = sum2.toInt(); x[10] = z[18]
    var sum3 = (x[11].toLong() and 0xFFFFFFFFL) + (z[19].toLong() and 0xFFFFFFFFL) + (sum2 ushr 32)
    z[19] = sum3.toInt(); x[11] = z[19]
    var sum4 = (x[12].toLong() and 0xFFFFFFFFL) + (z[20].toLong() and 0xFFFFFFFFL) + (sum3 ushr 32)
    z[20] = sum4.toInt(); x[12] = z[20]
    var sum5 = (x[13].toLong() and 0xFFFFFFFFL) + (z[21].toLong() and 0xFFFFFFFFL) + (sum4 ushr 32)
    z[21] = sum5.toInt(); x[13] = z[21]
    var sum6 = (x[14].toLong() and 0xFFFFFFFFL) + (z[22].toLong() and 0xFFFFFFFFL) + (sum5 ushr 32)
    z[22] = sum6.toInt(); x[14] = z[22]
    var sum7: Long = (x[15].toLong() and 0xFFFFFFFFL) + (z[23].toLong() and 0xFFFFFFFFL) + (sum6 ushr 32)
    z[23] = sum7.toInt(); x[15] = z[23]
    return (sum7 ushr 32).toInt()
}

/**
 * Reads one resource id per index. An entry that is not a resource reference comes back as 0, the
 * default passed to getResourceId.
 */
fun getResourceIds(array: TypedArray): IntArray {
    val out = IntArray(array.length())
    val length = array.length()
    for (i in 0 until length) {
        out[i] = array.getResourceId(i, 0)
    }
    return out
}

/**
 * Installs an AutoFitGridLayoutManager with the style and starting column count, then a
 * GridSpacing decoration built from the gap dimen and the same column count. Each call adds one
 * more decoration to the view.
 */
fun setupGridLayout(view: RecyclerView, columnCountStyle: Int, initialColumns: Int, gapDimen: Int) {
    val context = view.context
    view.setLayoutManager(AutoFitGridLayoutManager(context, columnCountStyle, initialColumns))
    view.addItemDecoration(GridSpacing(gapDimen, initialColumns, 1))
}

/**
 * Runs block in the joined context by one of three paths: inline when the context is unchanged,
 * dispatched when the ContinuationInterceptor element differs, or inline with thread-context elements swapped when
 * only other elements differ.
 */
fun withContextSuspend(
    newContext: CoroutineContext,
    block: Function2<Any?, Any?, Any?>,
    frame: Continuation<Any?>
): Any? {
    // withContext joins frame's context with newContext and, if the joined Job is no longer
    // active, throws its cancellation before the block starts.
    @Suppress("UNCHECKED_CAST")
    val result: Any? = (suspend { withContext(newContext, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(frame)
    // The result is the block's value if the block finishes without suspending. Otherwise it is
    // the COROUTINE_SUSPENDED marker, and frame is resumed with the value later.
    return result
}

/**
 * Maps the self-permission check to GRANTED, DENIED or DENIED_PERMANENTLY. A denial counts as
 * permanent only after the initial check and only when no rationale would be shown, since
 * shouldShowRequestPermissionRationale is also false before the first request. Any grant result
 * other than PERMISSION_GRANTED or PERMISSION_DENIED maps to DENIED.
 */
fun checkPermission(ed: Fragment, permission: String, isInitialCheck: Boolean): PermissionState {
    val grantResult = ContextCompat.checkSelfPermission(ed.requireContext(), permission)
    return if (grantResult != android.content.pm.PackageManager.PERMISSION_DENIED) {
        if (grantResult != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            PermissionState.DENIED
        } else {
            PermissionState.GRANTED
        }
    } else if (!isInitialCheck && !ed.requireActivity().shouldShowRequestPermissionRationale(permission)) {
        PermissionState.DENIED_PERMANENTLY
    } else {
        PermissionState.DENIED
    }
}

@Throws(IOException::class)
fun writeString(stream: FileOutputStream, text: String, charset: Charset) {
    // Text shorter than 16384 chars is encoded in one call. Longer text goes through fixed buffers
    // in chunks of at most 8192 chars, and malformed or unmappable input is replaced rather than
    // failing.
    if (text.length < 16384) {
        stream.write(text.toByteArray(charset))
    } else {
        val encoder =
                charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(
                        CodingErrorAction.REPLACE)
        val in_ = CharBuffer.allocate(8192)
        val out =
                ByteBuffer.allocate(8192 * Math.ceil(encoder.maxBytesPerChar().toDouble()).toFloat().toInt())
        // Chars left over from the previous chunk sit at the start of the buffer
        var carried = 0
        var offset = 0
        while (offset < text.length) {
            // After a chunk that left one char behind, that char sits at index 0, so only 8191 new
            // chars fit and they are placed from index 1.
            val count = Math.min(8192 - carried, text.length - offset)
            val end = offset + count
            text.toCharArray(in_.array(), carried, offset, end)
            (in_ as Buffer).limit(count + carried)
            carried = 1
            val result = encoder.encode(in_, out, end == text.length)
            // Because out can hold a whole chunk, each encode should end in underflow; check
            // throws IllegalStateException otherwise.
            check(result.isUnderflow())
            stream.write(out.array(), 0, out.position())
            // The encoder can stop before a char it cannot encode alone yet, such as a high
            // surrogate at the end of a chunk. That char is copied to index 0 and carried stays 1;
            // otherwise carried goes back to 0.
            if (in_.position() != in_.limit()) {
                in_.put(0, in_.get())
            } else {
                carried = 0
            }
            (in_ as Buffer).clear()
            (out as Buffer).clear()
            offset = end
        }
    }
}

/**
 * Accepts radix 2 through 36 inclusive, and the message prints that range as 2..36.
 */
fun checkRadix(radix: Int) {
    require(2 <= radix && radix < 37) { "radix $radix was not in valid range ${2..36}" }
}

/**
 * Returns when 0 <= index < size, otherwise throws IndexOutOfBoundsException; index 5 with size 3
 * gives "index (5) must be less than size (3)". A negative index is reported first. A negative
 * size raises IllegalArgumentException only when index is non-negative.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = String.format("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = String.format("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Sets each byte to its own index. toByte keeps the low 8 bits, so index 128 becomes -128, 255
 * becomes -1, and the pattern repeats every 256 entries.
 */
fun fillByteIndices(values: ByteArray) {
    for (i in values.indices) { values[i] = i.toByte() }
}

/**
 * Accepts 0 <= fromIndex <= toIndex <= size, and the message names the first bad bound. From 2 and
 * to 1 with size 5 gives "end index (1) must not be less than start index (2)", while from 6 with
 * size 5 blames the start index.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
        val message =
                if (fromIndex >= 0 && fromIndex <= size) {
                    if (toIndex >= 0 && toIndex <= size) {
                        String.format("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                    } else {
                        outOfBoundsMessage("end index", toIndex, size)
                    }
                } else {
                    outOfBoundsMessage("start index", fromIndex, size)
                }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Overwrites every char with U+0000 in place; an empty array is left untouched.
 */
fun clearChars(values: CharArray) {
    for (i in values.indices) { values[i] = '\u0000' }
}

/**
 * A negative value is reported before size is looked at. A negative size then throws
 * IllegalArgumentException instead of returning a message.
 */
fun outOfBoundsMessage(desc: String, value: Int, size: Int): String =
        when { value < 0 -> String.format("%s (%s) must not be negative", desc, value)
               size < 0 -> throw IllegalArgumentException("negative size: $size")
               else -> String.format("%s (%s) must not be greater than size (%s)", desc, value, size) }

/**
 * Checks only the upper bound: toIndex equal to size passes, and a negative toIndex is not
 * rejected here.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Copies eight limbs into dst starting at off, so dst needs room for off + 8 ints.
 */
fun copyLimbsAt(off: Int, src: IntArray, dst: IntArray) {
    dst[off] = src[0]; dst[off + 1] = src[1]; dst[off + 2] = src[2]; dst[off + 3] = src[3]
    dst[off + 4] = src[4]; dst[off + 5] = src[5]; dst[off + 6] = src[6]; dst[off + 7] = src[7]
}

fun copyLongs(src: LongArray, dst: LongArray) {
    dst[0] = src[0]; dst[1] = src[1]; dst[2] = src[2]; dst[3] = src[3]
}

fun copyLongsAt(src: LongArray, dst: LongArray, off: Int) {
    dst[off] = src[0]; dst[off + 1] = src[1]; dst[off + 2] = src[2]; dst[off + 3] = src[3]
}

/**
 * Reads four bytes as a little-endian Int. The top byte needs no mask because shl 24 pushes its
 * sign-extended bits out; bytes 01 00 00 80 give 0x80000001.
 */
fun readIntLittleEndian(off: Int, bs: ByteArray): Int =
        (bs[off].toInt() and 0xFF) or
                ((bs[off + 1].toInt() and 0xFF) shl 8) or
                ((bs[off + 2].toInt() and 0xFF) shl 16) or
                (bs[off + 3].toInt() shl 24)

/**
 * Compares the high half x[8..15] with y as unsigned numbers, from the top limb down. If the high
 * half is greater or equal, it writes high - y to out and returns true; otherwise it writes y -
 * high and returns false. Equal halves leave the loop with true, and out becomes 0.
 */
fun conditionalSubtract(x: IntArray, y: IntArray, out: IntArray): Boolean {
    var i = 7
    var quotientIsOne = true
    while (i >= 0) {
        // XOR with Int.MIN_VALUE flips the sign bit, so a signed comparison orders the limbs as
        // unsigned. 0xFFFFFFFF becomes 0x7FFFFFFF and sorts above 0x00000001, which becomes
        // Int.MIN_VALUE + 1.
        val xi = x[8 + i] xor Int.MIN_VALUE
        val yi = y[i] xor Int.MIN_VALUE
        if (xi < yi) { quotientIsOne = false; break }
        if (xi > yi) { quotientIsOne = true; break }
        --i
    }
    if (quotientIsOne) { subtractWithOffsets(x, 8, y, 0, out) }
    else { subtractWithOffsets(y, 0, x, 8, out) }
    return quotientIsOne
}

/**
 * Compares all eight limbs from the top down and stops at the first difference.
 */
fun equalLimbs(x: IntArray, y: IntArray): Boolean {
    for (i in 7 downTo 0) { if (x[i] != y[i]) return false }
    return true
}

fun equalLongs(x: LongArray, y: LongArray): Boolean {
    for (i in 3 downTo 0) { if (x[i] != y[i]) return false }
    return true
}

/**
 * Splits a value in 0..2^256-1 into eight little-endian limbs; a negative value or one over 256
 * bits throws. toInt keeps the low 32 bits each round, so 2^32 + 5 gives limbs 5, 1, 0, 0, ...
 */
fun toLimbs(value: BigInteger): IntArray {
    if (value.signum() < 0 || value.bitLength() > 256) {
        throw IllegalArgumentException()
    }
    val limbs = IntArray(8)
    var remaining = value
    for (i in 0 until 8) {
        limbs[i] = remaining.toInt()
        remaining = remaining.shiftRight(32)
    }
    return limbs
}

/**
 * Identical chars always match. With ignoreCase, chars also match when their uppercase forms
 * agree, or failing that when the lowercase forms of those uppercase forms agree, which covers
 * letters whose case mappings are not symmetric.
 */
fun charsEqualIgnoreCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean =
        c1 == c2 ||
                ignoreCase &&
                (Character.toUpperCase(c1) == Character.toUpperCase(c2) ||
                        Character.toLowerCase(Character.toUpperCase(c1)) ==
                                Character.toLowerCase(Character.toUpperCase(c2)))

/**
 * Returns the lowest bit of limb 0, 0 or 1, which is the parity of the whole number.
 */
fun isOdd(limbs: IntArray): Int = limbs[0] and 1

fun findProvider(key: ASN1ObjectIdentifier): X9ECParameters? { // The first table that knows the key wins
    return ECNamedCurveTable.getByOID(key)
}

/**
 * Parses one control point and requires it to lie in 0..1 inclusive. A non-numeric part throws
 * NumberFormatException from parseFloat.
 */
fun parseControlPoint(ss: Array<String>, i: Int): Float {
    val value = java.lang.Float.parseFloat(ss[i])
    if (value < 0.0f || value > 1.0f) {
        throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
    }
    return value
}

/**
 * Returns [o] as a segment, or throws an [IllegalStateException] if it is the closed marker.
 */
fun toSegment(o: Any?): Any? {
    check(o !== Sentinels.sentinel) { "Does not contain segment" }
    return o
}

/**
 * Unsigned comparison from the top limb down, with the same sign-bit flip as conditionalSubtract.
 * Equal numbers return true.
 */
fun isGreaterOrEqual(x: IntArray, y: IntArray): Boolean {
    for (i in 7 downTo 0) {
        val xi = x[i] xor Int.MIN_VALUE
        val yi = y[i] xor Int.MIN_VALUE
        if (xi < yi) return false
        if (xi > yi) return true
    }
    return true
}

/**
 * True only when the camera service exists and lists at least one camera id. A null service or a
 * null list gives false.
 */
fun hasCamera(ed: Fragment): Boolean =
        ed.requireContext().getSystemService(CameraManager::class.java)?.getCameraIdList()?.isNotEmpty() == true

fun isOneOrTwo(i: Int): Boolean = i == 1 || i == 2
