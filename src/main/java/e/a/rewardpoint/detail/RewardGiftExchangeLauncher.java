/*
 * Runs when a gift row's exchange label is tapped. It logs a button-press event, then reads the
 * gift at a fixed index from the list captured at construction. It passes that gift's id, name,
 * image URL, bar code and bar-code type, plus the activity id, to
 * CoroutineUtils.startRewardLocation.
 */
package e.a.rewardpoint.detail;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.reward.RewardPointGiftList;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;

public class RewardGiftExchangeLauncher implements Runnable {
    public final RewardGiftListFragment fragment;
    /**
     * Raw list; each element is cast to RewardPointGiftList when run, and position must be a valid
     * index into it.
     */
    public final ArrayList giftList;
    public final int position;

    public RewardGiftExchangeLauncher(RewardGiftListFragment fragment, ArrayList giftList, int position) {
        this.fragment = fragment;
        this.giftList = giftList;
        this.position = position;
    }

    @Override
    public void run() {
        AnalyticsEvents.trackEventWithLabel(
                fragment.getString(ResourceIds2.ga_category_reward_point),
                fragment.getString(ResourceIds2.ga_action_btn_press),
                fragment.getString(ResourceIds2.ga_label_reward_gift_detail)
        );

        FragmentActivity activity = fragment.getActivity();
        int giftId = ((RewardPointGiftList) giftList.get(position)).getId();
        String giftName = ((RewardPointGiftList) giftList.get(position)).getName();
        String giftPic = ((RewardPointGiftList) giftList.get(position)).getImageUrl();
        String giftBarcode = ((RewardPointGiftList) giftList.get(position)).getBarCode();
        String giftBarCodeType = ((RewardPointGiftList) giftList.get(position)).getBarCodeTypeDef();
        // The gift comes from the list captured when the row was built, while the activity id is
        // read from the fragment's detail datum at tap time.
        CoroutineUtils.startRewardLocation(
                activity, giftId, giftName, giftPic, giftBarcode, giftBarCodeType, fragment.rewardPointDetail.getId()
        );
    }
}
