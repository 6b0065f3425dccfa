// Stand-in: kotlinx.coroutines internal role (a suspended caller, Continuation<Unit>) of PageReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Unit> {
}
