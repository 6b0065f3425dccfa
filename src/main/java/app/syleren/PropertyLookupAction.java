/*
 * PrivilegedAction that resolves one name in a way chosen by kind: by loading a class, or by
 * reading a security or system property.
 */
package app.syleren;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyLookupAction implements PrivilegedAction {

    public final int kind;

    public final String name;

    @Override
    public final Object run() {
        // Kind 0 loads through the system class loader and kind 1 through Class.forName, and both
        // give null on any exception. Kind 2 reads a security property, and every other kind reads
        // a system property.
        switch (this.kind) {
            case 0:
                try {
                    return ClassLoader.getSystemClassLoader().loadClass(name);
                } catch (Exception ignored) {
                    return null;
                }
            case 1:
                try {
                    return Class.forName(name);
                } catch (Exception ignored) {
                    return null;
                }
            case 2:
                return Security.getProperty(name);
            default:
                return System.getProperty(name);
        }
    }

    public PropertyLookupAction(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }
}
