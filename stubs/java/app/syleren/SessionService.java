/*
 * Stand-in: Play Core asset-pack session-service interface role of SessionNotifyTask that nothing in
 * the app binds or calls; here so that SessionNotifyTask compiles.
 */
package app.syleren;

import android.os.IInterface;

public interface SessionService extends IInterface {
}
