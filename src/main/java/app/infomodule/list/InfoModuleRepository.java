/*
 * Holds the DisposableHolder that the presenter adds each list request's subscription to; the
 * no-argument constructor leaves it null.
 */
package app.infomodule.list;

import androidx.annotation.VisibleForTesting;

import app.rx.DisposableHolder;
import app.infomodule.model.InfoModuleRecommend;

import java.util.List;

public class InfoModuleRepository {

    public DisposableHolder disposables;

    /**
     * onResult carries back the append flag given to loadList; onError carries the server's
     * message.
     */
    public interface ListCallback {
        void onError(String error);

        void onResult(List<InfoModuleRecommend> items, boolean append);
    }

    @VisibleForTesting
    public InfoModuleRepository() {
    }

    public InfoModuleRepository(DisposableHolder disposables) {
        this.disposables = disposables;
    }
}
