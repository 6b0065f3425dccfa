/*
 * Application start-up runs in a fixed order. The base class starts and raw animations are cached,
 * the global dependency container is built under DispatcherKey.containerLock, notification
 * channels are created, and a token provider begins observing the process lifecycle.
 * DispatcherKey.container is shared global state, so a second start finds it set and throws.
 * AppHolder.application is assigned only after every earlier step has succeeded. Any Throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.syleren;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.ShieldApplication;
import guard.StringLookup;

import kotlin.LazyThreadSafetyMode;
/**
 * Base application that preloads animations, starts the dependency container and sets up notification channels.
 */
public abstract class CommonSyleRenApplication extends ShieldApplication implements Initializer {

    public static final int NONE = 0;

    public boolean initialized;

    public final void preloadAnimations()
    {
        final int[] ids = new int[]{
                R.raw.pt_anim_maintenance_m,
                R.raw.pt_anim_activation_s,
                R.raw.pt_loader_m,
                R.raw.pt_anim_app_install_m
        };

        // super.onCreate runs here rather than in onCreate, so the base application starts before
        // any animation is cached and before the container exists.
        super.onCreate();
        // Each of the four ids is cached under a key derived from this context and that id.
        for (final int id : ids)
            AnimationPreloader.preload(id, this, AnimationPreloader.cacheKey(this, id));
    }

    @Override
    public final void onCreate() {
        try {
            this.preloadAnimations();

            final EmptyStateBinding binding = new EmptyStateBinding();
            final ModuleList modules = new ModuleList();
            final StartupBlock startup = new StartupBlock(this, modules, binding, 1);
            // the container may only be started once
            synchronized (DispatcherKey.containerLock) {
                final AppContainer appContainer = new AppContainer();
                if (DispatcherKey.container != null) {
                    throw new ContainerException(StringLookup.lookup(1732), 9);
                }
                // The container is published before startup.invoke and createEagerInstances, all
                // inside the lock, so a concurrent second start waits and then hits the non-null
                // check.
                DispatcherKey.container = appContainer.container;
                startup.invoke(appContainer);
                appContainer.container.createEagerInstances();
            }

            final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            // getValue evaluates the lazy provider at once, and SYNCHRONIZED mode lets only one
            // thread compute it.
            PushNotificationManager notificationManager =
                    (PushNotificationManager) (SessionState) LazyKt.lazy(mode, new ProviderSlot(this, 0)).getValue();
            // getClass throws a NullPointerException here if the provider gave null.
            notificationManager.getClass();
            // Notification channels exist only from API level 26, so older devices skip this
            // block.
            if (Build.VERSION.SDK_INT >= 26) {
                ChannelCompat.prepare();
                final Context context = notificationManager.application;
                // Both channels get the same defaults, lights and visibility, and only the tan or
                // security settings step differs. Both are then registered together in one call.
                NotificationChannel notificationChannel = NotificationChannels.createTanInfoChannel(context.getString(R.string.pt_common_notification_tan_info_channel_name));
                NotificationChannels.applyDefaults(notificationChannel);
                NotificationChannels.applyLights(notificationChannel);
                NotificationChannels.applyTanSettings(notificationChannel);
                NotificationChannels.applyVisibility(notificationChannel);
                ChannelCompat.prepare();
                NotificationChannel notificationChannel1 = NotificationChannels.createSecurityInfoChannel(context.getString(R.string.pt_common_notification_security_info_channel_name));
                NotificationChannels.applyDefaults(notificationChannel1);
                NotificationChannels.applyLights(notificationChannel1);
                NotificationChannels.applySecuritySettings(notificationChannel1);
                NotificationChannels.applyVisibility(notificationChannel1);
                notificationManager.notificationManager().createNotificationChannels(ListFactory.listOf(new NotificationChannel[]{notificationChannel, notificationChannel1}));
            }

            LazyValue tokenProvider = LazyKt.lazy(mode, new ProviderSlot(this, 1));
            // ProcessLifecycleOwner reports app-wide lifecycle events, so the token provider
            // follows the whole process rather than one activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver((TokenProvider) tokenProvider.getValue());
            // This runs only if every step above succeeded, so a failed start leaves it unchanged.
            AppHolder.application = this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping, checked ones included, because the cast to T is
     * erased and performs no check. It never returns; the RuntimeException return type only lets
     * the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
