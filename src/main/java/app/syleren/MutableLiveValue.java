package app.syleren;

/** A view model's event value (navigation actions and the like); the same as SettableValue. */
public class MutableLiveValue<T> extends SettableValue<T> {

    public MutableLiveValue() {
        super();
    }

    public MutableLiveValue(T value) {
        super(value);
    }
}
