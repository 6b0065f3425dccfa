/*
 * Defines a binary-field curve of degree 239, with coefficient a = 0, b = 1 and cofactor 4, on
 * Sect239FieldElement coordinates. The constructor sets these parameters and one shared point at
 * infinity. The factory methods build points, field elements and fresh curves, passing the same
 * value 12 to every CurvePoint. createLookupTable packs the coordinates of many points into one
 * long array for PrecomputedPoints.
 */
package app.syleren;

import java.math.BigInteger;

import app.syleren.StringTable;

public final class BinaryField239Curve extends BinaryCurve {

   public final CurvePoint infinityPoint;
   /**
    * Holds a single field element of value one, built once when the class loads.
    */
   public static final FieldElement[] precomputedPoints = {
           new Sect239FieldElement(BigIntegerConstants2.ONE),
  };

   public BinaryField239Curve() {
       super(239, 158, 0, 0);
       // The infinity point has null coordinates and is made once per curve, so getInfinity
       // returns the same object each time.
       infinityPoint = new CurvePoint(this, null, null, 12);

       coefficientA = new Sect239FieldElement(BigInteger.valueOf(0));
       coefficientB = new Sect239FieldElement(BigInteger.valueOf(1));
       // The decoded bytes are read as an unsigned big-endian magnitude, because signum 1 is
       // passed, so the order is never negative.
       order = new BigInteger(1,
               Hex.decode(StringTable.get(1979)));
       cofactor = BigInteger.valueOf(4);
       coordinateSystem = 6;
  }

   @Override
   public final Curve2 newCurve() {
       return new BinaryField239Curve();
  }

   @Override
   public final FieldElement createLookupTable(CurvePoint[] compressedPoint, int count) {
       // Each point stores x and y as four 64-bit words each.
       long[] raw = new long[count * 8];
       int offset = 0;
       for (int i = 0; i < count; i++) {
           CurvePoint p = compressedPoint[i];
           // x fills words offset to offset+3 and y fills offset+4 to offset+7. The cast requires
           // Sect239FieldElement coordinates on every point.
           LongArrays.copyTo(((Sect239FieldElement) p.x).words, raw, offset);
           LongArrays.copyTo(((Sect239FieldElement) p.y).words, raw,
                   offset + 4);
           offset += 8;
      }
       return new PrecomputedPoints(this, count, raw, 25);
  }

   @Override
   public final FieldElement createDefaultMultiplier() {
       return new PointMultiplier(2);
  }

   @Override
   public final CurvePoint createPoint(FieldElement x, FieldElement y) {
       return new CurvePoint(this, x, y, 12);
  }

   @Override
   public final CurvePoint createPoint(FieldElement x, FieldElement y,
           FieldElement[] zs) {
       return new CurvePoint(this, x, y, zs, 12);
  }

   @Override
   public final FieldElement fromBigInteger(BigInteger x) {
       return new Sect239FieldElement(x);
  }

   @Override
   public final int getFieldSize() {
       return 239;
  }

   @Override
   public final CurvePoint getInfinity() {
       return infinityPoint;
  }

   @Override
   public final boolean supportsCoordinateSystem(int coord) {
       // Only coordinate system 6 is accepted, which matches the value the constructor assigns.
       return coord == 6;
  }

   @Override
   public final boolean isKoblitz() {
       return true;
  }
}
