/*
 * Only passes the given view to RecyclerView.ViewHolder; it keeps no state and offers nothing to
 * bind.
 */
package app.flow2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a list's footer row: a fixed view with nothing bound to it. */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
