/*
 * Web view screen for a member card or level description. onCreate reads the card name and
 * description type from the fragment's arguments and prefixes the inherited html with a viewport
 * meta tag. onActivityCreated then sets the title, hides the bottom navigation and wires the
 * toolbar back button.
 */
package e.a.h.a.trades;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torlanix.ContentFragmentHolderActivity;

import app.core.BottomNavigationHelper;
import app.core.ResourceIds2;
import app.webview.WebViewFragment;

public class MemberLevelCardFragment extends WebViewFragment {

    public String memberCardName;
    public String descType;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only CardDesc gets a title built from the card name; any other or empty DescType leaves
        // the title unchanged here.
        if (CardDescType.CardDesc.name().equals(descType)) {
            setTitle(getString(ResourceIds2.member_level_card_desc, memberCardName));
        }
        BottomNavigationHelper.INSTANCE.setNavigationVisibility(getActivity(), false);
        if (getActivity() instanceof ContentFragmentHolderActivity) {
            ((ContentFragmentHolderActivity)getActivity()).setToolbarBackListener();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null. Missing keys default to empty strings, so an absent
        // DescType never matches CardDesc.
        memberCardName = getArguments().getString("MemberCardName", "");
        descType = getArguments().getString("DescType", "");
        html = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1,user-scalable=no,maximum-scale=1.0\">\n" + html;
    }

    public enum CardDescType {
        CardDesc,
        MemberLevelDesc;
    }


}
