/*
 * An ASN.1 AlgorithmIdentifier value: an object identifier plus optional parameters. fromObject
 * parses one from any object AsnSequenceReader accepts, and toAsn1Object writes it back as a
 * sequence, so a one-element input stays one element.
 */
package app.syleren;

import app.syleren.StringTable;

/**
 * <pre>
 *  SEQUENCE {
 *      algorithm               OBJECT IDENTIFIER,
 *      parameters				ANY OPTIONAL
 *  }
 * </pre>
 */
public final class AlgorithmIdentifier
    extends ByteSerializable
{
    public Binding2 algorithm;
    public AsnEncodable parameters;

    public AlgorithmIdentifier(
    	Binding2  algorithm)
    {
        this.algorithm = algorithm;
    }

    /**
     * Returns the argument itself if it already is an AlgorithmIdentifier, and null for null.
     * Otherwise the sequence must hold one or two elements; three elements, for example, throw
     * IllegalArgumentException with the size appended to the message.
     */
    public static AlgorithmIdentifier fromObject(
        Object id)
    {
        if (id instanceof AlgorithmIdentifier)
        {
            return (AlgorithmIdentifier)id;
        }
        else if (id != null)
        {
            AsnSequenceReader seq = AsnSequenceReader.getInstance(id);
            AlgorithmIdentifier result = new AlgorithmIdentifier();

            if (seq.size() < 1 || seq.size() > 2)
            {
                throw new IllegalArgumentException(StringTable.get(170) + seq.size());
            }

            result.algorithm = Binding2.fromAsn(seq.getObjectAt(0));

            if (seq.size() == 2)
            {
                result.parameters = seq.getObjectAt(1);
            }
            else
            {
                result.parameters = null;
            }

            return result;
        }

        return null;
    }

    /**
     * <pre>
     * AlgorithmIdentifier ::= Sequence {
     *                           algorithm OBJECT IDENTIFIER,
     *                           parameters ANY DEFINED BY algorithm OPTIONAL }
     * </pre>
     */
    @Override
    public final Asn1Object toAsn1Object()
    {
        ElementList v = new ElementList(2);

        v.add(algorithm);

        // Null parameters are left out rather than written as an explicit element.
        if (parameters != null)
        {
            v.add(parameters);
        }

        return new AsnSequence(v, 0);
    }

    public AlgorithmIdentifier(
    	Binding2  algorithm,
    	ByteSerializable parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public AlgorithmIdentifier()
    {
    }
}
