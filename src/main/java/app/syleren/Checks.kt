/*
 * Gathers unrelated top-level helpers that compile into one multi-file JVM class named Checks, so
 * they share only the class name constant. The view helpers tint and configure end-icon buttons of
 * a TextInputLayout, map integer codes to tint modes and scale types, and keep a view's starting
 * padding for insets handling. The credential helpers check whether a content provider built from
 * a header name answers, then write the TAN login to it, either as plain values or encrypted with
 * a freshly agreed key. The rest wraps collection, string, coroutine, exception and androidx
 * lifecycle saved-state calls.
 */
@file:JvmName("Checks")
@file:JvmMultifileClass

package app.syleren

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.jaldavik.mobile.android.bwpushtan.R
import com.jaldavik.mobile.android.common.receiver.AlarmReceiver
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections

// JVM name of this file's class; stack frames of this class are dropped from thrown exceptions.
private const val CHECKS_CLASS_NAME = "app.syleren.Checks"

/**
 * Public aliases of the androidx CreationExtras keys, so callers can reach them through this
 * class.
 */
val savedStateRegistryOwnerKey = SAVED_STATE_REGISTRY_OWNER_KEY

val viewModelStoreOwnerKey = VIEW_MODEL_STORE_OWNER_KEY

val defaultArgsKey = DEFAULT_ARGS_KEY

fun isRtlLayout(view: View): Boolean {
    return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * Only codes 3, 5, 9, 14, 15 and 16 are mapped; any other code returns the given fallback, so
 * toTintMode(7, null) is null.
 */
fun toTintMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
    if (i == 3) return PorterDuff.Mode.SRC_OVER
    if (i == 5) return PorterDuff.Mode.SRC_IN
    if (i == 9) return PorterDuff.Mode.SRC_ATOP
    if (i == 14) return PorterDuff.Mode.MULTIPLY
    if (i == 15) return PorterDuff.Mode.SCREEN
    return if (i != 16) return mode else PorterDuff.Mode.ADD
}

/**
 * A FailedState becomes ResultUtil.createFailure of its cause; every other value, null included,
 * is returned unchanged.
 */
fun Any?.unwrapValue(): Any? = if (this is FailedState) ResultUtil.createFailure(cause) else this

/**
 * Works out one color for the button's current combined state and sets it as a plain tint; nothing
 * happens without a drawable or with a null or non-stateful list.
 */
fun applyStatefulIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable == null || list == null || !list.isStateful) return
    val layoutState = layout.drawableState
    val buttonState = button.drawableState
    val state = layoutState.size
    // The merged state array puts the layout's states first and the button's after them: 2 layout
    // states and 3 button states give 5 entries, with the button's at indexes 2 to 4.
    val stateful = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
    System.arraycopy(buttonState, 0, stateful, state, buttonState.size)
    val tintColor = list.getColorForState(stateful, list.defaultColor)
    // mutate keeps the tint from spreading to other users of the same drawable's constant state.
    val wrapped = drawable.mutate()
    DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(tintColor))
    button.setImageDrawable(wrapped)
}

fun PushNotificationManager.scheduleMigrationNotification() {
    val application = (this as PushNotificationManager).application
    val alarmManager = application.getSystemService(app.guard.N.a(2161)) as AlarmManager
    // Request code 0 and FLAG_UPDATE_CURRENT mean a repeated call reuses the same PendingIntent
    // and replaces its extras instead of adding a second alarm.
    val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    val intent = Intent(application, AlarmReceiver::class.java)
    // The extras hold string resource ids, not text, so the receiver resolves them itself.
    intent.putExtra("INTENT_EXTRA_MESSAGE_TITLE_ID", R.string.pt_cas_migration_local_notification_title)
    intent.putExtra("INTENT_EXTRA_MESSAGE_TEXT_ID", R.string.pt_cas_migration_local_notification_message)
    val pendingIntent = PendingIntent.getBroadcast(application, 0, intent, flags)
    // Elapsed-realtime time is in milliseconds, so the alarm fires 300000 ms, five minutes, after
    // the call and can wake the device.
    alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000] = pendingIntent
}

/**
 * Returns true as soon as one of two inserts has been made. The first inserts the user id,
 * password and remember flag as they are into the provider's tan path, and only if the provider
 * answers. If that path is skipped or hits a NullPointerException, the second sends encrypted
 * values to the appinfo path. A CryptoException, UnsupportedEncodingException or
 * NullPointerException there leaves the result false.
 */
