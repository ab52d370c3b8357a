/*
 * Traces a rectangle's outline into a caller's Path, with a treatment at each corner and a
 * straight run along each edge. buildPath works in two passes. The first asks each corner
 * treatment for its path and builds a corner transform and an edge transform. The second walks
 * corners 0 to 3 and joins each corner to the next by an edge. Edges that overlap a corner go into
 * pathCorners and are unioned in at the end. Every call reuses the scratch Paths, Matrices and
 * arrays held in fields, so one instance must not build two paths at once.
 */
package material.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import device.DeviceHost;
import treatment.CornerTreatment;

import java.util.ArrayList;

public final class CornerPathBuilder {

   /**
    * Gathers the edges that overlap a corner; it is rewound at the start of each build and unioned
    * into the result if not empty.
    */
   public final Path pathCorners;

   /**
    * Holds the bounds rectangle of the current build.
    */
   public final Path edgePath;

   /**
    * Set true in the constructor and final, so the overlap test in buildPath decides on
    * cornerIntersects alone.
    */
   public final boolean shadowsEnabled;

   public CornerPathBuilder() {
      // Each array has four slots, one per corner index 0 to 3, and the loop below fills them so
      // buildPath never meets a null.
      this.cornerTreatments = new ShapeTreatment[4];
      this.cornerTransforms = new Matrix[4];
      this.edgeTransforms = new Matrix[4];
      this.cornerPoint = new PointF();
      this.pathCorners = new Path();
      this.edgePath = new Path();
      this.edgeTreatment = new ShapeTreatment();
      this.mappedPoints = new float[2];
      this.mappedEndPoints = new float[2];
      this.cornerPath = new Path();
      this.scratchPath = new Path();
      this.shadowsEnabled = true;

      for (int index = 0; index < 4; index++) {
         this.cornerTreatments[index] = new ShapeTreatment();
         this.cornerTransforms[index] = new Matrix();
         this.edgeTransforms[index] = new Matrix();
      }
   }

