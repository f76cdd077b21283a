/*
 * Adapter listener that only keeps the subscriber, through which other classes reach the fragment.
 */
package app.promotion.detail3;

public class PromoteItemListener implements PromoteDetailAdapter.AdapterListener {

    public final PromoteDetailSubscriber subscriber;

    public PromoteItemListener(PromoteDetailSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