fun persistTanCredentials(
        application: Application?,
        credentials: CardTanEntryBinding<*>
): Boolean {
    var storedInCas = false
    if (application != null && isProviderPresent(application.contentResolver, (credentials.writer as ChunkWriter).header as String)) {
        try {
            val values = ContentValues()
            values.put("a", (credentials.credentials as TanData).userId)
            values.put("b", (credentials.credentials as TanData).password)
            values.put("c", (credentials.credentials as TanData).rememberMe)
            application.contentResolver.insert(Uri.parse("content://" + (credentials.writer as ChunkWriter).header + ".provider/tan"), values)
            storedInCas = true
        } catch (ignored: NullPointerException) {
        }
    }
    if (!storedInCas && application != null) {
        try {
            // The consumer app's public key is the one its provider reported with its TAN info (optCode).
            val uidKeyBytes: ByteArray = Base64.decode((credentials.validation as TableValidation).optCode, Base64.NO_WRAP)
            val peerKey = DhHelper.decodeKey(uidKeyBytes)
            // A new key pair is made on every call, so each handoff uses its own shared secret.
            val kp = DhHelper.generateKeys()
            val secret: ByteArray = DhHelper.deriveSharedSecret(kp, peerKey)
            val iv: ByteArray = DhHelper.newRandomBlock()
            val digest: ByteArray = DhHelper.digest51(secret)
            // Only the first 16 bytes of the digest become the encryption key.
            val key = ByteArray(16)
            System.arraycopy(digest, 0, key, 0, 16)
            // The user id and the password are both encrypted with this one key and IV, and the IV
            // goes out in field i so the receiver can decrypt.
            val userDigits: ByteArray = DhHelper.encryptBlocks((credentials.credentials as TanData).userId.toByteArray(StandardCharsets.UTF_8), key, iv)
            val passwordDigits: ByteArray = DhHelper.encryptBlocks((credentials.credentials as TanData).password.toByteArray(StandardCharsets.UTF_8), key, iv)
            val values = ContentValues()
            // Field f carries the encoding of this side's generated key parameters, which the
            // receiver needs to derive the same secret.
            values.put("f", Base64.encode(DhHelper.encodeKey(kp.rootView as DhKeyParams), Base64.NO_WRAP))
            values.put("i", Base64.encode(iv, Base64.NO_WRAP))
            values.put("g", Base64.encode(userDigits, Base64.NO_WRAP))
            values.put("h", Base64.encode(passwordDigits, Base64.NO_WRAP))
            // Field l is only written when remember-me is set; if it is absent, the receiver sees
            // no flag at all.
            if ((credentials.credentials as TanData).rememberMe) values.put("l", true)
            application.contentResolver.insert(Uri.parse("content://" + (credentials.writer as ChunkWriter).header + ".provider/appinfo"), values)
            storedInCas = true
        } catch (ignored: CryptoException) {
        } catch (ignored: UnsupportedEncodingException) {
        } catch (ignored: NullPointerException) {
        }
    }
    return storedInCas
}

fun isProviderPresent(
        contentResolver: ContentResolver,
        header: String
): Boolean {
    val mimeType = contentResolver.getType(Uri.parse("content://$header.provider/appinfo"))
    return mimeType != null && mimeType.contains("/")
}

/**
 * Long-click is judged only by whether a listener was passed, and the listener is not set here. A
 * button with neither kind of click is not focusable and is hidden from accessibility.
 */
fun applyClickableState(button: CheckableImageButton, listener: View.OnLongClickListener?) {
    val clickable = button.hasOnClickListeners()
    val longClickable = listener != null
    val importantForAccessibility = clickable || longClickable
    button.isFocusable = importantForAccessibility
    button.isClickable = clickable
    button.isPressable = clickable
    button.isLongClickable = longClickable
    button.importantForAccessibility = if (importantForAccessibility) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

/**
 * Zero or one element gives the shared empty set or a singleton. Larger arrays go into a
 * LinkedHashSet, so duplicates collapse and first-seen order is kept: [b, a, b] gives {b, a}.
 */
fun <T> setOfElements(arr: Array<out T?>): Set<T?> = when (arr.size) {
    0 -> emptySet()
    1 -> arr[0].asSingletonSet()
    else -> arr.toCollection(LinkedHashSet(NumberSupport.mapCapacity(arr.size)))
}

fun <T> T.asSingletonSet(): Set<T> = Collections.singleton(this)

/**
 * Starts the suspending function with the given receiver through the completion's interceptor. If
 * starting throws, the completion is resumed with the failure and the exception is still rethrown
 * to the caller.
 */
fun <T> (suspend (Continuation<T>) -> T).runWithCompletion(receiver: Continuation<T>, completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
    } catch (exception: Throwable) {
        completion.resumeWith(Result.failure(exception))
        throw exception
    }
}

/**
 * Always throws; it is never meant to return.
 */
