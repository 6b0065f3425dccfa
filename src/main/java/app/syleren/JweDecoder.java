package app.syleren;

/**
 * Marker interface with no members; implementers are only tagged.
 */
public interface JweDecoder {}
