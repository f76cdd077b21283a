/*
 * Shows a titled list of custom consume records passed in through fragment arguments. onCreate
 * reads two record lists and the title from the bundle, and onCreateView inflates the layout and
 * gives its RecyclerView a vertical linear layout. onActivityCreated then sets the title and
 * attaches a ConsumeRecordAdapter over the custom records, with the other records handed to every
 * row. That last step relies on recyclerView having been set in onCreateView.
 */
package app.brivanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.models.MemberConsumeInfo;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.ui.BaseFragment;

import java.util.ArrayList;

public class CustomConsumeRecordFragment extends BaseFragment {

    public ArrayList<MemberConsumeInfo> customMembers;
    public ArrayList<MemberConsumeInfo> otherMembers;
    public RecyclerView recyclerView;
    public String title;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        // These key strings must match exactly what the caller put in the argument bundle; a
        // missing key leaves the field null.
        customMembers = bd.getParcelableArrayList("brivanor.cosumerecord.custommember.data");
        otherMembers = bd.getParcelableArrayList("brivanor.cosumerecord.othermember.data");
        title = bd.getString("brivanor.cosumerecord.title");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView;
        mView = inflater.inflate(LayoutRes.brivanor_cosume_record_layout, container, false);
        recyclerView=(RecyclerView)mView.findViewById(ResourceIds.member_custom_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return mView;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setTitle(title);
        ConsumeRecordAdapter adapter = new ConsumeRecordAdapter(customMembers,getActivity(),otherMembers);
        recyclerView.setAdapter(adapter);
    }
}