fun reifiedOnlyMarker() {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

fun throwLateinitNotInitialized(fieldName: String) {
    // For field "name" the message reads "lateinit property name has not been initialized".
    val message = TextUtil.concat("lateinit property ", fieldName, " has not been initialized")
    val exception = UninitializedPropertyAccessException(message)
    sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
    throw exception
}

/**
 * Blank first and last lines are dropped. For every other line, if its first non-whitespace
 * character is "|", only the text after that bar is kept; lines without one, and all-whitespace
 * lines, stay unchanged. The kept lines are joined with "\n", so "\n  |a\n  b\n" becomes "a\n  b".
 */
fun String.trimMarginPrefix(): String {
        require(!"|".isBlank()) { "marginPrefix must be non-blank string." }
        val lines = this.lines()
        val sb = StringBuilder(this.length)
        lines.size
        val lastIndex = lines.lastIndex
        val trimmed = lines.mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                var firstNonWhitespaceIndex = -1
                for (i in line.indices) {
                    if (!line[i].isWhitespace()) {
                        firstNonWhitespaceIndex = i
                        break
                    }
                }
                if (firstNonWhitespaceIndex == -1) {
                    line
                } else if (!line.startsWith("|", firstNonWhitespaceIndex, false)) {
                    line
                } else {
                    line.substring(firstNonWhitespaceIndex + 1)
                }
            }
        }
        trimmed.joinTo(sb, "\n")
        return sb.toString()
   }

fun createJsonDecoder(json: JsonCodec, source: String): JsonReaderBase {
    // The configuration's lenient flag alone picks the reader; no other setting affects it.
    return if (!json.configuration.isLenient) {
        JsonReaderBase(source)
    } else {
        LenientJsonReader(source)
    }
}

/**
 * A transform, when given, wins over the value's type. A null element with no transform goes
 * through append(CharSequence), which writes "null".
 */
fun StringBuilder.appendValue(element: Any?, transform: ActionCallback<Any?, Any?>?) {
    when {
        transform != null -> append(transform(element) as CharSequence?)
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * The icon is always mutated first. A stateful list is reduced to the single color for the merged
 * layout and button states, and any other list is set as it is. The mode is only changed when
 * given. The button only gets the drawable back if mutate returned a different object.
 */
fun applyIconTintAndMode(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?, mode: PorterDuff.Mode?) {
    var icon = button.drawable
    if (icon != null) {
        icon = icon.mutate()
        if (list != null && list.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            val state = layoutState.size
            val stateful = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, stateful, state, buttonState.size)
            val tintColor = list.getColorForState(stateful, list.defaultColor)
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(tintColor))
        } else {
            DrawableCompat.setTintList(icon, list)
        }
        if (mode != null) DrawableCompat.setTintMode(icon, mode)
    }
    if (button.drawable != icon) button.setImageDrawable(icon)
}

// The stdlib's SetBuilder.build(), buildSet's last step (its builder and backing map are internal
// to kotlin.collections.builders, and buildSet freezes them itself): the built set, or the shared
// empty set when it has no elements.
fun <E> Set<E>.takeIfNonEmpty(): Set<E> {
    return if (size <= 0) emptySet() else this
}

/**
 * Code 4 and every unmapped code fall back to CENTER.
 */
fun toScaleType(value: Int): ImageView.ScaleType {
    return when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

// The saved-state support of the view models is androidx.lifecycle's own: its handles provider
// and handles view model are internal to the library, so these go through its public API.
fun CreationExtras.createSavedStateHandle2(): SavedStateHandle = createSavedStateHandle()

/**
 * The padding is read once, at call time, and becomes the baseline for every insets dispatch. Each
 * dispatch passes a new snapshot built from it, so whatever one call does to its snapshot does not
 * carry over to the next.
 */
fun applyPaddingAndInsets(view: View, insets: WindowInsetsListener) {
    val snapshot = PaddingSnapshot(0)
    snapshot.start = view.paddingStart
    snapshot.top = view.paddingTop
    snapshot.end = view.paddingEnd
    snapshot.bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets -> insets.onApplyWindowInsets(v, windowInsets, PaddingSnapshot(snapshot)) }
    // An attached view can ask for insets right away; a detached one has to wait for the attach
    // event.
    if (view.isAttachedToWindow) {
        InsetsCompat.requestInsets(view)
    } else {
        view.addOnAttachStateChangeListener(AttachStateListener())
    }
}

fun <T> T.enableSavedStateHandles2() where T : SavedStateRegistryOwner, T : ViewModelStoreOwner {
    enableSavedStateHandles()
}

fun getSavedStateHandlesVM(viewModelStoreOwner: ViewModelStoreOwner): SavedStateHandlesVM {
    // The fixed key means every call on the same store returns the one SavedStateHandlesVM already
    // kept there, and creates one only the first time.
    val factory = viewModelFactory { initializer { SavedStateHandlesVM() } }
    return ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            factory,
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    ).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
}

