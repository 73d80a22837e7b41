/*
 * An immutable pair of web view state: whether it is visible and which URL it shows. It does not
 * override equals or hashCode, so two instances compare by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * State of a web view showing a URL.
 */
@Keep
public final class WebView
{
    final boolean mIsVisible;

    final String mUrl;

    public WebView(boolean isVisible,
                   String url)
    {
        this.mIsVisible = isVisible;
        this.mUrl = url;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public String getUrl()
    {
        return mUrl;
    }

    @Override
    public String toString()
    {
        return "WebView{" +
                "mIsVisible=" + mIsVisible + "," +
                "mUrl=" + mUrl +
                "}";
    }
}
