/*
 * Row of three text tabs, inflated from a layout, that reports clicks by position to an optional
 * OnTabClickListener and lets callers repaint the tabs with theme colors. A click repaints
 * nothing; it only notifies the listener. To mark one tab, resetTabs must run before selectTab,
 * because selectTab does not clear the other tabs. selectedIndex is saved and restored with the
 * view state through SavedState, but neither resetTabs nor selectTab reads or writes it.
 */
package com.torlanix.product.secondscreen.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.resources.ResourceProvider;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.core.resources.values.ColorResources;

import java.util.ArrayList;
import java.util.List;

public class ProductTabLayout extends FrameLayout implements View.OnClickListener {

    public int selectedIndex;
    /**
     * Field initializers run after the FrameLayout constructor but before the constructor body, so
     * both background colors are ready when the tabs are tinted below.
     */
    public int unselectedBackgroundColor = ThemeColorManager.getInstance().getRegularColor(
            ResourceProvider.getInstance().getResources().getColor(ColorResources.bg_sellpage_tab));
    public int selectedBackgroundColor = ThemeColorManager.getInstance().getRegularColor(
            ResourceProvider.getInstance().getResources().getColor(ColorResources.bg_sellpage_tab_select));
    public int unselectedTextColor;
    public int selectedTextColor;

    public ProductTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        unselectedTextColor = ThemeColorManager.getInstance().getCmsColor("regularColor",
                Color.WHITE, ColorResources.cms_color_black_20_alpha_50);
        selectedTextColor = ThemeColorManager.getInstance().getBlack20Color(Color.WHITE);
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_product_tab, this, true);
        // List order matches click positions (0 left, 1 middle, 2 right), so selectTab(i) and
        // onTabClick(i) refer to the same tab.
        tabViews = new ArrayList<>(3);
        TextView left = (TextView) findViewById(ResourceIds.layout_product_tab_left_tab_textview);
        TextView middle = (TextView) findViewById(ResourceIds.layout_product_tab_middle_tab_textview);
        TextView right = (TextView) findViewById(ResourceIds.layout_product_tab_right_tab_textview);
        tabViews.add(left);
        tabViews.add(middle);
        tabViews.add(right);
        left.setOnClickListener(this);
        middle.setOnClickListener(this);
        right.setOnClickListener(this);
        // All three tabs start with the unselected tint, and none is marked selected.
        UiHelper.setTintedBackground(left, unselectedBackgroundColor, unselectedBackgroundColor);
        UiHelper.setTintedBackground(middle, unselectedBackgroundColor, unselectedBackgroundColor);
        UiHelper.setTintedBackground(right, unselectedBackgroundColor, unselectedBackgroundColor);
    }

    public List<TextView> tabViews;

    public final void resetTabs() {
        // The constructor fills tabViews with three views, so this guard matters only if the field
        // is later set to null.
        if (tabViews == null) {
            return;
        }
        for (TextView tab : tabViews) {
            tab.setSelected(false);
            // setBackgroundColor replaces the tinted background from the constructor with a plain
            // color.
            tab.setBackgroundColor(unselectedBackgroundColor);
            tab.setTextColor(unselectedTextColor);
        }
    }

    public final void selectTab(int index) {
        // Only the upper bound is checked: an index of 3 or more returns silently, while a
        // negative index throws IndexOutOfBoundsException from get.
        if (tabViews == null || tabViews.size() <= index) {
            return;
        }
        TextView tab = tabViews.get(index);
        tab.setBackgroundColor(selectedBackgroundColor);
        tab.setTextColor(selectedTextColor);
        tab.setSelected(true);
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    @Nullable
    public OnTabClickListener tabClickListener;

    @Override
    public void onClick(View v) {
        if (null == tabClickListener) {
            return;
        }

        final int id = v.getId();
        // The listener receives the tab position (0, 1 or 2).
        if (id == ResourceIds.layout_product_tab_left_tab_textview) {
            tabClickListener.onTabClick(0);
        } else if (id == ResourceIds.layout_product_tab_middle_tab_textview) {
            tabClickListener.onTabClick(1);
        } else if (id == ResourceIds.layout_product_tab_right_tab_textview) {
            tabClickListener.onTabClick(2);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState. The parent's part goes back to
        // super, then selectedIndex is copied and a layout is requested; no tab is recolored.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        selectedIndex = ss.selectedIndex;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.selectedIndex = selectedIndex;
        return ss;
    }

    public void setOnTabClickListener(@Nullable OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * The parent's state is written first and selectedIndex after it, and the Parcel constructor
     * reads them in that same order, so both sides must change together.
     */
    public static class SavedState extends BaseSavedState {

        public int selectedIndex;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            selectedIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedIndex);
        }

        /**
         * Android looks up CREATOR to rebuild this state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
