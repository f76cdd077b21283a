package app.core.cms;

import androidx.fragment.app.Fragment;

/**
 * Puts the shop's CMS page in place of a default page when the shop has one (com.torlanix.cms.CmsContext).
 */
public interface ServicePagerAdapter {
    Fragment wrapFragment(Fragment defaultPage);
}
