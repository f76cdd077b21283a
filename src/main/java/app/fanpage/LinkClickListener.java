/*
 * Posts a LINK-type FanpageViewClickEvent with its feed item on the default EventBus when clicked;
 * FanPageFragment answers by opening the item's link. The holder argument is not kept.
 */
package app.fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

import de.greenrobot.event.EventBus;

public class LinkClickListener implements View.OnClickListener {

    public final FBData feedItem;

    public LinkClickListener(FanpageViewHolder holder, FBData feedItem) {
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FanpageViewClickEvent(feedItem, FanpageViewClickEvent.CLICK_TYPE_LINK));
    }
}
