/*
 * Wraps one mutable CustomFields value, which cannot be null.
 */
package ru.zenrara.mobile.retrofit.models

class CustomerAction (var customFields: CustomFields)
