/*
 * Span size lookup that reads the adapter's view type, giving type 1006 two spans, types 1007 and
 * 1011 three, and every other type six. It returns 1 when there is no adapter or it is empty.
 */
package app.sectionlist;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public RecyclerView.Adapter adapter;

  @Override
  public int getSpanSize(int position) {
    if (this.adapter == null) return 1;
    if (adapter.getItemCount() == 0) return 1;

    int type = adapter.getItemViewType(position);
    switch(type) {
      default:
        return 6;
      case 1006:
        return 2;
      case 1011:
      case 1007:
        return 3;
    }
  }
}
