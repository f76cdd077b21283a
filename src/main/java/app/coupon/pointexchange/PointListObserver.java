/*
 * Turns a combined point-balance and coupon-list result into screen state. onSuccess writes the
 * total and expiring points to the activity and sorts coupons into status buckets. It then builds
 * the rows for CouponPointExchangeAdapter and shows either them or the empty view. onError chooses
 * between the empty view and an error dialog. The callback must be an
 * ExchangePresenter.PointListHandler and the presenter's view must be the list activity. Both
 * paths end by hiding the progress bar that loadPointList showed.
 */
package app.coupon.pointexchange;

import android.view.View;

import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.module.coupon.service.GetCouponPointListException;
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

import app.coupon.StringRes2;
import app.coupon.list.item.ListItem;
import app.coupon.model.CouponData;
import app.coupon.ui.ticket.type.CollectedTicketItem;
import app.coupon.ui.ticket.type.CouponItem;
import app.coupon.ui.ticket.type.EmptyItem;
import app.coupon.ui.ticket.type.ExpiredTicketItem;
import app.coupon.ui.ticket.type.HeaderResItem;
import app.coupon.ui.ticket.type.HistoryItem;
import app.coupon.ui.ticket.type.RewardItem;
import app.coupon.ui.ticket.type.TitleResItem;
import app.coupon.ui.ticket.type.UsedTicketItem;
import app.ui.helper.PriceFormatter;
import cytero.CyteRoUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointListObserver extends DisposableSingleObserver<PointBalanceInfo>
{
    /**
     * Both onSuccess and onError cast this to PointListHandler to reach the presenter.
     */
    public final ExchangeModel.PointListCallback callback;

    public final ExchangeModel model;

    public PointListObserver(ExchangeModel model,
                             ExchangeModel.PointListCallback callback)
    {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PointBalanceInfo pointBalanceInfo)
    {
        // A null balance becomes an empty TotalBalancePointData, so the text and expiry steps
        // below still run.
        TotalBalancePointData data = pointBalanceInfo.balance != null
                ? pointBalanceInfo.balance : new TotalBalancePointData();
        ExchangePresenter exchangePresenter =
                ((ExchangePresenter.PointListHandler) callback).presenter;
        // The presenter keeps this total, and the same value is formatted into the total text
        // below.
        exchangePresenter.totalPoints = data.getTotalBalancePoint();

        // for totalPoint
        PointExchangeView view = exchangePresenter.view;
        BigDecimal totalPoints = exchangePresenter.totalPoints;
        CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) view;
        activity.totalPointText.setText(PriceFormatter.formatDecimal(totalPoints));
        activity.backgroundLayout.setVisibility(View.VISIBLE);

        // for expire date, check null
        // an expiring balance of 0 is not shown
        if (data.getEarliestExpirationPoint() != null &&
            !(data.getEarliestExpirationPoint()
                    .getBalancePoint()
                    .equals(BigDecimal.ZERO)))
        {
            // for expire date
            ((CouponPointExchangeListActivity) exchangePresenter.view).showExpireDate(
                    data.getEarliestExpirationPoint()
                            .getExpireDate());
            // for expire point
            ((CouponPointExchangeListActivity) exchangePresenter.view).showTotalPoint(
                    data.getEarliestExpirationPoint()
                            .getBalancePoint());
        }
        else
        {
            ((CouponPointExchangeListActivity) exchangePresenter.view).showTotalPoint(BigDecimal.ZERO);
            ((CouponPointExchangeListActivity) exchangePresenter.view).showExpireDate(null);
        }

        ExchangeModel model = this.model;
        List<CouponData> items = pointBalanceInfo.items != null
                ? pointBalanceInfo.items : new ArrayList<>();
        ArrayList<ListItem> listItems = new ArrayList<>();

        // With no coupons at all, no rows are built, and the empty view is shown below.
        if (items.isEmpty() == false)
        {
            // All four buckets are filled in first, so every get below returns a list and never
            // null.
            Map<ExchangeModel.CouponStatus, List<CouponData>> couponMap =
                    new HashMap<>();
            couponMap.put(ExchangeModel.CouponStatus.CAN_EXCHANGE, new ArrayList<>());
            couponMap.put(ExchangeModel.CouponStatus.POINT_NOT_ENOUGH, new ArrayList<>());
            couponMap.put(ExchangeModel.CouponStatus.INVALID, new ArrayList<>());
            couponMap.put(ExchangeModel.CouponStatus.HIDDEN, new ArrayList<>());

            for (CouponData coupon : items)
            {
                // impossibleCode ordinals 6, 11 and 12 mark invalid, exchangeable
                // and short-of-points coupons; all others are hidden
                int ordinal = coupon.status.ordinal();
                ((List) (
                        couponMap.get(
                                ordinal != 6
                                        ? ordinal != 11
                                                ? ordinal != 12
                                                        ? ExchangeModel.CouponStatus.HIDDEN
                                                        : ExchangeModel.CouponStatus.POINT_NOT_ENOUGH
                                                : ExchangeModel.CouponStatus.CAN_EXCHANGE
                                        : ExchangeModel.CouponStatus.INVALID
                        )
                )).add(coupon);
            }

            // The hidden bucket is never read back, so those coupons never appear as rows.
            List canExchangeItems = couponMap.get(ExchangeModel.CouponStatus.CAN_EXCHANGE);
            List pointNotEnoughItems = couponMap.get(ExchangeModel.CouponStatus.POINT_NOT_ENOUGH);
            List invalidItems = couponMap.get(ExchangeModel.CouponStatus.INVALID);

            // for table exchange point
            if (!(canExchangeItems == null ||
                  canExchangeItems.isEmpty()))
            {
                listItems.add(
                        new HeaderResItem(StringRes2.coupon_point_exchange_list_can_exchange));

                for (Object t : canExchangeItems)
                {
                    CouponData couponData = (CouponData) t;
                    // Gift and non-gift coupons get different row classes, which the adapter turns
                    // into different card views.
                    if (CyteRoUtils.isGift(couponData.discountType))
                    {
                        listItems.add(new CollectedTicketItem(couponData));
                    }
                    else
                    {
                        listItems.add(new RewardItem(couponData));
                    }
                }
            }
            else if (((canExchangeItems == null ||
                       canExchangeItems.isEmpty()) &&
                      model.hasCoupons(invalidItems, pointNotEnoughItems)))
            {
                // When nothing is exchangeable but other coupons exist, the section is still
                // shown, with a placeholder row.
                listItems.add(
                        new HeaderResItem(StringRes2.coupon_point_exchange_list_can_exchange));
                listItems.add(new EmptyItem());
            }

            // for table cant exchange point
            if (model.hasCoupons(invalidItems, pointNotEnoughItems))
            {
                // Coupons short of points come before invalid ones in this section.
                listItems.add(new HeaderResItem(
                        StringRes2.coupon_point_exchange_list_cant_exchange));

                if (pointNotEnoughItems.isEmpty() == false)
                {
                    for (Object t : pointNotEnoughItems)
                    {
                        CouponData couponData = (CouponData) t;
                        if (CyteRoUtils.isGift(couponData.discountType))
                        {
                            listItems.add(new UsedTicketItem(couponData));
                        }
                        else
                        {
                            listItems.add((new CouponItem(couponData)));
                        }
                    }
                }

                for (Object t : invalidItems)
                {
                    CouponData couponData = (CouponData) t;
                    if (CyteRoUtils.isGift(couponData.discountType))
                    {
                        listItems.add(new ExpiredTicketItem(couponData));
                    }
                    else
                    {
                        listItems.add((new HistoryItem(couponData)));
                    }
                }
            }

            // for title my coupon
            if (listItems.size() > 0)
            {
                // The closing title row is added only when at least one other row exists. The
                // adapter draws it as the more button.
                listItems.add(new TitleResItem(
                        StringRes2.coupon_point_exchange_list_my_coupon));
            }
        }

        // Example: two exchangeable non-gift coupons and one invalid gift coupon give six rows.
        // They are the can-exchange header, two RewardItems, the cannot-exchange header, one
        // ExpiredTicketItem and the title row. A list where every coupon is hidden gives zero rows
        // and the empty view.
        ArrayList<ListItem> result = listItems;
        PointExchangeView exchangeView = exchangePresenter.view;
        if (result.size() > 0)
        {
            CouponPointExchangeListActivity exchangeActivity = (CouponPointExchangeListActivity) exchangeView;
            exchangeActivity.emptyLayout.setVisibility(View.GONE);
            exchangeActivity.recyclerView.setVisibility(View.VISIBLE);
            CouponPointExchangeAdapter adapter = exchangeActivity.adapter;
            // The adapter's old list is emptied and notified first, and then the new list is
            // assigned in its place.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            exchangeActivity.adapter.items = result;
        }
        else
        {
            ((CouponPointExchangeListActivity) exchangeView).showEmptyView();
        }

        ((CouponPointExchangeListActivity) exchangePresenter.view).hideProgressBar();
    }

    @Override
    public void onError(Throwable t)
    {
        ExchangePresenter presenter = ((ExchangePresenter.PointListHandler) callback).presenter;
        // for List
        if (t instanceof GetCouponPointListException
        )
        {
            GetCouponPointListException exception = (GetCouponPointListException) t;
            CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) presenter.view;

            // Only error type ordinal 0 shows the empty view. Other types of this exception change
            // nothing except the progress bar.
            if (exception.errorType.ordinal() == 0)
            {
                activity.showEmptyView();
            }
        }
        else
        {
            ((CouponPointExchangeListActivity) presenter.view).showErrorDialog();
        }

        ((CouponPointExchangeListActivity) presenter.view).hideProgressBar();
    }
}
