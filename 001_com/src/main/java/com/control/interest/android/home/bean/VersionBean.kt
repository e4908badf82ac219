/*
 * Groups the update flags with the new version, package address and update description.
 */
package com.control.interest.android.home.bean

data class VersionBean(
    val forceUpdate: Boolean,
    val isUpdate: Boolean,
    val newVersion: String,
    val packageAddress: String,
    val updateDescription: String
)
