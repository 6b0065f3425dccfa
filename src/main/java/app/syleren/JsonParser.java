/*
 * Turns JSON text into model objects in two passes. parse walks the text once with one moving
 * index and builds nested LinkedHashMaps, ArrayLists, Literal nodes and NULL. No serializer runs
 * until the whole text has parsed and only whitespace follows it. TreeDecoder then serves that
 * finished tree through kotlinx's Decoder and CompositeDecoder calls. beginStructure makes a new
 * decoder over the same node with its own cursor, decodeElementIndex moves that cursor and sets
 * current, and each element method reads current through a fresh child decoder that carries the
 * same settings and module.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads JSON text into a model. The text is parsed first into a tree (objects as maps in input order,
 * arrays as lists, plain values as Literal, null as NULL); a TreeDecoder then hands the tree to the
 * serializers: for a class it gives the index of each key in the descriptor, in the input's order, and -1
 * at the end. A key the descriptor doesn't know fails unless ignoreUnknownKeys; a field the input lacks
 * is left to the generated constructor, which fails for required ones. isLenient also takes unquoted
 * strings and keys. Any fault in the text or the values throws DecodingException. A polymorphic value
 * (AbstractPolymorphicSerializer) is read as kotlinx's JSON writes it: an object with the class
 * discriminator key beside the subclass's own keys.
 */
