/*
 * Holds the parts of the Foursquare screen: its views, buttons, labels, web view and progress bar,
 * plus three plain strings for the web page, a redirect address and the help page.
 * FoursquareViewModelIntf.getViewState hands one out, and the screen reads it through the getters.
 * All twelve fields are final and set once in the constructor, so a changed screen means a new
 * instance, not an edit to this one.
 */
package com.garmin.android.apps.app.splvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;
import com.garmin.android.lib.userinterface.WebView;

/**
 * Keep stops code shrinking from stripping or renaming this class. The class defines no equals or
 * hashCode, so two instances are equal only when they are the same object.
 */
@Keep
public final class FoursquareViewState
{
    /**
     * The fields are package-private, so classes in this package can read them directly as well as
     * through the getters.
     */
    @NonNull
    final View mBackground;

    @NonNull
    final View mNavBar;

    @NonNull
    final TextButton mBackButton;

    @NonNull
    final Label mHeaderText;

    @NonNull
    final IconButton mHelpButton;

    @NonNull
    final TextButton mSignOutButton;

    @NonNull
    final Label mSignOutMessage;

    /**
     * The three URL strings are stored exactly as given, with no parsing or format check.
     */
    @NonNull
    final String mWebUrl;

    @NonNull
    final String mRedirectUrl;

    @NonNull
    final WebView mWebView;

    @NonNull
    final ProgressBar mProgressBar;

    @NonNull
    final String mHelpUrl;

    /**
     * Takes the twelve parts in field order and checks none of them. The NonNull marks are lint
     * hints only, so a null passed here is stored and later returned by its getter.
     */
    public FoursquareViewState(@NonNull View backgroundView,
                               @NonNull View navBarView,
                               @NonNull TextButton backButton,
                               @NonNull Label headerTextLabel,
                               @NonNull IconButton helpButton,
                               @NonNull TextButton signOutButton,
                               @NonNull Label signOutMessageLabel,
                               @NonNull String webUrlString,
                               @NonNull String redirectUrlString,
                               @NonNull WebView webView,
                               @NonNull ProgressBar progressBar,
                               @NonNull String helpUrlString)
    {
        // Each assignment keeps the caller's reference, so the view objects are shared with
        // whoever built this state, not copied.
        this.mBackground = backgroundView;
        this.mNavBar = navBarView;
        this.mBackButton = backButton;
        this.mHeaderText = headerTextLabel;
        this.mHelpButton = helpButton;
        this.mSignOutButton = signOutButton;
        this.mSignOutMessage = signOutMessageLabel;
        this.mWebUrl = webUrlString;
        this.mRedirectUrl = redirectUrlString;
        this.mWebView = webView;
        this.mProgressBar = progressBar;
        this.mHelpUrl = helpUrlString;
    }

    /**
     * Each getter returns the stored reference itself, so a change made through a returned view
     * object is seen by every other holder of this state.
     */
    @NonNull
    public View getBackground()
    {
        return mBackground;
    }

    @NonNull
    public View getNavBar()
    {
        return mNavBar;
    }

    @NonNull
    public TextButton getBackButton()
    {
        return mBackButton;
    }

    @NonNull
    public Label getHeaderText()
    {
        return mHeaderText;
    }

    @NonNull
    public IconButton getHelpButton()
    {
        return mHelpButton;
    }

    @NonNull
    public TextButton getSignOutButton()
    {
        return mSignOutButton;
    }

    @NonNull
    public Label getSignOutMessage()
    {
        return mSignOutMessage;
    }

    @NonNull
    public String getWebUrl()
    {
        return mWebUrl;
    }

    @NonNull
    public String getRedirectUrl()
    {
        return mRedirectUrl;
    }

    @NonNull
    public WebView getWebView()
    {
        return mWebView;
    }

    @NonNull
    public ProgressBar getProgressBar()
    {
        return mProgressBar;
    }

    @NonNull
    public String getHelpUrl()
    {
        return mHelpUrl;
    }

    /**
     * Joins all twelve fields in declaration order, each through its own toString, with commas and
     * no spaces, for example FoursquareViewState{mBackground=…,mNavBar=…,…}. The three URLs appear
     * in full.
     */
    @Override
    public String toString()
    {
        return "FoursquareViewState{" +
                "mBackground=" + mBackground + "," +
                "mNavBar=" + mNavBar + "," +
                "mBackButton=" + mBackButton + "," +
                "mHeaderText=" + mHeaderText + "," +
                "mHelpButton=" + mHelpButton + "," +
                "mSignOutButton=" + mSignOutButton + "," +
                "mSignOutMessage=" + mSignOutMessage + "," +
                "mWebUrl=" + mWebUrl + "," +
                "mRedirectUrl=" + mRedirectUrl + "," +
                "mWebView=" + mWebView + "," +
                "mProgressBar=" + mProgressBar + "," +
                "mHelpUrl=" + mHelpUrl +
                "}";
    }
}
