/*
 * Stand-in: androidx.activity internal role (OnBackPressedCallback: enabled flag, the registrations that
 * cancel it, the callback told when it changes) of RegistrationCancellable and ResetTask that nothing in
 * the app builds or calls; here so that those classes compile.
 */
package app.syleren;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListItem {
    public boolean active;
    public final List cancellables = new CopyOnWriteArrayList();
    public ChangeCallback changeCallback;
}
