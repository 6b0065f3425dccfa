package app.syleren;

import guard.StringLookup;

public abstract class SyleRenKeys
{
    /**
     * Three lookup keys. The middle key is read from StringLookup when the class loads.
     */
    public static final IL LOOKUP_KEYS = IL.j("nm", StringLookup.get(1542), "hd");
}
