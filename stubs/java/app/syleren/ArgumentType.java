/*
 * Stand-in: navigation's NavType role of SerializableArrayType (NavType.SerializableArrayType) that
 * nothing in the app builds or calls; here so that class compiles. It holds whether null is allowed
 * and names the members that class gives (fromBundle, getTypeName, parseValue, putValue). It can't
 * extend the real NavType: NavType's own member type SerializableArrayType would then hide the class
 * of that name inside it.
 */
package app.syleren;

import android.os.Bundle;

public abstract class ArgumentType {
    public final boolean isNullableAllowed;

    public ArgumentType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract Object fromBundle(String key, Bundle bundle);

    public abstract String getTypeName();

    public abstract Object parseValue(String value);

    public abstract void putValue(Bundle bundle, String key, Object value);
}
