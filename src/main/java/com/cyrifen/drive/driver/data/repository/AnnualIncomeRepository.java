/*
 * Sends a driver's yearly income form to the income report API as a suspend call and reports only
 * completion, never the API's response.
 */
package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.DriverIncomeReportApi;
import app.form.AnnualIncomeForm;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnnualIncomeRepository {
    public static final int $stable = 8;
    private final DriverIncomeReportApi apiService;

    public AnnualIncomeRepository(DriverIncomeReportApi apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * A suspension marker from the API is returned unchanged so the caller suspends too; any other
     * result is dropped and replaced by Unit.INSTANCE.
     */
    public final Object postAnnualIncome(long j, AnnualIncomeForm annualIncomeForm, Continuation<? super Unit> suspendingTask) {
        Object result = this.apiService.postDriverIncomeYearReport(j, annualIncomeForm, suspendingTask);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
