/*
 * Displays the full terms of one promotion from a PromotionV2Data passed in a nested bundle of the
 * intent extras. The screen shows its name, validity period, rule text and description, plus a
 * member-tier line for CRM member tier promotions and an excluded-items note. Everything is filled
 * once in onCreate, and nothing is loaded from the network.
 */
package com.torlanix.module.promotion.ui.v2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;
import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import app.core.BottomNavigationHelper;
import app.core.CoreViewIds;
import app.store.DrawerActivity;
import app.view.utils.format.DateFormatter;
import app.theme.UiHelper;
import app.common.ui.PromotionUtils;
import app.core.module.promotion.LayoutRes;
import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import app.promotion.detail3.BackClickListener2;

import java.util.List;

public class PromoteInfoActivity extends DrawerActivity {

    public TextView titleText;
    public TextView excludeText;
    public TextView timeBetweenText;
    public TextView rulesText;
    public TextView memberLevelText;
    public TextView descriptionText;

    public PromotionV2Data promotionData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.promoteinfo_activity_layout);

        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            arguments = new Bundle();
        }

        setSupportActionBar((Toolbar) findViewById(CoreViewIds.toolbar));
        setTitleRes(PromotionStringRes.strings_promote_promote_activity_infp);
        setBackNavigation(new BackClickListener2(this));

        // The data sits in a bundle nested under this key, not directly in the extras. Both the
        // nested bundle and its PromotionV2Data must be present, since each is dereferenced
        // without a check.
        Bundle actualArgument = arguments.getBundle(
                "com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.RealArgument");

        promotionData = actualArgument.getParcelable("com.torlanix.promoteinfo.activity.data");

        titleText = findViewById(ViewIds.promote_info_title);
        excludeText = findViewById(ViewIds.promote_info_exclude);
        timeBetweenText = findViewById(ViewIds.promote_info_time_between);
        rulesText = findViewById(ViewIds.promote_info_rules);
        memberLevelText = findViewById(ViewIds.promote_crm_member_level);
        descriptionText = findViewById(ViewIds.promote_info_description);

        titleText.setText(promotionData.getName());

        // Both times are read even for regular promotions, so the date objects must be non-null.
        // They are parsed as long values only when a period is shown, and then must be numeric
        // strings or parseLong throws NumberFormatException.
        String startTime = promotionData.getStartDateTime().getTime();
        String endTime = promotionData.getEndDateTime().getTime();

        // Regular promotions show no validity period at all; others show the start-to-end range
        // built by DateFormatter.
        if (promotionData.isRegular()) {
            timeBetweenText.setVisibility(View.GONE);
        } else {
            timeBetweenText.setVisibility(View.VISIBLE);
            DateFormatter f = new DateFormatter(Long.parseLong(startTime), Long.parseLong(endTime));
            f.format();
            timeBetweenText.setText(f.toString());
        }

        rulesText.setText(UiHelper.buildPromotionText(this, promotionData));

        descriptionText.setText(promotionData.getDescription());

        // The member-tier line appears only for CRM member tier discount rates and names the first
        // tier's card. The list must then hold at least one entry, or get(0) throws.
        if (PromotionUtils.
            isCrmMemberTierDiscountRate(promotionData.getTypeDef(), promotionData.getDiscountTypeDef())) {

            memberLevelText.setVisibility(View.VISIBLE);
            List<PromotionTargetMemberTierList> promotionTargetMemberTierLists =
                promotionData.getPromotionTargetMemberTierList();
            String title = promotionTargetMemberTierLists.get(0).getCrmShopMemberCardName();
            String crmMember = getString(PromotionStringRes.strings_promote_crm_member, title);
            memberLevelText.setText(crmMember);
        } else {
            memberLevelText.setVisibility(View.GONE);
        }
        // The excluded-items note depends only on the flag, not on any list of excluded pages.
        excludeText.setVisibility(promotionData.isHasExcludedSalePage() ? View.VISIBLE : View.GONE);

        // Bottom navigation is always hidden on this screen.
        BottomNavigationHelper.INSTANCE.setNavigationVisibility(this, false);
    }
}
