/*
 * Tells ListAdapter's diffing when two tickets are the same row, by equal callInfo (two null
 * values count as equal). A row is rebound only if its id or isNew changed; changes to other
 * fields do not trigger a rebind.
 */
package app.call.waiting;

import androidx.recyclerview.widget.DiffUtil;
import app.model.BelriTia;

public final class CallCardDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object item, Object newItem) {
        BelriTia ticket = (BelriTia) item;
        BelriTia newTicket = (BelriTia) newItem;
        return java.util.Objects.equals(ticket.getCallInfo(), newTicket.getCallInfo());
    }

    @Override
    public final boolean areContentsTheSame(Object item, Object newItem) {
        BelriTia ticket = (BelriTia) item;
        BelriTia newTicket = (BelriTia) newItem;
        return ticket.getId() == newTicket.getId() && ticket.isNew() == newTicket.isNew();
    }
}
