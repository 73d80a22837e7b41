package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Remote config sources offer their label and default, and hold the default until a fetch is
 * applied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeckoRemoteConfigValuesTest
{
    @Test
    public void dezlMigrationIsOffUntilRemoteValuesArrive()
    {
        final DezlMigrationConfig config = new DezlMigrationConfig();

        assertEquals("allow_dezl_migration", config.getLabel());
        assertEquals(Boolean.FALSE, config.getValue());
        assertEquals(Boolean.FALSE, config.getCurrentValue());
    }
}
