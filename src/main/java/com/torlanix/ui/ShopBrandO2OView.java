/*
 * Shows the brand member block with two custom link labels, a point text and a barcode icon, and
 * sends taps to different actions depending on the member's state. The state is NotLogin, Login or
 * LocationVip. It is read when the view is built and read again in onResume. A logged-out or
 * not-yet-set-up user sees a blocking dialog that opens login or the setup flow. Before that, the
 * action they wanted is saved in private SharedPreferences. On the next onResume, the saved action
 * is replayed only if the state has changed and is now LocationVip; in every other case it is
 * dropped.
 */
package com.torlanix.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;

import app.core.TorlaNixApp;
import app.util.StringUtils;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.api.ApiCode;
import app.brivanor.BarCodeDialogController;
import app.core.AppPreferences;
import app.settings.AppConfig;
import app.settings.ChainType;
import app.module.api.attach.AttachListener;
import app.navigation2.Navigator;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import e.a.promotion.brivanor.BrivaNorStorage;
import app.cms.action.ActivityRoute;
import app.cms.action.ContentRoute;
import app.brand.outer.CustomBrandView;
import app.webview.ExternalLinkFragment;

public class ShopBrandO2OView extends ConstraintLayout implements CustomBrandView {

    /**
     * Set in bindBrand; may be null, and updatePointText and getSize fall back to generic text and
     * size when it is.
     */
    public OuterPoint outerPoint;
    /**
     * The activity passed to bindBrand; the barcode dialog is shown on it, so bindBrand must run
     * before any barcode tap or pending barcode replay.
     */
    public Activity activity;

    public ImageView barcodeImage;
    public TextView pointText;
    public TextView groupOneText;
    public TextView groupTwoText;

    public BrivaNorStorage memberInfo;
    /**
     * A cached value: click handlers use this field, which changes only when the constructor or
     * onResume re-reads it.
     */
    public MemberStatus memberStatus;
    /**
     * Holds the deferred tap across the login or setup screen, so that onResume can finish it.
     */
    public PendingTargetStore pendingTargetStore;

    /**
     * NotLogin means no login; Login means logged in but not a location VIP; LocationVip is the
     * fully set-up member.
     */
    public enum MemberStatus {
        NotLogin,
        Login,
        LocationVip
    }

