package com.garmin.android.gncs.settings;

import android.content.pm.PackageInfo;

//*****************************************************************************
//! An installed package as a row of GNCSPackageAdapter shows it.
//*****************************************************************************
public class GNCSPackageInfo
{
    public PackageInfo packageInfo; //!< The package, for its icon
    public String      displayName; //!< Name shown in the row

    public GNCSPackageInfo(PackageInfo packageInfo, String displayName)
    {
        this.packageInfo = packageInfo;
        this.displayName = displayName;
    }
}
