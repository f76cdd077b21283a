/*
 * Full-screen product image gallery. It pages through image URLs from the intent with a page
 * counter and optionally shows a name, a colour/size line and a struck-through original price
 * beside a discount price. Back and a tap on a picture both finish with RESULT_OK carrying the
 * current page index, and that index survives recreation through the saved state.
 * PictureDescription is the parcelable that carries the optional caption and prices.
 */
package com.torlanix.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.gallery.PictureAdapter;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

import truba.touchgallery.NineyiGalleryViewPager;

public class LargePicturePagerActivity extends Activity implements View.OnClickListener {

    public NineyiGalleryViewPager pager;

    /**
     * These are the intent extra keys the caller fills in. RESULT_EXTRA_PAGE_INDEX is the key of
     * the page index in the result intent.
     */
    public static final String EXTRA_IMAGE_INDEX = "com.torlanix.product.extra.imageIndex";
    public static final String EXTRA_IMAGE_URLS = "com.torlanix.product.extra.imageUrls";
    public static final String EXTRA_PICTURE_DESCRIPTION_TEXT = "com.torlanix.product.extra.pictureDescription";
    public static final String RESULT_EXTRA_PAGE_INDEX = "resultExtraPageIndex";

    private static final String SAVED_STATE_SELECTED_PAGE_INDEX = "savedStateSelectedPageIndex";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.large_picture_pager);

        pager = findViewById(ResourceIds.large_picture_pager);
        final TextView pageText = findViewById(ResourceIds.page_text);
        // Without URLs, no adapter or page listener is set, but the description block below is
        // still handled.
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (imageUrls != null) {
            final int imageCount = imageUrls.size();
            // The counter starts at 1/N; an empty list leaves the text as inflated.
            if (imageCount > 0) {
                pageText.setText("1/" + imageCount);
            }
            // The activity itself is passed as the adapter's View.OnClickListener argument.
            pager.setAdapter(new PictureAdapter(this, imageUrls, this));

            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so position 0 of 5 images shows 1/5.
                    pageText.setText(position + 1 + "/" + imageCount);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                @Override
                public void onPageScrollStateChanged(int state) { }

            });

            // A restored instance takes its saved page over the intent's start index, so the page
            // the user was on is kept across recreation.
            if (savedInstanceState != null) {
                pager.setCurrentItem(savedInstanceState.getInt(SAVED_STATE_SELECTED_PAGE_INDEX));
            } else {
                int startIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, -1);
                // -1 marks an absent extra. 0 is skipped as well, since the pager already starts
                // there. For example, index 2 opens on the third image.
                if (startIndex > 0) {
                    pager.setCurrentItem(startIndex);
                }
            }

        }

        PictureDescription pictureDescription = getIntent().getParcelableExtra(EXTRA_PICTURE_DESCRIPTION_TEXT);
        // The description view is made visible only when a description was passed.
        if (pictureDescription != null) {
            View picturePrivewDescription = findViewById(ResourceIds.stub_picture_description);
            picturePrivewDescription.setVisibility(View.VISIBLE);
            TextView name = picturePrivewDescription.findViewById(ResourceIds.name_result);
            name.setText(pictureDescription.name);
            TextView colorSize = picturePrivewDescription.findViewById(ResourceIds.colorsize_result);
            colorSize.setText(pictureDescription.colorSize);
            TextView originPrice = picturePrivewDescription.findViewById(ResourceIds.price_origin_result);
            originPrice.setPaintFlags(originPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            PriceDisplay priceDisplayOP = PriceFormatHelper.create(pictureDescription.originalPrice);
            priceDisplayOP.withoutSymbol = true;
            originPrice.setText(priceDisplayOP.toString());
            TextView discountPrice = picturePrivewDescription.findViewById(ResourceIds.price_discount_result);
            PriceDisplay priceDisplayDP = PriceFormatHelper.create(pictureDescription.discountPrice);
            priceDisplayDP.withoutSymbol = true;
            discountPrice.setText(priceDisplayDP.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the current page. The isFinishing check skips the super call when finishing is
        // already under way.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(RESULT_EXTRA_PAGE_INDEX, pager.getCurrentItem());
        setResult(Activity.RESULT_OK, resultIntent);
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // A tap follows the same path as back: the same result, then super.onBackPressed directly
        // rather than this class's override.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(RESULT_EXTRA_PAGE_INDEX, pager.getCurrentItem());
        setResult(Activity.RESULT_OK, resultIntent);
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVED_STATE_SELECTED_PAGE_INDEX, pager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    /**
     * Optional caption data for the gallery. Both prices default to zero when not set.
     */
    public static final class PictureDescription implements Parcelable {

        public String colorSize;
        public String name;
        public BigDecimal originalPrice = BigDecimal.ZERO;
        public BigDecimal discountPrice = BigDecimal.ZERO;

        public PictureDescription() { }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the reading constructor exactly: colorSize, name,
            // originalPrice, discountPrice.
            dest.writeString(colorSize);
            dest.writeString(name);
            // writeValue records the value's type, so a null price is written as null and read
            // back as null, replacing the ZERO default.
            dest.writeValue(originalPrice);
            dest.writeValue(discountPrice);
        }

        private PictureDescription(Parcel in) {
            colorSize = in.readString();
            name = in.readString();
            originalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
            discountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        }

        public static final Parcelable.Creator<PictureDescription> CREATOR = new Parcelable.Creator<PictureDescription>() {

            @Override
            public PictureDescription createFromParcel(Parcel source) {
                return new PictureDescription(source);
            }

            @Override
            public PictureDescription[] newArray(int size) {
                return new PictureDescription[size];
            }

        };
    }
}
