/*
 * Hook contract that is handed a Context and a Fragment to attach.
 */
package app.module.api.descriptor;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface FragmentModuleHook {
    void attachContext(Context context);
    void attachFragment(Fragment fragment);
}
