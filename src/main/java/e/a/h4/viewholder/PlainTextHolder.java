/*
 * List view holder whose item view is itself the TextView. It shows a LabelHolder's value and
 * gives the item an elevation of 1.
 */
package e.a.h4.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.viewholder.BaseViewHolder;
import app.product.holder.LabelHolder;

public class PlainTextHolder extends BaseViewHolder {

    public PlainTextHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
        ViewCompat.setElevation(itemView, 1f);
    }

    public TextView textView;

    @Override
    public void bind(Object item, int pos) {
        // The item is cast to LabelHolder, so the adapter must pass only that type here.
        bindData((LabelHolder) item);
    }

    public void bindData(LabelHolder keyValHolder) {
        textView.setText(keyValHolder.value);
    }
}
