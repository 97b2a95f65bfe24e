/*
 * Maps menu key strings to their ScreenRoute singletons, so a caller holding a key can find the
 * route to open.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.Lazy;

import java.util.HashMap;

public abstract class MenuRegistry {

    /**
     * 메뉴 맵은 처음 접근할 때 생성된다.
     */
    @NonNull
    private static final Lazy menuMapDelegate = kotlin.LazyKt.lazy(() -> kotlin.collections.MapsKt.hashMapOf(
            new kotlin.Pair("MyInformation", ScreenRoute.MyInformation.INSTANCE),
            new kotlin.Pair("DriveHistory", ScreenRoute.DriveHistory.INSTANCE),
            new kotlin.Pair("DriveReport", ScreenRoute.DriveReport.INSTANCE),
            new kotlin.Pair("Setting", ScreenRoute.Setting.INSTANCE),
            new kotlin.Pair("DriveHistory", ScreenRoute.DriveHistory.INSTANCE),
            new kotlin.Pair("Guide", ScreenRoute.Guide.INSTANCE),
            new kotlin.Pair("Notice", ScreenRoute.Notice.INSTANCE),
            new kotlin.Pair("Qna", ScreenRoute.Qna.INSTANCE),
            new kotlin.Pair("CustomerService", ScreenRoute.CustomerService.INSTANCE),
            new kotlin.Pair("PointHistory", ScreenRoute.PointHistory.INSTANCE),
            new kotlin.Pair("PointWithdraw", ScreenRoute.PointWithdraw.INSTANCE),
            new kotlin.Pair("AnnualIncome", ScreenRoute.AnnualIncome.INSTANCE),
            new kotlin.Pair("PreferredArrivals", ScreenRoute.PreferredArrivals.INSTANCE),
            new kotlin.Pair("CallCardBoostSettings", ScreenRoute.CallCardBoostSettings.INSTANCE),
            new kotlin.Pair("WithdrawalAccountForPoint", ScreenRoute.WithdrawalAccountForPoint.INSTANCE),
            new kotlin.Pair("VirtualDepositAccountForPoint", ScreenRoute.VirtualDepositAccountForPoint.INSTANCE),
            new kotlin.Pair("DeveloperOnly", ScreenRoute.DeveloperOnly.INSTANCE)));

    @NonNull
    public static HashMap getMenuMap() {
        return (HashMap) menuMapDelegate.getValue();
    }

}
