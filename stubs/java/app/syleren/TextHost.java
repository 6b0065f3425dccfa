// Stand-in: androidx.biometric internal role (BiometricFragment: its view model, and the error it shows with a
// code) of DispatchTask2 that nothing in the app builds or calls; here so that DispatchTask2 compiles.
package app.syleren;

public class TextHost {
    public ControlViewModel viewModel;

    /** Shows the text for the given code (BiometricFragment.onAuthenticationError); this stand-in drops it. */
    public void setTextAt(int index, CharSequence text) {
    }
}