    public ShopBrandO2OView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), LayoutRes.layout_o2o_brand_family, this);
        groupOneText = (TextView) findViewById(ResourceIds.brand_o2o_layout_group1_text);
        groupTwoText = (TextView) findViewById(ResourceIds.brand_o2o_layout_group2_image);
        pointText = (TextView) findViewById(ResourceIds.brand_o2o_layout_point_text);
        barcodeImage = (ImageView) findViewById(ResourceIds.brand_o2o_layout_barcode_img);
        memberInfo = new BrivaNorStorage(getContext());
        // memberInfo must be created first, because getMemberStatus reads it.
        memberStatus = getMemberStatus();
        pendingTargetStore = new PendingTargetStore(getContext());
    }

    /**
     * Login is checked first, so a logged-out user is NotLogin even if the stored member info says
     * location VIP.
     */
    private MemberStatus getMemberStatus() {
        if (!StringUtils.isLoggedIn()) {
            return MemberStatus.NotLogin;
        } else if (memberInfo.isLocationVip()) {
            return MemberStatus.LocationVip;
        }
        return MemberStatus.Login;
    }

    /**
     * Three string keys hold the target type, an optional URL, and the member status name at the
     * time of saving.
     */
    public static class PendingTargetStore {

        public SharedPreferences preferences;

        public PendingTargetStore(Context context) {
            preferences = context.getSharedPreferences(
                    "com.torlanix.brand.o2o.view.target", Context.MODE_PRIVATE);
        }

        /**
         * Empty strings, not removed keys, mean "no pending target", which is what onResume checks
         * for.
         */
        public void clearPendingTarget() {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("pending.target", "");
            editor.putString("target.url.value", "");
            editor.putString("pending.target.member.status.before.login", "");
            editor.apply();
        }

        /**
         * Saves no URL, so any older URL value stays in storage; the barcode target does not read
         * it.
         */
        public void savePendingTarget(MemberStatus memberStatus, String pendingTarget) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("pending.target.member.status.before.login", memberStatus.name());
            editor.putString("pending.target", pendingTarget);
            editor.apply();
        }

        public void savePendingTargetWithUrl(String pendingTarget, MemberStatus memberStatus, String urlValue) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("pending.target.member.status.before.login", memberStatus.name());
            editor.putString("pending.target", pendingTarget);
            editor.putString("target.url.value", urlValue);
            editor.apply();
        }
    }

    /**
     * Returns an int from UiHelper.pxToSp, which getSize then passes to setTextSize.
     */
    public final int dpToPx(float dp) {
        return UiHelper.pxToSp(dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void bindBrand(final Activity activity, final CustomizeBrandData o2o, final OuterPoint p) {
        this.outerPoint = p;
        this.activity = activity;

        groupOneText.setText(o2o.VipMemberCustomLinkGroup01.DisplayText);
        // The tag holds the label for each group; the click handler passes it into the
        // not-logged-in or not-set-up message.
        groupOneText.setTag(getResources().getString(ResourceIds2.o2o_point));
        groupOneText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.trackEventWithLabel(getResources().getString(ResourceIds2.ga_category_o2o_block)
                        , getResources().getString(ResourceIds2.ga_action_o2o_custom)
                        , getResources().getString(ResourceIds2.ga_label_o2o_group1));

                AnalyticsEvents.trackResultWay(getContext().getString(ResourceIds2.fa_home),
                        getContext().getString(ResourceIds2.fa_app_brand_002), 2, null);

                // Passes the memberStatus current at tap time, not at bind time, because the field
                // is read inside onClick.
                handleMemberStatusClick(ShopBrandO2OView.this, memberStatus, o2o.VipMemberCustomLinkGroup01.Url, groupOneText.getTag().toString());

            }
        });

        groupTwoText.setText(o2o.VipMemberCustomLinkGroup02.DisplayText);
        groupTwoText.setTag(getResources().getString(ResourceIds2.o2o_preorder));
        groupTwoText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.trackEventWithLabel(getResources().getString(ResourceIds2.ga_category_o2o_block)
                        , getResources().getString(ResourceIds2.ga_action_o2o_custom)
                        , getResources().getString(ResourceIds2.ga_label_o2o_group2));

                AnalyticsEvents.trackResultWay(getContext().getString(ResourceIds2.fa_home),
                        getContext().getString(ResourceIds2.fa_app_brand_003), 3, null);

                handleMemberStatusClick(ShopBrandO2OView.this, memberStatus, o2o.VipMemberCustomLinkGroup02.Url, groupTwoText.getTag().toString());

            }
        });

        updatePointText();

        // The point text gets the same listener in updatePointText, so tapping either the barcode
        // or the points does the same thing.
        barcodeImage.setOnClickListener(this.barcodeClickListener);
    }

    /**
     * Chooses text by state: a register prompt, a fill-in-data prompt, or for location VIPs the
     * point value or a generic fallback.
     */
    public final void updatePointText() {
        String pointInfo = "";
        switch (memberStatus) {
            case NotLogin:
                pointInfo = getContext().getString(ResourceIds2.shop_brand_o2o_point_register);
                break;
            case Login:
                pointInfo = getContext().getString(ResourceIds2.shop_brand_o2o_point_write_data);
                break;
            case LocationVip:
                if (outerPoint == null) {
                    pointInfo = getContext().getString(ResourceIds2.shop_brand_o2o_point);
                } else {
                    if (outerPoint.Data != null) {
                        // Counts characters of the decimal point value: 1234567 has 7 characters
                        // and shows the out-of-range string, while 123456 is shown as the number.
                        int pointCh=String.valueOf(outerPoint.Data.Point).length();
                        if(pointCh > 6){
                            pointInfo = getContext().getString(ResourceIds2.shop_brand_o2o_points_out_of_range);
                        }else{
                            pointInfo = getContext().getString(ResourceIds2.shop_brand_o2o_points, outerPoint.Data.Point);
                        }
                    } else {
                        pointInfo = getContext().getString(ResourceIds2.shop_brand_o2o_point);
                    }
                }
                break;
            default:
                pointInfo = getContext().getString(ResourceIds2.shop_brand_o2o_point);
        }

        pointText.setText(pointInfo);
        // The text size is reset every time, because it depends on both the state and the point
        // length.
        pointText.setTextSize(getSize());
        pointText.setOnClickListener(this.barcodeClickListener);
    }

    /**
     * LocationVip with a successful point response scales by digit count, so longer numbers get
     * smaller text; any other VIP case gets 14 and non-VIP states get 11.
     */
    private int getSize() {
        if (memberStatus == MemberStatus.LocationVip) {
            //檢查是否回傳為API0001
            if (outerPoint != null && ApiCode.from(outerPoint.ReturnCode) == ApiCode.API0001) {
                String point = String.valueOf(outerPoint.Data.Point);
                int pointCh = point.length();
                // Examples: 123456 has 6 characters and gets 13, 12345 gets 14, and 999 gets 15.
                if(pointCh >= 6){
                    return dpToPx(13);
                }else if(pointCh >= 5) {
                    return dpToPx(14);
                } else {
                    return dpToPx(15);
                }
            }
            return dpToPx(14);
        }
        return dpToPx(11);
    }

    /**
     * Logs the tap to both analytics systems first, then shows the barcode when account data
     * exists, or saves a barcode target and shows the matching dialog.
     */
    public OnClickListener barcodeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsEvents.trackEventWithLabel(getResources().getString(ResourceIds2.ga_category_o2o_block)
                    , getResources().getString(ResourceIds2.ga_action_o2o_barcode)
                    , getResources().getString(ResourceIds2.ga_label_o2o_show_barcode));

            AnalyticsEvents.trackResultWay(getContext().getString(ResourceIds2.fa_home),
                    getContext().getString(ResourceIds2.fa_app_brand_001), 1, null);

            // Account readiness is checked before member status, so stored card data shows the
            // barcode even if the state is not LocationVip.
            if (isLoginReady(ShopBrandO2OView.this)) {
                new BarCodeDialogController().showBarCodeDialog(activity);
            } else if (memberStatus == MemberStatus.NotLogin) {
                // The state saved here is compared in onResume to tell whether login actually
                // happened while the user was away.
                pendingTargetStore.savePendingTarget(memberStatus, "target.barcode");
                showNotLoginDialog(getResources().getString(ResourceIds2.shop_brand_o2o_not_login_msg_point));
            } else if (memberStatus == MemberStatus.Login) {
                pendingTargetStore.savePendingTarget(memberStatus, "target.barcode");
                showNotSettingDialog(getResources().getString(ResourceIds2.shop_brand_o2o_not_setting_msg_point));
            }
        }
    };

    /**
     * Refreshes the state and point text first, then replays any action saved before the user
     * left.
     */
    @Override
    public void onResume() {
        memberStatus = getMemberStatus();
        updatePointText();

        // An empty stored target means nothing is pending, so this is the usual early exit.
        if (pendingTargetStore.preferences.getString("pending.target", "").equals("")) {
            return;
        }

        // An unchanged state means login or setup did not finish; the target is dropped rather
        // than kept for later.
        if (pendingTargetStore.preferences.getString("pending.target.member.status.before.login", "").equals(memberStatus.name())) {
            pendingTargetStore.clearPendingTarget();
            return;
        }

        String pendingTargetType = pendingTargetStore.preferences.getString("pending.target", "");
        String pendingTargetValue = pendingTargetStore.preferences.getString("target.url.value", "");
        // Cleared before replay, so a target runs at most once even if the replay opens another
        // screen.
        pendingTargetStore.clearPendingTarget();

        switch (memberStatus) {
            case LocationVip:
                // A barcode target is replayed only if account data is present; otherwise nothing
                // is shown and the target is already cleared.
                if (pendingTargetType.equals("target.barcode")) {
                    if (isLoginReady(ShopBrandO2OView.this)) {
                        new BarCodeDialogController().showBarCodeDialog(activity);
                        break;
                    }
                } else if (pendingTargetType.equals("target.url")) {
                    openUrl(pendingTargetValue);
                }
            // A LocationVip case that was not ended by the inner break falls through here and
            // stops; Login and NotLogin never replay a target.
            case Login:
            case NotLogin:
                break;
        }
    }

    public static boolean isLoginReady(ShopBrandO2OView customizeBrandView) {
        return customizeBrandView.hasAccountInfo();
    }

    /**
     * Ready means a member card id other than -1 and a non-empty member code are both stored.
     */
    public final boolean hasAccountInfo() {
        AppPreferences preferences = new AppPreferences();
        if (preferences.getMemberCardId() == -1L || TextUtils.isEmpty(preferences.getMemberCode())) {
            return false;
        }

        return true;
    }

    /**
     * pendingTargetValue is the group label used in the dialog text; the URL itself is what gets
     * saved for replay.
     */
    public static void handleMemberStatusClick(ShopBrandO2OView customizeBrandView, MemberStatus memberStatus, String url, String pendingTargetValue) {
        switch (memberStatus) {
            case NotLogin:
                customizeBrandView.pendingTargetStore.savePendingTargetWithUrl("target.url", memberStatus, url);
                customizeBrandView.showNotLoginDialog(customizeBrandView.getResources().getString(ResourceIds2.shop_brand_o2o_not_login_msg_group, pendingTargetValue));
                break;
            case Login:
                customizeBrandView.pendingTargetStore.savePendingTargetWithUrl("target.url", memberStatus, url);
                customizeBrandView.showNotSettingDialog(customizeBrandView.getResources().getString(ResourceIds2.shop_brand_o2o_not_setting_msg_group, pendingTargetValue));
                break;
            // Location VIPs open the link at once with nothing saved; the default branch is empty.
            case LocationVip:
                customizeBrandView.openUrl(url);
            default:
        }
    }

    /**
     * With the FAMILY chain as default server, the URL goes in a bundle to an ExternalLinkFragment
     * route; otherwise it opens in a web view.
     */
    public final void openUrl(String url) {
        if (AppConfig.INSTANCE.getDefaultServerEnum() == ChainType.FAMILY) {
            Context context = getContext();

            Bundle bundle = new Bundle();
            bundle.putString("com.torlanix.extra.url", url);

            ((ContentRoute) CoroutineUtils.createRoute(ExternalLinkFragment.class, bundle)).onAttach(context);
        } else {
            CoroutineUtils.startWebView(getContext(), url, false);
        }
    }

    /**
     * Pressing OK opens login; the non-cancelable dialog can be closed only by that button.
     */
    public final void showNotLoginDialog(String content) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setPositiveButton(ResourceIds2.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openLoginPage(ShopBrandO2OView.this);
            }
        });
        alertDialogBuilder.setMessage(content);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * Passes null for both extra login arguments, so the login screen opens with no extra data.
     */
    public static void openLoginPage(ShopBrandO2OView customizeBrandView) {
        Navigator.openLogin(customizeBrandView.getContext(), null, null);
    }

    /**
     * Pressing OK starts the setup request from openLocationSettings; the dialog cannot be
     * dismissed any other way.
     */
    public final void showNotSettingDialog(String content) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setPositiveButton(ResourceIds2.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openLocationSettings(ShopBrandO2OView.this);
            }
        });
        alertDialogBuilder.setMessage(content);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * The request is attached to the view's context, so it opens from whichever screen hosts this
     * view.
     */
    public static void openLocationSettings(ShopBrandO2OView customizeBrandView) {
        AttachListener route = CoroutineUtils.createFlagEnabledRequest();
        Context context = customizeBrandView.getContext();
        route.onAttach(context);
    }
}
