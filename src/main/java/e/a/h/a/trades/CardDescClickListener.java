/*
 * Opens the card's description page when the detail button is tapped. It passes
 * MemberLevelCardFragment a bundle with the CardDesc type, the tier's card name and the matched
 * card's HTML description, and asks for the title to be left unchanged.
 */
package e.a.h.a.trades;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.brivanor.CrmMemberTier;

import app.cms.action.ContentRoute;

public class CardDescClickListener implements View.OnClickListener {

    public final MemberLevelDescFragment fragment;
    public final CrmMemberTier tier;

    public CardDescClickListener(MemberLevelDescFragment fragment, CrmMemberTier tier) {
        this.fragment = fragment;
        this.tier = tier;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = this.fragment.getActivity();
        // This reads fragment.cardInfo at click time. onResume sets it before it attaches this
        // listener, so it holds the card whose Level equals the tier's level.
        String description = this.fragment.cardInfo.Description;
        Bundle bundle = new Bundle();
        bundle.putString("DescType", MemberLevelCardFragment.CardDescType.CardDesc.name());
        bundle.putString("MemberCardName", this.tier.MemberCardName);
        bundle.putString("com.torlanix.extra.html", description);
        bundle.putBoolean("com.torlanix.extra.ismodifytitle", false);
        ContentRoute route = ContentRoute.create(MemberLevelCardFragment.class);
        route.extras = bundle;
        route.onAttach(activity);
    }
}
