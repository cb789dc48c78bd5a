/*
 * Holds a version string and a source string, both read-only and required.
 */
package ru.zenrara.mobile.retrofit.models.post

class AppVersion(val version: String, val source: String) {
}
