/*
 * Draws a tree of vector groups and paths onto a Canvas. drawGroup recurses through groups,
 * composing each group's transform onto its parent's matrix. For each path it builds the shape
 * from the path data, scales it from viewport units to the target size, and then either clips to
 * it or trims it and draws its fill and then its stroke. The paths, paints, render matrix and
 * PathMeasure are fields reused for every path, so each path's work overwrites the previous one's.
 * The copy constructor copies the group tree and registers named targets in its own map.
 */
package app.syleren;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import androidx.collection.ArrayMap;
import androidx.core.graphics.PathParser;

import java.util.ArrayList;

public final class VectorRenderer {
   public Paint fillPaint;
   public Paint strokePaint;
   public final Path fillPath;
   public final Matrix renderMatrix;
   /**
    * Ranges from 0 to 255 and defaults to 255; getAlpha divides it by 255, and drawGroup does not
    * read it.
    */
   public int rootAlpha;
   public String rootName;
   public final Path strokePath;
   public float translateX;
   public float translateY;
   /**
    * The viewport size divides the target size in drawGroup. Both start at 0, which gives infinite
    * or NaN scale factors, so set them before drawing.
    */
   public float viewportWidth;

   public static final Matrix IDENTITY_MATRIX = new Matrix();
   public PathMeasure pathMeasure;

   public final VectorGroup rootGroup;
   public Boolean autoMirrored;
   public float viewportHeight;
   /**
    * Maps names to nodes; the copy constructor fills it, including the root name.
    */
   public final ArrayMap<String, Object> targetsByName;

   public VectorRenderer() {
      this.renderMatrix = new Matrix();
      this.translateX = 0F;
      this.translateY = 0F;
      this.viewportWidth = 0F;
      this.viewportHeight = 0F;
      this.rootAlpha = 255;
      this.rootName = null;
      this.autoMirrored = null;
      this.targetsByName = new ArrayMap<>();
      this.rootGroup = new VectorGroup();
      this.fillPath = new Path();
      this.strokePath = new Path();
   }

