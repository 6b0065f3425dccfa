/*
 * Resolves one declared AbsListView field, named by a table string, once at class load and makes
 * it accessible for reflection.
 */
package app.syleren;

import android.widget.AbsListView;

import java.lang.reflect.Field;

import app.syleren.StringTable;

public abstract class AbsListViewAccess {

    // accessible AbsListView field, or null when it does not exist
    public static final Field absListViewField;

    static {
        Field FIELD = null;
        try {
            FIELD = AbsListView.class.getDeclaredField(StringTable.get(2883));
            FIELD.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        absListViewField = FIELD;
    }
}
