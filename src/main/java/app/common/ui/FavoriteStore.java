/*
 * Keeps favorite sale page ids in a private preferences file, with each id stored under its own
 * string form as the key. After every write, it posts the number of stored entries to one static
 * LiveData shared by all instances.
 */
package app.common.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.favorite.model.FavoriteItem;

import java.util.List;

public class FavoriteStore {
    public static MutableLiveData<Integer> favoriteCount = new MutableLiveData<>();

    public SharedPreferences preferences;

    public FavoriteStore(Context context) {
        this.preferences = context.getSharedPreferences("FavoritePreference", Context.MODE_PRIVATE);
        refreshCount();
    }

    public void add(int salePageId) {
        // Keying by the id itself means adding an id twice leaves a single entry, so the count
        // does not grow.
        this.preferences.edit().putInt(String.valueOf(salePageId), salePageId).apply();
        refreshCount();
    }

    public void replaceAll(@Nullable List<FavoriteItem> favoriteItems) {
        // A null list leaves stored favorites untouched, whereas an empty list clears them all.
        if (favoriteItems == null) {
            return;
        }

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.clear();
        for (FavoriteItem favoriteItem : favoriteItems) {
            editor.putInt(String.valueOf(favoriteItem.getSalePageId()), favoriteItem.getSalePageId());
        }
        editor.apply();
        refreshCount();
    }

    public final void refreshCount() {
        // Counts every entry in the file; postValue lets this run off the main thread.
        int count = this.preferences.getAll().size();
        favoriteCount.postValue(count);
    }
}
