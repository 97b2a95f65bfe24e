/*
 * Action value carrying the rejected items to register again. Equality, hash and string form all
 * follow the list's contents.
 */
package app.registration;

import com.cyrifen.drive.driver.data.domain.RejectionItem;

import java.util.List;
import java.util.Objects;

public final class RegisterAgain extends RegisterActionMarker {
    public final List<RejectionItem> rejectionItems;

    public RegisterAgain(List<RejectionItem> rejectionItems) {
        super();
        this.rejectionItems = rejectionItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof RegisterAgain)) {
            return false;
        }
        RegisterAgain other = (RegisterAgain) o;
        return Objects.equals(rejectionItems, other.rejectionItems);
    }

    @Override
    public final int hashCode() {
        // A null list passes equals but makes this throw NullPointerException, so hashed instances
        // need a non-null list.
        return rejectionItems.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterAgain(rejectionItems=" + rejectionItems + ")";
    }
}
