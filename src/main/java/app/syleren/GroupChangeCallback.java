package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;

import kotlin.Unit;
/**
 * Applies group-settings changes to the fragment, with the kind of change chosen by mode.
 */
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
    String tag = guard.StringLookup.get(2625);
    switch(m) {
      // Mode 0 enables or disables the group-name field; the fragment's binding must exist at that
      // time.
      case 0: {
        Boolean newName = (Boolean)p;
        int i = CasGroupChangeSettingsFragment.stableFlags;
        Checks.checkParameter(f, tag);
        GroupChangeSettingsBinding binding = fragment.binding;
        Checks.checkNotNull(binding);
        binding.setGroupName.setEnabled(newName);
        break;
      }
      // Mode 1 shows the error text for the given message id, and a null id clears the error.
      case 1: {
        Integer newName = (Integer)p;
        int j = CasGroupChangeSettingsFragment.stableFlags;
        Checks.checkParameter(f, tag);
        if(newName != null) {
          GroupChangeSettingsBinding binding = fragment.binding;
          Checks.checkNotNull(binding);
          String message = fragment.q(newName);
          // The binding is read again after building the message text and checked for null once
          // more.
          binding = fragment.binding;
          Checks.checkNotNull(binding);
          TextInputHelper.showError(binding.tilGroupName, message, binding.setGroupName);
        }
        else {
          GroupChangeSettingsBinding binding = fragment.binding;
          Checks.checkNotNull(binding);
          TextInputHelper.showError(binding.tilGroupName, null, binding.setGroupName);
        }
        break;
      }
      // Any other mode calls into the application object.
      default: {
        int k = CasGroupChangeSettingsFragment.stableFlags;
        Checks.checkParameter(f, tag);
        ((BwSyleRen)fragment.R()).p().q();
        break;
      }
    }
    return u;
  }
}
