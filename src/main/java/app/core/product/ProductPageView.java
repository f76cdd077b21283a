package app.core.product;

import app.salepage.loader.LoadingView;

/**
 * The product page as its first screen sees it: the loading and scroll callbacks of LoadingView.
 */
public interface ProductPageView extends LoadingView {
}
