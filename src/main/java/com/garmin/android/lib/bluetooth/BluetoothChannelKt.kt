package com.garmin.android.lib.bluetooth
