/*
 * Mutable notification content with header, text and button fields, each nullable but required.
 */
package ru.zenrara.mobile.retrofit.models

class MobileNotification (
    var header: String?,
    var text: String?,
    var buttonHeader: String?,
    var buttonProperties: String?
)
