/*
 * View-side holder for the loyalty point screen. It looks up the screen's views from a root view,
 * wires the coupon button, and gives the presenter setters for the earliest-expiring amount and
 * date, a reload dialog, the empty state and stopping the refresh spinners. The presenter, refresh
 * layouts, adapters and lists are public fields that are set after construction; stopRefreshing
 * and the reload dialog check them for null first. The refresh layouts and the dialog call back
 * into the presenter by casting it to LoyaltyPointPresenter.
 */
package e.a.h.a.date;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.TransactionInfo;

import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.ui.custom.FragmentScrollBinder;
import app.ui.helper.PriceFormatter;
import app.view.utils.format.DateFormatter;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

import java.math.BigDecimal;
import java.util.List;

public class SalePageViewModel implements LoyaltyPointViewContract {
    public View rootView;
    public LoyaltyPointFragment fragment;
    public ProgressBar progressBar;
    public PullToRefreshPointLayout transactionLayout;
    public PullToRefreshPointLayout validPointLayout;
    public TextView totalPointView;
    public TextView earliestExpirationText;
    public TextView earliestExpireDateText;
    public ImageView emptyImage;
    public TextView emptyText;
    public Button couponButton;
    public LinearLayout tabContainer;
    public List<TransactionInfo> transactions;
    public FragmentScrollBinder tracker;
    public LoyaltyPointPresenterContract presenter;
    public TransactionAdapter transactionAdapter;
    public LoyaltyPointExpireDateAdapter pointAdapter;
    public RecyclerView transactionRecyclerView;
    public RecyclerView validPointRecyclerView;
    /**
     * A single empty TransactionInfo shared through the static field by every instance.
     */
    public static TransactionInfo loadMoreItem = new TransactionInfo();

    /**
     * Either layout or its swipe layout may be null, and each is checked separately, so one
     * missing list does not stop the other spinner from being cleared.
     */
    public void stopRefreshing() {
        if (transactionLayout != null && transactionLayout.swipeRefreshLayout != null) {
            transactionLayout.swipeRefreshLayout.setRefreshing(false);
        }

        if (validPointLayout != null && validPointLayout.swipeRefreshLayout != null) {
            validPointLayout.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Marker interface with no methods; HeaderActionListener implements it and TransactionAdapter
     * holds one.
     */
    public interface ItemActionListener {

    }

    /**
     * Every view is looked up from rootView, so it must contain these ids. A missing coupon button
     * makes the setOnClickListener call below throw. The presenter is not set here.
     */
    public SalePageViewModel(View rootView, LoyaltyPointFragment fragment, FragmentScrollBinder tracker) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.tracker = tracker;

        progressBar = rootView.findViewById(ResourceIds.progressbar);
        totalPointView = rootView.findViewById(ResourceIds.total_member_loyalty_point);
        earliestExpirationText = rootView.findViewById(ResourceIds.earliest_expiration_point);
        earliestExpireDateText = rootView.findViewById(ResourceIds.earliest_expire_date);
        emptyImage = rootView.findViewById(ResourceIds.member_loyalty_point_empty_image);
        emptyText = rootView.findViewById(ResourceIds.member_loyalty_point_empty_text);
        couponButton = rootView.findViewById(ResourceIds.member_loyalty_point_coupon_btn);
        tabContainer = rootView.findViewById(ResourceIds.member_loyalty_point_recoding_layout);

        // The button is themed before its click listener is set, and the listener opens the coupon
        // exchange list with the fragment's context at click time.
        ThemeColorManager.getInstance().applyPrimaryButton(couponButton);
        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Navigator.openCouponPointExchangeList(
                        fragment.getContext());
            }
        });
    }

    public void setEarliestExpirationPoint(BigDecimal point) {
        // BigDecimal.equals also compares scale, so only a zero of scale 0 shows the dash, and a
        // value such as 0.00 goes to the formatted branch. A null point throws.
        if (point.equals(BigDecimal.ZERO)) {
            earliestExpirationText.setText("-");
            earliestExpirationText.setTextColor(
                    Color.parseColor("#323232"));
        } else {
            earliestExpirationText.setText(PriceFormatter.formatDecimal(point));
            // Non-zero amounts are formatted and coloured through getMoneyColor, given a fixed red
            // as its argument.
            earliestExpirationText.setTextColor(
                    ThemeColorManager.getInstance().getMoneyColor(Color.parseColor("#ff5353")));
        }
    }

    /**
     * Null is checked first so isPermanent never receives it. A non-permanent date has its
     * millisecond time formatted and put into the expire-date format string.
     */
    @SuppressLint("StringFormatInvalid") public void setEarliestExpireDate(TorlanixDate date) {
        if (date == null) {
            earliestExpireDateText.setText(
                    rootView.getContext().getString(ResourceIds2.member_loyalty_point_no_expire_point));
        } else if (ExpireDateChecker.isPermanent(date)) {
            earliestExpireDateText.setText(
                    rootView.getContext().getString(ResourceIds2.member_loyalty_point_permanent_validity));
        } else {
            long expireTime = date.getTimeLong();
            String time = new DateFormatter(expireTime).toString();
            earliestExpireDateText.setText(
                    rootView.getContext().getString(ResourceIds2.member_loyalty_point_expire_date, time));
        }
    }

    /**
     * message is a string resource id. Reload calls loadData(false) and then loads the VIP display
     * settings for the configured shop, and does nothing when the presenter is null. Back finishes
     * the hosting activity.
     */
    public void showReloadDialog(int message) {
        UiHelper.showMessageWithButtons(rootView.getContext(), rootView.getContext().getString(message), false,
                rootView.getContext().getString(ResourceIds2.member_loyalty_point_dialog_reload_btn),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        if (presenter != null) {
                            ((LoyaltyPointPresenter) presenter).loadData(false);
                            ((LoyaltyPointPresenter) presenter).loadVipDisplaySettings(AppConfig.getShopId());
                        }
                    }
                }, rootView.getContext().getString(ResourceIds2.member_loyalty_point_dialog_back_btn),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        fragment.getActivity().finish();
                    }
                });
    }

    /**
     * The empty image is shown and the tabs are hidden in both cases, and the flag only decides
     * whether the empty text shows. Nothing here restores those views.
     */
    public void showEmptyState(boolean isTransactionRefresh) {
        emptyImage.setVisibility(View.VISIBLE);
        tabContainer.setVisibility(View.GONE);
        if (isTransactionRefresh) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }
}
