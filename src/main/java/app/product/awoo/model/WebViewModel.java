/*
 * Sale page list item holding a URL, which LinkItemListener reads on a tap.
 */
package app.product.awoo.model;

import app.salepage.loader.SalePageMarker;

public class WebViewModel implements SalePageMarker {
    public String url;

    public WebViewModel(String url) {
        this.url = url;
    }
}
