/*
 * Shows one line of text: the constructor casts the item view itself to TextView, so the row
 * layout must be a TextView, and bind casts the model to TextModel and sets its text on that view.
 */
package app.product.pager.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.productlist.item.TextModel;
import app.ui.viewholder.BaseViewHolder;

public class TextViewHolder extends BaseViewHolder {

    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);
        textView = (TextView) itemView;

    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        TextModel textModel = (TextModel) model;

        bindTitle(textModel);
    }


    public void bindTitle(TextModel textModel) {
        textView.setText(textModel.text);
    }
}