   public final void drawGroup(VectorGroup group, Matrix matrixParam, Canvas canvasParam, int width, int height) {
      // The parent matrix comes first and then preConcat applies this group's transform, so a
      // point is moved by the group and then by its ancestors.
      group.groupMatrix.set(matrixParam);
      Matrix groupMatrix = group.groupMatrix;
      groupMatrix.preConcat(group.transform);
      // The save here pairs with the restore at the end, so a clip set by a child path affects
      // only later children of this group.
      canvasParam.save();

      for (int index = 0;
           index < group.children.size(); index++) {
         VObject node = (VObject) group.children.get(index);
         if (node instanceof VectorGroup) {
            this.drawGroup((VectorGroup) node, groupMatrix, canvasParam, width, height);
         } else if (node instanceof VPath) {
            VPath pathNode = (VPath) node;
            // For example, a width of 48 over a viewport width of 24 gives a scale of 2. minScale
            // takes the smaller axis for stroke width.
            float scaleX = (float) width / this.viewportWidth;
            float scaleY = (float) height / this.viewportHeight;
            float minScale = Math.min(scaleX, scaleY);
            Matrix fullMatrix = this.renderMatrix;
            fullMatrix.set(groupMatrix);
            // The viewport scale is applied after every group transform.
            fullMatrix.postScale(scaleX, scaleY);
            // Maps the unit vectors (0,1) and (1,0) through the group matrix, which ignores
            // translation. With a uniform scale of 2 they become (0,2) and (2,0): both lengths are
            // 2, the determinant is -4, and scale = 4 / 2 = 2.
            float[] points = new float[] {0.0F, 1.0F, 1.0F, 0.0F};
            groupMatrix.mapVectors(points);
            float lengthX = (float) Math.hypot(points[0], points[1]);
            float lengthY = (float) Math.hypot(points[2], points[3]);
            float determinant = points[0] * points[3] - points[1] * points[2];
            float maxLength = Math.max(lengthX, lengthY);
            float scale = 0.0F;
            if (maxLength > 0f) {
               scale = Math.abs(determinant) / maxLength;
            }

            // A transform that collapses area gives scale 0, and the path is skipped entirely.
            if (scale != 0.0F) {
               Path fillPath = this.fillPath;
               pathNode.getClass();
               fillPath.reset();
               PathParser.PathDataNode[] opcodes = pathNode.getPathData();
               // Null path data leaves fillPath empty after the reset above.
               if (opcodes != null) {
                  PathParser.PathDataNode.nodesToPath(opcodes, fillPath);
               }

               Path strokePath = this.strokePath;
               strokePath.reset();
               // A clip path only clips, with fill type 0 giving winding and anything else
               // even-odd. The clip lasts until this group's restore.
               if (pathNode instanceof ClipPathNode) {
                  strokePath.setFillType(pathNode.c == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                  strokePath.addPath(fillPath, fullMatrix);
                  canvasParam.clipPath(strokePath);
               } else {
                  FullPathNode fullNode = (FullPathNode) pathNode;
                  float trimStart = fullNode.trimPathStart;
                  float trimEnd = fullNode.trimPathEnd;
                  boolean active;
                  // Trimming is skipped only for the full range, start 0 and end 1.
                  if (trimStart == 0.0F && trimEnd == 1.0F) {
                     active = false;
                  } else {
                     active = true;
                  }

                  if (active) {
                     trimStart = fullNode.trimPathStart;
                     float offset = fullNode.trimPathOffset;
                     // The offset wraps both ends. With start 0.5, end 1 and offset 0.25, start
                     // becomes 0.75 and end becomes 0.25, so the wrapped branch below draws from
                     // 0.75 to 1 and then from 0 to 0.25 of the length.
                     trimStart = (trimStart + offset) % 1.0F;
                     trimEnd = (fullNode.trimPathEnd + offset) % 1.0F;
                     if (this.pathMeasure == null) {
                        this.pathMeasure = new PathMeasure();
                     }

                     // The path is measured as is, not force-closed, and its length turns the
                     // fractions into distances.
                     this.pathMeasure.setPath(fillPath, false);
                     float length = this.pathMeasure.getLength();
                     trimStart *= length;
                     trimEnd *= length;
                     fillPath.reset();
                     if (trimStart > trimEnd) {
                        // When start is past end, two segments are appended, each starting with a
                        // moveTo, so the trimmed stroke crosses the path's start point.
                        this.pathMeasure.getSegment(trimStart, length, fillPath, true);
                        this.pathMeasure.getSegment(0.0F, trimEnd, fillPath, true);
                     } else {
                        this.pathMeasure.getSegment(trimStart, trimEnd, fillPath, true);
                     }

                     fillPath.rLineTo(0.0F, 0.0F);
                  }

                  // strokePath receives the transformed copy that both the fill and the stroke
                  // draw below.
                  strokePath.addPath(fillPath, fullMatrix);
                  PaintSpec fillPaintSpec = fullNode.fillSpec;
                  // A fill is drawn only if it has a shader or a nonzero color; color 0 with no
                  // shader draws nothing.
                  if ((Shader) fillPaintSpec.shader == null && fillPaintSpec.color == 0) {
                     active = false;
                  } else {
                     active = true;
                  }

                  if (active) {
                     if (this.fillPaint == null) {
                        // Created once, with flag 1 (anti-aliasing), and reused for every later
                        // path.
                        Paint fillPaint = new Paint(1);
                        this.fillPaint = fillPaint;
                        fillPaint.setStyle(Paint.Style.FILL);
                     }

                     Paint fillPaint = this.fillPaint;
                     Shader shader = (Shader) fillPaintSpec.shader;
                     if (shader != null) {
                        // The shader's local matrix follows the full transform, so a gradient
                        // moves with the path. A fillAlpha of 0.5 gives Math.round(127.5) = 128.
                        shader.setLocalMatrix(fullMatrix);
                        fillPaint.setShader(shader);
                        fillPaint.setAlpha(Math.round(fullNode.fillAlpha * 255.0F));
                     } else {
                        fillPaint.setShader(null);
                        fillPaint.setAlpha(255);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        // Keeps the RGB bits and scales the color's own alpha by fillAlpha. For
                        // 0x80FF0000 with 0.5, alpha 128 becomes 64, giving 0x40FF0000.
                        fillPaint.setColor(fillPaintSpec.color & 16777215 | (int) (Color.alpha(fillPaintSpec.color) * fullNode.fillAlpha) << 24);
                     }

                     fillPaint.setColorFilter(null);
                     // Fill type 0 selects winding and anything else even-odd.
                     strokePath.setFillType(fullNode.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                     canvasParam.drawPath(strokePath, fillPaint);
                  }

                  PaintSpec strokePaintSpec = fullNode.strokeSpec;
                  if ((Shader) strokePaintSpec.shader == null && strokePaintSpec.color == 0) {
                     active = false;
                  } else {
                     active = true;
                  }

                  if (active) {
                     if (this.strokePaint == null) {
                        Paint strokePaint = new Paint(1);
                        this.strokePaint = strokePaint;
                        strokePaint.setStyle(Paint.Style.STROKE);
                     }

                     Paint strokePaint = this.strokePaint;
                     // A null join or cap leaves whatever the shared paint held from the previous
                     // path.
                     Paint.Join join = fullNode.strokeLineJoin;
                     if (join != null) {
                        strokePaint.setStrokeJoin(join);
                     }

                     Paint.Cap cap = fullNode.strokeLineCap;
                     if (cap != null) {
                        strokePaint.setStrokeCap(cap);
                     }

                     strokePaint.setStrokeMiter(fullNode.strokeMiterLimit);
                     Shader shader = (Shader) strokePaintSpec.shader;
                     if (shader != null) {
                        shader.setLocalMatrix(fullMatrix);
                        strokePaint.setShader(shader);
                        strokePaint.setAlpha(Math.round(fullNode.strokeAlpha * 255.0F));
                     } else {
                        strokePaint.setShader(null);
                        strokePaint.setAlpha(255);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        strokePaint.setColor(strokePaintSpec.color & 16777215 | (int) (Color.alpha(strokePaintSpec.color) * fullNode.strokeAlpha) << 24);
                     }

                     strokePaint.setColorFilter(null);
                     // Stroke width scales by both the group scale and the viewport scale. A width
                     // of 1 with a group scale of 2 and a minScale of 2 draws 4 pixels wide.
                     strokePaint.setStrokeWidth(fullNode.strokeWidth * (scale * minScale));
                     canvasParam.drawPath(strokePath, strokePaint);
                  }
               }
            }
         }
      }

      // Pops this group's save, removing any clip its paths added.
      canvasParam.restore();
   }

   public float getAlpha() {
      return (float) this.getRootAlpha() / 255.0F;
   }

   public int getRootAlpha() {
      return this.rootAlpha;
   }

   public void setAlpha(float alpha) {
      // Truncates toward zero without clamping, so 0.5 gives 127, and values outside 0 to 1 pass
      // through.
      this.setRootAlpha((int) (alpha * 255.0F));
   }

   public void setRootAlpha(int alpha) {
      this.rootAlpha = alpha;
   }

   /**
    * Copies the viewport, translation, alpha, name, autoMirrored and both paths, but starts with a
    * new matrix and empty paints and PathMeasure.
    */
   public VectorRenderer(VectorRenderer r) {
      this.renderMatrix = new Matrix();
      this.translateX = 0F;
      this.translateY = 0F;
      this.viewportWidth = 0F;
      this.viewportHeight = 0F;
      this.rootAlpha = 255;
      this.rootName = null;
      this.autoMirrored = null;
      this.targetsByName = new ArrayMap<>();
      // The group copy receives the new map, so named nodes in the copied tree can be registered
      // there rather than in the source's map.
      this.rootGroup = new VectorGroup(r.rootGroup, this.targetsByName);
      this.fillPath = new Path(r.fillPath);
      this.strokePath = new Path(r.strokePath);
      this.translateX = r.translateX;
      this.translateY = r.translateY;
      this.viewportWidth = r.viewportWidth;
      this.viewportHeight = r.viewportHeight;
      this.rootAlpha = r.rootAlpha;
      this.rootName = r.rootName;
      String rootName = r.rootName;
      if (rootName != null) {
         // A named root maps to this renderer itself in the targets map.
         this.targetsByName.put(rootName, this);
      }

      this.autoMirrored = r.autoMirrored;
   }
}
