/*
 * Lists card kinds, and the static helper on Companion tells whether a kind is one of the two
 * booster kinds.
 */
package app.driver2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum CardType {

    CARD_BOOSTER_PREFER,
    CARD_BOOSTER_HONEY,
    CARD,
    UNKNOWN,
    CALLLIST;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static boolean isCardBooster(@NotNull CardType cardType) {
            Intrinsics.checkNotNullParameter(cardType, "<this>");
            // True only for CARD_BOOSTER_PREFER and CARD_BOOSTER_HONEY; CARD, UNKNOWN and CALLLIST
            // give false. A null argument throws first and is reported under the name "<this>".
            return cardType == CARD_BOOSTER_PREFER || cardType == CardType.CARD_BOOSTER_HONEY;
        }
    }
}
