/*
 * Pages a list of child attachments as swipeable cards, each showing a remotely loaded image and a
 * name. Tapping a card posts a FanpageTextLinkClickEvent carrying that attachment's link, which
 * FanPageFragment turns into navigation. Callers fill attachments, call notifyDataSetChanged, and
 * then hand the adapter to a ViewPager. instantiateItem builds each page and adds it to the
 * container, and destroyItem removes it again.
 */
package app.fanpage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.base.facebook.model.FBChildAttachment;
import com.torlanix.fanpage.event.FanpageTextLinkClickEvent;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.ui.helper.ImageLoader;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ChildPhotoPagerAdapter extends PagerAdapter {

    /**
     * Backing list read by getCount and, by position, in instantiateItem and the click handler;
     * callers replace its contents and must notify the adapter afterwards.
     */
    public ArrayList<FBChildAttachment> attachments = new ArrayList<>();
    /**
     * Overwritten on every instantiateItem call, so it refers to the most recently built page,
     * which may be an offscreen neighbour rather than the visible one.
     */
    public ImageView currentImageView;

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the root view returned by instantiateItem, so an identity
        // comparison is enough to match them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View photoItemView = LayoutInflater.from(container.getContext()).inflate(LayoutRes.fanpage_photo_adapter_item, null);
        currentImageView = photoItemView.findViewById(ResourceIds.fanpage_photo_adapter_img);
        Target pageTarget = createTarget(currentImageView);
        // Storing the Target as the view's tag keeps a reference to it for as long as the page
        // exists, since Picasso holds targets only weakly.
        photoItemView.setTag(pageTarget);
        ImageLoader.getInstance(container.getContext()).loadIntoTarget(attachments.get(position).picture, pageTarget);
        TextView titleTextView = photoItemView.findViewById(ResourceIds.fanpage_photo_adapter_title);
        titleTextView.setText(attachments.get(position).name);
        photoItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when the page was built indexes the list at click time.
                EventBus.getDefault().post(new FanpageTextLinkClickEvent(attachments.get(position).link));
            }
        });
        container.addView(photoItemView);
        return photoItemView;
    }

    private Target createTarget(final ImageView imageView) {
        return new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                // The scale type is set only once a bitmap arrives, so placeholder and failure
                // states keep the layout's own scaling.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }
        };
    }

    /**
     * Pages are removed from the container when the pager destroys them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
