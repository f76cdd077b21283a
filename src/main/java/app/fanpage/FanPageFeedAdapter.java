/*
 * Binds a list of feed posts into a RecyclerView, choosing one of five layouts per post from its
 * type and status_type. Author, date, message, picture and click handlers are then filled through
 * FanpageViewHolder. Click handlers are listener objects that post events on the default EventBus.
 * Link posts with child attachments get a nested ViewPager backed by ChildPhotoPagerAdapter. The
 * list and the token holder are shared by reference with FanPageFragment.
 */
package app.fanpage;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.facebook.model.FBData;

import app.core.TorlaNixApp;
import app.core.DrawableRes2;
import app.core.LayoutRes;
import app.core.ResourceIds2;
import app.common.ui.AdultCensorConfig;
import app.ui.helper.ImageLoader;
import app.theme.UiHelper;
import app.core.token.FacebookTokenHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FanPageFeedAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the fragment fills; the fragment installs a new adapter after each
     * refill rather than notifying this one.
     */
    public List<FBData> feedItems;
    public FacebookTokenHolder tokenHolder;

    public FanPageFeedAdapter(List<FBData> feedData, FacebookTokenHolder tokenHolder) {
        this.feedItems = feedData;
        this.tokenHolder = tokenHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so status_type is read only for posts whose type is not status,
        // photo or link; for example a video post with status_type added_video gets 3, any other
        // gets 4, and showFeed has already dropped posts with a null status_type.
        if (feedItems.get(position).type.equals("status")) {
            return 0; //純文字貼文
        } else if (feedItems.get(position).type.equals("photo")) {
            return 1; //圖片貼文
        } else if (feedItems.get(position).type.equals("link")) {
            return 2; //連結貼文
        } else if (feedItems.get(position).status_type.equals("added_video")) {
            return 3; //影片文字貼文
        } else {
            return 4; //影片貼文
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //create a new view
        View view = null;

        // Each of the five values from getItemViewType selects one layout; all are inflated
        // without attaching, as RecyclerView requires.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.fanpage_status_layout, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.fanpage_photo_layout, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.fanpage_link_layout, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.fanpage_video_full_layout, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.fanpage_video_videolink, parent, false);
                break;
        }

        FanpageViewHolder viewHolder = new FanpageViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FanpageViewHolder viewHolder = (FanpageViewHolder) holder;
        FBData feedItem = feedItems.get(position);
        FacebookTokenHolder tokenHolder = this.tokenHolder;
        viewHolder.authorImage.setImageResource(DrawableRes2.icon_fans_fb);
        viewHolder.authorName.setText(feedItem.from.name);
        // The pattern comes from a string resource and is rebuilt on every bind.
        DateFormat dateFormat = new SimpleDateFormat(TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd), Locale.TAIWAN);
        String timeString;
        try {
            // Dashes in created_time are replaced by slashes so the string fits the resource
            // pattern, then it is parsed and formatted back with that same pattern; a value that
            // fails to parse is logged and shown as an empty string.
            timeString = dateFormat.format(dateFormat.parse(feedItem.created_time.replace("-", "/")).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            timeString = "";
        }
        viewHolder.timeText.setText(timeString);

        viewHolder.authorContainer.setOnClickListener(new OpenPageClickListener(viewHolder, feedItem));
        // Keeping the share button out of focus handling leaves row focus unaffected while its
        // click listener still fires.
        viewHolder.shareButton.setFocusable(false);
        viewHolder.shareButton.setFocusableInTouchMode(false);
        viewHolder.shareButton.setOnClickListener(new PostClickListener(viewHolder, feedItem));

        // Each branch fills only the views that belong to its post type and attaches the listeners
        // whose events FanPageFragment dispatches by click type.
        if (feedItem.type.equals("status")) {
            viewHolder.bindMessage(feedItem);

        } else if (feedItem.type.equals("photo")) {
            viewHolder.bindMessage(feedItem);

            ImageLoader imageLoader;
            imageLoader = ImageLoader.getInstance(viewHolder.itemView.getContext());
            // The photo URL is built by the shared token holder from the post's object_id.
            imageLoader.loadImage(tokenHolder.getPhotoUrl(feedItem.object_id), viewHolder.pictureImage);

            viewHolder.pictureImage.setOnClickListener(new FanpageShareClickListener(viewHolder, feedItem));

        } else if (feedItem.type.equals("link")) {
            //middle 的點擊事件 開啟link
            viewHolder.middleContainer.setOnClickListener(new LinkClickListener(viewHolder, feedItem));
            viewHolder.bindMessage(feedItem);
            viewHolder.bindPicture(feedItem);
            viewHolder.bindName(feedItem);
            // With child attachments a horizontal pager replaces the middle container: 56dp of
            // right padding with clipToPadding off lets the next card show at the edge, and a 3dp
            // page margin separates cards.
            if (feedItem.child_attachments != null) {
                viewHolder.linkViewPager.setClipToPadding(false);
                Resources resources = TorlaNixApp.getAppResources();
                //由左至右為 Padding L,T,R,B
                viewHolder.linkViewPager.setPadding(0, 0, UiHelper.dpToPx(56, resources.getDisplayMetrics()), 0);
                viewHolder.linkViewPager.setPageMargin(UiHelper.dpToPx(3.0f, resources.getDisplayMetrics()));
                // A fresh adapter per bind guarantees a recycled holder never shows another post's
                // attachments.
                ChildPhotoPagerAdapter adapter = new ChildPhotoPagerAdapter();
                adapter.attachments.clear();
                adapter.attachments.addAll(feedItem.child_attachments);
                adapter.notifyDataSetChanged();
                viewHolder.linkViewPager.setAdapter(adapter);
                viewHolder.linkViewPager.setVisibility(View.VISIBLE);
                viewHolder.middleContainer.setVisibility(View.GONE);
            } else {
                // Both visibilities are set in each branch because holders are recycled between
                // link posts with and without attachments.
                viewHolder.linkViewPager.setVisibility(View.GONE);
                viewHolder.middleContainer.setVisibility(View.VISIBLE);
            }
        } else if (feedItem.type.equals("video")) {
            viewHolder.imageContainer.setOnClickListener(new VideoClickListener(viewHolder, feedItem));

            viewHolder.bindMessage(feedItem);
            viewHolder.bindName(feedItem);
            viewHolder.bindPicture(feedItem);

            viewHolder.pictureImage.setOnClickListener(new FanpageShareClickListener(viewHolder, feedItem));

        } else if (feedItem.type.equals("added_video")) {
            viewHolder.imageContainer.setOnClickListener(new VideoClickListener(viewHolder, feedItem));
        }

        // playImage may be null for layouts without a play icon; it is hidden whenever adult
        // censoring is active and shown otherwise.
        if (viewHolder.playImage != null) {
            if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
                viewHolder.playImage.setVisibility(View.GONE);
            } else {
                viewHolder.playImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }
}
