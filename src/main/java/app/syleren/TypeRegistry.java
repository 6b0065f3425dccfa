package app.syleren;

import java.util.Hashtable;

// Registry mapping codecs to their markers
public abstract class TypeRegistry {
    public static final Hashtable REGISTRY;

    static {
        // One codec is registered by name and by instance, and only the codec-to-marker map stays
        // reachable.
        TypeMarker marker = new TypeMarker(0);
        Hashtable codecsByName = new Hashtable();
        REGISTRY = new Hashtable();
        Hashtable namesByCodec = new Hashtable();
        TypeCodec codec = TypeCodecs.DEFAULT;
        String name = StringTable.Decoder.decode(2436);
        codecsByName.put(TypeName.of(name), codec);
        namesByCodec.put(codec, name);
        REGISTRY.put(codec, marker);
    }
}
