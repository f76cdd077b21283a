/*
 * Builds and runs a member-centre screen: a vertical RecyclerView whose rows are a member card, an
 * order dashboard, an optional tier promotion, then menu rows in the order set by
 * AppConfig.memberMenuKeys. Data comes from BrivaNorV2ViewModel, either fetched from the network
 * or rebuilt from saved JSON preferences in onResume, and reaches bindData through the state
 * LiveData observer. bindData may reset the state and raise the loading flag instead of drawing,
 * and onLoginStatusChanged reacts to that flag by restarting the app. Row taps are dispatched by
 * item type to navigation routes or dialogs. Logout paths reset the service component and open
 * either the login page or the main activity.
 */
package app.zenmetix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.brivanor.CrmMemberTierData;
import com.torlanix.data.model.brivanor.CrmShopMemberCard;
import com.torlanix.data.model.brivanor.FullCostGift;
import com.torlanix.data.model.brivanor.BrivanorSettingList;
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.ShippingStatus;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberDisplayLink;
import com.torlanix.data.model.brivanor.VipMemberDisplayLinkData;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import app.core.TorlaNixApp;
import app.core.BottomNavigationHelper;
import app.R;
import app.analytics2.AnalyticsEvents;
import app.api.ApiUrls;
import app.settings.AppConfig;
import app.settings.ChainType;
import app.settings.MemberMenuItem;
import app.config.model.ModuleKind;
import app.module.api.attach.AttachListener;
import app.ui.viewholder.RankingItemBinder;
import app.ui.loading.ConfigurableDialogFragment;
import app.ui.loading.ErrorDialogFragment;
import app.ui.DisposableFragment;
import app.navigation2.Navigator;
import app.theme.ElevationLevel;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import e.a.promotion.brivanor.BrivaNorStorage;
import app.brivanor.ChangePasswordFragment;
import app.brivanor.MemberType;
import app.brivanor.SalesChannel;
import app.brivanor.card.MemberCardViewHolder;
import app.brivanor.card.BrivaNorDashboardViewHolder;
import app.core.brivanor.main.card.BrivaNorItemViewHolder;
import app.brivanor.card.PromotionDiscountViewHolder;
import e.a.h.a.model.MemberOrderInfo;
import e.a.h.a.model.BrivaNorInfo;
import e.a.h.a.model.BrivaNorItem;
import e.a.h.a.model.BrivaNorItem.BrivaNorItemType;
import e.a.h.a.model.PhantomMessage;
import e.a.h.a.model.PromotionDiscountHolder;
import app.ui.dialog.CoroutineUtils;
import app.resources.string.StringIds;
import app.rewardpoint.RewardPointListFragment;
import app.cms.action.ContentRoute;
import app.webview.ExternalLinkFragment;
import app.webview.InvoiceBookFragment;
import app.webview.PlainWebFragment;
import app.webview.QuestionFragment;
import app.webview.QuestionInsertFragment;
import app.webview.ShopWebFragment;
import app.util.StringUtils;
import app.util.PropertyReferenceFactory;

import java.util.ArrayList;
import java.util.List;

// 會員中心的畫面
public class BrivaNorFragment extends DisposableFragment {

    /** The rows' tap handler; the dialogs it opens reach this fragment through it. */
    abstract class DialogHost implements RankingItemBinder {
        /**
         * Captures the enclosing fragment. Inside the anonymous subclass below, `this` is the
         * DialogHost, so every listener constructed with `this` in the click handler receives this
         * host rather than the fragment itself.
         */
        final BrivaNorFragment fragment = BrivaNorFragment.this;
    }

    /**
     * Created in onCreateView; bindData replaces its items list wholesale, and the row-click
     * handler reads the list back by position.
     */
    public MemberCardAdapter<Object> adapter;
    /**
     * Made visible in every onResume and hidden only at the end of a full bindData pass, so it
     * stays shown while a reload or restart is pending.
     */
    public ProgressBar progressBar;
    /**
     * Created in onCreate from the context. It supplies the action-bar title and the stored member
     * type that bindData compares, and it receives the member type, name and gender after each
     * bind.
     */
    public BrivaNorStorage brivaNorSettings;
    public RecyclerView recyclerView;
    /**
     * Holds the bundle from onCreate and later the one from onSaveInstanceState. bindData forces a
     * reload only while this is null, so once the state has been saved, later binds draw directly.
     */
    public Bundle savedState;
    public BrivaNorV2ViewModel viewModel;
    /**
     * Null until the first bindData call; isVipMemberInfoShown treats that null as "show", and the
     * click handlers read the present statuses and other data from it.
     */
    public BrivanorData viewData;
    /**
     * Read once in onCreate from the data saver's open-flow flag; when true it alone is enough,
     * with the other gates passing, to make bindData reload instead of draw.
     */
    public boolean needsRefresh = false;

    // 靜態入口，執行登出流程
    public static void logout(BrivaNorFragment fragment) {
        // Delegates to the instance method, so the tracking, service reset and navigation are the
        // same as in performLogout.
        fragment.performLogout();
    }

