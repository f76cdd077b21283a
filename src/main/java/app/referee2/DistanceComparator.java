/*
 * Sorts referee location records by straight-line distance from an origin point. compare casts
 * both arguments to RefereeLocationListInfo and parses their Latitude and Longitude strings into
 * Location objects. distanceTo then measures each one's distance to origin with
 * Location.distanceBetween, and the nearer record sorts first.
 */
package app.referee2;

import android.location.Location;
import android.location.LocationManager;

import com.torlanix.data.model.referee.RefereeLocationListInfo;

import java.util.Comparator;

public class DistanceComparator implements Comparator {
    /**
     * Shared coordinate, filled in once by the static block below; the constructor does not read
     * it.
     */
    public static final Coordinate DEFAULT_ORIGIN= new Coordinate();
    static {
        DEFAULT_ORIGIN.latitude = 25.038141;
        DEFAULT_ORIGIN.longitude = 121.550246;
    }

    public Coordinate origin;

    /**
     * Orders locations by their distance to the given point.
     *
     * @param latitude  latitude of the reference point
     * @param longitude longitude of the reference point
     */
    public DistanceComparator(double latitude, double longitude) {
        // Each comparator gets its own new Coordinate, so instances never share an origin.
        if(this.origin == null){
            this.origin = new Coordinate();
        }
        this.origin.latitude = latitude;
        this.origin.longitude = longitude;
    }

    /**
     * Returns the distanceBetween array: index 0 is the distance in metres, and indexes 1 and 2
     * are the initial and final bearings.
     */
    public final float[] distanceTo(Location location){
        Double FromLatitude = location.getLatitude();
        Double FromLongitude = location.getLongitude();

        Double ToLatitude = this.origin.latitude;
        Double ToLongitude = this.origin.longitude;

        float[] results = new float[3];
        Location.distanceBetween(FromLatitude, FromLongitude, ToLatitude,
                ToLongitude, results);

        return results;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Any other element type throws ClassCastException, and a null or malformed coordinate
        // string makes parseDouble throw, so every element must carry parseable coordinates.
        RefereeLocationListInfo location_lhs = (RefereeLocationListInfo) lhs;
        RefereeLocationListInfo location_rhs = (RefereeLocationListInfo) rhs;

        double latitude_lhs = Double.parseDouble(location_lhs.Latitude);
        double longitude_lhs = Double.parseDouble(location_lhs.Longitude);

        Location l_l = new Location(LocationManager.GPS_PROVIDER);
        l_l.setLatitude(latitude_lhs);
        l_l.setLongitude(longitude_lhs);

        double latitude_rhs = Double.parseDouble(location_rhs.Latitude);
        double longitude_rhs = Double.parseDouble(location_rhs.Longitude);

        Location l_r = new Location(LocationManager.GPS_PROVIDER);
        l_r.setLatitude(latitude_rhs);
        l_r.setLongitude(longitude_rhs);

        float [] l_lDist = this.distanceTo(l_l);
        float [] l_rDist = this.distanceTo(l_r);

        // Only the distances are compared: 1200 m against 350 m gives a positive result, so the
        // 350 m record sorts first.
        return Float.compare(l_lDist[0], l_rDist[0]);
    }


    public static class Coordinate{
        public double latitude;
        public double longitude;
    }
}
