/*
 * Lets a list adapter work out which rows moved or changed between two lists of reasons.
 */
package app.call3;

import androidx.recyclerview.widget.DiffUtil;

import app.model.CancelReasonItem;

/**
 * Rows of the cancel reasons: the same reason by its code, unchanged when the whole item (name,
 * selection) is equal.
 */
public final class CancelReasonDiffCallback extends DiffUtil.ItemCallback<CancelReasonItem> {
    @Override
    public boolean areItemsTheSame(CancelReasonItem oldItem, CancelReasonItem newItem) {
        // A null reason code on the old item throws a NullPointerException here.
        return oldItem.getReasonCode().equals(newItem.getReasonCode());
    }

    @Override
    public boolean areContentsTheSame(CancelReasonItem oldItem, CancelReasonItem newItem) {
        return oldItem.equals(newItem);
    }
}
