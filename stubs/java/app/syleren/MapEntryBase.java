/*
 * Stand-in: Guava internal role (AbstractMapEntry: equals, hashCode and toString of Map.Entry) of
 * MapEntryView that nothing in the app builds or calls; here so that MapEntryView compiles.
 */
package app.syleren;

import java.util.Map;
import java.util.Objects;

public abstract class MapEntryBase implements Map.Entry {
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
