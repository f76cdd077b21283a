/*
 * On every tap, posts a BrivanorSettingShowDialogEvent for its item and the tapped view on the
 * default EventBus. It skips the display check that VipCardClickListener makes, and the
 * constructor does not keep the owner argument.
 */
package app.member.form;

import de.greenrobot.event.EventBus;

import android.view.View;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;

public class VipCardSettingClickListener implements View.OnClickListener {

    public final VipMemberItemCommon item;

    public VipCardSettingClickListener(MemberFormManager owner, VipMemberItemCommon item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new BrivanorSettingShowDialogEvent(this.item, v));
    }
}
