package app.member.form;

import android.view.View;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;

/**
 * Always posts the setting dialog event for its item; the owner argument is not stored.
 */
public class VipCardSettingClickListener implements View.OnClickListener {

    public final VipMemberItemCommon item;

    public VipCardSettingClickListener(MemberFormManager owner, VipMemberItemCommon item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        g1.a.a.c.c().f(new BrivanorSettingShowDialogEvent(this.item, v));
    }
}
