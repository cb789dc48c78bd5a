/*
 * Open base activity that gives its subclasses a RegionViewModel, which Koin's viewModel delegate
 * supplies lazily and scopes to the activity.
 */
package ru.zenrara.mobile.mortgage

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.viewmodels.RegionViewModel

open class CalculatorKoinActivity : PikActivity() {

    val regionViewModel: RegionViewModel by viewModel()

}
