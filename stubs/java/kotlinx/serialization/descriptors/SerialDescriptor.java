/*
 * Stands for kotlinx.serialization's SerialDescriptor (see KSerializer for why the real library does not
 * fit). The app's descriptors implement either the readable names or the library's shrunk ones
 * (a = getElementIndex, b = getSerialName, c = getKind, d = getElementsCount, e = getElementName,
 * f = isInline, h = isNullable, i = getElementAnnotations, j = getElementDescriptor,
 * k = isElementOptional); each name defaults to its twin, so an implementation overrides one of each pair.
 */
package kotlinx.serialization.descriptors;

import java.util.Collections;
import java.util.List;

public interface SerialDescriptor {
    /** Index of the element with the given name, or -3 (UNKNOWN_NAME) when there is none. */
    int UNKNOWN_NAME = -3;

    default String getSerialName() { return b(); }
    default String b() { return getSerialName(); }

    default Object getKind() { return c(); }
    default Object c() { return getKind(); }

    default int getElementsCount() { return d(); }
    default int d() { return getElementsCount(); }

    default String getElementName(int index) { return e(index); }
    default String e(int index) { return getElementName(index); }

    default int getElementIndex(String name) { return a(name); }
    default int a(String name) { return getElementIndex(name); }

    default boolean isInline() { return false; }
    default boolean f() { return isInline(); }

    default boolean isNullable() { return false; }
    default boolean h() { return isNullable(); }

    default List getAnnotations() { return Collections.emptyList(); }

    default List getElementAnnotations(int index) { return i(index); }
    /**
     * Empty unless overridden, whereas the library declares getElementAnnotations abstract.
     */
    default List i(int index) { return Collections.emptyList(); }

    default SerialDescriptor getElementDescriptor(int index) { return j(index); }
    default SerialDescriptor j(int index) { return getElementDescriptor(index); }

    default boolean isElementOptional(int index) { return k(index); }
    default boolean k(int index) { return isElementOptional(index); }
}
