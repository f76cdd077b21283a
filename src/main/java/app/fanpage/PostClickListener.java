/*
 * Posts a POST-type FanpageViewClickEvent when the share button is clicked; FanPageFragment then
 * shares a link for that post. The holder argument is ignored.
 */
package app.fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

import de.greenrobot.event.EventBus;

public class PostClickListener implements View.OnClickListener {

    public final FBData feedItem;

    public PostClickListener(FanpageViewHolder holder, FBData feedItem) {
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FanpageViewClickEvent(feedItem, FanpageViewClickEvent.CLICK_TYPE_POST));
    }
}
