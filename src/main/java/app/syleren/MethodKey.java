/*
 * Key that pairs an index with a reflected Method. Equality uses the index and the method name
 * only, so overloads that share a name and an index count as the same key.
 */
package app.syleren;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        // Access checks are switched off once at construction, so later reflective calls through
        // this key can reach non-public methods.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    @Override
    public final int hashCode() {
        // Mixing the name hash with index times 31 keeps the hash consistent with equals, which
        // also ignores parameter types.
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
