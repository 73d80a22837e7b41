/*
 * Builds and shows dialogs and toasts for the app's themed UI. The builder methods wrap an
 * AlertDialog description or a progress message in a dialog object and pass it, with aWhich, to
 * MessageDialogFragment.newInstance. Button presses come back through a ButtonActionListener. The
 * listener finds the pressed button's index in the dialog's button list by its action type and
 * hands that index to a command, an observer or a callback. safeDismiss and displayDriveToast work
 * on plain Android dialogs and toasts.
 */
package com.garmin.android.apps.gecko.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf;
import com.garmin.android.apps.app.ui.ThemedToastViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ResourceLookup;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;
import app.dialog2.MessageDialogFragment;
import app.startup.ActivityIndicatorDialog;
import app.ui.controls.TextInputDialog;
import app.ui.controls.AlertDialogWrapper;

import java.util.ArrayList;

public class DialogUtils
{
   private static final String TAG = "DialogUtils";


   /**
    * Dismisses a dialog unless its activity is already finishing or destroyed; a null dialog is
    * ignored.
    */
   public static void safeDismiss(Dialog aDialog)
   {
      if (aDialog == null)
      {
         return;
      }

      final int theApiVersion = Build.VERSION.SDK_INT;

      try
      {
         // Activity.isDestroyed exists only from API 17, so older versions dismiss without
         // checking the activity.
         if (theApiVersion >= 17)
         {
            final Context  theContext = aDialog.getContext();
            // A dialog built on a non-activity context has no activity state to check and is
            // dismissed directly.
            if (theContext instanceof Activity)
            {
               if (!((Activity)theContext).isFinishing()
                   && !((Activity)theContext).isDestroyed())
               {
                  aDialog.dismiss();
               }
            }
            else
            {
               aDialog.dismiss();
            }
         }
         else
         {
            aDialog.dismiss();
         }
      }
      catch (IllegalArgumentException aE)
      {
         // Dismiss failures are ignored
      }
   }


   /*
      Displays a heads up style toast
    */
   public static void displayDriveToast(Activity aActivtiy, String aStyle, String aImageName)
   {
      final ThemedDialogProviderIntf   theDialogs = ThemedDialogProviderIntf.getSingleton();
      // The style name selects the themed background and message label from the provider
      // singleton.
      final ThemedToastViewState theToastViewState = theDialogs.getThemedToastViewState(aStyle);

      final LayoutInflater theInflater   = (LayoutInflater) aActivtiy.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The activity's toast container, if found, is passed as the inflation root.
      final View           theLayout     = theInflater.inflate(R.layout.drive_custom_toast,
                                              ((ViewGroup) aActivtiy.findViewById(R.id.drive_custom_toast_container)));
      final View           theBackground = theLayout.findViewById(R.id.drive_custom_toast_background);
      // Copies the themed background view state onto the inflated background view.
      UiElementDataBindingAdapters.setView(theBackground, theToastViewState.getBackgroundView());

      final TextView theText = theLayout.findViewById(R.id.drive_custom_toast_text);
      UiElementDataBindingAdapters.setLabel(theText, theToastViewState.getMessageLabel());

      final ImageView theImage = theLayout.findViewById(R.id.drive_custom_toast_image);
      // The image name is resolved by name to a drawable resource id; with no name the image is
      // set to GONE so it takes no space.
      if (aImageName != null)
      {
         Drawable theDrawable = ResourcesCompat.getDrawable(aActivtiy.getResources(), ResourceLookup.getDrawableResourceId(aActivtiy, aImageName), null);
         theImage.setImageDrawable(theDrawable);
         theImage.setVisibility(View.VISIBLE);
      }
      else
      {
         theImage.setVisibility(View.GONE);
      }

      final Context   theContext   = aActivtiy.getApplicationContext();
      final Toast     theToast     = new Toast(theContext);
      // FILL_HORIZONTAL stretches the toast across the screen width at the bottom edge, with no
      // offset.
      theToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
      theToast.setDuration(Toast.LENGTH_LONG);
      theToast.setView(theLayout);
      try
      {
         // Any exception from show is printed and swallowed, so a failed toast never reaches the
         // caller.
         theToast.show();
      }
      catch (Exception aE)
      {
         aE.printStackTrace();
      }
   }


   /**
    * Allows creating a themed dialog using callbacks to communicate with the system UI
    */
   public static MessageDialogFragment buildThemedDialog(String aWhich, AlertDialog aAlertDialog, AlertDialogActionObserverIntf aAlertDialogActionObserver, DialogActionCallbackIntf aCallbackIntf)
   {
      // The callback turns each press into a button index before it notifies aCallbackIntf and the
      // observer.
      final AlertDialogWrapper.ButtonActionListener theCallback = makeCallback(aAlertDialog, aAlertDialogActionObserver, aCallbackIntf);
      final AlertDialogWrapper              theDialogWrapper = new AlertDialogWrapper(aWhich, aAlertDialog, theCallback);
      return MessageDialogFragment.newInstance(theDialogWrapper, aWhich);
   }


