/*
 * Empty abstract base for RecyclerView scroll listeners; it adds no behaviour of its own.
 */
package app.salepage.scroll;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
}
