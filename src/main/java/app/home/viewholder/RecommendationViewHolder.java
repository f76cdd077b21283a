/*
 * Shows a recommended video, album or article from a LinkItem: its title, main picture and a small
 * icon for its type. The constructor hides the description and date views once. bind picks the
 * icon by comparing the module type text with the LinkType names. A tap logs the key-derived
 * analytics events and calls dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;

import app.analytics2.AnalyticsEvents;
import app.core.DrawableRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.LinkItem;
import app.link.type.LinkType;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.templatelabel.TemplateLabels;
import app.ui.helper.ImageLoader;

public class RecommendationViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener{

    public ImageView imageView;
    public ImageView typeImageView;
    public TextView titleView;

    public RecommendationViewHolder(View itemView, SectionClickHandler clickHandler) {
        super(itemView, clickHandler);
        itemView.setOnClickListener(this);
        imageView = itemView.findViewById(ResourceIds.recommandation_img);
        typeImageView = itemView.findViewById(ResourceIds.recommandation_type_img);
        titleView = itemView.findViewById(ResourceIds.recommandation_title);
        // These two views are hidden here and bind never shows them again, so these rows never
        // display them.
        itemView.findViewById(ResourceIds.recommandation_description).setVisibility(View.GONE);
        itemView.findViewById(ResourceIds.recommandation_date).setVisibility(View.GONE);
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        item = (LinkItem) homeItem;
        this.position = position;
        InfoModuleItemOfficial infoModule = ((LinkItem) item).data.item;
        titleView.setText(infoModule.ModuleTitle);

        String mainImageUrl = infoModule.MainPicURL;

        // The type is matched against the LinkType names, ignoring case. A null
        // InfoModuleTypeDesc throws here.
        if (infoModule.InfoModuleTypeDesc.toLowerCase().equals(LinkType.Video.name().toLowerCase())) {
            // Only video pictures get the "https:" prefix; album and article URLs load as given.
            mainImageUrl = "https:" + mainImageUrl;
            typeImageView.setImageResource(DrawableRes2.icon_common_video);
        } else if (infoModule.InfoModuleTypeDesc.toLowerCase().equals(LinkType.Album.name().toLowerCase())) {
            typeImageView.setImageResource(DrawableRes2.icon_common_album);
        } else if (infoModule.InfoModuleTypeDesc.toLowerCase().equals(LinkType.Article.name().toLowerCase())) {
            typeImageView.setImageResource(DrawableRes2.icon_common_article);
        }

        // If the type matched none of the three names, the type icon keeps whatever an earlier
        // bind set.
        ImageLoader.getInstance(itemView.getContext()).loadImage(mainImageUrl, imageView);
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackLayoutTemplate(TemplateLabels.layoutTemplateLabel(item.getKey()));
        // No position is sent for these rows.
        AnalyticsEvents.trackResultWay(itemView.getContext().getString(ResourceIds2.fa_home), TemplateLabels.resultWayLabel(item.getKey()),
                                       null,
                                       null);
        dispatchClick();
    }
}
