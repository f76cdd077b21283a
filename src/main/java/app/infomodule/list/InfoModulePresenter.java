/*
 * Starts info list requests and applies their results to the list fragment. loadList picks the API
 * call by matching source against the LinkType names, subscribes the matching list subscriber with
 * a callback, and registers the subscription in the repository's DisposableHolder. The callback
 * reads view when a response arrives and casts it to InfoModuleListFragment, so view must be set
 * to that fragment before loadList runs.
 */
package app.infomodule.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.PropertyReferenceFactory;
import app.settings.AppConfig;
import app.link.type.LinkType;
import app.rx.DisposableHolder;
import app.shop.modules.common.CommonStringResources;
import app.infomodule.ui.InfoAdapter;
import app.infomodule.model.InfoModuleRecommend;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InfoModulePresenter {

    public InfoModuleRepository repository;
    public ListScreen view;

    public InfoModulePresenter(InfoModuleRepository repository) {
        this.repository = repository;
    }

    /**
     * offset is the index of the first entry to fetch; append decides whether results extend the
     * shown list or replace it. A source matching none of the three names, null included, starts
     * no request.
     */
    public void loadList(int offset, String source, final boolean append) {
        InfoModuleRepository repository = this.repository;
        InfoModuleRepository.ListCallback callback = new InfoModuleRepository.ListCallback() {
            @Override
            public void onError(String error) {
                // Shows the server message in a dialog that can only be closed with OK, because
                // cancelable is off.
                InfoModuleListFragment fragment = (InfoModuleListFragment) view;
                Context context = fragment.getContext();
                new AlertDialog.Builder(context)
                        .setMessage(error)
                        .setPositiveButton(context.getString(CommonStringResources.ok), null)
                        .setCancelable(false)
                        .show();
            }

            @Override
            public void onResult(List<InfoModuleRecommend> items, boolean append) {
                // Appended pages go to the end of the fragment's list, and the whole adapter is
                // refreshed.
                if (append) {
                    InfoModuleListFragment fragment = (InfoModuleListFragment) view;
                    fragment.items.addAll(items);
                    fragment.adapter.notifyDataSetChanged();
                } else if (items.isEmpty()) {
                    InfoModuleListFragment fragment = (InfoModuleListFragment) view;
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                } else {
                    // A non-empty first page replaces the list, and the fragment and adapter then
                    // share one list object that later appends extend.
                    InfoModuleListFragment fragment = (InfoModuleListFragment) view;
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    fragment.items = items;
                    InfoAdapter adapter = fragment.adapter;
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // This check runs after the callback is built but before any request starts.
        if (repository == null) {
            throw new NullPointerException();
        }
        // Each type loads up to 100 entries starting at the given offset.
        if (LinkType.Article.name().equalsIgnoreCase(source)) {
            DisposableHolder disposables = repository.disposables;
            // Each request is scoped to the configured shop id.
            int shopId = AppConfig.instance.getShopId();
            Disposable disposable = (Disposable) PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.webApiService.getArticleList(shopId, offset, 100))
                    .subscribeWith(new ArticleListSubscriber(repository, callback, append));
            // Adding the subscription to the composite lets it be cancelled when that composite is
            // disposed.
            disposables.compositeDisposable.add(disposable);
        } else if (LinkType.Album.name().equalsIgnoreCase(source)) {
            DisposableHolder disposables = repository.disposables;
            int shopId = AppConfig.instance.getShopId();
            Disposable disposable = (Disposable) PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.webApiService.getAlbumList(shopId, offset, 100))
                    .subscribeWith(new AlbumListSubscriber(repository, callback, append));
            disposables.compositeDisposable.add(disposable);
        } else if (LinkType.Video.name().equalsIgnoreCase(source)) {
            DisposableHolder disposables = repository.disposables;
            int shopId = AppConfig.instance.getShopId();
            Disposable disposable = (Disposable) PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.webApiService.getVideoList(shopId, offset, 100))
                    .subscribeWith(new VideoListSubscriber(repository, callback, append));
            disposables.compositeDisposable.add(disposable);
        }
    }
}
