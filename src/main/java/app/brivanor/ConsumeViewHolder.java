/*
 * Holds one consumption row for MemberConsumeAdapter and looks up its BrivanorConsumeView once,
 * when the holder is created, not on every bind.
 */
package app.brivanor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.ui.BrivanorConsumeView;

import app.core.ResourceIds;

public class ConsumeViewHolder extends RecyclerView.ViewHolder {
	public BrivanorConsumeView consumeView;

	public ConsumeViewHolder(View itemView) {
		super(itemView);
		this.consumeView = itemView.findViewById(ResourceIds.brivanor_custom_consume);
	}
}
