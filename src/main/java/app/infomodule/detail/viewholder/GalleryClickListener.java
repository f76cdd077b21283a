/*
 * Opens the full-screen picture pager when a gallery image is tapped, passing the album's whole
 * image list and the tapped index. The launch goes through the fragment held by the holder's
 * listener, so that listener must be an InfoWebViewClient. The result returns to that fragment
 * under request code 1.
 */
package app.infomodule.detail.viewholder;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.torlanix.product.LargePicturePagerActivity;

import app.home.banner.BannerPagerAdapter;
import app.infomodule.ui.detail.InfoWebViewClient;
import app.infomodule.detail.item.AlbumItem;

import java.util.ArrayList;

public class GalleryClickListener implements BannerPagerAdapter.OnItemClickListener {

    public final AlbumViewHolder host;
    public final AlbumItem albumItem;

    public GalleryClickListener(final AlbumViewHolder host, final AlbumItem albumItem) {
        this.host = host;
        this.albumItem = albumItem;
    }

    @Override
    public void onItemClick(final int position) {
        // The list is copied into an ArrayList so it can go into the intent as a Serializable
        // extra.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.addAll(albumItem.albumData.getGalleryList());

        Fragment fragment = ((InfoWebViewClient) host.listener).host;
        Intent intent = new Intent(fragment.getActivity(), LargePicturePagerActivity.class);
        intent.putExtra("com.torlanix.product.extra.imageUrls", imageUrls);
        intent.putExtra("com.torlanix.product.extra.imageIndex", position);
        // The cast selects the Parcelable overload of putExtra; a bare null would match several
        // overloads and not compile.
        intent.putExtra("com.torlanix.product.extra.pictureDescription", (Parcelable) null);
        fragment.startActivityForResult(intent, 1);
    }
}
