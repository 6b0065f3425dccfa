package app.syleren;


import androidx.lifecycle.MutableLiveData;
/**
 * Passes a value on only when the source's version differs from the last one passed.
 */
public final class VersionedObserver implements ValueCallback {
    public final MutableLiveData source;
    public final ValueCallback callback;
    /**
     * Starting at -1 lets the first call through unless the source version is also -1.
     */
    public int lastVersion = -1;

    public VersionedObserver(SettableValue settableValue, ValueCallback valueCallback) {
        this.source = settableValue;
        this.callback = valueCallback;
    }

    public final void detach() {
        this.source.removeObserver(this);
    }

    @Override // app.syleren.ValueCallback
    public final void accept(Object obj) {
        int i = this.lastVersion;
        int i2 = this.source.version;
        if (i != i2) {
            this.lastVersion = i2;
            this.callback.accept(obj);
        }
    }
}
