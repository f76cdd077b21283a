/*
 * Describes one fragment transaction and runs it when attached to a FragmentActivity; other
 * Context types are ignored. It may hand arguments to the target fragment, applies custom
 * animations, then replaces, pops or adds to the back stack according to mode, and commits
 * allowing state loss. isReady reports the enabled flag, which starts false and is changed only
 * from outside.
 */
package app.navigation2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.module.api.attach.AttachListener;
import com.shop.resources.R;

public class FragmentNavigation implements AttachListener {

    public int enterAnim = R.anim.enter_right;
    public int exitAnim = R.anim.none_anim;
    public int popEnterAnim = R.anim.none_anim;
    public int popExitAnim = R.anim.none_anim;

    public int containerId;
    public Fragment fragment;
    public String tag = null;
    public String backStackName = null;
    public BackStackMode mode;
    public Bundle arguments;

    /**
     * Defaults to disabled and to clearing the whole back stack before replacing.
     */
    public FragmentNavigation() {
        this.enabled = false;
        this.mode = BackStackMode.PopStackAndReplace;
    }

    public boolean enabled;

    @Override
    public void onAttach(@Nullable Context context) {

        if (!(context instanceof FragmentActivity)) return;

        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (arguments != null) {
            // With no tag, the arguments go to fragment; otherwise they go to a fragment already
            // added under tag, and nothing happens if none is found.
            if (tag == null && fragment != null) {
                fragment.setArguments(arguments);
            } else {
                Fragment fragment1 = fm.findFragmentByTag(tag);
                if (fragment1 != null) {
                    fragment1.setArguments(arguments);
                }
            }
        }

        // Skipped only when all four equal NO_ANIM; the defaults pass because enterAnim differs.
        if (this.enterAnim != NO_ANIM ||
            this.exitAnim != NO_ANIM ||
            this.popEnterAnim != NO_ANIM ||
            this.popExitAnim != NO_ANIM) {

            ft.setCustomAnimations(this.enterAnim, this.exitAnim, this.popEnterAnim, this.popExitAnim);

        }

        switch (mode) {
            case PopStackAndReplace:
                // A null name with INCLUSIVE pops every entry synchronously before the replace is
                // queued, so the new fragment ends with an empty back stack.
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ft.replace(containerId, fragment, tag);
                break;
            case PopStack:
                // Pops back to and including the entry named backStackName; ft holds no operation
                // in this mode, so its commit changes nothing.
                fm.popBackStackImmediate(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case AddStack:
                // Recording the replace on the back stack lets Back undo it.
                ft.addToBackStack(backStackName);
                ft.replace(containerId, fragment, tag);
                break;
            default:
                ft.replace(containerId, fragment, tag);
                break;
        }

        // Lets the commit run after the Activity saved its state; the change can be lost if the
        // Activity is recreated.
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean isReady() {
        return enabled;
    }

    /**
     * Gives fragment an empty Bundle if it has none and sets an existing one back unchanged;
     * returns this for chaining.
     */
    public FragmentNavigation ensureArguments() {
        if (fragment == null) return this;

        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }

        fragment.setArguments(bundle);
        return this;
    }

    /**
     * Equals the default of the last three animations, so it serves as the "no animation" marker
     * in onAttach.
     */
    public static final int NO_ANIM = R.anim.none_anim;

    public enum BackStackMode {
        AddStack, PopStack, PopStackAndReplace
    }
}
