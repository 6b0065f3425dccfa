/*
 * Dialog view-model state that copies its title and icon resource id from the config at
 * construction and exposes a LiveData of pending items.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public final class DialogState extends BaseViewModel {

    public final String title;
    public final MutableLiveData pendingItems = new MutableLiveData();
    public final int iconResId;

    public DialogState(ClientConfig2 config) {
        super(null, 7);
        // The config must be an AppConfig, or this cast throws ClassCastException.
        final AppConfig ac = (AppConfig) config;
        this.title = ac.title;
        this.iconResId = ac.iconResId;
    }
}
