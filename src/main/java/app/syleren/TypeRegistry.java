package app.syleren;

import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.anssi.ANSSINamedCurves;
import org.bouncycastle.asn1.anssi.ANSSIObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.util.Strings;

// Registry mapping codecs to their markers
public abstract class TypeRegistry {
    public static final Hashtable REGISTRY;

    static {
        // One codec is registered by name and by instance, and only the codec-to-marker map stays
        // reachable.
        // The one curve of this table is the ANSSI curve, as BouncyCastle's own ANSSI table holds it.
        X9ECParametersHolder marker = ANSSINamedCurves.getByOIDLazy(ANSSIObjectIdentifiers.FRP256v1);
        Hashtable codecsByName = new Hashtable();
        REGISTRY = new Hashtable();
        Hashtable namesByCodec = new Hashtable();
        ASN1ObjectIdentifier codec = ANSSIObjectIdentifiers.FRP256v1;
        String name = StringTable.Decoder.decode(2436);
        codecsByName.put(Strings.toLowerCase(name), codec);
        namesByCodec.put(codec, name);
        REGISTRY.put(codec, marker);
    }
}
