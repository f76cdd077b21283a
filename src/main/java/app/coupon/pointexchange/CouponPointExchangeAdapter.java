/*
 * Turns a flat list of typed rows into coupon cards, section headers, a more button and an empty
 * footer for the point-exchange screen. getItemViewType reads each row's own type number.
 * onCreateViewHolder builds and wires the view for that number. onBindViewHolder casts the row at
 * that position back to the class the number implies and binds its coupon or text. The items list
 * is replaced from outside. The exchange listener is read only when a card's exchange button is
 * clicked, so it can be set after holders exist.
 */
package app.coupon.pointexchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.LayoutRes;
import app.coupon.ViewIds;
import app.coupon.list.item.ListItem;
import app.coupon.model.CouponData;
import app.coupon.ui.list.CouponCardView;
import app.coupon.ui.list.ExchangeCouponCardView;
import app.coupon.ui.list.ExchangeCouponView;
import app.coupon.ui.list.InvalidCouponCard;
import app.coupon.ui.list.InvalidCouponView;
import app.coupon.ui.list.NotEnoughPointCouponCard;
import app.coupon.ui.list.PointExchangeCouponView;
import app.coupon.ui.list.PointInvalidCouponCard;
import app.coupon.ui.ticket.CouponFooterHolder;
import app.coupon.ui.ticket.CouponGroupHolder;
import app.coupon.ui.ticket.CouponMoreHolder;
import app.coupon.ui.ticket.CouponSectionHolder;
import app.coupon.ui.ticket.CouponTitleViewHolder;
import app.coupon.ui.ticket.MoreButtonViewHolder;
import app.coupon.ui.ticket.PointDetailViewHolder;
import app.coupon.ui.ticket.RewardItemViewHolder;
import app.coupon.ui.ticket.StatusItemViewHolder;
import app.coupon.ui.ticket.type.CollectedTicketItem;
import app.coupon.ui.ticket.type.CouponItem;
import app.coupon.ui.ticket.type.ExpiredTicketItem;
import app.coupon.ui.ticket.type.HeaderResItem;
import app.coupon.ui.ticket.type.HistoryItem;
import app.coupon.ui.ticket.type.RewardItem;
import app.coupon.ui.ticket.type.TitleResItem;
import app.coupon.ui.ticket.type.UsedTicketItem;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.timer.TickRegistry;
import cytero.CyteRoUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponPointExchangeAdapter extends RecyclerView.Adapter
{

    /**
     * Used to build the card views and as the starting point for every navigation that a card or
     * button triggers.
     */
    public final Context context;

    /**
     * Rows in display order. The list starts empty, so getItemCount is 0 until a list loads.
     * PointListObserver replaces it with a new list rather than editing it row by row.
     */
    public List<ListItem> items = new ArrayList<>();

    /**
     * Receives exchange-button clicks from the two card types that have one, view types 1 and 6.
     * It may stay null, and then those clicks do nothing.
     */
    public OnExchangeClickListener listener;

    /**
     * Inflates the rows that come from layouts: the header separator, the more button and the
     * empty footer. Each is inflated with attachToRoot false so RecyclerView attaches the view
     * itself.
     */
    public LayoutInflater inflater;

    public CouponPointExchangeAdapter(Context context)
    {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The row decides its own view type, so the numbers rows return must match the cases
        // below. A number outside 1–9 gets the default card in onCreateViewHolder and no binding
        // here.
        return items.get(position)
                .getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Switches on the holder's type instead of re-reading the row. The cast of
        // items.get(position) in each case therefore relies on the row at that position still
        // reporting the same type. Type 9 and unknown types reach default and keep the state they
        // were created with.
        switch (holder.getItemViewType())
        {
            case 1:
                // Exchangeable non-gift coupon, shown in the exchange card that has a countdown.
                RewardItem rewardItem = (RewardItem) items.get(position);
                ((RewardItemViewHolder) holder).rewardView.bind(rewardItem.item);
                break;

            case 2:
                // Non-gift coupon the user has too few points for.
                CouponItem couponItem = (CouponItem) items.get(position);
                ((PointDetailViewHolder) holder).cardView.bind(couponItem.item);
                break;

            case 3:
                // Non-gift coupon in the invalid bucket.
                HistoryItem historyItem = (HistoryItem) items.get(position);
                ((StatusItemViewHolder) holder).statusView.bind(historyItem.item);
                break;

            case 4:
                // The header text comes from the resource id the row was built with.
                HeaderResItem headerResItem = (HeaderResItem) items.get(position);
                ((CouponTitleViewHolder) holder).titleView.setText(headerResItem.titleRes);
                break;

            case 5:
                // The closing title row's resource becomes the label of the more button.
                TitleResItem titleResItem = (TitleResItem) items.get(position);
                ((MoreButtonViewHolder) holder).moreButton.setText(titleResItem.titleRes);
                break;

            case 6:
                // Exchangeable gift coupon.
                CollectedTicketItem collectedTicketItem = (CollectedTicketItem) items.get(position);
                ((CouponSectionHolder) holder).sectionView.bind(collectedTicketItem.coupon);
                break;

            case 7:
                // Gift coupon the user has too few points for.
                UsedTicketItem usedTicketItem = (UsedTicketItem) items.get(position);
                ((CouponGroupHolder) holder).groupView.bind(usedTicketItem.coupon);
                break;

            case 8:
                // Gift coupon in the invalid bucket.
                ExpiredTicketItem expiredTicketItem = (ExpiredTicketItem) items.get(position);
                ((CouponMoreHolder) holder).moreView.bind(expiredTicketItem.coupon);
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        // Every case assigns this, including default, so a holder is always returned.
        RecyclerView.ViewHolder rvHolder;

        switch (type)
        {
            case 1:
                // Exchangeable non-gift card. It gets a fresh TickRegistry of its own per holder,
                // plus an exchange listener and a tap listener.
                ExchangeCouponView rewardCardView = new ExchangeCouponView(context);
                rewardCardView.setCountdownManager(new TickRegistry());
                // The lambda reads the listener field at click time, not when the holder is made.
                rewardCardView.setOnClickExchangeListener(coupon -> {
                    if (listener != null)
                    {
                        listener.onExchangeClick(coupon);
                    }
                });
                rewardCardView.setOnClickCouponListener(coupon -> {
                    // Gift coupons open the detail page tagged as a point-exchange gift, and all
                    // others open the product page. Both calls pass the coupon's start time and 0.
                    // Every card type below uses the same tap rule.
                    if (CyteRoUtils.isGift(coupon.getDiscountTypeDef()))
                    {
                        Navigator.openCouponDetail(context, coupon.getStartTime(), 0, "arg_from_point_exchange_gift_coupon");
                    }
                    else
                    {
                        Navigator.openCouponProduct(context, coupon.getStartTime(), 0, "arg_from_point_exchange");
                    }
                });
                rvHolder = new RewardItemViewHolder(rewardCardView);
                break;

            case 2:
                // Non-gift card for coupons short of points. It only handles taps and has no
                // exchange listener.
                NotEnoughPointCouponCard pointDetailCardView =
                        new NotEnoughPointCouponCard(context);
                pointDetailCardView.setOnClickCouponListener(coupon -> {
                    if (CyteRoUtils.isGift(coupon.getDiscountTypeDef()))
                    {
                        Navigator.openCouponDetail(context, coupon.getStartTime(), 0, "arg_from_point_exchange_gift_coupon");
                    }
                    else
                    {
                        Navigator.openCouponProduct(context, coupon.getStartTime(), 0, "arg_from_point_exchange");
                    }
                });
                rvHolder = new PointDetailViewHolder(pointDetailCardView);
                break;

            case 3:
                // Invalid non-gift card. It uses StatusItemViewHolder, the same holder as the
                // default case.
                PointInvalidCouponCard pointInvalidCouponCard =
                        new PointInvalidCouponCard(context);
                pointInvalidCouponCard.setOnClickCouponListener(coupon -> {
                    if (CyteRoUtils.isGift(coupon.getDiscountTypeDef()))
                    {
                        Navigator.openCouponDetail(context, coupon.getStartTime(), 0, "arg_from_point_exchange_gift_coupon");
                    }
                    else
                    {
                        Navigator.openCouponProduct(context, coupon.getStartTime(), 0, "arg_from_point_exchange");
                    }
                });
                rvHolder = new StatusItemViewHolder(pointInvalidCouponCard);
                break;

            case 4:
                // The parent is passed only so that the inflated separator gets the right layout
                // params.
                View headerTextView = inflater.inflate(
                        LayoutRes.coupon_list_item_separator, parent, false);
                rvHolder = new CouponTitleViewHolder(headerTextView);
                break;

            case 5:
                View moreView = inflater.inflate(
                        LayoutRes.my_coupon_more_layout, parent, false);
                // The button is themed once here, and its label is set per row in
                // onBindViewHolder. Every tap opens the user's coupon list, whatever the row.
                Button moreButton = (Button) moreView.findViewById(ViewIds.my_coupon_more_button);
                ThemeColorManager.getInstance().applyPrimaryButton(moreButton);
                moreButton.setOnClickListener(v -> Navigator.openMyCoupon(context));
                rvHolder = new MoreButtonViewHolder(moreView);
                break;

            case 6:
                // Gift counterpart of case 1: the same fresh TickRegistry and both listeners, with
                // a different card class and holder.
                ExchangeCouponCardView exchangeCouponCardView =
                        new ExchangeCouponCardView(context);
                exchangeCouponCardView.setCountdownManager(new TickRegistry());
                exchangeCouponCardView.setOnClickExchangeListener(coupon -> {
                    if (listener != null)
                    {
                        listener.onExchangeClick(coupon);
                    }
                });
                exchangeCouponCardView.setOnClickCouponListener(coupon -> {
                    if (CyteRoUtils.isGift(coupon.getDiscountTypeDef()))
                    {
                        Navigator.openCouponDetail(context, coupon.getStartTime(), 0, "arg_from_point_exchange_gift_coupon");
                    }
                    else
                    {
                        Navigator.openCouponProduct(context, coupon.getStartTime(), 0, "arg_from_point_exchange");
                    }
                });
                rvHolder = new CouponSectionHolder(exchangeCouponCardView);
                break;

            case 7:
                // Gift card for coupons short of points. It only handles taps.
                CouponCardView couponPointExchangeView =
                        new PointExchangeCouponView(context);
                couponPointExchangeView.setOnClickCouponListener(coupon -> {
                    if (CyteRoUtils.isGift(coupon.getDiscountTypeDef()))
                    {
                        Navigator.openCouponDetail(context, coupon.getStartTime(), 0, "arg_from_point_exchange_gift_coupon");
                    }
                    else
                    {
                        Navigator.openCouponProduct(context, coupon.getStartTime(), 0, "arg_from_point_exchange");
                    }
                });
                rvHolder = new CouponGroupHolder(couponPointExchangeView);
                break;

            case 8:
                // Invalid gift card. It only handles taps.
                CouponCardView invalidCouponView =
                        new InvalidCouponView(context);
                invalidCouponView.setOnClickCouponListener(coupon -> {
                    if (CyteRoUtils.isGift(coupon.getDiscountTypeDef()))
                    {
                        Navigator.openCouponDetail(context, coupon.getStartTime(), 0, "arg_from_point_exchange_gift_coupon");
                    }
                    else
                    {
                        Navigator.openCouponProduct(context, coupon.getStartTime(), 0, "arg_from_point_exchange");
                    }
                });
                rvHolder = new CouponMoreHolder(invalidCouponView);
                break;

            case 9:
                // Static empty footer layout. onBindViewHolder has no case for it.
                View emptyView = inflater.inflate(
                        LayoutRes.coupon_point_exchange_empty, parent, false);
                rvHolder = new CouponFooterHolder(emptyView);
                break;

            default:
                // Any other type number gets an invalid-coupon card. onBindViewHolder has no case
                // for these types, so the card keeps its initial state.
                InvalidCouponCard invalidCouponCardView =
                        new InvalidCouponCard(context);
                invalidCouponCardView.setOnClickCouponListener(coupon -> {
                    if (CyteRoUtils.isGift(coupon.getDiscountTypeDef()))
                    {
                        Navigator.openCouponDetail(context, coupon.getStartTime(), 0, "arg_from_point_exchange_gift_coupon");
                    }
                    else
                    {
                        Navigator.openCouponProduct(context, coupon.getStartTime(), 0, "arg_from_point_exchange");
                    }
                });
                rvHolder = new StatusItemViewHolder(invalidCouponCardView);
                break;
        }

        return rvHolder;
    }

    /**
     * Called with the coupon a card was showing when that card's exchange button is pressed.
     */
    public interface OnExchangeClickListener
    {
        void onExchangeClick(CouponData coupon);
    }
}
