/*
 * Holder for an empty-state row that keeps nothing beyond the base.
 */
package couponhistory.holder;

import android.view.View;

public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
