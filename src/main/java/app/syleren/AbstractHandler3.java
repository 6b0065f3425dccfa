/*
 * Base for handlers that receive a HandlerEvent in handle and share one HandlerDefaults instance;
 * configure only checks that host and settings are non-null.
 */
package app.syleren;

public abstract class AbstractHandler3
{
    public static final HandlerDefaults DEFAULT;
    
    static {
        DEFAULT = new HandlerDefaults();
    }

    public abstract void handle(HandlerEvent event);

    public void configure(final HandlerHost host, final HandlerSettings settings) {
        Checks.checkParamNotNull(host, StringTable.lookup.get(1671));
        Checks.checkParamNotNull(settings, "settings");
    }
}
