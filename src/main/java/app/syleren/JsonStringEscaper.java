package app.syleren;

/**
 * Writes text as a JSON string literal, the way the JSON elements print their object keys
 * (LazyInitializer's entry form "key":value): in quotes, with quotes, backslashes and control
 * characters escaped, as JsonWriter prints its strings.
 */
public final class JsonStringEscaper {

    private JsonStringEscaper() {
    }

    public static void appendQuoted(StringBuilder out, String text) {
        Checks.checkNotNullParameter(out, "<this>");
        Checks.checkNotNullParameter(text, "value");
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
