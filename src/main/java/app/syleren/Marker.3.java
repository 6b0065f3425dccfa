package app.syleren;

/**
 * Empty interface. Implementing it adds only the type, no behaviour.
 */
public interface Marker {}
