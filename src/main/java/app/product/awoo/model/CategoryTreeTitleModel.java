/*
 * Sale page list item holding the title that is shown on the category tree row.
 */
package app.product.awoo.model;

import app.salepage.loader.SalePageMarker;

public class CategoryTreeTitleModel implements SalePageMarker {
    public String title;

    public CategoryTreeTitleModel(int shopCategoryId, String titleString) {
        this.title = titleString;
    }
}
