/*
 * Binds the fragment's three row kinds: NumberViewHolder draws a gift circle, TimeViewHolder fills
 * the two period texts, and BottomTextViewHolder shows a styled point summary. Each bind casts the
 * item to the class its holder expects, so the adapter must pair holders with matching item types.
 * Circle colours come from applyCircleStyle, which fills a GradientDrawable and gives it a 3dp
 * stroke.
 */
package app.reward.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.resources.ResourceProvider;
import app.theme.UiHelper;
import app.core.design.res.StringRes;
import e.a.k4.rewardlist.RewardPointGiftItem;
import e.a.k4.rewardlist.RewardPointListItem;
import e.a.k4.rewardlist.RewardPointPeriodItem;
import e.a.k4.rewardlist.RewardPointScoreItem;

public abstract class RewardPointViewHolder<T extends RewardPointListItem> extends RecyclerView.ViewHolder {

    /**
     * Changes the drawable in place; each holder reuses one background, so every bind overwrites
     * the previous fill and stroke.
     */
    public static void applyCircleStyle(GradientDrawable drawable, int strokeColor, int color) {
        drawable.setColor(color);
        // tricky: remember that strokeWidth parameter is always in pixel
        int px = UiHelper.dpToPx(3, TorlaNixApp.getAppResources().getDisplayMetrics());
        drawable.setStroke(px, strokeColor);
    }

