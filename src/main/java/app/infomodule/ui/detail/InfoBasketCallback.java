/*
 * Receives basket layout animation callbacks on behalf of the detail fragment it keeps as host.
 */
package app.infomodule.ui.detail;

import com.torlanix.module.infomodule.ui.detail.ui.InfoBasketLayout;

public class InfoBasketCallback implements InfoBasketLayout.OnInfoBasketAnimateListener {

    public final InfoModuleDetailFragment host;

    public InfoBasketCallback(InfoModuleDetailFragment host) {
        this.host = host;
    }
}
