/*
 * Base for registration state-holder owners that reports no state and offers a helper that finds
 * which rejected document type follows a given one.
 */
package app.registration;

import app.model.DocumentType;
import mvi.RegisterState;
import mvi.StateHolderOwner;
import com.cyrifen.drive.driver.data.domain.RejectionItem;

import java.util.List;
import java.util.ListIterator;

public abstract class RejectionHandler implements StateHolderOwner {
    /**
     * Returns the type of the item that follows the last item of the given type,
     * or null when there is no such item.
     */
    public static DocumentType findNextRejectionType(
            List<RejectionItem> rejectionItems,
            DocumentType targetType) {
        RejectionItem targetRejection = null;
        // Starts at the end and walks backwards, so the last item of the target type is the match.
        ListIterator<RejectionItem> iterator = rejectionItems.listIterator(rejectionItems.size());
        while (iterator.hasPrevious()) {
            RejectionItem item = iterator.previous();
            if (item.getType() == targetType) {
                targetRejection = item;
                break;
            }
        }
        if (targetRejection == null) {
            // An empty list, or one without the target type, ends here.
            return null;
        }
        // indexOf finds the first item equal to the match, which comes before the match when an
        // earlier item is equal to it.
        int index = rejectionItems.indexOf(targetRejection);

        // Example: types [A, B, C] with target B gives index 1 and returns C; target C gives index
        // 2 = size - 1 and returns null.
        if (index < rejectionItems.size() - 1) {
            return rejectionItems.get(index + 1).getType();
        }
        return null;
    }

    @Override
    public final RegisterState getState() {
        // Always null, so no state is held.
        return null;
    }
}
