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

@JvmField
val savedStateRegistryOwnerKey = ExtrasKey()

@JvmField
val viewModelStoreOwnerKey = ExtrasKey()

@JvmField
val defaultArgsKey = ExtrasKey()

fun interleaveWords(src: LongArray, dst: LongArray) = interleaveBatch(4, src, dst)

fun isRtlLayout(view: View): Boolean {
    // Touches the class so that its static state is initialized.
    ViewTags.tags
    return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun multiplyAndReduce(left: LongArray, right: LongArray, out: LongArray) {
    val product = LongArray(8)
    multiplyGf(left, right, product)
    reduceGf(product, out)
}

fun toTintMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
    if (i == 3) return PorterDuff.Mode.SRC_OVER
    if (i == 5) return PorterDuff.Mode.SRC_IN
    if (i == 9) return PorterDuff.Mode.SRC_ATOP
    if (i == 14) return PorterDuff.Mode.MULTIPLY
    if (i == 15) return PorterDuff.Mode.SCREEN
    return if (i != 16) return mode else PorterDuff.Mode.ADD
}

fun Any?.unwrapValue(): Any? = if (this is FailedState) Failures.createFailure(cause) else this

// Reduces an 8-word product back to 4 words.
fun reduceGf(src: LongArray, dst: LongArray) {
    val h0 = src[0]
    val h1 = src[1]
    val h2 = src[2]
    val h3 = src[3]
    val h4 = src[4]
    val h5 = src[5]
    val h6 = src[6]
    val h7 = src[7]
    val sh5 = h5 xor (h7 ushr 31)
    val sh4 = h4 xor ((h7 ushr 41) xor (h7 shl 33)) xor (h6 ushr 31)
    val sh3 = h3 xor (h7 shl 23) xor ((h6 ushr 41) xor (h6 shl 33)) xor (sh5 ushr 31)
    val sh2 = sh3 ushr 41
    dst[0] = h0 xor (sh4 shl 23) xor sh2
    dst[1] = (sh2 shl 10) xor (h1 xor (sh5 shl 23) xor ((sh4 ushr 41) xor (sh4 shl 33)))
    dst[2] = h2 xor (h6 shl 23) xor ((sh5 ushr 41) xor (sh5 shl 33)) xor (sh4 ushr 31)
    dst[3] = 0x1ffffffffffL and sh3
}

fun applyStatefulIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable == null || list == null || !list.isStateful) return
    val layoutState = layout.drawableState
    val buttonState = button.drawableState
    val state = layoutState.size
    val stateful = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
    System.arraycopy(buttonState, 0, stateful, state, buttonState.size)
    val tintColor = list.getColorForState(stateful, list.defaultColor)
    val wrapped = drawable.mutate()
    TintCompat.setTint(wrapped, ColorStateList.valueOf(tintColor))
    button.setImageDrawable(wrapped)
}

fun PushNotificationManager.scheduleMigrationNotification() {
    val application = (this as PushNotificationManager).application
    val alarmManager = application.getSystemService(app.guard.N.a(2161)) as AlarmManager
    val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    val intent = Intent(application, AlarmReceiver::class.java)
    intent.putExtra("INTENT_EXTRA_MESSAGE_TITLE_ID", R.string.pt_cas_migration_local_notification_title)
    intent.putExtra("INTENT_EXTRA_MESSAGE_TEXT_ID", R.string.pt_cas_migration_local_notification_message)
    val pendingIntent = PendingIntent.getBroadcast(application, 0, intent, flags)
    alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000] = pendingIntent
}

