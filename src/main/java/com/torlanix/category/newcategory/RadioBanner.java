/*
 * A three-button radio group for choosing a list layout. It inflates its buttons into itself,
 * tints each button's icon through the theme manager, and on each check change maps the checked
 * button's child index to a ListLayoutType and reports it to the listener. Nothing is reported
 * until a listener is set.
 */
package com.torlanix.category.newcategory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.core.DrawableRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.salepage.ListLayoutType;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public class RadioBanner extends RadioGroup {

    public interface OnModeSelectedListener {
        void onModeSelected(ListLayoutType layoutType);
    }

    /**
     * Set through setRadioBannerOnClickListener; while null no selection is reported.
     */
    public OnModeSelectedListener listener;
    /**
     * Set true whenever a check change is reported; clickListener resets it to false, but only
     * when a listener is set.
     */
    public boolean checkedByUser = false;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != listener && checkedByUser) {
                checkedByUser = false;
            }
        }
    };

    public RadioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the buttons become direct children and their order in the
        // layout sets the indexes used below.
        View view = LayoutInflater.from(this.getContext()).inflate(LayoutRes.radiobanner_layout, this, true);
        RadioButton largeModeButton = view.findViewById(ResourceIds.listmode_large);
        RadioButton middleModeButton = view.findViewById(ResourceIds.listmode_middle);
        RadioButton smallModeButton = view.findViewById(ResourceIds.listmode_small);
        ThemeColorManager colorManager = ThemeColorManager.getInstance();
        UiHelper.setTintedButtonDrawable(largeModeButton,
                DrawableRes2.btn_item_large,
                colorManager.getBlack20Color(ColorResources.getSideMemberBgColor()),
                colorManager.getBlack865Color(ColorResources.getBtnItemNormalColor()));
        UiHelper.setTintedButtonDrawable(middleModeButton,
                DrawableRes2.btn_item_grid,
                colorManager.getBlack20Color(ColorResources.getSideMemberBgColor()),
                colorManager.getBlack865Color(ColorResources.getBtnItemNormalColor()));
        UiHelper.setTintedButtonDrawable(smallModeButton,
                DrawableRes2.btn_item_list,
                colorManager.getBlack20Color(ColorResources.getSideMemberBgColor()),
                colorManager.getBlack865Color(ColorResources.getBtnItemNormalColor()));

        this.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // The index of the checked button among the children, e.g. the second child gives 1.
            int selectId = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
            if (null != listener) {
                checkedByUser = true;
                // Index 0 maps to LARGE, 1 to GRID and 2 to LIST; any other index, such as -1 from
                // a cleared group, reports nothing.
                switch (selectId) {
                    case 1:
                        listener.onModeSelected(ListLayoutType.GRID);
                        break;
                    case 2:
                        listener.onModeSelected(ListLayoutType.LIST);
                        break;
                    case 0:
                        listener.onModeSelected(ListLayoutType.LARGE);
                }
            }
        });

        // The same click handler is shared by all three buttons.
        largeModeButton.setOnClickListener(clickListener);
        middleModeButton.setOnClickListener(clickListener);
        smallModeButton.setOnClickListener(clickListener);
    }

    public void setRadioBannerOnClickListener(OnModeSelectedListener listener) {
        this.listener = listener;
    }
}
