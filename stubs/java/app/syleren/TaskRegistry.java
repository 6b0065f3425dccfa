/*
 * Stand-in: Play services internal role (a registry of the task completions still pending, from which
 * DismissOnCompleteListener removes a finished one) that nothing in the app builds or calls; here so
 * that DismissOnCompleteListener compiles.
 */
package app.syleren;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TaskRegistry {
    public final Set pending = Collections.synchronizedSet(new HashSet());
}
