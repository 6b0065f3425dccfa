package app.syleren;

public final class LenientJsonReader extends JsonReaderBase {

    @Override
    public final boolean hasUnquotedValue() {
        // Returns false at end of input or when the next character closes a structure or separates
        // entries. Anything else may start an unquoted value.
        int skipWhitespace = skipWhitespace();
        String str = this.input;
        if (skipWhitespace < str.length() && skipWhitespace != -1) {
            char charAt = str.charAt(skipWhitespace);
            if (charAt == '}' || charAt == ']' || charAt == ':' || charAt == ',') {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final byte nextToken() {
        int skipWhitespace = skipWhitespace();
        String str = this.input;
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            return (byte) 10;
        }
        // Consumes exactly one character. Multi-character tokens are left for other readers to
        // finish.
        this.position = skipWhitespace + 1;
        return TokenCodes.codeOf(str.charAt(skipWhitespace));
    }

    @Override
    public final void expect(char c) {
        int skipWhitespace = skipWhitespace();
        String str = this.input;
        if (skipWhitespace >= str.length() || skipWhitespace == -1) {
            // At end of input the position is set to -1 before reporting, so later calls see
            // exhausted input.
            this.position = -1;
            unexpected(c);
            throw null;
        }
        char c2 = str.charAt(skipWhitespace);
        // The position moves past the character even when it does not match.
        this.position = skipWhitespace + 1;
        if (c2 != c) {
            unexpected(c);
            throw null;
        }
    }

    @Override
    public final byte peekToken() {
        int skipWhitespace = skipWhitespace();
        String str = this.input;
        if (skipWhitespace < str.length() && skipWhitespace != -1) {
            // Stores the skipped position without consuming the token, so a following nextToken
            // starts at the same character.
            this.position = skipWhitespace;
            return TokenCodes.codeOf(str.charAt(skipWhitespace));
        }
        return (byte) 10;
    }

    @Override
    public final int skipWhitespace() {
        char charAt;
        char charAt2;
        int i = this.position;
        // -1 is passed straight through, so once exhausted the reader stays exhausted.
        if (i == -1) {
            return i;
        }
        while (true) {
            String str = this.input;
            if (i >= str.length()) {
                break;
            }
            charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                // A lone slash, or a slash as the last character, is not a comment and ends the
                // skip.
                if (charAt != '/' || i + 1 >= str.length()) {
                    break;
                }
                charAt2 = str.charAt(i + 1);
                if (charAt2 == '/') {
                    // For a line comment the scan resumes at the newline, which the next loop pass
                    // skips as whitespace. With no newline it jumps to the end of input. For
                    // example, "  // x\n{" from position 0 stops at the '{' at index 7.
                    i = StringUtils.indexOf(str, '\n', 2 + i, false, 4);
                    if (i == -1) {
                        i = str.length();
                    }
                } else if (charAt2 != '*') {
                    break;
                } else {
                    i = StringUtils.indexOf(str, app.syleren.StringTable.get(455), i + 2, false, 4);
                    // An unterminated block comment moves the position to the end of input and
                    // then fails.
                    if (i == -1) {
                        this.position = str.length();
                        JsonReaderBase.fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                    // step past the closing "*/"
                    i += 2;
                }
            } else {
                i++;
            }
        }
        this.position = i;
        return i;
    }

    public LenientJsonReader(String str) {
        super(str);
    }
}
