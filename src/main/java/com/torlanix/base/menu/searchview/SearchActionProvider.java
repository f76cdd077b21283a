/*
 * Supplies a toolbar action view that shows a search glyph drawn with the icon font and opens
 * search when tapped. onCreateActionView inflates the layout, fills in mSearchIcon and sets this
 * provider as click listener; onClick logs a navigation-bar event, then navigates.
 */
package com.torlanix.base.menu.searchview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import app.resources.string.ColorResIds;
import app.resources.string.IdResources;
import app.resources.string.LayoutResIds;
import app.resources.string.StringIds;
import app.analytics.AnalyticsTracker;
import app.navigation2.Navigator;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public class SearchActionProvider extends ActionProvider implements View.OnClickListener {

    /**
     * Null until onCreateActionView has run; subclasses read it right after calling super.
     */
    public TextView mSearchIcon;
    final int PRODUCT_PLUS_PLUS_ICON_LEFT_MARGIN = 32;

    public SearchActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        View v = LayoutInflater.from(getContext())
                .inflate(LayoutResIds.action_view_search, null);
        mSearchIcon = v.findViewById(IdResources.action_view_search_icon);
        mSearchIcon.setText(StringIds.icon_common_search);
        UiHelper.setIconFontTypeface(mSearchIcon);
        mSearchIcon.setTextColor(ThemeColorManager.getInstance().getSubThemeColor(
                ColorResources.getNaviIconColor(),
                ColorResIds.default_sub_theme_color));
        v.setOnClickListener(this);
        // Both the root and the icon listen, so a tap on either one runs onClick.
        mSearchIcon.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().logEvent(
                getContext().getString(StringIds.ga_category_navibar),
                getContext().getString(StringIds.ga_navibar_action_search), null);
        Navigator.openSearch(v.getContext());
    }
}
