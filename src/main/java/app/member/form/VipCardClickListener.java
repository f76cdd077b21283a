/*
 * Handles a tap on a VIP card field. When the item has a display value, it posts a
 * BrivanorSettingShowDialogEvent with the item and the tapped view on the default EventBus.
 * Otherwise it shows a short toast, from the owner's context, with the
 * membercard_card_pick_city_first string.
 */
package app.member.form;

import de.greenrobot.event.EventBus;

import android.view.View;
import android.widget.Toast;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;

import app.core.ResourceIds2;

public class VipCardClickListener implements View.OnClickListener {

    public final VipMemberItemCommon item;
    public final MemberFormManager owner;

    public VipCardClickListener(MemberFormManager memberFormManager, VipMemberItemCommon item) {
        this.owner = memberFormManager;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.item.getDisplay() != null) {
            EventBus.getDefault().post(new BrivanorSettingShowDialogEvent(this.item, v));
        } else {
            Toast.makeText(owner.context, owner.context.getString(ResourceIds2.membercard_card_pick_city_first), Toast.LENGTH_SHORT).show();
        }
    }
}
