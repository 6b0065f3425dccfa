/*
 * Parses one shape object from a JSON reader into a StrokePath made of cubic curves. The object's
 * four known names, in NAMES order, give the closed flag, the vertex list and the two tangent
 * lists; any other name is skipped together with its value. The curve ending at vertex i takes its
 * first control point from vertex i-1 plus that vertex's out tangent, and its second from vertex i
 * plus its in tangent. A closed shape adds one curve back to the first vertex.
 */
package app.syleren;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
   /**
    * Holds no state, so this single instance can be shared by every caller.
    */
   public static final ShapeDataParser INSTANCE = new ShapeDataParser();
   /**
    * The switch below treats selectName's result as a position in this list, so reordering the
    * names changes which field each key fills.
    */
   public static final Binding NAMES = Binding.of("c", "v", app.syleren.StringTable.get(273), "o");

   @Override
   public final Object parse(JsonValueReader reader, float scale) throws JsonReadException {
      // A shape wrapped in an array is unwrapped here; the matching close is consumed after
      // endObject.
      if (reader.peek() == 1) {
         reader.beginArray();
      }

      reader.beginObject();
      boolean closed = false;
      List points = null;
      List inTangents = null;
      List outTangents = null;

      while(reader.hasNext()) {
         switch(reader.selectName(NAMES)) {
         case 0:
            closed = reader.nextBoolean();
            break;
         case 1:
            // The same scale is passed when reading all three lists.
            points = JsonValues.parseList(reader, scale);
            break;
         case 2:
            inTangents = JsonValues.parseList(reader, scale);
            break;
         case 3:
            outTangents = JsonValues.parseList(reader, scale);
            break;
         default:
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      if (reader.peek() == 2) {
         reader.endArray();
      }

      // All three lists must be present, even if empty; if any one is missing, parsing ends in the
      // exception below.
      if (points != null && inTangents != null && outTangents != null) {
         StrokePath shape;
         if (points.isEmpty()) {
            // With no vertices, the path starts at (0, 0), is marked open whatever the flag says,
            // and has no curves.
            shape = new StrokePath(new PointF(), false, Collections.emptyList());
         } else {
            int size = points.size();
            PointF first = (PointF)points.get(0);
            ArrayList curves = new ArrayList(size);

            // Starts at 1 because curve i ends at vertex i. Both tangent lists need at least as
            // many entries as points, or get throws IndexOutOfBoundsException. For example, three
            // open vertices give two curves.
            for(int i = 1; i < size; ++i) {
               PointF vertex = (PointF)points.get(i);
               PointF previousVertex = (PointF)points.get(i - 1);
               PointF previousOut = (PointF)outTangents.get(i - 1);
               PointF inTangent = (PointF)inTangents.get(i);
               PointF control1 = MiscUtils.addPoints(previousVertex, previousOut);
               PointF control2 = MiscUtils.addPoints(vertex, inTangent);
               curves.add(new CubicCurve(control1, control2, vertex));
            }

            // a closed shape gets one more curve from the last vertex back to the first
            if (closed) {
               // For example, with three vertices this adds a third curve from vertex 2 plus out
               // tangent 2 and vertex 0 plus in tangent 0, ending at vertex 0.
               PointF firstVertex = (PointF)points.get(0);
               PointF lastVertex = (PointF)points.get(size - 1);
               PointF lastOut = (PointF)outTangents.get(size - 1);
               PointF firstIn = (PointF)inTangents.get(0);
               PointF control1 = MiscUtils.addPoints(lastVertex, lastOut);
               PointF control2 = MiscUtils.addPoints(firstVertex, firstIn);
               curves.add(new CubicCurve(control1, control2, firstVertex));
            }

            // The path starts at the first vertex; the curves carry every later point.
            shape = new StrokePath(first, closed, curves);
         }

         return shape;
      }

      throw new IllegalArgumentException("Shape data was missing information.");
   }
}
