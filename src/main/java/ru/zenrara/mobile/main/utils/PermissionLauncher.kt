/*
 * Pairs optional single and multiple permission launchers with the permissions to request.
 */
package ru.zenrara.mobile.main.utils

import androidx.activity.result.ActivityResultLauncher

class PermissionLauncher(
    val singleLauncher: ActivityResultLauncher<String>?,
    val manyLauncher: ActivityResultLauncher<Array<String>>?,
    val requestPermissions: Array<String>
)
