/*
 * Declares the single callback through which an attachment view model receives a new view state.
 */
package com.garmin.android.apps.gecko.troubleshooter

import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState

interface TroubleshooterAttachmentViewModelIntf {
    fun updateViewState(attachmentViewState: TroubleshooterAttachmentViewState)
}
