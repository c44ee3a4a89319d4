/*
 * Turns a Baidu BD-09 point into WGS-84 in two stages inside convertLatLongFromBD. First it undoes
 * the BD-09 shift to get a GCJ-02 point, then it estimates the GCJ-02 offset with transformLat and
 * transformLon and subtracts it. The helpers are pure functions, and the class keeps no state.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.magappx.circle.show.model.GpsItem;

/**
 * Converts map coordinates to GPS (WGS-84) ones: Baidu's BD-09 through GCJ-02. Points of the
 * Google map are WGS-84 already and stay as they are.
 */
public class PositionUtil {
    private static final double PI = Math.PI;
    private static final double X_PI = PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * When google is true the point comes back unchanged. Otherwise the result is an estimate: the
     * GCJ-02 offset is worked out at the GCJ-02 point itself and subtracted once, with no
     * iteration.
     */
    public static GpsItem convertLatLongFromBD(boolean google, double lat, double lon) {
        if (google) {
            return new GpsItem(lat, lon);
        }
        // BD-09 step: after the fixed shift, the radius z and the angle theta are each nudged by a
        // small term in X_PI, then turned back into longitude and latitude.
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcjLon = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        double dLat = transformLat(gcjLon - 105.0, gcjLat - 35.0);
        double dLon = transformLon(gcjLon - 105.0, gcjLat - 35.0);
        // Scales the raw helper values dLat and dLon into degrees, using radius terms built from
        // A, EE and the sine of the latitude in radians.
        double radLat = gcjLat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new GpsItem(gcjLat - dLat, gcjLon - dLon);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