    public RewardPointViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, int position);


    public static class NumberViewHolder extends RewardPointViewHolder implements View.OnClickListener {

        public TextView numberView;
        public GradientDrawable circleBackground;
        public RewardPointGiftItem item;

        public NumberViewHolder(View itemView) {
            super(itemView);

            this.numberView = (TextView) itemView.findViewById(ResourceIds.rewardpoint_number);
            // The TextView's current background must be a GradientDrawable or this cast throws
            // ClassCastException; it is then sized to 44dp square.
            this.circleBackground = (GradientDrawable) numberView.getBackground().getCurrent();
            DisplayMetrics displayMetrics = itemView.getContext().getResources().getDisplayMetrics();
            circleBackground.setSize(UiHelper.dpToPx(44, displayMetrics), UiHelper.dpToPx(44, displayMetrics));
        }

        @Override
        public void bind(RewardPointListItem item, int position) {

            RewardPointGiftItem rewardPointItem = (RewardPointGiftItem) item;

            this.item = rewardPointItem;

            // Maps the two flags to one of four looks: 0 is claimable and reached, 1 is claimable
            // but not reached, 2 is reached without gifts and 3 is neither. Only states 0 and 1
            // install the click listener.
            int state = 0;
            if (rewardPointItem.isClaimable()) {
                if (!rewardPointItem.isReached()) {
                    state = 1;
                } else {
                    state = 0;
                }
            } else {
                if (rewardPointItem.isReached()) {
                    state = 2;
                } else {
                    state = 3;
                }
            }

            switch (state) {

                case 0:
                    this.numberView.setTextColor(TorlaNixApp.appContext.getResources().getColor(ColorRes2.white));
                    applyCircleStyle(this.circleBackground, ResourceProvider.getInstance().getResources().getColor(StringRes.outline_point_finished), this.itemView.getResources().getColor(ColorRes2.bg_point_finished));
                    this.numberView.setOnClickListener(this);

                    break;

                case 1:
                    this.numberView.setTextColor(TorlaNixApp.appContext.getResources().getColor(ColorRes2.reward_point_number));
                    applyCircleStyle(this.circleBackground, TorlaNixApp.getAppResources().getColor(ColorRes2.line_gray), TorlaNixApp.getAppResources().getColor(ColorRes2.cart_bg));
                    this.numberView.setOnClickListener(this);
                    break;

                // States 2 and 3 keep any listener left by an earlier bind, but the fragment
                // builds those items with a null clickAction, so onClick does nothing for them.
                case 2:
                    this.numberView.setTextColor(TorlaNixApp.appContext.getResources().getColor(ColorRes2.white));
                    applyCircleStyle(this.circleBackground, TorlaNixApp.getAppResources().getColor(ColorRes2.torlanix_bg), this.itemView.getResources().getColor(ColorRes2.bg_point_finished));
                    break;

                case 3:
                    this.numberView.setTextColor(TorlaNixApp.appContext.getResources().getColor(ColorRes2.white));
                    applyCircleStyle(this.circleBackground, TorlaNixApp.getAppResources().getColor(ColorRes2.torlanix_bg), TorlaNixApp.getAppResources().getColor(ColorRes2.cart_bg));
                    break;
            }

            this.numberView.setText(Integer.toString(rewardPointItem.point));
        }

        @Override
        public void onClick(View view) {

            this.getPosition();
            // item is replaced on every bind, so a tap runs the action of the item currently
            // shown.
            if (this.item == null) {
                return;
            }

            if (this.item.clickAction != null) {
                this.item.clickAction.run();
            }
        }
    }

    public static class TimeViewHolder extends RewardPointViewHolder {

        public TextView activityTimeView;
        public TextView exchangeTimeView;

        public TimeViewHolder(View itemView) {
            super(itemView);

            activityTimeView = itemView.findViewById(ResourceIds.activity_time);
            exchangeTimeView = itemView.findViewById(ResourceIds.exchange_time);
        }

        @Override
        public void bind(RewardPointListItem item, int position) {
            RewardPointPeriodItem rewardPointItem = (RewardPointPeriodItem) item;

            activityTimeView.setText(rewardPointItem.period);
            exchangeTimeView.setText(rewardPointItem.exchangePeriod);
        }
    }

    public static class BottomTextViewHolder extends RewardPointViewHolder{
        public TextView bottomTextView;
        public RelativeLayout bottomLayout;

        public BottomTextViewHolder(View itemView) {
            super(itemView);
            this.bottomLayout = itemView.findViewById(ResourceIds.bottom_text_layout);
            this.bottomTextView = itemView.findViewById(ResourceIds.activity_time_name);
        }

        @Override
        public void bind(RewardPointListItem item, int position) {
            RewardPointScoreItem rewardPointItem = (RewardPointScoreItem) item;
            // Hidden for totals of 50 or less, which matches the fragment's 50-circle cap; above
            // that the total is written out as prefix, number and suffix.
            if (rewardPointItem.point <= 50) {
                this.bottomLayout.setVisibility(View.GONE);
            } else {
                this.bottomLayout.setVisibility(View.VISIBLE);
                final String pointText = String.valueOf(rewardPointItem.point);
                final int color = TorlaNixApp.appContext.getResources().getColor(ColorRes2.product_red);
                // Font size for the number, passed to AbsoluteSizeSpan with its dip flag set.
                final int size = UiHelper.pxToDp(
                        UiHelper.dpToSp(20, TorlaNixApp.getAppResources().getDisplayMetrics()),
                        TorlaNixApp.getAppResources().getDisplayMetrics()
                );
                // Each wrapping SpannableString copies the spans of the one inside it, so the
                // number ends up coloured, sized and bold while the prefix and suffix stay plain.
                final CharSequence text = TextUtils.concat(
                        new SpannableString(TorlaNixApp.appContext.getString(ResourceIds2.rewardpoint_bottom_text)),
                        new SpannableString(new SpannableString(new SpannableString(pointText) {
                            {
                                setSpan(new ForegroundColorSpan(color), 0, this.length(), 33);
                            }
                        }) {
                            {
                                setSpan(new AbsoluteSizeSpan(size, true), 0, this.length(), 33);
                            }
                        }) {
                            {
                                setSpan(new StyleSpan(Typeface.BOLD), 0, this.length(), 33);
                            }
                        },
                        TorlaNixApp.appContext.getString(ResourceIds2.rewardpoint_bottom_pointtext)
                );

                this.bottomTextView.setText(text);
            }
        }
    }

}
