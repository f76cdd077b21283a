/*
 * A horizontally scrolling tab bar bound to a ViewPager. setViewPager builds one tab view per
 * adapter page inside tabStrip, either inflated from tabLayoutResId or a plain TextView, sizes it
 * by tabWidthMode and gives it a shared click listener. The PageChangeListener it installs on the
 * pager passes position and offset to tabStrip for the indicator, scrolls so the active tab stays
 * in view, restyles the titles and then forwards each event to pageChangeListener. Layout id,
 * width mode, margins, text size and content descriptions are read only while tabs are built, so
 * set them before setViewPager.
 */
package com.torlanix.base.views.toolbartab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.resources.string.ColorResIds;
import app.resources.string.DimenResIds;
import app.resources.string.ResStyleable;
import app.toolbartab.indicator.SlidingTabIndicator;
import app.theme.ColorResources;
import app.theme.ThemeColorKey;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant
 * feedback as to the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then in your
 * {@link android.app.Activity} or {@link android.support.v4.app.Fragment} call
 * {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is being used for.
 * <p>
 * The colors can be customized in two ways. The first and simplest is to provide an array of colors
 * via {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)}. The
 * alternative is via the {@link IndicatorColorizer} interface.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public static class TabMargins {
        public int leftMargin;
        public int rightMargin;

        public TabMargins(int left, int right) {
            this.leftMargin = left;
            this.rightMargin = right;
        }
    }

    public enum TabWidthMode {
        /**
         * Tabs share the width of the scroll view evenly.
         */
        Evenly,
        /**
         * Tabs wrap their content, with left and right margins from {@link TabMargins}.
         */
        WrapWithMargin,
    }

    public enum IndicatorWidthMode {
        /**
         * Indicator width as full length of current tab width.
         */
        Full,
        /**
         * Indicator width as some proportion of current tab width.
         */
        Proportion,
        /**
         * Indicator as wide as the tab's title, around its center.
         */
        WrapContent,
        /**
         * Indicator of a fixed width, around the tab's center.
         */
        FixWidth,
    }

    /**
     * Fallback text colors returned by getTabColors when no per-tab colors apply; filled in the
     * static block below.
     */
    public static final TabTextColors defaultTabColors;

    /**
     * Colorizer for the indicator and divider. Set with
     * {@link #setCustomTabColorizer(IndicatorColorizer)}.
     */
    public interface IndicatorColorizer {
    }

    /**
     * Density-independent gap kept to the left of a scrolled-to tab; the constructor converts it
     * to pixels.
     */
    private static final int TITLE_OFFSET_DIPS = 24;

    public static final int defaultIndicatorHeight;
    public static final int defaultTextSize;
    /**
     * Resolved once when the class loads, through the theme manager.
     */
    public static final int defaultIndicatorColor =
            ThemeColorManager.getInstance().getBlack20Color(ColorResources.getNaviBarlineColor());
    /**
     * A color resource id, not a color value; the constructor resolves it with
     * getResources().getColor.
     */
    public static final int selectedTextColor = ColorResIds.font_tab_seg_selected;
    /**
     * An already resolved color from the theme manager, with a fixed fallback.
     */
    public static final int unselectedTextColor;

    static {
        // Must be assigned before defaultTabColors is built below, since that constructor copies
        // its value.
        unselectedTextColor =
                ThemeColorManager.getInstance().getCmsColor(ThemeColorKey.regularColor.name(),
                        0xffb2b2b2, ColorResIds.cms_color_black_20_alpha_50);
        defaultTabColors = new TabTextColors(selectedTextColor, unselectedTextColor);
        defaultIndicatorHeight = DimenResIds.indicatorHeight;
        defaultTextSize = DimenResIds.indicator_textSize;
    }

    /**
     * Pixel gap scrollToTab keeps left of the target tab, e.g. 24 dp at density 3 gives 72 px.
     */
    public int scrollOffset;
    /**
     * Indicator height in pixels, mirrored into tabStrip.indicatorHeight.
     */
    public int indicatorThickness;

    /**
     * The only child of this scroll view; it holds one view per page and is where indicator state
     * is written.
     */
    public final SlidingTabIndicator tabStrip;

    /**
     * Used only when tabLayoutResId is non-zero, to find the title TextView inside each inflated
     * tab.
     */
    public int tabTextViewId;
    /**
     * Zero means tabs are plain TextViews created in code; anything else is inflated for each
     * page.
     */
    public int tabLayoutResId;
    /**
     * Pixels; applied with COMPLEX_UNIT_PX, so it overrides the 15 dp default set on code-built
     * tabs.
     */
    public float tabTextSize;
    /**
     * Indexed by tab position; the last entry also covers every position past the end of the
     * array.
     */
    public TabTextColors[] tabColors;
    public TabMargins tabMargins = new TabMargins(0, 0);

    public TabWidthMode tabWidthMode = TabWidthMode.Evenly;

    /**
     * Set by setViewPager and read by onAttachedToWindow, TabClickListener and onPageSelected.
     */
    public ViewPager viewPager;
    /**
     * Stored rather than registered; PageChangeListener calls it after its own handling of each
     * event.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Called after TabClickListener has switched the pager to the clicked tab.
     */
    public OnClickListener tabClickListener;

    /**
     * Keyed by tab position and applied only while setViewPager builds the tabs.
     */
    public SparseArray<String> tabContentDescriptions = new SparseArray<>();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.setHorizontalScrollBarEnabled(false);
        setFillViewport(true);

        // Converts the dp offset to pixels, truncating; at density 2.5 this gives 60.
        scrollOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabIndicator(context);

        // Every attribute read below falls back to the static defaults when not given in XML.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResStyleable.NySlidingTab);

        int defaultIndicatorColor = SlidingTabLayout.defaultIndicatorColor;
        int textColor = this.getResources().getColor(SlidingTabLayout.selectedTextColor);
        // The resolved selected color is further passed through the theme manager before serving
        // as the attribute default.
        textColor = ThemeColorManager.getInstance().getBlack20Color(textColor);

        int unselectedColor = SlidingTabLayout.unselectedTextColor;
        int defaultIndicatorHeightSize = UiHelper.getDimenPixelSize(defaultIndicatorHeight);
        float defaultTextSize = this.getResources().getDimension(SlidingTabLayout.defaultTextSize);

        defaultIndicatorColor = attributes.getColor(ResStyleable.NySlidingTab_nstIndicatorColor,
                defaultIndicatorColor);
        // Also clears any custom colorizer, as the setter does.
        this.setSelectedIndicatorColors(defaultIndicatorColor);

        int defaultDividerColor = 0xffe1e1e1;
        defaultDividerColor = attributes.getColor(ResStyleable.NySlidingTab_nstDividerDotColor,
                defaultDividerColor);
        this.setDividerColors(defaultDividerColor);

        TabTextColors textColors = new TabTextColors(
                attributes.getColor(ResStyleable.NySlidingTab_nstTabTextSelectedColor, textColor),
                attributes.getColor(ResStyleable.NySlidingTab_nstTabTextUnSelectedColor, unselectedColor));

        // A single entry, so getTabColors gives these colors to every tab position.
        this.tabColors = new TabTextColors[]{textColors};

        indicatorThickness = attributes.getDimensionPixelSize(
                ResStyleable.NySlidingTab_nstIndicatorHeight,
                defaultIndicatorHeightSize);
        // Kept in sync with the strip, which is what uses the height.
        tabStrip.indicatorHeight = indicatorThickness;

        // Kept as a float pixel size, unlike the indicator height which is rounded to whole
        // pixels.
        tabTextSize = attributes.getDimension(ResStyleable.NySlidingTab_nstTabTextSize, defaultTextSize);

        // Make them background unity
        if (getBackground() == null) {
            // Only when no background came from XML or style.
            setBackgroundColor(0xffffffff);
        }

        // Recycled after the last attribute read; the TypedArray must not be touched afterwards.
        attributes.recycle();

        /* add the tabStrip view to the scrollView */
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Create a LinearLayout.LayoutParams with a weight of 1, and specified width(0).
     * For internal use.
     */
    @NonNull
    public final LinearLayout.LayoutParams createWeightedLayoutParams(View tabTitleView) {
        // Existing params are reused so height and margins from an inflated layout survive; width
        // 0 with weight 1 then gives tabs equal shares, e.g. three tabs across 900 px get 300 px
        // each.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabTitleView.getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        layoutParams.width = 0;
        layoutParams.weight = 1;

        return layoutParams;
    }

    /**
     * Negative or unset positions get defaultTabColors; beyond the array end the last entry is
     * reused, e.g. with two entries position 5 returns textColors[1].
     */
    public final TabTextColors getTabColors(final int position) {
        if (position < 0) {
            return SlidingTabLayout.defaultTabColors;
        }
        TabTextColors[] textColors = this.tabColors;
        return textColors == null
                ? SlidingTabLayout.defaultTabColors
                : position >= textColors.length
                ? textColors[textColors.length - 1]
                : textColors[position];
    }

    /**
     * @return the tab text view on given position index of View Pager.
     */
    public final TextView getTabTextView(int position) {
        // With a custom layout the title is found by id inside the tab; otherwise the tab itself
        // is the TextView.
        if (tabLayoutResId != 0) {
            return (TextView) tabStrip.getChildAt(position).findViewById(tabTextViewId);
        } else {
            return (TextView) tabStrip.getChildAt(position);
        }
    }

    public final View getTabView(int position) {
        return tabStrip.getChildAt(position);
    }

    /**
     * Scrolls so that tab tabIndex, shifted right by positionOffset pixels, sits scrollOffset from
     * the left edge.
     */
    public final void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indexes, including any call before tabs exist, are ignored.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;


            // The first tab at rest goes to its own left edge; otherwise scrollOffset is
            // subtracted so part of the previous tab stays visible, e.g. left 400 with
            // scrollOffset 72 scrolls to 328.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= scrollOffset;
            }

            // HorizontalScrollView clamps the target to its scroll range, so negative values just
            // land at 0.
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * @return tab content count
     */
    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    @Override
    public void onAttachedToWindow() {
        // Realigns the strip with the pager's current page on attach; before setViewPager this
        // does nothing.
        super.onAttachedToWindow();
        if (viewPager != null) {
            int curItem = viewPager.getCurrentItem();
            scrollToTab(curItem, 0);
        }
    }

    /**
     * Set a custom {@link OnClickListener} for the tab views
     */
    public void setCustomTabClickListener(OnClickListener listener) {
        tabClickListener = listener;
    }

    /**
     * Set the custom {@link IndicatorColorizer} to be used to provide the colors for the indicator
     * and divider.
     */
    public void setCustomTabColorizer(IndicatorColorizer customTabColorizer) {
        // setDividerColors and setSelectedIndicatorColors reset this back to null.
        tabStrip.tabColorizer = customTabColorizer;
        tabStrip.invalidate();
    }

    /**
     * Set the colors to be used for the tab divider drawn between each tab.
     */
    public void setDividerColors(int... colors) {
        // Clears any custom colorizer before storing the colors in the strip's default colorizer.
        tabStrip.tabColorizer = null;
        tabStrip.defaultColorizer.dividerColors = colors;
        tabStrip.invalidate();
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}. When using {@link SlidingTabLayout} you are
     * required to set any {@link ViewPager.OnPageChangeListener} through this method. This is so
     * that the layout can update it's scroll position correctly.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // The pager keeps the PageChangeListener installed by setViewPager; this one only receives
        // what it forwards.
        pageChangeListener = listener;
    }

    /**
     * Sets only the strip's height and leaves indicatorThickness unchanged, unlike
     * setSelectedIndicatorThickness.
     */
    public void setSelectedIndicatorBottomBorderThinkness(int indicatorLineThickness) {
        tabStrip.indicatorHeight = indicatorLineThickness;
    }

    /**
     * Set the colors to be used for the draw line of indicator tab.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.tabColorizer = null;
        tabStrip.defaultColorizer.indicatorColors = colors;
        tabStrip.invalidate();
    }

    /**
     * Set the thickness of selected indicator height.
     */
    public void setSelectedIndicatorThickness(int height) {
        indicatorThickness = height;
        tabStrip.indicatorHeight = height;
    }

    /**
     * Invalidates so the strip redraws the indicator with the new mode.
     */
    public void setSelectedIndicatorWidth(IndicatorWidthMode indicatorWidthMode) {
        tabStrip.indicatorMode = indicatorWidthMode;
        tabStrip.invalidate();
    }

    public void setTabTextColors(TabTextColors... colors) {
        this.tabColors = null;
        // Used by later builds and page selections; titles already shown keep their colors until
        // the next selection.
        this.tabColors = colors;
    }

    /**
     * Set the {@link ViewPager} to be displayed in tabs.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are dropped first, so a second call rebuilds the whole strip.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            // Takes the pager's single page-change listener slot, replacing whatever listener it
            // held before.
            viewPager.setOnPageChangeListener(new PageChangeListener());
            // The pager must already have an adapter; its page count and titles drive the tabs.
            PagerAdapter adapter = viewPager.getAdapter();

            {
                TextView tabTitleView;
                TabClickListener tabClickListener = new TabClickListener();

                for (int i = 0; i < adapter.getCount(); i++) {
                    View tabView = null;
                    tabTitleView = null;

                    // Inflated with attachToRoot false so it gets layout params from the strip but
                    // is added only at the end of the loop.
                    if (tabLayoutResId != 0) {
                        tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip, false);
                        tabTitleView = (TextView) tabView.findViewById(tabTextViewId);
                    }

                    // Code-built tab: centered, single-line, ellipsized text with the theme's
                    // selectable background.
                    if (tabView == null) {

                        Context context = getContext();
                        tabView = new TextView(context);
                        ((TextView) tabView).setGravity(Gravity.CENTER);
                        ((TextView) tabView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        ((TextView) tabView).setSingleLine();
                        ((TextView) tabView).setEllipsize(TextUtils.TruncateAt.END);

                        TypedValue outValue = new TypedValue();
                        // Resolves the theme attribute to a drawable resource id for the press
                        // feedback.
                        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                        tabView.setBackgroundResource(outValue.resourceId);
                    }
                    // Covers an inflated tab whose root is itself the title TextView; the layout
                    // must yield a TextView one of these two ways.
                    if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                        tabTitleView = (TextView) tabView;
                    }


                    switch (tabWidthMode) {
                        case Evenly:
                            // Equal shares of the strip width, via weight 1 and width 0.
                            tabView.setLayoutParams(createWeightedLayoutParams(tabView));
                            break;
                        case WrapWithMargin:
                            // Tabs wrap their text and take margins from tabMargins, e.g. 8 and 8
                            // put 16 px between neighbours.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                            if (params == null) {
                                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                            }
                            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            params.leftMargin = tabMargins.leftMargin;
                            params.rightMargin = tabMargins.rightMargin;
                            tabView.setLayoutParams(params);
                            break;
                        default:
                            // Any other mode is laid out like Evenly.
                            tabView.setLayoutParams(createWeightedLayoutParams(tabView));
                    }

                    tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                    tabTitleView.setText(adapter.getPageTitle(i));
                    // Tab 0 starts bold in the selected color whatever the pager's current item
                    // is; onPageSelected restyles later.
                    if (i == 0) {
                        tabTitleView.setTextColor(getTabColors(i).selectedColor);
                        tabTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabTitleView.setTextColor(getTabColors(i).unselectedColor);
                    }

                    // One listener instance is shared by all tabs; it finds the index by comparing
                    // views.
                    tabView.setOnClickListener(tabClickListener);
                    // A description is set only when one was registered for this position.
                    String desc = tabContentDescriptions.get(i, null);
                    if (desc != null) {
                        tabView.setContentDescription(desc);
                    }

                    tabStrip.addView(tabView);
                }
            }
        }
    }

    /**
     * Selected and unselected text color pair for one tab position.
     */
    public static final class TabTextColors {
        public int selectedColor;
        public int unselectedColor;

        public TabTextColors(final int selectedColor, final int unselectedColor) {
            this.selectedColor = selectedColor;
            this.unselectedColor = unselectedColor;
        }
    }

    public class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Matches the clicked view by identity; a view not in the strip changes no page but
            // still reaches tabClickListener.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // Changing the item leads to onPageSelected, which restyles the titles.
                    viewPager.setCurrentItem(i);
                    break;
                }
            }

            if (tabClickListener != null) {
                tabClickListener.onClick(v);
            }
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Latest ViewPager scroll state; onPageSelected reads it.
         */
        public int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            // Events for positions without a tab are dropped, including the forwarding to
            // pageChangeListener.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            // The strip gets the left page and the fraction toward the next one for drawing the
            // indicator between them.
            tabStrip.selectedPosition = position;
            tabStrip.positionOffset = positionOffset;
            tabStrip.invalidate();


            View selectedTitle = tabStrip.getChildAt(position);
            // Converts the fraction to pixels of the current tab, e.g. 0.5 of a 200 px tab gives
            // 100.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored before forwarding so onPageSelected sees the current state.
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While dragging or settling, onPageScrolled already moves the indicator, so the jump
            // happens only when idle.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.selectedPosition = position;
                tabStrip.positionOffset = 0f;
                tabStrip.invalidate();
                scrollToTab(position, 0);
            }
            // Restyles every title: the selected one bold in its selected color, the rest regular.
            // The strip must hold at least as many tabs as the adapter has pages.
            int tabCount = viewPager.getAdapter().getCount();

            for (int i = 0; i < tabCount; i++) {
                if (i == position) {
                    this.betterSelectedItem(i);
                } else {
                    this.betterUnSelectedItem(i);
                }
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        /**
         * Colors come from getTabColors, so positions past the color array use its last entry.
         */
        private void betterSelectedItem(int position) {
            int selectedColor = getTabColors(position).selectedColor;
            getTabTextView(position).setTextColor(selectedColor);
            getTabTextView(position).setTypeface(Typeface.DEFAULT_BOLD);
        }

        private void betterUnSelectedItem(int position) {
            int unselectedColor = getTabColors(position).unselectedColor;
            getTabTextView(position).setTextColor(unselectedColor);
            getTabTextView(position).setTypeface(Typeface.DEFAULT);
        }
    }
}
