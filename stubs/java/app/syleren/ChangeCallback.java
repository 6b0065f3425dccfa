/*
 * Stand-in: androidx.activity internal role (OnBackPressedCallback's enabled-changed callback) of
 * RegistrationCancellable that nothing in the app builds or calls; here so that it compiles.
 */
package app.syleren;

public interface ChangeCallback {
    void onChange();
}
