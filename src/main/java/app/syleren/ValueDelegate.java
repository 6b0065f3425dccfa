/*
 * Interface that joins KProperty1 with ActionCallback and restates get, getDelegate and getGetter.
 */
package app.syleren;

import kotlin.reflect.KProperty1;

public interface ValueDelegate extends KProperty1, ActionCallback {

    Object get(Object obj);

    Object getDelegate(Object obj);

    KProperty1.Getter getGetter();

}