public final class JsonParser {
    /** JSON's null in the tree. */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            // Prints as JSON spells it, so error messages that show a node, such as "Expected int,
            // but had null", read naturally.
            return "null";
        }
    };

    private final String text;
    private final boolean isLenient;
    /**
     * Index of the next unread character; every read method moves it past what it consumed, and
     * fail reports it as the offset.
     */
    private int pos;

    /**
     * Only parse creates parsers, so each text gets one parser and a single pass.
     */
    private JsonParser(String text, boolean isLenient) {
        this.text = text;
        this.isLenient = isLenient;
    }

    /** The model that serializer reads from text, with no polymorphic subclasses known and kotlinx's default class discriminator. */
    public static Object decode(KSerializer serializer, String text, boolean ignoreUnknownKeys, boolean isLenient) {
        Checks.checkNotNullParameter(serializer, "deserializer");
        Checks.checkNotNullParameter(text, "string");
        // The text is parsed whole first, so a syntax fault anywhere fails before any model is
        // built.
        Object tree = parse(text, isLenient);
        // explicitNulls is true here, so the decoder never fills an absent field with null.
        return new TreeDecoder(tree, ignoreUnknownKeys, isLenient, true, SerializersModuleHolder.EMPTY, "type").decodeSerializableValue(serializer);
    }

    /**
     * The model that serializer reads from text with a codec's settings. A polymorphic value is an object
     * whose class discriminator key names the subclass, looked up in the module's polymorphic tables.
     * Without explicitNulls, a nullable element that must be there but is absent reads as null.
     */
    public static Object decode(KSerializer serializer, String text, JsonSettings settings, SerializersModuleHolder module) {
        Checks.checkNotNullParameter(serializer, "deserializer");
        Checks.checkNotNullParameter(text, "string");
        // Only isLenient affects parsing; the other settings go to the decoder.
        Object tree = parse(text, settings.isLenient);
        return new TreeDecoder(tree, settings.ignoreUnknownKeys, settings.isLenient, settings.explicitNulls, module,
            settings.classDiscriminator).decodeSerializableValue(serializer);
    }

    /** The tree of text; text must hold one JSON value and nothing after it but whitespace. */
    public static Object parse(String text, boolean isLenient) {
        JsonParser parser = new JsonParser(text, isLenient);
        Object value = parser.readValue();
        parser.skipWhitespace();
        // A second value or stray character after the first fails: for "1 2" readValue stops after
        // 1, the blank is skipped, and pos lands on 2.
        if (parser.pos < text.length()) {
            throw parser.fail("Expected EOF after parsing, but had " + text.charAt(parser.pos) + " instead");
        }
        return value;
    }

    /** A plain value: its text, and whether it was quoted. */
    public static final class Literal {
        public final String content;
        /**
         * Separates "12" from 12 and "true" from true; decodeString checks it, while the number
         * and boolean decoders ignore it.
         */
        public final boolean isString;

        public Literal(String content, boolean isString) {
            this.content = content;
            this.isString = isString;
        }

        @Override
        public String toString() {
            return isString ? "\"" + content + "\"" : content;
        }
    }

    /**
     * Returns the exception instead of throwing it, so each caller's own throw statement ends its
     * branch.
     */
    private DecodingException fail(String message) {
        return new DecodingException("Unexpected JSON token at offset " + pos + ": " + message);
    }

    private void skipWhitespace() {
        // Character.isWhitespace accepts more than JSON's four blank characters, form feed among
        // them.
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private Object readValue() {
        skipWhitespace();
        // Reached when a value is needed but the text has run out, as in "" or "[1,", where the
        // comma sends readArray back for another value.
        if (pos >= text.length()) {
            throw fail("Expected a value, but the input ended");
        }
        char c = text.charAt(pos);
        if (c == '{') {
            return readObject();
        }
        if (c == '[') {
            return readArray();
        }
        if (c == '"') {
            return new Literal(readString(), true);
        }
        // Anything else is a bare token, compared case-sensitively, so True is not a boolean here.
        String token = readToken();
        if (token.equals("null")) {
            return NULL;
        }
        // Under isLenient every token becomes an unquoted Literal, such as abc, and the decoders
        // later decide whether it fits. Without isLenient only true, false and strict numbers
        // pass, so 01 or .5 fail here.
        if (token.equals("true") || token.equals("false") || isNumber(token) || isLenient) {
            return new Literal(token, false);
        }
        throw fail("Unexpected literal '" + token + "'");
    }

    private Map<String, Object> readObject() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Consumes the '{' that readValue saw.
        pos++;
        skipWhitespace();
        // The empty object is handled before the loop so that the loop can require a key first.
        if (pos < text.length() && text.charAt(pos) == '}') {
            pos++;
            return map;
        }
        while (true) {
            skipWhitespace();
            String key;
            if (pos < text.length() && text.charAt(pos) == '"') {
                key = readString();
            } else if (isLenient) {
                key = readToken();
            } else {
                throw fail("Expected a quoted key");
            }
            skipWhitespace();
            expect(':');
            // put on a repeated key keeps the later value at the first key's place:
            // {"a":1,"b":2,"a":3} reads as a=3, then b=2.
            map.put(key, readValue());
            skipWhitespace();
            // A comma goes back for another key, so a trailing comma as in {"a":1,} fails there.
            // In strict mode it fails as a missing quoted key, and in lenient mode as an empty
            // token at '}'.
            if (pos < text.length() && text.charAt(pos) == ',') {
                pos++;
                continue;
            }
            // Anything but a comma must be the closing brace.
            expect('}');
            return map;
        }
    }

    private List<Object> readArray() {
        List<Object> list = new ArrayList<>();
        // Consumes the '[' that readValue saw.
        pos++;
        skipWhitespace();
        if (pos < text.length() && text.charAt(pos) == ']') {
            pos++;
            return list;
        }
        while (true) {
            // [1,] fails here: the comma loops back to readValue, which finds ']' and reads an
            // empty token.
            list.add(readValue());
            skipWhitespace();
            if (pos < text.length() && text.charAt(pos) == ',') {
                pos++;
                continue;
            }
            expect(']');
            return list;
        }
    }

    /**
     * Consumes c or fails, naming the character that was found or saying that the input ended.
     */
    private void expect(char c) {
        if (pos >= text.length() || text.charAt(pos) != c) {
            throw fail("Expected '" + c + "'" + (pos < text.length() ? ", but had '" + text.charAt(pos) + "'" : ", but the input ended"));
        }
        pos++;
    }

    private String readString() {
        StringBuilder sb = new StringBuilder();
        // Skips the opening quote.
        pos++;
        while (true) {
            if (pos >= text.length()) {
                throw fail("Unterminated string");
            }
            // pos moves past c before the checks, so on return it sits just after the closing
            // quote.
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= text.length()) {
                throw fail("Unterminated escape");
            }
            char e = text.charAt(pos++);
            switch (e) {
                case '"': sb.append('"'); break;
                case '\\': sb.append('\\'); break;
                case '/': sb.append('/'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u':
                    // Checks that four characters remain before calling substring, so substring
                    // cannot go out of range.
                    if (pos + 4 > text.length()) {
                        throw fail("Unterminated unicode escape");
                    }
                    try {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw fail("Invalid unicode escape");
                    }
                    // pos passes the digits only after they parse, so a failure's offset points at
                    // the digits.
                    pos += 4;
                    break;
                default:
                    throw fail("Invalid escaped char '" + e + "'");
            }
        }
    }

    /** An unquoted token: up to the next structural character or whitespace. */
    private String readToken() {
        int start = pos;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == ',' || c == ':' || c == '{' || c == '}' || c == '[' || c == ']' || c == '"'
                || Character.isWhitespace(c)) {
                break;
            }
            pos++;
        }
        // An empty token means the next character is structural or the input has ended, such as a
        // value position that holds ':' or ','.
        if (start == pos) {
            throw fail(pos < text.length() ? "Unexpected character '" + text.charAt(pos) + "'" : "Unexpected end of input");
        }
        return text.substring(start, pos);
    }

    private static boolean isNumber(String token) {
        // Strict JSON number form: an optional minus, no leading zeros, and a fraction and
        // exponent that each need digits. -0.5e+3 matches; 01, 1., .5 and +1 do not.
        return token.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    }

    /**
     * Hands one node of the tree to a serializer. For a structure, it walks the node's keys (or entries)
     * and each element method reads the node at the current key.
     */
    public static final class TreeDecoder implements Decoder, CompositeDecoder, JsonDecoder {
        /**
         * The subtree this decoder reads: a Map, a List, a Literal or NULL.
         */
        private final Object node;
        private final boolean ignoreUnknownKeys;
        private final boolean isLenient;
        private final boolean explicitNulls;
        private final SerializersModuleHolder module;
        private final String classDiscriminator;
        /** The class discriminator key of the polymorphic object being read: not one of its class's elements. */
        private String discriminatorToSkip;
        /**
         * null for a decoder over a single value. It is LIST, MAP or CLASS for a decoder made by
         * beginStructure, and it chooses how decodeElementIndex walks.
         */
        private StructureKind mode;
        /**
         * The object's entries, read once in input order; set in MAP and CLASS mode.
         */
        private Iterator<Map.Entry<String, Object>> entries;
        private List<Object> items;
        /**
         * The last index handed out in LIST and MAP mode; it starts at -1 so the first call gives
         * 0.
         */
        private int position = -1;
        /**
         * The node of the element that decodeElementIndex returned last; element() wraps it.
         */
        private Object current;
        /**
         * In MAP mode, true between handing out an entry's key and handing out its value.
         */
        private boolean keyNext;
        private String currentKey;

        public TreeDecoder(Object node, boolean ignoreUnknownKeys, boolean isLenient) {
            this(node, ignoreUnknownKeys, isLenient, true, SerializersModuleHolder.EMPTY, "type");
        }

        public TreeDecoder(Object node, boolean ignoreUnknownKeys, boolean isLenient, boolean explicitNulls,
                SerializersModuleHolder module, String classDiscriminator) {
            this.node = node;
            this.ignoreUnknownKeys = ignoreUnknownKeys;
            this.isLenient = isLenient;
            this.explicitNulls = explicitNulls;
            this.module = module;
            this.classDiscriminator = classDiscriminator;
        }

        /**
         * A fresh decoder over value with the same settings, no cursor and no discriminator to
         * skip. Nested objects inside a polymorphic value therefore keep their own key of the
         * discriminator's name.
         */
        private TreeDecoder child(Object value) {
            return new TreeDecoder(value, ignoreUnknownKeys, isLenient, explicitNulls, module, classDiscriminator);
        }

        /**
         * A polymorphic value (kotlinx's JSON form): the object of its subclass, whose class discriminator
         * key gives the serial name that the module's tables map to the subclass's serializer.
         */
        @Override
        public Object decodeSerializableValue(ElementDeserializer deserializer) {
            // Only AbstractPolymorphicSerializer gets special handling; any other serializer
            // drives this decoder directly.
            if (!(deserializer instanceof AbstractPolymorphicSerializer)) {
                return deserializer.deserialize(this);
            }
            AbstractPolymorphicSerializer polymorphic = (AbstractPolymorphicSerializer) deserializer;
            if (!(node instanceof Map)) {
                throw new DecodingException("Expected JSON object for " + polymorphic.getDescriptor().getSerialName() + ", but had " + node);
            }
            // get gives Java null when the key is absent and NULL when it holds JSON null; both
            // leave typeName null for findPolymorphicSerializer.
            Object type = ((Map<String, Object>) node).get(classDiscriminator);
            // An object or array as the discriminator fails. A quoted or bare literal is taken by
            // its text, so {"type":5} looks up the name 5.
            if (type != null && type != NULL && !(type instanceof Literal)) {
                throw new DecodingException("Class discriminator '" + classDiscriminator + "' should be a string, but had " + type);
            }
            String typeName = type instanceof Literal ? ((Literal) type).content : null;
            KSerializer actual = polymorphic.findPolymorphicSerializer(module, typeName);
            TreeDecoder decoder = child(node);
            // The subclass reads the same map. Its decoder skips the discriminator key so that the
            // subclass's descriptor, which lacks that key, does not report it as unknown.
            decoder.discriminatorToSkip = classDiscriminator;
            return actual.deserialize(decoder);
        }

        @Override
        public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
            Object kind = descriptor.getKind();
            TreeDecoder structure = child(node);
            // Passes the skip on, so the structure that the subclass opens on the polymorphic
            // child still drops the discriminator key.
            structure.discriminatorToSkip = discriminatorToSkip;
            // Only LIST needs an array. MAP and every other kind need an object, and every kind
            // other than MAP is walked as a class.
            if (kind == StructureKind.LIST) {
                if (!(node instanceof List)) {
                    throw new DecodingException("Expected JSON array for " + descriptor.getSerialName() + ", but had " + node);
                }
                structure.mode = StructureKind.LIST;
                structure.items = (List<Object>) node;
            } else {
                if (!(node instanceof Map)) {
                    throw new DecodingException("Expected JSON object for " + descriptor.getSerialName() + ", but had " + node);
                }
                structure.mode = kind == StructureKind.MAP ? StructureKind.MAP : StructureKind.CLASS;
                structure.entries = ((Map<String, Object>) node).entrySet().iterator();
            }
            return structure;
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
        }

        @Override
        public int decodeCollectionSize(SerialDescriptor descriptor) {
            // Counts entries rather than elements: {"x":1,"y":2} gives 2, though
            // decodeElementIndex hands out four indexes. A class gives -1, and its elements come
            // only through decodeElementIndex.
            if (mode == StructureKind.LIST) {
                return items.size();
            }
            if (mode == StructureKind.MAP) {
                return ((Map<?, ?>) node).size();
            }
            return -1;
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            if (mode == StructureKind.LIST) {
                // ["a","b"] yields 0, then 1, then DECODE_DONE once position reaches the list's
                // size.
                position++;
                if (position >= items.size()) {
                    return CompositeDecoder.DECODE_DONE;
                }
                current = items.get(position);
                return position;
            }
            if (mode == StructureKind.MAP) {
                // Element 2i is the key of entry i, 2i+1 its value.
                if (keyNext) {
                    keyNext = false;
                    position++;
                    // The value half of the entry that the previous call stored.
                    current = currentValue;
                    return position;
                }
                if (!entries.hasNext()) {
                    return CompositeDecoder.DECODE_DONE;
                }
                // {"x":1,"y":2} yields 0 (x), 1 (1), 2 (y), 3 (2), then DECODE_DONE.
                Map.Entry<String, Object> entry = entries.next();
                position++;
                // The key is wrapped as a quoted Literal, so decodeString takes it without
                // isLenient. The number decoders ignore quoting and parse it too, so {"7":true}
                // gives key 7 for an Int-keyed map.
                current = new Literal(entry.getKey(), true);
                currentValue = entry.getValue();
                keyNext = true;
                return position;
            }
            // Class mode: elements come in input order, not descriptor order, and each key comes
            // once because the parse kept only the last value of a repeated key.
            while (entries.hasNext()) {
                Map.Entry<String, Object> entry = entries.next();
                if (entry.getKey().equals(discriminatorToSkip)) {
                    continue;
                }
                int index = descriptor.getElementIndex(entry.getKey());
                if (index == SerialDescriptor.UNKNOWN_NAME) {
                    // An unknown key is dropped with ignoreUnknownKeys; otherwise it fails at
                    // once, even if every later key is known.
                    if (ignoreUnknownKeys) {
                        continue;
                    }
                    throw new DecodingException("Encountered an unknown key '" + entry.getKey() + "' in "
                        + descriptor.getSerialName() + ". Use 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
                }
                // Set before returning, so the element read that the caller makes next sees this
                // entry.
                currentKey = entry.getKey();
                current = entry.getValue();
                // seen is kept only when absent nullable elements must be filled in afterwards.
                if (!explicitNulls) {
                    markSeen(descriptor, index);
                }
                return index;
            }
            if (!explicitNulls) {
                // kotlinx's explicitNulls = false: an absent nullable element that has no default reads as null.
                if (seen == null) {
                    // An empty object never called markSeen, so seen may still be null here.
                    seen = new boolean[descriptor.getElementsCount()];
                }
                // Returns one absent element per call and marks it seen, so the next call moves
                // on. With fields a: String? and b: Int and input {"b":1}, the calls give b, then
                // a with NULL, then DECODE_DONE. Optional and non-nullable elements are left to
                // the constructor.
                for (int index = 0; index < descriptor.getElementsCount(); index++) {
                    if (!seen[index] && !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                        seen[index] = true;
                        currentKey = descriptor.getElementName(index);
                        current = NULL;
                        return index;
                    }
                }
            }
            return CompositeDecoder.DECODE_DONE;
        }

        /**
         * MAP mode's value for the entry whose key was handed out last.
         */
        private Object currentValue;
        /** The elements read so far, when absent nullable elements are to read as null. */
        private boolean[] seen;

        private void markSeen(SerialDescriptor descriptor, int index) {
            // Sized on first use from the descriptor's element count; one structure sees the same
            // descriptor on every call.
            if (seen == null) {
                seen = new boolean[descriptor.getElementsCount()];
            }
            seen[index] = true;
        }

        /** The decoder of the element that decodeElementIndex found last. */
        private TreeDecoder element() {
            // A new child on every call. The descriptor and index that the element methods receive
            // are not checked, so an element read must follow the decodeElementIndex call that
            // chose it.
            return child(current);
        }

        @Override
        public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
            return element().decodeBoolean();
        }

        @Override
        public byte decodeByteElement(ArraySerialDescriptor descriptor, int index) {
            return element().decodeByte();
        }

        @Override
        public char decodeCharElement(ArraySerialDescriptor descriptor, int index) {
            return element().decodeChar();
        }

        @Override
        public short decodeShortElement(ArraySerialDescriptor descriptor, int index) {
            return element().decodeShort();
        }

        @Override
        public int decodeIntElement(SerialDescriptor descriptor, int index) {
            return element().decodeInt();
        }

        @Override
        public long decodeLongElement(SerialDescriptor descriptor, int index) {
            return element().decodeLong();
        }

        @Override
        public float decodeFloatElement(ArraySerialDescriptor descriptor, int index) {
            return element().decodeFloat();
        }

        @Override
        public double decodeDoubleElement(ArraySerialDescriptor descriptor, int index) {
            return element().decodeDouble();
        }

        @Override
        public String decodeStringElement(SerialDescriptor descriptor, int index) {
            return element().decodeString();
        }

        @Override
        public Decoder decodeInlineElement(ArraySerialDescriptor descriptor, int index) {
            // An inline element reads its underlying value from the element's own decoder.
            return element();
        }

        /** previousValue is not merged into: JSON gives each element whole. */
        @Override
        public Object decodeSerializableElement(SerialDescriptor descriptor, int index, ElementDeserializer deserializer, Object previousValue) {
            return element().decodeSerializableValue(deserializer);
        }

        @Override
        public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
            // Nullable elements go through the child's decodeNullableSerializableValue, which in
            // kotlinx's Decoder consults decodeNotNullMark, so NULL gives null.
            return element().decodeNullableSerializableValue(serializer);
        }

        @Override
        public SerializersModuleHolder getSerializersModule() {
            return module;
        }

        private Literal literal(String type) {
            // Only a Literal holds a primitive. An object, an array or NULL fails, so decodeInt on
            // null reports "Expected int, but had null".
            if (node instanceof Literal) {
                return (Literal) node;
            }
            throw new DecodingException("Expected " + type + ", but had " + node);
        }

        private String number(String type) {
            Literal literal = literal(type);
            // Numbers may come quoted, as kotlinx's reader takes them.
            return literal.content;
        }

        @Override
        public String decodeString() {
            Literal literal = literal("string");
            // A bare token fails here in strict mode, so an unquoted 5 for a String field is
            // rejected; isLenient lets it through as the string 5.
            if (!literal.isString && !isLenient) {
                throw new DecodingException("String literal for key '" + currentKey + "' should be quoted: " + literal.content
                    + ". Use 'isLenient = true' in 'Json {}' builder to accept non-compliant JSON.");
            }
            return literal.content;
        }

        @Override
        public int decodeInt() {
            try {
                // Integer.parseInt takes only whole decimal digits with an optional sign. 1.0, 1e3
                // and 3000000000 (beyond int's range) all fail and become DecodingException.
                return Integer.parseInt(number("int"));
            } catch (NumberFormatException e) {
                throw new DecodingException("Failed to parse type 'int' for input '" + node + "'");
            }
        }

        @Override
        public long decodeLong() {
            try {
                return Long.parseLong(number("long"));
            } catch (NumberFormatException e) {
                throw new DecodingException("Failed to parse type 'long' for input '" + node + "'");
            }
        }

        @Override
        public short decodeShort() {
            try {
                // The range is -32768 to 32767; anything outside it fails like a malformed number.
                return Short.parseShort(number("short"));
            } catch (NumberFormatException e) {
                throw new DecodingException("Failed to parse type 'short' for input '" + node + "'");
            }
        }

        @Override
        public byte decodeByte() {
            try {
                // The range is -128 to 127, so 200 fails.
                return Byte.parseByte(number("byte"));
            } catch (NumberFormatException e) {
                throw new DecodingException("Failed to parse type 'byte' for input '" + node + "'");
            }
        }

        @Override
        public float decodeFloat() {
            try {
                // Float.parseFloat also takes forms that JSON lacks, so a quoted "NaN" reads as
                // NaN, and 1e3 reads as 1000.0.
                return Float.parseFloat(number("float"));
            } catch (NumberFormatException e) {
                throw new DecodingException("Failed to parse type 'float' for input '" + node + "'");
            }
        }

        @Override
        public double decodeDouble() {
            try {
                // Double.parseDouble also takes quoted "NaN" and "Infinity" as those values, and
                // 1e3 reads as 1000.0.
                return Double.parseDouble(number("double"));
            } catch (NumberFormatException e) {
                throw new DecodingException("Failed to parse type 'double' for input '" + node + "'");
            }
        }

        @Override
        public boolean decodeBoolean() {
            String content = literal("boolean").content;
            // Any letter case is accepted and quoting is ignored, so "TRUE" in quotes reads as
            // true.
            if (content.equalsIgnoreCase("true")) {
                return true;
            }
            if (content.equalsIgnoreCase("false")) {
                return false;
            }
            throw new DecodingException("Expected valid boolean literal prefix, but had '" + content + "'");
        }

        @Override
        public char decodeChar() {
            // Goes through decodeString, so the string quoting rules apply. Length counts UTF-16
            // units, so a character written as a surrogate pair fails.
            String content = decodeString();
            if (content.length() != 1) {
                throw new DecodingException("Expected single char, but got '" + content + "'");
            }
            return content.charAt(0);
        }

        @Override
        public boolean decodeNotNullMark() {
            // Only JSON null counts as null here; an absent key reaches this decoder only as the
            // NULL that the explicitNulls filling supplies.
            return node != NULL;
        }

        @Override
        public Object decodeNull() {
            // Nothing to consume: the NULL node is simply dropped.
            return null;
        }

        @Override
        public int decodeEnum(SerialDescriptor enumDescriptor) {
            String name = decodeString();
            // The name must match an element name exactly, case included; an unquoted name passes
            // decodeString only under isLenient.
            int index = enumDescriptor.getElementIndex(name);
            if (index == SerialDescriptor.UNKNOWN_NAME) {
                throw new DecodingException(enumDescriptor.getSerialName() + " does not contain element with name '" + name + "'");
            }
            return index;
        }

        @Override
        public Decoder decodeInline(SerialDescriptor descriptor) {
            // An inline class's value is the same JSON node, so the same decoder reads it.
            return this;
        }

        /** The node as a JSON element, for the serializers that take the JSON as it is (CasMessageDto.metadata). */
        @Override
        public JsonElement decodeElement() {
            return DecodingUtilsKt.toElement(node);
        }
    }
}
