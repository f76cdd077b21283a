/*
 * Handles one video list response. It matches the response's return code to an ApiCode and passes
 * the outcome to a ListCallback, along with the append flag fixed at construction. Each video
 * entry is wrapped in a VideoModuleItem so the list screen can treat it as a generic
 * recommendation.
 */
package app.infomodule.list;

import com.torlanix.data.model.infomodule.videolist.VideoModule;
import com.torlanix.data.model.infomodule.videolist.VideoModuleDataList;

import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.infomodule.model.InfoModuleRecommend;
import app.infomodule.model.VideoModuleItem;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListSubscriber extends SafeSubscriber {

    public final InfoModuleRepository.ListCallback callback;
    public final boolean append;

    public VideoListSubscriber(InfoModuleRepository repository,
                               InfoModuleRepository.ListCallback callback,
                               boolean append) {
        this.callback = callback;
        this.append = append;
    }

    @Override
    public void onNext(Object o) {
        VideoModule module = (VideoModule) o;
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
     * Null data gives an empty list, so a first page without data shows the empty view.
     */
    private List<InfoModuleRecommend> mapList(VideoModule module) {
        List<InfoModuleRecommend> items = new ArrayList<>();
        boolean hasData = module.getData() != null;
        if (hasData) {
            for (VideoModuleDataList item : module.getData().getList()) {
                items.add(new VideoModuleItem(item));
            }
        }
        return items;
    }
}
