/*
 * Declares the two activity methods that helpers outside the activity call, so they can depend on
 * this interface instead of a concrete activity class.
 */
package app.syleren;

import android.content.Context;
import android.view.Window;

/**
 * An activity that hosts the app's screens, as the code outside the activity sees it: BaseNavActivity
 * names it beside HostActivity, and helpers that only need the activity's context or window
 * (TanPolicy.bringConsumerToFront) take it. Activities implement both methods already.
 */
public interface ActivityHost {

    Context getApplicationContext();

    Window getWindow();
}
