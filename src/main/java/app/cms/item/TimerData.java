/*
 * Wraps a CmsActivityADetail, kept in the timer field, as a CMS list entry whose getType returns
 * the fixed code 10.
 */
package app.cms.item;

import com.torlanix.data.model.cms.model.data.CmsActivityADetail;

public class TimerData implements CmsItem<CmsActivityADetail> {

    public CmsActivityADetail timer;

    public TimerData(CmsActivityADetail activityDetail) {
        this.timer = activityDetail;
    }

    @Override
    public int getType() {
        return 10;
    }
}
