/*
 * Handles UI events for the CAS group settings screen, choosing the action by the mode given at
 * construction. One instance is created per event source, and each call acts on the fragment's
 * view binding or view model. Mode 0 turns the group-name field on or off. Mode 1 shows or clears
 * an error on that field. Mode 3 stores the picked icon, and any other mode navigates back. Each
 * call returns Unit.
 */
package app.syleren;

import com.google.android.material.textfield.TextInputLayout;
import androidx.navigation.fragment.NavHostFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;

import kotlin.Unit;
public final class GroupChangeCallback implements ActionCallback {
  public final int mode;
  public final CasGroupChangeSettingsFragment fragment;

  public GroupChangeCallback(CasGroupChangeSettingsFragment f, int m) {
    mode = m;
    fragment = f;
  }

  @Override
  public final Object invoke(Object p) {
    Unit u = Unit.INSTANCE;
    int m = mode;
    CasGroupChangeSettingsFragment f = fragment;
    // The string from the lookup is passed only as the argument name to Checks.checkParameter.
    String tag = guard.StringLookup.get(2625);
    switch(m) {
      case 0: {
        Boolean newName = (Boolean)p;
        int i = CasGroupChangeSettingsFragment.stableFlags;
        Checks.checkParameter(f, tag);
        // The binding is read and checked for null only when an event arrives, so these events
        // must come while the fragment's view exists.
        ChangeSettingsBinding binding = fragment.binding;
        Checks.checkNotNull(binding);
        binding.setGroupName.setEnabled(newName);
        break;
      }
      case 1: {
        Integer newName = (Integer)p;
        int j = CasGroupChangeSettingsFragment.stableFlags;
        Checks.checkParameter(f, tag);
        // A non-null value is turned into the error text by fragment.q. A null value passes a null
        // message to setErrorState.
        if(newName != null) {
          ChangeSettingsBinding binding = fragment.binding;
          Checks.checkNotNull(binding);
          String message = fragment.q(newName);
          // The binding is read again before use, with its own null check.
          binding = fragment.binding;
          Checks.checkNotNull(binding);
          BuildersKt.setErrorState((TextInputLayout) binding.fifth, message, binding.setGroupName);
        }
        else {
          ChangeSettingsBinding binding = fragment.binding;
          Checks.checkNotNull(binding);
          BuildersKt.setErrorState((TextInputLayout) binding.fifth, null, binding.setGroupName);
        }
        break;
      }
      // Mode 3 takes the icon picked in the grid: its index is the group's new icon.
      case 3: {
        Checks.checkParameter(f, tag);
        fragment.getViewModel().settings.count = ((Integer)p).intValue();
        break;
      }
      // Any other mode (the continue event) goes back to the group's devices.
      default: {
        int k = CasGroupChangeSettingsFragment.stableFlags;
        Checks.checkParameter(f, tag);
        NavHostFragment.findNavController(fragment).popBackStack();
        break;
      }
    }
    return u;
  }
}
