/*
 * Lists the shop's referee locations and lets the user pick one. loadLocations fetches the list
 * into locations, then shows it sorted by distance when GPS is on, or in server order otherwise; a
 * later location fix re-sorts it, and search text rebuilds the shown list through filterLocations.
 * Tapping a location either routes a worker to RefereeFragment or, after a confirm dialog, sends
 * insertReferee and saves the returned location and name before finishing the activity. Permission
 * and GPS checks run after the first load and again after the settings screens return, and
 * snackbars push the list up while shown.
 */
package app.referee2;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torlanix.base.helper.NyLocationManagerV2;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.referee.RefereeLocationListInfo;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.AppPreferences;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.MenuIds;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.ui.BaseListFragment;
import app.common.ui.LocationCallback2;
import app.common.ui.NyLocation;
import app.rx.SafeSubscriber;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.pagecache.PageVisibilityCache;
import app.brand.home.LocationPermissionHelper;
import app.debugmenu.NotifyPrefs;
import app.core.res.color.BaseColors;
import app.cms.action.ContentRoute;
import app.ui.dialog.CoroutineUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.util.StringUtils;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 指定店鋪
 */
public class RefereeLocationFragment extends BaseListFragment implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The name of page which controlled by PageVisibilityCache
     */
    public final String pageName = RefereeLocationFragment.class.getSimpleName();

    /**
     * Shown by loadLocations and hidden once the list is sorted or shown in full.
     */
    public ProgressBar progressBar;

    /**
     * 用來顯示搜尋結果的 Textview
     */
    public TextView emptyText;

    /**
     * Pull to refresh reloads through onRefresh, and onLoaded stops its spinner.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created in onActivityCreated; every list shown on screen goes through its setLocations or
     * its own locations list.
     */
    public LocationListAdapter adapter;
    /**
     * Saves the chosen location name and referee name, and supplies the isNewRefereeLogin flag
     * sent with insertReferee.
     */
    public NotifyPrefs refereeStore;

    /**
     * Provide location permission check and request
     */
    public LocationPermissionHelper permissionHelper;

    /**
     * 點選的 listItem position ，使用在 AlertDialog callback 當點選 cancel 時 highlight 的取消
     */
    public int selectedPosition;

    /**
     * 搜尋字串，做搜尋的 keyword
     */
    public String searchQuery = "";

    /**
     * 所有從 webservice 回來的店鋪集合
     */
    public ArrayList<RefereeLocationListInfo> locations = new ArrayList<>();

    /**
     * 回店員登入的結果
     */
    public RefereeInsert refereeInsert;

    /**
     * 由選單做搜尋用的 MenuItem
     */
    public MenuItem searchMenuItem;

    /**
     * 是否顯示店員登入
     */
    public boolean isWorker = false;

    /**
     * Created in onCreateView. Updates start in onResume and after permission is granted, and stop
     * in onPause or after a fix is delivered.
     */
    public NyLocationManagerV2 locationManager;

    /** Snackbar */
    @Nullable
    public Snackbar snackbar;
    /**
     * Used by the GPS-off snackbar; marks this page enabled in PageVisibilityCache once the
     * snackbar appears.
     */
    public Snackbar.Callback shownCallback;
    /**
     * Used by the permission-denied snackbar; marks this page disabled in PageVisibilityCache once
     * the snackbar appears.
     */
    public Snackbar.Callback dismissCallback;
    /**
     * Snackbar show and dismiss callback
     */
    public class LocationSnackbarCallback extends Snackbar.Callback {
        /**
         * Lifts the refresh layout and list by the snackbar's height through a bottom margin, so
         * the last rows are not covered. It is skipped when the view is gone or not yet built.
         */
        @Override
        public void onShown(Snackbar snackbar) {
            if(getView() != null && refreshLayout != null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getListView().getLayoutParams());
                layoutParams.setMargins(0, 0, 0, snackbar.getView().getHeight());
                refreshLayout.setLayoutParams(layoutParams);
                getListView().setLayoutParams(layoutParams);
                // If the list is scrolled away from the top and its last row is visible, it
                // scrolls to that row. post defers the scroll until the new margin is laid out.
                // With 10 rows, lastVisibleItem is 9.
                final int lastVisibleItem = getListView().getAdapter().getCount() - 1;
                if (getListView().getFirstVisiblePosition() != 0 &&
                        getListView().getLastVisiblePosition() == lastVisibleItem){
                    getListView().post(() -> getListView().smoothScrollToPosition(lastVisibleItem));
                }
            }
        }
        /**
         * Resets the bottom margin to 0 so the list fills the space again.
         */
        @Override
        public void onDismissed(Snackbar snackbar, int event) {
            if(getView() != null && refreshLayout != null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getListView().getLayoutParams());
                layoutParams.setMargins(0, 0, 0, 0);
                refreshLayout.setLayoutParams(layoutParams);
                getListView().setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * SearchTip Snackbar show and dismiss callback
     */
    public class SearchTipShownCallback extends LocationSnackbarCallback {
        /**
         * Sets the enabled mark before the shared margin handling runs.
         */
        @Override
        public void onShown(Snackbar snackbar) {
            PageVisibilityCache.Companion.getInstance().enablePage(pageName);
            super.onShown(snackbar);
        }
        @Override
        public void onDismissed(Snackbar snackbar, int event) {
            super.onDismissed(snackbar, event);
        }
    }

    /**
     * SearchTip Snackbar show and dismiss callback
     */
    public class SearchTipDismissCallback extends LocationSnackbarCallback {
        /**
         * Sets the disabled mark before the shared margin handling runs.
         */
        @Override
        public void onShown(Snackbar snackbar) {
            PageVisibilityCache.Companion.getInstance().disablePage(pageName);
            super.onShown(snackbar);
        }
        @Override
        public void onDismissed(Snackbar snackbar, int event) {
            super.onDismissed(snackbar, event);
        }
    }

    /**
     * Both callbacks are built once here and reused by every snackbar that checkLocationPermission
     * shows.
     */
    public RefereeLocationFragment() {
        // init Snackbar Callback
        shownCallback = new SearchTipShownCallback();
        dismissCallback = new SearchTipDismissCallback();
    }

    /**
     * 過濾 LocationItem
     */
    public static void filterLocations(final RefereeLocationFragment fragment,
                                        final String query) {
        // Rebuilds the shown list from the full locations list, using the query trimmed and
        // lowercased. An empty keyword restores an unfiltered layout; otherwise names containing
        // the keyword are matched case-insensitively.
        ArrayList<RefereeLocationListInfo> filterList = new ArrayList<RefereeLocationListInfo>();
        final String keyword = query.trim().toLowerCase();
        filterList.clear();
        if(keyword.length() ==0) {
            // Uses the Nearest layout only when both the debug flag and GPS are on; otherwise it
            // uses All with one leading label.
            LocationListAdapter.LocationFilter filter = LocationListAdapter.LocationFilter.Nearest;
            // Debug mode 啟動，並 有開啟gps
            filterList.addAll(fragment.locations);
            // The header goes first and the all-locations label at index 2, so the first location
            // sits alone under the header. With A, B, C the list reads header, A, label, B, C.
            // With only A the size is 2, so the label is left out. This branch does not sort, so A
            // is the first entry of locations.
            if(AppConfig.INSTANCE.isDebugFlagEnabled() && fragment.isLocationEnabled()) {
                RefereeLocationListInfo header = null;
                header = new RefereeLocationListInfo(fragment.getString(ResourceIds2.referee_location_list_open));
                RefereeLocationListInfo AllStore = new RefereeLocationListInfo(fragment.getString(ResourceIds2.referee_location_all_list));
                filterList.add(0, header);
                if(filterList.size() > 2) {
                    filterList.add(2,AllStore);
                }
            } else {
                filter = LocationListAdapter.LocationFilter.All;
                RefereeLocationListInfo AllStore = new RefereeLocationListInfo(fragment.getString(ResourceIds2.referee_location_all_list));
                filterList.add(0,AllStore);
            }
            fragment.emptyText.setVisibility(View.GONE);
            fragment.adapter.setLocations(filterList, filter);
        }else {
            // Entries with a null Name never match.
            for (RefereeLocationListInfo s : fragment.locations) {
                if (s.Name!=null && s.Name.toLowerCase().trim().contains(keyword)) {
                    filterList.add(s);
                }
            }
            // 回傳沒任何結價
            if (filterList.size() <= 0) {
                // With no match, the empty text is shown and the adapter's own list is cleared in
                // place, because setLocations is not called on this path.
                fragment.emptyText.setVisibility(View.VISIBLE);
                // Clear the previous filter set
                fragment.adapter.locations.clear();
                fragment.adapter.notifyDataSetChanged();
                //filterList 搜尋到東西
            }else{
                fragment.emptyText.setVisibility(View.GONE);
                // Matches are shown under a fit-search label at index 0, with the FitSearch
                // layout.
                RefereeLocationListInfo AllStore = new RefereeLocationListInfo(fragment.getString(ResourceIds2.referee_location_fit_store));
                filterList.add(0, AllStore);
                // Set the new filter set to the Adapter and refresh.
                fragment.adapter.setLocations(filterList, LocationListAdapter.LocationFilter.FitSearch);
            }
        }
    }

    /**
     * check if gps is enabled
     */
    public final boolean isLocationEnabled() {
        // Reports only whether GPS is on; permission is checked separately by permissionHelper.
        return StringUtils.isGpsEnabled(getContext());
    }

    /**
     * Open and access location setting.
     */
    public void openLocationSettings(DialogInterface dialog, int which) {
        // Its signature matches DialogInterface.OnClickListener, so showGpsAlert can pass it as a
        // method reference. Request code 998 brings the user back through onActivityResult to
        // checkLocationPermission.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 998);
    }

    /**
     * check location permission
     */
    public final void checkLocationPermission() {
        // Re-entered after every permission result, after the settings screens return, and from
        // the snackbar button. Each pass therefore starts from the current permission and GPS
        // state.
        if (permissionHelper.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationManager.startLocationUpdates(); // 打開位置更新
            // When permission is held but GPS is off, an indefinite snackbar (duration -2) is
            // shown unless the page is marked enabled. shownCallback sets that mark when the
            // snackbar appears, so later passes that read it skip the snackbar.
            if (!isLocationEnabled() &&
                    !PageVisibilityCache.Companion.getInstance().isPageEnabled(pageName)) {
                // show 定位功能尚未開啟  Snack bar
                snackbar = Snackbar.make(this.getView(), getString(ResourceIds2.gps_service_alert_message2, getString(ResourceIds2.app_name)), -2);
                UiHelper.setSnackbarNyStyle(
                        snackbar.setAction(getString(ResourceIds2.ok), view -> {
                            // The button clears the field. It then shows the GPS alert if GPS is
                            // still off, or repeats the check if GPS was turned on meanwhile.
                            snackbar = null;
                            // if gps is disabled show gps alert
                            if (!isLocationEnabled()) {
                                showGpsAlert(null);
                            } else {
                                // check location permission again when gps enabled.
                                checkLocationPermission();
                            }
                        }).addCallback(shownCallback));
                // show 定位功能尚未開啟  Snack bar
                snackbar.show();
            }
        } else {
            // Without permission, a request is made. Every result loops back into this method,
            // which then takes the granted branch or requests again.
            this.permissionHelper.requestPermissions(this.getActivity(),
                new LocationPermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionResult(Permission request) {
                        checkLocationPermission();
                    }

                    @Override
                    public void showDeniedDialog(View.OnClickListener listener) {
                        // The denied snackbar is skipped while the page is marked disabled, a mark
                        // that dismissCallback sets once this snackbar appears. Its button runs
                        // the helper's listener.
                        if (!PageVisibilityCache.Companion.getInstance().isPageDisabled(pageName)) {
                            // show 定位功能尚未開啟  Snack bar
                            snackbar = Snackbar.make(getView(), ResourceIds2.location_permission_snackbar_allow_position_info, -2);
                            UiHelper.setSnackbarNyStyle(
                                    snackbar
                                            .setAction(getString(ResourceIds2.ok), view -> {
                                                snackbar = null;
                                                listener.onClick(view);
                                            }).addCallback(dismissCallback));
                            snackbar.show();
                        }
                    }

                    @Override
                    public void onNeverAskAgain() {
                        // Request code 999 returns through onActivityResult, which runs the check
                        // again.
                        CoroutineUtils.openAppSettings(getActivity(), 999);
                    }

                    @Override
                    public void onAllGranted() { }
                },
                LocationPermissionHelper.getRequiredPermissions());
        }
    }

    /**
     * 按照距離作排序
     */
    public final void sortLocationsByDistance() {
        // Requires a last fix, since its coordinates are read directly. Sorts a copy of locations,
        // so the full list keeps server order for searching. The labels go where filterLocations
        // puts them: sorted A, B, C become header, A, label, B, C.
        NyLocation lastLocation = locationManager.getLastLocation();
        final double myLatitude = lastLocation.getLatitude();
        final double myLongitude = lastLocation.getLongitude();
        final DistanceComparator c = new DistanceComparator(myLatitude, myLongitude);
        ArrayList<RefereeLocationListInfo> sortingArray = new ArrayList<RefereeLocationListInfo>();
        sortingArray.addAll(this.locations);
        Collections.sort(sortingArray, c);

        RefereeLocationListInfo header = new RefereeLocationListInfo(this.getString(ResourceIds2.referee_location_list_open));
        RefereeLocationListInfo AllStore = new RefereeLocationListInfo(this.getString(ResourceIds2.referee_location_all_list));
        sortingArray.add(0, header);
        if (sortingArray.size() > 2) {
            sortingArray.add(2, AllStore);
        }
        this.adapter.setLocations(sortingArray, LocationListAdapter.LocationFilter.Nearest);
        // Hides the spinner that loadLocations showed.
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * 直接顯示所有結果
     */
    public final void showAllLocations() {
        // Copies locations so the label is not inserted into the full list; the result reads
        // label, A, B, C in server order.
        ArrayList<RefereeLocationListInfo> temp = new ArrayList<>();
        temp.addAll(this.locations);
        RefereeLocationListInfo AllStore = new RefereeLocationListInfo(this.getString(ResourceIds2.referee_location_all_list));
        temp.add(0, AllStore);
        this.adapter.setLocations(temp, LocationListAdapter.LocationFilter.All);
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * show gps unabled alert
     */
    public final void showGpsAlert(DialogInterface.OnClickListener onClickListener) {
        // A non-cancelable alert. The positive button opens the system location settings, and the
        // negative button only closes the alert.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(ResourceIds2.gps_service_alert_title);
        alertDialog.setMessage(getString(ResourceIds2.gps_service_alert_message, getString(ResourceIds2.app_name)));

        alertDialog.setPositiveButton(getString(ResourceIds2.enable_rightnow),this::openLocationSettings);

        alertDialog.setNegativeButton(getString(ResourceIds2.cancel), null);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the spinner and fetches the list for the shop id from AppConfig. The subscriber sends
     * an "API0001" reply to onLoaded below, which replaces locations wholesale, so a refresh does
     * not duplicate entries.
     */
    public final void loadLocations() {
        progressBar.setVisibility(View.VISIBLE);
        int storeId = AppConfig.INSTANCE.getShopId();
        Disposable disposable = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.getAppRefereeLocationList(storeId)).subscribeWith(new LocationListSubscriber(this, new LocationListCallback() {
            @Override
            public void onLoaded(RefereeLocationList locationList) {
                locations.clear();
                locations.addAll(locationList.getDatum().LocationList);
                // Sorts by distance only when GPS is on; otherwise the server order is shown under
                // the all-locations label.
                if(isLocationEnabled()) {
                    sortLocationsByDistance();
                }else{
                    showAllLocations();
                }

                refreshLayout.setRefreshing(false);
            }
        }
        ));
        // Registered with the base fragment's disposables.
        this.addDisposable(disposable);
    }

    /* The callback for load locations */
    public interface LocationListCallback {
        /**
         * Called by LocationListSubscriber only for a reply with return code "API0001".
         */
        void onLoaded(RefereeLocationList locationList);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the permissionHelper and locationManager that
        // checkLocationPermission uses already exist. The adapter must be set before loadLocations
        // can show results.
        super.onActivityCreated(savedInstanceState);
        adapter = new LocationListAdapter(getActivity());
        setListAdapter(adapter);
        getListView().setOnItemClickListener(this);
        loadLocations();
        checkLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 998 comes from the location settings screen and 999 from the app settings screen.
        // Both re-run the check so a change made there takes effect.
        if (requestCode == 999 || requestCode == 998) {
            checkLocationPermission();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be present. Its worker flag decides, in onItemClick, between
        // routing to RefereeFragment and showing the confirm dialog.
        Bundle bundle = getArguments();
        isWorker = bundle.getBoolean("com.torlanix.isshow.worker");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated through the activity's inflater. The search icon is tinted with the
        // sub theme color that the theme manager returns for the navigation icon color.
        getActivity().getMenuInflater().inflate(MenuIds.referee_menu, menu);
        searchMenuItem = menu.findItem(ResourceIds.referee_search);
        final int state = ThemeColorManager.getInstance().getSubThemeColor(
                ColorResources.getNaviIconColor(),
                ColorRes2.default_sub_theme_color
        );
        StateListDrawable searchIcon = UiHelper.createTextIconDrawable(getContext(), ResourceIds2.icon_common_search, state);
        searchMenuItem.setIcon(searchIcon);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(
            new SearchView.OnQueryTextListener() {
                // Typing filters only after locations have loaded. Returning false leaves the
                // default SearchView handling in place.
                public boolean onQueryTextChange(String newText) {
                    searchQuery = newText;
                    if (locations.size() != 0)
                        filterLocations(RefereeLocationFragment.this,searchQuery);
                    return false;
                }
                public boolean onQueryTextSubmit(String query) {
                    // Submit filters even when locations is empty; with a non-empty query this
                    // shows the empty text.
                    filterLocations(RefereeLocationFragment.this, query);
                    return false;
                }
            }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The location helpers are created here so they exist before onActivityCreated and
        // onResume use them.
        View view = inflater.inflate(LayoutRes.referee_specify, container, false);
        // Init permission helper and location manager
        permissionHelper = new LocationPermissionHelper(new RxPermissions(getActivity()));
        locationManager = new NyLocationManagerV2(permissionHelper, new LocationCallback2() {
            @Override
            public void onLocation(NyLocation location) {
                // sort locations
                sortLocationsByDistance();
                locationManager.stopLocationUpdates();
            }
        }, null);

        refereeStore = new NotifyPrefs(getContext());

        progressBar = (ProgressBar) view.findViewById(ResourceIds.progressbar);
        emptyText = (TextView) view.findViewById(ResourceIds.hide_Text);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(ResourceIds.ptr_layout);
        setTitleRes(ResourceIds2.actionbar_title_specify_referee);
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeColors(
            ThemeColorManager.getInstance().getBlack20Color(getContext().getResources().getColor(BaseColors.bg_common_pullrefresh))
        );
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // Ignores taps before the adapter exists or while it is empty.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        // Rows whose Id is 0 do nothing when tapped.
        if(adapter.locations.get(position).Id != 0) {
            // 使用者於特定店鋪登入
            final int locationId = (int)(long)adapter.locations.get(position).Id;
            final String name = adapter.locations.get(position).Name;
            // Workers go straight to RefereeFragment with the location id and name as extras;
            // nothing is saved here.
            if (isWorker) {
                FragmentActivity activity = getActivity();
                Bundle bundle = new Bundle();
                bundle.putInt("com.torlanix.location.id", locationId);
                bundle.putString("com.torlanix.location.name", name);
                ContentRoute route = ContentRoute.create(RefereeFragment.class);
                route.extras = bundle;
                route.onAttach(activity);
            } else {
                // Stored so the cancel button can give the tapped position back to the adapter.
                selectedPosition =position;
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.getActivity());
                alertDialog.setTitle(ResourceIds2.referee_notice_dialog_title_onlystore);
                // The location name, followed by two nextline strings, is enlarged to 20 dip by an
                // AbsoluteSizeSpan over its full length. It is then joined with the plain notice
                // text to form the dialog message.
                String messageString = name + this.getString(ResourceIds2.nextline) + this.getString(ResourceIds2.nextline);
                String contentString = TorlaNixApp.appContext
                        .getString(ResourceIds2.referee_notice_dialog_content_test);
                SpannableString contentSpan = new SpannableString(contentString);
                SpannableString nameSpan = new SpannableString(messageString);
                nameSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, nameSpan.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                alertDialog.setMessage(TextUtils.concat(nameSpan, contentSpan));
                alertDialog.setPositiveButton(ResourceIds2.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the insert for the current member, shop and location. The
                                // reply is kept in refereeInsert because ConfirmOkClickListener
                                // reads it later.
                                String memberId = new AppPreferences().getMemberId();
                                Disposable disposable = TorlaNixApiClient.insertReferee(memberId,
                                        AppConfig.INSTANCE.getShopId(),
                                        locationId,
                                        null,
                                        refereeStore.isNewRefereeLogin()).subscribeWith(new SafeSubscriber<RefereeInsert>() {
                                    @Override
                                    public void onNext(RefereeInsert insert) {
                                        progressBar.setVisibility(View.GONE);
                                        refereeInsert = insert;
                                        if (refereeInsert!=null ) {
                                            // "API0001" saves the location name, and the name when
                                            // present, then finishes. "API2001" shows the reply's
                                            // message and saves only when OK is pressed. "API2002"
                                            // finishes without saving. Any other code leaves the
                                            // page open with nothing shown.
                                            if ("API0001".equals(refereeInsert.getReturnCode())) {
                                                refereeStore.setRefereeStore(refereeInsert.getDatum().LocationName);
                                                if(refereeInsert.getDatum().Name != null) {
                                                    refereeStore.setRefereeName(refereeInsert.getDatum().Name);
                                                }
                                                getActivity().finish();
                                                CoroutineUtils.applyExitTransition(getActivity());
                                            } else if ("API2001".equals(refereeInsert.getReturnCode())) {
                                                String message = refereeInsert.getMessage();
                                                AlertDialog.Builder messageDialog = new AlertDialog.Builder(getActivity());
                                                messageDialog.setTitle(ResourceIds2.referee_dialog_title);
                                                messageDialog.setMessage(message);
                                                messageDialog.setPositiveButton(ResourceIds2.ok, new ConfirmOkClickListener(RefereeLocationFragment.this));
                                                messageDialog.setCancelable(false);
                                                messageDialog.show();
                                            } else if ("API2002".equals(refereeInsert.getReturnCode())) {
                                                getActivity().finish();
                                                CoroutineUtils.applyExitTransition(getActivity());
                                            }
                                        }
                                    }
                                });
                                // Added straight to the base fragment's composite, in the same way
                                // that loadLocations uses addDisposable.
                                RefereeLocationFragment.this.disposables.compositeDisposable.add(disposable);
                            }
                        });
                alertDialog.setNegativeButton(ResourceIds2.referee_notice_dialog_reduce,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Cancel gives the tapped position to the adapter and redraws it
                                // so the row's selection state updates; no request is sent.
                                adapter.selectedPosition =selectedPosition;
                                adapter.notifyDataSetChanged();
                            }
                        });
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops location updates while paused, since onResume restarts them, and collapses the
        // search view.
        locationManager.stopLocationUpdates();
        if(searchMenuItem != null) {
            searchMenuItem.collapseActionView();
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reruns the full load, which re-sorts or re-shows the list and stops the
        // spinner in onLoaded.
        loadLocations();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationManager.startLocationUpdates();
    }

}
