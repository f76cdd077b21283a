/*
 * An empty marker row that shows as a placeholder in a sale page list.
 */
package app.productlist.item

import app.salepage.loader.SalePageMarker

class PlaceholderItem() : SalePageMarker
