/*
 * Packages one device group id as arguments for a fixed action resource id. provideCode returns
 * that id, and provideBundle puts the group id into a new Bundle under a key looked up through
 * N.a. Equality, hashing and toString use only deviceGroupId, so two instances built from equal
 * ids are equal.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class CasGroupChangeSettingsArgs implements Credential {
   public final String deviceGroupId;
   public final int actionId;

   public CasGroupChangeSettingsArgs(String deviceGroupId) {
      this.deviceGroupId = deviceGroupId;
      this.actionId = R.id.pt_cas_group_change_devices_fragment_to_cas_group_change_settings_fragment;
   }

   @Override
   public final Bundle provideBundle() {
      Bundle bundle = new Bundle();
      bundle.putString(app.guard.N.a(1194), this.deviceGroupId);
      return bundle;
   }

   @Override
   public final int provideCode() {
      return this.actionId;
   }

   @Override
   public final String toString() {
      return Objects2.appendAndClose(
         new StringBuilder(
            "PtCasGroupChangeDevicesFragmentToCasGroupChangeSettingsFragment(deviceGroupId="
         ),
         this.deviceGroupId,
         ")"
      );
   }

   @Override
   public final int hashCode() {
      // Dereferences deviceGroupId, so a null id makes hashCode throw NullPointerException.
      return this.deviceGroupId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise it must be this type and have an equal
      // id.
      if (this != other) {
         if (!(other instanceof CasGroupChangeSettingsArgs)) {
            return false;
         }

         CasGroupChangeSettingsArgs args = (CasGroupChangeSettingsArgs)other;
         if (!Checks.areEqual(this.deviceGroupId, args.deviceGroupId)) {
            return false;
         }
      }

      return true;
   }
}
