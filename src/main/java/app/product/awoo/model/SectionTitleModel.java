/*
 * Sale page list item holding the text of a section heading.
 */
package app.product.awoo.model;

import app.salepage.loader.SalePageMarker;

public class SectionTitleModel implements SalePageMarker {
    public String title;

    public SectionTitleModel(String titleString) {
        this.title = titleString;
    }
}
