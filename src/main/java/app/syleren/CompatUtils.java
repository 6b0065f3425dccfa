/*
 * Static helpers for Android compatibility and for a compact hash table. A column lookup tries the
 * exact name first, then the backtick-quoted name, then on API 25 and below a suffix match. The
 * hash routines share one layout: an index table of bytes, shorts or ints holds 1-based chain
 * heads, with 0 meaning empty. Each int in entries packs the hash bits above the mask together
 * with a 1-based next link below it.
 */
package app.syleren;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.navigation.NavOptions;

import com.jaldavik.mobile.android.bwpushtan.R;

public abstract class CompatUtils {
    public static Context appContext;
    public static Boolean cachedFlag;
    public static final TaggedName TAGGED_NAME = new TaggedName(19, strings.StringLookup.lookup(1902));

    public static final int findColumnIndex(Cursor cursor, String key) {
        Checks.checkNotNullParameter(cursor, "c");
        int index = cursor.getColumnIndex(key);
        if (index >= 0) {
            return index;
        }
        int index2 = cursor.getColumnIndex("`" + key + "`");
        if (index2 >= 0) {
            return index2;
        }
        String columnName = key;
        // Older platforms may report columns with a table prefix, so match by suffix.
        if (Build.VERSION.SDK_INT <= 25 && columnName.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            Checks.checkNotNullNamed(columnNames, "columnNames");
            String fullName = "." + columnName;
            String fullNameBackTick = "." + columnName + "`";
            int i = 0;
            for (String name : columnNames) {
                int columnIndex = i;
                i++;
                // The length check needs at least one prefix character plus the dot. So key "id"
                // matches "t.id" or "`t.id`" but not ".id", and the first match in column order
                // wins.
                if (name.length() >= columnName.length() + 2 && (StringHelpers.endsWith(name, fullName, false) || name.charAt(0) == '`' && StringHelpers.endsWith(name, fullNameBackTick, false))) {
                    return columnIndex;
                }
            }
            return -1;
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String key) {
        Checks.checkNotNullParameter(cursor, "c");
        int index = findColumnIndex(cursor, key);
        if (index >= 0) {
            return index;
        }
        // This stays "unknown" if reading the column names throws, so the exception still names
        // the missing key.
        String availableColumns = "unknown";
        try {
            String[] columnNames = cursor.getColumnNames();
            Checks.checkNotNullNamed(columnNames, "c.columnNames");
            availableColumns = ArrayJoin.joinToString(columnNames);
        } catch (Exception e) {
            // The column list only serves the error message.
        }
        throw new IllegalArgumentException("column '" + key + "' does not exist. Available columns: " + availableColumns);
    }

    public static final NavOptions buildNavigationOptions(ActionCallback block) {
        NavigationOptionsBuilder builder = new NavigationOptionsBuilder();
        block.invoke(builder);
        AnimationSpec animations = builder.animations;
        // The fourth NavOptions argument is fixed at false, whatever the block set on the builder.
        return new NavOptions(builder.singleTop, builder.restoreState, builder.popUpToId, false, builder.popUpToSaveState,
                animations.enterAnim, animations.exitAnim, animations.popEnterAnim, animations.popExitAnim);
    }

    public static final void setOnBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        Checks.checkNotNullParameter(view, "<this>");
        Checks.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // Stores the owner as a tag under this id, so a lookup of that tag on this view finds it;
        // a later call replaces it.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Fitting clears the 0x700 bits and not fitting sets them, leaving every other
            // visibility flag as it was.
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }

    /** Removes the matching entry from a compact hash table and returns its index, or -1 if none matches. */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The low bits pick the table slot, and the bits above the mask must match the prefix
        // stored in the entry. With mask 7 and hash 0x2B, the slot is 3 and the prefix is 0x28.
        int hash = HashMixing.smearedHash(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next != 0) {
            int upperMask = ~mask;
            int hashPrefix = hash & upperMask;
            int lastEntryIndex = -1;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // When the values array is null, a key match alone is enough; otherwise the value
                // must also be equal.
                if ((entry & upperMask) == hashPrefix && java.util.Objects.equals(key, keys[entryIndex]) && (values == null || java.util.Objects.equals(value, values[entryIndex]))) {
                    int newNext = entry & mask;
                    // Removing a chain head rewrites the table slot. Removing a later entry
                    // rewrites only the predecessor's low link bits and keeps its hash prefix.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, newNext, table);
                    } else {
                        entries[lastEntryIndex] = newNext & mask | entries[lastEntryIndex] & upperMask;
                    }
                    return entryIndex;
                }
                next = entry & mask;
                if (next == 0) {
                    return -1;
                }
                lastEntryIndex = entryIndex;
            }
        }
        return -1;
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            // Reads are unsigned, so a byte stored as 200 comes back as 200, and the char cast
            // returns shorts as 0 to 65535.
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return (char) ((short[]) table)[index];
        }
        return ((int[]) table)[index];
    }

    /** Creates the smallest array type that can hold indices for a table of the given size. */
    public static Object createTable(int size) {
        // highestOneBit rejects sizes that are not powers of two: 12 gives 8, which is not 12, so
        // it throws.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(CallbackUtil.concat("must be power of 2 between 2^1 and 2^30: ", size));
        }
        if (size <= 256) {
            return new byte[size];
        }
        // Sizes 512 through 65536 get a short table; 131072 and above get ints.
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
            return;
        }
        ((int[]) table)[index] = entry;
    }
}
