/*
 * A home-screen brand block for one partner store that shows a group link text, a second-group
 * image, a points line and a barcode icon, each reporting analytics before acting. The login state
 * is read into memberStatus when the view is built and read again on each onResume, and it decides
 * the text of the points line and what each tap does. A tap made while not logged in writes a
 * pending target into pendingStore's preferences and opens login. onResume then runs that target
 * once, but only if the status has changed since the tap. bindBrand must run before any tap,
 * because it supplies the activity and point data.
 */
package com.torlanix.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;
import com.torlanix.data.model.brand.OuterPointData;
import com.torlanix.ui.ShopBrandO2OView.MemberStatus;

import app.core.TorlaNixApp;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.StringRes;
import app.analytics2.AnalyticsEvents;
import app.brivanor.BarCodeDialogController;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import app.config.model.PaymentMethod;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import e.a.promotion.brivanor.BrivaNorStorage;
import app.home.ui.NoOpDialogClickListener;
import app.home.ui.O2oTargetStore;
import app.brand.outer.CustomBrandView;
import app.util.StringUtils;

public class ShopBrandO2OViewPx extends ConstraintLayout implements CustomBrandView {

	public TextView groupText;

	public ImageView group2Image;

	public TextView pointText;

	public ImageView barcodeImage;

	/**
	 * Set only by bindBrand; until then it is null, and it is the host passed to the barcode
	 * dialog.
	 */
	public Activity activity;

	/**
	 * Point data from bindBrand; may be null, in which case the points line asks the user to show
	 * the barcode instead.
	 */
	public OuterPoint outerPoint;

	public BrivaNorStorage memberInfo;

    /**
     * Login state read when the view is built and at each onResume; every tap handler and the
     * points text branch on it.
     */
    public MemberStatus memberStatus;

    /**
     * Holds the pending target and related keys across the login screen; both the click handlers
     * and onResume use its preferences.
     */
    public O2oTargetStore pendingStore;

    public ShopBrandO2OViewPx(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view itself, so the findViewById calls below resolve to
        // its children.
        inflate(getContext(), LayoutRes.layout_o2o_brand_px, this);
        setBackgroundColor(ThemeColorManager.getInstance().getMainThemeColor());
        groupText = findViewById(ResourceIds.brand_o2o_layout_group1_text);
        group2Image = findViewById(ResourceIds.brand_o2o_layout_group2_image);
        pointText = findViewById(ResourceIds.brand_o2o_layout_point_text);
        barcodeImage = findViewById(ResourceIds.brand_o2o_layout_barcode_img);


        // memberInfo supplies the barcode value and type that hasBarcodeData checks before any
        // barcode dialog is shown.
        memberInfo = new BrivaNorStorage(getContext());
        memberStatus = getMemberStatus();

        pendingStore = new O2oTargetStore(getContext());
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }


