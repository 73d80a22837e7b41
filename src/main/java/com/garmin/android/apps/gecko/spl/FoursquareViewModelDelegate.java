/*
 * Forwards view model callbacks to a FoursquareView.
 */
package com.garmin.android.apps.gecko.spl;

import com.garmin.android.apps.app.splvm.FoursquareViewModelDelegateIntf;

import java.lang.ref.WeakReference;

/**
 * A Delegate class for vmdelegate Foursquare View Model
 */
public class FoursquareViewModelDelegate
      extends FoursquareViewModelDelegateIntf
{
   /**
    * Weak so that the view model, which keeps this delegate, does not keep the screen alive; a
    * callback is dropped without effect once the view has been collected.
    */
   private final WeakReference<FoursquareView> mFoursquareView;


   public FoursquareViewModelDelegate(FoursquareView aView)
   {
      mFoursquareView = new WeakReference<>(aView);
   }


   @Override
   public void goBack()
   {
      FoursquareView theView = mFoursquareView.get();
      if (theView != null)
      {
         theView.goBack();
      }
   }


   @Override
   public void viewModelChanged()
   {
      FoursquareView theView = mFoursquareView.get();
      if (theView != null)
      {
         theView.viewModelChanged();
      }
   }


   @Override
   public void showHelp()
   {
      FoursquareView theView = mFoursquareView.get();
      if (theView != null)
      {
         theView.showHelp();
      }
   }
}
