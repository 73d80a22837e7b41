/*
 * Opens the inherited web view activity on a license agreement page chosen by an id string;
 * createIntent maps known ids to UrlManager URLs and passes the URL in the intent's "url" extra.
 */
package com.garmin.android.apps.gecko.settings

import android.content.Context
import android.content.Intent
import com.garmin.android.apps.app.UrlManager
import com.garmin.android.apps.gecko.eula.WebViewActivity

class LicenseAgreementsActivity : WebViewActivity() {
    /**
     * This screen has nothing of its own to release.
     */
    override fun onCleanUp() {
        // no-op
    }

    companion object {
        fun createIntent(aContext: Context, aId: String): Intent {
            val intent = Intent(aContext, LicenseAgreementsActivity::class.java)
            // Only the exact id strings match; any other id, including one with different casing,
            // falls to else and yields an empty string rather than an error.
            val url = when (aId) {
                ("licenceagreements-hereprivacypolicy") -> UrlManager.getHerePrivacyPolicyLicenseAgreementUrl()
                ("licenceagreements-hereserviceterms") -> UrlManager.getHereServiceTermsLicenseAgreementUrl()
                ("licenceagreements-intelematics") -> UrlManager.getIntelematicsLicenseAgreementUrl()
                ("licenceagreements-navteqtraffic") -> UrlManager.getNavteqTrafficLicenseAgreementUrl()
                ("licenceagreements-trafficservices") -> UrlManager.getTrafficServicesLicenseAgreementUrl()
                else -> ""
            }
            intent.putExtra("url", url)
            return intent
        }
    }
}
