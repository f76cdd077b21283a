package app.common.ui.feature;

import com.torlanix.module.login.LoginMainActivity;

import app.cms.action.ActivityRoute;

/**
 * The routes of the app's own screens that a feature opens by class: the sign-in screen (the splash
 * opens it first in a shop that asks members to sign in before they use the app).
 */
public class RouteProvider {

    public ActivityRoute loginRoute() {
        ActivityRoute route = new ActivityRoute();
        route.targetActivity = LoginMainActivity.class;
        return route;
    }
}
