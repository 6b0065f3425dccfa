/*
 * Listener interface called with a source, a target and a Bundle of extras.
 */
package app.syleren;

import android.os.Bundle;

public interface ServiceMessageListener
{
    void onMessage(final kU source, final sU target, final Bundle extras);
}
