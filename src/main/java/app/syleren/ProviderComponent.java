/*
 * Wraps a single Firebase injection Provider in a final field.
 */
package app.syleren;

import com.google.firebase.inject.Provider;

public final class ProviderComponent {
    public final Provider provider;

    public ProviderComponent(Provider provider) {
        this.provider = provider;
    }
}
