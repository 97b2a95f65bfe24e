/*
 * One DiffUtil.ItemCallback shared by several lists, with kind choosing the identity rule. The
 * caller must pass items of the type its kind casts to, or areItemsTheSame throws
 * ClassCastException. areContentsTheSame is the same for every kind: equality through
 * Intrinsics.areEqual, which accepts nulls.
 */
package app.flow2;

import androidx.recyclerview.widget.DiffUtil;

import app.hiddenmenu.MenuItem2;
import app.model.BottomSheetDialogItem;
import app.model.DriverDriving;
import app.model.TermsPublish;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item comparison of the app's list adapters; kind names the list: 1 the drives of the driving
 * history (same call id), 3 the choices of a bottom sheet (same code), 8 the settings' terms (same
 * terms id), 9 the hidden menu rows (same title). Rows are unchanged when they are equal (a hidden
 * menu row, which has no equals, when it is the same row). Other kinds compare whole items.
 */
public final class DriveHistoryDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public DriveHistoryDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 1:
                return ((DriverDriving) oldItem).getCallId() == ((DriverDriving) newItem).getCallId();
            case 3:
                // Because areEqual accepts nulls, two choices that both have no code count as the
                // same row.
                return Intrinsics.areEqual(((BottomSheetDialogItem) oldItem).getCode(), ((BottomSheetDialogItem) newItem).getCode());
            case 8:
                return Intrinsics.areEqual(((TermsPublish) oldItem).getTermsId(), ((TermsPublish) newItem).getTermsId());
            case 9:
                return Intrinsics.areEqual(((MenuItem2) oldItem).title, ((MenuItem2) newItem).title);
            default:
                // For an unlisted kind, identity equals content, so a changed item is treated as
                // one removed and one inserted, never rebound in place.
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
