/*
 * Callbacks given to GdprNoticeViewModelIntf.setDelegate: one when properties change, and one to
 * open the privacy policy page.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class GdprNoticeViewModelDelegateIntf {
    public abstract void gdprNoticePropertiesChanged();

    public abstract void openPrivacyPolicyPage();
}
