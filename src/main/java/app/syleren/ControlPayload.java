/*
 * Immutable carrier of the prompt's texts and authentication options, all fixed in the
 * constructor.
 */
package app.syleren;

/**
 * What the biometric prompt is shown with (ControlViewModel.payload): its texts and which ways of
 * authenticating it allows. allowedAuthenticators 0 means none were named, so the prompt falls back
 * to the biometric strength its crypto object needs (IdentityHash.resolveCount).
 */
public final class ControlPayload {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final boolean deviceCredentialAllowed;
    public final int allowedAuthenticators;

    public ControlPayload(CharSequence title, CharSequence subtitle, CharSequence description, boolean deviceCredentialAllowed, int allowedAuthenticators) {
        // Only title is required; subtitle and description may be null, and allowedAuthenticators
        // is stored as given without any check of its bits.
        Checks.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.deviceCredentialAllowed = deviceCredentialAllowed;
        this.allowedAuthenticators = allowedAuthenticators;
    }
}
