package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.ui.helper.ImageLoader;

/**
 * Scroll listener for RecyclerView that pauses image loading while scrolling fast.
 *
 */
public class ScrollTracker extends RecyclerView.OnScrollListener {
	/**
	 * Optional listener that receives every event after this one's own handling; null means none.
	 */
	public final RecyclerView.OnScrollListener delegate;
	
	public ScrollTracker() {
		this.delegate = null;
	}
	
	public ScrollTracker(RecyclerView.OnScrollListener delegate) {
		this.delegate = delegate;
	}
	
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState){
        Context context = recyclerView.getContext();
        ImageLoader loader = ImageLoader.getInstance(context);
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
        	// Once scrolling stops, the loader's tagged requests are resumed.
        	loader.picasso.resumeTag(loader.context);
        }
        
        if (delegate != null) {
        	delegate.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy){
        Context context = recyclerView.getContext();
        ImageLoader loader = ImageLoader.getInstance(context);

        final int FAST_DOWN_SCROLL_THRESHOLD = 100;
		// Pauses when vertical movement exceeds 100 px in one callback, either direction; slower
		// scrolls resume instead.
		if (Math.abs(dy) > FAST_DOWN_SCROLL_THRESHOLD) {
			// pause the requests tagged with the loader's context
			Picasso picasso = loader.picasso;
			Context tag = loader.context;
			picasso.pauseTag(tag);
        } else {
        	loader.picasso.resumeTag(loader.context);
        }
        
        if (delegate != null) {
        	delegate.onScrolled(recyclerView, dx, dy);
        }
    }
}
