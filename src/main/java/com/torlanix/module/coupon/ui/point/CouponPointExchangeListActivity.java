/*
 * Runs the point-exchange coupon screen. onCreate finds the views, builds the adapter, repository
 * and presenter from factories, hands this activity to the presenter as its view, and asks the
 * presenter to load the list. The show and hide methods below display the point total, the expiry
 * date, the empty state, the error dialog or the end of loading. Tapping a coupon hands it to the
 * presenter for exchange. The DisposableHolder given to the repository factory is cleared when the
 * activity is destroyed.
 */
package com.torlanix.module.coupon.ui.point;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

import app.coupon.CouponModule;
import app.coupon.R;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.pointexchange.CouponPointExchangeAdapter;
import app.coupon.pointexchange.ExchangePresenter;
import app.coupon.pointexchange.PointExchangeView;
import app.di.module.DaggerAppComponent;
import app.rx.DisposableHolder;
import app.store.DrawerActivity;
import app.theme.UiHelper;
import app.ui.helper.PriceFormatter;
import app.view.utils.format.DateFormatter;
import coupon.point.di.ExchangeInteractorFactory;
import coupon.point.di.ExchangeListPresenterFactory;
import coupon.point.di.ExchangeRepositoryFactory;
import dagger.internal.InstanceFactory;

/**
 * The list of coupons that can be had for loyalty points: the member's point balance and the
 * points that expire first on top, then the coupons by whether they can be exchanged now. Tapping
 * a coupon exchanges it through ExchangePresenter.
 */
public class CouponPointExchangeListActivity extends DrawerActivity implements PointExchangeView {
    public ExchangePresenter presenter;
    public CouponPointExchangeAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar exchangeProgressBar;
    public View emptyLayout;
    public View backgroundLayout;
    public TextView totalPointText;
    public TextView expireDateText;
    public TextView expirePointText;
    /**
     * One holder is shared with the repository factory and cleared in onDestroy.
     */
    public DisposableHolder disposables = new DisposableHolder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_point_exchange_list_activity);

        recyclerView = findViewById(R.id.coupon_point_exchange_recyclerview);
        exchangeProgressBar = findViewById(R.id.coupon_point_exchange_progressbar);
        emptyLayout = findViewById(R.id.coupon_point_exchange_empty);
        backgroundLayout = findViewById(R.id.loyalty_point_layout);
        totalPointText = findViewById(R.id.my_total_member_loyalty_point);
        expireDateText = findViewById(R.id.earliest_expire_date);
        expirePointText = findViewById(R.id.earliest_expiration_point);
        // The empty layout's button closes the screen.
        findViewById(R.id.coupon_point_exchange_empty_button).setOnClickListener(v -> finish());

        // The screen's parts come from the coupon/point/di factories: the adapter for this activity,
        // the model over the coupon repository, and the presenter over the model.
        adapter = (CouponPointExchangeAdapter) new ExchangeListPresenterFactory(InstanceFactory.create(this)).get();
        // The lambda reads presenter only when a coupon is tapped, and by then onCreate has
        // assigned it below. Every exchange from this list uses channel All.
        adapter.listener = coupon -> presenter.exchangeCoupon(coupon, MisaRiaManager.ExchangeChannel.All);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The app's Dagger component supplies the repository's dependencies. The cast throws
        // ClassCastException if CouponModule holds another component type.
        DaggerAppComponent appComponent = (DaggerAppComponent) CouponModule.getInstance().component;
        CouponMainRepo repository = new CouponMainRepo(appComponent.misaRiaManagerProvider.get(),
                appComponent.cyteRoPrefsProvider.get(), new CouponApi(appComponent.apiUrlProvider.get()),
                appComponent.maxListItemsProvider.get(), appComponent.preferencesProvider.get());
        ExchangeRepositoryFactory modelFactory = new ExchangeRepositoryFactory(
                InstanceFactory.create(repository), InstanceFactory.create(disposables));
        presenter = (ExchangePresenter) new ExchangeInteractorFactory(modelFactory).get();
        // Set before loadPointList so the presenter has a view to report the result to.
        presenter.view = this;
        presenter.loadPointList();
    }

    public void showTotalPoint(BigDecimal point) {
        expirePointText.setText(PriceFormatter.formatDecimal(point));
    }

    /**
     * A null date shows an empty string rather than failing on getTimeLong().
     */
    public void showExpireDate(TorlanixDate date) {
        expireDateText.setText(date == null ? "" : new DateFormatter(date.getTimeLong()).toString());
    }

    /**
     * Hides the list and shows the empty layout, whose button finishes the activity.
     */
    public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void showErrorDialog() {
        // The dialog's OK button reloads the list through onDialogRetry.
        UiHelper.showMessageWithOkDialog(this, getString(R.string.coupon_point_exchange_error),
                (dialog, which) -> onDialogRetry(dialog, which));
    }

    public void hideProgressBar() {
        exchangeProgressBar.setVisibility(View.GONE);
    }

    /** After an error dialog, the list is loaded again so it shows what the server now holds. */
    public void onDialogRetry(DialogInterface dialog, int which) {
        presenter.loadPointList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the held subscriptions and leaves the container reusable. It runs after
        // super.onDestroy().
        disposables.compositeDisposable.clear();
    }
}
