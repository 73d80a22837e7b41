/*
 * Receives click, long-click and view enter/exit events for media items identified by nullable id.
 */
package com.garmin.android.apps.gecko.medialibrary

interface MediaItemActionCallbackIntf {
    fun onClick(aItemId: String?)

    fun onLongClick(aItemId: String?)

    fun onItemEnteredView(itemId: String?)

    fun onItemExitedView(itemId: String?)
}