   /**
    * Rewrites targetPath from scratch. Index i pairs a corner with an edge: 0 is top right with
    * the right edge, 1 bottom right with the bottom edge, 2 bottom left with the left edge, and 3
    * top left with the top edge, so the walk runs clockwise on screen. When deviceHost is given,
    * its shadowState must be a ShadowShape; it gets corner entries at 0 to 3 and edge entries at 4
    * to 7.
    */
   public final void buildPath(ShapeAppearance shapeAppearance, float scale, RectF bounds, DeviceHost deviceHost, Path targetPath) {
      // rewind empties the Path but keeps its storage for reuse.
      targetPath.rewind();
      Path pathCorners = this.pathCorners;
      pathCorners.rewind();
      Path edgePath = this.edgePath;
      edgePath.rewind();
      edgePath.addRect(bounds, Path.Direction.CW);
      EdgeTreatment edgeTreatment;

      CornerTreatment cornerTreatment;
      for(int cornerIndex = 0; cornerIndex < 4; ++cornerIndex) {
         switch(cornerIndex) {
            case 1:
               edgeTreatment = shapeAppearance.bottomEdge;
               break;
            case 2:
               edgeTreatment = shapeAppearance.leftEdge;
               break;
            case 3:
               edgeTreatment = shapeAppearance.topEdge;
               break;
            default:
               edgeTreatment = shapeAppearance.rightEdge;
         }

         switch(cornerIndex) {
            case 1:
               cornerTreatment = shapeAppearance.bottomRightCorner;
               break;
            case 2:
               cornerTreatment = shapeAppearance.bottomLeftCorner;
               break;
            case 3:
               cornerTreatment = shapeAppearance.topLeftCorner;
               break;
            default:
               cornerTreatment = shapeAppearance.topRightCorner;
         }

         final ShapeTreatment shapeTreatment = this.cornerTreatments[cornerIndex];
         // The corner path depends on scale and on the size that edge i's treatment reports for
         // these bounds; that edge treatment is used for nothing else.
         cornerTreatment.getCornerPath(scale, edgeTreatment.getEdgeSize(bounds), shapeTreatment);
         // Multiplication binds before %, so i=0 gives 90, 1 gives 180, 2 gives 270 and 3 gives
         // 360 % 360 = 0.
         int rotation = 90 * (cornerIndex + 1) % 360;
         this.cornerTransforms[cornerIndex].reset();
         float cornerX;
         float cornerY;

         switch(cornerIndex) {
            case 1:
               cornerX = bounds.right;
               cornerY = bounds.bottom;
               break;
            case 2:
               cornerX = bounds.left;
               cornerY = bounds.bottom;
               break;
            case 3:
               cornerX = bounds.left;
               cornerY = bounds.top;
               break;
            default:
               cornerX = bounds.right;
               cornerY = bounds.top;
         }

         this.cornerPoint.set(cornerX, cornerY);
         // Translate followed by preRotate rotates a local point about the origin first and then
         // moves it to the corner.
         this.cornerTransforms[cornerIndex].setTranslate(this.cornerPoint.x, this.cornerPoint.y);
         this.cornerTransforms[cornerIndex].preRotate((float) rotation);
         float[] points = this.mappedPoints;
         points[0] = shapeTreatment.endX;
         points[1] = shapeTreatment.endY;
         // mapPoints works in place on the two-float scratch array.
         this.cornerTransforms[cornerIndex].mapPoints(points);
         this.edgeTransforms[cornerIndex].reset();
         // The edge's local origin is the mapped end of corner i's path, turned by the same angle,
         // so edge i starts exactly where corner i ends.
         this.edgeTransforms[cornerIndex].setTranslate(this.mappedPoints[0], this.mappedPoints[1]);
         this.edgeTransforms[cornerIndex].preRotate((float) rotation);
      }

      int nextIndex;
      for(int index = 0; index < 4; index = nextIndex) {
         final ShapeTreatment cornerShape = this.cornerTreatments[index];
         this.mappedPoints[0] = cornerShape.startX;
         this.mappedPoints[1] = cornerShape.startY;
         this.cornerTransforms[index].mapPoints(this.mappedPoints);
         // Only the first corner starts a contour; each later corner is joined by a straight line
         // from wherever the path stands.
         if (index == 0) {
            targetPath.moveTo(this.mappedPoints[0], this.mappedPoints[1]);
         } else {
            targetPath.lineTo(this.mappedPoints[0], this.mappedPoints[1]);
         }

         this.cornerTreatments[index].applyToPath(this.cornerTransforms[index], targetPath);
         if (deviceHost != null) {
            // The matrix and the operation list are copied because the builder reuses both for the
            // next index and the next call.
            final Matrix cornerMatrix = this.cornerTransforms[index];
            final ShadowShape shadowShape = (ShadowShape) deviceHost.shadowState;
            shadowShape.shadowEnabled.set(index, false);
            cornerShape.setRotation(cornerShape.rotation);
            Matrix cornerMatrixCopy = new Matrix(cornerMatrix);
            ShapePathHolder cornerHolder = new ShapePathHolder(new ArrayList(cornerShape.operations), cornerMatrixCopy);
            shadowShape.cornerShadowPaths[index] = cornerHolder;
         }

         nextIndex = index + 1;
         int nextCorner = nextIndex % 4;
         ShapeTreatment currentShape = this.cornerTreatments[index];
         this.mappedPoints[0] = currentShape.endX;
         this.mappedPoints[1] = currentShape.endY;
         this.cornerTransforms[index].mapPoints(this.mappedPoints);
         ShapeTreatment nextShape = this.cornerTreatments[nextCorner];
         this.mappedEndPoints[0] = nextShape.startX;
         this.mappedEndPoints[1] = nextShape.startY;
         this.cornerTransforms[nextCorner].mapPoints(this.mappedEndPoints);
         // This is the gap between corner i's mapped end and the next corner's mapped start, less
         // 0.001 and clamped at zero. Points 50 apart give 49.999, and coincident points give 0
         // rather than -0.001.
         float edgeLength = Math.max((float) Math.hypot(
                 (double) (this.mappedPoints[0] - this.mappedEndPoints[0]), (double) (this.mappedPoints[1] - this.mappedEndPoints[1])
         ) - 0.001F, 0.0F);
         ShapeTreatment endShape = this.cornerTreatments[index];
         this.mappedPoints[0] = endShape.endX;
         this.mappedPoints[1] = endShape.endY;
         this.cornerTransforms[index].mapPoints(this.mappedPoints);
         float center;
         float coordinate;
         if (index != 1 && index != 3) {
            center = bounds.centerY();
            coordinate = this.mappedPoints[1];
         } else {
            center = bounds.centerX();
            coordinate = this.mappedPoints[0];
         }

         Math.abs(center - coordinate);

         final ShapeTreatment edgeShape = this.edgeTreatment;
         edgeShape.setArc(0.0F, 270.0F, 0.0F);
         // Each edge is one straight line of edgeLength along its local x axis, placed by the edge
         // transform.
         edgeShape.lineTo(edgeLength, 0.0F);

         final Path cornerPath = this.cornerPath;
         cornerPath.reset();
         edgeShape.applyToPath(this.edgeTransforms[index], cornerPath);
         // An edge that overlaps corner i or the next corner is drawn as its own contour in
         // pathCorners. targetPath skips it, and the next corner's lineTo still joins the outline.
         if (shadowsEnabled && (this.cornerIntersects(cornerPath, index) || this.cornerIntersects(cornerPath, nextCorner))) {
            cornerPath.op(cornerPath, edgePath, Path.Op.DIFFERENCE);
            float[] points = this.mappedPoints;
            points[0] = edgeShape.startX;
            points[1] = edgeShape.startY;
            this.edgeTransforms[index].mapPoints(points);
            pathCorners.moveTo(this.mappedPoints[0], this.mappedPoints[1]);
            edgeShape.applyToPath(this.edgeTransforms[index], pathCorners);
         } else {
            edgeShape.applyToPath(this.edgeTransforms[index], targetPath);
         }

         if (deviceHost != null) {
            final Matrix edgeMatrix = this.edgeTransforms[index];
            final ShadowShape edgeShadowShape = (ShadowShape) deviceHost.shadowState;
            edgeShadowShape.shadowEnabled.set(index + 4, false);
            edgeShape.setRotation(edgeShape.rotation);
            Matrix edgeMatrixCopy = new Matrix(edgeMatrix);
            ShapePathHolder edgeHolder = new ShapePathHolder(new ArrayList(edgeShape.operations), edgeMatrixCopy);
            edgeShadowShape.edgeShadowPaths[index] = edgeHolder;
         }
      }

      // close joins the last point back to the first corner's start, which also covers the gap
      // after corner 3.
      targetPath.close();
      pathCorners.close();
      if (!pathCorners.isEmpty()) {
         // The overlapping edges are merged with a union, so their area joins the outline's fill.
         targetPath.op(pathCorners, Path.Op.UNION);
      }
   }

   public final Matrix[] cornerTransforms;
   public final Matrix[] edgeTransforms;
   public final ShapeTreatment[] cornerTreatments;
   public final PointF cornerPoint;
   public final ShapeTreatment edgeTreatment;
   public final float[] mappedPoints;
   public final float[] mappedEndPoints;
   public final Path cornerPath;
   public final Path scratchPath;

   /**
    * Replaces targetPath with its intersection with corner edgeIndex's transformed path and judges
    * overlap from the bounds of what remains; the caller's path is changed by this call.
    */
   public final boolean cornerIntersects(Path targetPath, int edgeIndex) {
      Path scratchPath = this.scratchPath;
      scratchPath.reset();
      final ShapeTreatment shapeTreatment = this.cornerTreatments[edgeIndex];
      final Matrix matrix = this.cornerTransforms[edgeIndex];
      shapeTreatment.applyToPath(matrix, scratchPath);
      RectF bounds = new RectF();
      targetPath.computeBounds(bounds, true);
      scratchPath.computeBounds(bounds, true);
      targetPath.op(scratchPath, Path.Op.INTERSECT);
      targetPath.computeBounds(bounds, true);
      return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
   }
}