    @Override
    public ElevationLevel getElevationLevel() {
        // Reports the lowest elevation level to the fragment base class.
        return ElevationLevel.LevelZero;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // brivaNorSettings is created in onCreate, so it is ready before this runs.
        setTitle(brivaNorSettings.getActionBarTitle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that bindData can tell a fresh creation (null) from a recreated fragment.
        savedState = savedInstanceState;
        // Built here, before the view model, because the view model factory below needs it.
        brivaNorSettings = new BrivaNorStorage(getContext());
        // Reads a saved flag at creation time only; later changes to that flag are not seen until
        // the fragment is created again.
        needsRefresh = new BrivanorDataSaver().isOpenFlowCheckMemberInfo();
        // Scoping the view model to this fragment lets the factory pass in the same storage
        // object, and lets the view model and its LiveData outlive view recreation within the
        // fragment.
        viewModel =
                new ViewModelProvider(this, new BrivaNorViewModelFactory(brivaNorSettings)).get(BrivaNorV2ViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with no parent and attachToRoot false, so the layout's root is returned
        // unattached and the fragment manager adds it.
        final View view = inflater.inflate(R.layout.brivanor_layout_v2, null, false);

        progressBar = view.findViewById(R.id.brivanor_progressbar);
        recyclerView = view.findViewById(R.id.brivanor_recyclerview);

        // A LinearLayoutManager with no orientation argument stacks the rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The bg_gradient resource color is handed to the theme manager, and whatever color it
        // returns becomes the list background.
        recyclerView.setBackgroundColor(ThemeColorManager.getInstance().getBlack94Color(
                view.getResources().getColor(R.color.bg_gradient)));

        // Each register call maps an item class to a view-holder class, a layout and an optional
        // tap handler; the class of each object in items selects its row type.
        adapter = new MemberCardAdapter<>();
        // The member card is registered with a null handler, so this fragment attaches no tap
        // handler to the card row.
        adapter.register(BrivaNorInfo.class,
                MemberCardViewHolder.class,
                R.layout.brivanor_membercard_viewholder,
                null);

        adapter.register(MemberOrderInfo.class,
                BrivaNorDashboardViewHolder.class,
                R.layout.brivanor_dashboard_viewholder,
                new RankingItemBinder() {

                    @Override
                    public void onItemClick(Object item, int position) {
                        MemberOrderInfo memberOrderInfo = (MemberOrderInfo) item;
                    }
                });

        adapter.register(PromotionDiscountHolder.class,
                PromotionDiscountViewHolder.class,
                R.layout.brivanor_level_exclusive_promotion_viewholder,
                new RankingItemBinder() {
                    @Override
                    public void onItemClick(Object item, int position) {
                        PromotionDiscountHolder promotionDiscountHolder = (PromotionDiscountHolder) item;
                    }
                });

        // Menu rows share one handler that branches on the item's type. A type that matches no
        // branch, or a branch whose inner condition fails, makes the tap do nothing.
        adapter.register(BrivaNorItem.class,
                BrivaNorItemViewHolder.class,
                R.layout.brivanor_item_viewholder,
                new DialogHost() {
                    @Override
                    public void onItemClick(Object item, int position) {

                        BrivaNorItemType type = ((BrivaNorItem)item).type;
                        // non vip
                        if (type == BrivaNorItemType.NonVIPOpenCard) {

                            // Logs the tap with the label for a non-member who has not yet filled
                            // in the data the open-card gift needs.
                            AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                                    getString(R.string.ga_action_member),
                                    getString(R.string.ga_label_open_card_button_missing_data));

                            FragmentActivity activity = getActivity();
                            activity.getString(StringIds.dialog_error_title);
                            // The dialog shows the open-card notice with a refresh listener on its
                            // button; the arguments are passed through the bundle keys "title" and
                            // "message".
                            String message = activity.getString(R.string.membercard_opencard_notice);
                            RefreshOnClickListener listener = new RefreshOnClickListener(this);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                            errorDialog.clickListener = listener;
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("message", message);
                            errorDialog.setArguments(bundle);
                            errorDialog.show(fragmentManager, "com.torlanix.dialog.errorDialog");
                        } else if (type == BrivaNorItemType.OpenCard) {
                            // Logs the tap with the label for a member whose information is
                            // already complete.
                            AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                                    getString(R.string.ga_action_member),
                                    getString(R.string.ga_label_open_card_button_information_already));

                            // SourceId arrives as a string. For example "125" parses to 125, while
                            // "12a" or a null string throws NumberFormatException and leaves
                            // sourceId at 0, which is then passed on as is.
                            int sourceId = 0;
                            try {
                                sourceId = Integer.valueOf(viewData.couponPresentStatus.Data.SourceId);
                            } catch (NumberFormatException e) {
                                String errorMessage = "NumberFormatException " + e;
                                sourceId = 0;
                            }

                            // SourceType is matched exactly and is case-sensitive. Any value other
                            // than "Coupon" or "CyteRo" shows the suggest-update dialog.
                            if ("Coupon".equals(viewData.couponPresentStatus.Data.SourceType)) {
                                // For a "Coupon" source, opens the shop coupon detail for the
                                // parsed id, with the boolean flag false.
                                Navigator.openShopCouponDetail(getActivity(), sourceId, false);
                            } else if ("CyteRo".equals(viewData.couponPresentStatus.Data.SourceType)) {
                                // The second source type opens a coupon product with the parsed
                                // id, a zero long and the "arg_from_other" origin tag.
                                Navigator.openCouponProduct(getActivity(), sourceId, 0L, "arg_from_other");
                            } else {
                                // Unknown source types get a non-cancelable two-button dialog: the
                                // positive button is labelled ok and uses a dismiss listener, and
                                // the negative button carries the update label and its own
                                // listener.
                                FragmentActivity activity = getActivity();
                                String message = activity.getString(R.string.alert_suggest_update_to_download);
                                DismissOnClickListener positiveListener =
                                        new DismissOnClickListener(this);
                                String positiveButtonText = activity.getString(R.string.ok);
                                MarketOnClickListener negativeListener =
                                        new MarketOnClickListener(this);
                                String negativeButtonText = activity.getString(R.string.infomodule_update);
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                ConfigurableDialogFragment alertDialog = new ConfigurableDialogFragment();
                                Bundle bundle = PropertyReferenceFactory.bundleOf("title", null, "message", message);
                                bundle.putBoolean("cancelable", false);
                                bundle.putString("positiveButtonText", positiveButtonText);
                                bundle.putString("negativeButtonText", negativeButtonText);
                                alertDialog.setArguments(bundle);
                                alertDialog.positiveListener = positiveListener;
                                alertDialog.negativeListener = negativeListener;
                                alertDialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
                            }

                        } else if (type == BrivaNorItemType.Birthday) {
                            // Logs the birthday-present tap before the same SourceId parsing used
                            // by the open-card branch.
                            AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                                    getString(R.string.ga_action_member),
                                    getString(R.string.ga_label_birthday_present_has_data));

                            int sourceId = 0;
                            try {
                                // The same fallback applies here: any unparsable or null SourceId
                                // becomes 0.
                                sourceId = Integer.valueOf(viewData.giftPresentStatus.Data.SourceId);
                            } catch (NumberFormatException e) {
                                String errorMessage = "NumberFormatException " + e;
                                sourceId = 0;
                            }

                            // Unlike the open-card branch, an "CyteRo" birthday gift opens the
                            // user's coupon list, and sourceId is not used.
                            if ("Coupon".equals(viewData.giftPresentStatus.Data.SourceType)) {
                                Navigator.openShopCouponDetail(getActivity(), sourceId, false);
                            } else if ("CyteRo".equals(viewData.giftPresentStatus.Data.SourceType)) {
                                Navigator.openMyCoupon(getActivity());
                            } else {
                                // Same suggest-update dialog as the open-card branch, built with a
                                // different pair of listener classes.
                                FragmentActivity activity = getActivity();
                                String message = activity.getString(R.string.alert_suggest_update_to_download);
                                CancelOnClickListener positiveListener =
                                        new CancelOnClickListener(this);
                                String positiveButtonText = activity.getString(R.string.ok);
                                StoreRatingOnClickListener negativeListener =
                                        new StoreRatingOnClickListener(this);
                                String negativeButtonText = activity.getString(R.string.infomodule_update);
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                ConfigurableDialogFragment alertDialog = new ConfigurableDialogFragment();
                                Bundle bundle = PropertyReferenceFactory.bundleOf("title", null, "message", message);
                                bundle.putBoolean("cancelable", false);
                                bundle.putString("positiveButtonText", positiveButtonText);
                                bundle.putString("negativeButtonText", negativeButtonText);
                                alertDialog.setArguments(bundle);
                                alertDialog.positiveListener = positiveListener;
                                alertDialog.negativeListener = negativeListener;
                                alertDialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
                            }

                        } else if (type == BrivaNorItemType.RewardPoint) {

                            // Logs the reward-point tap, then routes to the reward point list with
                            // an empty extras bundle.
                            AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                                    getString(R.string.ga_action_member),
                                    getString(R.string.ga_label_reward_point));

                            FragmentActivity activity = getActivity();
                            Bundle bundle = new Bundle();
                            ContentRoute route = ContentRoute.create(RewardPointListFragment.class);
                            route.extras = bundle;
                            route.onAttach(activity);

                        } else if (type == BrivaNorItemType.MemberInfo) {

                            // Without the member data root there is nothing to branch on, so the
                            // tap returns before any tracking.
                            VipMemberDataRoot dataRoot = viewData.vipMemberDataRoot;
                            if (dataRoot == null) {
                                return;
                            }

                            // The analytics label depends on whether the member's status counts as
                            // non-VIP: "missing data" for a non-VIP, "information already"
                            // otherwise.
                            if (UiHelper.isNonVipStatus(viewData.getVipMemberData().getVipMember().getStatusTypeDef())) {
                                AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                                        getString(R.string.ga_action_member),
                                        getString(R.string.ga_label_member_button_missing_data));
                            } else {
                                AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                                        getString(R.string.ga_action_member),
                                        getString(R.string.ga_label_member_button_information_already));
                            }

                            // After tracking, this tap restarts the app rather than opening a
                            // member-info page.
                            CoroutineUtils.restartApp(getActivity());

                        } else if (type == BrivaNorItemType.LevelDescription) {

                            // Hands the tier data, the shop member card data and the screen title
                            // to the tier screen; the row itself is only added when the view model
                            // reports a valid tier.
                            FragmentActivity activity = getActivity();
                            CoroutineUtils.startCrmMemberTier(activity, viewData.crmMemberTierData.Data,
                                    viewData.crmShopMemberCard.Data, viewData.title);

                        } else if (type == BrivaNorItemType.Question) {

                            // Routes to the question insert screen with an empty bundle; the row
                            // is only listed when the display settings allow question insertion.
                            AttachListener route = CoroutineUtils.createContentRedirectRequest(QuestionInsertFragment.class, new Bundle());
                            FragmentActivity activity = getActivity();
                            route.onAttach(activity);

                        } else if (type == BrivaNorItemType.ShopQA) {

                            // Routes to the shop Q&A screen with an empty bundle.
                            FragmentActivity activity = getActivity();
                            CoroutineUtils.createContentRedirectRequest(QuestionFragment.class, new Bundle()).onAttach(activity);

                        } else if (type == BrivaNorItemType.LocationBook) {

                            // 店家服務
                            FragmentActivity activity = getActivity();
                            // Opens the store-service flow built by createO2oRequest, with no
                            // arguments from this screen.
                            CoroutineUtils.createO2oRequest().onAttach(activity);

                        } else if (type == BrivaNorItemType.Invoice) {
                            // Routes to the invoice screen with an empty bundle.
                            FragmentActivity activity = getActivity();
                            CoroutineUtils.createContentRedirectRequest(InvoiceBookFragment.class, new Bundle()).onAttach(activity);

                        } else if (type == BrivaNorItemType.CreditCardCommon) {

                            // 常用信用卡
                            FragmentActivity activity = getActivity();
                            // Routes to the plain web screen with an empty bundle for the common
                            // credit card page.
                            CoroutineUtils.createContentRedirectRequest(PlainWebFragment.class, new Bundle()).onAttach(activity);

                        } else if (type == BrivaNorItemType.ChangePassword) {

                            // 更改密碼
                            if (TorlaNixApp.instance.getServiceComponent().isReady()) {
                                // The three service-component checks run in order, and only the
                                // first true one acts: ready opens the change-password screen,
                                // visible shows the first alert, enabled shows the third-party
                                // alert, and if all three are false the tap does nothing.
                                FragmentActivity activity = getActivity();
                                ContentRoute route = ContentRoute.create(ChangePasswordFragment.class);
                                route.extras = new Bundle();
                                route.onAttach(activity);
                            } else if (TorlaNixApp.instance.getServiceComponent().isVisible()) {
                                // Single-button alert explaining that the password can't be
                                // changed, with the message tied to the visible state.
                                new AlertDialog.Builder(getActivity())
                                        .setTitle(getString(R.string.brivanor_cant_change_password))
                                        .setMessage(getString(R.string.brivanor_change_password_fb_alert))
                                        .setPositiveButton(getString(R.string.login_process_confirm), new DismissDialogOnClickListener(this))
                                        .show();
                            } else if (TorlaNixApp.instance.getServiceComponent().isEnabled()) {
                                // Same alert shape, with the third-party message and a close
                                // listener on its button.
                                new AlertDialog.Builder(getActivity())
                                        .setTitle(getString(R.string.brivanor_cant_change_password))
                                        .setMessage(getString(R.string.brivanor_change_password_thirdparty_alert))
                                        .setPositiveButton(getString(R.string.login_process_confirm), new CloseOnClickListener(this))
                                        .show();
                            }

                        } else if (type == BrivaNorItemType.VipMemberDisplayLink) {

                            // 顯示連結，依連鎖類型開啟
                            BrivaNorItem linkItem = (BrivaNorItem) adapter.items.get(position);
                            // The link item is read back from adapter.items by position, so
                            // position must index the list that bindData last set.
                            String groupName = linkItem.vipMemberDisplayLink.getGroupName();
                            // The branch depends on the enum's declaration order: 0 opens the URL
                            // directly, 1 a shop web fragment, 2 an external link fragment, 3 a
                            // browser request, and any other ordinal does nothing. Reordering
                            // ChainType constants changes which screen opens.
                            int ordinal = AppConfig.INSTANCE.getChainType().ordinal();
                            if (ordinal == 0) {
                                CoroutineUtils.openUrl(getActivity(), ApiUrls.customLinkRelayUrl(groupName));
                            } else if (ordinal == 1) {
                                FragmentActivity activity = getActivity();
                                // Every chain variant uses the same relay URL built from the
                                // link's group name; only the screen that shows it differs.
                                String url = ApiUrls.customLinkRelayUrl(groupName);
                                Bundle bundle = new Bundle();
                                // The URL travels under the "com.torlanix.extra.url" key, which
                                // the web fragments read.
                                bundle.putString("com.torlanix.extra.url", url);
                                ((ContentRoute) CoroutineUtils.createRoute(ShopWebFragment.class, bundle)).onAttach(activity);
                            } else if (ordinal == 2) {
                                FragmentActivity activity = getActivity();
                                String url = ApiUrls.customLinkRelayUrl(groupName);
                                Bundle bundle = new Bundle();
                                bundle.putString("com.torlanix.extra.url", url);
                                ((ContentRoute) CoroutineUtils.createRoute(ExternalLinkFragment.class, bundle)).onAttach(activity);
                            } else if (ordinal == 3) {
                                FragmentActivity activity = getActivity();
                                CoroutineUtils.createWebBrowserRequest(ApiUrls.customLinkRelayUrl(groupName)).onAttach(activity);
                            }

                        } else if (type == BrivaNorItemType.CosmedVipMemberDisplayLink) {

                            // 顯示連結 (Cosmed)
                            BrivaNorItem linkItem = (BrivaNorItem) adapter.items.get(position);
                            // This link type is only created for the chain type checked in
                            // bindData's CUSTOM_LINK case, and it always opens the shop web
                            // fragment with the relay URL.
                            String groupName = linkItem.vipMemberDisplayLink.getGroupName();
                            FragmentActivity activity = getActivity();
                            String url = ApiUrls.customLinkRelayUrl(groupName);
                            Bundle bundle = new Bundle();
                            bundle.putString("com.torlanix.extra.url", url);
                            ((ContentRoute) CoroutineUtils.createRoute(ShopWebFragment.class, bundle)).onAttach(activity);

                        } else if (type == BrivaNorItemType.VipMemberOtherInfo) {

                            /*會員其他資訊*/
                            BrivaNorItem otherInfoItem = (BrivaNorItem) adapter.items.get(position);
                            // Passes the consume-info list built in bindData's VIP_OTHER_INFO case
                            // (one entry per custom rule plus a footer), a null argument and the
                            // "member other info" title.
                            CoroutineUtils.startConsumeRecord(getActivity(), otherInfoItem.memberConsumeInfos, null, getString(R.string.brivanor_member_other_info));

                        } else if (type == BrivaNorItemType.LoyaltyPoint) {
                            //點數抵用
                            FragmentActivity activity = getActivity();
                            // Routes to the loyalty-point screen through the navigator's prebuilt
                            // route.
                            Navigator.brivaNorLoyaltyPointRoute().onAttach(activity);

                        } else if (type == BrivaNorItemType.CouponPointExchange) {
                            //點數兌換優惠券
                            Navigator.openCouponPointExchangeList(getActivity());

                        } else if (type == BrivaNorItemType.RegularOrder) {

                            // 訂閱制購買
                            FragmentActivity activity = getActivity();
                            ((ContentRoute) CoroutineUtils.createFragmentRequest()).onAttach(activity);

                        } else if (type == BrivaNorItemType.MemberRight) {

                            // Copied to a local variable so the null checks and the later use see
                            // the same reference; without data or a member data root the tap is
                            // ignored.
                            BrivanorData data = viewData;
                            if (data == null || data.vipMemberDataRoot == null) {
                                return;
                            }

                            // 會員權益頁
                            CoroutineUtils.startShowBackWeb(getActivity(), false);

                        }  else if (type == BrivaNorItemType.Logout) {

                            // 登出
                            FragmentActivity activity = getActivity();
                            // Non-cancelable confirm dialog: the positive button runs the confirm
                            // listener, and the cancel button has a null listener.
                            String message = activity.getString(R.string.user_confirm_logout);
                            ConfirmOnClickListener positiveListener = new ConfirmOnClickListener(this);
                            String positiveButtonText = activity.getString(R.string.ok);
                            String negativeButtonText = activity.getString(R.string.cancel);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            ConfigurableDialogFragment alertDialog = new ConfigurableDialogFragment();
                            Bundle bundle = PropertyReferenceFactory.bundleOf("title", null, "message", message);
                            bundle.putBoolean("cancelable", false);
                            bundle.putString("positiveButtonText", positiveButtonText);
                            bundle.putString("negativeButtonText", negativeButtonText);
                            alertDialog.setArguments(bundle);
                            alertDialog.positiveListener = positiveListener;
                            alertDialog.negativeListener = null;
                            alertDialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
                        }
                    }
                });
        // Set only after all register calls, so every item class the adapter can receive already
        // has a row type.
        recyclerView.setAdapter(adapter);

        // Null values are skipped because bindData itself sets the state to null when it chooses
        // to reload; without this check that reset would be bound again.
        viewModel.getBrivaNorStateLiveData().observe(getViewLifecycleOwner(), brivaNorData -> {
            if (brivaNorData != null) {
                bindData(brivaNorData);
            }
        });

        // Each message decides between a phantom logout and a fetch of the phantom member.
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::onLogoutEvent);

        // A true value shows the system-busy dialog; false or null does nothing.
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::showSystemBusyDialog);

        // bindData sets this to true on its reload path, and onLoginStatusChanged turns that into
        // an app restart.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::onLoginStatusChanged);

        // Any value emitted on the refresh LiveData logs the user out.
        viewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), unused -> performLogout());

        return view;
    }

    public void bindData(BrivanorData data) {
        // Stored first because isVipMemberInfoShown and the click handlers read the new data
        // through this field.
        this.viewData = data;
        Bundle bundle = savedState;

        // Reloads only when logged in, with no saved state, with VIP info shown, and when at least
        // one of these holds: the member module is on with an empty stored type; the member module
        // is on with the type equal to Normal (ignoring case); the location module is on and the
        // type is not LocationVip; or needsRefresh. For example, with the location module and a
        // stored type of "normal", the third clause makes it true.
        boolean shouldUpdateBrivaNorData = StringUtils.isLoggedIn() && bundle == null &&
                isVipMemberInfoShown() &&
                (
                        (AppConfig.INSTANCE.hasModule(ModuleKind.MemberModule) && brivaNorSettings.getMemberType().isEmpty()) ||
                                (AppConfig.INSTANCE.hasModule(ModuleKind.MemberModule) && brivaNorSettings.getMemberType().equalsIgnoreCase(MemberType.Normal.getName())) ||
                                (AppConfig.INSTANCE.hasModule(ModuleKind.LocationMember) && !brivaNorSettings.getMemberType().equalsIgnoreCase(MemberType.LocationVip.getName())) ||
                                needsRefresh
                );

        if (shouldUpdateBrivaNorData) {
            // Clears the static card-data flag so that the reloaded state is not treated as
            // already having card data.
            if (BrivaNorState.hasCardData) {
                BrivaNorState.hasCardData = false;
            }

            // Nulls the state, which the observer ignores, then sets loading to true, which
            // triggers the restart. The early return skips building rows, so the progress bar
            // stays visible.
            viewModel.getBrivaNorStateLiveData().setValue(null);
            viewModel.getLoadingLiveData().setValue(true);
            return;
        }

        // Row order is fixed: member card, order dashboard, optional tier promotion, then menu
        // rows in configured key order.
        List<Object> viewItems = new ArrayList<>();

        BrivaNorInfo brivaNorInfo = new BrivaNorInfo();
        brivaNorInfo.displayName = viewData.title;
        brivaNorInfo.vipMemberInfo = viewData.getVipMemberData().getVipMemberInfo();
        brivaNorInfo.vipShopMemberCard = viewData.getVipMemberData().getVipShopMemberCard();
        brivaNorInfo.totalBalancePointData = viewData.totalBalancePointData;
        brivaNorInfo.displaySettings = viewData.displaySettings.Data;
        // Tier and shop-card data are copied onto the card only when the view model reports a
        // valid tier; otherwise the card is disabled and those fields keep their defaults.
        if (viewModel.hasValidCrmMemberTier()) {
            brivaNorInfo.crmMemberTier = viewData.crmMemberTierData.Data;
            brivaNorInfo.crmShopMemberCardData = viewData.crmShopMemberCard.Data;
            brivaNorInfo.isEnabled = true;
        } else {
            brivaNorInfo.isEnabled = false;
        }
        viewItems.add(brivaNorInfo);

        MemberOrderInfo memberOrderInfo = new MemberOrderInfo();
        memberOrderInfo.tradesInfo = viewData.getVipMemberData().getTradesInfo();
        memberOrderInfo.vipMemberData = viewData.getVipMemberData();
        memberOrderInfo.shippingStatusData = viewData.shippingStatus.Data;
        // The dashboard always receives the tier data, and its isVisible flag, set just below, is
        // what reflects whether that tier is valid.
        memberOrderInfo.crmMemberTier = viewData.crmMemberTierData.Data;
        // fullCostGift is the one optional block here; when it is absent the dashboard gets null
        // gift data.
        memberOrderInfo.fullCostGiftData = (viewData.fullCostGift != null) ? viewData.fullCostGift.Data : null;
        memberOrderInfo.isVisible = viewModel.hasValidCrmMemberTier();
        memberOrderInfo.displaySettings = viewData.displaySettings.Data;
        viewItems.add(memberOrderInfo);

        // The promotion row exists only with a valid tier, so without one the menu rows follow the
        // dashboard directly.
        if (viewModel.hasValidCrmMemberTier()) {
            PromotionDiscountHolder promotionDiscountHolder = new PromotionDiscountHolder();
            promotionDiscountHolder.setDiscount(viewData.promotionDiscount);
            viewItems.add(promotionDiscountHolder);
        }

        // 依設定的選單順序加入項目
        List<String> memberMenuKeys = (List<String>) AppConfig.memberMenuKeys.getValue();

        // A null key list produces a screen with only the fixed rows. A key listed twice produces
        // its rows twice, since each key is handled independently.
        if (memberMenuKeys != null) {
            for (String key : memberMenuKeys) {
                // Each configured key maps to one menu case; NONE and unmatched values add
                // nothing.
                MemberMenuItem menuItem = MemberMenuItem.Companion.fromString(key);
                List<Object> filteredItems = new ArrayList<>();

                switch (menuItem) {
                    case NONE:
                        break;

                    case CUSTOM_LINK: {
                        // 顯示連結
                        boolean isCosmed = AppConfig.INSTANCE.getChainType().equals(ChainType.COSMED);
                        // The chain type only picks which item type the link rows get, and that
                        // type picks the click branch.
                        VipMemberDisplayLink vipMemberDisplayLink = viewData.vipMemberDisplayLink;
                        if (isCosmed) {
                            filteredItems.addAll(buildDisplayLinkItems(vipMemberDisplayLink, BrivaNorItemType.CosmedVipMemberDisplayLink));
                        } else {
                            filteredItems.addAll(buildDisplayLinkItems(vipMemberDisplayLink, BrivaNorItemType.VipMemberDisplayLink));
                        }
                        break;
                    }

                    case MEMBER_INFO: {
                        // Shown only when VIP info is visible and at least one of the two member
                        // modules is configured; the data root is attached for the click handler's
                        // null check.
                        if (isVipMemberInfoShown() && (AppConfig.INSTANCE.hasModule(ModuleKind.LocationMember) || AppConfig.INSTANCE.hasModule(ModuleKind.MemberModule))) {
                            BrivaNorItem brivaNorItem = new BrivaNorItem(BrivaNorItemType.MemberInfo);
                            brivaNorItem.vipMemberDataRoot = viewData.vipMemberDataRoot;
                            filteredItems.add(brivaNorItem);
                        }
                        break;
                    }

                    case INVOICE: {
                        // 發票查詢
                        BrivaNorItem brivaNorItem = new BrivaNorItem(BrivaNorItemType.Invoice);
                        // Invoice, shop Q&A, store service, member right, change password and
                        // logout rows are added without any data condition.
                        filteredItems.add(brivaNorItem);
                        break;
                    }

                    case SHOP_QA: {
                        // 店家QA
                        BrivaNorItem brivaNorItem = new BrivaNorItem(BrivaNorItemType.ShopQA);
                        filteredItems.add(brivaNorItem);
                        break;
                    }

                    case QUESTION: {
                        // 店家問答
                        if (viewData.displaySettings.Data.isShowQuestionInsert()) {
                            // Added only when the display settings allow question insertion.
                            BrivaNorItem brivaNorItem = new BrivaNorItem(BrivaNorItemType.Question);
                            filteredItems.add(brivaNorItem);
                        }
                        break;
                    }

                    case LOCATION_BOOK: {
                        //店家服務
                        BrivaNorItem brivaNorItem = new BrivaNorItem(BrivaNorItemType.LocationBook);
                        filteredItems.add(brivaNorItem);
                        break;
                    }

                    case LEVEL_DESCRIPTION: {
                        // 等級說明
                        if (viewModel.hasValidCrmMemberTier()) {
                            // Added only with a valid tier, because its click branch passes the
                            // tier data on.
                            BrivaNorItem brivaNorItem = new BrivaNorItem(BrivaNorItemType.LevelDescription);
                            brivaNorItem.crmMemberTier = viewData.crmMemberTierData.Data;
                            filteredItems.add(brivaNorItem);
                        }
                        break;
                    }

                    case PRESENT_OPEN_CARD: {
                        // 開卡禮
                        BrivaNorItem brivaNorItem;
                        // The open-card row depends on membership: a non-VIP needs the bonus
                        // present status enabled and VIP info shown, while a member needs the
                        // coupon present status, which is the one the OpenCard click branch reads.
                        if (UiHelper.isNonVipStatus(viewData.getVipMemberData().getVipMember().getStatusTypeDef())) {
                            // 非會員要求開卡禮
                            if (isPresentEnabled(viewData.bonusPresentStatus) && isVipMemberInfoShown()) {
                                brivaNorItem = new BrivaNorItem(BrivaNorItemType.NonVIPOpenCard);
                                brivaNorItem.vipMemberDataRoot = viewData.vipMemberDataRoot;
                                filteredItems.add(brivaNorItem);
                            }
                        } else {
                            // 正式會員要求開卡禮
                            if (isPresentEnabled(viewData.couponPresentStatus)) {
                                BrivaNorItem presentItem = new BrivaNorItem(BrivaNorItemType.OpenCard);
                                filteredItems.add(presentItem);
                            }
                        }
                        break;
                    }

                    case PRESENT_BIRTHDAY:
                        // 生日禮
                        if (isPresentEnabled(viewData.giftPresentStatus)) {
                            // The birthday row uses the gift present status, which the Birthday
                            // click branch reads.
                            BrivaNorItem presentItem = new BrivaNorItem(BrivaNorItemType.Birthday);
                            filteredItems.add(presentItem);
                        }
                        break;

                    case COUPON_POINT_EXCHANGE: {

                        // 點數兌換優惠券
                        if (viewData.displaySettings != null && viewData.displaySettings.Data != null && viewData.displaySettings.Data.IsShowPointExchangeCyteRo) {
                            // This is the only display-settings check in the menu loop that also
                            // guards against null settings and null Data.
                            BrivaNorItem couponPointExchanged = new BrivaNorItem(BrivaNorItemType.CouponPointExchange);
                            filteredItems.add(couponPointExchanged);
                        }

                        break;
                    }

                    case REGULAR_ORDER_MANAGEMENT:
                        // 訂閱制管理
                        BrivanorSettingListReturnCode brivanorSettingListReturnCode = viewData.settingListReturnCode;

                        // Needs the expected return code. Each enabled "RegularPurchase" entry in
                        // the list adds one row, so two such entries give two rows.
                        if (brivanorSettingListReturnCode != null && "API0001".equals(brivanorSettingListReturnCode.getReturnCode())) {
                            for (BrivanorSettingList list : viewData.settingListReturnCode.getData()) {
                                if ("RegularPurchase".equals(list.getName()) && list.isEnable()) {
                                    BrivaNorItem regularOrder = new BrivaNorItem(BrivaNorItemType.RegularOrder);
                                    filteredItems.add(regularOrder);
                                }
                            }
                        }
                        break;

                    case MEMBER_RIGHT:
                        // 會員權益
                        BrivaNorItem memberRight = new BrivaNorItem(BrivaNorItemType.MemberRight);
                        // Always added; its click branch checks for a member data root before
                        // opening the page.
                        filteredItems.add(memberRight);
                        break;

                    case VIP_OTHER_INFO: {
                        // 會員其他資訊
                        VipMemberData vipMemberData = viewData.getVipMemberData();
                        // Only location VIPs with at least one custom rule get this row. With two
                        // rules the list holds three entries: two custom entries, then a footer
                        // with the last-update label followed by the last trades update time.
                        if (brivaNorSettings.isLocationVip() && vipMemberData.mVipMemberCustomRuleList != null && !vipMemberData.mVipMemberCustomRuleList.isEmpty()) {
                            ArrayList<MemberConsumeInfo> memberConsumeInfoList = new ArrayList<>();
                            for (int i = 0; i < vipMemberData.mVipMemberCustomRuleList.size(); i++) {
                                MemberConsumeInfo info = new MemberConsumeInfo();
                                info.title = vipMemberData.mVipMemberCustomRuleList.get(i).getRuleTitle();
                                info.value = vipMemberData.mVipMemberCustomRuleList.get(i).getRuleValue();
                                info.locationVip = brivaNorSettings.isLocationVip();
                                info.type = SalesChannel.CUSTOM.getName();
                                memberConsumeInfoList.add(info);
                            }

                            String lastUpdateDateStr = getContext().getString(R.string.brivanor_buydetail_lastupdate) +
                                    vipMemberData.getTradesInfo().getLastTradesDataUpdatedDateTime();
                            MemberConsumeInfo info = new MemberConsumeInfo();
                            info.title = lastUpdateDateStr;
                            info.type = SalesChannel.FOOTER.getName();
                            memberConsumeInfoList.add(info);

                            BrivaNorItem brivaNorItemOtherInfo = new BrivaNorItem(BrivaNorItemType.VipMemberOtherInfo);
                            brivaNorItemOtherInfo.memberConsumeInfos = memberConsumeInfoList;
                            filteredItems.add(brivaNorItemOtherInfo);
                        }
                        break;
                    }

                    case CHANGE_PASSWORD: {
                        // 更改密碼
                        BrivaNorItem changePassword = new BrivaNorItem(BrivaNorItemType.ChangePassword);
                        // Always listed; whether tapping it does anything depends on the service
                        // component state checked in the click handler.
                        filteredItems.add(changePassword);
                        break;
                    }

                    case CREDIT_CARD_COMMON:
                        // Added when the display settings enable the credit card entry.
                        if (viewData.displaySettings.Data.isShowCreditCard()) {
                            BrivaNorItem creditCardCommon = new BrivaNorItem(BrivaNorItemType.CreditCardCommon);
                            filteredItems.add(creditCardCommon);
                        }
                        break;

                    case LOYALTY_POINT:
                        // 點數抵用
                        if (viewData.displaySettings.Data.IsShowLoyaltyPointInfo) {
                            // Added when the display settings enable loyalty point info.
                            filteredItems.add(new BrivaNorItem(BrivaNorItemType.LoyaltyPoint));
                        }
                        break;

                    case REWARD_POINT:
                        // 現金回饋
                        if (AppConfig.INSTANCE.hasModule(ModuleKind.FennoZa)) {
                            // Reward points require the corresponding module.
                            BrivaNorItem rewardPointMenu = new BrivaNorItem(BrivaNorItemType.RewardPoint);
                            filteredItems.add(rewardPointMenu);
                        }
                        break;

                    case LOGOUT: {
                        // 登出
                        BrivaNorItem brivaNorItem = new BrivaNorItem(BrivaNorItemType.Logout);
                        // Logout is always listed; its tap asks for confirmation first.
                        filteredItems.add(brivaNorItem);
                        break;
                    }

                    default:
                        break;
                }

                // A case's rows are appended only when it produced any.
                if (!filteredItems.isEmpty()) {
                    viewItems.addAll(filteredItems);
                }
            }
        }

        // The list is replaced and fully rebound, so no row diffing is done; positions used by the
        // click handler refer to this new list.
        adapter.items = viewItems;
        adapter.notifyDataSetChanged();

        // After drawing, the member type is persisted for non-VIP-excluded members; name and
        // gender are saved only when the status is non-null. These saved values feed the
        // member-type checks in the next bindData.
        if (AppConfig.INSTANCE.hasModule(ModuleKind.LocationMember) || AppConfig.INSTANCE.hasModule(ModuleKind.MemberModule)) {
            VipMemberDataRoot vipMemberDataRoot = viewData.vipMemberDataRoot;
            if (!UiHelper.isNonVipStatus(vipMemberDataRoot.getDatum().getVipMember().getStatusTypeDef())) {
                brivaNorSettings.saveMemberType(vipMemberDataRoot);
                if (vipMemberDataRoot.getDatum().getVipMember().getStatusTypeDef() != null) {
                    brivaNorSettings.saveFullName(vipMemberDataRoot);
                    long gender = vipMemberDataRoot.getDatum().getVipMemberInfo().getGender();
                    // apply() writes the gender asynchronously under the "com.login.member.gender"
                    // key.
                    SharedPreferences.Editor editor = brivaNorSettings.preferences.edit();
                    editor.putLong("com.login.member.gender", gender);
                    editor.apply();
                }
            }
        }

        // Reached only on the full draw path; the reload path returns earlier with the bar still
        // shown.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view, then syncs the bottom navigation selection with this screen.
        AnalyticsEvents.trackScreenView(getString(R.string.fa_vip_member), null, null, false);
        BottomNavigationHelper.instance.syncSelectedItem(getActivity());

        // Shown on each resume; a later bindData that draws rows hides it.
        progressBar.setVisibility(View.VISIBLE);

        // 已登入時重新取得資料，否則優先使用快取資料
        Context context = getContext();
        // A logged-in user always gets fresh data; otherwise saved JSON is used when present.
        if (StringUtils.isLoggedIn()) {
            viewModel.fetchBrivaNorData();
        } else {
            BrivanorDataSaver dataSaver = viewModel.getDataSaver();
            SharedPreferences preferences = dataSaver.getPreferences();
            // Only these five keys are required; the other blocks are read as well but are not
            // checked for presence.
            if (preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings")) {
                // Each saved block is parsed into the view model's shared state object, and the
                // whole object is then published once.
                viewModel.getBrivaNorState().vipMemberDataRoot = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot"),
                        VipMemberDataRoot.class);
                viewModel.getBrivaNorState().crmMemberTierData = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata"),
                        CrmMemberTierData.class);
                viewModel.getBrivaNorState().vipMemberDisplayLink = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink"),
                        VipMemberDisplayLink.class);
                viewModel.getBrivaNorState().bonusPresentStatus = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.nonvipopencardpresentstatus"),
                        PresentStatus.class);
                viewModel.getBrivaNorState().couponPresentStatus = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.opencardpresentstatus"),
                        PresentStatus.class);
                viewModel.getBrivaNorState().giftPresentStatus = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.birthdaypresentstatus"),
                        PresentStatus.class);
                viewModel.getBrivaNorState().crmShopMemberCard = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.crmshopmembercard"),
                        CrmShopMemberCard.class);
                viewModel.getBrivaNorState().promotionDiscount = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.crmmemberpromotion"),
                        PromotionDiscount.class);
                viewModel.getBrivaNorState().shippingStatus = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus"),
                        ShippingStatus.class);
                viewModel.getBrivaNorState().displaySettings = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings"),
                        VIPMemberDisplaySettings.class);
                viewModel.getBrivaNorState().fullCostGift = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.fullcostgift"),
                        FullCostGift.class);
                viewModel.getBrivaNorState().totalBalancePointData = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.totalbalancepoint"),
                        TotalBalancePointData.class);
                viewModel.getBrivaNorState().settingListReturnCode = dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonesettings"),
                        BrivanorSettingListReturnCode.class);
                // Publishing the filled state lets the observer call bindData, just as a network
                // fetch would.
                viewModel.getBrivaNorStateLiveData().setValue(viewModel.getBrivaNorState());
            } else {
                // With any required key missing, the data is fetched instead.
                viewModel.fetchBrivaNorData();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping the outgoing bundle makes savedState non-null, so later bindData calls skip the
        // reload check.
        this.savedState = outState;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs the member page on every start, in addition to the screen view logged in onResume.
        AnalyticsEvents.trackScreen(getString(R.string.ga_member_page));
    }

    public final boolean isPresentEnabled(PresentStatus presentStatus) {
        // All must hold: a non-null status, Message exactly "Success" (case-sensitive, so
        // "success" fails), non-null Data and EnablePresentBtn true.
        return (null != presentStatus) && (null != presentStatus.Message) && (presentStatus.Message.equals("Success")) &&
                (null != presentStatus.Data) && (presentStatus.Data.EnablePresentBtn);
    }

    public final void performLogout(){

        AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                getString(R.string.ga_action_member),
                getString(R.string.ga_label_logout));

        // Resets the service component before navigating, so the next screen starts from the reset
        // state.
        TorlaNixApp.instance.getServiceComponent().reset();

        // Apps that require login go to the login page; others return to the main activity.
        if (AppConfig.INSTANCE.isLoginRequired()) {
            Navigator.openLoginPage(getActivity(), null, "", null);
        } else {
            CoroutineUtils.startMainActivity(getActivity());
        }
    }

    public final boolean isVipMemberInfoShown() {
        // With no data or settings yet, the info counts as shown; this is how the reload check in
        // bindData passes on first binding.
        if (viewData != null && viewData.displaySettings != null) {
            return viewData.displaySettings.Data.IsShowVipMemberInfo;
        }

        return true;
    }

    public void onLogoutEvent(PhantomMessage phantomMessage) {

        // A null message, such as one cleared by the view model, is ignored.
        if (phantomMessage == null) {
            return;
        }

        boolean isPhantom = phantomMessage.isPhantom();
        // A phantom member is logged out at once; otherwise the view model is asked to fetch the
        // phantom member with the current context.
        if (isPhantom) {
            handleLogout(isPhantom);
        } else {
            viewModel.fetchPhantomMemberWithContext(getContext());
        }
    }

    public void handleLogout(boolean isTrue) {
        // Unlike performLogout, this starts the main activity and then opens the login page,
        // whatever the login-required setting; a false argument does nothing.
        if (isTrue) {
            AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action),
                    getString(R.string.ga_action_member),
                    getString(R.string.ga_label_logout));

            TorlaNixApp.instance.getServiceComponent().reset();
            CoroutineUtils.startMainActivity(getActivity());
            Navigator.openLoginPage(getActivity(), null, "", null);
        }
    }

    public void showSystemBusyDialog(Boolean serverBusy) {
        // Only a true value shows the dialog; its single ok button runs the listener, and the
        // negative text is null.
        if (serverBusy != null && serverBusy) {
            FragmentActivity activity = getActivity();
            String message = activity.getString(R.string.alert_system_busy);
            OpenLocationSettingsOnClickListener positiveListener = new OpenLocationSettingsOnClickListener(this);
            String positiveButtonText = activity.getString(R.string.ok);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ConfigurableDialogFragment alertDialog = new ConfigurableDialogFragment();
            Bundle bundle = PropertyReferenceFactory.bundleOf("title", null, "message", message);
            bundle.putBoolean("cancelable", false);
            bundle.putString("positiveButtonText", positiveButtonText);
            bundle.putString("negativeButtonText", null);
            alertDialog.setArguments(bundle);
            alertDialog.positiveListener = positiveListener;
            alertDialog.negativeListener = null;
            alertDialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
        }
    }

    public void onLoginStatusChanged(@Nullable Boolean isLoggedIn) {
        // The loading value is cleared before restarting because LiveData replays its latest value
        // to new observers; a lingering true would trigger a restart again.
        if (isLoggedIn != null && isLoggedIn) {
            viewModel.getLoadingLiveData().setValue(null);

            CoroutineUtils.restartApp(getActivity());
        }
    }

    /**
     * Returns a new list of link rows for the given type; an unexpected return code or empty data
     * gives an empty list.
     */
    public final List<Object> buildDisplayLinkItems(VipMemberDisplayLink source, BrivaNorItemType type) {

        ArrayList<Object> itemList = new ArrayList<>();
        if (!"API0001".equals(source.getReturnCode())) {
            return itemList;
        }

        if (source.getData() == null || source.getData().size() <= 0) {
            return itemList;
        }

        for(VipMemberDisplayLinkData displayLinkData: source.getData()) {
            // A link becomes a row only if it is enabled and its position toggles include
            // "MemberPersonalSection". For example, of three links where one is disabled and one
            // lacks that toggle, only one row is built.
            if (displayLinkData.getIsEnable() && displayLinkData.getPositionToggles() != null && displayLinkData.getPositionToggles()

                    .contains("MemberPersonalSection")) {

                BrivaNorItem item = new BrivaNorItem(type);
                item.vipMemberDisplayLink = displayLinkData;
                itemList.add(item);
            }
        }

        return itemList;
    }
}
