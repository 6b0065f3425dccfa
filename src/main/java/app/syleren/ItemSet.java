/*
 * Wrapper around a HashSet of items. create builds an empty one, and clone copies the elements
 * into a new set, so later adds or removes on either set leave the other unchanged; the element
 * objects themselves are shared.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ItemSet {

    public HashSet set;

    public static ItemSet create() {
        Item[] items = new Item[0];
        ItemSet itemSet = new ItemSet();
        itemSet.set = new HashSet<>();
        List asList = Arrays.asList(items);
        itemSet.set.addAll(asList);
        return itemSet;
    }

    @Override
    public final Object clone() {
        ItemSet copy = create();
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(this.set));
        copy.set.addAll(unmodifiableList);
        return copy;
    }
}
