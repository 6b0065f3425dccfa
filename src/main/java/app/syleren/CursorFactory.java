/*
 * Builds an SQLiteCursor for a four-argument cursor-factory call. The incoming SQLiteQuery is
 * wrapped in a FrameworkSQLiteProgram so that the stored SupportSQLiteQuery can bind its arguments
 * to it. The cursor is then created from the driver, the edit table and that same query.
 */
package app.syleren;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.functions.Function4;
public final class CursorFactory extends BaseFunction implements Function4 {
    public final SupportSQLiteQuery cursorListener;

    public CursorFactory(SupportSQLiteQuery cursorListener) {
        super(4);
        this.cursorListener = cursorListener;
    }

    @Override
    public final Object invoke(Object dbArg, Object driverArg, Object tableArg, Object queryArg) {
        SQLiteDatabase database = (SQLiteDatabase) dbArg;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) driverArg;
        String editTable = (String) tableArg;
        SQLiteQuery query = (SQLiteQuery) queryArg;
        Checks.checkNotNull(query);
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(query);
        // bindTo writes the arguments through the program into the query object, which is the same
        // object handed to the cursor below.
        cursorListener.bindTo(program);
        return new SQLiteCursor(driver, editTable, query);
    }
}
