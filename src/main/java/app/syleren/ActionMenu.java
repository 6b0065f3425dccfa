/*
 * Marker interface that adds nothing to Android's Menu contract.
 */
package app.syleren;

import android.view.Menu;

public interface ActionMenu extends Menu {
}
