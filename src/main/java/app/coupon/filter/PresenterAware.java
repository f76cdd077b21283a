/*
 * Contract for views that receive their presenter after construction.
 */
package app.coupon.filter;

public interface PresenterAware<T> {
    void setPresenter(T presenter);
}
