/*
 * Parses a polygon string of the form POLYGON((lng lat,lng lat,...)) into map points. It does this
 * on the first call to getAsPolygon and caches the result in its own point type. Each call then
 * returns the cached points as a new list of Google Maps LatLng objects.
 */
package com.telvinor.android.deprecateddata;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PolygonArea implements Serializable {

    /**
     * -1 until setId is called.
     */
    private long id = -1L;
    private String polygonString;
    private List<PolygonAreaLatLng> polygon;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setPolygonString(String polygonString) {
        this.polygonString = polygonString;
    }

    public String getPolygonString() {
        return polygonString;
    }

    /**
     * Parses only on the first call with a non-empty string, and later calls reuse the cached
     * list. For example, "POLYGON((13.4 52.5,13.5 52.6))" becomes "13.4 52.5,13.5 52.6", which
     * yields the points (lat 52.5, lng 13.4) and (lat 52.6, lng 13.5). An empty string leaves the
     * cache null and returns an empty list.
     */
    public List<LatLng> getAsPolygon() {
        if (polygon == null && !polygonString.isEmpty()) {
            polygon = new ArrayList<>();
            String polygonStripped = polygonString.replace("POLYGON((", "").replace("))", "");
            String[] pointsStringArray = polygonStripped.split(",");
            PolygonAreaLatLng latLng;
            for (String coordinateStringTemp : pointsStringArray) {
                // each point is "lng lat", separated by a space
                String[] coordinates = coordinateStringTemp.split(" ");
                // The first token is the longitude and the second is the latitude, so they are
                // swapped into the (lat, lng) constructor order.
                latLng = new PolygonAreaLatLng(Double.valueOf(coordinates[1]), Double.valueOf(coordinates[0]));
                polygon.add(latLng);
            }
        }
        return convertToLatLngList(polygon);
    }

    /**
     * Builds a new list of new LatLng objects on every call, so changes a caller makes to the
     * result do not touch the cache. A null cache gives an empty list.
     */
    private List<LatLng> convertToLatLngList(List<PolygonAreaLatLng> polygon) {
        List<LatLng> result = new ArrayList<>();
        if (polygon == null) {
            return result;
        }
        for (PolygonAreaLatLng area : polygon) {
            result.add(new LatLng(area.getLat(), area.getLng()));
        }
        return result;
    }
}
