/*
 * Parcelable snapshot of a navigation back-stack entry that holds its id, its destination id, its
 * arguments and the state the entry saved. One constructor captures a live NavBackStackEntry. The
 * other reads a Parcel in the order writeToParcel writes it: string, int, bundle, bundle.
 * createEntry rebuilds a NavBackStackEntry from the snapshot.
 */
package app.syleren;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;

import app.syleren.StringTable;

public final class EntryState implements Parcelable {

  public static final Parcelable.Creator<EntryState> CREATOR = new SafeParcelCreator(5);

  public final String entryId;
  public final int savedIndex;
  /**
   * Holds entry.getArguments() and may be null; createEntry passes it on as the new entry's
   * arguments.
   */
  public final Bundle savedState;
  /**
   * Holds what entry.saveState wrote and is non-null after either constructor; createEntry passes
   * it on as the saved state.
   */
  public final Bundle savedArguments;
  // Second role (SharedUtils.filterActiveKeys): entries marked hidden or disabled are skipped.
  public boolean hidden;
  public boolean disabled;

  public EntryState(NavBackStackEntry entry) {
    Checks.checkParamNotNull(entry, "entry");
    this.entryId = entry.getId();
    this.savedIndex = entry.getDestination().getId();
    this.savedState = entry.getArguments();
    this.savedArguments = new Bundle();
    entry.saveState(savedArguments);
  }

  public EntryState(Parcel parcel) {
    Checks.checkParamNotNull(parcel, StringTable.get(2000));
    String parcelableString = parcel.readString();
    Checks.checkNotNull(parcelableString);
    this.entryId = parcelableString;
    this.savedIndex = parcel.readInt();
    // Given the class loader of EntryState so that Parcelables in the bundle can be read back. The
    // first bundle may be null, the second may not.
    this.savedState = parcel.readBundle(EntryState.class.getClassLoader());
    Bundle arguments =
        parcel.readBundle(EntryState.class.getClassLoader());
    Checks.checkNotNull(arguments);
    this.savedArguments = arguments;
  }

  public final NavBackStackEntry createEntry(Context context, NavDestination destination, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreOwner) {
    Checks.checkParamNotNull(context, "context");
    Checks.checkParamNotNull(hostLifecycleState, "hostLifecycleState");
    Bundle state = this.savedState;
    if (state != null) {
      // Puts the context's class loader on the arguments, so app Parcelable values in them can be
      // read by the rebuilt entry.
      state.setClassLoader(context.getClassLoader());
    }
    NavBackStackEntry.Companion companion = NavBackStackEntry.Companion;
    String entryId = this.entryId;
    Checks.checkParamNotNull(entryId, "id");
    return companion.create(context, destination, state, hostLifecycleState, viewModelStoreOwner, entryId, savedArguments);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Checks.checkParamNotNull(parcel, "parcel");
    parcel.writeString(this.entryId);
    parcel.writeInt(this.savedIndex);
    parcel.writeBundle(this.savedState);
    parcel.writeBundle(this.savedArguments);
  }
}
