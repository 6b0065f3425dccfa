package app.syleren;

/**
 * Empty interface with no members.
 */
public interface Marker {}
