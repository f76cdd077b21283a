/*
 * Opens the other-consumption record screen from a shop row. On click it puts the holder's latest
 * consumption list into a bundle under a fixed key and attaches a route to that fragment, using
 * the context from the holder's last bind.
 */
package app.brivanor;

import android.os.Bundle;
import android.view.View;

import app.cms.action.ContentRoute;

public class OtherConsumeClickListener implements View.OnClickListener {
    public final MemberConsumeViewHolder.ShopConsumeViewHolder holder;

    public OtherConsumeClickListener(MemberConsumeViewHolder.ShopConsumeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        //noinspection ConstantConditions
        bundle.putParcelableArrayList("brivanor.other.comsume.data", this.holder.consumeList);

        ContentRoute route = ContentRoute.create(OtherConsumeRecordFragment.class);
        route.extras = bundle;
        route.onAttach(this.holder.context);
    }
}
