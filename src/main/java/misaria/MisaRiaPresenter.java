/*
 * Contract for checking login and taking a coupon by its code.
 */
package misaria;

public interface MisaRiaPresenter {

    boolean isLoggedIn();

    void takeCoupon(String code);
}
