/*
 * Immutable record describing a file by name, extension, size, type and url, with no defaults.
 */
package com.control.interest.android.mine.bean

data class CommonFileBean(val `extName`: String,
                          val `fileName`: String,
                          val `fileSize`: Int,
                          val `type`: String,
                          val `url`: String)
