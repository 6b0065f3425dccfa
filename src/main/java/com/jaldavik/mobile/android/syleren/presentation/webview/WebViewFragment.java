/*
 * A sheet fragment that shows, in a WebView, the URL passed in its WebViewArgs navigation
 * arguments. The arguments and a holder of web and chrome clients are resolved lazily on first
 * use. onCreateView inflates the binding. onViewCreated then registers back handling, configures
 * the WebView and loads the URL. onDestroyView drops the binding, so the binding is valid only
 * between those two callbacks.
 */
package com.jaldavik.mobile.android.syleren.presentation.webview;

import app.syleren.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.NavArgsLazy;
import app.syleren.BackCallback;
import androidx.activity.OnBackPressedDispatcher;
import app.syleren.BaseNavActivity;
import app.syleren.BaseSheetFragment;
import app.syleren.Binding;
import app.syleren.ClassRefs;
import app.syleren.DefinitionFactory;
import app.syleren.ObserverWrapper;
import androidx.lifecycle.Lifecycle;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.HostActivity;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ResettableBoolean;
import app.syleren.WebViewArgs;
import app.syleren.WebViewHolder;

public final class WebViewFragment extends BaseSheetFragment {

    public Binding binding;
    /**
     * Lazily reads WebViewArgs from the fragment's arguments; only its url is used, in
     * onViewCreated.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(ClassRefs.of(WebViewArgs.class), new FragmentArgumentsProvider(13, this));
    public final LazyValue webClients;

    public WebViewFragment() {
        FragmentArgumentsProvider ownerProvider = new FragmentArgumentsProvider(14, this);
        // Thread-safety mode NONE means no locking, which holds as long as the value is read only
        // from lifecycle callbacks on the main thread.
        webClients = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefinitionFactory(this, ownerProvider, 3));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isReady = true;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        this.binding = Binding.inflate(inflater, container);
        return (WebView) binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the fragment holds no reference to the destroyed view; any access after
        // this point would hit null.
        binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final HostActivity host = this.getHostActivity();
        // Without a host activity or its lifecycle, this extra back callback is simply not
        // registered.
        if (host != null) {
            final Lifecycle lifecycle = host.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(12, this)));
            }
        }

        // Tied to the view's lifecycle owner, so the dispatcher removes this callback
        // automatically when the view is destroyed.
        this.requireActivity()
            .getOnBackPressedDispatcher()
            .addCallback(this.getViewLifecycleOwner(), new ResettableBoolean(true));

        final WebView webView = (WebView) this.binding.webView;
        // Clearing the cache, including disk files, before each load means LOAD_CACHE_ELSE_NETWORK
        // below cannot serve pages left over from an earlier session.
        webView.clearCache(true);

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        // Both clients come from the same holder; the lazy value is created on the first getValue
        // and reused for the second.
        webView.setWebViewClient(((WebViewHolder) this.webClients.getValue()).webViewClient);
        webView.setWebChromeClient(((WebViewHolder) this.webClients.getValue()).webChromeClient);

        ((WebView) this.binding.webView).loadUrl(((WebViewArgs) this.viewModel.getValue()).url);
    }

    @Override
    public final boolean handleMenuItem(final MenuItem item) {
        boolean handled = true;
        // The cancel item pops the navigation back stack and reports the item as handled; every
        // other item is passed on to the base class.
        if (item.getItemId() == R.id.pt_btn_cancel) {
            ((BaseNavActivity) requireActivity()).getNavController().popBackStack();
        } else {
            handled = super.handleMenuItem(item);
        }

        return handled;
    }
}
