/*
 * Stateless footer row in the history list, with type code 1.
 */
package couponhistory.model;

public class FooterItem implements HistoryItem {

    @Override
    public int getType() {
        return 1;
    }
}
