/*
 * Posts a VIDEO-type FanpageViewClickEvent for its feed item when clicked; FanPageFragment plays
 * YouTube links in-app and opens other video links in a web view.
 */
package app.fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

import de.greenrobot.event.EventBus;

public class VideoClickListener implements View.OnClickListener {

    public final FBData feedItem;

    public VideoClickListener(FanpageViewHolder holder, FBData feedItem) {
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FanpageViewClickEvent(feedItem, FanpageViewClickEvent.CLICK_TYPE_VIDEO));
    }
}
