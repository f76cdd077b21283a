/*
 * Lists notification messages from the fragment arguments in a RecyclerView and, when one is
 * tapped, records analytics and opens the screen that message targets. onCreateView builds the
 * list and registers a binder. The binder's click handler maps the message's TargetType to a
 * module code, then asks the activity's router for a navigation object and attaches it. A null or
 * empty list shows the empty view instead.
 */
package notify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.views.TorlanixEmptyView;

import app.analytics2.AnalyticsEvents;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.deeplink.DeepLinkResolver;
import app.module.api.attach.AttachListener;
import app.navigation2.FragmentNavigation;
import app.theme.UiHelper;
import app.ui.DisposableFragment;
import app.ui.adapter.RankingAdapter;
import app.ui.viewholder.RankingItemBinder;
import e.a.q3.pagetype.ModuleType;
import e.a.q3.pagetype.PageType2;

import app.notify.view.NotifyListViewHolder;

import java.util.ArrayList;

public class NotifyListFragment extends DisposableFragment {

    public RecyclerView recyclerView;
    public RankingAdapter adapter;
    public ArrayList<NotifyMessage> messages;
    public TorlanixEmptyView emptyView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        // Arguments must be present. NotifyObserver fills this key with either the shop list or
        // the member message list.
        this.messages = bundle.getParcelableArrayList("com.torlanix.notify.bundle");

        View view = inflater.inflate(LayoutRes.notify_layout, null);

        emptyView = view.findViewById(ResourceIds.notify_empty_view);

        recyclerView = view.findViewById(ResourceIds.notify_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ItemSpacingDecoration());

        adapter = new RankingAdapter<>();
        adapter.register(NotifyMessage.class, NotifyListViewHolder.class, LayoutRes.notify_list_item, new RankingItemBinder() {
            @Override
            public void onItemClick(Object item, int position) {
                NotifyMessage message = (NotifyMessage) item;

                boolean isFound = false;

                // Checks the name first because PageType2.valueOf throws IllegalArgumentException
                // for an unknown name. A null TargetType simply matches nothing.
                for (PageType2 pageType2 : PageType2.values()) {
                    if (pageType2.name().equals(message.TargetType)) {
                        isFound = true;
                        break;
                    }
                }

                if (isFound) {
                    // Maps by position: the PageType2 ordinal indexes ModuleType.values(), so both
                    // enums must list matching constants in the same order. E.g. a TargetType
                    // naming the PageType2 constant at ordinal 2 yields
                    // ModuleType.values()[2].toString().
                    ModuleType moduleType = ModuleType.values()[PageType2.valueOf(message.TargetType).ordinal()];
                    // The message is changed in place, so the code set here is what
                    // trackNotificationOpened reports. When no name matches, any earlier
                    // TargetTypeCode is left as is.
                    message.TargetTypeCode = moduleType.toString();
                }
                AnalyticsEvents.trackEventWithLabel(getString(ResourceIds2.ga_category_gcm_msg), getString(ResourceIds2.ga_push_click), message.Content);
                AnalyticsEvents.trackNotificationOpened(message.Title, message.Content, "notification_center", message.TargetTypeCode, message.Cbd);
                // The router is cast to DeepLinkResolver, so the activity's router must be one. A
                // null result means no navigation, although analytics have already been sent.
                AttachListener attachListener = ((DeepLinkResolver) UiHelper.getRouter(getActivity())).resolveMessageTarget(message);
                if (attachListener != null) {
                    if (attachListener instanceof FragmentNavigation) {
                        FragmentNavigation navigation = (FragmentNavigation) attachListener;
                        // keep the current screen on the back stack
                        navigation.mode = FragmentNavigation.BackStackMode.AddStack;
                        navigation.onAttach(getActivity());
                    } else {
                        attachListener.onAttach(getActivity());
                    }
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // With zero or null messages, only the empty view shows and the adapter gets no items.
        if (messages == null || messages.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.items = messages;
        }


        return view;
    }
}
