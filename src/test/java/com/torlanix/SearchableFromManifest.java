/*
 * The search service's getSearchableInfo is replaced so that it reads an activity's searchable XML
 * from the manifest meta-data and builds a SearchableInfo from it.
 */
package com.torlanix;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;

/**
 * The test device's search service reads an activity's searchable configuration (its
 * android.app.searchable meta-data) from the manifest, as the platform's does (Robolectric's answers none).
 */
@Implements(SearchManager.class)
public class SearchableFromManifest {

    @Implementation
    protected SearchableInfo getSearchableInfo(ComponentName componentName) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_META_DATA is needed, since without it the activity's meta-data is not filled in and
        // no XML can be loaded.
        ActivityInfo activity = app.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
        XmlPullParser xml = activity.loadXmlMetaData(app.getPackageManager(), "android.app.searchable");
        // Without that meta-data the answer is null; otherwise SearchableInfo's own non-public
        // parser is called by reflection on the XML.
        return xml == null ? null : ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                ClassParameter.from(Context.class, app), ClassParameter.from(XmlPullParser.class, xml),
                ClassParameter.from(ComponentName.class, componentName));
    }
}
