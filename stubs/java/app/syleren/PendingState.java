// Stand-in: androidx.transition internal role (the pending state StateHolder2 keeps for its
// transition) that nothing in the app builds or calls; here so that StateHolder2 compiles.
package app.syleren;

public class PendingState {
}
