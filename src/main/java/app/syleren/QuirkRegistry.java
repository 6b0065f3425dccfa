/*
 * get matches the exact runtime class, while has also accepts subclasses: with a quirk of class B
 * that extends A, get(A) gives null but has(A) is true. Both scan in insertion order.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The camera quirks of this device, looked up by class. The app ships no quirk that applies to a
 * device by itself (CompatQuirk and the others are asked for, never added), so the device's
 * registry starts empty and every lookup gives null.
 */
public final class QuirkRegistry {
    public static final QuirkRegistry INSTANCE = new QuirkRegistry(Collections.emptyList());
    // The same registry, under the name the capture session reads it by.
    public static final QuirkRegistry quirks = INSTANCE;

    public final List quirkList;

    public QuirkRegistry(List quirkList) {
        Checks.checkNotNullParameter(quirkList, "quirks");
        // Copied, so later changes to the caller's list have no effect here; a null list is
        // rejected just above.
        this.quirkList = new ArrayList(quirkList);
    }

    /** The first registered quirk of the given class, or null. */
    public Object get(Class quirkClass) {
        for (Object quirk : quirkList) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }

    /** Whether a quirk of the given class or one of its subtypes is registered. */
    public boolean has(Class quirkClass) {
        for (Object quirk : quirkList) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
