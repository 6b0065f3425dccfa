/*
 * Holds one int constant, DEFAULT_FLAG, set to 0 during class initialization.
 */
package app.syleren;

import java.util.HashMap;

public abstract class ConstantsHolder7 {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new HashMap<>();
    }

}
