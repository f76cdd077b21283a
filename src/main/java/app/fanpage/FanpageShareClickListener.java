package app.fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

/**
 * Forwards taps on a fanpage item's picture as a picture click event carrying the item's data
 * (the fan page opens a photo's large pictures, a video or a post); the holder argument is not kept.
 */
public class FanpageShareClickListener implements View.OnClickListener {

    public final FBData data;

    public FanpageShareClickListener(FanpageViewHolder holder, FBData data) {
        super();
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        de.greenrobot.event.EventBus.getDefault().post(new FanpageViewClickEvent(this.data, FanpageViewClickEvent.CLICK_TYPE_PICTURE));
    }
}
