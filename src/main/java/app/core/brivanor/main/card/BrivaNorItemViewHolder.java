/*
 * Binds one member-zone row from a BrivaNorItem. bind casts the item and passes it to bindItem,
 * which sets the row's accessibility description and then picks a title and an optional notice
 * badge by the item's type. Notices go through setNotice, which hides the badge for a null text id
 * and otherwise shows it styled with ThemeColorManager's emphasis or general tag. Some types read
 * extra data from the item, such as member status, tier end time or a display link, to choose the
 * notice or the title. The holder keeps its views and two GradientDrawables as fields and reuses
 * them across binds.
 */
package app.core.brivanor.main.card;

import app.core.TorlaNixApp;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberDisplayLinkData;

import app.core.CMSColorRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.config.model.ModuleKind;
import app.settings.AppConfig;
import app.ui.viewholder.BaseViewHolder;
import app.view.utils.format.DateUtils;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.brivanor.MemberType;
import e.a.h.a.model.BrivaNorItem;
import e.a.h.a.model.BrivaNorItem.BrivaNorItemType;

public class BrivaNorItemViewHolder extends BaseViewHolder {

    /**
     * Found once in the constructor; each bind rewrites the title text and the notice state, so a
     * recycled row never keeps an earlier item's title or notice text.
     */
    public TextView titleView;
    public TextView noticeView;

    /**
     * Refreshed at the start of every bindItem and used to convert the 2dp corner radii to pixels.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Recolored on every bind with a 2dp corner radius, from the theme's regular red and regular
     * red 8 colors, with Color.WHITE passed as the getter's argument.
     */
    public GradientDrawable itemBackground = new GradientDrawable();
    public GradientDrawable noticeBackground = new GradientDrawable();

    /**
     * Chooses the tag style that setNotice applies: Emphasis gets the emphasis tag, while General
     * and None both get the general tag. None is always passed with a null text id, which hides
     * the notice before the style is looked at.
     */
    public enum NoticeStyle {
        General,
        Emphasis,
        None
    };

    /**
     * Looks up the title and notice TextViews once, so each bind only updates them.
     */
    public BrivaNorItemViewHolder(final View view) {
        super(view);
        titleView = (TextView) view.findViewById(ResourceIds.brivanor_item_title);
        noticeView = (TextView) view.findViewById(ResourceIds.brivanor_item_notice);
    }

    /**
     * Expects a BrivaNorItem; any other object fails the cast with a ClassCastException.
     */
    @Override
    public void bind(Object item, int position) {
        // the main item of Member Zone
        bindItem((BrivaNorItem) item);
    }

