/*
 * Observes a SettableValue as LiveData and forwards each value to a ValueCallback. A value is
 * forwarded only when the LiveData's mVersion differs from the version last forwarded, so a second
 * delivery at the same version is dropped.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public final class VersionedObserver implements ValueCallback, androidx.lifecycle.Observer<Object> {
    public final MutableLiveData source;
    public final ValueCallback callback;
    /**
     * -1 stands for "nothing forwarded yet" when the first accept is compared.
     */
    public int lastVersion = -1;

    public VersionedObserver(SettableValue settableValue, ValueCallback valueCallback) {
        this.source = settableValue;
        this.callback = valueCallback;
    }

    public final void detach() {
        // Only LiveData deliveries stop after this; direct calls to accept still work.
        this.source.removeObserver(this);
    }

    @Override // app.syleren.ValueCallback
    public final void accept(Object obj) {
        int i = this.lastVersion;
        // mVersion is read by field name through LibraryFields, because LiveData does not expose
        // it.
        int i2 = (Integer) LibraryFields.get(this.source, "mVersion");
        if (i != i2) {
            this.lastVersion = i2;
            this.callback.accept(obj);
        }
    }

    /** LiveData hands its values to this method; they go the same way as accept's. */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        accept(obj);
    }
}
