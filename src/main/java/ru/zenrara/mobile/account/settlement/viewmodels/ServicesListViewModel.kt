/*
 * Binds the shared service-loading logic to the given repository.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import ru.zenrara.mobile.account.settlement.repositories.ServicesRepository

class ServicesListViewModel(servicesRepository: ServicesRepository) : ServiceViewModel(servicesRepository)
