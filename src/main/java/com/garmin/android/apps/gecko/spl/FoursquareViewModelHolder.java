package com.garmin.android.apps.gecko.spl;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.app.splvm.FoursquareViewModelIntf;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;
import com.garmin.android.lib.userinterface.WebView;

import java.lang.ref.WeakReference;

/**
 * A BaseObservable class for datalink Foursquare View Model
 */
public class FoursquareViewModelHolder extends BaseObservable
{
   private final WeakReference<FoursquareViewModelIntf> mVM;


   /**
    * Constructor
    *
    * @param aVM the view model interface which contains the current state of various view elements
    */
   FoursquareViewModelHolder(FoursquareViewModelIntf aVM)
   {
      mVM = new WeakReference<>(aVM);
   }


   /**
    * Returns the background view
    */
   public View getBackground()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getBackground();
   }


   /**
    * Returns the navigation bar view
    */
   public View getNavBar()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getNavBar();
   }


   /**
    * Returns the back button
    */
   public TextButton getBackButton()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getBackButton();
   }


   /**
    * Returns the help button
    */
   public IconButton getHelpButton()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getHelpButton();
   }


   /**
    * Returns the header text lable
    */
   public Label getHeaderText()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getHeaderText();
   }


   /**
    * Returns the sign out button
    */
   public TextButton getSignOutButton()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getSignOutButton();
   }


   /**
    * Returns the sign out message
    */
   public Label getSignOutMsg()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getSignOutMessage();
   }


   /**
    * Returns the web view
    */
   public WebView getWebView()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getWebView();
   }


   /**
    * Returns the progress bar view
    */
   public ProgressBar getProgressBar()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getProgressBar();
   }


   /**
    * Returns the Url of the web view to load
    */
   public String getWebUrl()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getWebUrl();
   }


   /**
    * Returns the Url of the help page
    */
   public String getHelpUrl()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      return theVM == null ? null : theVM.getViewState().getHelpUrl();
   }


   /**
    * Back button clicked
    */
   public void onBackClicked()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      if (theVM != null)
      {
         theVM.backButtonClicked();
      }
   }


   /**
    * Sign out button clicked
    */
   public void onSignOutClicked()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      if (theVM != null)
      {
         theVM.signOutButtonClicked();
      }
   }


   /**
    * Help button clicked
    */
   public void onHelpButtonClicked()
   {
      final FoursquareViewModelIntf theVM = mVM.get();
      if (theVM != null)
      {
         theVM.helpButtonClicked();
      }
   }
}
