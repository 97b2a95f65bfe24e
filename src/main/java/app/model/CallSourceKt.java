/*
 * Helpers that map a source string and account type to a CallSource, and that filter ticket lists
 * by the buyer's CallSource.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallSourceKt {
    // Unless includeAll is set, keeps only tickets whose buyer is known and is neither INSOURCING nor CORPORATE.
    public static final List<BelriTia> filterByCallSource(List<BelriTia> list, boolean includeAll) {
        // When includeAll is true, the caller's list object itself is returned. Otherwise a new
        // list is returned with the kept tickets in their original order, and tickets with no call
        // info are dropped.
        List<BelriTia> result = list;
        if (!includeAll) {
            ArrayList filtered = new ArrayList();
            for (Object ticket : result) {
                BelriTia.Information callInfo = ((BelriTia) ticket).getCallInfo();
                if (callInfo != null) {
                    CallSource buyer = callInfo.getBuyer();
                    if (buyer != null && buyer != CallSource.INSOURCING && buyer != CallSource.CORPORATE) {
                        filtered.add(ticket);
                    }
                }
            }
            result = CollectionsKt.toList(filtered);
        }
        return result;
    }

    public static final boolean isOutsourced(AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "<this>");
        // Returns true only for INSOURCING and CORPORATE, the same two categories that
        // filterByCallSource drops on the CallSource side.
        return accountType == AccountType.INSOURCING || accountType == AccountType.CORPORATE;
    }

    public static final CallSource resolveCallSource(String source, boolean bonus, AccountType2 accountType) {
        // Checks run in priority order: a BUSINESS account wins over everything, then an exact,
        // case-sensitive "INSOURCING" source, then the bonus flag. For example, source
        // "INSOURCING" with bonus true gives INSOURCING. A null accountType just fails the first
        // comparison and falls through.
        Intrinsics.checkNotNullParameter(source, "<this>");
        if (accountType == AccountType2.BUSINESS) {
            return CallSource.CORPORATE;
        }
        if (source.equals("INSOURCING")) {
            return CallSource.INSOURCING;
        }
        if (bonus) {
            return CallSource.TMAP_BONUS;
        }
        return CallSource.TMAP;
    }
}
