/*
 * Loads images with Picasso, using the loader's own LRU memory cache and an OkHttp downloader
 * built from the shared ApiConfig, and decodes bitmaps as RGB_565. Requests go into ImageViews or
 * Targets, and each is tagged with the loader's context so cancelTag can stop them as a group.
 * When AdultCensorConfig asks for censoring, the ImageView paths show a blur drawable instead. The
 * loadIntoTarget path sends a resource URI for that drawable through the normal Target flow.
 * createRequest is the shared builder, and it rejects a resource id of 0.
 */
package app.ui.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import app.common.ui.AdultCensorConfig;
import app.util.StringUtils;
import app.resources.ResourceProvider;
import app.resources.string.ColorIds;
import app.resources.string.ModuleDrawableResources;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import java.io.IOException;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.Collections;

public class ImageLoader {
    /**
     * Built once in the constructor with the cache and downloader below; every request goes
     * through it.
     */
    public Picasso picasso;

    public LruCache memoryCache;

    public Downloader downloader;

    /**
     * Used both for resources and as the request tag for cancelTag.
     */
    public Context context;

    public volatile static ImageLoader instance;

    /**
     * Used as both placeholder and error image by createRequest, so it must be non-zero for URL
     * loads.
     */
    public int placeholderRes;

    public LoadingHelper loadingHelper = new LoadingHelper();

    /**
     * Builds the loader's own cache and downloader before creating the picasso instance. A null
     * context fails at the first line.
     */
    public ImageLoader(Context context, int placeholderRes) {
        this.context = context;
        memoryCache = new LruCache(this.context);
        // Reads ResourceProvider's ApiConfig, so the provider's delegate must be set before the
        // first ImageLoader is built.
        downloader = new OkHttp3Downloader(StringUtils.buildOkHttpClient(ResourceProvider.getInstance().getApiConfig(), Collections.emptyList(), Collections.emptyList()));
        picasso = new Picasso.Builder(context)
                .memoryCache(memoryCache)
                .downloader(downloader)
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .build();
        this.placeholderRes = placeholderRes;
    }

    /**
     * The context is used only on the first call; later calls return the existing loader and
     * ignore the argument. The loader made here has placeholderRes 0, which createRequest rejects
     * with IllegalArgumentException.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context, 0);
                }
            }
        }
        return instance;
    }

    /** Loads the image on the calling thread; null when it cannot be loaded. */
    public Bitmap loadImageSync(String url) {
        try {
            // Picasso's get blocks until the bitmap is decoded, so this belongs off the main
            // thread. Only IOException is turned into null.
            return picasso.load(url).get();
        } catch (IOException e) {
            return null;
        }
    }

    public void loadImage(String url, ImageView v) {

        // Cleared first so a censor colour set by an earlier call on a reused view does not
        // remain.
        v.setBackground(null);

        // The censored branch makes no network request and shows the local blur drawable, centred
        // over a solid background colour.
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            v.setBackgroundColor(context.getResources().getColor(ColorIds.blur_background));
            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            v.setImageResource(ModuleDrawableResources.blur);
        } else {
            if (!TextUtils.isEmpty(url)) {
                RequestCreator request = createRequest(url, placeholderRes);
                // fit waits until the view is measured and resizes to its bounds; centerInside
                // keeps the whole image visible within them.
                request.fit();
                request.centerInside();
                request.into(v, null);
            } else {
                // An empty or null URL shows the placeholder resource directly, still tagged so
                // cancelTag covers it.
                RequestCreator request = picasso.load(placeholderRes);
                request.tag(context);
                request.into(v, null);
            }
        }
    }

    public final RequestCreator createRequest(String url, int id) {
        // Each requested URL is recorded with CrashReporter before loading.
        CrashReporter.getInstance().logIfEnabled(4, "image_url", url);
        RequestCreator request = picasso.load(url);
        request.tag(context);
        request.placeholder(id);
        // The check comes after the placeholder is set, so it has already been set before the
        // throw.
        if (id == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        // The same id serves as placeholder and error image, so a failed download shows the
        // placeholder.
        request.error(id);
        return request;
    }

    /**
     * Like loadImage, but with separate placeholder and error images and without fit or
     * centerInside.
     */
    public void loadImageWithError(String url, ImageView v, int placeHolderId, int errorId) {

        v.setBackground(null);

        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            v.setBackgroundColor(context.getResources().getColor(ColorIds.blur_background));
            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            v.setImageResource(ModuleDrawableResources.blur);
        } else {
            // This is the same null-or-empty test that TextUtils.isEmpty performs in loadImage.
            if (url != null && !"".equals(url)) {
                RequestCreator request = picasso.load(url);
                request.tag(context);
                request.placeholder(placeHolderId);
                // Only errorId is checked; a placeholderHolderId of 0 passes through to Picasso
                // unchanged.
                if (errorId == 0) {
                    throw new IllegalArgumentException("Error image resource invalid.");
                }
                request.error(errorId);
                request.into(v, null);
            } else {
                // With no URL the error image, not the placeholder, is shown.
                RequestCreator request = picasso.load(errorId);
                request.tag(context);
                request.into(v, null);
            }
        }
    }

    public void loadIntoTarget(String url, Target imageCallback) {
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            int id = ModuleDrawableResources.blur;
            Resources r = this.context.getResources();
            String newUri = ContentResolver.SCHEME_ANDROID_RESOURCE+
                    "://"+r.getResourcePackageName(id)
                    +'/'+r.getResourceTypeName(id)
                    +'/'+r.getResourceEntryName(id);
            loadTarget(newUri, imageCallback);
        } else {
            loadTarget(url, imageCallback);
        }
    }

    /**
     * Unlike loadImage, this skips the censor check, the background reset, and fit or
     * centerInside.
     */
    public void displayImage(String url, ImageView imageView) {
        RequestCreator request;
        if (url != null && !"".equals(url)) {
            request = createRequest(url, placeholderRes);
            request.into(imageView, null);
        } else {
            request = picasso.load(placeholderRes);
            request.tag(context);
            request.into(imageView, null);
        }
    }

    /**
     * A null or empty URL delivers the placeholder drawable at once. Otherwise the request goes
     * through the memory cache first, and a hit is delivered at once.
     */
    public void loadTarget(String url, Target imageCallback) {
        // The placeholder drawable is looked up directly, so placeholderRes 0 makes the lookup
        // throw Resources.NotFoundException.
        if (url == null || "".equals(url)) {
            imageCallback.onBitmapFailed(null, context.getResources().getDrawable(placeholderRes));
        } else {
            RequestCreator request = createRequest(url, placeholderRes);
            // The Target gets onBitmapLoaded or onBitmapFailed; on failure it receives the
            // placeholder as the error drawable.
            request.into(imageCallback);
        }
    }

    /**
     * Cancels the requests tagged with the loader's context. context must not be null.
     */
    public void cancelTag() {
        picasso.cancelTag(context);
    }

}
