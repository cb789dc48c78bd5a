/*
 * Wraps upload bytes as an Apache HTTP entity; type defaults to "booking" but stays nullable.
 */
package ru.zenrara.mobile.retrofit.models

import org.apache.http.entity.ByteArrayEntity

class PikBookingImage (
		var fileToUpload: ByteArrayEntity? = null,
		var type: String? = "booking"
)
