package com.garmin.android.apps.gecko.oauth

import g8.FlyingJLoginLinks

/**
 * Supplies this login's helper to the shared OAuth screen.
 */
class FlyingJLoginActivity : OAuthLoginActivity(FlyingJLoginLinks.helper)
