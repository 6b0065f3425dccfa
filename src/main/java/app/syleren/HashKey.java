/*
 * Holds a list, separator, weight, name and tag, with a hash built only from the separator, tag
 * and name.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class HashKey {

    public final List items;

    public final char separator;

    public final double weight;
    public final String name;

    public final String tag;

    public HashKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.separator = c;
        this.weight = d;
        this.name = str;
        this.tag = str2;
    }

    public static int combineHash(char c, String str, String str2) {
        return str2.hashCode() + MessageFormat.combineHash(str, c * 31, 31);
    }

    /**
     * Items and weight are not part of the hash, so keys differing only there hash alike;
     * combineHash adds the name's hash to a value mixed from the tag and the separator times 31.
     */
    public final int hashCode() {
        return combineHash(this.separator, this.tag, this.name);
    }
}
