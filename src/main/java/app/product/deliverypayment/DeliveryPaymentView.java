/*
 * Shows a product's available payment and shipping methods as a list, with promotion labels taken
 * from an API call. When the view is attached it requests the shop's pay and shipping display
 * settings. On return code API0001 it calls populate with the returned data; on any other code it
 * passes empty lists, so the rows still render, just without promotions. populate reads the pay
 * profile and shipping type lists from salePageWrapper, which must be set before attachment. It
 * uses a DeliveryPaymentBuilder to append a payment section and then a shipping section, and
 * finally hides the progress bar.
 */
package app.product.deliverypayment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.salepagev2info.BankListWrapper;
import com.torlanix.data.model.salepagev2info.Data;
import com.torlanix.data.model.salepagev2info.PayProfileType;
import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode;
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail;
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.R;
import app.api.ApiCode;
import e.a.q3.pagetype.PaymentType;
import cytero.CyteRoUtils;
import app.settings.AppConfig;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.salepage.payment.AfteePaymentView;
import app.salepage.payment.BankInstallmentView;
import app.salepage.payment.DefaultPaymentView;
import app.salepage.payment.EllipsisExpandRunnable;
import e.a.shipping.ShippingType;
import app.util.PropertyReferenceFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPaymentView extends LinearLayout {

    /**
     * Source of the pay and shipping type lists; populate reads it only when the response arrives,
     * so it must be set before the view is attached.
     */
    public SalePageWrapper salePageWrapper;
    /**
     * Holds the in-flight settings request so onDetachedFromWindow can dispose it.
     */
    public DisposableHolder disposables = new DisposableHolder();
    public LinearLayout deliveryLayout;
    public ProgressBar progressBar;

    public DeliveryPaymentView(Context context) {
        super(context);
        // Attaches the dialog layout as this view's own children, so the two lookups below find
        // the list container and the spinner inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.product_deliverypayment_dialog, this, true);
        deliveryLayout = (LinearLayout) findViewById(R.id.layout_product_delivery_payment_delivery_linearlayout);
        progressBar = (ProgressBar) findViewById(R.id.layout_product_delivery_progressbar);
    }

    /**
     * Static, and takes the view explicitly; every row is appended in order to
     * view.deliveryLayout. The payment settings list in data must be non-null, because
     * addPaymentItem and findDetail iterate it without a check. For that reason the failure path
     * passes empty lists rather than null.
     */
    public static void populate(DeliveryPaymentView view, SalePageWrapper salePageWrapper, ShopPayShippingData data) {
        DeliveryPaymentBuilder builder = new DeliveryPaymentBuilder(view.deliveryLayout, view.getContext(), new ShippingTypeHelper(salePageWrapper));
        final List<ShopPayTypeDisplaySettingDetail> shopPayTypeDisplaySettingDetailList = data.getShopPayTypeDisplaySettingDetailList();

        // The payment divider and header are added only when at least one pay profile type exists.
        // Each def is then matched exactly, with case, against the PaymentType values, and a def
        // that matches none adds no row.
        if (builder.salePageHolder.wrapper.getPayProfileTypeDefList().size() > 0) {
            builder.addDivider();
            builder.addHeader(R.string.product_payment_desc_title);

            for (int i = 0; i < builder.salePageHolder.wrapper.getPayProfileTypeDefList().size(); i++) {
                String payProfileTypeDef = builder.salePageHolder.wrapper.getPayProfileTypeDefList().get(i);
                if (payProfileTypeDef.equals(PaymentType.CreditCardInstallment.getValue())) {
                    // Credit card installment expands into one BankInstallmentView per installment
                    // entry, each with its own display name, banks and interest flag, instead of a
                    // single row.
                    for (InstallmentShopInstallmentList installmentBankList : builder.salePageHolder.wrapper.getInstallmentList()) {
                        BankInstallmentView installmentView = new BankInstallmentView(builder.context);
                        installmentView.bindBankList(new BankListWrapper(PaymentType.CreditCardInstallment.getValue(), installmentBankList.getDisplayName(),
                                installmentBankList.getBankList(), installmentBankList.isHasInterest()), shopPayTypeDisplaySettingDetailList);
                        // Clicking any expandable row collapses every other expandable row in the
                        // container.
                        installmentView.setOnClickListener(builder::collapseOthers);
                        builder.container.addView(installmentView);
                    }
                } else if (payProfileTypeDef.equals(PaymentType.Family.getValue())) {
                    // Simple pay types each add one addPaymentItem row with their own icon and
                    // label; the def itself is the key for the promotion lookup.
                    builder.addPaymentItem(R.drawable.icon_delivery_fami, builder.context.getString(R.string.delivery_family), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.CreditCardOnce.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_delivery_creditcard, builder.context.getString(R.string.delivery_creditcard), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.SevenEleven.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_delivery_711, builder.context.getString(R.string.delivery_711), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.ATM.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_delivery_atm, builder.context.getString(R.string.delivery_atm), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.CashOnDelivery.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_delivery_cashondelivery, builder.context.getString(R.string.delivery_cash_on_delivery), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.LinePay.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_pay_type_line, builder.context.getString(R.string.delivery_line_pay), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.GlobalPay.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_delivery_creditcard, builder.context.getString(R.string.delivery_online_payment), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.CathayPay.getValue())) {

                    // CathayPay adds one bank view per PayProfileType whose def matches ignoring
                    // case. Each view uses that profile's display string and limited banks, with
                    // the interest flag fixed to false.
                    for (PayProfileType payProfileType : builder.salePageHolder.wrapper.getPayProfileTypeList()) {
                        if (PaymentType.CathayPay.getValue().equalsIgnoreCase(payProfileType.getPayProfileTypeDef())) {
                            BankInstallmentView v = new BankInstallmentView(builder.context);
                            v.bindBankList(new BankListWrapper(PaymentType.CathayPay.getValue(), payProfileType.getDisplayString(), payProfileType.getLimitedBanks(), false), shopPayTypeDisplaySettingDetailList);
                            v.setOnClickListener(builder::collapseOthers);
                            builder.container.addView(v);
                        }
                    }
                } else if (
                        payProfileTypeDef.equals(PaymentType.CreditCardOnceStripe.getValue())
                                || payProfileTypeDef.equals(PaymentType.CheckoutDotCom.getValue())
                ) {
                    // Both card processors share the credit card icon and the same label.
                    builder.addPaymentItem(R.drawable.icon_delivery_creditcard, builder.context.getString(R.string.delivery_stripe_pay), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.GooglePay.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_pay_type_googlepay, builder.context.getString(R.string.pay_type_googlepay), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);
                } else if (payProfileTypeDef.equals(PaymentType.PXPay.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_pay_type_pxpay, builder.context.getString(R.string.pay_type_pxpay), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);
                } else if (payProfileTypeDef.equals(PaymentType.JKOPay.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_pay_type_jkopay, builder.context.getString(R.string.pay_type_jkopay), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.ICashPay.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_pay_type_icashpay, builder.context.getString(R.string.pay_type_icashpay), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.PayMe.getValue())) {
                    builder.addPaymentItem(R.drawable.ic_icon_pay_type_payme, builder.context.getString(R.string.pay_type_payme), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);

                } else if (payProfileTypeDef.equals(PaymentType.CustomOfflinePayment.getValue())) {
                    // The offline payment row is built by hand rather than through addPaymentItem:
                    // a non-expandable view with an icon, a title, a one-line description and a
                    // promotion.
                    ShopPayTypeDisplaySettingDetail displaySettingDetail = builder.findDetail(PaymentType.CustomOfflinePayment.getValue(), shopPayTypeDisplaySettingDetailList);

                    String descriptionString = "";
                    // The loop does not break, so when several profile types match, the last one's
                    // description is kept; with no match, the description stays empty.
                    for (PayProfileType payProfileType : builder.salePageHolder.wrapper.getPayProfileTypeList()) {
                        if (payProfileType.getPayProfileTypeDef().equals(PaymentType.CustomOfflinePayment.getValue())) {
                            descriptionString = payProfileType.getDescription();
                        }
                    }

                    DefaultPaymentView defaultPaymentView = new DefaultPaymentView(builder.context);
                    defaultPaymentView.setIsExpandable(false);
                    defaultPaymentView.getIcon().setImageResource(R.drawable.ic_custom_offline_payment);
                    defaultPaymentView.getTitle().setText(defaultPaymentView.getContext().getString(R.string.pay_type_custom_offline));
                    defaultPaymentView.getDescriptionText().setVisibility(View.VISIBLE);
                    TextView descriptionText = defaultPaymentView.getDescriptionText();
                    descriptionText.setText(descriptionString);
                    descriptionText.setEllipsize(TextUtils.TruncateAt.END);
                    descriptionText.setMaxLines(1);
                    // Posted to the text view's queue, so the runnable runs later on the UI thread
                    // after populate returns. It is handed the text view, the row and the full
                    // description.
                    descriptionText.post(new EllipsisExpandRunnable(descriptionText, defaultPaymentView, descriptionString));
                    TextView expandableContent = defaultPaymentView.getExpandableContent();
                    // The expandable content is emptied and hidden because this row is set as not
                    // expandable.
                    expandableContent.setText("");
                    expandableContent.setVisibility(View.GONE);
                    // Same end-time rule as the builder rows: the promotion shows only when a
                    // setting exists and its end time is still ahead.
                    if (displaySettingDetail != null && displaySettingDetail.getDisplayEndDateTime().getTimeLong() > System.currentTimeMillis()) {
                        defaultPaymentView.showPromotion(displaySettingDetail.getDisplayText(), displaySettingDetail.getColorCode());
                    } else {
                        defaultPaymentView.hidePromotion();
                    }
                    defaultPaymentView.setOnClickListener(builder::collapseOthers);
                    builder.container.addView(defaultPaymentView);
                } else if (payProfileTypeDef.equals(PaymentType.Aftee.getValue())) {
                    ShopPayTypeDisplaySettingDetail displaySettingDetail = builder.findDetail(PaymentType.Aftee.getValue(), shopPayTypeDisplaySettingDetailList);
                    AfteePaymentView afteePaymentView = new AfteePaymentView(builder.context);
                    // setUp receives the matched setting, or null when none matched.
                    afteePaymentView.setUp(displaySettingDetail);
                    afteePaymentView.setOnClickListener(builder::collapseOthers);
                    builder.container.addView(afteePaymentView);
                } else if (payProfileTypeDef.equals(PaymentType.HiLife.getValue())) {
                    builder.addPaymentItem(R.drawable.icon_delivery_hilife, builder.context.getString(R.string.pay_type_hilife), payProfileTypeDef, shopPayTypeDisplaySettingDetailList);
                }
            }
        }

        // shipping type
        List<ShopShippingTypeDisplaySettingDetail> shopShippingTypeDisplaySettingDetailList = data.getShopShippingTypeDisplaySettingDetailList();
        // The shipping divider and header appear only when the sale page lists at least one
        // shipping type.
        if (builder.salePageHolder.wrapper.getShippingTypeList().size() > 0) {
            builder.addDivider();
            builder.addHeader(R.string.product_deliver_desc_title);

            // find the first shop coupon that holds a shipping coupon
            SalePageWrapper wrapper = builder.salePageHolder.wrapper;
            SalePageV2Info salePageInfo;
            Data salePageData;
            Iterable<CyteRoShopCyteRo> eCoupons;
            CyteRoShopCyteRo cyteRoShopCyteRo = null;
            // Each link of the chain is null-checked in assignment order. A missing wrapper, info,
            // data or coupon list leaves cyteRoShopCyteRo null, and no hint is shown.
            if (wrapper != null && (salePageInfo = wrapper.getSalePageInfo()) != null && (salePageData = salePageInfo.getData()) != null
                    && (eCoupons = salePageData.geteCoupons()) != null) {
                // The inner loop stops at the first coupon whose discount type CyteRoUtils counts
                // as a shipping coupon; the outer loop stops at the first shop entry that has one.
                // Below, only whether one was found matters.
                for (CyteRoShopCyteRo shopCyteRo : eCoupons) {
                    CyteRoDetail shippingCouponDetail = null;
                    if (shopCyteRo.CyteRoList != null) {
                        for (CyteRoDetail couponDetail : shopCyteRo.CyteRoList) {
                            if (CyteRoUtils.isShippingCouponDiscountType(couponDetail.DiscountTypeDef)) {
                                shippingCouponDetail = couponDetail;
                                break;
                            }
                        }
                    }
                    if (shippingCouponDetail != null) {
                        cyteRoShopCyteRo = shopCyteRo;
                        break;
                    }
                }
            }

            // show shipping coupon hint
            if (cyteRoShopCyteRo != null) {
                // The hint row is added once, before any shipping rows; tapping it runs
                // openShippingHelp.
                View item = builder.inflater.inflate(R.layout.product_deliverypayment_shipping_coupon_hint, builder.container, false);
                TextView messageTv = (TextView) item.findViewById(R.id.product_display_message);
                ConstraintLayout layout = (ConstraintLayout) item.findViewById(R.id.product_display_layout);
                messageTv.setText(builder.context.getString(R.string.product_delivery_payment_shipping_coupon_hint));
                layout.setVisibility(View.VISIBLE);
                layout.setOnClickListener(builder::openShippingHelp);
                builder.container.addView(item);
            }

            for (int i = 0; i < builder.salePageHolder.wrapper.getShippingTypeList().size(); i++) {

                // The profile def and fee type are read straight from the wrapper's list, while
                // the id and label go through the helper at the same index i.
                String shippingProfileTypeDef = builder.salePageHolder.wrapper.getShippingTypeList().get(i).ShippingProfileTypeDef;
                // The helper's shipping type id for index i is the key used to find this row's
                // display setting.
                int shippingTypeId = builder.salePageHolder.getShippingTypeId(i);

                ShopShippingTypeDisplaySettingDetail settingDetail = null;

                // The shipping settings list is null-checked, unlike the payment list, and the
                // first entry with an equal shop shipping type id is used. With no match
                // settingDetail stays null, and addShippingItem hides the promotion.
                if (shopShippingTypeDisplaySettingDetailList != null) {
                    for (ShopShippingTypeDisplaySettingDetail detail : shopShippingTypeDisplaySettingDetailList) {
                        if (shippingTypeId == detail.getShopShippingTypeId()) {
                            settingDetail = detail;
                            break;
                        }
                    }
                }

                // Types are matched by ShippingType enum name with exact case; a type that matches
                // none adds no row.
                if (shippingProfileTypeDef.equals(ShippingType.Home.name())) {
                    // Home delivery billed by weight gets the clickable weight-profile row with
                    // goToInCountry false and no promotion. Any other fee type gets a normal
                    // shipping row.
                    if (FeeTypeDef.from(builder.salePageHolder.wrapper.getShippingTypeList().get(i).FeeTypeDef) == FeeTypeDef.WeightBilling) {
                        builder.addOverseaItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_delivery, builder.salePageHolder.getShippingTypeId(i), false);
                    } else {
                        builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_delivery, settingDetail);
                    }
                } else if (shippingProfileTypeDef.equals(ShippingType.Family.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_fami, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.FamilyPickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_fami, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.SevenEleven.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_711, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.SevenElevenPickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_711, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.CircleKPickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_shipping_ok_mart, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.LocationPickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_store, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.CashOnDelivery.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_cashondelivery, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.Oversea.name())) {
                    // Oversea shipping always gets the clickable weight-profile row, with
                    // goToInCountry true, and never shows a promotion.
                    builder.addOverseaItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_overseas, builder.salePageHolder.getShippingTypeId(i), true);
                } else if (shippingProfileTypeDef.equals(ShippingType.PartialPickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_partial_pickup, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.AlfredPickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_product_shipping_alfred_locker, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.RetailStorePickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_partial_pickup, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.RetailStoreDelivery.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.ic_icon_delivery_scooter_solid, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.HiLife.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_hilife, settingDetail);
                } else if (shippingProfileTypeDef.equals(ShippingType.HiLifePickup.name())) {
                    builder.addShippingItem(builder.salePageHolder.getDisplayString(i), R.drawable.icon_delivery_hilife, settingDetail);
                }
            }
        }

        // The spinner is hidden only after both sections have been appended.
        view.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The request sends the shop id and redirect URL from AppConfig. subscribeWith returns the
        // subscriber it was given, which is cast to Disposable so it can be tracked.
        Disposable d = (Disposable) PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.cdnService.getShopPayShippingTypeDisplaySettingList(AppConfig.INSTANCE.getShopId(), AppConfig.INSTANCE.getRedirectUrl()))
                .subscribeWith(new SafeSubscriber() {
                    @Override
                    public void onNext(Object item) {
                        ShopPayShippingReturnCode result = (ShopPayShippingReturnCode) item;
                        // The return code is compared ignoring case against the API0001 name. Any
                        // other code still populates, with two empty lists, so rows render without
                        // promotions and the spinner is hidden.
                        if (ApiCode.API0001.name().equalsIgnoreCase(result.getReturnCode())) {
                            DeliveryPaymentView.populate(
                                    DeliveryPaymentView.this,
                                    DeliveryPaymentView.this.salePageWrapper,
                                    result.getData()
                            );
                        } else {
                            DeliveryPaymentView.populate(
                                    DeliveryPaymentView.this,
                                    DeliveryPaymentView.this.salePageWrapper,
                                    new ShopPayShippingData(new ArrayList<>(), new ArrayList<>())
                            );
                        }
                    }
                });
        // Tracked so that a request still pending at detach is disposed, and populate is not
        // called for a detached view.
        disposables.compositeDisposable.add(d);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the tracked request but keeps the composite usable, so a later attach can
        // add a new one.
        disposables.compositeDisposable.clear();
    }
}
