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
import app.syleren.ContextElement;
import app.syleren.ContextHandler;
import app.syleren.Coroutine;
import app.syleren.Coroutines;
import app.syleren.DispatcherChain;
import app.syleren.DispatcherKey;
import app.syleren.DispatcherPool;
import app.syleren.EmptyContext;
import app.syleren.KeyStorage;
import app.syleren.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NewTokenAction;
import app.syleren.OperatorChain;
import app.syleren.ProviderSlot;
import app.syleren.PushNotificationManager;
import app.syleren.SessionState;
import app.syleren.StandardCoroutine;
import app.syleren.StartMode;
import app.syleren.UnconfinedDispatcher;

/**
 * Receives Firebase messages and token refreshes and hands both to the push handler held in
 * messageHandler.
 */
public final class FcmMessagingService extends FirebaseMessagingService {
    /**
     * The handler is created on first use, so neither callback builds it before it is needed; the
     * synchronized mode lets concurrent callbacks share one instance.
     */
    public final LazyHolder messageHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 2));

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Checks.checkParamNotNull(message, StringLookup.get(1976));
        // Only messages from the configured default sender are passed on; messages from any other
        // sender are dropped silently.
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
        // The token is stored before the loop, so it is kept even when there are no stored
        // connections.
        storage.saveToken(token);
        // Starts one token update coroutine per stored connection
        for (Connection connection : (List<Connection>) storage.getConnections()) {
            DispatcherChain dispatcher = DispatcherPool.backgroundDispatcher;
            ContextHandler context = dispatcher;
            ContextElement job = dispatcher.get(DispatcherKey.jobKey);
            EmptyContext emptyContext = null;
            if (job == null) {
                context = dispatcher.plus(new OperatorChain(null));
            }
            NewTokenAction action = new NewTokenAction(manager, connection, null);
            // (3 & 1) is always 1, so the empty context is always used here.
            if ((3 & 1) != 0) {
                emptyContext = EmptyContext.INSTANCE;
            }
            StartMode start = StartMode.DEFAULT;
            ContextHandler combined = Coroutines.newContext(context, emptyContext, true);
            UnconfinedDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
            // The default dispatcher is added only when the combined context has no interceptor of
            // its own.
            if (combined != defaultDispatcher && combined.get(DispatcherKey.interceptorKey) == null) {
                combined = combined.plus(defaultDispatcher);
            }
            StartMode defaultStart = StartMode.DEFAULT;
            Coroutine coroutine = new StandardCoroutine(combined, true);
            // Each coroutine is started and not awaited, so onNewToken returns before the updates
            // finish.
            coroutine.start(start, coroutine, action);
        }
    }
}
