/*
 * A thin subclass that only renames MutableLiveData's getValue and setValue to get and set. set
 * therefore carries setValue's rule of running on the main thread.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

/** A view model's observable value: a MutableLiveData, with get/set as the view models call them. */
public class SettableValue<T> extends MutableLiveData<T> {

    public SettableValue() {
        super();
    }

    public SettableValue(T value) {
        super(value);
    }

    public T get() {
        return getValue();
    }

    public void set(T value) {
        setValue(value);
    }
}
