package app.navigation;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.layout.LayoutTemplateData;

/**
 * This Interface has two major function
 * 1. Navigate to a specified activity
 * 2. open up URL
 */
public interface NavigationHandler {

    /**
     * Shows a fragment of the given class on the activity, passing optional arguments.
     */
    void navigateToFragment(@NonNull FragmentActivity activity, @NonNull Class<? extends Fragment> next, @Nullable Bundle args);

    void popBack(@NonNull FragmentActivity activity);

    /**
     * Open Url
     *
     * @param activity Specify an activity which will execute and open up url action
     * @param url      the specified url
     */
    void openUrl(Activity activity, String url);

    void openWebPage(FragmentActivity activity, String url);

    /** Opens the shop's member rights page. */
    void openMemberRight(Activity activity);

    /** Opens the shop's privacy page. */
    void openPrivacy(Activity activity);

    /**
     * Open layout template page
     *
     * @param activity   the activity that opens the page
     * @param templateId template id
     * @param classId    layout template data
     */
    void openTemplate(Activity activity, int templateId, LayoutTemplateData classId);

    /**
     * Clears the activity's navigation stack.
     */
    void clearStack(@NonNull FragmentActivity activity);

    /**
     * Replaces the current fragment with the given instance, passing optional arguments.
     */
    void replaceFragment(@NonNull FragmentActivity activity, @NonNull Fragment fragment, @Nullable Bundle args);

    /**
     * popBack and goBack both take the activity, but their difference depends on the
     * implementation.
     */
    void goBack(@NonNull FragmentActivity activity);
}
