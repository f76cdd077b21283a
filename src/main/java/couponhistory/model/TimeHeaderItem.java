/*
 * History row carrying one long timestamp, with type code 2.
 */
package couponhistory.model;

public class TimeHeaderItem implements HistoryItem {

    public long timestamp;

    public TimeHeaderItem(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getType() {
        return 2;
    }
}
