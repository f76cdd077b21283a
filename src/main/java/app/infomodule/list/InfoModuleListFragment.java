/*
 * Shows one kind of info content (articles, albums or videos) as a paged vertical list, with an
 * empty image when the first page has no entries. onCreate wires a small dependency graph around
 * this fragment's DisposableHolder to get the presenter and adapter, and reads the type and title
 * from the arguments. onCreateView builds the list and sets itself as the presenter's view. The
 * first page is requested in onResume while the adapter is empty, and later pages come through
 * onLoadMore. The presenter's callback writes results straight into this fragment's fields.
 */
package app.infomodule.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.views.TorlanixEmptyView;

import app.analytics2.AnalyticsEvents;
import app.link.type.LinkType;
import app.rx.DisposableHolder;
import app.ui.DisposableFragment;
import app.ui.ScrollTracker;
import app.ui.custom.FragmentScrollBinder;
import app.theme.UiHelper;
import app.infomodule.DimenResources;
import app.infomodule.InfoDrawableRes;
import app.infomodule.IdResources;
import app.infomodule.InfoModule;
import app.infomodule.LayoutResources;
import app.infomodule.StringResources;
import app.infomodule.repository.DefaultInfoRepository;
import app.infomodule.ui.InfoAdapter;
import app.infomodule.ui.InfoItemDecoration;
import app.infomodule.di2.InfoModelWrapperFactory;
import app.infomodule.di2.InfoModuleDataFactory;
import app.infomodule.di2.InfoModuleFactory;
import app.infomodule.model.InfoModuleRecommend;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public class InfoModuleListFragment extends DisposableFragment implements
        FragmentScrollBinder.ListPresenterHost, ListScreen {

    /**
     * The presenter's callback toggles the visibility of this view and the empty view.
     */
    public RecyclerView recyclerView;
    public TorlanixEmptyView emptyView;
    /**
     * After a non-empty first page this is the same list object the adapter holds, so later
     * appends reach the adapter through it.
     */
    public List<InfoModuleRecommend> items = new ArrayList<>();
    public InfoAdapter adapter;
    public InfoModulePresenter presenter;

    /**
     * Matched case-insensitively against the Article, Album and Video names. Any other value,
     * including null, gets no empty image, no screen tracking and no request.
     */
    public String type;
    public String actionBarTitle;

    public static String getFragmentTag() {
        return InfoModuleListFragment.class.getName();
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already shown. For example, with 100 rows the next
        // request starts at 100 and its results are appended.
        presenter.loadList(adapter.getItemCount(), type, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the shared InfoModule repository to be set before this screen is created.
        if ((DefaultInfoRepository) InfoModule.getInstance().repository == null) {
            throw new NullPointerException();
        }
        // The repository built below gets this holder, and the presenter adds each request's
        // subscription to it.
        DisposableHolder holder = this.disposables;
        if (holder == null) {
            throw new NullPointerException();
        }
        CoroutineUtils.requireSetClass(holder, DisposableHolder.class);
        app.infomodule.di2.InfoModule module = new app.infomodule.di2.InfoModule();
        Factory holderFactory = InstanceFactory.create(holder);
        // DoubleCheck makes each provider return one cached instance. The presenter provider is
        // built on the repository provider, which is built on this fragment's holder.
        Provider repositoryProvider = DoubleCheck.provider(new InfoModuleDataFactory(module, holderFactory));
        Provider presenterProvider = DoubleCheck.provider(new InfoModelWrapperFactory(module, repositoryProvider));
        Provider adapterProvider = DoubleCheck.provider(new InfoModuleFactory(module));
        presenter = (InfoModulePresenter) presenterProvider.get();
        adapter = (InfoAdapter) adapterProvider.get();
        Bundle args = getArguments();
        // Missing arguments leave type and actionBarTitle null.
        if (args == null) {
            args = new Bundle();
        }
        type = args.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type");
        actionBarTitle = args.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LayoutResources.infomodule_list_main, container, false);
        recyclerView = inflate.findViewById(IdResources.info_module_recyclerview);
        emptyView = inflate.findViewById(IdResources.info_module_empty_img);
        // The presenter's callbacks cast this back to InfoModuleListFragment, so this must happen
        // before the first load in onResume.
        presenter.view = this;

        if (LinkType.Article.name().equalsIgnoreCase(type)) {
            emptyView.setEmptyImage(InfoDrawableRes.bg_null_infocontent);
        } else if (LinkType.Album.name().equalsIgnoreCase(type)) {
            emptyView.setEmptyImage(InfoDrawableRes.bg_null_album);
        } else if (LinkType.Video.name().equalsIgnoreCase(type)) {
            emptyView.setEmptyImage(InfoDrawableRes.bg_null_info_video);
        }

        // Only a top-level screen sets the title; when nested, the parent owns the action bar.
        if (getParentFragment() == null) {
            setTitle(actionBarTitle);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The binder takes this fragment as its ListPresenterHost, whose onLoadMore asks for the
        // next page.
        recyclerView.setOnScrollListener(new ScrollTracker(new FragmentScrollBinder(this)));
        // The spacing between rows comes from a dimension resource, converted to pixels.
        int space = UiHelper.getDimenPixelSize(DimenResources.middle_margin_top);
        recyclerView.addItemDecoration(new InfoItemDecoration(space));
        recyclerView.setAdapter(adapter);

        // Taps open the detail screen through ItemClickHandler.
        adapter.listener = new ItemClickHandler(this);

        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the back-reference set in onCreateView.
        presenter.view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LinkType.Article.name().equalsIgnoreCase(type)) {
            AnalyticsEvents.trackScreenView(getString(StringResources.fa_article), null, null, false);
        } else if (LinkType.Album.name().equalsIgnoreCase(type)) {
            AnalyticsEvents.trackScreenView(getString(StringResources.fa_album), null, null, false);
        } else if (LinkType.Video.name().equalsIgnoreCase(type)) {
            AnalyticsEvents.trackScreenView(getString(StringResources.fa_video), null, null, false);
        }
        // Only an empty adapter triggers a first-page load, so resuming a screen with rows keeps
        // them.
        if (adapter.getItemCount() == 0) {
            presenter.loadList(0, type, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports are sent only when the fragment is not nested in another one.
        if (getParentFragment() == null) {
            if (LinkType.Article.name().equalsIgnoreCase(type)) {
                reportMessage(getString(StringResources.ga_infomodule_detail));
            } else if (LinkType.Album.name().equalsIgnoreCase(type)) {
                reportMessage(getString(StringResources.ga_infomodule_album_detail));
            } else if (LinkType.Video.name().equalsIgnoreCase(type)) {
                reportMessage(getString(StringResources.ga_infomodule_video_detail));
            }
        }
    }
}
