package com.garmin.android.lib.userinterface.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Binding adapters that run view model commands from views.
 */
public final class CommandBindingAdapters
{
    private CommandBindingAdapters()
    {
    }

    /**
     * A click runs the command. A null command removes the click listener, so the view stops
     * reacting until a command is bound again.
     */
    @BindingAdapter("onClickCommand")
    public static void setOnClickCommand(View view, final VMCommandIntf command)
    {
        app.binding.CommandBindingAdapters.bindCommand(view, command);
    }
}
