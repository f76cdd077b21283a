/*
 * List view holder that shows a NonNullValueHolder's value in a ProductDottedTextView found inside
 * the item view. It gives the item an elevation of 1.
 */
package e.a.h4.viewholder;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.torlanix.product.ui.ProductDottedTextView;

import app.core.ResourceIds;
import app.ui.viewholder.BaseViewHolder;
import app.product.holder.NonNullValueHolder;

public class DottedTextHolder extends BaseViewHolder {

    public DottedTextHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);
        // The field is assigned in the constructor even though it is declared below it.
        dottedTextView = (ProductDottedTextView) itemView
                .findViewById(ResourceIds.viewholder_product_dotted_textview);
    }

    public ProductDottedTextView dottedTextView;

    @Override
    public void bind(Object item, int pos) {
        // The item is cast to NonNullValueHolder, so an item of any other type throws
        // ClassCastException.
        bindData((NonNullValueHolder) item);
    }

    public void bindData(NonNullValueHolder value) {
        dottedTextView.setText(value.value);
    }
}
