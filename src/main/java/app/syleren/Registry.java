/*
 * Holds a single static, process-wide HashSet that all code shares.
 */
package app.syleren;

import java.util.HashSet;

public abstract class Registry {
    public static final HashSet entries = new HashSet();
}
