/*
 * Holds the non-null text that TextViewHolder shows in its TextView row.
 */
package app.productlist.item;

import androidx.annotation.NonNull;

import app.salepage.loader.SalePageMarker;

public class TextModel implements SalePageMarker {

    @NonNull
    public String text;

    public TextModel(@NonNull String text) {
        this.text = text;
    }

}
