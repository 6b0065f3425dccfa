// Stand-in: Material's DropdownMenuEndIconDelegate, an internal role of FocusChangeAdapter (kind 1)
// that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

public class DropdownState extends EndIconDelegate {
    /** Whether the edit text has the focus. */
    public boolean focused;
    /** Whether the drop-down popup must be shown again. */
    public boolean pending;

    public DropdownState(EndIconHost host) {
        super(host);
    }

    public void refresh() {
        refreshIconState();
    }

    /** Checks or unchecks the drop-down arrow. */
    public void setVisible(boolean checked) {
        endIcon.endIconView.setChecked(checked);
    }
}
