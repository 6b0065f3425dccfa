/*
 * Receives Firebase Cloud Messaging callbacks and passes them to one handler object, which is
 * built lazily and shared by both callbacks. An incoming message goes on as its data map, but only
 * when its sender matches the app's default sender id string resource. A new token is first
 * written to the handler's settings. Then one background coroutine is launched per stored
 * connection to run the token update, and none of them is awaited.
 */
package com.jaldavik.mobile.android.common.fcm;

import app.syleren.LazyKt;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.List;
import java.util.Map;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.Coroutines;
import app.syleren.KeyStorage;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NewTokenAction;
import app.syleren.ProviderSlot;
import app.syleren.PushNotificationManager;
import app.syleren.SessionState;
import app.syleren.ScopedCoroutine;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class FcmMessagingService extends FirebaseMessagingService {
    /**
     * SYNCHRONIZED mode builds the handler once, on the first getValue, even if both callbacks
     * arrive together on different threads.
     */
    public final Lazy messageHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 2));

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Checks.checkParamNotNull(message, StringLookup.get(1976));
        // Messages from any other sender are dropped without a trace.
        if (Checks.areEqual(message.getFrom(), getString(R.string.gcm_defaultSenderId))) {
            SessionState value = (SessionState) this.messageHandler.getValue();
            Map<String, String> data = message.getData();
            Checks.checkNotNullNamed(data, "getData(...)");
            ((PushNotificationManager) value).onMessageReceived(data);
        }
    }

    @Override
    public final void onNewToken(String token) {
        Checks.checkParamNotNull(token, "token");
        PushNotificationManager manager = (PushNotificationManager) this.messageHandler.getValue();
        KeyStorage storage = manager.settings;
        // The token is saved before the loop, so it is kept even when there are no stored
        // connections and no update runs.
        storage.setSessionToken(token);
        // Starts one token update coroutine per stored connection
        for (Connection connection : (List<Connection>) storage.getConnections()) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineContext context = dispatcher;
            // Dispatchers.IO holds no Job, so each pass adds its own new Job and the updates are
            // not children of any outer scope.
            CoroutineContext.Element job = dispatcher.get(Job.Key);
            EmptyCoroutineContext emptyContext = null;
            if (job == null) {
                context = dispatcher.plus(JobKt.Job(null));
            }
            NewTokenAction action = new NewTokenAction(manager, connection, null);
            // This constant test always holds, so the extra context is always
            // EmptyCoroutineContext.
            if ((3 & 1) != 0) {
                emptyContext = EmptyCoroutineContext.INSTANCE;
            }
            CoroutineStart start = CoroutineStart.DEFAULT;
            CoroutineContext combined = Coroutines.newChain(context, emptyContext, true);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Default is added only when no interceptor is present; the IO dispatcher already is
            // one, so the update runs on IO.
            if (combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null) {
                combined = combined.plus(defaultDispatcher);
            }
            CoroutineStart defaultStart = CoroutineStart.DEFAULT;
            AbstractCoroutine coroutine = new ScopedCoroutine(combined, true);
            // DEFAULT start schedules the update at once; onNewToken returns without waiting for
            // it.
            coroutine.start(start, coroutine, action);
        }
    }
}
