/*
 * Assigns each adapter position a column seat of left, center or right, cycling by how many
 * positions have already been seen. The seat is cached, so later lookups for that position return
 * the same one.
 */
package app.sectionlist;

import android.util.SparseArray;

/**
 * maintain a map and assign grid positions for the next item in rotation
 */
public class ThreeSeatAssigner {
  public SparseArray<ThreeSeat> seatMap = new SparseArray<>();

  public enum ThreeSeat {
    /**
     * ThreeNoSeat (-99) marks a position not yet assigned and is what from returns for any code
     * outside 0 to 2.
     */
    ThreeLeft(0), ThreeCenter(1), ThreeRight(2), ThreeNoSeat(-99);

    public static final int NON = -99;
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;

    public int mSeatEnum;
    ThreeSeat(int seatEnum) {
      mSeatEnum = seatEnum;
    }

    public int toInt() {
      return mSeatEnum;
    }

    public static ThreeSeat from(int code) {
      switch(code) {
        case LEFT: return ThreeLeft;
        case CENTER: return ThreeCenter;
        case RIGHT:return ThreeRight;
        default:return ThreeSeat.ThreeNoSeat;
      }
    }
  }

  public ThreeSeat getSeat(int position) {
    ThreeSeat  seat = seatMap.get(position, ThreeSeat.ThreeNoSeat);
    if (ThreeSeat.ThreeNoSeat == seat) {
      // The seat is the cached count mod 3, so positions first seen in the order 5, 6, 7, 8 get
      // left, center, right, left regardless of their values.
      seat = ThreeSeat.from(seatMap.size() % 3);
      seatMap.put(position, seat);
    }
    return seat;
  }
}
