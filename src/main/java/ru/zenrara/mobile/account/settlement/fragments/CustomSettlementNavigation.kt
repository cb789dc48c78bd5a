package ru.zenrara.mobile.account.settlement.fragments

// Для внутренней навигации в этапах заселения
interface CustomSettlementNavigation {
    // возвращает true, если на этапе заселения не требуется переходить в предыдущий этап
    fun navigateBack(): Boolean
}
