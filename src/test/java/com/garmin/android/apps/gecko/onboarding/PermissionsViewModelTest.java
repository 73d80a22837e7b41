package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.OnboardingManagerIntf;
import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.apps.app.vm.PermissionsViewModelDelegateIntf;
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * J18: a permission screen passes the native request for a permission on to the screen, goes back
 * when the native side is done, and during onboarding marks its onboarding step completed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionsViewModelTest
{
    /** The view model holds it weakly (the screen holds it in the program), so the test keeps it. */
    private PermissionsViewModel.PermissionsListener listener;

    private final List<PermissionsViewModelDelegateIntf> delegates = new ArrayList<>();
    private final List<Object> completed = new ArrayList<>();
    private final List<Object> screen = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on("com.garmin.android.apps.app.vm.PermissionsViewModelIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegates.add((PermissionsViewModelDelegateIntf) args[1]); return null; });
        NativeCore.on("com.garmin.android.apps.app.OnboardingManagerIntf$CppProxy", "native_stateCompleted",
                (self, args) -> { completed.add(args[1]); return null; });
    }

    @Test
    public void contactsRequestReachesTheScreenAndCompletesTheStep()
    {
        PermissionsViewModel viewModel = new PermissionsViewModel(
                PermissionsViewModelFactoryIntf.getSingleton().createContactsPermissionsVM(true),
                new AndroidOnboardingManager(OnboardingManagerIntf.create()), true);
        listener = new PermissionsViewModel.PermissionsListener() {
            @Override
            public void onBack() {
                screen.add("back");
            }

            @Override
            public void onPermission(PermissionType permissionType) {
                screen.add(permissionType);
            }
        };
        viewModel.setListener(listener);
        viewModel.onStart(() -> null);

        delegates.get(0).requestPermission(PermissionType.CONTACTS);
        delegates.get(0).permissionsRequestComplete();
        viewModel.updateOnboardingState(PermissionType.CONTACTS);

        assertEquals(List.of(PermissionType.CONTACTS, "back"), screen);
        assertEquals(List.of(OnboardingState.CONTACTPERMISSIONS), completed);
    }
}
