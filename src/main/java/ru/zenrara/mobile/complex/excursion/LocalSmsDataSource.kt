/*
 * Keeps one mutable PhoneCodeBody in memory, starting from a default instance.
 */
package ru.zenrara.mobile.complex.excursion

import ru.zenrara.mobile.retrofit.models.PhoneCodeBody

class LocalSmsDataSource {

    var phoneCodeBody: PhoneCodeBody = PhoneCodeBody()
}
