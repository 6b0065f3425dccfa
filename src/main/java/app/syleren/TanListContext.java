/*
 * Holds together the PinCase, the TanListFragment and the AccountDto that belong to one entry of
 * the TAN list.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

public final class TanListContext {
  public final PinCase dependencies;
  public final TanListFragment fragment;
  public final AccountDto settings;

  /**
   * Stores the given references as they are, without null checks.
   */
  public TanListContext(PinCase dependencies, TanListFragment fragment, AccountDto settings) {
    this.dependencies = dependencies;
    this.fragment = fragment;
    this.settings = settings;
  }
}
