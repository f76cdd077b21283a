/*
 * Empty marker item for the sale page list; it carries no data.
 */
package app.product.awoo.model;

import app.salepage.loader.SalePageMarker;

public class BlankModel implements SalePageMarker {
}
