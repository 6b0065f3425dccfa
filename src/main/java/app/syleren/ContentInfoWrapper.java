/*
 * Packs several unrelated roles into one class: kind picks the role and payload holds the object
 * that role works on, so each method casts payload to the type it expects and works only for
 * instances built with the matching kind. Roles include a menu callback that forwards to an
 * ActionMenuPresenter, a ViewPager2 page advancer, ContentInfo accessors, a one-shot result
 * completer, a builder for a RuntimeComponent graph from a Context, a route set, an options-backed
 * use-case config and a session error handler. The int constructor makes a default payload for
 * some kinds; the others take it from the caller.
 */
package app.syleren;

import android.content.ClipData;
import android.content.Context;
import android.view.ContentInfo;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.viewpager2.widget.ViewPager2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class ContentInfoWrapper implements MenuPresenter.Callback, ViewCommand, ResultCallback, ItemMatcher, ConfigBuilder, ClipContentSource, ErrorHandler {
    // Selects which of the roles below this instance plays.
    public int kind;

    /**
     * Its type is fixed by kind, such as PendingResult for kind 15 and LinkedHashSet for kind 17,
     * or is the caller's object when passed in.
     */
    public Object payload;

    public ContentInfoWrapper() {
        // Kind 12 leaves payload null.
        this(12);
    }

    @Override
    public final WritableOptions getMutableConfig() {
        return (MutableOptions) payload;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Object obj = payload;
        // The presenter's own root menu is not recorded; only a submenu stores its item's id in
        // openedItemId before reaching the presenter's callback.
        if (menu == ((ActionMenuPresenter) obj).menu) {
            return false;
        }
        ((ActionMenuPresenter) obj).openedItemId = ((SubMenuBuilder) menu).getItem().getItemId();
        MenuPresenter.Callback callback = ((ActionMenuPresenter) obj).callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public final void onResult(Object obj) {
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        if (menu instanceof SubMenuBuilder) {
            // Closing a submenu also closes its root menu, passing false, before the presenter's
            // callback is told.
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((ActionMenuPresenter) payload).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    @Override
    public final boolean advancePage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) payload;
        // The next index comes from the view passed in, but the move is made on the provider's
        // pager and only while it accepts user input; with current item 3 it asks for item 4 with
        // smooth scrolling. True is returned even when nothing moves.
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = provider.pager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) payload).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) payload;
    }

    @Override
    public final int getWeight(Object obj) {
        // Reads from the argument, not from payload.
        return ((FontInfo) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontInfo) obj).italic;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) payload).getSource();
    }

    public final void fail(Exception error) {
        PendingResult pending = (PendingResult) this.payload;
        synchronized (pending.lock) {
            // Only the first of complete or fail takes effect, since done is checked and set under
            // the lock; after complete(a), a later fail(e) returns without touching error. The
            // listener is called after the lock is released.
            if (pending.done) {
                return;
            }
            pending.done = true;
            pending.error = error;
        }
        ((CompletionListener) pending.listener).onComplete(pending);
    }

    public final void complete(Object obj) {
        PendingResult pending = (PendingResult) this.payload;
        synchronized (pending.lock) {
            if (pending.done) {
                return;
            }
            pending.done = true;
            pending.value = obj;
        }
        ((CompletionListener) pending.listener).onComplete(pending);
    }

    public final RuntimeComponent createGraph() {
        Object obj = this.payload;
        // The payload must be a non-null Context, or IllegalStateException is thrown at the end.
        if (((Context) obj) != null) {
            RuntimeComponent component = new RuntimeComponent();
            component.executorProvider = CachedProvider.wrap(ExecutorModule.INSTANCE);
            if (((Context) obj) == null) {
                throw new NullPointerException("instance cannot be null");
            }
            // contextFactory is made first because the later bindings and factories take it.
            component.contextFactory = new CodedOutput((Context) obj);
            SpanChecker spanChecker = ConstantsHolder.defaultValues;
            TimeSource timeSource = TimeSources.WALL;
            ContextBinding contextBinding = new ContextBinding(component.contextFactory, timeSource, spanChecker, 0);
            component.registryProvider = CachedProvider.wrap(new Binding(component.contextFactory, contextBinding));
            CodedOutput codedOutput = component.contextFactory;
            SpanChecker spanChecker2 = CheckerDefaults.INSTANCE;
            ObjectPool pool = Constants.DEFAULT_POOL;
            component.schemaFactory = new ContextBinding(codedOutput, spanChecker2, pool, 1);
            ValueProvider compatProvider = CachedProvider.wrap(new CompatAdapter(14, codedOutput));
            Handler2 handler = Handlers.DEFAULT;
            // storeProvider needs schemaFactory and the compat provider, so both are built first;
            // it is then passed several times into the service bindings below.
            ValueProvider storeProvider = CachedProvider.wrap(new ProviderNode(timeSource, spanChecker, handler, component.schemaFactory, compatProvider, 2));
            component.storeProvider = storeProvider;
            CodedOutput codedOutput3 = component.contextFactory;
            KindedTask task = new KindedTask(14, timeSource);
            ServiceBinding serviceBinding = new ServiceBinding(codedOutput3, storeProvider, task, spanChecker, 0);
            ValueProvider bindingReturn = component.executorProvider;
            ValueProvider bindingReturn2 = component.registryProvider;
            ProviderNode providerNode = new ProviderNode(bindingReturn, bindingReturn2, serviceBinding, storeProvider, storeProvider, 1);
            ServiceFactory pk = new ServiceFactory(codedOutput3, bindingReturn2, storeProvider, serviceBinding, bindingReturn, storeProvider, timeSource, spanChecker, storeProvider, 0);
            ServiceBinding secondServiceBinding = new ServiceBinding(bindingReturn, storeProvider, serviceBinding, storeProvider, 1);
            // runtimeProvider is built last, from the executor, registry and store providers
            // through providerNode, pk and secondServiceBinding.
            ValueProvider runtimeProvider = CachedProvider.wrap(new ProviderNode(timeSource, spanChecker, providerNode, pk, secondServiceBinding, 0));
            component.runtimeProvider = runtimeProvider;
            return component;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    public final synchronized void removeRoute(Route route) {
        // Runs under this object's monitor; a route not in the set leaves it unchanged.
        Checks.checkParameter(route, "route");
        ((Set) this.payload).remove(route);
    }

    @Override
    public final UseCaseSettings getUseCaseConfig() {
        // Each call builds a new UseCaseSettings from the current options.
        return new UseCaseSettings(OptionsStore.from((MutableOptions) this.payload));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "ContentInfoCompat{" + ((ContentInfo) this.payload) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onError(Throwable error) {
        SessionHandle session = (SessionHandle) this.payload;
        // The failing session is closed first, then each session listed before it in the registry,
        // stopping at current. With sessions [A, B, C] and current C, the order is C, A, B; with
        // current A only A is closed.
        session.close();
        SessionHandle current = (SessionHandle) this.payload;
        SessionRegistry registry = current.registry;
        ArrayList sessions = (ArrayList) registry.getSessions();
        for (Object obj : sessions) {
            if (obj == current) {
                break;
            }
            ((SessionHandle) obj).close();
        }
        // Only current is removed from the registry's set, under the registry's lock; the earlier
        // sessions are closed but stay registered.
        synchronized (registry.lock) {
            ((Set) registry.sessions).remove(current);
        }
    }

    public ContentInfoWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // Kind 5 takes its payload from QuirkRegistry.INSTANCE by RegisteredService.class.
                this.payload = (RegisteredService) QuirkRegistry.INSTANCE.get(RegisteredService.class);
                return;
            case 6:
                // Kind 6 runs the same checks as the MutableOptions constructor on a fresh options
                // object.
                MutableOptions created = MutableOptions.create();
                payload = created;
                OptionKey classKey = TargetKeyConfig.CLASS_KEY;
                Object nameValue = null;
                Object classValue = null;
                // retrieveOption throws IllegalArgumentException when the key is absent; that case is
                // treated as null.
                try {
                    classValue = created.retrieveOption(classKey);
                } catch (IllegalArgumentException unused) {
                }
                Class cls = (Class) classValue;
                // Only an unset class or TargetUseCase is accepted; any other class is rejected
                // below.
                if (cls == null || cls.equals(TargetUseCase.class)) {
                    ((MutableOptions) payload).insertOption(TargetKeyConfig.CLASS_KEY, TargetUseCase.class);
                    OptionsStore options = (MutableOptions) payload;
                    OptionKey nameKey = TargetKeyConfig.STRING_KEY;
                    options.getClass();
                    try {
                        nameValue = options.retrieveOption(nameKey);
                    } catch (IllegalArgumentException unused2) {
                    }
                    // A missing name gets a generated one: the canonical name of TargetUseCase, a
                    // dash and a random UUID.
                    if (nameValue == null) {
                        String name = TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        ((MutableOptions) payload).insertOption(TargetKeyConfig.STRING_KEY, name);
                        return;
                    }
                    return;
                }
                // Reached only when the class option holds a class other than TargetUseCase; this
                // in the message uses toString, which for kind 6 is the Object default.
                throw new IllegalArgumentException(stringtable.StringLookup.get(781) + this + ": " + cls);
            case 12:
                return;
            case 15:
                this.payload = new PendingResult();
                return;
            case 17:
                payload = new LinkedHashSet();
                return;
            case 18:
                payload = new ByteArrayOutputStream();
                return;
            default:
                // Any kind not listed gets an empty ArrayDeque.
                payload = new ArrayDeque();
                return;
        }
    }

    public ContentInfoWrapper(int kind, Object obj) {
        this.kind = kind;
        // The object is stored as given, with no check against kind.
        this.payload = obj;
    }

    public ContentInfoWrapper(ContentInfo contentInfo) {
        this.kind = 8;
        // getClass() throws NullPointerException for a null argument before anything is stored.
        contentInfo.getClass();
        this.payload = (ContentInfo) contentInfo;
    }

    public ContentInfoWrapper(MutableOptions mutableOptions) {
        this.kind = 6;
        this.payload = mutableOptions;
        // The class option must be unset or TargetUseCase and is then set to TargetUseCase, so the
        // caller's options object is changed in place.
        OptionKey classKey = TargetKeyConfig.CLASS_KEY;
        Object nameValue = null;
        Object classValue = null;
        try {
            classValue = mutableOptions.retrieveOption(classKey);
        } catch (IllegalArgumentException unused) {
        }
        Class cls = (Class) classValue;
        if (cls == null || cls.equals(TargetUseCase.class)) {
            ((MutableOptions) payload).insertOption(TargetKeyConfig.CLASS_KEY, TargetUseCase.class);
            OptionsStore options = (MutableOptions) payload;
            OptionKey nameKey = TargetKeyConfig.STRING_KEY;
            options.getClass();
            try {
                nameValue = options.retrieveOption(nameKey);
            } catch (IllegalArgumentException unused2) {
            }
            // Unlike the class option, an existing name is never replaced.
            if (nameValue == null) {
                String name = TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                ((MutableOptions) payload).insertOption(TargetKeyConfig.STRING_KEY, name);
                return;
            }
            return;
        }
        throw new IllegalArgumentException(stringtable.StringLookup.get(781) + this + ": " + cls);
    }
}
