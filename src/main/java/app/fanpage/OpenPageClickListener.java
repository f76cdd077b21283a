/*
 * Posts a SHARE-type FanpageViewClickEvent when the author area is clicked; FanPageFragment
 * answers by opening the configured Facebook page in a web view. The holder is ignored.
 */
package app.fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

import de.greenrobot.event.EventBus;

public class OpenPageClickListener implements View.OnClickListener {

    public final FBData feedItem;

    public OpenPageClickListener(FanpageViewHolder holder, FBData feedItem) {
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FanpageViewClickEvent(feedItem, FanpageViewClickEvent.CLICK_TYPE_SHARE));
    }

}
