/*
 * Holds the views of one fan page feed row and fills some of them from an FBData item. The
 * constructor looks each view up once and tints the share button. Each bind method shows its view
 * only when the matching field is non-null and sets it to GONE otherwise, so a reused row does not
 * show the previous item's content. The picture slot shows a YouTube thumbnail instead of the
 * item's picture when the item's link is a YouTube URL.
 */
package app.fanpage;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.ui.LinkEnabledTextView;

import app.ColorRes2;
import app.core.ResourceIds;
import app.common.ui.YoutubeUtils;
import app.ui.helper.ImageLoader;
import app.theme.UiHelper;

public class FanpageViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout authorContainer;
    public ImageView authorImage;
    public TextView authorName;
    public TextView timeText;
    public View middleContainer;
    public LinkEnabledTextView titleText;
    public ImageView pictureImage;
    public TextView nameText;
    public RelativeLayout imageContainer;
    public ImageButton shareButton;
    public ViewPager linkViewPager;
    public ImageView playImage;

    /**
     * Each holder has its own helper; bindPicture uses it to detect YouTube links and build their
     * thumbnail URL.
     */
    public YoutubeUtils linkHelper = new YoutubeUtils();

    public FanpageViewHolder(View itemView) {
        super(itemView);

        authorContainer = itemView.findViewById(ResourceIds.fanpage_relativeTop);

        authorImage = itemView.findViewById(ResourceIds.fanpage_img_author);

        authorName = itemView.findViewById(ResourceIds.fanpage_author);

        timeText = itemView.findViewById(ResourceIds.fanpage_time);

        middleContainer = itemView.findViewById(ResourceIds.fanpage_middle_container);

        titleText = itemView.findViewById(ResourceIds.fanpage_title);

        pictureImage = itemView.findViewById(ResourceIds.fanpage_img);

        nameText = itemView.findViewById(ResourceIds.fanpage_txt_name);

        imageContainer = itemView.findViewById(ResourceIds.imgRelative);

        shareButton = itemView.findViewById(ResourceIds.FBShare);

        // Both colour arguments get the same share-button colour, and the tinted drawable replaces
        // the one from the layout.
        Drawable coloredDrawable = UiHelper.tintDrawable(shareButton.getDrawable(),
                itemView.getResources().getColor(ColorRes2.btn_all_share),
                itemView.getResources().getColor(ColorRes2.btn_all_share));
        shareButton.setImageDrawable(coloredDrawable);

        linkViewPager = itemView.findViewById(ResourceIds.fanpage_link_viewpager);

        playImage = itemView.findViewById(ResourceIds.fanpage_playimg);
    }

    public final void bindMessage(FBData data) {
        String message = data.message;
        if (message != null) {
            // the message arrives URL-encoded; links in it are made clickable
            this.titleText.setOnTextLinkClickListener(new NoOpLinkClickListener(this));
            // Uri.decode turns percent escapes back into characters, so "a%20b" is shown as "a b".
            this.titleText.setText(Uri.decode(message));
            this.titleText.setVisibility(View.VISIBLE);
        } else {
            this.titleText.setVisibility(View.GONE);
        }
    }

    public final void bindPicture(FBData data) {
        if (data.picture != null) {
            // The link is checked only when a picture exists, so an item with a YouTube link but a
            // null picture still hides the image. When both are set, the thumbnail wins over
            // data.picture.
            if (data.link != null && linkHelper.isYoutubeUrl(data.link)) {
                ImageLoader.getInstance(this.itemView.getContext()).loadImage(linkHelper.getThumbnailUrl(data.link), this.pictureImage);
            } else {
                ImageLoader.getInstance(this.itemView.getContext()).loadImage(data.picture, this.pictureImage);
            }
            this.pictureImage.setVisibility(View.VISIBLE);
        } else {
            this.pictureImage.setVisibility(View.GONE);
        }
    }

    public final void bindName(FBData data) {
        String name = data.name;
        if (name != null) {
            this.nameText.setText(name);
            this.nameText.setVisibility(View.VISIBLE);
        } else {
            this.nameText.setVisibility(View.GONE);
        }
    }
}
