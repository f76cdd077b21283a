/*
 * List view holder whose item view is itself the TextView. It shows a NameHolder's value and gives
 * the item an elevation of 1.
 */
package e.a.h4.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.viewholder.BaseViewHolder;
import app.product.holder.NameHolder;

public class TextViewHolder extends BaseViewHolder {

    public TextViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);
        textView = (TextView) itemView;
    }

    public TextView textView;

    @Override
    public void bind(Object item, int pos) {
        // The item is cast to NameHolder, and any other type throws ClassCastException.
        bindData((NameHolder) item);
    }

    public void bindData(NameHolder holder) {
        textView.setText(holder.value);
    }
}
