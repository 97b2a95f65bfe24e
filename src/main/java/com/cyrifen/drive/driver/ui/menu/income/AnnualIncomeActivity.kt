package com.cyrifen.drive.driver.ui.menu.income

import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import app.base.BindingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.income.DriverInfoViewModel
import app.income.IncomeResultHandler

@AndroidEntryPoint
class AnnualIncomeActivity : BindingActivity(R.layout.activity_annual_income) {

    override val viewModel: DriverInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The error text is resolved from resources here and passed into the view model along with
        // the fetch request.
        viewModel.apply {
            fetchAnnualIncome(getString(R.string.error_income_common))
            viewModel.initializeDefaultYearData()
        }

        // Each stream gets its own IncomeResultHandler, told apart only by the index 0–4. Keep
        // every index paired with the stream it handles.
        observeOnFragment(this, viewModel.annualIncomeData, IncomeResultHandler(this, 0))
        observeOnFragment(this, viewModel.yearListData, IncomeResultHandler(this, 1))
        observeOnFragment(this, viewModel.alertEvent, IncomeResultHandler(this, 2))
        observeOnFragment(this, viewModel.uiEvent, IncomeResultHandler(this, 3))
        observeOnFragment(this, viewModel.navigationEventSource, IncomeResultHandler(this, 4))
    }
}
