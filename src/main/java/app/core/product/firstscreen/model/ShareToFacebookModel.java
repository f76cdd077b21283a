package app.core.product.firstscreen.model;

/**
 * The first screen's share-to-Facebook row; active once the page has been shared.
 */
public class ShareToFacebookModel {
    public boolean active;
}