fun persistTanCredentials(
        application: Application?,
        credentials: CardTanEntryBinding
): Boolean {
    var storedInCas = false
    if (application != null && isProviderPresent(application.contentResolver, (credentials.writer as ChunkWriter).header)) {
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
            val uidKeyBytes: ByteArray = Base64.decode((credentials.validation as TableValidation).encodedKey, Base64.NO_WRAP)
            val peerKey = DhHelper.decodeKey(uidKeyBytes)
            val kp = DhHelper.generateKeyPair()
            val secret: ByteArray = DhHelper.computeSharedSecret(kp, peerKey)
            val iv: ByteArray = DhHelper.newRandomBlock()
            val digest: ByteArray = DhHelper.digest256(secret)
            val key = ByteArray(16)
            System.arraycopy(digest, 0, key, 0, 16)
            val userDigits: ByteArray = DhHelper.encryptBlocks((credentials.credentials as TanData).userId.toByteArray(StandardCharsets.UTF_8), key, iv)
            val passwordDigits: ByteArray = DhHelper.encryptBlocks((credentials.credentials as TanData).password.toByteArray(StandardCharsets.UTF_8), key, iv)
            val values = ContentValues()
            values.put("f", Base64.encode(DhHelper.encodeKey(kp.params as KeyMaterial), Base64.NO_WRAP))
            values.put("i", Base64.encode(iv, Base64.NO_WRAP))
            values.put("g", Base64.encode(userDigits, Base64.NO_WRAP))
            values.put("h", Base64.encode(passwordDigits, Base64.NO_WRAP))
            if ((credentials.credentials as TanData).rememberMe) values.put("l", true)
            application.contentResolver.insert(Uri.parse("content://" + (credentials.writer as ChunkWriter).header + ".provider/appinfo"), values)
            storedInCas = true
        } catch (ignored: CryptoException2) {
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

fun applyClickableState(button: CheckableImageButton, listener: View.OnLongClickListener?) {
    ViewTags.tags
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

fun <T> setOfElements(arr: Array<out T?>): Set<T?> = when (arr.size) {
    0 -> EmptyItems.INSTANCE
    1 -> arr[0].asSingletonSet()
    else -> arr.toCollection(LinkedHashSet(NumberSupport.mapCapacity(arr.size)))
}

fun <T> T.asSingletonSet(): Set<T> = Collections.singleton(this)

fun squareGf(src: LongArray, dst: LongArray) {
    val expanded = LongArray(8)
    interleaveBatch(4, src, expanded)
    reduceGf(expanded, dst)
}

fun squareRepeatedly(src: LongArray, count: Int, dst: LongArray) {
    val expanded = LongArray(8)
    interleaveBatch(4, src, expanded)
    var i = count
    while (true) {
        reduceGf(expanded, dst)
        if (--i <= 0) return
        interleaveBatch(4, dst, expanded)
    }
}

fun <T> (suspend (Completion<T>) -> T).runWithCompletion(receiver: Completion<T>, completion: Completion<T>) {
    try {
        DispatchedResume.resumeCancellableWith(KotlinSupport.intercepted(KotlinSupport.createCoroutineUnintercepted(receiver, completion, this)), Unit, null)
    } catch (exception: Throwable) {
        completion.resumeWith(Failures.createFailure(exception))
        throw exception
    }
}

fun reifiedOnlyMarker() {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

fun throwLateinitNotInitialized(fieldName: String) {
    val message = TextUtil.concat("lateinit property ", fieldName, " has not been initialized")
    val exception = PropertyAccessException(message, 0)
    sanitizeStackTrace(CHECKS_CLASS_NAME, exception)
    throw exception
}

fun String.trimMarginPrefix(): String {
        require(!StringHelpers.isBlank("|")) { "marginPrefix must be non-blank string." }
        val lines = StringHelpers.lines(this)
        val sb = StringBuilder(this.length)
        lines.size
        val lastIndex = KotlinSupport.lastIndex(lines)
        val trimmed = lines.mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && StringHelpers.isBlank(line)) {
                null
            } else {
                var firstNonWhitespaceIndex = -1
                for (i in line.indices) {
                    if (!CharHelpers.isWhitespace(line[i])) {
                        firstNonWhitespaceIndex = i
                        break
                    }
                }
                if (firstNonWhitespaceIndex == -1) {
                    line
                } else if (!StringHelpers.startsWith(line, "|", firstNonWhitespaceIndex, false)) {
                    line
                } else {
                    line.substring(firstNonWhitespaceIndex + 1)
                }
            }
        }
        Joiner.joinTo(trimmed, sb)
        return sb.toString()
   }

fun deinterleaveBits(value: Long): Long {
    return NumberSupport.permuteStepLong(16,
            NumberSupport.permuteStepLong(8,
                    NumberSupport.permuteStepLong(4,
                            NumberSupport.permuteStepLong(2,
                                    NumberSupport.permuteStepLong(1, value, 2459565876494606882L),
                                    868082074056920076L),
                            67555025218437360L),
                    280375465148160L),
            4294901760L)
}

fun createJsonDecoder(json: JsonCodec, source: String): JsonReaderBase {
    return if (!json.configuration.isLenient) {
        JsonReaderBase(source)
    } else {
        LenientJsonReader(source)
    }
}

fun xorWords(a: LongArray, b: LongArray, dst: LongArray) {
    dst[0] = a[0] xor b[0]
    dst[1] = a[1] xor b[1]
    dst[2] = a[2] xor b[2]
    dst[3] = a[3] xor b[3]
    dst[4] = a[4] xor b[4]
    dst[5] = a[5] xor b[5]
    dst[6] = a[6] xor b[6]
    dst[7] = a[7] xor b[7]
}

fun StringBuilder.appendValue(element: Any?, transform: ActionCallback<Any?, Any?>?) {
    when {
        transform != null -> append(transform(element) as CharSequence?)
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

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
            TintCompat.setTint(icon, ColorStateList.valueOf(tintColor))
        } else {
            TintCompat.setTint(icon, list)
        }
        if (mode != null) TintCompat.setTintMode(icon, mode)
    }
    if (button.drawable != icon) button.setImageDrawable(icon)
}

fun NonEmptyBox.takeIfNonEmpty(): NonEmptyBox {
    val boxState = state
    boxState.refresh()
    return if (boxState.count <= 0) NonEmptyBox.EMPTY else this
}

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

fun Session.createSavedStateHandle2(): ScanRequest {
    val savedStateRegistryOwner = this[savedStateRegistryOwnerKey] as SavedStateOwner? ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
    val viewModelStoreOwner = this[viewModelStoreOwnerKey] as ExecutorProvider3? ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
    val defaultArgs = this[defaultArgsKey] as Bundle?
    val key = this[DispatcherKey.VIEW_MODEL_KEY] as String? ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
    val handlesProvider = savedStateRegistryOwner.savedStateRegistry().provider() as? SavedStateHandlesProvider
            ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")

    return getSavedStateHandlesVM(viewModelStoreOwner).handles.getOrPut(key) {
                ScanRequest.supportedTypes
                handlesProvider.performRestore()
                val restoredState = handlesProvider.restoredState
                val restoredBundle: Bundle? = restoredState?.getBundle(key)
                restoredState?.remove(key)
                if (restoredState != null && restoredState.isEmpty) {
                    handlesProvider.restoredState = null
                }
                val handle = Handler2.create(restoredBundle, defaultArgs)
                handle
            }
}

fun applyPaddingAndInsets(view: View, insets: WindowInsetsListener) {
    ViewTags.tags
    val snapshot = PaddingSnapshot(0)
    snapshot.start = view.paddingStart
    snapshot.top = view.paddingTop
    snapshot.end = view.paddingEnd
    snapshot.bottom = view.paddingBottom
    ViewInsetsSupport.setOnApplyWindowInsetsListener(view, Binding(insets, snapshot))
    if (view.isAttachedToWindow) {
        InsetsCompat.requestInsets(view)
    } else {
        view.addOnAttachStateChangeListener(AttachStateListener())
    }
}

fun SavedStateOwner.enableSavedStateHandles2() {
    val state = lifecycle.currentState
    require(state == LifecycleState.INITIALIZED || state == LifecycleState.CREATED) { "Failed requirement." }
    if (savedStateRegistry().provider() == null) {
        val owner = this as ExecutorProvider3
        val handlesProvider = SavedStateHandlesProvider(savedStateRegistry(), owner)
        savedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handlesProvider)

        lifecycle.addObserver(LifecycleObserverAdapter(handlesProvider))
    }
}

