/*
 * Lists the three ways an estate item's preview image can be sourced.
 */
package ru.zenrara.mobile.account.estate.utils

enum class ImageType {
    RemoteImage,
    RemoteSVGImage,
    LocalImage
}
