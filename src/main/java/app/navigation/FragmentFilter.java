/*
 * Tells whether a given fragment, or any object, is supported.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

public interface FragmentFilter {
    boolean isFragmentSupported(Fragment fragment);
    boolean isObjectSupported(Object object);
}
