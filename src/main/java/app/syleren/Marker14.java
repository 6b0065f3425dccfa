package app.syleren;

/** Marker interface. */
public interface Marker14 {}
