/*
 * Scans JSON text one character at a time for a token-level reader. Each method first calls
 * skipWhitespace, which stores the new position, and then looks at or consumes one character. Once
 * position is -1, skipWhitespace returns it unchanged, and callers treat -1 or an index past the
 * end as end of input. Failures go through unexpected and fail, which always throw a
 * DecodingException that carries the whole input.
 */
package app.syleren;

/**
 * Reads the tokens of JSON text one by one, strictly: only blanks, tabs and line breaks are
 * skipped between tokens. position is the index of the next character, -1 once the input has
 * run out. LenientJsonReader relaxes it (comments).
 */
public class JsonReaderBase {
    public final String input;
    public int position;

    public JsonReaderBase(String input) {
        Checks.checkNotNullParameter(input, "source");
        this.input = input;
    }

    /** Whether a value (not a closing bracket, colon or comma) comes next. */
    public boolean hasUnquotedValue() {
        // Moves past whitespace but leaves the value's first character unread; an opening quote
        // counts as a value.
        int current = skipWhitespace();
        if (current == -1 || current >= input.length()) {
            return false;
        }
        char c = input.charAt(current);
        return c != '}' && c != ']' && c != ':' && c != ',';
    }

    /** The token class of the next character, which is consumed; EOF at the end. */
    public byte nextToken() {
        int current = skipWhitespace();
        if (current == -1 || current >= input.length()) {
            return TokenCodes.EOF;
        }
        // Only the one character is consumed, and its token class is decided from that character
        // alone.
        this.position = current + 1;
        return TokenCodes.codeOf(input.charAt(current));
    }

    /** Consumes the next character, which must be c. */
    public void expect(char c) {
        int current = skipWhitespace();
        if (current == -1 || current >= input.length()) {
            // At the end, position becomes -1, so unexpected reports offset input.length and EOF:
            // "[1" expecting ']' gives offset 2. unexpected always throws, so the throw after it
            // is never reached.
            this.position = -1;
            unexpected(c);
            throw null;
        }
        char next = input.charAt(current);
        // position moves past next even when it is wrong, so unexpected finds it at position - 1:
        // for "ab" at 1 expecting ':', it reports 'b' at offset 1.
        this.position = current + 1;
        if (next != c) {
            unexpected(c);
            throw null;
        }
    }

    /** The token class of the next character, which stays unread; EOF at the end. */
    public byte peekToken() {
        int current = skipWhitespace();
        if (current == -1 || current >= input.length()) {
            return TokenCodes.EOF;
        }
        // Unlike nextToken, position stops on the character, so a nextToken that follows returns
        // the same class.
        this.position = current;
        return TokenCodes.codeOf(input.charAt(current));
    }

    /** Moves past blanks, tabs and line breaks; the new position. */
    public int skipWhitespace() {
        int current = this.position;
        if (current == -1) {
            return current;
        }
        while (current < input.length()) {
            char c = input.charAt(current);
            // Only space, line feed, carriage return and tab are skipped; form feed and other
            // Unicode spaces are not.
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                break;
            }
            current++;
        }
        this.position = current;
        return current;
    }

    /** Fails because c was expected where the input has something else or nothing. */
    public final void unexpected(char c) {
        // at is the offending character's index, or input.length once position is -1.
        int at = this.position == -1 ? input.length() : this.position - 1;
        String found = at >= 0 && at < input.length() ? "'" + input.charAt(at) + "'" : "EOF";
        fail(this, "Expected '" + c + "', but had " + found + " instead", at, null, 4);
    }

    /**
     * Throws a DecodingException for message at index at of the input, with hint added. Bit 2 of
     * defaults takes the reader's position for at, bit 4 no hint (the callers' default arguments).
     */
    public static void fail(JsonReaderBase reader, String message, int at, String hint, int defaults) {
        // Bit 2 replaces at with the reader's position. unexpected passes 4, so its at stands and
        // the hint is dropped.
        if ((defaults & 2) != 0) {
            at = reader.position;
        }
        if ((defaults & 4) != 0 || hint == null) {
            hint = "";
        }
        // The whole input is repeated in every message, however long it is.
        String text = "Unexpected JSON token at offset " + at + ": " + message + "\nJSON input: " + reader.input;
        throw new DecodingException(hint.isEmpty() ? text : text + "\n" + hint);
    }
}
