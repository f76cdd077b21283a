package app.fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

/**
 * Forwards share taps from a fanpage item as a click event carrying the item's data and action
 * code 3; the holder argument is not kept.
 */
public class FanpageShareClickListener implements View.OnClickListener {

    public final FBData data;

    public FanpageShareClickListener(FanpageViewHolder holder, FBData data) {
        super();
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        de.greenrobot.event.EventBus.getDefault().post(new FanpageViewClickEvent(this.data, 3));
    }
}
