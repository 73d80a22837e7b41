/*
 * Contract for pushing a troubleshooter attachment view state into a receiver.
 */
package app.onboarding

import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState

interface AttachmentStateListener {
    fun bindAttachmentState(attachmentViewState: TroubleshooterAttachmentViewState)
}
