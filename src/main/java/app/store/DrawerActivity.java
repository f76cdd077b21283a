/*
 * Wraps each subclass layout in a DrawerLayout whose left drawer hosts SidebarFragment. A badged
 * hamburger icon in the toolbar toggles the drawer. onCreate must run before the subclass sets its
 * own layout, because setContentView swaps that layout in for the drawer's content frame. onStart
 * unlocks the drawer only if the toolbar still shows the hamburger, and locks it closed otherwise.
 * Opening and closing the drawer are announced on the EventBus and to analytics, and closing also
 * pushes a DrawerState to drawerEvents.
 */
package app.store;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torlanix.event.SlidingMenuCloseEvent;

import app.analytics2.AnalyticsEvents;
import app.core.CoreColors;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.livedata.ConsumableLiveData;
import app.prefs.NotifyPrefs;
import app.sidebar.PagingState;
import app.sidebar.SidebarFragment;
import app.sidebar.SidebarPresenter;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.badge.BadgeDrawable;

public abstract class DrawerActivity extends ActionBarActivity {
    public FrameLayout contentFrame;
    public DrawerLayout drawerLayout;
    public FrameLayout leftDrawer;
    /**
     * onResume sets its selected flag from NotifyPrefs, and onStart compares toolbar buttons
     * against this exact instance.
     */
    public BadgeDrawable menuIconDrawable;

    @Nullable
    public Toolbar toolbar;
    public View progressBar;
    public View contentView;
    /**
     * Queried in onResume to decide whether the menu badge is selected.
     */
    public NotifyPrefs drawerHelper;
    @Nullable
    public SidebarPresenter leftDrawerController;

    public static void hideKeyboardFrom(DrawerActivity activity) {
        activity.hideKeyboard();
    }

    /**
     * Empty value type; each instance posted to drawerEvents marks one drawer close.
     */
    public class DrawerState {

    }

