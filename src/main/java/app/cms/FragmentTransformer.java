/*
 * Contract that maps one Fragment to the Fragment returned in its place.
 */
package app.cms;

import androidx.fragment.app.Fragment;

public interface FragmentTransformer {
    Fragment transform(Fragment fragment);
}
