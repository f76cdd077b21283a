/*
 * Turns one combined result of shop info and notification messages into three notification tabs on
 * the owning NotifyTabsFragment. Messages are split into a shop list and a member list by
 * isAllOrShopType. Each list's first message time is compared with a time saved in
 * SharedPreferences to decide its badge, and the shop note becomes the announcement tab. It then
 * installs a new pager adapter, binds the tab strip, styles each tab and selects the tab the
 * fragment asked for. The fragment's public view fields must already exist when onNext runs.
 */
package notify.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.torlanix.badge.DotTextView;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.notify.NotifyWrapper;

import app.core.ResourceIds2;
import app.resources.ResourceProvider;
import app.resources.color.ColorRes;
import app.rx.SafeSubscriber;

import java.util.ArrayList;

public class NotifyObserver extends SafeSubscriber {
    public final NotifyTabsFragment fragment;

    public NotifyObserver(NotifyTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        // Each emission rebuilds all tabs and a new adapter. Because the upstream uses
        // combineLatest, this can run again whenever either source emits.
        NotifyWrapper notifyWrapper = (NotifyWrapper) o;
        ArrayList<TabInfo> tabs = new ArrayList<>();

        String clazz = NotifyListFragment.class.getName();
        String title = fragment.getString(ResourceIds2.notify_notify_message);
        ArrayList<NotifyMessage> shopMessages = new ArrayList<>();
        for (NotifyMessage message : notifyWrapper.notifyMessages) {
            // isAllOrShopType calls equalsIgnoreCase on Type, so a message with a null Type throws
            // here.
            if (fragment.isAllOrShopType(message.Type)) {
                shopMessages.add(message);
            }
        }
        // a badge is shown when the newest message is newer than the last one seen
        boolean showNewBadge = false;
        if (!shopMessages.isEmpty()) {
            SharedPreferences preferences = fragment.getActivity().getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE);
            // Only the first message is compared, so it is treated as the newest; the order of the
            // incoming list decides what counts as new.
            long msgTime = shopMessages.get(0).DateTime.getTimeLong();
            // A missing key reads as 0, so any positive time shows the badge on first load. E.g.
            // stored 1000 and first message 1500: 1500 is saved and the badge shows; a later
            // emission whose first time is still 1500 is not greater, so no badge.
            if (msgTime > preferences.getLong("com.torlanix.notify.last.notify.time", 0L)) {
                preferences.edit().putLong("com.torlanix.notify.last.notify.time", msgTime).apply();
                showNewBadge = true;
            }
        }
        Bundle shopBundle = new Bundle();
        shopBundle.putParcelableArrayList("com.torlanix.notify.bundle", shopMessages);
        tabs.add(new TabInfo(clazz, shopBundle, title, showNewBadge));

        clazz = NotifyListFragment.class.getName();
        title = fragment.getString(ResourceIds2.notify_notify_member_only);
        ArrayList<NotifyMessage> memberMessages = new ArrayList<>();
        for (NotifyMessage message : notifyWrapper.notifyMessages) {
            // This inverse test sends every message not in the shop list here, so each message
            // lands in exactly one of the two lists.
            if (!fragment.isAllOrShopType(message.Type)) {
                memberMessages.add(message);
            }
        }
        showNewBadge = false;
        if (!memberMessages.isEmpty()) {
            SharedPreferences preferences = fragment.getActivity().getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE);
            long msgTime = memberMessages.get(0).DateTime.getTimeLong();
            // A separate key keeps the member badge independent of the shop badge.
            if (msgTime > preferences.getLong("com.torlanix.notify.last.member.notify.time", 0L)) {
                preferences.edit().putLong("com.torlanix.notify.last.member.notify.time", msgTime).apply();
                showNewBadge = true;
            }
        }
        Bundle memberBundle = new Bundle();
        memberBundle.putParcelableArrayList("com.torlanix.notify.bundle", memberMessages);
        tabs.add(new TabInfo(clazz, memberBundle, title, showNewBadge));

        clazz = AnnounceFragment.class.getName();
        title = fragment.getString(ResourceIds2.notify_notify_store_announcement);

        Bundle b = new Bundle();
        b.putString("com.torlanix.notify.announce.bundle", notifyWrapper.lansaVio.ShopIntroduceEntity.ShopNote);
        // The announcement tab never shows a badge.
        tabs.add(new TabInfo(clazz, b, title, false));

        // Tabs were added in the order shop, member, announcement, which matches NotifyTab
        // positions 0, 1 and 2 used by setCurrentItem below.
        fragment.pagerAdapter = new NotifyPagerAdapter(fragment.getActivity(), fragment.getChildFragmentManager(), tabs);
        fragment.viewPager.setAdapter(fragment.pagerAdapter);

        fragment.tabLayout.setViewPager(fragment.viewPager);

        for (int i = 0; i < tabs.size(); i++) {
            // The cast assumes each tab view is a DotTextView.
            DotTextView dotTextView = (DotTextView) fragment.tabLayout.getTabView(i);
            TabInfo tabInfo = tabs.get(i);
            dotTextView.setText(tabInfo.title);
            // A ColorStateList picks the first matching entry, so the selected state must come
            // first. The empty state set matches anything and gives unselected tabs the grey.
            dotTextView.getTextView().setTextColor(
                    new ColorStateList
                            (
                                    new int[][]
                                            {
                                                    new int[]{ android.R.attr.state_selected},
                                                    {}
                                            },

                                    new int[]
                                            {
                                                    ResourceProvider.getInstance().getResources().getColor(ColorRes.font_tab_seg_selected),
                                                    Color.parseColor("#666666")
                                            }
                            )
            );
            if (tabInfo.showBadge) {
                dotTextView.badgeImage.setVisibility(View.VISIBLE);
            } else {
                dotTextView.badgeImage.setVisibility(View.GONE);
            }
        }

        fragment.viewPager.setCurrentItem(fragment.tab.getPosition());
        fragment.progressBar.setVisibility(View.GONE);
    }
}
