/*
 * Holds a fixed latitude and longitude pair, set once by the constructor and read back through the
 * two getters.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A point in WGS-84 (GPS) coordinates.
 */
public class GpsItem {
    private double wgLat;
    private double wgLon;

    public GpsItem(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
