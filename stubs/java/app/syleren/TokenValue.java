package app.syleren;

/**
 * Stand-in: the library token type that TokenPair holds two of; nothing in the app builds or reads it;
 * here so that class compiles.
 */
public class TokenValue {
}
