/*
 * Wraps a SerialDescriptor to describe the nullable form of the same type. Its serial name adds a
 * "?" suffix, h() always returns true, keys() returns a name set computed once, and the other
 * descriptor methods forward to the delegate. Equality and hash depend only on the delegate.
 */
package app.syleren;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.syleren.StringTable;

public final class NullableSerialDescriptor implements SerialDescriptor, KeySetProvider {
    public final SerialDescriptor delegate;
    public final Set elementNames;
    public final String serialName;

    public NullableSerialDescriptor(SerialDescriptor serialdescriptor) {
        Checks.checkParamNotNull(serialdescriptor, StringTable.get(2215));
        this.delegate = serialdescriptor;
        // serialName is the delegate's b() result with "?" appended, so "Foo" becomes "Foo?".
        this.serialName = serialdescriptor.b() + "?";
        // Computed once by SerialNames.of; keys() returns this same set on every call.
        this.elementNames = SerialNames.of(serialdescriptor);
    }

    @Override
    public int a(String name) {
        Checks.checkParamNotNull(name, "name");
        return delegate.a(name);
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public Object c() {
        return delegate.c();
    }

    @Override
    public int d() {
        return delegate.d();
    }

    @Override
    public String e(int index) {
        return delegate.e(index);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to itself and to any other NullableSerialDescriptor whose delegate is equal, and
        // to nothing else.
        if (this != obj) {
            return obj instanceof NullableSerialDescriptor &&
                    Checks.areEqual(delegate, ((NullableSerialDescriptor) obj).delegate);
        }

        return true;
    }

    @Override
    public boolean f() {
        return delegate.f();
    }

    @Override
    public Set keys() {
        return elementNames;
    }

    @Override
    public List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public int hashCode() {
        // Derived only from the delegate, which keeps it consistent with equals; a delegate hash
        // of 2 gives 62.
        return delegate.hashCode() * 31;
    }

    @Override
    public List i(int index) {
        return delegate.i(index);
    }

    @Override
    public SerialDescriptor j(int index) {
        return delegate.j(index);
    }

    @Override
    public boolean k(int index) {
        return delegate.k(index);
    }

    @Override
    public String toString() {
        // Built from the delegate's toString rather than from serialName.
        return delegate + "?";
    }
}
