/*
 * Abstract callbacks that a Java subclass implements so a table view model can show a table by id,
 * refresh it, raise a dialog or toast, and request actions; @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Told by a table view model what to show.
 */
@Keep
public abstract class TableViewModelObserverIntf
{
    public abstract void showTable(TableViewModelIntf viewModel, String tableId);

    public abstract void reloadData();

    public abstract void showDialog(AlertDialog dialog, ArrayList<Integer> actionIds);

    public abstract void showToast(String message);

    public abstract void performAction(String id);

    public abstract void performActionWithParameter(String id, long parameter);
}
