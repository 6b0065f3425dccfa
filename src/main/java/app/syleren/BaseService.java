/*
 * Abstract Android service base holding one flag constant fixed at zero.
 */
package app.syleren;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}
