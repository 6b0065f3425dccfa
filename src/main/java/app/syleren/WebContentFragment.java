/*
 * The base fragment inflates the binding in onCreateView, loads the page into it in onViewCreated,
 * and drops it in onDestroyView. Subclasses only supply getPageFile, and the binding is non-null
 * only between creating and destroying the view.
 */
package app.syleren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A page that the app ships (licences, privacy statement, imprint): the subclass names the page's
 * file among the app's assets, and the screen shows it in a WebView. Only local files are shown,
 * so scripts stay off.
 */
public abstract class WebContentFragment extends BaseSheetFragment {

    /**
     * The binding is null outside the view's lifetime, so a read after onDestroyView fails
     * checkNotNull.
     */
    public Binding binding;

    /** The page's file name among the assets, as the subclass reads it from its string resource. */
    public abstract String getPageFile();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        this.binding = Binding.inflate(inflater, container);
        // The root is cast to WebView, so the inflated layout's root must be the WebView itself.
        return (WebView) this.binding.root;
    }

    /** Drops the binding, so the fragment holds no reference to the destroyed view. */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The page path is the assets base path with getPageFile() appended unchanged, so the name
        // must be relative to the assets folder.
        Binding current = this.binding;
        // onCreateView runs before this method, so a null here means the binding was dropped or
        // never set.
        Checks.checkNotNull(current);
        ((WebView) current.webView).loadUrl("file:///android_asset/" + getPageFile());
    }
}
