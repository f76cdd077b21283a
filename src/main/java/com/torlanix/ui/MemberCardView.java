/*
 * Shows a member card: a theme-colored rounded background with a rounded front image, where
 * clicking the front layout tracks an analytics event and opens the barcode dialog.
 * setCardImg(String) loads a remote image through ImageLoader into imageLoadCallback. On success
 * the callback writes the bitmap to the imageCache file and shows it. On failure it reads that
 * file when offline, and shows the bundled default image when online. createRoundedBitmap turns
 * every front image into a 984 by 600 bitmap with 11 dp rounded corners.
 */
package com.torlanix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.util.StringUtils;
import app.core.Colors;
import app.core.LayoutRes;
import app.core.RawResourceIds;
import app.core.Strings;
import app.core.ViewIds;
import app.analytics2.AnalyticsEvents;
import app.resources.ResourceProvider;
import app.ui.helper.ImageLoader;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.resources.string.ColorResIds;
import app.brivanor.BarCodeDialogController;
import app.zenmetix.BrivanorDataSaver;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Member card view with a rounded card image that opens the barcode dialog when clicked.
 */


public class MemberCardView extends FrameLayout {

    public RelativeLayout frontLayout;

    public ImageView frontImage;

    public ImageView backgroundImage;

    public ImageView barcodeIcon;

    public TextView loadingText;

    /**
     * Supplies the single file that a successful load writes and an offline failure reads back.
     */
    public BrivanorDataSaver imageCache = new BrivanorDataSaver();


    public MemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates into this view itself, which is why the findViewById calls below find the
        // card's children.
        FrameLayout.inflate(this.getContext(), LayoutRes.membercard_card_layout, this);

        this.frontLayout = (RelativeLayout) this.findViewById(ViewIds.membercard_card_front_layout);
        this.frontImage = (ImageView) this.findViewById(ViewIds.membercard_card_front_img);
        this.barcodeIcon = (ImageView) this.findViewById(ViewIds.membercard_card_front_barcode_icon);
        this.loadingText = (TextView) this.findViewById(ViewIds.membercard_card_front_loading);
        this.backgroundImage = (ImageView) this.findViewById(ViewIds.membercard_card_background);

        GradientDrawable backgroundShape = new GradientDrawable();
        // Uses the same 11 dp radius as createRoundedBitmap, so the background and front image
        // corners match.
        backgroundShape.setCornerRadius(UiHelper.dpToPx(11, this.getResources().getDisplayMetrics()));
        int color_bg_common_pullrefresh =
                ResourceProvider.getInstance().getResources().getColor(ColorResIds.bg_common_pullrefresh);
        // Passes the pull-refresh background color and the default main theme color to
        // ThemeColorManager, which returns the fill color.
        backgroundShape
                .setColor(ThemeColorManager.getInstance().getMainThemeColorOr(color_bg_common_pullrefresh,
                        Colors.default_main_theme_color));
        // Matches the 984 by 600 size that createRoundedBitmap gives front images.
        backgroundShape.setSize(984, 600);
        this.backgroundImage.setImageDrawable(backgroundShape);

        // set the default image
        Bitmap bgImage =
                BitmapFactory.decodeResource(this.getResources(),
                        RawResourceIds.bg_sidebar_card);
        this.frontImage.setImageDrawable(this.createRoundedBitmap(bgImage));

        // Field initializers run before this constructor body, so cardClickListener is already set
        // here.
        this.frontLayout.setOnClickListener(this.cardClickListener);
    }

    /**
     * The field holds a strong reference to this callback for as long as the view lives.
     */
    public Target imageLoadCallback = new Target() {

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bgBitmap, Picasso.LoadedFrom from) {
            // keep the loaded image in the cache file
            FileOutputStream out = null;
            try {
                // Any failure while writing is only printed, and the image is still shown below;
                // the finally block closes the stream whenever it was opened.
                out = new FileOutputStream(imageCache.getImageFile());
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The cache keeps the full loaded bitmap, while the view shows a 984 by 600 scaled
            // copy.
            frontImage.setImageDrawable(createRoundedBitmap(bgBitmap));
            loadingText.setVisibility(GONE);

        }

        @Override
        public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
            // Hides the loading text on both branches, even when no image ends up replaced.
            loadingText.setVisibility(GONE);

            // if offline, read image from cache
            if (!app.common.base.utils.AppUtils.isNetworkAvailable(getContext())) {
                Bitmap bmp = null;
                try {
                    // A missing file or an undecodable one leaves bmp null, and the current front
                    // image stays.
                    bmp = BitmapFactory.decodeStream(new FileInputStream(imageCache.getImageFile()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (bmp != null) {
                    frontImage.setImageDrawable(createRoundedBitmap(bmp));
                }

            } else {
                // When the network is up, the failure is not recovered from the cache; the bundled
                // default image is shown instead.
                Bitmap image =
                        BitmapFactory.decodeResource(MemberCardView.this.getResources(),
                                RawResourceIds.bg_sidebar_card);
                frontImage.setImageDrawable(createRoundedBitmap(image));
            }


        }
    };

    public View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Resources r = MemberCardView.this.getResources();
            AnalyticsEvents.trackEventWithLabel(
                    r.getString(Strings.ga_ui_action),
                    r.getString(Strings.ga_member),
                    r.getString(Strings.ga_member_barcode));
            BarCodeDialogController cont = new BarCodeDialogController();
            // Casting getContext() to Activity means the view must be inflated with an Activity
            // context, or this click throws ClassCastException.
            cont.showBarCodeDialog((Activity) getContext());
        }
    };

    public final RoundedBitmapDrawable createRoundedBitmap(Bitmap src) {
        float dpx = UiHelper.dpToPx(11, this.getResources().getDisplayMetrics());
        // Scales to a fixed 984 by 600 without filtering, ignoring aspect ratio: a 492 by 300
        // source is doubled on each side.
        src = Bitmap.createScaledBitmap(src, 984, 600, false);
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), src);
        dr.setCornerRadius(dpx);
        return dr;
    }

    /**
     * Change member card background image.
     *
     * @param resId - image resource id
     */
    public void setCardImg(int resId) {
        // Decodes synchronously, so the loading text is not involved here.
        Bitmap bgImage = BitmapFactory.decodeResource(MemberCardView.this.getResources(), resId);
        this.frontImage.setImageDrawable(this.createRoundedBitmap(bgImage));
    }

    /**
     * Whether the card can be clicked.
     * 
     * @param isEnable true for can be clicked.
     */
    public void setEnableClick(boolean isEnable) {
        // A disabled frontLayout does not deliver clicks, so cardClickListener stops firing.
        frontLayout.setEnabled(isEnable);
    }

    /**
     * Change member card background image.
     *
     * @param uri - image uri
     */
    public void setCardImg(String uri) {
        // Stays visible until imageLoadCallback reports success or failure.
        loadingText.setVisibility(VISIBLE);

        uri = "https:" + uri;
        ImageLoader.getInstance(this.getContext()).loadTarget(uri, imageLoadCallback);

    }

}
