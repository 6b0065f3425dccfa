/*
 * Overrides class resolution of the standard object stream so that every class descriptor is
 * mapped by its simple name (the part after the last dot) onto one of four local legacy model
 * classes.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.persistence.legacy.model.LegacyBaseConnection;
import com.jaldavik.mobile.android.syleren.persistence.legacy.model.LegacyCryptoData;
import com.jaldavik.mobile.android.syleren.persistence.legacy.model.LegacySyleRenConnection;
import com.jaldavik.mobile.android.syleren.persistence.legacy.model.LegacyVisData;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads the objects the legacy app serialized into its database. Their classes no longer exist
 * under their old names, so each is read into the legacy model class of the same simple name
 * (BaseConnection into LegacyBaseConnection and so on); any other class is refused.
 */
public final class LegacyObjectInputStream extends ObjectInputStream {

    public LegacyObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected final Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        // A name with no dot gives lastIndexOf -1, so the whole name is used; for example,
        // a.b.VisData becomes VisData.
        String simpleName = name.substring(name.lastIndexOf('.') + 1);
        switch (simpleName) {
            // The old name and the Legacy-prefixed name both map to the same class, so streams
            // written under either resolve. The stream's usual serial version check still applies
            // to the class returned.
            case "BaseConnection":
            case "LegacyBaseConnection":
                return LegacyBaseConnection.class;
            case "SyleRenConnection":
            case "LegacySyleRenConnection":
                return LegacySyleRenConnection.class;
            case "CryptoData":
            case "LegacyCryptoData":
                return LegacyCryptoData.class;
            case "VisData":
            case "LegacyVisData":
                return LegacyVisData.class;
            default:
                // Nothing but the legacy model is expected in these rows; refusing other classes
                // keeps a damaged or foreign row from instantiating arbitrary types.
                throw new ClassNotFoundException(name);
        }
    }
}
