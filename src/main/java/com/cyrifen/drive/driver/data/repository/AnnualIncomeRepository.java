package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.DriverIncomeReportApi;
import app.form.AnnualIncomeForm;
import app.sync.SuspendingTask;

public final class AnnualIncomeRepository {
    public static final int $stable = 8;
    private final DriverIncomeReportApi apiService;

    public AnnualIncomeRepository(DriverIncomeReportApi apiService) {
        xi.l_2.e("apiService", apiService);
        this.apiService = apiService;
    }

    /**
     * The id and form go to the API unchanged.
     */
    public final Object postAnnualIncome(long j, AnnualIncomeForm annualIncomeForm, SuspendingTask suspendingTask) {
        Object result = this.apiService.postDriverIncomeYearReport(j, annualIncomeForm, suspendingTask);
        // A suspended marker is passed back so the caller suspends, and otherwise the API's own
        // result is dropped.
        if (result == oi.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ji.b0_2.a;
    }
}
