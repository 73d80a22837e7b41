package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.apps.app.vm.ConsentSettingsDelegateIntf;
import com.garmin.android.apps.app.vm.ConsentSettingsViewModelFactoryIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J54: when the enhanced-search consent screen asks for a permission, the request reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentSettingsVMTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.ConsentSettingsViewModelIntf$CppProxy";

    @Test
    public void permissionAskedByTheCoreIsPassedToTheScreen()
    {
        NativeCore.reset();
        ConsentSettingsDelegateIntf[] delegate = {null};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (ConsentSettingsDelegateIntf) args[1]; return null; });

        ConsentSettingsVM vm = new ConsentSettingsVM(
                ConsentSettingsViewModelFactoryIntf.getSingleton().createContactConsentSettingsVm("3344556677"));
        LifecycleOwner owner = () -> null;
        vm.onStart(owner);
        delegate[0].requestPermission(PermissionType.LOCATION);

        assertEquals(PermissionType.LOCATION, vm.getPermissionResults().getValue());
    }
}
