/*
 * Loads service entries from the repository through RxJava and publishes them as LiveData, with
 * progressState set true when a load starts and false on success or error. Subclasses can hook
 * onServicesLoaded, and compositeDisposable holds every subscription until onCleared disposes it.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenrara.mobile.account.settlement.adapters.items.ServiceItem
import ru.zenrara.mobile.account.settlement.repositories.ServicesRepository

abstract class ServiceViewModel(protected val documentsRepository: ServicesRepository) : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    val progressState = MutableLiveData<Boolean>()

    /**
     * Each call returns a new LiveData that gets a value only on success, so on error observers
     * see just progressState turning false.
     */
    fun loadServices(serviceInfo: Map<String, Boolean?>?, maxItemsCount: Int? = null): MutableLiveData<List<ServiceItem>> {
        val data = MutableLiveData<List<ServiceItem>>()
        progressState.value = true
        compositeDisposable.add(documentsRepository.getServicesContent()
            .subscribe({ list ->
                val filtered = list?.asSequence()?.mapNotNull { response ->
                    if (response.desc != null && response.appImage != null && response.title != null && response.key != null)
                        ServiceItem(response.title, response.desc, response.appImage, response.appTo, response.key) else null
                }?.filter { serviceItem ->
                    filterServiceItem(serviceInfo, serviceItem)
                }
                // The sequence is lazy, so mapping and filtering actually run in toList below,
                // after this hook runs.
                onServicesLoaded()
                val result = if (maxItemsCount == null)
                    filtered?.toList() else filtered?.take(maxItemsCount)?.toList()
                data.value = result ?: emptyList()
                progressState.value = false
            }, {
                it.printStackTrace()
                progressState.value = false
            }))
        return data
    }

    protected open fun onServicesLoaded() = Unit

    private fun filterServiceItem(serviceInfo: Map<String, Boolean?>?, serviceItem: ServiceItem): Boolean {
        if (serviceInfo == null)
            return false
        return serviceInfo[serviceItem.key] == true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
