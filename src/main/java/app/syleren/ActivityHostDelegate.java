/*
 * Wraps one HostActivity and answers the owner interfaces it implements by reading from that
 * activity: its window, lifecycle registry, views, back-pressed dispatcher and view model store.
 * Listener and menu-provider registrations go straight into lists the host keeps, so the host owns
 * that state, not this delegate. The constructor stores the same argument as activity, context and
 * host. It also makes a Handler and a new EventDispatcher of its own.
 */
package app.syleren;

import androidx.core.util.Consumer;


import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityHostDelegate extends ViewFinder implements SavedStateOwner, MenuHost, Tagged, ViewModelOwner, ActivityResultOwner, ViewTreeOwner, ComponentOwner, LifecycleOwner, EventSink, ActivityCallbacks {
    final public Activity activity;
    final public EventDispatcher dispatcher;
    final public ActivityHost host;
    final public Handler handler;
    final public Context context;

    public ActivityHostDelegate(HostActivity hostActivity) {
        this.activity = hostActivity;
        this.context = hostActivity;
        this.host = hostActivity;
        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none, so the delegate must be built on such a thread.
        this.handler = new Handler();
        this.dispatcher = new EventDispatcher();
    }

    @Override
    public final boolean hasDecorView() {
        Window window = this.host.getWindow();
        // peekDecorView reports an existing decor view without forcing one to be created, so this
        // returns false both when there is no window and when the window has not built its views
        // yet.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final LifecycleRegistry getLifecycleRegistry() {
        // Reaches the registry through host.hostActivity rather than through host itself.
        return this.host.hostActivity.lifecycleRegistry;
    }

    @Override
    public final View findViewById(int i) {
        return this.host.findViewById(i);
    }

    @Override
    public final OnBackPressedDispatcher getResultRegistry() {
        return this.host.onBackPressedDispatcher;
    }

    @Override
    public final ViewModelStoreRef getViewModelStore() {
        return this.host.getViewModelStore();
    }

    public final void addMenuProvider(MenuProvider menuProvider) {
        // Running the invalidator right after the add makes the menu rebuild with the new
        // provider. Removal goes through menuState.removeProvider instead of touching the list
        // directly.
        ActionHistoryBinding actionHistoryBinding = this.host.menuState;
        ((CopyOnWriteArrayList) actionHistoryBinding.providers).add(menuProvider);
        ((Runnable) actionHistoryBinding.invalidator).run();
    }

    /**
     * Adds a Consumer, while the matching remove takes a LifecycleListener.
     */
    public final void addOnActivityResultListener(Consumer configListener) {
        this.host.activityResultListeners.add(configListener);
    }

    public final void addOnConfigurationChangedListener(LifecycleListener lifecycleListener) {
        this.host.configurationListeners.add(lifecycleListener);
    }

    public final void addOnNewIntentListener(LifecycleListener lifecycleListener) {
        this.host.newIntentListeners.add(lifecycleListener);
    }

    public final void addOnPictureInPictureListener(LifecycleListener lifecycleListener) {
        this.host.pictureInPictureListeners.add(lifecycleListener);
    }

    public final void removeMenuProvider(MenuProvider menuProvider) {
        this.host.menuState.removeProvider(menuProvider);
    }

    public final void removeOnActivityResultListener(LifecycleListener lifecycleListener) {
        this.host.activityResultListeners.remove(lifecycleListener);
    }

    public final void removeOnConfigurationChangedListener(LifecycleListener lifecycleListener) {
        this.host.configurationListeners.remove(lifecycleListener);
    }

    public final void removeOnNewIntentListener(LifecycleListener lifecycleListener) {
        this.host.newIntentListeners.remove(lifecycleListener);
    }

    public final void removeOnPictureInPictureListener(LifecycleListener lifecycleListener) {
        this.host.pictureInPictureListeners.remove(lifecycleListener);
    }

    @Override
    public final void attach(EventDispatcher eventDispatcher, ChildComponent child) {
        this.host.getClass();
    }
}
