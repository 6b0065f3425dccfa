/*
 * Base class whose three Object fields hold different types depending on the constructor, and each
 * group of methods casts them for one setup: the database constructor lends one cached compiled
 * statement through acquire and release, the Context constructor backs the menu-item wrapper
 * cache, and mode 3 backs submit. A method used after a different constructor meets a field of the
 * wrong type or null. Subclasses supply the SQL text and list-style access, and the static helpers
 * compare sets and prune map keys.
 */
package app.syleren;

import android.content.Context;
import android.view.MenuItem;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SharedSqlStatement {

    /**
     * busy is an AtomicBoolean, an AtomicInteger or an ArrayMap of wrappers, according to which
     * setup is in use.
     */
    public Object busy;
    public Object cachedStatement;
    public Object database;

    // Only mode 3 sets up the counter, flag and serial executor used by submit.
    public SharedSqlStatement(int mode) {
        if (mode != 3) {
            return;
        }
        busy = new AtomicInteger(0);
        cachedStatement = new AtomicBoolean(false);
        database = new SerialExecutor();
    }

    public SharedSqlStatement(Context context) {
        this.database = context;
    }


    public SharedSqlStatement(SyleRenDatabase2 database) {
        Checks.checkParamNotNull(database, stringtable.StringLookup.get(398));
        this.database = database;
        this.busy = new AtomicBoolean(false);
        // The shared statement is built lazily on its first getValue, by a producer handed this
        // object.
        Supplier action = new sf.ValueProducer(3, this);
        this.cachedStatement = new LazyValue(action);
    }

    public abstract String createSql();


    public abstract void clear();


    public abstract Object getItem(int row, int column);


    public abstract void validate() throws ApiStatusException;


    public abstract void refresh();

    public abstract Session getSession();


    public abstract void setItem(Object key, Object value);


    public abstract void removeAt(int index);

    public abstract int size();


    public abstract Object setAt(int index, Object value);


    public abstract int indexOf(Object element);


    public abstract int lastIndexOf(Object element);

    public static boolean setsEqual(Set set, Object otherSet) {
        // Sizes must match before containsAll runs: {1,2} against {1,2,3} is false without
        // scanning, while {1,2} against {1,3} has equal sizes and fails containsAll.
        if (set == otherSet) {
            return true;
        }

        if (!(otherSet instanceof Set)) {
            return false;
        }

        Set other = (Set) otherSet;

        try {
            int size = set.size();
            int otherSize = other.size();
            if (size == otherSize) {
                return set.containsAll(other);
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    public static boolean retainAllKeys(Map map, Collection entries) {
        int size = map.size();
        // Removal goes through the key-set iterator, so the map itself shrinks; e.g. keys a, b, c
        // with entries [a] leaves only a, the size goes from 3 to 1 and true is returned.
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            if (!entries.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }


    public final SqlStatement acquire() {
        ((SyleRenDatabase2) database).assertNotMainThread();
        // Only one caller at a time gets the shared statement: whoever flips the flag reuses it,
        // and any caller while it is out gets a newly compiled statement.
        if (((AtomicBoolean) busy).compareAndSet(false, true)) {
            return (SqlStatement) ((kotlin.Lazy) cachedStatement).getValue();
        } else {
            return createStatement();
        }
    }

    public final PendingTask submit(Executor executor, Callable callable, CancelSignal cancelSignal) {
        PendingTask task;
        // Requires the counter set up by mode 3 to be positive; otherwise Preconditions throws
        // IllegalStateException.
        Preconditions.checkState(((AtomicInteger) this.busy).get() > 0);
        // An already cancelled signal yields a task cancelled at once, and the callable is never
        // run.
        if (cancelSignal.isCancelled()) {
            task = new PendingTask();
            task.cancel();
            return task;
        }
        CancelSignal cancelSignal2 = new CancelSignal(1);
        TaskCompletion taskCompletion = new TaskCompletion((TaskLink) cancelSignal2.parent);
        // The runnable is queued on the serial executor with the wrapper in place of the caller's
        // executor; the returned task belongs to taskCompletion, which the runnable also receives.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(executor, cancelSignal, cancelSignal2, taskCompletion);
        ((SerialExecutor) this.database).execute(new SubmitRunnable(this, cancelSignal, cancelSignal2, callable, taskCompletion), executorWrapper);
        return taskCompletion.task;
    }

    public final SqlStatement createStatement() {
        // Compiles a new statement on every call, after checks that reject the main thread and a
        // suspending transaction.
        String sql = createSql();
        SyleRenDatabase2 roomDatabase = (SyleRenDatabase2) this.database;
        roomDatabase.getClass();
        roomDatabase.assertNotMainThread();
        roomDatabase.assertNotSuspendingTransaction();
        return roomDatabase.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }


    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        MenuItemDelegate compatMenuItem;
        // Only MenuItemDelegate items are wrapped; each gets one wrapper, created on first request
        // and reused afterwards, while other items pass through unchanged.
        if (menuItem instanceof MenuItemDelegate) {
            compatMenuItem = (MenuItemDelegate) menuItem;
            if (((ArrayMap) this.busy) == null) {
                this.busy = new ArrayMap();
            }
            MenuItem wrapped = (MenuItem) ((ArrayMap) this.busy).getOrDefault(compatMenuItem, null);
            if (wrapped == null) {
                wrapped = new MenuItemWrapper((Context) this.database, compatMenuItem);
                ((ArrayMap) this.busy).put(compatMenuItem, wrapped);
            }
            return wrapped;
        }
        return menuItem;
    }

    public final void release(SqlStatement statement) {
        Checks.checkParamNotNull(statement, "statement");

        // Only the shared statement clears the flag; statements from createStatement leave it
        // alone. This getValue builds the shared statement if it was never built.
        if (statement == (SqlStatement) ((kotlin.Lazy) cachedStatement).getValue()) {
            ((AtomicBoolean) busy).set(false);
        }
    }

    public final Object[] toArray(int column, Object[] objArr) {
        int size = size();
        // Follows the Collection.toArray(T[]) contract with items read from the given column: size
        // 3 with a 2-slot array allocates a new 3-slot array of the same component type, while a
        // 5-slot array gets slots 0–2 filled, slot 3 set to null and slot 4 left as it was.
        if (objArr.length < size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        int i = 0;
        while (i < size) {
            objArr[i] = getItem(i, column);
            i++;
        }
        if (objArr.length > size) {
            objArr[size] = null;
        }
        return objArr;
    }
}
