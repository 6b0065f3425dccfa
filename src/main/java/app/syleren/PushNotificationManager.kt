/*
 * Turns push gateway payloads into calls on registered listeners or into a system notification.
 * onMessageReceived sorts each payload first by reset and TAN marker keys, then by sender, version
 * and type fields. Registered handlers take over new TANs and approvals, resultListeners take over
 * resets, and any registered suppressor silences approvals alone. showNotification builds the same
 * collapsed and expanded layouts for every type and posts under one fixed id, so each new
 * notification replaces the previous one.
 */
package app.syleren

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.jaldavik.mobile.android.bwpushtan.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer

/**
 * Handles notifications received through the push gateway. Use [onMessageReceived] to execute
 * the right task.
 */
class PushNotificationManager(
    @JvmField val application: Application,
    @JvmField val settings: KeyStorage,
    // The CAS side a new push token is sent through (NewTokenAction, FcmMessagingService.onNewToken).
    @JvmField val channelRegistry: SessionBundle
) : SessionState {
    /**
     * Keeps track of the types of events that have been received.
     */
    @JvmField
    val handledTypes = mutableSetOf<ResetAction>()

    /**
     * Listeners that are informed about reset events instead of showing a notification.
     */
    @JvmField
    val resultListeners = mutableSetOf<ViewEvent>()

    /**
     * While any suppressor is registered, no approval notification is shown.
     */
    private val suppressors = mutableSetOf<Any>()

    /**
     * Handlers that are informed about new TANs and approvals instead of showing a notification.
     */
    @JvmField
    val handlers = mutableSetOf<NotificationHandler>()

    /**
     * The service name comes from StringTable lookup 183, and the cast throws if the returned
     * service is not a NotificationManager.
     */
    fun notificationManager() =
        application.getSystemService(StringTable.StringLookup.lookup(183)) as NotificationManager

    /**
     * Handles a new push message and executes the matching action.
     * @param data message content received from the push gateway.
     */
    fun onMessageReceived(data: Map<String, String>) {
        // Marker keys are checked before the sender fields, so a payload carrying both is handled
        // only as a marker. Among markers, NEW_TAN wins, then RESET_THIS, then RESET_OTHER.
        if (data.containsKey("NEW_TAN") || data.containsKey("RESET_THIS") || data.containsKey(
                "RESET_OTHER"
            )
        ) {
            if (data.containsKey("NEW_TAN")) {
                // With no handlers, the type is recorded and a notification shown; otherwise each
                // handler is told and nothing is recorded or shown.
                if (handlers.isEmpty()) {
                    val type = ResetAction.NEW_TAN
                    handledTypes.add(type)
                    showNotification(
                        application.getString(R.string.pt_common_push_message_tan_available),
                        type
                    )
                } else handlers.forEach { it.onPushReceived() }
            } else if (data.containsKey("RESET_THIS")) {
                // Reset types are recorded before dispatch, whether a listener or a notification
                // then handles them.
                val type = ResetAction.RESET_THIS
                handledTypes.add(type)
                dispatchToResultListeners(
                    R.string.pt_common_push_message_reset_this,
                    type
                ) { it.onResetThis() }
            } else if (data.containsKey("RESET_OTHER")) {
                val type = ResetAction.RESET_OTHER
                handledTypes.add(type)
                dispatchToResultListeners(
                    R.string.pt_common_push_message_reset_other,
                    type
                ) { it.onResetOther() }
            }
        } else {
            // Sender and version must match exactly. A CAS payload with another version, or a
            // payload from any sender other than CAS or LOCAL, is dropped without effect.
            if (data["sender"] == "CAS" && data["version"] == "1.0") {
                val messageSubject = data["type"]
                if (messageSubject == "APPROVAL") {
                    if (handlers.isEmpty()) {
                        // Suppressors act only here, so NEW_TAN, reset, RESULT and LOCAL
                        // notifications still appear while one is registered.
                        if (suppressors.isEmpty()) {
                            val message = data["text"]
                            val type = ResetAction.AUTHORIZATION
                            handledTypes.add(type)
                            // validUntil must be a UTC timestamp with a literal Z, read as epoch
                            // milliseconds for the timeout. A value that does not match makes
                            // parse throw ParseException out of onMessageReceived.
                            val receiveProcessor = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                Locale.getDefault()
                            )
                            receiveProcessor.timeZone = TimeZone.getTimeZone("UTC")
                            showNotification(
                                message,
                                type,
                                data["title"],
                                data["validUntil"]?.let {
                                    receiveProcessor.parse(
                                        it
                                    )?.time
                                })
                        }
                    } else handlers.forEach { it.onPushReceived() }
                } else if (messageSubject == "RESULT") {
                    // RESULT bypasses handlers and suppressors and is never added to handledTypes.
                    val message = data["text"]
                    val formatter =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                    showNotification(
                        message,
                        ResetAction.AUTHORIZATION_RESULT,
                        data["title"],
                        data["validUntil"]?.let { formatter.parse(it)?.time }
                    )
                }
            } else if (data["sender"] == "LOCAL") {
                // LOCAL messages pass no timeout, so their notification has none.
                showNotification(data["text"], ResetAction.LOCAL, data["title"])
            }
        }
    }

    /**
     * Works like the handler rule for NEW_TAN: listeners replace the notification rather than add
     * to it.
     */
    private fun dispatchToResultListeners(
        titleRes: Int,
        responseType: ResetAction,
        callback: (ViewEvent) -> Unit
    ) {
        if (resultListeners.isEmpty()) {
            showNotification(application.getString(titleRes), responseType)
        } else {
            resultListeners.forEach(callback)
        }
    }

    /**
     * Adds a suppressor. No approval notification is shown while a suppressor is registered.
     */
    fun addSuppressor(suppressor: Any) {
        // Suppressors are kept in a set, so adding the same object twice needs only one removal.
        suppressors.add(suppressor)
    }

    /**
     * Removes a previously added suppressor.
     * @param suppressor the suppressor that was added with [addSuppressor].
     */
    fun removeSuppressor(suppressor: Any) {
        suppressors.remove(suppressor)
    }

    /**
     * Shows a notification. A timeout in the future limits how long the notification stays.
     */
    private fun showNotification(
        message: String?,
        responseType: ResetAction,
        title: String? = null,
        timeoutEpoch: Long? = null
    ) {
        val lowRes = application
        // The flags make a tap open the app in a new task and clear any activities above it.
        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 0.
        val activity = lowRes.packageManager.getLaunchIntentForPackage(lowRes.packageName).apply {
            this?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.let {
            PendingIntent.getActivity(
                lowRes,
                0,
                it,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val sdkInt = Build.VERSION.SDK_INT
        // Channels exist from API 26 on: approvals and new TANs go to the TAN channel, and every
        // other type goes to the security channel. The when has no else branch, so it must list
        // every ResetAction value.
        val channel = if (sdkInt >= 26) when (responseType) {
            ResetAction.AUTHORIZATION, ResetAction.NEW_TAN -> "ID_NOTIFICATION_CHANNEL_1_TAN_INFOS"
            ResetAction.RESET_OTHER, ResetAction.RESET_THIS, ResetAction.AUTHORIZATION_RESULT, ResetAction.LOCAL -> "ID_NOTIFICATION_CHANNEL_2_SECURITY_INFOS"
        } else ""

        // A missing title falls back to app_name and a missing message to an empty string, the
        // same in both layouts and in the ticker.
        val collapsedLayout =
            RemoteViews(lowRes.getPackageName(), R.layout.pt_common_collapsed_notification)
        collapsedLayout.setTextViewText(
            R.id.tv_title,
            title ?: lowRes.getString(R.string.app_name)
        )
        collapsedLayout.setTextViewText(R.id.tv_message, message ?: "")
        val expandedLayout =
            RemoteViews(lowRes.getPackageName(), R.layout.pt_common_expanded_notification)
        expandedLayout.setTextViewText(
            R.id.tv_title,
            title ?: lowRes.getString(R.string.app_name)
        )
        expandedLayout.setTextViewText(R.id.tv_message, message ?: "")

        val builder = NotificationBuilder(lowRes, channel).apply {
            setAutoCancel(true)
            notification.icon = R.drawable.pt_common_notification_icon
            setStyle(NotificationStyle())
            contentView = collapsedLayout
            bigContentView = expandedLayout
            notification.tickerText =
                NotificationBuilder.formatTicker(
                    "${title ?: lowRes.getString(R.string.app_name)} ${message ?: ""}"
                )
            contentIntent = activity
        }

        // From API 26 on, sound, lights and vibration come from the channel, so only the group
        // alert behaviour is set. Older versions get the defaults and FLAG_SHOW_LIGHTS on the
        // notification itself.
        if (sdkInt >= 26) {
            builder.groupAlertBehavior = Notification.GROUP_ALERT_SUMMARY
        } else {
            builder.notification.defaults = Notification.DEFAULT_SOUND or
                    Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE
            builder.notification.flags = builder.notification.flags or Notification.FLAG_SHOW_LIGHTS
        }

        // The timeout is validUntil minus now; for example, a validUntil 60000 ms ahead gives
        // 60000. A result of zero or less is dropped, so an expired approval is shown with no
        // timeout at all.
        timeoutEpoch?.minus(System.currentTimeMillis())
            ?.takeIf { it > 0 }?.also { timeout ->
                if (sdkInt >= 26) {
                    builder.timeoutAfter = timeout
                } else {
                    // Below API 26 there is no timeoutAfter, so a timer runs CancelTask instead.
                    Timer().schedule(CancelTask(this@PushNotificationManager), timeout)
                }
            }

        // Id 1 is fixed, so a later notification of any type replaces the earlier one.
        notificationManager().notify(1, builder.build())
    }

    companion object
}
