/*
 * Describes an argument type for arrays of a Serializable class, stored in and read from a Bundle.
 * The constructor checks the element class and loads a class whose name it builds from a looked-up
 * prefix. That loaded class drives the reported type name, the cast check in putValue and
 * equality.
 */
package app.syleren;

import android.os.Bundle;

import java.io.Serializable;

import guard.StringLookup;

public final class SerializableArrayType extends ArgumentType {
    public final Class type;

    public SerializableArrayType(Class cls) {
        super(true);
        String prefix = StringLookup.get(418);
        Class serializableType = cls;
        // Non-Serializable element classes are rejected before any class lookup.
        if (!Serializable.class.isAssignableFrom(serializableType)) {
            String valueOf = String.valueOf(serializableType);
            StringBuilder sb = new StringBuilder(valueOf.length() + 29);
            sb.append(valueOf);
            sb.append(" does not implement Serializable.");
            throw new IllegalArgumentException(sb.toString().toString());
        }
        try {
            String name = serializableType.getName();
            StringBuilder sb2 = new StringBuilder(prefix.length() + name.length() + 1);
            sb2.append(prefix);
            sb2.append(name);
            sb2.append(';');
            // For element class com.example.Item, the loaded name is the prefix, then
            // com.example.Item, then ';'. A missing class surfaces as a RuntimeException.
            this.type = Class.forName(sb2.toString());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.syleren.ArgumentType
    public final Object fromBundle(String key, Bundle bundle) {
        Checks.checkParameter(bundle, "bundle");
        Checks.checkParameter(key, "key");
        // Casts whatever is stored under the key; a value of another type throws
        // ClassCastException.
        return (Serializable[]) bundle.get(key);
    }

    @Override // app.syleren.ArgumentType
    public final String getTypeName() {
        return this.type.getName();
    }

    @Override // app.syleren.ArgumentType
    public final Object parseValue(String str) {
        Checks.checkParameter(str, "value");
        // Default values are never supported: the parameter is checked and then this always
        // throws.
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override // app.syleren.ArgumentType
    public final void putValue(Bundle bundle, String str, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        Checks.checkParameter(str, "key");
        // The cast result is discarded; the call only throws when the array is not of the loaded
        // type.
        this.type.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Equal only to instances of exactly this class that hold the same loaded type.
            if (o != null && Checks.areEqual(SerializableArrayType.class, o.getClass())) {
                return Checks.areEqual(this.type, ((SerializableArrayType) o).type);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
