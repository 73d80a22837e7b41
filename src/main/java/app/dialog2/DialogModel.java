/*
 * Interface a dialog fragment reads its contents from, keyed by a tag string: title, message,
 * content view, buttons with per-index action types, a live submit-enabled flag, cancelability, an
 * optional width in dp, and a footer.
 */
package app.dialog2;

import androidx.lifecycle.LiveData;

import app.ui.controls.ActionItem;

import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.View;

public interface DialogModel {
   String getTitle(String tag);

   String getMessage(String tag);

   LiveData<Boolean> getSubmitEnabledLive(String tag);

   android.view.View createContentView(String tag, MessageDialogFragment.DialogTag dialogTag);

   ActionItem[] getButtons(String tag);

   AlertDialogActionType getActionType(String tag, int index);

   boolean isCancelable(String tag);

   Integer getDialogWidthDp(String tag);

   View getFooterView();
}
