// Stand-in: library internal role of ApiLevelCheck that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** androidx.webkit's feature role: a feature by its public and internal name, enabled as the subclass says. */
public abstract class DevCheckedItem {
    public final String publicName;
    public final String internalName;

    public DevCheckedItem(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isEnabled();

    /**
     * Whether the WebView on the device offers the feature (androidx.webkit asks the WebView's own feature
     * list through the support-library boundary); no WebView provider answers it here.
     */
    public boolean isAllowedOnDevice() {
        return false;
    }
}
