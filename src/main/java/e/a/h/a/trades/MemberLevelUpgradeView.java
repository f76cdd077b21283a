/*
 * A LinearLayout that serves as one page of the higher-tier pager. It inflates its layout into
 * itself and exposes the child views as fields, which LevelPagerAdapter fills: renewal title and
 * text, an HTML description web view, an optional question text and icon, and rateLayout, which
 * receives the progress bars.
 */
package e.a.h.a.trades;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import app.main.LayoutRes;
import app.core.ResourceIds;

public class MemberLevelUpgradeView extends LinearLayout {

    public LinearLayout rateLayout;
    public TextView descTitle;
    public TextView renewRuleTitle;
    public TextView renewRuleText;
    public WebView descWebView;
    public TextView questionText;
    public ImageView questionIcon;

    public MemberLevelUpgradeView(Context context) {
        super(context);
        LayoutInflater li = LayoutInflater.from(this.getContext());
        // Passing this with attachToRoot true makes the inflated layout a child of this view, and
        // the returned view is this view itself.
        View view = li.inflate(LayoutRes.member_level_upgrade_view, this, true);
        this.questionIcon = view.findViewById(ResourceIds.img_member_level_question);
        this.questionText = view.findViewById(ResourceIds.txv_member_level_question);
        this.rateLayout = view.findViewById(ResourceIds.member_level_upgrade_rate_layout);

        this.descTitle = view.findViewById(ResourceIds.member_level_upgrade_desc_title);
        this.renewRuleTitle = view.findViewById(ResourceIds.member_level_upgrade_renew_rule_title);
        this.renewRuleText = view.findViewById(ResourceIds.member_level_upgrade_renew_rule);
        this.descWebView = view.findViewById(ResourceIds.member_level_upgrade_desc);
        // A transparent background lets the page's own background show behind the HTML
        // description.
        this.descWebView.setBackgroundColor(Color.TRANSPARENT);
        StringUtils.setupWebView(this.descWebView);
    }
}
