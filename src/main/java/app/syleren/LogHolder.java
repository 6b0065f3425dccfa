/*
 * Holds one shared java.util.logging Logger, created once when the class loads.
 */
package app.syleren;

import java.util.logging.Logger;

public abstract class LogHolder {
    public static final Logger LOG = Logger.getLogger(stringtable.Decoder.get(203));
}
