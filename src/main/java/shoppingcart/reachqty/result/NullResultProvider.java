/*
 * Provides a ResultProvider whose getResult always returns null.
 */
package shoppingcart.reachqty.result;

public class NullResultProvider implements ResultProvider {

    @Override
    public Object getResult() {
        return null;
    }
}
