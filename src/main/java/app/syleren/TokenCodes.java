/*
 * Classifies single characters for a JSON tokenizer. codeOf maps the quote, the backslash, the
 * four JSON whitespace characters and the six structural characters to their codes. Any other
 * character maps to OTHER, or to INVALID when it is a control character below 0x20. codeOf never
 * returns EOF; readers supply that code themselves.
 */
package app.syleren;

/**
 * The token class of each character of JSON text, as the JSON readers (JsonReaderBase,
 * LenientJsonReader) hand them out: 10 is the end of the input.
 */
public final class TokenCodes {
    public static final byte OTHER = 0;
    public static final byte STRING = 1;
    public static final byte STRING_ESCAPE = 2;
    public static final byte WHITESPACE = 3;
    public static final byte COMMA = 4;
    public static final byte COLON = 5;
    public static final byte BEGIN_OBJECT = 6;
    public static final byte END_OBJECT = 7;
    public static final byte BEGIN_LIST = 8;
    public static final byte END_LIST = 9;
    public static final byte EOF = 10;
    public static final byte INVALID = 127;

    private TokenCodes() {
    }

    public static byte codeOf(char c) {
        switch (c) {
            case '"':
                return STRING;
            case '\\':
                return STRING_ESCAPE;
            case ' ':
            case '\t':
            case '\n':
            case '\r':
                return WHITESPACE;
            case ',':
                return COMMA;
            case ':':
                return COLON;
            case '{':
                return BEGIN_OBJECT;
            case '}':
                return END_OBJECT;
            case '[':
                return BEGIN_LIST;
            case ']':
                return END_LIST;
            default:
                // Other control characters may not stand outside a string.
                return c < 0x20 ? INVALID : OTHER;
        }
    }
}