    public ConsumableLiveData drawerEvents = new ConsumableLiveData<>(new DrawerState());
    @Nullable
    public ConsumableLiveData drawerEventSource = drawerEvents;

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(leftDrawer)) {
            drawerLayout.closeDrawer(leftDrawer);
        } else {
            drawerLayout.openDrawer(leftDrawer);
        }
        hideKeyboard();
    }

    /**
     * Swaps the hamburger for a tinted back icon and locks the drawer closed; with no toolbar,
     * neither the icon nor the lock changes.
     */
    public void setBackNavigation(View.OnClickListener backOnClick) {
        if (toolbar != null) {
            int iconColor = ThemeColorManager.getInstance().getSubThemeColor(
                    ColorResources.getNaviIconColor(),
                    CoreColors.default_sub_theme_color);
            StateListDrawable stateListDrawable = UiHelper.createTextIconDrawable(
                    this,
                    ResourceIds2.icon_common_back,
                    iconColor);
            this.toolbar.setNavigationIcon(
                    stateListDrawable);
            this.toolbar.setNavigationOnClickListener(backOnClick);
            setDrawerEnabled(false);
        }
    }

    public void setDrawerEnabled(boolean enabled) {
        if (enabled) {
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            // LOCKED_CLOSED closes the drawer and stops the user from swiping it open.
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only otherwise reaches normal back handling.
        if (this.drawerLayout.isDrawerOpen(this.leftDrawer)) {
            this.drawerLayout.closeDrawer(this.leftDrawer);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call goes through the override below, which passes drawer_activity straight to
        // AppCompat. The views found next are what later setContentView calls rely on.
        setContentView(LayoutRes.drawer_activity);
        this.contentFrame = (FrameLayout) this.findViewById(ResourceIds.drawer_content);
        this.drawerLayout = (DrawerLayout) this.findViewById(ResourceIds.drawer_layout);
        this.leftDrawer = (FrameLayout) this.findViewById(ResourceIds.left_drawer);
        this.drawerHelper = new NotifyPrefs(this);

        // Consuming the system window insets keeps them from being applied inside the drawer; the
        // status bar height is handed to the sidebar as an argument below instead.
        this.leftDrawer.setOnApplyWindowInsetsListener((v, insets) -> insets.consumeSystemWindowInsets());

        int resourceId = getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
        );
        // Zero when the platform dimen cannot be found, so the sidebar then receives a top padding
        // of 0.
        int statusBarHeight =
                resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;

        Bundle argument = new Bundle();
        argument.putInt("bundle.key.top.padding", statusBarHeight);

        // Only the scroll position is copied from the launching intent's target arguments,
        // defaulting to 0 when that key is absent.
        if (getIntent().getBundleExtra("com.torlanix.extra.targetArguments") != null) {
            argument.putInt("bundle.key.scroll.position", getIntent().getBundleExtra("com.torlanix.extra.targetArguments").getInt("bundle.key.scroll.position", 0));
        }
        // Set arguments
        SidebarFragment fragment = new SidebarFragment();
        fragment.setArguments(argument);

        leftDrawerController = new SidebarPresenter(fragment, new PagingState());

        // commitAllowingStateLoss tolerates committing after state was saved, and
        // executePendingTransactions attaches the sidebar fragment right away instead of on a
        // later main-loop pass.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(ResourceIds.left_drawer, fragment)
                .commitAllowingStateLoss();
        getSupportFragmentManager()
                .executePendingTransactions();

        int iconColor = ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), CoreColors.default_sub_theme_color);

        StateListDrawable menuIcon = UiHelper.createTextIconDrawable(
                this,
                ResourceIds2.icon_hamburger,
                iconColor);
        this.menuIconDrawable = new BadgeDrawable(menuIcon, Color.parseColor("#ff2750"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on each resume, so a message that arrived while paused shows on the badge when
        // the activity returns.
        if (this.drawerHelper.hasNewNotifyMessage()) {
            this.menuIconDrawable.selected = true;
        } else {
            this.menuIconDrawable.selected = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //這裡有找尋 toolbar 底下是否有使用到menuIconDrawable的圖像
        ImageButton menuIcon = null;
        // The match is by drawable identity. So a toolbar whose icon was replaced, for example by
        // setBackNavigation, or a missing toolbar, leaves the drawer locked.
        if (toolbar != null) {
            for (int i = 0, length = toolbar.getChildCount(); i < length; i++) {
                View nav = toolbar.getChildAt(i);
                if (nav instanceof ImageButton) {
                    ImageButton imageButton = (ImageButton) nav;
                    if (imageButton.getDrawable() == menuIconDrawable) {
                        menuIcon = imageButton;
                        break;
                    }
                }
            }
        }
        if (menuIcon == null) {//使用者不想要使用 DrawerToggle
            setDrawerEnabled(false);
        } else {
            setDrawerEnabled(true);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID == LayoutRes.drawer_activity) {
            super.setContentView(layoutResID);
        } else {
            // Puts the subclass layout at the content frame's index in the same parent and removes
            // the frame. This needs contentFrame still attached, as it is right after onCreate.
            ViewGroup parentView = (ViewGroup) contentFrame.getParent();
            int contentFramePosition = parentView.indexOfChild(contentFrame);
            parentView.removeView(contentFrame);
            contentView = getLayoutInflater().inflate(layoutResID, parentView, false);
            parentView.addView(contentView, contentFramePosition);
            // The inflated root must be a ViewGroup, because the hidden progress bar is appended
            // to it as its last child.
            progressBar = getLayoutInflater().inflate(LayoutRes.progress_bar_layout, (ViewGroup) contentView, false);
            ((ViewGroup) contentView).addView(progressBar);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @CallSuper
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        this.toolbar = toolbar;
        // Initialize drawer toggle
        if (toolbar != null) {
            // Each toolbar set here starts with the hamburger; a later replacement of the icon is
            // what onStart detects.
            toolbar.setNavigationIcon(menuIconDrawable);
            toolbar.setNavigationOnClickListener(v -> DrawerActivity.this.toggleDrawer());
        }
        // A listener is added on each call, with or without a toolbar.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                return;
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                de.greenrobot.event.EventBus.getDefault().post("onSlidingMenuOpened");
                AnalyticsEvents.trackScreen(getString(ResourceIds2.ga_screen_name_sidebar_page));
                AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_sidebar), null, null, false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                de.greenrobot.event.EventBus.getDefault().post(new SlidingMenuCloseEvent());
                // With no observers on drawerEventSource, closing the drawer pushes no
                // DrawerState.
                if (drawerEventSource.hasObservers()) {
                    drawerEvents.postValue(new DrawerState());
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Starting a drag hides the keyboard, just as toggleDrawer does for taps on the
                // icon.
                if (newState == DrawerLayout.STATE_DRAGGING) {
                    hideKeyboardFrom(DrawerActivity.this);
                }
            }
        });
    }
}
