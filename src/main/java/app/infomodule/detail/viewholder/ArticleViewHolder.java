/*
 * Renders an article entry: title, date, a main image loaded from its URL, and the introduction
 * HTML in a web view. Link taps inside that HTML go through ContentWebViewClient to the listener.
 * When the adult censor is on, the web view is hidden, but its content is still loaded.
 */
package app.infomodule.detail.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlanix.ui.InfoModuleDetailMainImageView;

import app.util.StringUtils;
import app.ui.helper.ImageLoader;
import app.common.ui.AdultCensorConfig;
import app.shop.module.infomodule.R;
import app.infomodule.ui.detail.InfoDetailAdapter;
import app.infomodule.ui.detail.InfoModuleItemViewHolder;
import app.infomodule.detail.item.ArticleItem;
import app.infomodule.detail.item.DetailItem;

public class ArticleViewHolder extends InfoModuleItemViewHolder {

    public TextView titleView;

    public TextView dateView;

    public InfoModuleDetailMainImageView mainImageView;

    public WebView webView;

    public InfoDetailAdapter.ContentClickListener listener;

    public ArticleViewHolder(View view, InfoDetailAdapter.ContentClickListener listener) {
        super(view);
        this.listener = listener;
        titleView = view.findViewById(R.id.infomodule_detail_title_txt);
        dateView = view.findViewById(R.id.infomodule_detail_post_date_txt);
        mainImageView = view.findViewById(R.id.infomodule_article_detail_main_pic_img);
        webView = view.findViewById(R.id.infomodule_detail_content_webview);
    }

    @Override
    public void bind(DetailItem mData, int position) {
        ArticleItem articleItem = (ArticleItem) mData;

        titleView.setText(StringUtils.toDisplayText(articleItem.articleData.getTitle()));
        dateView.setText(StringUtils.toDisplayText(articleItem.articleData.getPublishedDate()));
        ImageLoader.getInstance(itemView.getContext()).loadImage(articleItem.articleData.getImageUrl(), mainImageView);

        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
        }

        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        // Zoom is turned off and JavaScript turned on before the HTML is loaded, so the settings
        // apply to this load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null,
                StringUtils.toDisplayText(articleItem.articleData.getIntroduction()), "text/html",
                "UTF-8", null);
        // The listener must be an InfoWebViewClient, because this client casts it when a link is
        // tapped.
        webView.setWebViewClient(new ContentWebViewClient(this));
        // Compatibility mode lets a secure page load some insecure content, such as images,
        // instead of blocking all of it.
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        StringUtils.setupWebView(webView);

        // Focus is pulled onto the main image and the image is then made unfocusable again. Focus
        // thus leaves whichever view held it, such as the newly loaded web view, without the image
        // taking focus later.
        mainImageView.setFocusable(true);
        mainImageView.requestFocus();
        mainImageView.setFocusable(false);

    }
}
