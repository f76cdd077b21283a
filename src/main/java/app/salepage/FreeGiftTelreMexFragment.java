/*
 * Shows a two-column grid of free-gift sale pages passed in through the fragment arguments, and
 * opens a product page when one is tapped. The list is read in onCreate, copied into a
 * TelreMexAdapter in onCreateView, and laid out with a grid SalePageItemDecoration. Taps come back
 * as TelreMexClickEvent through the default EventBus. The fragment is registered only between
 * onStart and onStop, so it handles taps only while started.
 */
package app.salepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.event.salepagelistevent.TelreMexClickEvent;
import com.torlanix.ui.TripleLayoutRecyclerView;

import app.core.TorlaNixApp;
import app.core.DimenResources;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.salepage.decoration.SalePageItemDecoration;
import app.theme.UiHelper;
import app.ui.DisposableFragment;
import app.ui.dialog.CoroutineUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import app.navigation2.Navigator;

public class FreeGiftTelreMexFragment extends DisposableFragment {

    // Store the item list data.
    public ArrayList<SalePageShort> salePages;
    public TripleLayoutRecyclerView recyclerView;
    public RecyclerView.ItemDecoration itemDecoration;

    public TelreMexAdapter adapter;

    /**
     * Reads the sale-page list from the arguments, so the fragment must be created with that
     * parcelable list under the data key.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("com.torlanix.category.freegiftsalepalgelistfragment.categoryid");
        salePages = getArguments().getParcelableArrayList("com.torlanix.category.freegiftsalepalgelistfragment.data");
        itemDecoration = new SalePageItemDecoration();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.freegift_salepage_list_main, container, false);

        this.recyclerView = (TripleLayoutRecyclerView) v.findViewById(ResourceIds.recyclerview);
        // The decoration built in onCreate is replaced here with one set up for the grid; the 8dp
        // top spacing is converted to pixels with the app's display metrics.
        itemDecoration = new SalePageItemDecoration();
        ((SalePageItemDecoration)itemDecoration).layoutType = ListLayoutType.GRID;
        ((SalePageItemDecoration)itemDecoration).setSpacing(DimenResources.xsmall_space);
        ((SalePageItemDecoration)itemDecoration).setTopSpacing(UiHelper.dpToPx(8f, TorlaNixApp.getAppResources().getDisplayMetrics()));
        recyclerView.addItemDecoration(itemDecoration);

        // The view span of 2 matches the GridLayoutManager's 2 columns set below; the decoration's
        // left and right offsets also assume two columns.
        recyclerView.setViewSpan(2);

        adapter = new TelreMexAdapter();
        // The adapter holds its own list, so later changes to salePages do not show unless they
        // are copied in again.
        adapter.salePages.addAll(salePages);
        adapter.notifyDataSetChanged();

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);

        return v;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleRes(ResourceIds2.freegift_mustbuy_title);
    }

    /**
     * Under EventBus's onEventMainThread naming, this runs on the main thread; it opens the
     * product page for the tapped item's SalePageId and passes null as the third argument.
     */
    public void onEventMainThread(TelreMexClickEvent event) {
        SalePageShort mItem = event.mItem;
        Navigator.openProductPage(
                        this.getActivity(),
                        mItem.SalePageId,
                        null
                );

    }

    public void onResume() {
        super.onResume();
        // Rebinds every row on return so each item view redraws from its data.
        adapter.notifyDataSetChanged();
    }


    public void onStart() {
        super.onStart();
        this.reportMessage(getString(ResourceIds2.ga_free_gift_salepage_list));
        // Registering here and unregistering in onStop means taps posted while the fragment is
        // stopped are not handled by it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
