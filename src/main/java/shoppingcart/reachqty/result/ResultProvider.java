/*
 * Declares a single getResult method that yields a value of type T.
 */
package shoppingcart.reachqty.result;

public interface ResultProvider<T> {
    T getResult();
}
