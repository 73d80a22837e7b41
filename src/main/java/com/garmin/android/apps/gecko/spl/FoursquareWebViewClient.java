/*
 * Watches pages in the sign-in web view. When a page URL holds an access token, the client passes
 * it to the screen and reloads the original URL with cookies cleared once that page finishes.
 * Market links are handed to another app.
 */
package com.garmin.android.apps.gecko.spl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class FoursquareWebViewClient
      extends WebViewClient
{
   private static final String                 MARKET_URL_SCHEME = "market";
   private static final String                 ACCESS_TOKEN_TAG  = "access_token=";
   private final        WeakReference<FoursquareView> mFoursquareView;

   /**
    * True only from the start to the finish of a page whose token was delivered; reset at every
    * page start.
    */
   private boolean mHasToken = false;


   FoursquareWebViewClient(FoursquareView aFoursquareView)
   {
      mFoursquareView = new WeakReference<>(aFoursquareView);
   }


   @Override
   public void onPageStarted(WebView aWebView, String aUrl, Bitmap aFavicon)
   {
      super.onPageStarted(aWebView, aUrl, aFavicon);
      mHasToken = false;
      int theTokenStart = aUrl.contains(ACCESS_TOKEN_TAG) ? aUrl.indexOf(ACCESS_TOKEN_TAG) : -1;
      if (theTokenStart >= 0)
      {
         theTokenStart += ACCESS_TOKEN_TAG.length();
         // The token runs from after the tag to the end of the URL, so a URL ending in
         // access_token=abc gives abc, and any text after the token stays part of it.
         String theToken = aUrl.substring(theTokenStart);
         FoursquareView theFoursquareView = mFoursquareView.get();
         if (theFoursquareView != null)
         {
            theFoursquareView.loginCompleted(theToken);
            // Set only when the view still exists, so no reload follows an undelivered token.
            mHasToken = true;
         }
      }
   }


   @Override
   public void onPageFinished(WebView aView, String aUrl)
   {
      super.onPageFinished(aView, aUrl);
      if (mHasToken)
      {
         //get original URL
         String theUrl = aView.getOriginalUrl();
         //remove cookies
         CookieManager.getInstance().removeAllCookies(null);
         //load the url again
         aView.loadUrl(theUrl);
      }
   }


   @Override
   public boolean shouldOverrideUrlLoading(WebView aWebView, WebResourceRequest aRequest)
   {
      final Uri theUrl = aRequest.getUrl();
      if (MARKET_URL_SCHEME.equals(theUrl.getScheme()))
      {
         // Market links are opened outside the web view.
         final Intent theMarketIntent = new Intent(Intent.ACTION_VIEW, theUrl);
         try
         {
            aWebView.getContext().startActivity(theMarketIntent);
         }
         catch (ActivityNotFoundException anException)
         {
            // No app can handle market links on this device.
         }
         // Returning true stops the web view from loading the link, even when no app could open
         // it; other schemes return false and load normally.
         return true;
      }
      return false;
   }
}
