/*
 * Wraps a map of JSON elements behind the Map interface. Size, lookups, key sets, values and
 * entries go straight to the wrapped map, while every mutator throws
 * UnsupportedOperationException. Equality and hashing are the wrapped map's, so a node equals any
 * Map with the same entries.
 */
package app.syleren;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object: its entries by key in input order, each value a JsonElement. It is a read-only
 * Map of them; it prints as {"key":value,...}.
 */
public final class ObjectNode extends JsonElement implements Map {
    public final Map content;

    public ObjectNode(Map content) {
        Checks.checkNotNullParameter(content, "content");
        // Stored as given, without a copy, so later changes to the caller's map show through the
        // node.
        this.content = content;
    }

    @Override
    public final int size() {
        return this.content.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.content.isEmpty();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.content.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.content.containsValue(value);
    }

    @Override
    public final Object get(Object key) {
        return this.content.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        // All four mutators throw the same exception, so any attempt to change a node through the
        // Map interface fails at run time.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Set keySet() {
        return this.content.keySet();
    }

    @Override
    public final Collection values() {
        return this.content.values();
    }

    @Override
    public final Set entrySet() {
        return this.content.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        return this.content.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Walks the entries in the wrapped map's iteration order and writes a comma only when
        // another entry follows. For example, the output is {"a":1,"b":true}, and an empty map
        // prints {}.
        Iterator iterator = this.content.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys are cast to String, so a map with any other key type throws ClassCastException
            // here.
            JsonStringEscaper.appendQuoted(sb, (String) entry.getKey());
            sb.append(':').append(entry.getValue());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }
}
