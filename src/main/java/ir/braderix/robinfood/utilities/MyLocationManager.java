package ir.braderix.robinfood.utilities;

import ir.braderix.robinfood.models.MyLatLng;

import java.util.List;

public class MyLocationManager {

    /**
     * Uses the even-odd ray-casting test on consecutive vertex pairs. The closing edge from the
     * last vertex back to the first is only tested if the list repeats its first point at the end.
     * A list of fewer than two points gives false.
     */
    public static boolean isPointInPolygon(MyLatLng myLatLng, List<MyLatLng> latLngList) {
        boolean inside = false;
        for (int i = 0; i < latLngList.size() - 1; i++) {
            MyLatLng point1 = latLngList.get(i);
            MyLatLng point2 = latLngList.get(i + 1);
            if (rayCastIntersect(myLatLng, point1, point2)) {
                inside = !inside;
            }
        }
        return inside;
    }

    private static boolean rayCastIntersect(MyLatLng tap, MyLatLng vertA, MyLatLng vertB) {
        double aY = vertA.getLat();
        double bY = vertB.getLat();
        double aX = vertA.getLng();
        double bX = vertB.getLng();
        double pY = tap.getLat();
        double pX = tap.getLng();

        // Skips edges lying wholly above or below the point, or wholly west of it, because a ray
        // cast east cannot cross them.
        if ((aY > pY && bY > pY) || (aY < pY && bY < pY)
                || (aX < pX && bX < pX)) {
            return false; // a and b can't both be above or below pt.y, and a or
            // b must be east of pt.x
        }

        // A vertical edge divides by zero and gives an infinite slope. The crossing x is then
        // the edge's own x; otherwise it is taken from the line y = mx + b.
        double m = (aY - bY) / (aX - bX); // Rise over run
        double bee = (-aX) * m + aY; // y = mx + b
        double x = aX == bX ? aX : (pY - bee) / m;

        return x > pX;
    }
}
