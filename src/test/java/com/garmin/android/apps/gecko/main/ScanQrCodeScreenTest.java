/*
 * Hosts ScanQrCodeFragment in a plain FragmentActivity whose content is a container with the
 * main_fragment id, added under the tag SCAN_QR_CODE_FRAGMENT. After idling, the test checks that
 * the fragment reached RESUMED and that its binding holds a camera preview. It then clicks
 * scanButton and expects no fragment under that tag. The ML Kit provider and ContextHolder must be
 * set up before the fragment is committed, and NativeCore is reset first so no earlier stubs
 * answer its calls.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.databinding.ScanQrCodeBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.google.mlkit.common.internal.MlKitInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The QR scanner opens and resumes with its camera preview (the phone has no camera here, so
 * binding fails and the screen stays up), and its cancel button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanQrCodeScreenTest
{
    @Test
    public void scannerResumesAndItsCancelButtonClosesIt()
    {
        NativeCore.reset();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ContextHolder gets the application before the fragment is created.
        ContextHolder.setContext(activity.getApplication());
        // Android creates the manifest's providers at start (ML Kit's sets up its context); Robolectric doesn't.
        Robolectric.buildContentProvider(MlKitInitProvider.class).create();
        FrameLayout container = new FrameLayout(activity);
        // The container takes main_fragment, the id the transaction adds the fragment to.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        // The transaction uses the same name for the back-stack entry as for the fragment tag.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, ScanQrCodeFragment.Companion.newInstance(), "SCAN_QR_CODE_FRAGMENT")
                .addToBackStack("SCAN_QR_CODE_FRAGMENT").commit();
        // Idling runs the commit and carries the fragment up to RESUMED.
        shadowOf(Looper.getMainLooper()).idle();

        ScanQrCodeFragment scanner = (ScanQrCodeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("SCAN_QR_CODE_FRAGMENT");
        assertEquals(Lifecycle.State.RESUMED, scanner.getLifecycle().getCurrentState());
        ScanQrCodeBinding binding = DataBindingUtil.getBinding(scanner.requireView());
        assertNotNull(binding.cameraPreview);

        // scanButton acts as the screen's cancel button.
        binding.scanButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Once the click's work has run, no fragment with the tag remains in the manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SCAN_QR_CODE_FRAGMENT"));
    }
}
