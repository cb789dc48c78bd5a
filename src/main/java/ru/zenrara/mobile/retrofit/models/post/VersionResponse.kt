/*
 * Wraps a single AppVersion object under the android property, read-only.
 */
package ru.zenrara.mobile.retrofit.models.post

class VersionResponse(
    val android: AppVersion,
)
