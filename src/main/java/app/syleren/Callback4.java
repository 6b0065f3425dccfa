package app.syleren;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar's item-click listener (appcompat's Toolbar.OnMenuItemClickListener): CodedOutput over
 * ToolbarBackedActionBar is set as the toolbar's listener and read back so.
 */
public interface Callback4 extends Toolbar.OnMenuItemClickListener {
}
