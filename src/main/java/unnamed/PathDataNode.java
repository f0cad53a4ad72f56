/*
 * Holds one path command, a command character plus its float arguments, and turns elliptical arcs
 * into cubic Bézier curves on an Android Path. Nodes come from PathParser.parsePathData, and the
 * copy constructor uses PathParser.copyArray so the copy gets its own array. arcToBezier maps both
 * end points into a rotated unit-circle space, finds the centre there, and then emits up to one
 * cubic per eighth of a turn back in path coordinates.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    /**
     * The first constructor stores the caller's array itself, so later writes to that array show
     * up in the node.
     */
    public final float[] points;
    public char type;

    public PathDataNode(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    public PathDataNode(PathDataNode node) {
        this.type = node.type;
        float[] array = node.points;
        // Copying at full length gives the new node its own array, so changing one node's points
        // leaves the other unchanged.
        this.points = PathParser.copyArray(array, array.length);
    }

    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) to the path as a series of cubic Bezier curves.
     */
    public static void arcToBezier(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc) {
        // theta arrives in degrees. The path's current point is expected to be at (x0, y0),
        // because cubicTo starts from that point while the control points are computed from x0 and
        // y0.
        double thetaRadians = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double currentX = x0;
        double currentY = y0;
        double radiusX = a;
        // end points in the rotated, unit-circle space
        double x0p = (currentY * sinTheta + currentX * cosTheta) / radiusX;
        double radiusY = b;
        double y0p = (currentY * cosTheta + -x0 * sinTheta) / radiusY;
        double endY = y1;
        double x1p = (endY * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (endY * cosTheta + -x1 * sinTheta) / radiusY;
        // dx and dy form the chord between the mapped end points, and (xm, ym) is its midpoint.
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0;
        double ym = (y0p + y1p) / 2.0;
        double dsq = dy * dy + dx * dx;
        // Coincident end points define no arc, so only a warning is logged and nothing is added to
        // the path.
        if (dsq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // On a unit circle the centre lies sqrt(1 - dsq/4) from the chord midpoint; dividing by
        // the chord length sqrt(dsq) gives the factor s = sqrt(1/dsq - 0.25). For example, dsq = 4
        // (a diameter) gives 0, so the centre sits on the midpoint, and dsq above 4 is negative.
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            // grow the radii just enough for the points to fit
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            // Scaling both radii by about sqrt(dsq)/2 divides dsq by about adjust squared. For dsq
            // = 9, adjust is about 1.500008, so the retried dsq is about 3.99996, just under 4,
            // and the retry takes the normal path.
            arcToBezier(path, x0, y0, x1, y1, a * adjust, adjust * b, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // There are two possible centres, one on each side of the chord; matching flags take one
        // and differing flags take the other.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        // eta0 is the start angle around the centre, and sweep is the raw angle to the end,
        // between -2π and 2π.
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
        // The sweep's sign must follow isPositiveArc, so a full turn is added or removed: a
        // positive arc with sweep -π/2 becomes 3π/2.
        if (isPositiveArc != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            } else {
                sweep += 6.283185307179586;
            }
        }
        // The centre is scaled back by the radii and rotated by theta into path coordinates.
        double scaledCx = cx * radiusX;
        double scaledCy = cy * radiusY;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // one curve per quarter circle at most
        int numSegments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
        double cosThetaArc = Math.cos(thetaRadians);
        double sinThetaArc = Math.sin(thetaRadians);
        double cosEta1 = Math.cos(eta0);
        double sinEta1 = Math.sin(eta0);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosThetaArc;
        double rySin = radiusY * sinThetaArc;
        // (ep1x, ep1y) is the ellipse's derivative at eta0, the tangent direction at the current
        // segment start.
        double ep1x = negRxCos * sinEta1 - rySin * cosEta1;
        double negRxSin = negRadiusX * sinThetaArc;
        double ryCos = radiusY * cosThetaArc;
        double anglePerSegment = sweep / numSegments;
        double ep1y = cosEta1 * ryCos + sinEta1 * negRxSin;
        int segment = 0;
        while (segment < numSegments) {
            double eta2 = eta0 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            // (e2x, e2y) is the point on the rotated ellipse at eta2, and (ep2x, ep2y) is the
            // derivative there.
            double e2x = radiusX * cosThetaArc * cosEta2 + centerX - rySin * sinEta2;
            double e2y = ryCos * sinEta2 + (radiusX * sinThetaArc * cosEta2 + centerY);
            double ep2x = negRxCos * sinEta2 - rySin * cosEta2;
            double ep2y = cosEta2 * ryCos + sinEta2 * negRxSin;
            double delta = eta2 - eta0;
            double tanDiff2 = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha = sin(δ)(sqrt(4 + 3tan²(δ/2)) - 1)/3 scales each end tangent into the distance
            // to its control point for a cubic that follows the arc.
            double alpha = (Math.sqrt(tanDiff2 * 3.0 * tanDiff2 + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            path.cubicTo((float) (ep1x * alpha + currentX), (float) (ep1y * alpha + currentY),
                    (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            // The segment's end point and tangent become the next segment's start, so consecutive
            // cubics join.
            segment++;
            currentY = e2y;
            eta0 = eta2;
            ep1y = ep2y;
            currentX = e2x;
            ep1x = ep2x;
        }
    }
}
