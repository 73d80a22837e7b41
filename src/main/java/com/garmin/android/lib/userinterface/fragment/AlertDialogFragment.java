package com.garmin.android.lib.userinterface.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A plain alert dialog with a title, a message and one positive button that only closes it. The
 * texts are kept in the arguments, so a recreated fragment shows them again.
 */
public class AlertDialogFragment extends DialogFragment
{
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_POSITIVE_BUTTON = "positiveButton";

    public static AlertDialogFragment newInstance()
    {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setTitle(String title)
    {
        requireArguments().putString(KEY_TITLE, title);
    }

    public void setMessage(String message)
    {
        requireArguments().putString(KEY_MESSAGE, message);
    }

    /**
     * A null text leaves the dialog without a button.
     */
    public void setPositiveButton(String text)
    {
        requireArguments().putString(KEY_POSITIVE_BUTTON, text);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(args.getString(KEY_POSITIVE_BUTTON), null)
                .create();
    }
}
