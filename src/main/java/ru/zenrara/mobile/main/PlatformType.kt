/*
 * Fixed set of three platform values.
 */
package ru.zenrara.mobile.main

enum class PlatformType {
    GOOGLE,
    HUAWEI,
    RUSTORE
}
