/*
 * Shows a list of mixed item types in a RecyclerView, where each register call adds one row kind
 * and that call's index becomes the view type. getItemViewType finds the kind for an item's class.
 * newViewHolder inflates that kind's layout, builds its holder through reflection, and attaches a
 * click listener only when the kind has a binder. onBindViewHolder then hands the item to the
 * holder. Every item class shown must be registered before the list is laid out, either directly
 * or through a supertype.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewholder.BaseViewHolder;
import app.ui.viewholder.RankingItemBinder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter for rows of several kinds: each item class is registered with the holder class
 * that shows it, the layout that holder is made from, and what a tap on the row does.
 */
public class RankingAdapter<Base> extends RecyclerView.Adapter<BaseViewHolder> {

    public List<Base> items = new ArrayList<>();

    /**
     * The four lists are parallel: entry i of each one belongs to the same register call, and i is
     * the view type that RecyclerView passes back.
     */
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<Class<? extends BaseViewHolder>> holderClasses = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final List<RankingItemBinder> binders = new ArrayList<>();

    /**
     * Registration order fixes the view types. A class registered twice keeps its first index,
     * because indexOf finds the first match. A null binder leaves that kind's rows without a click
     * listener.
     */
    public void register(Class<?> itemClass, Class<? extends BaseViewHolder> holderClass, int layoutRes,
                         @Nullable RankingItemBinder binder) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
        layouts.add(layoutRes);
        binders.add(binder);
    }

    /**
     * The view type of the rows of the given item class, or -1 when it is not registered.
     */
    public int viewTypeOf(Class<?> itemClass) {
        return itemClasses.indexOf(itemClass);
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> itemClass = items.get(position).getClass();
        int index = itemClasses.indexOf(itemClass);
        // With no exact match, the first registered supertype wins in registration order. For
        // example, if A is at index 0 and its subclass B is not registered, a B item gets view
        // type 0.
        if (index < 0) {
            for (int i = 0; i < itemClasses.size(); i++) {
                if (itemClasses.get(i).isAssignableFrom(itemClass)) {
                    return i;
                }
            }
            throw new IllegalStateException("No row kind registered for " + itemClass.getName());
        }
        return index;
    }

    public BaseViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        BaseViewHolder holder = createHolder(holderClasses.get(viewType), view);
        final RankingItemBinder binder = binders.get(viewType);
        if (binder != null) {
            holder.listener = new BaseViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(BaseViewHolder clicked, int position) {
                    // Drops taps whose position no longer names an item, such as -1, or an index
                    // past the end after items were removed.
                    if (position >= 0 && position < items.size()) {
                        binder.onItemClick(items.get(position), position);
                    }
                }
            };
        }
        return holder;
    }

    private BaseViewHolder createHolder(Class<? extends BaseViewHolder> holderClass, View view) {
        try {
            for (Constructor<?> constructor : holderClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // Only public constructors are tried. The two-parameter form covers a holder that
                // takes this adapter before the view, as a non-static inner class's constructor
                // does under reflection.
                if (types.length == 1 && types[0].isAssignableFrom(View.class)) {
                    return (BaseViewHolder) constructor.newInstance(view);
                }
                if (types.length == 2 && types[0].isInstance(this) && types[1].isAssignableFrom(View.class)) {
                    return (BaseViewHolder) constructor.newInstance(this, view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
        throw new IllegalStateException(holderClass.getName() + " has no constructor taking the row view");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
