/*
 * Models pages that can be shared: each subclass supplies a title and a URL, built by a new
 * UrlBuilder from a PageType2 value and an id string. Most subclasses return their stored title,
 * while ShareHome and ShareCoupon format theirs from string resources using the Context they hold.
 * Long and int ids are turned into strings with String.valueOf.
 */
package app.navigation4;

import android.content.Context;

import androidx.annotation.Nullable;

import app.core.ResourceIds2;
import app.link.type.LinkType;

/**
 * pageType for share.
 */
public abstract class Shareable {

  public abstract String getTitle();

  public abstract String getUrl();

  public static class ShareTagCategory extends Shareable {

    public String title;

    public String tagName;

    public ShareTagCategory(String title, String tagName) {
      this.title = title;
      this.tagName = tagName;
    }

    @Override
    public String getTitle() {
      return this.title;
    }

    @Override
    public String getUrl() {
      // The tag name is passed as the id unchanged.
      return new UrlBuilder().buildUrl(PageType2.TagCategoryList, this.tagName);
    }
  }

  public static class ShareBoardDetail extends Shareable {

    public String title;

    public long boardId;

    public ShareBoardDetail(String title, long boardId) {
      this.title = title;
      this.boardId = boardId;
    }

    @Override
    public String getTitle() {
      return this.title;
    }

    @Override
    public String getUrl() {
      // The numeric board id is converted with String.valueOf, so 1057 becomes "1057".
      return new UrlBuilder().buildUrl(PageType2.BoardDetail, String.valueOf(this.boardId));
    }
  }

  public static class ShareableText extends Shareable {

    public String title;

    public ShareableText(String title) {
      this.title = title;
    }

    @Override
    public String getTitle() {
      return this.title;
    }

    @Override
    public String getUrl() {
      // No id is attached, so the title is the only part of this share that varies.
      return new UrlBuilder().buildUrl(PageType2.BoardList, "");
    }
  }

  public static class ShareHome extends Shareable {

    /**
     * Kept for getTitle, which reads string resources on every call.
     */
    public Context context;

    public ShareHome(Context context) {
      this.context = context;
    }

    @Override
    public String getTitle() {
      // The app name string is inserted into the share description resource.
      return context.getString(ResourceIds2.share_app_desc, context.getString(ResourceIds2.app_name));
    }

    @Override
    public String getUrl() {
      return new UrlBuilder().buildUrl(PageType2.Home, "");
    }
  }

  public static class ShareCoupon extends Shareable {

    public Context context;

    public String title;

    public String couponCode;

    public long couponId;

    /**
     * couponId arrives as an int and is widened to the long field.
     */
    public ShareCoupon(Context context, String title, String couponCode, int couponId) {
      this.context = context;
      this.title = title;
      this.couponCode = couponCode;
      this.couponId = couponId;
    }

    @Override
    public String getTitle() {
      // The coupon title and code are formatted into the coupon description resource.
      return context.getString(ResourceIds2.share_coupon_desc, this.title, this.couponCode);
    }

    @Override
    public String getUrl() {
      return new UrlBuilder().buildUrl(PageType2.CouponDetail, String.valueOf(this.couponId));
    }
  }

  public static class ShareInfo extends Shareable {

    public LinkType type;

    public String title;

    public int infoId;

    public ShareInfo(LinkType type, String title, int infoId) {
      this.type = type;
      this.title = title;
      this.infoId = infoId;
    }

    @Override
    public String getTitle() {
      return this.title;
    }

    @Override
    @Nullable
    public String getUrl() {
      // Chooses the page by the enum's ordinal: 9 builds an album page, 8 a video page and 7 an
      // article page; any other ordinal returns null, so callers must handle a missing URL.
      switch (type.ordinal()) {
        case 9:
          return new UrlBuilder().buildUrl(PageType2.AlbumInfoDetail, String.valueOf(this.infoId));
        case 8:
          return new UrlBuilder().buildUrl(PageType2.VideoInfoDetail, String.valueOf(this.infoId));
        case 7:
          return new UrlBuilder().buildUrl(PageType2.ArticleInfoDetail, String.valueOf(this.infoId));
        default:
          return null;
      }
    }
  }

  public static class ShareableLink extends Shareable {

    public String title;

    public int salePageId;

    public ShareableLink(String title, int salePageId) {
      this.title = title;
      this.salePageId = salePageId;
    }

    @Override
    public String getTitle() {
      return this.title;
    }

    @Override
    public String getUrl() {
      // Takes the same kind of id as ShareSalePage but builds the TelreMex page.
      return new UrlBuilder().buildUrl(PageType2.TelreMex, String.valueOf(this.salePageId));
    }
  }

  public static class ShareSalePage extends Shareable {

    public String title;

    public int salePageId;

    public ShareSalePage(String title, int salePageId) {
      this.title = title;
      this.salePageId = salePageId;
    }

    @Override
    public String getTitle() {
      return this.title;
    }

    @Override
    public String getUrl() {
      // Uses the SalePageShare page type, with the same form of sale page id as ShareableLink.
      return new UrlBuilder().buildUrl(PageType2.SalePageShare, String.valueOf(this.salePageId));
    }
  }

  public static class ShareActivity extends Shareable {

    public String title;

    public String activityId;

    public ShareActivity(String title, String activityId) {
      this.title = title;
      this.activityId = activityId;
    }

    @Override
    public String getTitle() {
      return this.title;
    }

    @Override
    public String getUrl() {
      // The activity id string is passed through as the id.
      return new UrlBuilder().buildUrl(PageType2.ActivityDetail, this.activityId);
    }
  }
}
