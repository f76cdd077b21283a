package app.core.ui.views.productinfo;

/**
 * Whether the product a product-info view shows is sold out.
 */
public interface ProductSoldOutState {

    boolean isSoldOut();
}
