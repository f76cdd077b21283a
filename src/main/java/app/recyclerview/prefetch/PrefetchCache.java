package app.recyclerview.prefetch;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PrefetchCache {


    public Set<Integer> shownIds = Collections.synchronizedSet(new HashSet<>());
    public Set<Integer> prefetchedIds = Collections.synchronizedSet(new HashSet<>());
    public RecyclerView recyclerView;
    public long lastItemId;
    public int pendingPosition;
    public int maxPrefetchDistance = 150;
    public int minPrefetchDistance = 100;
    public int scrollThreshold = 500;

    public PrefetchCache(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // -1 marks that no item id has been recorded yet.
        this.lastItemId = -1L;
        int zero = 0;
        // Both sets start out holding id 0, so a check for 0 finds it before anything has been
        // shown or prefetched.
        shownIds.add(zero);
        prefetchedIds.add(zero);
    }

    /**
     * Fades a row in the first time its position attaches; rows attaching together start one
     * after another. Positions already shown appear as they are.
     */
    public void registerAnimation(int position, View view) {
        if (!shownIds.add(position)) {
            return;
        }
        prefetchedIds.add(position);
        long now = SystemClock.uptimeMillis();
        lastItemId = lastItemId < now ? now + maxPrefetchDistance : lastItemId + minPrefetchDistance;
        view.setAlpha(0f);
        view.animate().alpha(1f).setStartDelay(lastItemId - now).setDuration(scrollThreshold)
                .withEndAction(() -> prefetchedIds.remove(position));
    }

    /**
     * Ends a row's running fade when it leaves the screen, showing it fully.
     */
    public void stopAnimation(int position, View view) {
        if (prefetchedIds.remove(position)) {
            view.animate().cancel();
            view.setAlpha(1f);
        }
    }
}
