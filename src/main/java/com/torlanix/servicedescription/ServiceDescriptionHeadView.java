/*
 * Custom layout that reads one string from its XML attributes, inflates a head layout into itself
 * and sets that string on its title once, in the constructor.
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

public class ServiceDescriptionHeadView extends RelativeLayout {

    public ServiceDescriptionHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(
            attrs,
            AppStyleables.ServiceDescriptionHeadView, 0, 0);
        // The value is null when the attribute is absent from the XML.
        this.headString = a.getString(AppStyleables.ServiceDescriptionHeadView_HeadString);
        a.recycle();
        final Context ctx = this.getContext();

        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Attaching to this view makes v this view itself, so findViewById searches the inflated
        // child.
        View v = inflater.inflate(LayoutRes.service_description_head_view, this, true);

        TextView title = v.findViewById(ResourceIds.service_description_head);
        title.setText(this.headString);
    }

    public String headString;
}
