/*
 * Sale page list item carrying the product's specification properties; SpecViewHolder turns each
 * property into one row.
 */
package app.product.awoo.model;

import androidx.annotation.NonNull;

import com.torlanix.data.model.salepage.SalePageNotKeyProperty;

import app.salepage.loader.SalePageMarker;

import java.util.ArrayList;

public class SpecListModel implements SalePageMarker {
    @NonNull
    public ArrayList<SalePageNotKeyProperty> specs;

    public SpecListModel(@NonNull final ArrayList<SalePageNotKeyProperty> list) {
        this.specs = list;
    }
}
