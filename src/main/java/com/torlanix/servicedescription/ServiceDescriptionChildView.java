/*
 * Custom layout that reads three strings from its XML attributes, inflates a child layout into
 * itself and shows them in a head, description and reference text view. All of this happens in the
 * constructor, so changing the public string fields later does not update the text. refView is
 * kept so callers can change the reference text directly.
 */
package com.torlanix.servicedescription;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppStyleables;
import app.core.LayoutRes;
import app.core.ResourceIds;

public class ServiceDescriptionChildView extends RelativeLayout {

    public ServiceDescriptionChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(
            attrs,
            AppStyleables.ServiceDescriptionChildView, 0, 0);
        this.headString = a.getString(AppStyleables.ServiceDescriptionChildView_childHeadString);
        this.descripString = a.getString(AppStyleables.ServiceDescriptionChildView_childDescripString);
        this.refString = a.getString(AppStyleables.ServiceDescriptionChildView_childRefString);
        // The values are already copied into fields, so the TypedArray can be recycled before
        // inflation.
        a.recycle();
        final Context ctx = this.getContext();

        LayoutInflater inflater = LayoutInflater.from(ctx);
        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children.
        View v = inflater.inflate(LayoutRes.service_description_child_view, this, true);

        TextView title = v.findViewById(ResourceIds.service_description_child_head);
        TextView content = v.findViewById(ResourceIds.service_description_child_des);
        this.refView = v.findViewById(ResourceIds.service_description_child_ref);

        title.setText(this.headString);
        content.setText(this.descripString);
        refView.setText(this.refString);
    }

    public String headString;
    public String descripString;
    public String refString;
    public TextView refView;

}
