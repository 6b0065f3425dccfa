/*
 * Turns an alarm broadcast carrying string resource ids into a notification message. The title and
 * text ids are resolved through the context, then sent as a map with a fixed sender value to the
 * session service, which is injected through the application and cast to the push notification
 * manager.
 */
package com.jaldavik.mobile.android.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.syleren.CommonSyleRenApplication
import org.koin.android.ext.android.inject
import app.syleren.PushNotificationManager
import app.syleren.SessionState

class AlarmReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // The result is null only when the intent has no extras bundle; otherwise the stored int
        // is looked up as a string resource id.
        val title = intent.extras?.getInt(INTENT_EXTRA_MESSAGE_TITLE_ID)?.let(context::getString)
        val text  = intent.extras?.getInt(INTENT_EXTRA_MESSAGE_TEXT_ID)?.let(context::getString)

        // If both are null, nothing is forwarded; if only one is null, it is sent as an empty
        // string.
        if (title == null && text == null) {
            return
        }

        val application = context.applicationContext as CommonSyleRenApplication
        // The `by inject()` delegate resolves the service lazily, when it is first used on the
        // next line.
        val service: SessionState by application.inject()
        (service as PushNotificationManager).onMessageReceived(
            mapOf(
                KEY_SENDER to LOCAL_EVENT_SENDER,
                KEY_TITLE to title.orEmpty(),
                KEY_TEXT to text.orEmpty()
            )
        )


    }

    companion object {
        private const val INTENT_EXTRA_MESSAGE_TITLE_ID = "INTENT_EXTRA_MESSAGE_TITLE_ID"
        private const val INTENT_EXTRA_MESSAGE_TEXT_ID = "INTENT_EXTRA_MESSAGE_TEXT_ID"

        // Keys of the message map handed to the push message service
        private const val KEY_SENDER = "sender"
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"

        /**
         * Sender value attached to every message this receiver forwards.
         */
        private const val LOCAL_EVENT_SENDER = "LOCAL"
    }
}
