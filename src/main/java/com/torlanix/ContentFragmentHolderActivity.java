/*
 * Hosts one content fragment in content_frame inside a drawer layout and decides from the
 * launching intent what to show there. onCreate sets up the toolbar and passes the intent to
 * IntentTargetHelper first. Only when the helper declines does the intent action choose a route:
 * CONTENT_REDIRECT builds a fragment from a class name plus arguments, and LAYOUT_TEMPLATE_TARGET
 * resolves layout template data into a navigation target through the app's DeepLinkResolver. Back
 * presses and finish both consult whatever fragment currently sits in content_frame. Later intents
 * go only to the helper, and the bottom navigation is hidden whenever the activity resumes.
 */
package com.torlanix;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.event.ContentHolderBackPressEvent;

import app.core.BottomNavigationHelper;
import app.core.IntentTargetHelper;
import app.main.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.cms.action.ActivityRoute;
import app.cms.action.ContentRoute;
import app.cms.action.WebViewRoute;
import app.settings.AppConfig;
import app.common.ui.feature.FeatureMarker;
import app.module.api.attach.AttachListener;
import app.common.ui.Callback;
import app.ui.helper.SupportChecker;
import app.navigation2.ActivityNavigation;
import app.navigation2.FragmentNavigation;
import app.theme.UiHelper;
import app.cms.CustomPageFragment;
import app.deeplink.DeepLinkResolver;
import app.store.DrawerActivity;
import app.navigation3.TradesOrderReminderView;
import app.retailstore.select.RetailStoreManager;

import de.greenrobot.event.EventBus;

public class ContentFragmentHolderActivity
        extends DrawerActivity {
    /**
     * Navigation target resolved from layout template data; it is assigned only in the
     * LAYOUT_TEMPLATE_TARGET branch and otherwise stays null.
     */
    public AttachListener targetContent;
    public Toolbar toolbar;
    /**
     * Created in onCreate before any intent handling; onNewIntent depends on it already being set.
     */
    public IntentTargetHelper intentHelper;

    /**
     * Sends toolbar back navigation through onBackPressed, so drawer closing and fragment
     * interception apply to it as well.
     */
    public void setToolbarBackListener() {
        setBackNavigation(view -> onBackPressed());
    }

    @Override
    public void finish() {
        // Lets the fragment in content_frame react through Callback.onResult before the activity
        // closes; this also runs for the early finish calls made from onCreate.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.content_frame);
        if(fragment instanceof Callback)
            ((Callback) fragment).onResult();

        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(leftDrawer)) {
            // If drawer is open, close the drawer.
            drawerLayout.closeDrawer(leftDrawer);
        } else {
            // Posted before the fragment is asked, so subscribers see every back press that
            // doesn't close the drawer, including ones the fragment then consumes.
            EventBus.getDefault().post(new ContentHolderBackPressEvent());
            Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.content_frame);
            // A fragment reporting isSupported() as true consumes the back press, and the activity
            // stays open.
            if (fragment instanceof SupportChecker && ((SupportChecker) fragment).isSupported())
                return;

            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.content_holder);
        toolbar = findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);

        intentHelper = new IntentTargetHelper(this);

        // On recreation the fragment manager restores the existing fragment, so returning here
        // keeps it from being added a second time.
        if (savedInstanceState != null) {
            return;
        }

        // A false result means the helper didn't take the intent, and routing falls back to the
        // action string; an intent with no action leaves the holder empty.
        if (!intentHelper.handleIntent(this.getIntent())) {
            String action = getIntent().getAction();
            if (action == null) {
                return;
            }

            if (action.equals("com.torlanix.CONTENT_REDIRECT")) {
                String targetName = getIntent().getStringExtra("com.torlanix.extra.targetName");
                Bundle targetArguments = getIntent().getBundleExtra("com.torlanix.extra.targetArguments");
                // Missing arguments become an empty bundle, so the getString lookup below never
                // runs on null.
                if (targetArguments == null) {
                    targetArguments = new Bundle();
                }
                Fragment fragment = Fragment.instantiate(this, targetName, targetArguments);

                FragmentNavigation fragmentNavigation = new FragmentNavigation();
                fragmentNavigation.fragment = fragment;
                fragmentNavigation.containerId = ResourceIds.content_frame;
                fragmentNavigation.onAttach(this);

                // For a CustomPageFragment whose hash code RetailStoreManager treats as a retail
                // store page, and only with analytics enabled, a full-width
                // TradesOrderReminderView is pinned to the bottom of content_drawer_layout.
                if (targetName != null && targetName.equalsIgnoreCase(CustomPageFragment.class.getName())) {
                    RetailStoreManager retailStoreManager = new RetailStoreManager(this);
                    String customPageHashCode = targetArguments.getString("CustomPageHashCode", "");
                    if (retailStoreManager.isRetailStorePage(customPageHashCode)) {
                        if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                            RelativeLayout container = findViewById(ResourceIds.content_drawer_layout);
                            container.addView(new TradesOrderReminderView(this, getString(ResourceIds2.fa_custom_page)), params);
                        }
                    }
                }
            } else if (action.equals("com.torlanix.LAYOUT_TEMPLATE_TARGET")) {
                // Defaults to shop id 0 when the extra is absent.
                final int shopId = getIntent().getIntExtra("com.torlanix.extra.shopId", 0);
                final LayoutTemplateData templateData = getIntent().getParcelableExtra("com.torlanix.extra.layoutTemplateData");

                FeatureMarker provider = UiHelper.getAppProvider(this);
                // With no provider there is nothing to resolve the template against, so the
                // activity closes.
                if (provider == null) {
                    finish();
                    return;
                }

                // Resolution needs template data, its target info and a target type; any one of
                // them missing ends the activity.
                if (templateData != null && templateData.getTargetInfo() != null
                        && templateData.getTargetInfo().getTargetType() != null) {
                    this.targetContent = ((DeepLinkResolver) provider).resolveLayoutTarget(templateData, shopId);
                } else {
                    finish();
                }

                // Routes that open elsewhere are launched and the empty holder then finishes; a
                // FragmentNavigation is shown here instead, and any other target type attaches
                // nothing.
                if (targetContent == null) {
                    finish();
                } else if (
                        targetContent instanceof ActivityRoute ||
                                targetContent instanceof ContentRoute ||
                                targetContent instanceof WebViewRoute ||
                                targetContent instanceof ActivityNavigation) {
                    targetContent.onAttach(this);
                    finish();
                } else if (targetContent instanceof FragmentNavigation) {
                    FragmentNavigation fragmentNavigation = (FragmentNavigation) targetContent;
                    // Mode and arguments are set before onAttach so this attach uses them.
                    fragmentNavigation.mode = FragmentNavigation.BackStackMode.PopStackAndReplace;
                    fragmentNavigation.ensureArguments();
                    targetContent.onAttach(this);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to a running instance reach only the helper; the action-based routing
        // in onCreate doesn't run for them.
        this.intentHelper.handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the bottom navigation stays hidden while this
        // holder is visible.
        BottomNavigationHelper.instance.setNavigationVisibility(this, false);
    }
}
