/*
 * Lists consume records in a fragment whose title comes from a string resource. The records arrive
 * under one argument key and are read in onCreate. onCreateView sets up the RecyclerView with a
 * vertical linear layout, and onActivityCreated hands the records to a MemberConsumeAdapter.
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
import app.core.StringRes;
import app.ui.BaseFragment;

import java.util.List;

public class OtherConsumeRecordFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public List<MemberConsumeInfo> otherMembers;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        // This is read with getSerializable, not as a Parcelable list. The unchecked cast only
        // checks that the value is a List, so the caller must store MemberConsumeInfo elements
        // under this exact key.
        otherMembers = (List<MemberConsumeInfo>) bd.getSerializable("brivanor.other.comsume.data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView;
        mView = inflater.inflate(LayoutRes.brivanor_cosume_record_layout, container, false);
        recyclerView=(RecyclerView)mView.findViewById(ResourceIds.member_custom_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return mView;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setTitleRes(StringRes.brivanor_consume_point_pagetitle);
        MemberConsumeAdapter adapter = new MemberConsumeAdapter(otherMembers);
        recyclerView.setAdapter(adapter);
    }


}