   /**
    * Allows creating a themed text edit dialog using callbacks to communicate with the system UI
    */
   public static MessageDialogFragment buildThemedTextInputDialog(String aWhich, AlertDialog aAlertDialog, TextInput aText, TextInputInteractionIntf aTextInteraction, AlertDialogActionObserverIntf aAlertDialogActionObserver, DialogActionCallbackIntf aCallbackIntf)
   {
      final AlertDialogWrapper.ButtonActionListener   theCallback = makeCallback(aAlertDialog, aAlertDialogActionObserver, aCallbackIntf);
      // Uses the same index-finding callback as buildThemedDialog, so buttons behave the same in
      // text input dialogs.
      final TextInputDialog                   theDialogWrapper = new TextInputDialog(aWhich, aAlertDialog, aText, null, aTextInteraction, theCallback);
      return MessageDialogFragment.newInstance(theDialogWrapper, aWhich);
   }


   /**
    * Allows creating a themed progress dialog with no buttons
    */
   public static MessageDialogFragment buildThemedProgressDialog(String aWhich, String aMessage, Boolean aUseSmallStyle)
   {
      // The dialog has no buttons, so no callback is attached; aUseSmallStyle goes straight to the
      // indicator dialog.
      final ActivityIndicatorDialog theProgressDialog = new ActivityIndicatorDialog(aMessage, aUseSmallStyle);
      return MessageDialogFragment.newInstance(theProgressDialog, aWhich);
   }


   /**
    * Allows creating a cancelable themed progress dialog
    */
   public static MessageDialogFragment buildCancelableThemedProgressDialog(String aWhich, String aMessage, Boolean aUseSmallStyle, ActivityIndicatorDialogObserverIntf aAlertDialogActivityIndicatorObserver, String aButtonText)
   {
      // Also passes the observer and the button text on to the indicator dialog.
      final ActivityIndicatorDialog theProgressDialog = new ActivityIndicatorDialog(aMessage, aUseSmallStyle, aAlertDialogActivityIndicatorObserver, aButtonText);
      return MessageDialogFragment.newInstance(theProgressDialog, aWhich);
   }


   /**
    * Allows creating a themed dialog with commands to communicate with the system UI
    */
   public static MessageDialogFragment buildThemedDialog(String aWhich, final AlertDialog aAlertDialog, final ArrayList<VMCommandIntf> aCommands)
   {
      // Commands are matched to buttons by position: the pressed button's action type is looked up
      // in the button list, and the command at the same index runs.
      AlertDialogWrapper.ButtonActionListener theCallback = new AlertDialogWrapper.ButtonActionListener()
      {
         @Override
         public void onButtonAction(String aButtonClicked, AlertDialogActionType aButtonType)
         {
            // Example: with buttons POSITIVE then NEGATIVE and commands a and b, a NEGATIVE press
            // stops at index 1 and runs b. If two buttons share a type, only the first one's
            // command can run.
            for (int i = 0; i < aAlertDialog.getButtonList().size(); i++)
            {
               if (aButtonType == aAlertDialog.getButtonList().get(i).getButtonType())
               {
                  // A button with no command at its index, because the command list is shorter,
                  // does nothing.
                  if (i < aCommands.size())
                  {
                     aCommands.get(i).execute();
                  }
                  // Stops at the first button with this type.
                  break;
               }
            }
         }
      };
      final AlertDialogWrapper theDialogWrapper = new AlertDialogWrapper(aWhich, aAlertDialog, theCallback);
      return MessageDialogFragment.newInstance(theDialogWrapper, aWhich);
   }


   /************
    * Passes the selected action to the callback and the observer
    */
   private static void dialogActionPressed(int aIndex, AlertDialogActionType aAlertDialogActionType, AlertDialogActionObserverIntf aAlertDialogActionObserver, DialogActionCallbackIntf aCallbackIntf)
   {
      // The callback is always invoked first, so aCallbackIntf must not be null; the observer is
      // optional and receives the button's index rather than its type.
      aCallbackIntf.actionSelected(aAlertDialogActionType);
      if (aAlertDialogActionObserver != null)
      {
         aAlertDialogActionObserver.alertDialogActionSelected(aIndex);
      }
   }

   /************
    * Convenience to create callback
    */
   private static AlertDialogWrapper.ButtonActionListener makeCallback(final AlertDialog aAlertDialog, final AlertDialogActionObserverIntf aAlertDialogActionObserver, final DialogActionCallbackIntf aCallbackIntf)
   {
      // Each press becomes the index of the first button in aAlertDialog whose type matches; a
      // type not in the list reaches neither the callback nor the observer.
      return new AlertDialogWrapper.ButtonActionListener()
      {
         @Override
         public void onButtonAction(String aButtonClicked, AlertDialogActionType aButtonType)
         {
            // Compare buttons data to get index
            for (int i = 0; i < aAlertDialog.getButtonList().size(); i++)
            {
               if (aButtonType == aAlertDialog.getButtonList().get(i).getButtonType())
               {
                  dialogActionPressed(i, aButtonType, aAlertDialogActionObserver, aCallbackIntf);
                  break;
               }
            }
         }
      };
   }

   /**
    * Extended by callers to receive the action type of the button pressed in dialogs from
    * buildThemedDialog and buildThemedTextInputDialog.
    */
   public static abstract class DialogActionCallbackIntf
   {
      public abstract void actionSelected(final AlertDialogActionType aAlertDialogActionType);
   }
}
