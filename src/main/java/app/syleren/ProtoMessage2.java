/*
 * Defines a lite protocol message whose parsing and generic operations go through a shared schema.
 * The static block creates the default instance and registers it. parseFrom asks that instance for
 * a fresh object through dynamicMethod, fills it from the bytes via the schema, seals it and
 * checks that it is initialized. dynamicMethod dispatches on an operation code: it returns the
 * memoized flag, schema info, a new instance, a MethodHolder or the default instance, or else it
 * sets the flag.
 */
package app.syleren;

import java.io.IOException;

public final class ProtoMessage2 extends LiteMessageBase implements ProtoMessageLike {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private CopyableList elements = ObjectArrayList.EMPTY;
    private String name = StringTable.StringTable.get(182);
    private ByteBlock payload = ByteBlock.EMPTY;
    private int version;
    /**
     * Starts at 2. dynamicMethod returns it for code 1, and codes outside 1 and 3-6 overwrite it
     * with 0 or 1.
     */
    private byte memoizedInitialized = 2;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        LiteMessageBase.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage2 parseFrom(byte[] bArr, ExtensionLookup extensionLookup) {
        try {
            ProtoMessage2 protoMessage2 = DEFAULT_INSTANCE;
            int length = bArr.length;
            // Code 4 maps to i2 == 3 in dynamicMethod, which returns a new empty ProtoMessage2 to
            // parse into.
            ProtoMessage2 protoMessage22 = (ProtoMessage2) protoMessage2.dynamicMethod(null, 4);
            try {
                MessageCodec schema = SchemaRegistry.INSTANCE.forClass(protoMessage22.getClass());
                // Reads the whole array, from offset 0 to its length; seal runs only if the read
                // succeeds.
                schema.readInto(protoMessage22, bArr, 0, length, new DecodeContext(extensionLookup));
                schema.seal(protoMessage22);
            } catch (ProtoParseException e) {
                throw e;
            } catch (UninitializedException e2) {
                throw new ProtoParseException(e2.getMessage());
            } catch (IOException e3) {
                // An IOException that only wraps a ProtoParseException is unwrapped, so callers
                // see the parse error itself.
                if (e3.getCause() instanceof ProtoParseException) {
                    throw ((ProtoParseException) e3.getCause());
                }

                throw new ProtoParseException(e3.getMessage(), e3);
            } catch (IndexOutOfBoundsException unused) {
                throw ProtoParseException.truncatedField();
            }
            // A message that parsed but fails the initialization check still throws, carrying the
            // UninitializedException message.
            if (LiteMessageBase.isInitialized(protoMessage22, true)) {
                return protoMessage22;
            }
            UninitializedException e4 = new UninitializedException();
            throw new ProtoParseException(e4.getMessage());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object dynamicMethod(LiteMessageBase surfaceKey, int surfaceBrightness) {
        // Codes are 1-based: code 1 (i2 0) returns memoizedInitialized, 3 the schema info, 4 a new
        // instance, 5 a MethodHolder(4) and 6 the default instance.
        int i2 = surfaceBrightness - 1;
        byte b2;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] arr = {"", "", ElementMessage.class, "", StatusCodeFilter.INSTANCE, "", ""};
                ProtoMessage2 pm = DEFAULT_INSTANCE;
                String str1 = "";
                return new MessageSchemaInfo(pm, str1, arr);
            } else if (i2 == 3) {
                return new ProtoMessage2();
            } else if (i2 == 4) {
                return new MethodHolder(4);
            } else {
                if (i2 != 5) {
                    // Any other code records the initialized state: 1 when an argument is passed,
                    // 0 for null.
                    if (surfaceKey == null) {
                        b2 = 0;
                    } else {
                        b2 = 1;
                    }
                    this.memoizedInitialized = b2;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return this.memoizedInitialized;
        }
    }

    public final CopyableList getElements() {
        return this.elements;
    }

    // rethrows checked parse exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
