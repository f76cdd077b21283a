/*
 * Fills a white, raised header for a free-gift promotion: bindDetail writes the title, an optional
 * date range followed by the detail text, a bulleted list of notes and a grid of gifts. The layout
 * is inflated into this view itself, so the held header view and this view search the same tree.
 * The grid's click handler reads the listener field only when a cell is tapped, so
 * setOnPromoteItemClickListener may be called before or after bindDetail. Each bindDetail call
 * replaces the grid's adapter and item handler.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.PromotionDetailNote;

import app.ui.helper.BulletColorfulText;
import app.ui.helper.BulletTextBuilder;
import app.view.utils.format.DateFormatter;
import app.navigation2.Navigator;
import app.price.PriceFormatHelper;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.core.module.promotion.ColorIds;
import app.core.module.promotion.PromotionLayoutRes;
import app.core.module.promotion.PromotionViewIds;
import app.promotion.detail2.DetailAdapterListener;
import app.promotion.detail2.FreeGiftAdapter;
import app.promotion.detail2.PromotionDetailAdapter;

import java.util.ArrayList;

/**
 * 促銷商品的群組 Header
 */
public class PromotionDetailFreeGiftHeader extends RelativeLayout {

    public View headerView;
    public PromotionDetailAdapter.ActionListener promoteItemClickListener;

    public PromotionDetailFreeGiftHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as parent and attach set to true returns the parent, so headerView
        // refers to this layout rather than to the inflated child.
        headerView = LayoutInflater.from(getContext()).inflate(PromotionLayoutRes.promotion_detail_freegift_header, this, true);
        setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 6f);
    }

    private View getView() {
        return headerView;
    }

    public void bindDetail(final PromotionDetail detail) {
        Promotion promotionDetail = detail.PromotionDetail;

        // 活動名稱
        TextView tv_promotion_name = (TextView) getView().findViewById(PromotionViewIds.promotion_detail_freegift_header_title);
        tv_promotion_name.setText(promotionDetail.Title);
        tv_promotion_name.setTextColor(ThemeColorManager.getInstance().getBlackColor(ColorResources.getTabItemlistFontColor()));

        // 活動日期、描述
        TextView tv_promotion_desc = (TextView) getView().findViewById(PromotionViewIds.promotion_detail_freegift_header_detail);
        String dateString = "";
        // A range needs both ends; if either is null the date string stays empty and the text
        // begins with the newline, so a Detail of "Buy 2" shows as a blank first line followed by
        // "Buy 2".
        if (promotionDetail.StartTime != null && promotionDetail.EndTime != null) {
            // The times arrive as strings holding a number; Long.parseLong throws
            // NumberFormatException for anything else, which ends bindDetail before any later view
            // is filled.
            long startDateLong = Long.parseLong(promotionDetail.StartTime.getTime());
            long endDateLong = Long.parseLong(promotionDetail.EndTime.getTime());

            DateFormatter dateFmr = new DateFormatter(startDateLong, endDateLong);
            dateFmr.format();
            dateString = dateFmr.toString();
        }
        // StringBuilder appends a null Detail as the text "null".
        tv_promotion_desc.setText(new StringBuilder(dateString).append("\n").append(promotionDetail.Detail).toString());

        // sub 活動
        TextView tv_promotion_rules = (TextView) getView().findViewById(PromotionViewIds.promotion_detail_freegift_header_rules);
        ArrayList<PromotionDetailNote> noteList = detail.PromotionDetail.NoteList;
        CharSequence noteListText = "";
        // With no note list the rules text is set to an empty string, which also clears notes left
        // from an earlier bind.
        if (noteList != null) {
            ArrayList<BulletColorfulText> bulletColorfulTextList = new ArrayList<>();

            for (PromotionDetailNote note : noteList) {
                Integer color = null;
                // A note color is used only when it passes the hex check; otherwise null goes to
                // the bullet, and the builder still receives the black color resource and display
                // metrics.
                if (ColorResources.isHexColor(note.getColor())) {
                    color = Color.parseColor(note.getColor());
                }

                BulletColorfulText result = new BulletColorfulText(PriceFormatHelper.formatPrices(note.getText()), color,
                        true);
                bulletColorfulTextList.add(result);
            }

            noteListText = new BulletTextBuilder().buildBulletText(
                    bulletColorfulTextList,
                    getResources().getColor(ColorIds.cms_color_black),
                    getResources().getDisplayMetrics());
        }
        tv_promotion_rules.setText(noteListText);

        // 贈品
        GridView gridView = (GridView) findViewById(PromotionViewIds.promotion_detail_freegift_header_grid);
        // The adapter and the click handler index the same FreeGifts list, so a tapped position
        // maps to the gift shown in that cell.
        gridView.setAdapter(new FreeGiftAdapter(getContext(), detail.PromotionDetail.FreeGifts));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PromotionDetailAdapter.ActionListener listener = promoteItemClickListener;
                if (listener != null) {
                    int salePageId = detail.PromotionDetail.FreeGifts.get(position).SalePageId;

                    // The listener must be a DetailAdapterListener, since it is cast to reach its
                    // fragment's activity; with no listener set, taps do nothing.
                    Navigator.openPromotionFreeGiftDetail(
                            ((DetailAdapterListener) listener).fragment.getActivity(),
                            salePageId);
                }
            }
        });
    }

    public void setOnPromoteItemClickListener(PromotionDetailAdapter.ActionListener listener) {
        promoteItemClickListener = listener;
    }
}
