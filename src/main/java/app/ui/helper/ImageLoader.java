package app.ui.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import app.common.ui.AdultCensorConfig;
import app.util.StringUtils;
import app.resources.ResourceProvider;
import app.resources.string.ColorIds;
import app.resources.string.ModuleDrawableResources;

import e.h.a.c0;
import e.h.a.e0;
import e.h.a.f0;
import e.h.a.h0;
import e.h.a.y;
import e.h.a.z;

/**
 * Image loading singleton. All requests use the placeholder resource given at construction.
 */
public class ImageLoader {
    public e.h.a.v picasso;

    public e.h.a.o memoryCache;

    public e.h.a.j downloader;

    public Context context;

    /**
     * Volatile for the double-checked creation in getInstance.
     */
    public volatile static ImageLoader instance;

    public int placeholderRes;

    public LoadingHelper loadingHelper = new LoadingHelper();

    /**
     * Builds the loader's own cache, downloader and stats before creating the picasso instance. A
     * null context fails at the first line, before the explicit check is reached.
     */
    public ImageLoader(Context context, int placeholderRes) {
        this.context = context;
        memoryCache = new e.h.a.o(this.context);
        // The HTTP client comes from ResourceProvider's ApiConfig, so ResourceProvider's delegate
        // must already be set.
        downloader = new e.h.a.u(StringUtils.createHttpClient(ResourceProvider.getInstance().getApiConfig(), null, null));
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        Context applicationContext = context.getApplicationContext();
        if (memoryCache == null) {
            throw new IllegalArgumentException("Memory cache must not be null.");
        }
        if (downloader == null) {
            throw new IllegalArgumentException("Downloader must not be null.");
        }
        // RGB_565 holds no alpha channel and uses 2 bytes per pixel, half of ARGB_8888.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("Bitmap config must not be null.");
        }
        e.h.a.x executor = new e.h.a.x();
        e.h.a.v.f transformer = ((e.h.a.v.f) null).a;
        c0 stats = new c0(memoryCache);
        e.h.a.i dispatcher = new e.h.a.i(applicationContext, executor, e.h.a.v.o, downloader, memoryCache, stats);
        picasso = new e.h.a.v(applicationContext, dispatcher, memoryCache, null, transformer, null, stats, config, false, false);
        this.placeholderRes = placeholderRes;
    }

    /**
     * Only the first caller's context is used. Later context arguments are ignored.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    // Placeholder 0 means URL loads through createRequest will throw, since it
                    // rejects id 0.
                    instance = new ImageLoader(context, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Shows the blur image when the adult-content censor is on. Otherwise it loads the URL, or the
     * placeholder when the URL is null or empty.
     */
    public void loadImage(String url, ImageView v) {

        // Clears any background left from an earlier censored image, since views may be reused.
        v.setBackground(null);

        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            v.setBackgroundColor(context.getResources().getColor(ColorIds.blur_background));
            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            v.setImageResource(ModuleDrawableResources.blur);
        } else {
            if (!TextUtils.isEmpty(url)) {
                z z = createRequest(url, placeholderRes);
                z.c_3 = true;
                z.b.e = true;
                z.d(v, null);
            } else {
                z z = picasso.e(placeholderRes);
                z.f(context);
                z.d(v, null);
            }
        }
    }

    /**
     * Logs the URL, then builds a request with id as both the placeholder and the error image. id
     * must not be 0.
     */
    public final z createRequest(String url, int id) {
        CrashReporter.getInstance().logIfEnabled(4, "image_url", url);
        z z = picasso.f(url);
        z.f(context);
        z.e(id);
        // The check comes after z.e(id), so the placeholder has already been set before the throw.
        if (id == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        z.f = id;
        return z;
    }

    /**
     * Like loadImage but with separate placeholder and error images. errorId must not be 0 when a
     * URL is given.
     */
    public void loadImageWithError(String url, ImageView v, int placeHolderId, int errorId) {

        v.setBackground(null);

        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            v.setBackgroundColor(context.getResources().getColor(ColorIds.blur_background));
            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            v.setImageResource(ModuleDrawableResources.blur);
        } else {
            if (url != null && !"".equals(url)) {
                z z = picasso.f(url);
                z.f(context);
                z.e(placeHolderId);
                if (errorId == 0) {
                    throw new IllegalArgumentException("Error image resource invalid.");
                }
                z.f = errorId;
                z.d(v, null);
            } else {
                // With no URL, the error image is shown in place of the placeholder.
                z z = picasso.e(errorId);
                z.f(context);
                z.d(v, null);
            }
        }
    }

    public void loadIntoTarget(String url, e0 imageCallback) {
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
     * Same as loadImage but without the censor check or the extra request flags.
     */
    public void displayImage(String url, ImageView imageView) {
        String newUrl = url;
        z z;
        if (url != null && !"".equals(url)) {
            z = createRequest(newUrl, placeholderRes);
            z.d(imageView, null);
        } else {
            z = picasso.e(placeholderRes);
            z.f(context);
            z.d(imageView, null);
        }
    }

    /**
     * A null or empty URL delivers the placeholder drawable at once. Otherwise the request goes
     * through the memory cache first.
     */
    public void loadTarget(String url, e0 imageCallback) {
        if (url == null || "".equals(url)) {
            imageCallback.a(null, context.getResources().getDrawable(placeholderRes));
        } else {
            z request = createRequest(url, placeholderRes);
            long started = System.nanoTime();
            h0.b();
            if (imageCallback == null) {
                throw new IllegalArgumentException("Target must not be null.");
            }
            // A request with c_3 set is rejected here, so loadImage's requests must not be passed
            // to a Target.
            if (request.c_3) {
                throw new IllegalStateException("Fit cannot be used with a Target.");
            }
            if (!request.b.a()) {
                e.h.a.v imageRequest = request.a_4;
                if (imageRequest == null) {
                    throw null;
                }
                imageRequest.a(imageCallback);
                imageCallback.b(request.d_3 ? request.c() : null);
            } else {
                final y data = request.a(started);
                String key = h0.d(data, h0.a_4);
                // The shared builder is cleared after use so the next key starts empty.
                h0.a_4.setLength(0);

                if (e.h.a.r.shouldReadFromMemoryCache(0)) {
                    Bitmap bitmap = request.a_4.g(key);
                    if (bitmap != null) {
                        e.h.a.v imageRequest = request.a_4;
                        if (imageRequest == null) {
                            throw null;
                        }
                        imageRequest.a(imageCallback);
                        imageCallback.c(bitmap, e.h.a.v.d.MEMORY);
                        // A memory-cache hit is delivered synchronously, and no action is queued.
                        return;
                    }
                }
                imageCallback.b(request.d_3 ? request.c() : null);
                f0 action = new f0(request.a_4, imageCallback, data, 0, 0, null, key, request.g, request.f);
                request.a_4.d(action);
            }
        }
    }

    /**
     * Sends message 12 with the loader's context as the tag. context must not be null.
     */
    public void cancelTag() {
        e.h.a.v mPicasso = picasso;
        Context target = context;
        if (mPicasso == null) {
            throw null;
        }
        if (target == null) {
            throw new IllegalArgumentException("tag == null");
        }
        Handler handler = mPicasso.f.i;
        handler.sendMessage(handler.obtainMessage(12, target));
    }

}
