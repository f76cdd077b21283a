/*
 * Hosts the promotion discount list. Once the activity exists it fetches the shop's discount
 * summary, shows an empty view when no promotions are returned, and otherwise adds a child list
 * fragment into frame_layout. The child's class name comes from the fragment arguments, falling
 * back to PromoteTabFragment, and the child receives the same arguments. The elevation level
 * reported to the host starts as DontChange and is updated from the response before
 * ElevationLevel.elevate applies it.
 */
package app.promotion.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.views.TorlanixEmptyView;

import app.api.ApiCode;
import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.navigation2.FragmentNavigation;
import app.promotion.LayoutRes;
import app.promotion.PromotionModule;
import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import e.a.promotion.PromotionSortType;
import app.theme.ElevationLevel;
import app.theme.UiHelper;
import app.ui.DisposableFragment;
import app.ui.dialog.CoroutineUtils;

public class PromotionDiscountFragment extends DisposableFragment {
    public String childFragmentName;

    public TorlanixEmptyView emptyView;
    /**
     * Read through getElevationLevel and changed only by an API0001 response.
     */
    public ElevationLevel state = ElevationLevel.DontChange;

    @Override
    public ElevationLevel getElevationLevel() {
        return state;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request is registered with addDisposable, so its subscription is tied to this
        // fragment's disposal. emptyView was assigned in onCreateView, which runs before this
        // callback.
        addDisposable(TorlaNixApiClient.getShopPromotionDiscounts(
                AppConfig.INSTANCE.getShopId(), AppConfig.INSTANCE.getMaxPageCount(),
                PromotionSortType.Newest.toString(), 0, 50, "All", "AndroidApp", null
            ).subscribeWith(new SafeSubscriber<PromotionDiscount>() {
                @Override
                public void onNext(PromotionDiscount pd) {
                    // Return codes not found among the ApiCode names give null; this skips the
                    // switch but still calls elevate with the current state.
                    ApiCode status = CoroutineUtils.findByName(pd.getReturnCode(), ApiCode.values());
                    if (status != null) {
                        switch (status) {
                            case API0001:
                                // Missing data and a zero promotion count both count as empty: the
                                // empty view shows and elevation becomes LevelOne.
                                if (pd.getData() == null || pd.getData().getPromotionCount() == 0) {
                                    PromotionDiscountFragment.this.emptyView.setVisibility(View.VISIBLE);
                                    state = ElevationLevel.LevelOne;
                                } else {
                                    PromotionDiscountFragment.this.emptyView.setVisibility(View.GONE);
                                    addFragment();
                                    state = ElevationLevel.LevelZero;
                                }
                                break;
                            case API0002:
                                // API0002 shows the server message in a dialog and leaves state as
                                // it was.
                                UiHelper.showMessageDialog(getContext(), pd.getMessage(), new DialogBackPressListener(PromotionDiscountFragment.this));
                                break;
                        }
                    }
                    ElevationLevel.elevate(activity, state);
                }
            }));
    }

    private void addFragment() {
        // The child is added only when frame_layout holds no fragment yet, so a second response
        // does not stack another list on top.
        if (getFragmentManager() == null || getFragmentManager()
                .findFragmentById(ViewIds.frame_layout) == null) {
            String fragmentName = childFragmentName == null
                    ? PromoteTabFragment.class.getName() : childFragmentName;

            Fragment newInstance = Fragment
                    .instantiate(getActivity(), fragmentName);
            // The child gets this fragment's own arguments, including the child class name entry.
            newInstance.setArguments(getArguments());
            FragmentNavigation navigation = new FragmentNavigation();
            navigation.fragment = newInstance;
            navigation.containerId = ViewIds.frame_layout;
            navigation.onAttach(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A non-null value here also stops onStart from setting the title and reporting the
            // page.
            childFragmentName = arguments.getString("com.torlanix.module.promotion.ui.list.PromotionListFragment.childFragmentName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Make sure the promotion module is set up before building its component for this activity
        if (PromotionModule.instance == null) {
            TorlaNixApp.appComponent.getSecondFeature();
        }
        // Both checks throw NullPointerException instead of building the view without the
        // presenter or an activity.
        if (PromotionModule.instance.presenter == null) {
            throw new NullPointerException();
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        CoroutineUtils.requireSetClass(activity, Activity.class);

        View view = inflater.inflate(LayoutRes.promote_list_fragment, container, false);
        emptyView = view.findViewById(
                ViewIds.promotion_discount_empty_view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title and page report apply only when this fragment stands alone: it is not nested
        // in a parent fragment and has no child class configured.
        if (getParentFragment() == null && childFragmentName == null) {
            setTitleRes(PromotionStringRes.promotion_discount_actionbar_title);
            reportMessage(getString(ResourceIds2.ga_page_promote_discount));
        }
    }
}
