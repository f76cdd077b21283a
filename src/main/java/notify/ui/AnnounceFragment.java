/*
 * Shows one shop announcement text from the fragment arguments, or an empty-state view when there
 * is none. The text is read once in onCreateView, so the arguments must be set before the view is
 * created.
 */
package notify.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.views.TorlanixEmptyView;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.ui.DisposableFragment;

public class AnnounceFragment extends DisposableFragment {

    public TextView announcementView;
    public TorlanixEmptyView emptyView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        // getArguments is dereferenced directly, so the fragment needs an arguments bundle.
        // NotifyObserver writes this key for the announcement tab.
        String note = bundle.getString("com.torlanix.notify.announce.bundle");

        View view = inflater.inflate(LayoutRes.notify_announce_layout, null);

        announcementView = view.findViewById(ResourceIds.notify_announcement_view);
        emptyView = view.findViewById(ResourceIds.notify_announcement_empty_view);

        // TextUtils.isEmpty treats null and "" alike, so a missing note also shows the empty view.
        if (!TextUtils.isEmpty(note)) {
            announcementView.setText(note);
            emptyView.setVisibility(View.GONE);
        } else {

            emptyView.setVisibility(View.VISIBLE);

            emptyView.setVisibility(View.VISIBLE);
        }


        return view;
    }
}
