/*
 * Static registry of named curves. Each registration links a normalized name to a curve object,
 * and that curve object to its original name and its CurveParams.
 */
package app.syleren;

import java.math.BigInteger;
import java.util.Hashtable;

public abstract class CurveRegistry {
    public static final Hashtable namesToCurves = new Hashtable();
    public static final Hashtable curveParams = new Hashtable();
    public static final Hashtable curveNames = new Hashtable();


    static {
        CurveParams params8 = new CurveParams(8);
        CurveParams params9 = new CurveParams(9);

        register(StringTable.StringTable.lookup(0x482), NamedCurves.PRIMARY, params9);
        register("wapi192v1", NamedCurves.WAPI192V1, params9);
        register("sm2p256v1", NamedCurves.SM2P256V1, params8);
    }

    /**
     * Signum 1 reads the decoded bytes as an unsigned magnitude, so "ff" gives 255, not -1.
     */
    public static BigInteger toBigInteger(String hex) {
        return new BigInteger(1, Hex.decode(hex));
    }

    public static void register(String name, Binding2 curveCoord, CurveParams curveParam) {

        // Only the lookup key is normalized. curveNames keeps the name as given, and a second name
        // with the same normalized form replaces the first entry. Hashtable rejects null keys and
        // values.
        String normalized = NameNormalizer.normalize(name);
        namesToCurves.put(normalized, curveCoord);
        curveNames.put(curveCoord, name);
        curveParams.put(curveCoord, curveParam);

    }

}
