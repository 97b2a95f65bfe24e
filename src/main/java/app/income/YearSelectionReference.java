/*
 * A bound function reference whose receiver comes from the superclass constructor and whose action
 * depends on kind. Kind 0 applies a year pick given as an index to an AnnualIncomeActivity's view
 * model, and kind 1 passes a Throwable to a handler. Any other kind switches an InteractionNode on
 * or off. On switching off, a node with an interaction source launches one coroutine task for each
 * interaction in its active set; then the set is emptied and onDisabled is called.
 */
package app.income;

import androidx.lifecycle.t0_2;

import collection.ObjectSet;

import com.cyrifen.drive.driver.ui.menu.income.AnnualIncomeActivity;

import core.Unit;

import coroutines.CoroutineBuilders;
import coroutines.ThrowableHandler;

import functions.Function1;

import interaction.Interaction;

import jvm.FunctionReferenceImpl;

import app.model.AnnualIncomeBottomSheetItem;

import node.InteractionNode;
import node.InteractionTask;

public final class YearSelectionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public YearSelectionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                int intValue = ((Number) value).intValue();
                AnnualIncomeActivity activity = (AnnualIncomeActivity) target;
                int i2 = AnnualIncomeActivity.DEFAULT_INT_VALUE;
                DriverInfoViewModel viewModel = activity.getViewModel();
                t0_2 state = viewModel.errorText;
                // Selection runs only for a non-empty record list of at most 3 entries, and every
                // branch below reads indices 0 through 2.
                if (!viewModel.incomeRecords.isEmpty() && viewModel.incomeRecords.size() <= 3) {
                    // Exactly one record ends up selected; its year text is passed to errorText
                    // through k and its year becomes targetYear. For example, index 1 selects
                    // record 1 and deselects 0 and 2. An index other than 0, 1 or 2 changes
                    // nothing.
                    if (intValue == 0) {
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(0)).setSelected(true);
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(1)).setSelected(false);
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(2)).setSelected(false);
                        state.k(((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(0)).getYearText());
                        viewModel.targetYear = ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(0)).getYear();
                    } else if (intValue == 1) {
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(0)).setSelected(false);
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(1)).setSelected(true);
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(2)).setSelected(false);
                        state.k(((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(1)).getYearText());
                        viewModel.targetYear = ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(1)).getYear();
                    } else if (intValue == 2) {
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(0)).setSelected(false);
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(1)).setSelected(false);
                        ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(2)).setSelected(true);
                        state.k(((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(2)).getYearText());
                        viewModel.targetYear = ((AnnualIncomeBottomSheetItem) viewModel.incomeRecords.get(2)).getYear();
                    }
                }
                return unit;
            case 1:
                ((ThrowableHandler) target).handle((Throwable) value);
                return unit;
            default:
                boolean booleanValue = ((Boolean) value).booleanValue();
                InteractionNode node = (InteractionNode) target;
                ObjectSet items = node.activeInteractions;
                if (booleanValue) {
                    node.onEnabled();
                } else {
                    // Tasks start only when the node has an interaction source; the set is still
                    // cleared and onDisabled still runs when it has none.
                    if (node.interactionSource != null) {
                        // Walks each 8-slot metadata group and starts a task for every occupied slot
                        Object[] elements = items.elements;
                        long[] metadata = items.metadata;
                        // length is the last group index the loop reads, so the final metadata
                        // word is never scanned; with 3 words, groups 0 and 1 are read.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i3 = 0;
                            while (true) {
                                long group = metadata[i3];
                                // The mask has the high bit of every byte set. The result equals
                                // it only when every byte has its high bit set and its low bit
                                // clear, so a group is scanned when any byte breaks that pattern.
                                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last one and 7 for the
                                    // last: while i3 < length, i3 - length is negative, its
                                    // complement is non-negative and the shift gives 0; at i3 ==
                                    // length, ~0 shifted gives 1. With length 2, groups 0 and 1
                                    // scan 8 slots and group 2 scans 7.
                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                    for (int i5 = 0; i5 < i4; i5++) {
                                        // The low byte below 128 means its high bit is clear,
                                        // which marks that slot as occupied; shifting group right
                                        // by 8 moves on to the next slot.
                                        if ((255 & group) < 128) {
                                            // The element index is the group index times 8 plus
                                            // the slot position, so group 2, slot 3 reads
                                            // elements[19].
                                            Interaction interaction = (Interaction) elements[(i3 << 3) + i5];
                                            CoroutineBuilders.launch(node.getCoroutineScope(), null, new InteractionTask(node, interaction, null, 0), 3);
                                        }
                                        group >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the loop at the same point as the length check below.
                                    if (i4 != 8) {
                                        break;
                                    }
                                }
                                if (i3 == length) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    // The set is cleared only after every task has been launched with its
                    // interaction.
                    items.clear();
                    node.onDisabled();
                }
                return unit;
        }
    }
}
