package app.syleren;

/**
 * Wraps an ActionCallback as an observer; every type code behaves the same way.
 */
public final class TypedCallbackWrapper implements ValueObserver, FunctionDelegateHolder {
    public final int type;
    public final ActionCallback callback;

    /**
     * Every branch stores the same callback, so the type only affects how the wrapper is tagged.
     */
    public TypedCallbackWrapper(int i, ActionCallback actionCallback) {
        this.type = i;
        switch (i) {
            case 1:
                this.callback = actionCallback;
                return;
            case 2:
                this.callback = actionCallback;
                return;
            case 3:
                this.callback = actionCallback;
                return;
            default:
                this.callback = actionCallback;
                return;
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    /**
     * Two wrappers are equal when their callbacks are equal, whatever their type codes are, so an
     * observer can be matched by its callback.
     */
    public final boolean equals(Object obj) {
        boolean e;
        switch (this.type) {
            case 0:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                e = Checks.areEqual(this.callback, ((FunctionDelegateHolder) obj).getFunctionDelegate());
                break;
            case 1:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                e = Checks.areEqual(this.callback, ((FunctionDelegateHolder) obj).getFunctionDelegate());
                break;
            case 2:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                e = Checks.areEqual(this.callback, ((FunctionDelegateHolder) obj).getFunctionDelegate());
                break;
            default:
                if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionDelegateHolder)) {
                    return false;
                }
                e = Checks.areEqual(this.callback, ((FunctionDelegateHolder) obj).getFunctionDelegate());
                break;
        }
        return e;
    }

    /**
     * The hash comes from the callback alone, which keeps it consistent with equals.
     */
    public final int hashCode() {
        switch (this.type) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
