package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the web page screen: the page's address, under "url" (CredentialsToWebviewAction). */
public final class WebViewArgs implements NavArgs {
    public final String url;

    public WebViewArgs(String url) {
        Checks.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public static final WebViewArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WebViewArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new WebViewArgs(url);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WebViewArgs && this.url.equals(((WebViewArgs) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "WebViewFragmentArgs(url=" + this.url + ")";
    }
}
