/*
 * Holds a single MembershipTier grade that must not be null; equality, hashing and the text form
 * all come from that one value.
 */
package app.driver2;

import app.model.MembershipTier;
import kotlin.jvm.internal.Intrinsics;

public final class DriverGradeDto {
    private final MembershipTier grade;

    public static final int $stable = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DriverGradeDto) {
            // Compares grades with ==, so two DTOs are equal only when they hold the same grade
            // instance.
            return this.grade == ((DriverGradeDto) obj).grade;
        }
        return false;
    }

    public final MembershipTier getGrade() {
        return this.grade;
    }

    @Override
    public int hashCode() {
        // Uses the grade's own hashCode; no null branch is needed because the constructor rejects
        // a null grade.
        return this.grade.hashCode();
    }

    @Override
    public String toString() {
        return "DriverGradeDto(grade=" + this.grade + ")";
    }

    public DriverGradeDto(MembershipTier grade) {
        Intrinsics.checkNotNullParameter(grade, "grade");
        this.grade = grade;
    }
}