fun spreadBits(i: Int): Long {
    val x = NumberSupport.permuteStepInt(
            NumberSupport.permuteStepInt(
                    NumberSupport.permuteStepInt(
                            NumberSupport.permuteStepInt(i, 65280, 8),
                            15728880, 4),
                    202116108, 2),
            572662306, 1)
    return ((x ushr 1).toLong() and 0x55555555L) shl 32 or (0x55555555L and x.toLong())
}

fun interleaveBatch(count: Int, src: LongArray, dst: LongArray) {
    var dstIndex = 0
    var i = 0
    while (i < count) {
        val y = NumberSupport.permuteStepLong(1,
                NumberSupport.permuteStepLong(2,
                        NumberSupport.permuteStepLong(4,
                                NumberSupport.permuteStepLong(8,
                                        NumberSupport.permuteStepLong(16, src[i], 4294901760L),
                                        280375465148160L),
                                67555025218437360L),
                        868082074056920076L),
                2459565876494606882L)

        dst[dstIndex] = y and 0x5555555555555555L
        dst[dstIndex + 1] = y ushr 1 and 0x5555555555555555L
        i++
        dstIndex += 2
    }
}

fun interleaveSingle(idx: Int, src: Long, dst: LongArray) {
    val y = NumberSupport.permuteStepLong(1,
            NumberSupport.permuteStepLong(2,
                    NumberSupport.permuteStepLong(4,
                            NumberSupport.permuteStepLong(8,
                                    NumberSupport.permuteStepLong(16, src, 4294901760L),
                                    280375465148160L),
                            67555025218437360L),
                    868082074056920076L),
            2459565876494606882L)

    dst[idx] = y and -0x5555555555555556L
    dst[idx + 1] = y shl 1 and -0x5555555555555556L
}

