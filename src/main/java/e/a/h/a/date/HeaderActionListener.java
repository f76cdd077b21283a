/*
 * Item action listener that only holds the view model and adds no behaviour.
 */
package e.a.h.a.date;

public class HeaderActionListener implements SalePageViewModel.ItemActionListener {
    public final SalePageViewModel header;

    public HeaderActionListener(SalePageViewModel header) {
        this.header = header;
    }
}
