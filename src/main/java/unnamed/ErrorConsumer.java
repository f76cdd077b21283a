package unnamed;

import io.reactivex.functions.Consumer;

import app.ui.helper.CrashReporter;
import app.sidebar.PagingState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler for sidebar paging; both modes report the error and then stop further paging.
 */
public final class ErrorConsumer<T> implements Consumer {
    public final int mode;
    public final Object presenter;
    public final Object callback;

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((Throwable) obj).getMessage();
                CrashReporter.Companion companion = CrashReporter.Companion;
                CrashReporter crashReporter = CrashReporter.Companion.getInstance();
                // Fails if the error passed in is null, before anything is recorded.
                Intrinsics.checkNotNullExpressionValue((Throwable) obj, "it");
                crashReporter.recordException((Throwable) obj);
                if (PagingState.hasMore((PagingState) this.presenter)) {
                    PagingState pagingState = (PagingState) this.presenter;
                    // Setting the loaded count to the total makes hasMore false, so a failed page
                    // ends paging instead of retrying forever.
                    pagingState.setLoadedCount(pagingState.getTotalCount());
                    ((PagingState.SidebarViewCallback) this.callback).hideLoading();
                    return;
                }
                return;
            case 1:
                CrashReporter.Companion companion2 = CrashReporter.Companion;
                CrashReporter crashReporter2 = CrashReporter.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue((Throwable) obj, "throwable");
                crashReporter2.recordException((Throwable) obj);
                if (PagingState.hasMore((PagingState) this.presenter)) {
                    PagingState pagingState2 = (PagingState) this.presenter;
                    pagingState2.setLoadedCount(pagingState2.getTotalCount());
                    ((PagingState.SidebarViewCallback) this.callback).hideLoading();
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public ErrorConsumer(int type, Object presenter2, Object callback2) {
        this.mode = type;
        this.presenter = presenter2;
        this.callback = callback2;
    }
}
