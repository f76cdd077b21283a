/*
 * A sidebar row for an info-module list chosen by a LinkType. Its title is the server-configured
 * name of the matching article, album or video module. Its navigation name comes from the
 * versioned initializer that the application supplies. Its bundle passes the title and the type
 * name on to the list screen.
 */
package app.sidebar.item;

import android.os.Bundle;

import app.core.TorlaNixApp;
import app.settings.AppConfig;
import app.config.model.ModuleKind;
import app.common.ui.feature.FeatureProvider;
import app.module.api.versioned.VersionedModuleInitializer;
import app.link.type.LinkType;

import java.util.List;

public class InfoModuleSideBarItem implements SideBarItem2 {

    public LinkType type;

    public InfoModuleSideBarItem(LinkType type) {
        this.type = type;
    }

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public String getNavigateName() {
        // The application object must implement FeatureProvider, or this cast throws
        // ClassCastException.
        VersionedModuleInitializer context = ((FeatureProvider) TorlaNixApp.application).getThirdFeature();
        String message = "infoModuleContext:" + context;

        // With no initializer available, the row has no navigation name and null is returned.
        return context != null ? context.getVersion() : null;
    }

    @Override
    public Bundle getBundle() {
        final String ACTIONBAR_TITLE = "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle";
        final String TYPE = "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type";

        Bundle bundle = new Bundle();
        // The title is worked out at call time through getSideBarTitle, so it reflects the server
        // names current at that moment.
        bundle.putString(ACTIONBAR_TITLE, getSideBarTitle());
        // Throws NullPointerException if the item was built with a null type.
        bundle.putString(TYPE, type.name());
        return bundle;
    }

    @Override
    public String getBadge() {
        return null;
    }

    @Override
    public void setBadge(String badge) {

    }

    @Override
    public boolean getExpend() {
        return false;
    }

    @Override
    public void setExpend(boolean isExpend) {

    }

    @Override
    public String getSideBarTitle() {
        // Any other LinkType falls through to an empty title; type.equals also requires a non-null
        // type.
        if (type.equals(LinkType.Article))
            return AppConfig.INSTANCE.getServerName(ModuleKind.Article);
        else if (type.equals(LinkType.Album))
            return AppConfig.INSTANCE.getServerName(ModuleKind.Album);
        else if (type.equals(LinkType.Video)) {
            return AppConfig.INSTANCE.getServerName(ModuleKind.Video);
        }
        return "";
    }

    @Override
    public List<SideBarItem2> getNextList() {
        return null;
    }
}
