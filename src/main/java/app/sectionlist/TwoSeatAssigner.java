/*
 * Two-column counterpart of ThreeSeatAssigner: a position's first lookup caches left or right
 * alternately by how many positions are stored, so first-seen positions 3, 4, 5 get left, right,
 * left.
 */
package app.sectionlist;

import android.util.SparseArray;

public class TwoSeatAssigner {
  public SparseArray<TwoSeat> seatMap = new SparseArray<>();

  public enum TwoSeat {
    TwoLeft , TwoRight, TwoNoSeat;

    public static TwoSeat from(int code) {
      switch(code) {
        default: return TwoSeat.TwoNoSeat;
        case 0: return TwoLeft;
        case 1:return TwoRight;
      }
    }
  }

  public TwoSeat getSeat(int position) {
    TwoSeat  seat = seatMap.get(position, TwoSeat.TwoNoSeat);
    if (TwoSeat.TwoNoSeat == seat) {
      seat = TwoSeat.from(seatMap.size() % 2);
      seatMap.put(position, seat);
    }
    return seat;
  }
}
