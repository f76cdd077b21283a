package app.shoppingcart.callbacks;

public interface ActionCallback {
}
