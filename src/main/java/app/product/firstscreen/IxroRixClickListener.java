/*
 * Handles a click on a related-work item on the product first screen. It first logs a
 * select-content analytics event tagged with the item's work id and the fragment's sale page id.
 * It then builds a request for that work and attaches the resulting route to the fragment's
 * context.
 */
package app.product.firstscreen;

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.module.api.attach.AttachListener;
import app.cms.action.ContentRoute;
import app.ui.dialog.CoroutineUtils;
import app.jalrirel.RelatedWorkListener;

public class IxroRixClickListener implements RelatedWorkListener {

    public final ProductFirstScreenFragment fragment;

    public IxroRixClickListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRelatedWorkClick(CmsIxroRixItem item) {

        // All labels are read from the fragment's resources, so the fragment must be attached. The
        // sale page id is sent as text and the last argument is null.
        AnalyticsEvents.selectContent(
                fragment.getString(ResourceIds2.fa_staff_board_related),
                item.getWorkId(),
                fragment.getString(ResourceIds2.fa_board_salepage_related_work),
                fragment.getString(ResourceIds2.fa_sale_page),
                String.valueOf(fragment.salePageId),
                null
        );

        // The route from createWorkRequest is cast to ContentRoute. Any other AttachListener
        // type throws ClassCastException.
        AttachListener attachListener = CoroutineUtils.createWorkRequest(item.getWorkId(), item.getPrimaryId());
        ((ContentRoute) attachListener)
                .onAttach(fragment.getContext());

    }
}
