/*
 * Click handler shared by two kinds of rows in a city and area picker, with mode choosing the
 * behaviour. Mode 0 treats item as a city wrapper. It switches the adapter to area level, swaps in
 * that city's area list, refreshes the list and then posts a city title event through the
 * adapter's view model. Mode 1 treats item as an area wrapper and posts a store-list event with
 * its area id, then an area title event. Any other mode, or a null view model, throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.livedata.ConsumableLiveData;
import app.retailstore.model.AreaWrapper;
import app.retailstore.model.CityAreaWrapper;
import selectarea.CityAreaAdapter;
import selectarea.SelectAreaViewModel;
import selectarea.ShowRetailStoreList;
import selectarea.ShowTitleArea;
import selectarea.ShowTitleCity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AreaSelectClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a city row, 1 for an area row.
     */
    public final int mode;
    /**
     * Cast to CityAreaAdapter in both branches; item is cast to CityAreaWrapper in mode 0 and
     * AreaWrapper in mode 1.
     */
    public final Object adapter;
    public final Object item;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ((CityAreaAdapter) this.adapter).setLevel(CityAreaAdapter.AreaLevel.Area);
                ((CityAreaAdapter) this.adapter).setAreas(CollectionsKt.toList(((CityAreaWrapper) this.item).getAreaList()));
                ((CityAreaAdapter) this.adapter).notifyDataSetChanged();
                // The view model is read only after the list refresh, so the adapter already shows
                // areas even if the null check below throws.
                SelectAreaViewModel selectAreaViewModel = ((CityAreaAdapter) this.adapter).getViewModel();
                String name = ((CityAreaWrapper) this.item).getName();
                if (selectAreaViewModel != null) {
                    Intrinsics.checkNotNullParameter(name, "cityName");
                    ((ConsumableLiveData) selectAreaViewModel.getTitleCityEvent()).postValue(new ShowTitleCity(name));
                    return;
                }
                throw null;
            case 1:
                SelectAreaViewModel selectAreaViewModel2 = ((CityAreaAdapter) this.adapter).getViewModel();
                int areaId = ((AreaWrapper) this.item).getAreaId();
                String name2 = ((AreaWrapper) this.item).getName();
                // Both events are posted in order, store list for areaId first and the area title
                // second, then the method returns.
                if (selectAreaViewModel2 != null) {
                    Intrinsics.checkNotNullParameter(name2, "areaName");
                    ((ConsumableLiveData) selectAreaViewModel2.getStoreListEvent()).postValue(new ShowRetailStoreList(areaId));
                    ((ConsumableLiveData) selectAreaViewModel2.getTitleAreaEvent()).postValue(new ShowTitleArea(name2));
                    return;
                }
                throw null;
            default:
                throw null;
        }
    }

    public AreaSelectClickListener(int mode, Object adapter, Object item) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }
}
