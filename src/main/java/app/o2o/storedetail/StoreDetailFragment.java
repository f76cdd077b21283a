/*
 * Shows one physical store: name, phone links, address, business hours, introduction and note
 * HTML, a header picture, up to three gallery pictures and feature tags. onCreateView finds and
 * prepares the section views, and onAttach keeps the activity as context. onResume reads the
 * arguments and either binds the passed store at once or fetches it by id. bindShopInfo fills
 * every view from shopData, so the views and the context must already be set. A failed fetch shows
 * a dialog offering a retry or leaving the activity, and tapping the address opens a map with this
 * store.
 */
package app.o2o.storedetail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import com.torlanix.data.model.newo2o.LocationDetailRoot;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.ui.StackLayout;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.StringRes;
import app.common.ui.AdultCensorConfig;
import app.ui.DisposableFragment;
import app.rx.SafeSubscriber;
import app.ui.helper.ImageLoader;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.resources.string.StringIds;
import app.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Shows one physical store. Data comes from the "o2oStore" argument when present, otherwise it is
 * fetched by the id in "com.torlanix.o2oshop.shopDetail" (default -1).
 */
public class StoreDetailFragment extends DisposableFragment implements View.OnClickListener {

    /**
     * The store being shown. It is set from the arguments in onResume or from a fetch result, and
     * it is read by bindShopInfo and by the address click.
     */
    public LocationListDataList shopData;
    public ImageView headerPic;
    /**
     * The hours, intro and note sections are built from the same section layout, so each is
     * searched with the same child ids.
     */
    public View bizHoursSection;
    public View introSection;
    public View noteSection;
    public View rootView;
    public View gallerySection;
    /**
     * Three slots filled in onCreateView; bindShopInfo never loads more gallery images than this
     * length.
     */
    public ImageView[] galleryPics = new ImageView[3];
    public StackLayout tagLayout;
    /**
     * The hosting activity, stored in onAttach and used for strings, images, dialogs and tag
     * views.
     */
    public Context context;
    /**
     * Read from the arguments in onResume, -1 when absent; the retry button reloads with this
     * field's value.
     */
    public int shopId;
    public final FeatureTagRenderer tagRenderer = new FeatureTagRenderer();

    /**
     * Used in the fetch chain's map step. Throwing here sends a missing root or missing datum to
     * onError and its retry dialog instead of onNext.
     */
    public static LocationDetailRoot requireDatum(LocationDetailRoot root) throws Exception {
        if (root == null || root.getDatum() == null) {
            throw new RuntimeException("no data from /webapi/LocationV2/GetLocationDetail api");
        }
        return root;
    }

