/*
 * Hosts a sign-in web page inside a dialog-style screen and connects it to a native view model.
 * The constructor builds the view model and a delegate that wraps this activity. onCreate binds a
 * holder over that view model to the layout, registers the delegate and loads the holder's web
 * URL. The web view client passes any access token it finds to loginCompleted, the view model
 * calls back through the delegate, and onDestroy unregisters the delegate.
 */
package com.garmin.android.apps.gecko.spl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garmin.android.apps.app.splvm.FoursquareViewModelDelegateIntf;
import com.garmin.android.apps.app.splvm.FoursquareViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.ActivityFoursquareBinding;
import com.garmin.android.apps.gecko.main.BaseDialogActivity;

public class FoursquareActivity
      extends BaseDialogActivity
      implements FoursquareView
{
   /**
    * Made in the constructor so it exists before onCreate registers it with the view model; it
    * holds this activity only weakly.
    */
   private final FoursquareViewModelDelegateIntf mFoursquareViewModelDelegate;
   private final FoursquareViewModelIntf         mFoursquareViewModelIntf;
   /**
    * Null until onCreate runs, which is why viewModelChanged checks it before use.
    */
   private       FoursquareViewModelHolder       mVM;


   public static Intent createIntent(Context aContext)
   {
      return new Intent(aContext, FoursquareActivity.class);
   }


   public FoursquareActivity()
   {
      mFoursquareViewModelDelegate = new FoursquareViewModelDelegate(this);
      mFoursquareViewModelIntf = FoursquareViewModelIntf.create();
   }


   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      ActivityFoursquareBinding   theBinding = DataBindingUtil.setContentView(this, R.layout.activity_foursquare);
      mVM = new FoursquareViewModelHolder(mFoursquareViewModelIntf);
      theBinding.setVm(mVM);
      if (mFoursquareViewModelIntf != null)
      {
         // Registered before the web view starts loading, so callbacks caused by the login flow
         // reach this activity; onDestroy removes it again.
         mFoursquareViewModelIntf.setDelegate(mFoursquareViewModelDelegate);
      }
      setUpWebView(mVM.getWebUrl());
      final ProgressBar theProgressBar = findViewById(R.id.progressBar);
      // The bar starts hidden; the chrome client below shows it only while a page is still
      // loading.
      theProgressBar.setVisibility(View.GONE);
   }


   @Override
   protected void onCleanUp()
   {
   }


   @Override
   protected void onDestroy()
   {
      super.onDestroy();
      if (mFoursquareViewModelIntf != null)
      {
         // Unregisters so the view model stops calling into a destroyed screen.
         mFoursquareViewModelIntf.removeDelegate();
      }
   }


   /**
    * FoursquareView callbacks
    */
   @Override
   public void goBack()
   {
      super.onBackPressed();
   }


   @Override
   public void loginCompleted(String aToken)
   {
      if (mFoursquareViewModelIntf != null)
      {
         // Called by FoursquareWebViewClient when a loaded URL carries an access token.
         mFoursquareViewModelIntf.handleLogin(aToken);
      }
   }


   @Override
   public void viewModelChanged()
   {
      if (mVM != null)
      {
         // notifyChange marks every bound property as changed, so the layout reads all of the
         // holder's getters again.
         mVM.notifyChange();
      }
   }


   /**
    * Opens the help page in the browser
    */
   @Override
   public void showHelp()
   {
      Intent theMarketIntent = new Intent(Intent.ACTION_VIEW);
      // The help URL comes from the view model state through the holder.
      theMarketIntent.setData(Uri.parse(mVM.getHelpUrl()));
      ContextCompat.startActivity(this, theMarketIntent, null);
   }


   @SuppressLint("SetJavaScriptEnabled")
   private void setUpWebView(final String aUrl)
   {
      // Clears stored cookies before the first load so the page starts without any earlier
      // session.
      CookieManager.getInstance().removeAllCookies(null);
      final WebView theWebView = findViewById(R.id.web_view);
      theWebView.setWebChromeClient(new WebChromeClient()
      {
         @Override
         public void onProgressChanged(WebView aView, int aProgress)
         {
            final ProgressBar theProgressBar = findViewById(R.id.progressBar);

            // Progress is shown only while the web view itself is visible; otherwise the bar stays
            // hidden.
            if (theWebView.getVisibility() == View.VISIBLE)
            {
               theProgressBar.setProgress(aProgress);
               // With a max of 100, progress 40 updates the bar and makes it visible, and progress
               // 100 hides it again; values below max while the bar is already visible only update
               // the progress.
               if (aProgress < theProgressBar.getMax() && theProgressBar.getVisibility() != View.VISIBLE)
               {
                  theProgressBar.setVisibility(View.VISIBLE);
               }
               else if (aProgress == theProgressBar.getMax())
               {
                  theProgressBar.setVisibility(View.GONE);
               }
            }
            else
            {
               theProgressBar.setVisibility(View.GONE);
            }
         }
      });
      theWebView.setWebViewClient(new FoursquareWebViewClient(this));
      theWebView.getSettings().setJavaScriptEnabled(true);
      theWebView.loadUrl(aUrl);
   }
}
