/*
 * Decides which promotional dialog, if any, to offer once coupon and CyteRo detail data have
 * loaded, and builds that dialog. Two observers fill the shared list fields and loaded flags, and
 * each calls showDialogIfNeeded, which returns early until every enabled source is in. It then
 * checks, in order, a first-download CyteRo offer, a first-download coupon, and a draw-out style
 * offer not yet in the stored share list, records at most one choice through setDialogState and
 * reports to the callback. showDialog builds the AlertDialog for a kind and persists flags and the
 * share list, so the same offer is not chosen again.
 */
package cytero;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.cytero.CyteRoShopCyteRoList;

import app.core.TorlaNixApp;
import app.core.EventDispatcher;
import app.core.MigrationPreferences;
import app.core.ResourceIds2;
import app.api.ApiUrls;
import app.coupon.check.CouponCheckData;
import app.resources.string.ColorIds;
import app.config.model.ModuleKind;
import app.settings.AppConfig;
import app.common.ui.feature.plugin.CouponRepository;
import app.rx.DisposableHolder;
import app.theme.ThemeColorManager;
import app.navigation3.CouponDialogHelper;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CyteRoDialogPresenter {

    /**
     * Dialog kinds, tried by showDialogIfNeeded in this order of priority; at most one is chosen
     * per pass.
     */
    public static enum DialogType {
        FirstDownLoadCyteRo, FirstDownLoadCoupon, CyteRoDrawOut,
    }

    public FragmentActivity activity;
    public CyteRoDialogCallback callback;

    public CouponMappers cyteroBuilder;
    /**
     * Default shared preferences holding the shown and picked flags, the last trigger time and the
     * JSON share list.
     */
    public CyteRoPrefs cyteroPrefs;
    /**
     * setDialogState only checks that this is present; the values themselves go to static
     * EventDispatcher fields.
     */
    public EventDispatcher dialogState;

    /**
     * Written by CouponListObserver; it stays null until that stream delivers.
     */
    public List<CouponCheckData> couponDetails;
    /**
     * Written by CyteRoDetailListObserver; it is null until delivered, and every read in this
     * class checks for that.
     */
    public List<CyteRoDetail> cyteRoDetails;

    /**
     * Chosen by showDialogIfNeeded for the draw-out kind, and read by showDialog when it builds
     * that dialog and appends the detail to the share list.
     */
    public CyteRoDetail drawOutDetail;

    /**
     * Set true by the observers and never reset here, so once both are set every later delivery
     * re-runs the full decision.
     */
    public boolean hasCyteRoData = false;
    public boolean hasCouponData = false;

    public DisposableHolder subscriptions = new DisposableHolder();

    /**
     * Creates the preference wrapper from the activity, then checks the coupon mappers for null
     * before storing them, failing with the given message if they are null.
     */
    public CyteRoDialogPresenter(@NonNull FragmentActivity activity, EventDispatcher dialogState, CyteRoDialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.dialogState = dialogState;
        this.cyteroPrefs = new CyteRoPrefs(activity);
        CouponMappers mappers = new CouponMappers();
        CoroutineUtils.requireNonNullMessage(mappers, "Cannot return null from a non-@Nullable @Provides method");
        this.cyteroBuilder = mappers;
    }


    /**
     * Static so both observers can call it with the presenter they hold. It may run several times
     * and calls the callback once for each pass that gets past the loading check.
     */
    public static void showDialogIfNeeded(CyteRoDialogPresenter presenter) {
        // Only continue once every enabled data source has delivered its data.
        boolean didLoadingComplete = (presenter.hasCyteRoData || (!AppConfig.isServerFeatureEnabled(ModuleKind.CyteRo))) &&
                (presenter.hasCouponData || (!AppConfig.isHttpsEnabled()));

        // A source counts as done when it has loaded or when its feature is off; for example, with
        // CyteRo disabled only the coupon list is awaited.
        if (!didLoadingComplete) {
            return;
        }

        boolean isShownDialog = false;

        CyteRoDetail firstDownLoadDetail = presenter.getFirstDownloadDetail();
        boolean shouldShowFirstCyteRoDialog = false;
        // The first-download offer needs a first-download detail, a dialog that has never been
        // shown for it, and a reward not yet picked.
        if (firstDownLoadDetail != null &&
                !presenter.cyteroPrefs.prefs.getBoolean("com.cytero.is.firstdownload.dialog.showed", false) &&
                !presenter.cyteroPrefs.isCyteRoFirstDownloadPicked()) {

            // The app's register time, not the current time, must fall inside the detail's start
            // and end times, with both ends included.
            long appRegisterTime = MigrationPreferences.getInstance().getAppRegisterTime();
            shouldShowFirstCyteRoDialog = CyteRoUtils.isInPeriod(appRegisterTime, firstDownLoadDetail);
        }

        if (shouldShowFirstCyteRoDialog) {
            // Counts every first-download detail; for example, two such details give 2, which is
            // passed as the index to setDialogState.
            int firstDownloadAmount = 0;
            if (presenter.cyteRoDetails != null) {
                for (CyteRoDetail detail : presenter.cyteRoDetails) {
                    if (CyteRoUtils.isFirstDownload(detail.TypeDef)) {
                        firstDownloadAmount++;
                    }
                }
            }
            presenter.setDialogState(DialogType.FirstDownLoadCyteRo, firstDownloadAmount, null);
            isShownDialog = true;
        } else {
            // Reached only when no first-download CyteRo offer applies. The best coupon must also
            // lie within its start and end dates and must not have been shown or picked before.
            CouponRepository couponRepository = TorlaNixApp.appComponent.getFifthFeature().getRepository();
            CouponCheckData coupon = couponRepository.pickBestCoupon(presenter.couponDetails);
            boolean shouldShowFirstCouponDialog = coupon != null &&
                    !presenter.cyteroPrefs.prefs.getBoolean("com.coupon.is.firstdownload.dialog.showed", false) &&
                    !presenter.cyteroPrefs.isCouponFirstDownloadPicked() &&
                    couponRepository.isWithinPeriod(coupon.getStartDate(), coupon.getEndDate());

            if (shouldShowFirstCouponDialog) {
                CouponCheckData bestCoupon = TorlaNixApp.appComponent.getFifthFeature().getRepository().pickBestCoupon(presenter.couponDetails);
                presenter.setDialogState(DialogType.FirstDownLoadCoupon, 0, bestCoupon);
                isShownDialog = true;
            } else {
                // isAdded is true only when a stored share list and the details both exist and
                // every detail Id is already in that list; in that case no draw-out dialog is
                // chosen. An empty detail list with a stored share list also counts as added.
                CyteRoShopCyteRoList shareCyteRoList = presenter.cyteroPrefs.getShareCyteRoList();
                boolean isAdded = false;
                if (shareCyteRoList != null && presenter.cyteRoDetails != null) {
                    HashMap<String, Long> couponMap = presenter.cyteroPrefs.buildIdToCouponMap(shareCyteRoList);

                    isAdded = true;
                    for (CyteRoDetail detail : presenter.cyteRoDetails) {
                        if (!couponMap.containsKey(String.valueOf(detail.Id))) {
                            isAdded = false;
                            break;
                        }
                    }
                }

                if (!isAdded) {
                    // Find the first draw-out coupon that is not stored in the shared list yet.
                    CyteRoShopCyteRoList shareList = presenter.cyteroPrefs.getShareCyteRoList();
                    // Example: details with Ids 1 (drawout) and 2 (birthday) and a share list
                    // holding 1 give index 1. With no share list, the first matching type, index
                    // 0, is taken. A value of -1 means no match and no dialog.
                    int drawOutIndex = -1;
                    if (presenter.cyteRoDetails != null) {
                        if (shareList != null) {
                            HashMap<String, Long> shareMap = presenter.cyteroPrefs.buildIdToCouponMap(shareList);
                            for (int i = 0; i < presenter.cyteRoDetails.size(); i++) {
                                if (!shareMap.containsKey(String.valueOf(presenter.cyteRoDetails.get(i).Id)) &&
                                        CyteRoUtils.isDrawOutOrOpenCardOrBirthday(presenter.cyteRoDetails.get(i).TypeDef)) {
                                    drawOutIndex = i;
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < presenter.cyteRoDetails.size(); i++) {
                                if (CyteRoUtils.isDrawOutOrOpenCardOrBirthday(presenter.cyteRoDetails.get(i).TypeDef)) {
                                    drawOutIndex = i;
                                    break;
                                }
                            }
                        }
                    }

                    if (drawOutIndex >= 0) {
                        presenter.drawOutDetail = presenter.cyteRoDetails.get(drawOutIndex);
                        presenter.setDialogState(DialogType.CyteRoDrawOut, 0, null);
                        isShownDialog = true;
                    }
                }
            }
        }

        // The callback learns whether a dialog kind was chosen, and it runs even when nothing was
        // chosen.
        if (presenter.callback != null) {
            presenter.callback.onResult(isShownDialog);
        }
    }

    /**
     * Returns the first detail whose type is first-download, or null when the list is missing or
     * has none.
     */
    public final CyteRoDetail getFirstDownloadDetail() {
        if (cyteRoDetails == null)
            return null;

        for (CyteRoDetail cyteRoDetail : cyteRoDetails) {
            if (CyteRoUtils.isFirstDownload(cyteRoDetail.TypeDef)) {
                return cyteRoDetail;
            }
        }
        return null;
    }

    /**
     * The fields set are static, so the last call from any presenter wins. Nothing is written when
     * dialogState is null.
     */
    public final void setDialogState(@Nullable DialogType dialogType, int idx, @Nullable CouponCheckData coupon) {
        if (dialogState != null) {
            EventDispatcher.couponInfo = dialogType;
            EventDispatcher.couponIndex = idx;
            EventDispatcher.couponParams = coupon;
        }
    }

    /**
     * Persists state before showing the dialog: the trigger time, the shown flag for the kind, and
     * for draw-out the updated share list, each written with commit so it is saved synchronously.
     * For FirstDownLoadCoupon, couponCheckData must be non-null because its Id is read.
     */
    @SuppressLint("StringFormatInvalid")
    public void showDialog(@NonNull DialogType type, int couponSize, @Nullable CouponCheckData couponCheckData) {
        // Stays -1 when the kind has no detail to take an Id from.
        long cyteRoId = -1;

        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = cyteroPrefs.prefs.edit();
        editor.putLong("com.ecouponshare.last.trigger", now);
        editor.commit();

        CouponDialogHelper dialogHelper = new CouponDialogHelper(activity, type);
        String bigTitle = "";
        String title = "";
        String subTitle = "";
        String button = "";
        switch (type) {
            case FirstDownLoadCyteRo:

                editor = cyteroPrefs.prefs.edit();
                editor.putBoolean("com.cytero.is.firstdownload.dialog.showed", true);
                editor.commit();

                CyteRoDetail firstCyteRoDetail = getFirstDownloadDetail();

                if (firstCyteRoDetail != null) {
                    cyteRoId = firstCyteRoDetail.Id;
                }

                // More than one first-download detail puts the count in the big title; for
                // example, 3 gives the plural text with "3". Otherwise the first detail's discount
                // text is used.
                if (couponSize > 1) {
                    bigTitle = activity.getString(ResourceIds2.shop_home_cytero_first_download_dialog_big_title_ecoupons, String.valueOf(couponSize));
                } else if (firstCyteRoDetail != null) {
                        bigTitle = CyteRoUtils.getDiscountDescription(activity, firstCyteRoDetail);
                }

                title = activity.getString(ResourceIds2.shop_home_cytero_first_download_dialog_title_v3_coupon);
                subTitle = activity.getString(ResourceIds2.shop_home_cytero_first_download_dialog_sub_title_v2);
                button =  activity.getResources().getString(ResourceIds2.shop_home_dialog_right_btn);
                break;
            case FirstDownLoadCoupon:
                editor = cyteroPrefs.prefs.edit();
                editor.putBoolean("com.coupon.is.firstdownload.dialog.showed", true);
                editor.commit();

                bigTitle = activity.getString(ResourceIds2.shop_home_cytero_first_download_dialog_big_title_coupon);

                title = activity.getString(ResourceIds2.shop_home_cytero_first_download_dialog_title_v3_coupon);
                subTitle = activity.getString(ResourceIds2.shop_home_cytero_first_download_dialog_sub_title_v2);
                button =  activity.getResources().getString(ResourceIds2.shop_home_dialog_right_btn);

                cyteRoId = couponCheckData.getId();
                break;
            case CyteRoDrawOut:
                CyteRoShopCyteRoList shareList = null;

                shareList = cyteroPrefs.getShareCyteRoList();
                // A fresh list gets one shop entry with an empty detail list, so get(0) below has
                // a target. A stored list must already have at least one shop entry with a
                // non-null detail list.
                if (shareList == null) {
                    shareList = new CyteRoShopCyteRoList();
                    shareList.ShopCyteRoList = new ArrayList<>();
                    CyteRoShopCyteRo shopCyteRo = new CyteRoShopCyteRo();
                    shareList.ShopCyteRoList.add(shopCyteRo);
                    shopCyteRo.CyteRoList = new ArrayList<>();
                }
                shareList.ShopCyteRoList.get(0).CyteRoList.add(drawOutDetail);

                // Saving the appended detail is what makes later passes skip it when they pick a
                // draw-out offer.
                editor = cyteroPrefs.prefs.edit();
                editor.putString("com.ecouponshare.promotion", new Gson().toJson(shareList));
                editor.commit();

                if (drawOutDetail != null) {
                    bigTitle = CyteRoUtils.getDiscountDescription(activity, drawOutDetail);

                }

                title = activity.getString(ResourceIds2.shop_home_cytero_draw_out_dialog_title);
                subTitle = activity.getString(ResourceIds2.shop_home_cytero_draw_out_dialog_sub_title);
                button =  activity.getResources().getString(ResourceIds2.shop_home_dialog_right_btn_draw_out);

                if (drawOutDetail != null) {
                    cyteRoId = drawOutDetail.Id;
                }
                break;
        }

        dialogHelper.bigTitleView.setText(bigTitle);
        dialogHelper.titleView.setText(title);
        dialogHelper.subTitleView.setText(subTitle);
        dialogHelper.buttonText = button;
        // Copied into the click state so the confirm handler knows which Id and kind it acts on.
        long finalCouponId = cyteRoId;
        dialogHelper.callback = new CouponClickState(this, type, finalCouponId);

        // Assembles the dialog from the helper's view and texts; it can be cancelled with the back
        // button or by touching outside.
        Context context = dialogHelper.activity;
        View contentView = dialogHelper.dialogView;
        String positiveText = dialogHelper.buttonText;
        DialogInterface.OnClickListener positiveListener = dialogHelper::onConfirmClick;
        String negativeText = dialogHelper.activity.getResources().getString(ResourceIds2.shop_home_dialog_left_btn);
        DialogInterface.OnClickListener negativeListener = dialogHelper::onCancelClick;
        AlertDialog dialog = new AlertDialog.Builder(context).setView(contentView).setCancelable(true)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).show();
        // Both buttons get the theme's regular blue, with the default UI colour passed to the
        // theme manager.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeColorManager.getInstance().getRegularBlueColor(context.getResources().getColor(ColorIds.ui_default)));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeColorManager.getInstance().getRegularBlueColor(context.getResources().getColor(ColorIds.ui_default)));
        dialog.setCanceledOnTouchOutside(true);
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        CoroutineUtils.setButtonContentDescription(positiveButton, -1);
        CoroutineUtils.setButtonContentDescription(negativeButton, -2);
    }

    /**
     * Receives whether showDialogIfNeeded chose a dialog on a completed pass.
     */
    public interface CyteRoDialogCallback {
        void onResult(boolean isShownDialog);
    }

    /**
     * What the dialog's confirm button acts on: the coupon shown (-1 for none) and its kind.
     */
    public static class CouponClickState implements CouponDialogHelper.Callback {
        public final CyteRoDialogPresenter presenter;
        public final DialogType dialogType;
        public final long couponId;

        public CouponClickState(CyteRoDialogPresenter presenter, DialogType dialogType, long couponId) {
            this.presenter = presenter;
            this.dialogType = dialogType;
            this.couponId = couponId;
        }
    }

}
