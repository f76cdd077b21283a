/*
 * RecyclerView holder for one recommendation row. The constructor looks up the thumbnail, type
 * icon, title, description and date views once by id and keeps the item-click listener that
 * InfoItemClickListener calls. Each holder creates its own YoutubeUtils instance.
 */
package app.infomodule.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.YoutubeUtils;
import app.infomodule.IdResources;
import app.infomodule.ui.InfoAdapter;

public class InfoViewHolder extends RecyclerView.ViewHolder {
  public View rootView;
  public ImageView typeIcon;
  public ImageView thumbnail;
  public TextView description;
  public TextView title;
  public TextView date;
  public YoutubeUtils tracker = new YoutubeUtils();
  public InfoAdapter.OnItemClickListener clickListener;

  public InfoViewHolder(View v, InfoAdapter.OnItemClickListener clickListener) {
    super(v);
    rootView = v;
    this.clickListener = clickListener;
    // findViewById returns null for an id the inflated row lacks, so the row layout needs all five
    // ids for these fields to be usable.
    thumbnail = rootView.findViewById(IdResources.recommandation_img);
    typeIcon = rootView.findViewById(IdResources.recommandation_type_img);
    title = rootView.findViewById(IdResources.recommandation_title);
    description = rootView.findViewById(IdResources.recommandation_description);
    date = rootView.findViewById(IdResources.recommandation_date);
  }
}
