/*
 * Row holders for the member consumption list, each binding one MemberConsumeInfo.
 * UpdateDateViewHolder shows only the title, TitleValueViewHolder puts title and value in two text
 * views, and ShopConsumeViewHolder colours title and value separately and picks icon, subtitle and
 * click behaviour by sales channel. The shop holder keeps the context and full consumption list
 * from its latest bind so its click listener can open the detail screen with them.
 */
package app.brivanor;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.models.MemberConsumeInfo;
import com.torlanix.brivanor.ui.BrivanorConsumeView;

import app.core.ColorRes2;
import app.core.DrawableRes2;
import app.core.ResourceIds;
import app.theme.ThemeColorManager;

import java.util.ArrayList;

public abstract class MemberConsumeViewHolder extends RecyclerView.ViewHolder {
    public MemberConsumeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called on each bind; context and consumeList matter only to the shop holder.
     */
    public abstract void bind(MemberConsumeInfo pointDetail, Context context, ArrayList<MemberConsumeInfo> consumeList);

    public static class UpdateDateViewHolder extends MemberConsumeViewHolder {
        public TextView updateDateView;

        public UpdateDateViewHolder(View itemView) {
            super(itemView);
            this.updateDateView = itemView.findViewById(ResourceIds.update_date);
        }

        @Override
        public void bind(MemberConsumeInfo pointDetail, Context context, ArrayList<MemberConsumeInfo> consumeList) {
            // The date text is carried in the title field.
            this.updateDateView.setText(pointDetail.title);
        }
    }

    public static class TitleValueViewHolder extends MemberConsumeViewHolder {
        public TextView titleView;
        public TextView valueView;

        public TitleValueViewHolder(View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(ResourceIds.member_custom_list_item_title);
            this.valueView = itemView.findViewById(ResourceIds.member_custom_list_item_value);
        }

        @Override
        public void bind(MemberConsumeInfo pointDetail, Context context, ArrayList<MemberConsumeInfo> consumeList) {
            this.titleView.setText(pointDetail.title);
            this.valueView.setText(pointDetail.value);
        }
    }

    public static class ShopConsumeViewHolder extends MemberConsumeViewHolder {
        public BrivanorConsumeView consumeView;
        public RelativeLayout detailLayout;
        /**
         * Both replaced on every bind; OtherConsumeClickListener reads them at click time.
         */
        public Context context;
        public ArrayList<MemberConsumeInfo> consumeList;

        public ShopConsumeViewHolder(View itemView) {
            super(itemView);
            this.consumeView = itemView.findViewById(ResourceIds.brivanor_custom_consume);
            this.detailLayout = itemView.findViewById(ResourceIds.custom_concume_relativelayout);
        }

        @Override
        public void bind(MemberConsumeInfo pointDetail, Context context, ArrayList<MemberConsumeInfo> consumeList) {
            this.context = context;
            this.consumeList = consumeList;
            // Title in the fixed black-20 colour; the value in the theme's money colour, which
            // receives the same black-20 colour as its argument.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString ssTitle = new SpannableString(pointDetail.title);
            ssTitle.setSpan(
                    new ForegroundColorSpan(this.itemView.getContext().getResources().getColor(ColorRes2.cms_color_black_20)),
                    0, pointDetail.title.length(), 0);
            builder.append(ssTitle);
            SpannableString ssValue = new SpannableString(pointDetail.value);

            ssValue.setSpan(
                    new ForegroundColorSpan(ThemeColorManager.getInstance().getMoneyColor(
                            this.itemView.getContext().getResources().getColor(ColorRes2.cms_color_black_20))),
                    0, pointDetail.value.length(), 0);
            builder.append(ssValue);

            this.consumeView.setSpannableShopConsume(builder);
            // Reset before the channel checks because holders are recycled; otherwise a reused row
            // could keep an old arrow or click listener.
            this.consumeView.setArrowShow(false);
            this.detailLayout.setOnClickListener(null);
            this.detailLayout.setClickable(false);
            // A type that matches no channel keeps the icon and subtitle from the row's previous
            // bind.
            if (SalesChannel.TOTAL.getName().equals(pointDetail.type)) {
                this.consumeView.setIcon(DrawableRes2.icon_buydetail_other);
                this.consumeView.setSubTitle(null);
            } else if (SalesChannel.ONLINE.getName().equals(pointDetail.type)) {
                this.consumeView.setIcon(DrawableRes2.icon_buydetail_online);
                // Only online rows show a subtitle.
                this.consumeView.setSubTitle(pointDetail.subTitle);
            } else if (SalesChannel.STORE.getName().equals(pointDetail.type)) {
                this.consumeView.setIcon(DrawableRes2.icon_buydetail_shop);
                this.consumeView.setSubTitle(null);
                // Only a location VIP's STORE row with a non-empty list becomes clickable. The
                // arrow and the click listener are reset on every bind.
                if (pointDetail.locationVip && this.consumeList.size() > 0) {
                    this.consumeView.setArrowShow(true);
                    // The listener holds this holder and reads its list and context when clicked.
                    this.detailLayout.setOnClickListener(new OtherConsumeClickListener(this));
                }
            } else if (SalesChannel.CUSTOM.getName().equals(pointDetail.type)) {
                this.consumeView.setIcon(DrawableRes2.icon_buydetail_other);
                this.consumeView.setSubTitle(null);
            }
        }
    }
}
