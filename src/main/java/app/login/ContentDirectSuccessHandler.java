/*
 * Points callback that posts a ContentDirectToEvent on the default EventBus when points succeed;
 * the holder given to the constructor is not kept.
 */
package app.login;

import com.torlanix.module.login.models.ContentDirectToEvent;

import de.greenrobot.event.EventBus;

import app.common.ui.PointsManager.PointsCallback;

public class ContentDirectSuccessHandler implements PointsCallback {
    public ContentDirectSuccessHandler(LoginContextHolder holder) {
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new ContentDirectToEvent());
    }
}
