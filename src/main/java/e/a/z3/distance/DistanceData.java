/*
 * Holds a single distance value as a public string field.
 */
package e.a.z3.distance;

public class DistanceData {

    public String value;

}
