/*
 * Abstract subclass of FbAdapterBase that adds no members.
 */
package app.syleren;

public abstract class BaseFbAdapter extends FbAdapterBase {}