	@Override
	public void bindBrand(Activity activity, CustomizeBrandData brandData, OuterPoint outerPoint) {
        this.outerPoint = outerPoint;
        this.activity = activity;

        // brandData.VipMemberCustomLinkGroup01 must be non-null; its DisplayText labels the link
        // and its Url is read at click time.
        groupText.setText(brandData.VipMemberCustomLinkGroup01.DisplayText);
		groupText.setTag(getResources().getString(StringRes.o2o_point));
        groupText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				AnalyticsEvents.trackEventWithLabel(
						getResources().getString(StringRes.ga_category_o2o_block),
						getResources().getString(StringRes.ga_action_o2o_custom),
						getResources().getString(StringRes.ga_label_o2o_group1));
				AnalyticsEvents.trackResultWay(
						getContext().getString(StringRes.fa_home),
						getContext().getString(StringRes.fa_app_brand_002),
						2, null);
                String url = brandData.VipMemberCustomLinkGroup01.Url;
                groupText.getTag().toString();
                // openLink opens the URL at once for a logged-in member, or saves it as a pending
                // target and opens login.
                openLink(memberStatus, url);
			}
		});
		
        group2Image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				AnalyticsEvents.trackEventWithLabel(
						getResources().getString(StringRes.ga_category_o2o_block),
						getResources().getString(StringRes.ga_action_o2o_custom),
						getResources().getString(StringRes.ga_label_o2o_group2));
				AnalyticsEvents.trackResultWay(
						getContext().getString(StringRes.fa_home),
						getContext().getString(StringRes.fa_app_brand_003),
						3, null);
				// The package name, minimum version, component name and app name all come from the
				// redirect info for PaymentMethod.PXPay.
				final String packageName = AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getPackageName();
                final int versionCode = AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getMinSupportVersion();
                // The app counts as usable only if it is installed at versionCode or higher;
                // otherwise the user is offered the store page.
                if (StringUtils.isAppInstalled(getContext(), packageName, versionCode)) {
					ComponentName cn = new ComponentName(packageName, AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getComponentName());
                    // An explicit component plus FLAG_ACTIVITY_NEW_TASK lets the start work from
                    // the view's context, which is not necessarily an Activity.
                    Intent i = new Intent().setComponent(cn)
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getContext().startActivity(i);
				} else {
					final Intent intent = new Intent()
							.setAction(Intent.ACTION_VIEW)
							.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
							.setData(Uri.parse("market://details?id=" + packageName));
					// The not-installed message is built from a format string with the redirect
					// app name filled in.
					final String message4NotInstall = String.format(
							getContext().getString(StringRes.shop_brand_o2o_app_not_install_message),
                            AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getAppName());
					// The positive button opens the market details page for packageName; the
					// cancel button does nothing.
					UiHelper.showConfirmWithCancel(getContext(),
							null,
							message4NotInstall,
							(dialogInterface, i) -> getContext().startActivity(intent),
							getContext().getString(StringRes.shop_brand_o2o_app_not_install_download),
                            NoOpDialogClickListener.INSTANCE
					).show();
				}
			}
		});

        // This sets the points text from the just-stored outerPoint and also makes the points line
        // share the barcode tap handler.
        updatePointText();

        barcodeImage.setOnClickListener(barcodeClickListener);
	}

    /**
     * This listener is shared by barcodeImage and pointText, so both taps take the same path.
     */
    public OnClickListener barcodeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsEvents.trackEventWithLabel(
                    getResources().getString(StringRes.ga_category_o2o_block),
                    getResources().getString(StringRes.ga_action_o2o_barcode),
                    getResources().getString(StringRes.ga_label_o2o_show_barcode));
            AnalyticsEvents.trackResultWay(
                    getContext().getString(StringRes.fa_home),
                    getContext().getString(StringRes.fa_app_brand_001),
                    1, null);
            // Barcode data that is already stored opens the dialog whatever the login state is.
            if (isBarcodeReady(ShopBrandO2OViewPx.this)) {
                new BarCodeDialogController().showBarCodeDialog(activity);
            } else if (memberStatus == MemberStatus.NotLogin) {
                // The status saved before login lets onResume tell whether login actually
                // succeeded before it opens the barcode.
                SharedPreferences.Editor editor = pendingStore.preferences.edit();
                editor.putString("pending.target.member.status.before.login", memberStatus.name());
                editor.putString("pending.target", "target.barcode");
                editor.apply();

                Navigator.openLogin(getContext(), null, null);
            }
        }
    };

    public static boolean isBarcodeReady(ShopBrandO2OViewPx view) {
        return view.hasBarcodeData();
    }

    public final boolean hasBarcodeData() {
        // Both the barcode value and its type must be non-null and non-empty; either one missing
        // means no dialog.
        return !TextUtils.isEmpty(memberInfo.getBarcode()) && !TextUtils.isEmpty(memberInfo.getBarcodeType());
    }

    public final void openLink(MemberStatus memberStatus, String url) {
        // Only LocationVip and NotLogin are handled; any other status value leaves the tap with no
        // action.
        switch (memberStatus) {
            case LocationVip:
                Context context = getContext();
	            CoroutineUtils.startWebView(context, url, false);
                break;

            case NotLogin:
                // The URL is stored under its own key because onResume reads it back after login
                // to open the web view.
                SharedPreferences.Editor editor = pendingStore.preferences.edit();
                editor.putString("pending.target.member.status.before.login", memberStatus.name());
                editor.putString("pending.target", "target.url");
                editor.putString("target.url.value", url);
                editor.apply();

                Navigator.openLogin(getContext(), null, null);
                break;
        }
    }

    public final void updatePointText() {
        pointText.setText(
                buildO2oPointText(
                memberStatus,
                outerPoint,
                getContext())
        );
        pointText.setOnClickListener(barcodeClickListener);
    }

	private static String buildO2oPointText(MemberStatus memberStatus, OuterPoint outerPoint, Context context) {
        // Not logged in gives a join-now prompt, and a member with point data gets the count.
        // Every other case, including null outerPoint or Data, gets the barcode prompt.
        switch (memberStatus) {
            case NotLogin:
                return context.getString(StringRes.shop_brand_o2o_point_join_now);

            case LocationVip:
                if (outerPoint == null) {
                    return context.getString(StringRes.shop_brand_o2o_point_barcode);
                }
                final OuterPointData outerPointData = outerPoint.Data;

                if (outerPointData == null) {
                    return context.getString(StringRes.shop_brand_o2o_point_barcode);
                }

                // The count is shown only if its decimal text is at most six characters; for
                // example 2500 is shown, while 1234567 has seven and gets the out-of-range text.
                if (String.valueOf(outerPointData.Point).length() > 6) {
                    return context.getString(StringRes.shop_brand_o2o_points_out_of_range);
                } else {
                    return context.getString(StringRes.shop_brand_o2o_points, outerPoint.Data.Point);
                }
        }

        return context.getString(StringRes.shop_brand_o2o_point_barcode);
    }

    private MemberStatus getMemberStatus() {
        // A logged-in app session maps to LocationVip; every other case maps to NotLogin.
        if (TorlaNixApp.instance.getServiceComponent().isLoggedIn()) {
            return MemberStatus.LocationVip;
        }
        return MemberStatus.NotLogin;
    }

    @Override
    public void onResume() {
        // The status is read again here because the user may have logged in or out while away from
        // the screen.
        memberStatus = getMemberStatus();
        updatePointText();

        // An empty pending.target means no tap is waiting, and then nothing more runs.
        if (!pendingStore.preferences.getString("pending.target", "").equals("")) {
            if (pendingStore.preferences.getString("pending.target.member.status.before.login", "").equals(memberStatus.name())) {
                // Do not open realtime barcode dialog before login success
                pendingStore.clearPendingTarget();
            } else {
                String pendingTarget = pendingStore.preferences.getString("pending.target", "");
                String pendingUrl = pendingStore.preferences.getString("target.url.value", "");
                // The target is cleared before it is acted on, so it runs at most once even if the
                // dialog or web view fails.
                pendingStore.clearPendingTarget();

                switch (memberStatus) {
                    case NotLogin:
                        break;
                    case LocationVip:
                        // After login the barcode opens only if barcode data has arrived;
                        // otherwise the pending tap is dropped without a message.
                        if (pendingTarget.equals("target.barcode") && hasBarcodeData()) {
                            new BarCodeDialogController().showBarCodeDialog(activity);
                        } else if (pendingTarget.equals("target.url")) {
                            Context context = getContext();
                            CoroutineUtils.startWebView(context, pendingUrl, false);
                        }
                        break;
                }
            }
        }
    }


}
