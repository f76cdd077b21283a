/*
 * Gives product cards (view type 5) one span and every other row two, reading the host's detail
 * list; in a two-span grid, cards sit two per row.
 */
package app.infomodule.ui.detail;

import androidx.recyclerview.widget.GridLayoutManager;

import app.infomodule.detail.item.DetailItem;

import java.util.ArrayList;

public class InfoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final InfoModuleDetailFragment host;

    public InfoSpanSizeLookup(InfoModuleDetailFragment host) {
        this.host = host;
    }

    @Override
    public int getSpanSize(int position) {

        final ArrayList<DetailItem> details = host.details;
        int spanSize = 2;

        // A null list or a position past its end falls back to the full width of 2.
        if (details != null && details.size() > position) {
            if (details.get(position).getViewType() == 5) {
                spanSize = 1;
            }
        }
        return spanSize;
    }
}
