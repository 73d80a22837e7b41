/*
 * Binds the shared OAuth login screen to LovesLoginLinks.helper as its LoginHelper.
 */
package com.garmin.android.apps.gecko.oauth


class LovesLoginActivity : OAuthLoginActivity(LovesLoginLinks.helper)
