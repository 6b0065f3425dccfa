/*
 * Holds the web page screen's two navigation arguments and rebuilds them from the destination's
 * Bundle. url is required and non-null, and the title defaults to 0. equals and hashCode cover
 * both fields, so two instances with the same url but different titles are unequal.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the web page screen: the page's address, under "url" (CredentialsToWebviewAction). */
public final class WebViewArgs implements NavArgs {
    public final String url;
    /** The string resource of the page's title, which the actions put under StringTable.get(2020). */
    public final int titleRes;

    public WebViewArgs(String url) {
        // Giving no title means 0, the same value fromBundle uses when the title key is absent.
        this(0, url);
    }

    public WebViewArgs(int titleRes, String url) {
        Checks.checkNotNullParameter(url, "url");
        this.titleRes = titleRes;
        this.url = url;
    }

    public static final WebViewArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(WebViewArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            // A missing key and a null value are reported separately, so the message tells which
            // of the two happened.
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        // The title key is the one the actions write (CredentialsToWebviewAction.provideBundle).
        String titleKey = StringTable.get(2020);
        // A present key yields getInt's value; an absent one yields 0, as the one-argument
        // constructor does.
        int titleRes = bundle.containsKey(titleKey) ? bundle.getInt(titleKey) : 0;
        return new WebViewArgs(titleRes, url);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WebViewArgs && this.titleRes == ((WebViewArgs) obj).titleRes && this.url.equals(((WebViewArgs) obj).url));
    }

    @Override
    public final int hashCode() {
        // Mixes both fields that equals compares; for example, titleRes 2 and a url whose hash is
        // 5 give 31 * 2 + 5 = 67.
        return 31 * this.titleRes + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "WebViewFragmentArgs(titleRes=" + this.titleRes + ", url=" + this.url + ")";
    }
}
