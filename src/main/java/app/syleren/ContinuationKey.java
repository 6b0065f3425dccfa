/*
 * Kind 1 uses the dispatcher key and cast, and every other kind uses the interceptor key and cast.
 */
package app.syleren;

public final class ContinuationKey extends ElementKey {

    public ContinuationKey(final int kind) {
        super(
                kind == 1 ? CoroutineDispatcherBase.Key : DispatcherKey.interceptorKey,
                kind == 1 ? TypeFilter.dispatcherCast : TypeFilter.interceptorCast
        );
    }

}
