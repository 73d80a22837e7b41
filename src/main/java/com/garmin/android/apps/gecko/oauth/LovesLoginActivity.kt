package com.garmin.android.apps.gecko.oauth

import g8.LovesLoginLinks

/**
 * Supplies this login's helper to the shared OAuth screen.
 */
class LovesLoginActivity : OAuthLoginActivity(LovesLoginLinks.helper)
