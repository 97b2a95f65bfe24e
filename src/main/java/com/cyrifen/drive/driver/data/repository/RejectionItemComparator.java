/*
 * Orders RejectionItem objects by the declaration order of their type enum; items with the same
 * type compare equal.
 */
package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.domain.RejectionItem;

import java.util.Comparator;

public final class RejectionItemComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Non-RejectionItem arguments throw ClassCastException.
        return Integer.compare(((RejectionItem) t).getType().ordinal(), ((RejectionItem) t2).getType().ordinal());
    }
}
