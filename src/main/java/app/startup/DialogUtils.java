/*
 * Builds the app's dialogs as MessageDialogFragment instances from view-model dialog descriptions,
 * shows a themed or plain toast, and dismisses dialogs whose activity may be gone. Most
 * alert-style factories share one listener built by createDialogActionListener. That listener
 * turns a pressed button type into its position in the dialog's button list. It then hands both to
 * invokeDialogAction, which calls the DialogActionCallback first and the optional observer second.
 * createAlertDialogWithCommands instead runs the command at the matching position.
 */
package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import app.binding.ViewBinder;
import app.dialog2.MessageDialogFragment;
import app.ui.controls.AlertDialogWrapper;
import app.ui.controls.TextInputDialog;
import app.ui.controls.ToggleDialog;

import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf;
import com.garmin.android.apps.app.ui.ThemedToastViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ResourceLookup;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.ToggleButtonInteractionIntf;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;

public class DialogUtils {
    /**
     * Receives the button type of the pressed action; it is always called before the observer gets
     * the button index.
     */
    public abstract static class DialogActionCallback {
        abstract public void onActionSelected(AlertDialogActionType actionId);
    }

    /**
     * The Boolean parameter is unboxed, so passing null throws a NullPointerException before any
     * dialog is built.
     */
    public static MessageDialogFragment createActivityIndicator(
            String dialogId, String message, Boolean canceleable, ActivityIndicatorDialogObserverIntf observable,
            String cancelButtonId) {
        return MessageDialogFragment.newInstance(
                new ActivityIndicatorDialog(message, canceleable.booleanValue(),
                        observable,
                        cancelButtonId), dialogId);
    }

    /**
     * The dialog id is used both as the wrapper's id and as the fragment's id.
     */
    public static MessageDialogFragment createAlertDialog(
            String dialogId, AlertDialog dialog,
            AlertDialogActionObserverIntf observable, DialogActionCallback callback) {
        AlertDialogWrapper.ButtonActionListener listener = createDialogActionListener(dialog, observable, callback);
        return MessageDialogFragment.newInstance(new AlertDialogWrapper(dialogId, dialog, listener), dialogId);
    }

    /**
     * Buttons and commands are matched by position: button i runs commands.get(i). With buttons
     * [OK, CANCEL] and a single command, pressing CANCEL matches at i = 1, fails the 1 < 1 check,
     * and runs nothing.
     */
    public static MessageDialogFragment createAlertDialogWithCommands(String dialogId, AlertDialog dialog, ArrayList<VMCommandIntf> commands) {
        AlertDialogWrapper.ButtonActionListener listener = new AlertDialogWrapper.ButtonActionListener() {
            @Override
            public void onButtonAction(String dialogId, AlertDialogActionType buttonId) {
                for (int i = 0; i < dialog.getButtonList().size(); i++) {
                    if (buttonId == dialog.getButtonList().get(i).getButtonType() && i < commands.size()) {
                        commands.get(i).execute();
                        break;
                    }
                }
            }
        };
        return MessageDialogFragment.newInstance(new AlertDialogWrapper(dialogId, dialog, listener), dialogId);
    }


    /**
     * Uses the two-argument ActivityIndicatorDialog constructor, so there is no observer and no
     * cancel button id; the Boolean is unboxed as in createActivityIndicator.
     */
    public static MessageDialogFragment createMessageDialog(String dialogId, String message, Boolean cancelable) {
        return MessageDialogFragment.newInstance(new ActivityIndicatorDialog(message, cancelable.booleanValue()), dialogId);
    }

    /**
     * Passes null for the error label; createLabeledTextInputDialog is the variant that supplies
     * one.
     */
    public static MessageDialogFragment createTextInputDialog(
            String dialogId, AlertDialog dialog, TextInput input, TextInputInteractionIntf inputCallback,
            AlertDialogActionObserverIntf observable, DialogActionCallback callback) {
        AlertDialogWrapper.ButtonActionListener listener = createDialogActionListener(dialog, observable, callback);
        return MessageDialogFragment.newInstance(new TextInputDialog(dialogId, dialog, input, null, inputCallback, listener), dialogId);
    }

    public static MessageDialogFragment createLabeledTextInputDialog(
            String dialogId, AlertDialog dialog, TextInput input, Label inputError, TextInputInteractionIntf inputCallback,
            AlertDialogActionObserverIntf observable, DialogActionCallback callback) {
        AlertDialogWrapper.ButtonActionListener listener = createDialogActionListener(dialog, observable, callback);
        return MessageDialogFragment.newInstance(new TextInputDialog(dialogId, dialog, input, inputError, inputCallback, listener), dialogId);
    }

