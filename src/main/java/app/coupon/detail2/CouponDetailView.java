/*
 * Detail screen contract; its only member, setPresenter, comes from PresenterAware.
 */
package app.coupon.detail2;

import app.coupon.filter.PresenterAware;

public interface CouponDetailView extends PresenterAware<CouponDetailPresenter> {
}
