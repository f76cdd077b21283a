/*
 * A sale page item carrying one mutable name string.
 */
package app.product.holder;

import app.salepage.loader.SalePageMarker;

public class NameHolder implements SalePageMarker{

    public String value;

    public NameHolder(String value) {
        this.value = value;
    }
}