    /**
     * The activity is handed to ToggleDialog, and the null argument leaves that slot unset.
     */
    public static MessageDialogFragment createToggleDialog(
            String dialogId, AlertDialog dialog, ToggleButton toggleButton, ToggleButtonInteractionIntf inputCallback,
            AlertDialogActionObserverIntf observable, DialogActionCallback callback, androidx.appcompat.app.AppCompatActivity activity) {
        AlertDialogWrapper.ButtonActionListener listener = createDialogActionListener(dialog, observable, callback);
        return MessageDialogFragment.newInstance(new ToggleDialog(dialogId, dialog, toggleButton, listener, activity, null, inputCallback), dialogId);
    }

    /**
     * Package-visible entry point to invokeDialogAction, reached from the listeners built here.
     */
    static void dispatchDialogAction(int buttonIdx, AlertDialogActionType actionType, AlertDialogActionObserverIntf alertDialogActionObserver, DialogActionCallback callback) {
        invokeDialogAction(buttonIdx, actionType, alertDialogActionObserver, callback);
    }

    /**
     * The returned listener reports the first button whose type equals the pressed type. With
     * buttons [POSITIVE, NEGATIVE], pressing NEGATIVE dispatches index 1. With duplicate types,
     * the earliest index wins, and a type absent from the list dispatches nothing.
     */
    private static AlertDialogWrapper.ButtonActionListener createDialogActionListener(AlertDialog dialog,
                                                                                      AlertDialogActionObserverIntf alertDialogActionObserver,
                                                                                      DialogActionCallback callback) {
        return new AlertDialogWrapper.ButtonActionListener() {
            @Override
            public void onButtonAction(String dialogId, AlertDialogActionType buttonId) {
                // The button list is read again on each press, so the lookup uses the dialog's
                // list as it is at that moment.
                for (int i = 0; i < dialog.getButtonList().size(); i++) {
                    if (buttonId == dialog.getButtonList().get(i).getButtonType()) {
                        DialogUtils.dispatchDialogAction(i, buttonId, alertDialogActionObserver, callback);
                        break;
                    }
                }
            }
        };
    }

    private static void invokeDialogAction(int buttonIndex, AlertDialogActionType actionType,
                                           AlertDialogActionObserverIntf alertDialogActionObserver, DialogActionCallback callback) {
        // The callback is called without a null check, so every factory that takes one needs a
        // non-null callback; only the observer may be null.
        callback.onActionSelected(actionType);
        if (alertDialogActionObserver != null) {
            alertDialogActionObserver.alertDialogActionSelected(buttonIndex);
        }
    }

    /**
     * On API 30 (R) and above, a plain text toast is shown and iconName is ignored. Below that, a
     * themed layout is inflated and bound to the view state from the dialog provider singleton.
     * Returns the shown toast, or null if show() threw.
     */
    public static Toast showCustomToast(Activity activity, String message, String iconName) {
        Toast toast = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast = Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            ThemedDialogProviderIntf dialogProvider = ThemedDialogProviderIntf.getSingleton();
            ThemedToastViewState toastViewState = dialogProvider.getThemedToastViewState(message);

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.drive_custom_toast,
                    (ViewGroup) activity.findViewById(R.id.drive_custom_toast_container));

            ViewBinder.bindView(layout.findViewById(R.id.drive_custom_toast_background), toastViewState.getBackgroundView());
            ViewBinder.bindLabel((TextView) layout.findViewById(R.id.drive_custom_toast_text), toastViewState.getMessageLabel());

            ImageView image = (ImageView) layout.findViewById(R.id.drive_custom_toast_image);
            // The icon is looked up by resource name; a null name hides the image view with GONE,
            // so it takes no space in the layout.
            if (iconName != null) {
                image.setImageDrawable(ResourcesCompat.getDrawable(
                        activity.getResources(),
                        ResourceLookup.getDrawableResourceId(activity, iconName), null));
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }

            // The toast is built on the application context, so it is not tied to the activity's
            // lifetime.
            toast = new Toast(activity.getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
        }

        // Any exception from show() is printed and turned into a null return, so callers must
        // handle null.
        try {
            toast.show();
            return toast;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Dismisses a dialog safely, checking that the activity that owns the dialog is still alive.
     */
    public static void dismissDialogSafely(Dialog dialog) {
        // Does nothing when given null.
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            // The liveness check only runs when the dialog's context is itself an Activity; for
            // any other context, dismiss is called directly.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    // The owning activity is gone; leave the dialog alone.
                    return;
                }
            }
            // An IllegalArgumentException from dismiss is swallowed below, so a failed dismissal
            // ends silently.
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // Ignored.
        }
    }
}
