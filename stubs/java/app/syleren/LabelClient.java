package app.syleren;

import android.content.Context;

/*
 * Stand-in: ML Kit internal role (the logger ValueFactory kind 0 makes for a library's options) of
 * ValueFactory, which nothing in the app builds or calls; here so that class compiles.
 */
public final class LabelClient {
    // ValueFactory reads it where the library synchronized on the logger's class.
    public static final Object LOCK = new Object();

    public final Context context;
    public final EventSender eventSender;
    public final String name;

    public LabelClient(Context context, EventSender eventSender, String name) {
        this.context = context;
        this.eventSender = eventSender;
        this.name = name;
    }
}
