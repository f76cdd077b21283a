/*
 * Records that the user asked for a calendar reminder for the current sale page, then builds a
 * share link and opens the calendar edit screen with it. The sale page ID is added to a string set
 * in shared preferences, skipping IDs already there. When the page has a selling start time, a
 * progress dialog is shown, a dynamic link is created off the main thread, and the result goes to
 * the activity's openEditIntent, or its onShareError on failure.
 */
package app.home.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.ui.ProductBottomButton;

import e.a.dynamiclink.DynamicLinkParameters;
import e.a.dynamiclink.SocialMetaTag;
import app.navigation4.PageType2;
import app.navigation4.UrlBuilder;
import app.rx.DisposableHolder;
import app.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class CalendarReminderClickListener implements View.OnClickListener{

    public final ProductBottomButton button;

    public CalendarReminderClickListener(ProductBottomButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The button must be hosted by a ProductPageActivity; any other context fails this cast.
        ProductPageActivity activity = (ProductPageActivity) button.getContext();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
        // Works on a copy, so the set object returned by shared preferences is never changed in
        // place.
        HashSet<String> calendaredIds = new HashSet<>(sharedPreferences.getStringSet("calendaredSalePageIds", new HashSet<>()));
        // IDs are stored as strings, so a sale page already in the set is not written again.
        if (!calendaredIds.contains(String.valueOf(activity.salePageWrapper.getSalePageId()))) {
            calendaredIds.add(String.valueOf(activity.salePageWrapper.getSalePageId()));
            sharedPreferences.edit().putStringSet("calendaredSalePageIds", calendaredIds).apply();
        }
        SalePageWrapper wrapper = activity.salePageWrapper;
        // Without a start time the ID is still recorded, but no dialog is shown and no link is
        // built.
        if (wrapper.getSellingStartDateTime() != null) {
            String startTime = Long.toString(wrapper.getSellingStartDateTime().getTimeLong());
            activity.progressDialog.show(activity.getSupportFragmentManager(), "");
            DisposableHolder disposableHolder = activity.disposables;
            // The link is built on an IO thread and delivered on the main thread; throttleFirst
            // passes the first emission and drops any others within the next second.
            Disposable disposable = StringUtils.createDynamicLinkObservable(new DynamicLinkParameters(
                    new UrlBuilder().buildUrl(PageType2.SalePage, String.valueOf(activity.salePageId)),
                    null, new SocialMetaTag(null, activity.shareUrl, activity.salePageWrapper.getTitle())))
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(link -> activity.openEditIntent(wrapper, startTime, link),
                            throwable -> activity.onShareError(throwable));
            // Kept in the activity's composite disposable so the subscription can be disposed with
            // the activity.
            disposableHolder.compositeDisposable.add(disposable);
        }
    }
}
