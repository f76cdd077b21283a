package e.a.z3.distance;

/**
 * Declared order is Unknown, Immediate, Near, Far. Reordering changes ordinals and compareTo
 * results.
 */
public enum Distance {
    /**
     * Unknown distance.
     **/
    Unknown,

    /**
     * Immediate distance.
     **/
    Immediate,

    /**
     * Near distance.
     **/
    Near,

    /**
     * Far distance.
     **/
    Far
}
