package app.favorite.trace;

/**
 * 封裝 TraceViewHolder 的 Actions (點擊購物車、商品圖片、移除商品) Callback
 */
public class TraceItemActions implements TraceViewHolder.TraceItemActionListener {

    /**
     * Kept so a view holder can reach back to the adapter's listener and from it the fragment.
     */
    public final TraceAdapter adapter;

    public TraceItemActions(TraceAdapter adapter) {
        this.adapter = adapter;
    }
}
