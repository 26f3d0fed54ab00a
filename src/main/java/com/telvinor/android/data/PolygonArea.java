/*
 * Holds a delivery polygon as text together with a numeric id. getAsPolygon parses the text into a
 * list of LatLng points on first use and caches that list in a transient field. After
 * deserialization the list is therefore rebuilt from the stored string on the next call.
 */
package com.telvinor.android.data;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PolygonArea implements Serializable
{
    private String polygonString;

    /**
     * -1 marks that no id has been assigned.
     */
    private long id = -1;

    /**
     * Not serialized; it is rebuilt from polygonString on demand.
     */
    private transient List<LatLng> polygon;

    public void setId(long id)
    {
        this.id = id;
    }


    public long getId()
    {
        return id;
    }


    /**
     * A list that has already been cached is kept, so a new string takes effect only if no list
     * has been built yet.
     */
    public void setPolygonString(final String polygonString)
    {
        this.polygonString = polygonString;
    }


    /*****************************************************
     *
     * @return String of the Polygon
     *****************************************************/
    public String getPolygonString()
    {
        return polygonString;
    }


    /*****************************************************
     * Get Polygon as LatLng list
     *
     * @return Polygon as LatLng list
     *****************************************************/
    public List<LatLng> getAsPolygon()
    {
        // Parsing runs only while no list is cached and the string is non-empty; an empty string
        // makes the method return null.
        if (polygon == null && !polygonString.isEmpty())
        {
            polygon = new ArrayList<>();

            String s = polygonString;
            // The wrapper is stripped, the text is split on commas, and each point is split on a
            // single space as longitude then latitude; LatLng takes latitude first. Example:
            // "POLYGON((4.9 52.3,5.0 52.4))" gives the points (52.3, 4.9) and (52.4, 5.0).
            s = s.replace("POLYGON((", "");
            s = s.replace("))", "");
            String[] coords = s.split(",");

            for (String c : coords)
            {
                // each point is "longitude latitude"
                String[] points = c.split(" ");
                LatLng l = new LatLng(Double.valueOf(points[1]), Double.valueOf(points[0]));
                polygon.add(l);
            }
        }

        return polygon;
    }
}