    public void bindItem(final BrivaNorItem item) {
        displayMetrics = this.itemView.getResources().getDisplayMetrics();
        itemBackground.setColor(ThemeColorManager.getInstance().getRegularRedColor(Color.WHITE));
        itemBackground.setCornerRadius(UiHelper.dpToPx(2, displayMetrics));
        noticeBackground.setColor(ThemeColorManager.getInstance().getRegularRed8Color(Color.WHITE));
        noticeBackground.setCornerRadius(UiHelper.dpToPx(2, displayMetrics));

        // accessibility text for the item, only some types have one
        String contentDescription;
        switch (item.type) {
            case LoyaltyPoint:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_loyalty_point);
                break;
            case CouponPointExchange:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_redeem_point);
                break;
            case RewardPoint:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_location_point);
                break;
            case MemberInfo:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_info);
                break;
            case ShopQA:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_qa);
                break;
            case LocationBook:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_receiver);
                break;
            case Invoice:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_invoice);
                break;
            case ChangePassword:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_password);
                break;
            case Logout:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_logout);
                break;
            case MemberRight:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_right);
                break;
            case Question:
                contentDescription = TorlaNixApp.appContext.getString(ResourceIds2.content_des_member_zone_item_question);
                break;
            // Types without an entry, such as NonVIPOpenCard or Birthday, get null, which clears
            // any description left on a recycled row from an earlier item.
            default:
                contentDescription = null;
                break;
        }
        itemView.setContentDescription(contentDescription);

        // The branches below cover every BrivaNorItemType value, so each bind sets a title and
        // either shows or hides the notice.
        if (item.type == BrivaNorItemType.NonVIPOpenCard) {
            VipMemberDataRoot vipMemberDataRoot = item.vipMemberDataRoot;
            // getDatum().getVipMember() is read without checks, so a non-null root must carry
            // both. The title is the same either way; only the "new" notice depends on the status
            // check.
            if (vipMemberDataRoot != null &&
                    UiHelper.shouldShowOpenCardNotice(vipMemberDataRoot.getDatum().getVipMember().getStatusTypeDef()))  {
                this.titleView.setText(ResourceIds2.brivanor_store_opengift);
                this.setNotice(ResourceIds2.brivanor_item_notice_new, NoticeStyle.General);
            } else {
                this.titleView.setText(ResourceIds2.brivanor_store_opengift);
                this.setNotice(null, NoticeStyle.None);
            }
        } else if (item.type == BrivaNorItemType.OpenCard) {
            this.titleView.setText(ResourceIds2.brivanor_store_opengift);
            this.setNotice(ResourceIds2.brivanor_item_notice_new, NoticeStyle.General);
        } else if (item.type == BrivaNorItemType.Birthday) {
            this.titleView.setText(ResourceIds2.brivanor_birthday_gift);
            this.setNotice(ResourceIds2.brivanor_item_notice_new, NoticeStyle.General);
        } else if (item.type == BrivaNorItemType.RewardPoint) {
            this.titleView.setText(ResourceIds2.brivanor_reward_point_title);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.MemberInfo) {
            // Starts as not completed, so a missing data root or a null status still shows the
            // emphasis notice. It only turns false once the member's status level reaches the
            // target.
            boolean isNotCompleted = true;
            VipMemberDataRoot vipMemberDataRoot = item.vipMemberDataRoot;
            if (vipMemberDataRoot != null) {
                String statusTypeDef = vipMemberDataRoot.getDatum().getVipMember().getStatusTypeDef();
                if (statusTypeDef != null) {
                    // The target defaults to Normal, and LocationMember takes precedence over
                    // MemberModule when both server features are on. For example, with only
                    // MemberModule enabled, a status whose level is below Vip's keeps
                    // isNotCompleted true and shows the not-completed notice.
                    int targetMemberLevel = MemberType.Normal.getMemberStatusLevel();

                    if (AppConfig.isServerFeatureEnabled(ModuleKind.LocationMember)) {
                        targetMemberLevel = MemberType.LocationVip.getMemberStatusLevel();
                    } else if (AppConfig.isServerFeatureEnabled(ModuleKind.MemberModule)) {
                        targetMemberLevel = MemberType.Vip.getMemberStatusLevel();
                    }
                    isNotCompleted = MemberType.getMemberStatusLevelByMemberStatus(
                            statusTypeDef) < targetMemberLevel;
                }
            }

            if (isNotCompleted) {
                this.titleView.setText(ResourceIds2.brivanor_memberdata);
                this.setNotice(ResourceIds2.brivanor_not_completed, NoticeStyle.Emphasis);
            } else {
                this.titleView.setText(ResourceIds2.brivanor_memberdata);
                this.setNotice(null, NoticeStyle.None);
            }
        } else if (item.type == BrivaNorItemType.LevelDescription) {
            this.titleView.setText(ResourceIds2.brivanor_member_level_description);
            CrmMemberTier crmMemberTier = item.crmMemberTier;
            // The important notice shows only when a tier exists and DateUtils.isWithinDays
            // reports its end time within 60 days. A null tier hides the notice; when a tier is
            // present, its EndDateTime must be non-null.
            if (crmMemberTier != null &&
                    DateUtils.isWithinDays(crmMemberTier.EndDateTime.getTimeLong(), 60)) {
                this.setNotice(ResourceIds2.brivanor_important, NoticeStyle.Emphasis);
            } else {
                this.setNotice(null, NoticeStyle.None);
            }
        } else if (item.type == BrivaNorItemType.Question) {
            this.titleView.setText(ResourceIds2.brivanor_question);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.ShopQA) {
            this.titleView.setText(ResourceIds2.brivanor_shop_qa);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.LocationBook) {
            this.titleView.setText(ResourceIds2.brivanor_location_book);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.Invoice) {
            this.titleView.setText(ResourceIds2.brivanor_invoice_book);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.CreditCardCommon) {
            this.titleView.setText(ResourceIds2.brivanor_credit_card_common);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.ChangePassword) {
            this.titleView.setText(ResourceIds2.brivanor_change_password_title);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.VipMemberDisplayLink) {
            // Unlike most branches, the title here is text taken from the data rather than a
            // resource. vipMemberDisplayLink must be non-null for this type, since it is read
            // without a check.
            VipMemberDisplayLinkData displayLink = item.vipMemberDisplayLink;
            this.titleView.setText(displayLink.getDisplayText());
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.CosmedVipMemberDisplayLink) {
            VipMemberDisplayLinkData displayLink = item.vipMemberDisplayLink;
            this.titleView.setText(displayLink.getDisplayText());
            // This variant also colors the title with the theme's regular red, passing the app's
            // CMS regular red color resource as the getter's argument.
            this.titleView.setTextColor(ThemeColorManager.getInstance().getRegularRedColor(TorlaNixApp.getAppResources().getColor(CMSColorRes.cms_color_regularRed)));
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.VipMemberOtherInfo) {
            this.titleView.setText(ResourceIds2.brivanor_member_other_info);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.LoyaltyPoint){
            this.titleView.setText(ResourceIds2.brivanor_loyalty_point);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.CouponPointExchange) {
            this.titleView.setText(ResourceIds2.brivanor_coupon_point_exchange);
            this.setNotice(ResourceIds2.brivanor_item_notice_new, NoticeStyle.General);
        } else if (item.type == BrivaNorItemType.RegularOrder) {
            this.titleView.setText(ResourceIds2.brivanor_regular_order);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.Logout) {
            this.titleView.setText(ResourceIds2.action_logout);
            this.setNotice(null, NoticeStyle.None);
        } else if (item.type == BrivaNorItemType.MemberRight) {
            this.titleView.setText(ResourceIds2.action_memberright);
            this.setNotice(null, NoticeStyle.None);
        }
    }

    /**
     * Takes a boxed resource id so that null can mean no notice. Null sets the view to GONE and
     * leaves its text and style untouched. Any id shows the view, sets its text and applies the
     * emphasis tag for Emphasis, or the general tag for anything else. Being final, it cannot be
     * overridden.
     */
    public final void setNotice(Integer noticeTextId, NoticeStyle noticeStyle) {
        if (noticeTextId == null) {
            this.noticeView.setVisibility(View.GONE);
        } else {
            this.noticeView.setVisibility(View.VISIBLE);
            this.noticeView.setText(noticeTextId);
            if (NoticeStyle.Emphasis.equals(noticeStyle)) {
                ThemeColorManager.getInstance().applyEmphasisTag(noticeView);
            } else {
                ThemeColorManager.getInstance().applyGeneralTag(noticeView);
            }
        }
    }

}
