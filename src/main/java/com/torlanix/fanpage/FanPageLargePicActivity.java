/*
 * Full-screen pager of the photos in one fan page post. onCreate reads the post id and access
 * token from the launching Intent and shows a progress bar. It then subscribes to
 * FacebookManager.getFBPhotos. When the response arrives, it builds a ChildPhotoPagerAdapter from
 * the photos, attaches it to the ViewPager, writes "1/N" into the page text and hides the progress
 * bar. The page listener keeps the page text current on each page change. The subscription is
 * registered through addDisposable.
 */
package com.torlanix.fanpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.facebook.model.FBChildAttachment;
import com.torlanix.base.facebook.model.FBPhotos;
import com.torlanix.base.facebook.model.FBSubPhoto;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.store.DisposableActivity;
import app.api.ApiUrls;
import app.facebook.FacebookManager;
import app.rx.SafeSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.fanpage.ChildPhotoPagerAdapter;

/**
 * 粉絲頁大圖
 */
public class FanPageLargePicActivity extends DisposableActivity
        implements View.OnClickListener {
    public ViewPager viewPager;
    public ProgressBar photoProgressBar;
    public TextView pageText;
    public ChildPhotoPagerAdapter adapter;
    public String token;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
        setContentView(LayoutRes.product_salepage_large_picture_viewpager);
		Intent intent = getIntent();
        this.token =  intent.getStringExtra("token");
        String id = intent.getStringExtra("id");
		pageText = findViewById(ResourceIds.PageText);
		photoProgressBar = findViewById(ResourceIds.notify_list_progressbar);
		photoProgressBar.setVisibility(View.VISIBLE);
		viewPager = findViewById(ResourceIds.product_salepage_large_picture_pager);
		// On each page change the page text is rewritten from the new position and the adapter's
		// count.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
                pageText.setText(formatPageIndicator(FanPageLargePicActivity.this, position, adapter.getCount()));
				adapter.notifyDataSetChanged();

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

        // The subscription delivers the raw JSON string, which is parsed here and not by the
        // caller.
        Disposable d = FacebookManager.getInstance().getFBPhotos(id, token).subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onNext(String value) {
                ArrayList<String> imgURL = new ArrayList<>();
                FBPhotos iData = (FBPhotos) ApiUrls.gson.fromJson(value, FBPhotos.class);

                // One photo is the post's attachment itself; an album's photos are its subattachments.
                FBSubPhoto subIData = iData.data.get(0).subattachments;
                // The code expects at least one item in data. If that item has no subattachments,
                // the whole response is parsed again as an FBSubPhoto.
                if(iData.data.get(0).subattachments == null){
                    subIData = (FBSubPhoto)ApiUrls.gson.fromJson(value, FBSubPhoto.class);
                }
                // A new adapter is created for each response and filled in photo order, so that
                // page i shows the i-th photo.
                adapter = new ChildPhotoPagerAdapter();
                for (FBChildAttachment photo : subIData.photos()) {
                    imgURL.add(photo.picture);
                    adapter.attachments.add(photo);
                }
                viewPager.setAdapter(adapter);
                // The indicator starts at the first page and counts every photo.
                pageText.setText(formatPageIndicator(FanPageLargePicActivity.this, 0, adapter.getCount()));
                photoProgressBar.setVisibility(View.GONE);
            }

        });
        addDisposable(d);

	}

    @Override
    public void onClick(View v) {
        onBackPressed();

    }

    @Override
    public void onDestroy() {
        // Removes the pager's child views before the base class is torn down.
        if(viewPager != null) {
            viewPager.removeAllViews();
        }
        super.onDestroy();
    }


    // 格式化 PageIndicator
    public static String formatPageIndicator(FanPageLargePicActivity fanPageLargePicActivity, int position, int count) {
        return (position +1) + "/" + count;
    }

}
