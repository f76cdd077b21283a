/*
 * Gson type token that keeps the generic List of CmsModuleWrapper type; the constructor ignores
 * its preferences argument.
 */
package app.settings;

import com.google.gson.reflect.TypeToken;
import com.torlanix.data.model.cms.model.CmsModuleWrapper;

import java.util.List;

public class CmsModuleListType extends TypeToken<List<CmsModuleWrapper>> {
    public CmsModuleListType(CmsPreferences preferences) {
    }
}
