/*
 * Shows the bundled open-source license text on a scrolling screen. onCreate binds the layout to a
 * ScreenViewModel, reads the license asset as UTF-8 text and hands it to the view model. Any event
 * the view model emits closes the screen through the back-press dispatcher.
 */
package com.garmin.android.apps.gecko.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.BaseDialogActivity;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.databinding.ScrollScreenBindingBase;
import kotlin.Unit;
import app.settings.ScreenViewModel;

public class OpenSourceActivity extends BaseDialogActivity
{
    private ScreenViewModel viewModel = new ScreenViewModel();

    public static Intent createIntent(Context context)
    {
        return new Intent(context, OpenSourceActivity.class);
    }

    /**
     * The event payload is ignored: any emission counts as a request to leave, so the normal back
     * handling runs.
     */
    private void onItemSelected(Unit unit)
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCleanUp()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ScrollScreenBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_open_source);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Starts empty so that loadOpenSource still gets a non-null string when the asset cannot
        // be read.
        String openSourceLicenses = "";
        try
        {
            openSourceLicenses = IOUtils.toString(getAssets().open("OpenSourceLicenses.txt"), StandardCharsets.UTF_8);
        }
        catch (IOException e) { } // the license text stays empty if the asset can't be read

        viewModel.getEvents().observe(this, this::onItemSelected);
        viewModel.loadOpenSource(openSourceLicenses);
    }

}
