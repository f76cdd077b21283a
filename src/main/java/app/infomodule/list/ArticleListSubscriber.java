/*
 * Handles one article list response. It matches the response's return code to an ApiCode and
 * passes the outcome to a ListCallback, along with the append flag fixed at construction. Each
 * article entry is wrapped in an ArticleModuleItem so the list screen can treat it as a generic
 * recommendation.
 */
package app.infomodule.list;

import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.articlelist.ArticleModuleDataList;

import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.infomodule.model.ArticleModuleItem;
import app.infomodule.model.InfoModuleRecommend;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleListSubscriber extends SafeSubscriber {

    public final InfoModuleRepository.ListCallback callback;
    public final boolean append;

    public ArticleListSubscriber(InfoModuleRepository repository,
                                 InfoModuleRepository.ListCallback callback,
                                 boolean append) {
        this.callback = callback;
        this.append = append;
    }

    @Override
    public void onNext(Object o) {
        ArticleModule module = (ArticleModule) o;
        // When findByName yields null, the response is dropped and the callback is never called.
        ApiCode code = CoroutineUtils.findByName(module.getReturnCode(), ApiCode.values());
        if (code != null) {
            // ApiCode ordinal 1 delivers the list, ordinal 2 an error message.
            int ordinal = code.ordinal();
            if (ordinal == 1) {
                callback.onResult(mapList(module), append);
            } else if (ordinal == 2) {
                callback.onError(module.getMessage());
            }
        }
    }

    /**
     * Null data gives an empty list, so a first page without data shows the empty view instead of
     * the list.
     */
    private List<InfoModuleRecommend> mapList(ArticleModule module) {
        List<InfoModuleRecommend> items = new ArrayList<>();
        boolean hasData = module.getData() != null;
        if (hasData) {
            for (ArticleModuleDataList item : module.getData().getList()) {
                items.add(new ArticleModuleItem(item));
            }
        }
        return items;
    }
}
