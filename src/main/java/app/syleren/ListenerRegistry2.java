/*
 * Abstract ResourceProvider base that adds a LinkedHashSet of listeners, so duplicates are ignored
 * and iteration follows insertion order.
 */
package app.syleren;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry2 extends ResourceProvider {
    public final LinkedHashSet listeners = new LinkedHashSet();
}
