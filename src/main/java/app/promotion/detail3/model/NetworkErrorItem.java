package app.promotion.detail3.model;

import hotsale.ranking.model.PromoteItem;

/**
 * The row PromoteDetailFragment adds while the device is offline; view type 10 is the one row type
 * of PromoteDetailAdapter that no other item reports.
 */
public class NetworkErrorItem implements PromoteItem {

    @Override
    public int getViewType() {
        return 10;
    }
}
