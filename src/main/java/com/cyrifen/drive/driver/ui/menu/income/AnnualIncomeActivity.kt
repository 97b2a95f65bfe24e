/*
 * Shows a driver's annual income by year and lets the driver switch between the years on offer.
 * onCreate asks the activity-scoped DriverInfoViewModel for the income data and default year, then
 * ties five of its event streams to IncomeResultHandler instances, which differ only by index 0 to
 * 4. selectedYear works on the view model's incomeRecords list: it marks one entry and copies its
 * text and year back into the view model.
 */
package com.cyrifen.drive.driver.ui.menu.income

import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.menu.income.Hilt_AnnualIncomeActivity as BindingActivity
import app.model.AnnualIncomeBottomSheetItem
import dagger.hilt.android.AndroidEntryPoint
import app.income.DriverInfoViewModel
import app.income.IncomeResultHandler

@AndroidEntryPoint
class AnnualIncomeActivity : BindingActivity(R.layout.activity_annual_income) {

    /**
     * Scoped to this activity by viewModels(), so the same instance is returned through
     * getViewModel() and used as viewModel below.
     */
    private val incomeViewModel: DriverInfoViewModel by viewModels()
    override fun getViewModel(): DriverInfoViewModel = incomeViewModel

    /**
     * Each IncomeResultHandler is cast unchecked to (Any?) -> Unit so that it fits
     * observeOnFragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            fetchAnnualIncome(getString(R.string.error_income_common))
            viewModel.initializeDefaultYearData()
        }

        observeOnFragment(viewModel.yearSelectEvent, IncomeResultHandler(this, 0) as (Any?) -> Unit)
        observeOnFragment(viewModel.backEvent, IncomeResultHandler(this, 1) as (Any?) -> Unit)
        observeOnFragment(viewModel.annualIncomeSaved, IncomeResultHandler(this, 2) as (Any?) -> Unit)
        observeOnFragment(viewModel.refreshEventSource, IncomeResultHandler(this, 3) as (Any?) -> Unit)
        observeOnFragment(viewModel.retrySource, IncomeResultHandler(this, 4) as (Any?) -> Unit)
    }

    /**
     * A year picked in the year sheet, by its index among the (at most three) years shown: that
     * year is marked, shown and asked for; any other index changes nothing.
     */
    fun selectedYear(index: Int) {
        val records = viewModel.incomeRecords
        // Nothing changes for an empty list, for more than three records, or for an index outside
        // the list; for example, with four records every index is ignored.
        if (records.isEmpty() || records.size > 3 || index !in records.indices) return
        // Exactly one record ends up selected: for index 1 of three records the flags become
        // false, true, false.
        records.forEachIndexed { i, item: AnnualIncomeBottomSheetItem -> item.isSelected = i == index }
        // The chosen record's yearText is written into errorText, and its year becomes the target
        // year.
        viewModel.errorText.value = records[index].yearText
        viewModel.targetYear = records[index].year
    }

    companion object {
        /** Read, with no use, by the screen's Java handlers. */
        const val DEFAULT_INT_VALUE = 0
    }
}
