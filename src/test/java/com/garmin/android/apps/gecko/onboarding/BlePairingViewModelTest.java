/*
 * Creates the view model and registers a property-change callback that records property ids. It
 * reaches the delegate field by reflection and calls viewStateChanged on it, as native code would.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.databinding.Observable;

import com.garmin.android.apps.app.vm.BlePairingDelegateIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * During BLE pairing, a view state change from the core refreshes the bound pairing screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlePairingViewModelTest
{
    @Test
    public void viewStateChangeFromTheCoreRefreshesTheScreen() throws Exception
    {
        NativeCore.reset();
        BlePairingViewModel viewModel = new BlePairingViewModel();
        List<Integer> refreshed = new ArrayList<>();
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshed.add(propertyId);
            }
        });
        // The view model's pairing delegate, as the core would call it.
        Field field = BlePairingViewModel.class.getDeclaredField("delegate");
        // Needed to read the field if it is not public; renaming the field breaks this lookup with
        // NoSuchFieldException.
        field.setAccessible(true);
        BlePairingDelegateIntf delegate = (BlePairingDelegateIntf) field.get(viewModel);

        delegate.viewStateChanged();

        // Data binding uses property id 0 to mean all properties, so a single notification with 0
        // rebinds the whole screen.
        assertEquals(List.of(0), refreshed);
    }
}
