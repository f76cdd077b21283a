/*
 * Opens the detail screen for a tapped list item, routed by the item's type and id, and passes
 * along the list's action bar title.
 */
package app.infomodule.list;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.Navigator;
import app.infomodule.ui.InfoAdapter;
import app.infomodule.model.InfoModuleRecommend;

public class ItemClickHandler implements InfoAdapter.OnItemClickListener {

    public final InfoModuleListFragment fragment;

    public ItemClickHandler(InfoModuleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(InfoModuleRecommend item) {
        FragmentActivity activity = fragment.getActivity();
        Navigator.infoModuleDetailRoute(item.getType(), item.getId(),
                fragment.actionBarTitle)
                .onAttach(activity);
    }
}
