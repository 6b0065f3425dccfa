/*
 * Carries the three values an open helper is built from; the constructor sets each final field
 * once and nothing else changes them.
 */
package app.syleren;

import android.content.Context;

/**
 * What an open helper needs: the context, the file name (null for an in-memory database) and the
 * callback that creates, migrates and checks the schema.
 */
public class ClientConfig {
    public final Context context;
    public final String name;
    public final OpenHelperConfig callback;

    public ClientConfig(Context context, String name, OpenHelperConfig callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
