/*
 * Adapts an AlertDialog to the DialogModel used by MessageDialogFragment. createContentView
 * inflates a view with the dialog's title and message labels. getButtons turns each
 * AlertDialogAction into a ButtonItem whose runnable reports the dialog id and button type to the
 * ButtonActionListener. The constructor rejects two buttons sharing an action type, so a type
 * names exactly one button.
 */
package app.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.dialog2.DialogModel;
import app.dialog2.MessageDialogFragment;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogAction;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.LayoutResIds;
import com.garmin.android.lib.userinterface.ViewResIds;

import java.util.ArrayList;

public class AlertDialogWrapper implements DialogModel {
    protected final String dialogId;
    private View rootView = null;
    /**
     * Never changed in this class, so submission stays enabled.
     */
    private final LiveData<Boolean> enabled = new MutableLiveData<>(true);
    protected MessageDialogFragment.DialogTag dialogTag;
    protected LinearLayout messageContainer = null;
    private final AlertDialog dialog;
    public interface ButtonActionListener {
        void onButtonAction(String dialogId, AlertDialogActionType buttonType);
    }

    /**
     * Read at click time, not at getButtons time, so a null listener makes button presses no-ops.
     */
    protected ButtonActionListener actionListener;

    /**
     * Default constructor
     * @param dialogId The dialog id.
     * @param dialog The dialog.
     * @param actionListener The button action listener.
     */
    public AlertDialogWrapper(String dialogId, AlertDialog dialog, ButtonActionListener actionListener) {
        this.dialogId = dialogId;
        this.dialog = dialog;
        this.actionListener = actionListener;

        validateButtons();
    }

    /**
     * Compares every pair of buttons; for types A, B, A, the pair i=0, j=2 matches and the
     * constructor throws IllegalStateException.
     */
    private void validateButtons() {
        for(int i = 0; i < dialog.getButtonList().size(); i++) {
            final AlertDialogActionType type = dialog.getButtonList().get(i).getButtonType();
            for(int j = 0; j < dialog.getButtonList().size(); j++) {
                if(j != i) {
                    if(type == dialog.getButtonList().get(j).getButtonType()) {
                        throw new IllegalStateException("AlertDialogWrapper - Must not have a dialog buttons with the same Action Type");
                    }
                }
            }
        }
    }

    @Override
    public com.garmin.android.lib.userinterface.View getFooterView() {
        return dialog.getMainView();
    }

    @Override
    public View createContentView(String dialogId, MessageDialogFragment.DialogTag dialogTag) {
        // Stored before inflation so subclasses overriding inflateView can read it; the dialogId
        // argument is not used.
        this.dialogTag = dialogTag;
        inflateView();
        return rootView;
    }

    @Override
    public LiveData<Boolean> getSubmitEnabledLive(String dialogId) {
        return enabled;
    }

    @Override
    public Integer getDialogWidthDp(String dialogId) {
        // Width, title and message all return null; the title and messages are bound into the
        // content view by inflateView instead.
        return null;
    }

    @Override
    public String getTitle(String dialogId) {
        return null;
    }

    @Override
    public String getMessage(String dialogId) {
        return null;
    }

    protected void inflateView() {
        LayoutInflater inflater = LayoutInflater.from(ContextHolder.getContext().getApplicationContext());
        rootView = inflater.inflate(LayoutResIds.alertDialog, null);

        // Leaves rootView null, and createContentView returns that null.
        if (rootView == null) {
            return;
        }

        // Bind Title
        final TextView title = rootView.findViewById(ViewResIds.title);

        if (title != null) {
            // The title is hidden when the label is missing or its text is empty.
            final String titleText = (dialog.getTitleLabel() != null )?dialog.getTitleLabel().getText():null;

            if (titleText != null && !titleText.isEmpty()) {
                ViewBinder.bindLabel(title,dialog.getTitleLabel());
            }
            else {
                title.setVisibility(View.GONE);
            }
        }

        // Bind Message
        messageContainer = rootView.findViewById(ViewResIds.messageContainer);
        final ArrayList<Label> list = dialog.getMessageLabels();
        // No message labels hides the container; otherwise it is cleared and refilled with one
        // TextView per label, stacked vertically in list order.
        if (list.isEmpty())
        {
            messageContainer.setVisibility(View.GONE);
        }
        else {
            messageContainer.removeAllViews();
            messageContainer.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < list.size(); i++)
            {

                final TextView message = (TextView)inflater.inflate(LayoutResIds.dialogMessage, null, false);
                if (message != null) {
                    ViewBinder.bindLabel(message, list.get(i));
                    messageContainer.addView(message);
                }
            }
            messageContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public AlertDialogActionType getActionType(String dialogId, int which) {
        // which indexes the dialog's button list, the same order getButtons uses, so an index past
        // the end throws IndexOutOfBoundsException.
        return dialog.getButtonList().get(which).getButtonType();
    }

    @Override
    public boolean isCancelable(String dialogId) {
        return dialog.getIsDismissable();
    }

    @Override
    public ActionItem[] getButtons(String dialogId) {
        final ArrayList<AlertDialogAction> list = dialog.getButtonList();
        final ActionItem buttons[] = new ActionItem[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each runnable captures its own action, so button i always reports its own action
            // type.
            final AlertDialogAction action = list.get(i);
            final ActionRunnable r = new ActionRunnable() {
                @Override
                public void invoke() {
                    if (actionListener != null) {
                        actionListener.onButtonAction(AlertDialogWrapper.this.dialogId, action.getButtonType());
                    }
                }
            };
            buttons[i] = new ButtonItem(action.getButton(), r);
        }
        return buttons;
    }
}
