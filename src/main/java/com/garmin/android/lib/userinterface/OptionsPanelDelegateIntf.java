package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Date;

/**
 * Told by the options panel view model about changes and selection requests.
 */
@Keep
public abstract class OptionsPanelDelegateIntf
{
    public abstract void optionChanged(int itemId);

    public abstract void showDateTimeSelection(String id, Date startingTime, Date minTime, Date maxTime, TimeGranularity granularity);

    public abstract void showListSelection(String id, ListOptionViewState viewState);

    public abstract void viewStateChanged();

    public abstract void optionsChanged();
}
