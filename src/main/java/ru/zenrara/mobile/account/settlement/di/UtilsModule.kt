/*
 * Registers one shared MeasureFormatter instance in a Koin module for injection.
 */
package ru.zenrara.mobile.account.settlement.di

import org.koin.dsl.module
import ru.zenrara.mobile.account.settlement.utils.MeasureFormatter

val settlementUtilsModule = module {
    single { MeasureFormatter() }
}
