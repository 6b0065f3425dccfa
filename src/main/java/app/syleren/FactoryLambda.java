/*
 * The container runs this as a definition body with the scope and the parameters. combine
 * null-checks both, then switches on kind. For kind 2 it resolves the application, the crypto
 * utility and the network service from the same scope and builds the store around the captured
 * preference file name. An unresolvable collaborator surfaces as the scope's ContainerException.
 */
package app.syleren;

import android.app.Application;

/**
 * A container definition that carries one value from its module (captured); kind picks what it
 * builds from the scope.
 */
public final class FactoryLambda implements CoroutineFunction {
    public final int kind;
    public final Object captured;

    public FactoryLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        ExtraProps scope = (ExtraProps) object;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(object2, "it");
        switch (this.kind) {
            case 2:
                // The secure key-value store over the preference file the persistence module was
                // given; the qualifier SECURE_PREFS_KEY_VALUE_STORE sets it apart from the
                // database-backed TypedStore.
                return new SecurePreferenceStore(
                        (Application) scope.get(null, ClassRefs.kotlinClass(Application.class), null),
                        (String) this.captured,
                        (CryptoUtil) scope.get(null, ClassRefs.kotlinClass(CryptoUtil.class), null),
                        (NetworkService) scope.get(null, ClassRefs.kotlinClass(NetworkService.class), null));
            // Any kind without a case fails as soon as the definition is resolved, instead of
            // returning a value.
            default:
                throw new IllegalStateException("Unknown definition " + this.kind);
        }
    }
}