fun getSavedStateHandlesVM(viewModelStoreOwner: ExecutorProvider3): SavedStateHandlesVM {
    val factory = HandlesFactory(0)
    return ModelProvider(
            viewModelStoreOwner.provideExecutor(),
            factory,
        if (viewModelStoreOwner is DefaultExtrasProvider) {
            viewModelStoreOwner.defaultExtras()
        } else {
            EmptySession.INSTANCE
        }
    ).get("androidx.lifecycle.internal.SavedStateHandlesVM", ClassRefs.forClass(SavedStateHandlesVM::class.java)) as SavedStateHandlesVM
}

// Splits four words into 59-bit limbs.
fun packWords(src: LongArray, dst: LongArray) {
    val w0 = src[0]
    val w1 = src[1]
    val w2 = src[2]
    val w3 = src[3]
    dst[0] = w0 and 0x7ffffffffffffffL
    dst[1] = (w1 shl 5 xor (w0 ushr 59)) and 0x7ffffffffffffffL
    dst[2] = (w2 shl 10 xor (w1 ushr 54)) and 0x7ffffffffffffffL
    dst[3] = w3 shl 15 xor (w2 ushr 49)
}

fun multiplyGf(left: LongArray, right: LongArray, dst: LongArray) {
    val l = LongArray(4)
    val r = LongArray(4)
    packWords(left, l)
    packWords(right, r)

    val product = LongArray(8)
    multiplyStep(product, l[0], r[0], dst, 0)
    multiplyStep(product, l[1], r[1], dst, 1)
    multiplyStep(product, l[2], r[2], dst, 2)
    multiplyStep(product, l[3], r[3], dst, 3)

    var subIndex: Int
    var index = 5
    while (index > 0) {
        subIndex = index - 1
        dst[index] = dst[index] xor dst[subIndex]
        index -= 1
    }

    multiplyStep(product, l[0] xor l[1], r[0] xor r[1], dst, 1)
    multiplyStep(product, l[2] xor l[3], r[2] xor r[3], dst, 3)

    index = 7
    while (index > 1) {
        subIndex = index - 2
        dst[index] = dst[index] xor dst[subIndex]
        index -= 1
    }
    var al = l[0] xor l[2]
    var ah = l[1] xor l[3]
    var bl = r[0] xor r[2]
    var bh = r[1] xor r[3]
    val mid = LongArray(3)

    multiplyStep(product, al xor ah, bl xor bh, dst, 3)
    multiplyStep(product, al, bl, mid, 0)
    multiplyStep(product, ah, bh, mid, 1)

    val t0 = mid[0]
    val t1 = mid[1]
    val t2 = mid[2]
    dst[2] = dst[2] xor t0
    dst[3] = dst[3] xor t1 xor t0
    dst[4] = dst[4] xor t2 xor t1
    dst[5] = dst[5] xor t2

    var h0 = dst[0]
    var h1 = dst[1]
    var h2 = dst[2]
    var h3 = dst[3]
    var h4 = dst[4]
    var h5 = dst[5]
    var h6 = dst[6]
    var h7 = dst[7]
    dst[0] = h0 xor (h1 shl 59)
    dst[1] = h1 ushr 5 xor (h2 shl 54)
    dst[2] = h2 ushr 10 xor (h3 shl 49)
    dst[3] = h3 ushr 15 xor (h4 shl 44)
    dst[4] = h4 ushr 20 xor (h5 shl 39)
    dst[5] = h5 ushr 25 xor (h6 shl 34)
    dst[6] = h6 ushr 30 xor (h7 shl 29)
    dst[7] = h7 ushr 35
}

fun multiplyStep(product: LongArray, al: Long, bl: Long, dst: LongArray, idx: Int) {
    product[1] = bl
    product[2] = bl shl 1
    product[3] = product[2] xor bl
    product[4] = bl shl 2
    product[5] = product[4] xor bl
    product[6] = product[3] shl 1
    product[7] = product[6] xor bl

    var s0 = al.toInt()
    var w0 = product[s0 and 7] xor (product[s0 ushr 3 and 7] shl 3)
    var hi = 0L
    var sh = 54
    do {
        s0 = (al ushr sh).toInt()
        val w = product[s0 and 7] xor (product[s0 ushr 3 and 7] shl 3)
        w0 = w0 xor (w shl sh)
        hi = hi xor (w ushr (-sh))
        sh -= 6
    } while (sh > 0)
    dst[idx] = dst[idx] xor (w0 and 0x7ffffffffffffffL)
    dst[idx + 1] = dst[idx + 1] xor (w0 ushr 59 xor (hi shl 5))
}
