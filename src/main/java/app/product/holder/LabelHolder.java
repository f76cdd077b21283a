/*
 * A sale page item carrying one mutable label string.
 */
package app.product.holder;

import app.salepage.loader.SalePageMarker;

public class LabelHolder implements SalePageMarker {

    public String value;

    public LabelHolder(String value) {
        this.value = value;
    }
}