    /**
     * Underlines the whole number and makes it clickable; the TextView also needs
     * LinkMovementMethod before clicks reach the span.
     */
    public final SpannableString createTelLink(String telNum) {
        SpannableString sb = new SpannableString(telNum);
        sb.setSpan(new UnderlineSpan(), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (view instanceof TextView) {
                    // Dials whatever the clicked view displays rather than telNum, so the
                    // bracketed area code is part of the dialed text.
                    CharSequence number = ((TextView) view).getText();
                    Context context = getActivity();

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Adds the tel: scheme unless the text already contains it; for example
                    // "(02)1234" becomes "tel:(02)1234".
                    intent.setData(number.toString().contains("tel:") ? Uri.parse(number.toString()) : Uri.parse("tel:" + number));

                    // Starts the dialer only if some activity resolves ACTION_DIAL; otherwise a
                    // long toast reports that dialing is unavailable.
                    if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        context.startActivity(intent);
                    } else {
                        String message = context.getString(StringIds.no_dialing_function_message);
                        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // linkColor is set before the super call, which applies it to the paint together
                // with the underline.
                ds.linkColor = Color.parseColor("#428BCA");
                super.updateDrawState(ds);
            }
        }, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Runs on every resume that has store data and after each successful fetch. It reads rootView,
     * the section fields, galleryPics, tagLayout and context, so onCreateView and onAttach must
     * already have run.
     */
    public final void bindShopInfo() {
        TextView shopName = (TextView) rootView.findViewById(ResourceIds.o2o_store_detail_header_title);
        shopName.setText(shopData.getName());

        TextView shopTel = (TextView) rootView.findViewById(ResourceIds.o2o_store_detail_header_tel);
        // The phone row is shown only when tel is non-empty.
        if (StringUtils.isEmpty(shopData.getTel())) {
            shopTel.setVisibility(View.GONE);
        } else {
            shopTel.setVisibility(View.VISIBLE);
            // 格式: (區碼)電話
            StringBuffer telText = new StringBuffer();
            // Builds the display text. For example, prefix "02" and tel "1234" give "(02)1234";
            // with no prefix, only the number is used.
            if (shopData != null) {
                if (!StringUtils.isEmpty(shopData.getTelPrepend())) {
                    telText.append("(" + shopData.getTelPrepend() + ")");
                }
                if (!StringUtils.isEmpty(shopData.getTel())) {
                    telText.append(shopData.getTel());
                }
            }
            shopTel.setText(createTelLink(telText.length() > 0 ? telText.toString() : ""));
            shopTel.setMovementMethod(LinkMovementMethod.getInstance());
        }

        TextView shopMobile = (TextView) rootView.findViewById(ResourceIds.o2o_store_detail_header_mobile);
        if (StringUtils.isEmpty(shopData.getMobile())) {
            shopMobile.setVisibility(View.GONE);
        } else {
            shopMobile.setVisibility(View.VISIBLE);
            shopMobile.setText(createTelLink(shopData.getMobile()));
            shopMobile.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // A null or empty address is shown as empty text.
        String shopAddr = StringUtils.isEmpty(shopData.getAddress()) ? "" : shopData.getAddress();
        TextView shopAddress = (TextView) rootView.findViewById(ResourceIds.o2o_store_detail_addr);
        shopAddress.setText(shopAddr);
        int normalColor = Color.parseColor("#428BCA");
        int pressedColor = Color.parseColor("#428BCA");
        // Compound drawables are ordered left, top, right, bottom. Only the left one is tinted,
        // and this code relies on the layout setting both a left and a right drawable.
        Drawable[] drawables = shopAddress.getCompoundDrawables();
        Drawable leftDrawable = DrawableCompat.wrap(drawables[0]);
        // mutate gives this drawable its own state, so the tint does not carry over to other users
        // of the same drawable.
        leftDrawable.mutate();
        DrawableCompat.setTintList(leftDrawable, UiHelper.createColorStateList(normalColor, pressedColor));
        shopAddress.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, DrawableCompat.wrap(drawables[2]), null);

        // Missing times become "", so each row still shows its label with nothing after it.
        String normaltime = StringUtils.isEmpty(shopData.getNormalTime()) ? "" : shopData.getNormalTime();
        String weekendtime = StringUtils.isEmpty(shopData.getWeekendTime()) ? "" : shopData.getWeekendTime();
        String operationtime = StringUtils.isEmpty(shopData.getOperationTime()) ? "" : shopData.getOperationTime();

        TextView bizNormalTime = (TextView) bizHoursSection.findViewById(ResourceIds.id_tv_o2o_shop_normal_time);
        bizNormalTime.setText(context.getString(StringRes.o2o_shop_normal_time) + normaltime);

        TextView bizWeekendTime = (TextView) bizHoursSection.findViewById(ResourceIds.id_tv_o2o_shop_weekend_time);
        bizWeekendTime.setText(context.getString(StringRes.o2o_shop_weekend_time) + weekendtime);

        TextView bizOtherTime = (TextView) bizHoursSection.findViewById(ResourceIds.id_tv_o2o_shop_operation_time);
        bizOtherTime.setText(context.getString(StringRes.o2o_shop_others_time) + operationtime);

        ImageView introBlur = (ImageView) introSection.findViewById(ResourceIds.o2o_store_detail_section_blur_iv);
        WebView introWv = (WebView) introSection.findViewById(ResourceIds.o2o_store_detail_section_wv);
        // When the censor flag is on, the blur image is shown in place of the web view; the HTML
        // is still loaded below in either case.
        if(AdultCensorConfig.instance.shouldShowAdultCensor()){
            introBlur.setVisibility(View.VISIBLE);
            introWv.setVisibility(View.GONE);
        }else{
            introBlur.setVisibility(View.GONE);
            introWv.setVisibility(View.VISIBLE);
        }
        introWv.getSettings().setBuiltInZoomControls(true);
        introWv.getSettings().setSupportZoom(false);
        // The store's HTML string is loaded as UTF-8 text/html, with JavaScript off and no base
        // URL.
        introWv.getSettings().setJavaScriptEnabled(false);
        introWv.loadDataWithBaseURL(null, shopData.getIntroduction(), "text/html", "UTF-8", null);
        StringUtils.setupWebView(introWv);

        // The note section is hidden entirely when the remark is empty; otherwise it is set up
        // exactly like the introduction.
        if (!StringUtils.isEmpty(shopData.getRemark())) {
            WebView noteWv = (WebView) noteSection.findViewById(ResourceIds.o2o_store_detail_section_wv);
            ImageView noteBlur = (ImageView) noteSection.findViewById(ResourceIds.o2o_store_detail_section_blur_iv);
            if(AdultCensorConfig.instance.shouldShowAdultCensor()){
                noteBlur.setVisibility(View.VISIBLE);
                noteWv.setVisibility(View.GONE);
            }else{
                noteBlur.setVisibility(View.GONE);
                noteWv.setVisibility(View.VISIBLE);
            }
            noteWv.getSettings().setBuiltInZoomControls(true);
            noteWv.getSettings().setSupportZoom(false);
            noteWv.getSettings().setJavaScriptEnabled(false);
            noteWv.loadDataWithBaseURL(null, shopData.getRemark(), "text/html", "UTF-8", null);
            StringUtils.setupWebView(noteWv);
        } else {
            rootView.findViewById(ResourceIds.o2o_store_detail_note_section).setVisibility(View.GONE);
        }

        // The operation time row is hidden when empty and made visible otherwise, so a rebind with
        // new data shows it again.
        if (StringUtils.isEmpty(shopData.getOperationTime())) {
            bizHoursSection.findViewById(ResourceIds.id_tv_o2o_shop_operation_time).setVisibility(View.GONE);
        } else {
            bizHoursSection.findViewById(ResourceIds.id_tv_o2o_shop_operation_time).setVisibility(View.VISIBLE);
        }

        ImageLoader.getInstance(context).loadImage(shopData.getImageUrl(), headerPic);

        ArrayList<String> imgLists = shopData.getGalleryLists();

        // A missing or empty gallery list hides the whole gallery section.
        if (imgLists == null || imgLists.size() == 0) {
            gallerySection.setVisibility(View.GONE);
        } else {

            // Shows at most as many gallery images as galleryPics has slots; extra images are skipped.
            for (int index = 0; index < Math.min(imgLists.size(), galleryPics.length); index++) {
                // For example, five images fill only the three slots, and two images fill slots 0
                // and 1.
                ImageLoader.getInstance(context)
                        .loadImage(imgLists.get(index), galleryPics[index]);
            }
            //隱藏沒有圖片的欄位
            for (int index = galleryPics.length - 1; index > imgLists.size() - 1;
                    index--) {
                // The loop walks down from the last slot while the index is past the last image.
                // With one image, slots 2 and 1 are hidden; with three or more images, none are.
                galleryPics[index].setVisibility(View.GONE);
            }
        }
        // Cleared first because the renderer only appends, and binding repeats on every resume.
        this.tagLayout.removeAllViews();
        this.tagRenderer.renderTags(context, this.tagLayout, this.shopData);
    }

    /**
     * The request runs on the io scheduler and the results arrive on the main thread, so
     * requireDatum and both callbacks run there. The subscription is handed to addDisposable. The
     * parameter shadows the shopId field.
     */
    public final void loadShopDetail(final int shopId) {
        addDisposable(TorlaNixApiClient.instance.webApiService.getLocationDetail(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(StoreDetailFragment::requireDatum).subscribeWith(new SafeSubscriber() {
            @Override
            public void onError(Throwable t) {
                StringUtils.logError(t);
                // Builds a dialog where refresh repeats the fetch with the field shopId and back
                // finishes the hosting activity.
                int refreshId = StringRes.o2olocation_detail_dialog_refresh;
                int backId = StringRes.o2olocation_detail_dialog_back;
                String message = getString(StringRes.o2olocation_detail_api_error);
                String refresh = getString(refreshId);
                String cancel = getString(backId);
                UiHelper.showAlertDialogWithOptions(
                        context, null, message,
                        refresh,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                loadShopDetail(StoreDetailFragment.this.shopId);
                            }
                        },
                        cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getActivity().finish();
                            }
                        }, false, null);
            }

            @Override
            public void onNext(Object rootObj) {
                LocationDetailRoot root = (LocationDetailRoot) rootObj;
                // requireDatum has already rejected a null datum, so binding can read shopData
                // directly.
                shopData = root.getDatum();
                bindShopInfo();
            }
        }));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // bindShopInfo and the error dialog read this field, so it must be set before either runs.
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the address view registers this listener, in onCreateView.
        if (v.getId() == ResourceIds.o2o_store_detail_addr) {
            // Taps are ignored until store data is present, for example while a fetch is still
            // running.
            if (!(shopData != null)) { return; }
            // The map opens only when isMapAvailable allows it, and it receives a one-element list
            // with the detail shop type.
            if (StringUtils.isMapAvailable(context)) {
                ArrayList<LocationListDataList> shopLists = new ArrayList<LocationListDataList>();
                shopLists.add(shopData);

                CoroutineUtils.startStoreMap(
                        getActivity(),
                        shopLists,
                        StoreMapFragment.ShopType.SHOP_TYPE_DETAIL.getDescription());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, as a fragment view must be.
        rootView = inflater.inflate(LayoutRes.o2o_store_detail, container, false);

        headerPic = (ImageView) rootView.findViewById(ResourceIds.o2o_store_detail_header_pic);
        bizHoursSection = rootView.findViewById(ResourceIds.o2o_store_detail_bizhours_section);
        introSection = rootView.findViewById(ResourceIds.o2o_store_detail_intro_section);
        noteSection = rootView.findViewById(ResourceIds.o2o_store_detail_note_section);
        tagLayout = (StackLayout) rootView.findViewById(ResourceIds.o2o_detail_tag);
        // Each section's title gets its own text and the main theme color for both color states.
        TextView businessHours = (TextView) bizHoursSection.findViewById(ResourceIds.o2o_store_detail_section_title);
        businessHours.setText(getResources().getString(StringRes.business_hours));
        UiHelper.setTextColors(businessHours,
                ThemeColorManager.getInstance().getMainThemeColor(),
                ThemeColorManager.getInstance().getMainThemeColor());

        TextView storeIntro = (TextView) introSection.findViewById(ResourceIds.o2o_store_detail_section_title);
        storeIntro.setText(getResources().getString(StringRes.store_intro));
        UiHelper.setTextColors(storeIntro,
                ThemeColorManager.getInstance().getMainThemeColor(),
                ThemeColorManager.getInstance().getMainThemeColor());

        TextView noteText = (TextView) noteSection.findViewById(ResourceIds.o2o_store_detail_section_title);
        noteText.setText(getResources().getString(StringRes.note));
        UiHelper.setTextColors(noteText,
                ThemeColorManager.getInstance().getMainThemeColor(),
                ThemeColorManager.getInstance().getMainThemeColor());

        // Hides the parts each section does not use: the hours section has no web view, and the
        // intro and note sections have no open-time row.
        bizHoursSection.findViewById(ResourceIds.o2o_store_detail_section_wv).setVisibility(View.GONE);
        introSection.findViewById(ResourceIds.o2o_store_detail_section_open_time).setVisibility(View.GONE);
        noteSection.findViewById(ResourceIds.o2o_store_detail_section_open_time).setVisibility(View.GONE);

        // The gallery ViewStub sits inside the intro section and is inflated once per view
        // creation. Its top, middle and bottom pictures fill slots 0, 1 and 2.
        gallerySection = ((ViewStub) introSection.findViewById(ResourceIds.o2o_store_detail_section_gallery)).inflate();
        this.galleryPics[0] = (ImageView) gallerySection.findViewById(ResourceIds.id_img_shop_section_pic_top);
        galleryPics[1] = (ImageView) gallerySection.findViewById(ResourceIds.id_img_shop_section_pic_middle);
        galleryPics[2] = (ImageView) gallerySection.findViewById(ResourceIds.id_img_shop_section_pic_bottom);

        rootView.findViewById(ResourceIds.o2o_store_detail_addr).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments are reread on every resume. Without an "o2oStore" argument, shopData
        // becomes null again and the store is fetched anew, even after an earlier successful
        // fetch.
        this.shopId = getArguments().getInt("com.torlanix.o2oshop.shopDetail", -1);
        this.shopData = getArguments().getParcelable("o2oStore");

        setTitleRes(StringRes.actionbar_title_physicalstore_info);
        if (shopData != null) {
            bindShopInfo();
        } else {
            loadShopDetail(this.shopId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen name each time the fragment starts.
        reportMessage(getString(StringRes.ga_screen_name_o2o_location_detail));
    }

}
