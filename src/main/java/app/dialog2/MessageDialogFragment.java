/*
 * Builds a message dialog from a DialogModel and a tag, where each section stays hidden unless the
 * model supplies it. newInstance stores the model and tag. onCreateView inflates the layout, hides
 * every section, strips the window title and calls bindContent to fill title, message, custom
 * content, buttons and footer. A LiveData flag from the model enables or disables the buttons
 * whose action type is SUBMIT. onResume applies cancelability and clamps the window width. Only
 * the tag goes into saved state, so a recreated fragment has no model and dismisses itself in
 * onResume.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ViewBinder;
import app.ui.controls.ActionItem;
import app.ui.controls.ActionRunnable;
import app.ui.controls.ButtonItem;
import app.ui.controls.TextAction;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.DialogLayoutIds;
import com.garmin.android.lib.userinterface.DialogViewIds;
import com.garmin.android.lib.userinterface.DimensionResIds;
import com.garmin.android.lib.userinterface.TextButton;

public class MessageDialogFragment extends DialogFragment {
    /**
     * Used both as the fragment manager tag in show() calls and as the lookup key in
     * dismissDialog, so both must use this same value.
     */
    public static final String TAG = "l9.c";
    private TextView titleView;
    private TextView messageView;
    private FrameLayout contentFrame;
    private LinearLayout buttonRow;
    private View footerView;
    private DialogModel model;
    /**
     * Copied from the model at the end of bindContent and applied to the dialog in onResume, which
     * runs later.
     */
    private boolean cancelable;
    /**
     * Key passed to every model call; saved under "tag_key" and restored in onCreateView.
     */
    private String tag = null;
    /**
     * Has no members; it is only handed to createContentView.
     */
    private final DialogTag dialogTag = new DialogTag();

    /**
     * Does nothing unless a fragment is registered under TAG and is resumed. The keyboard is
     * hidden before dismissing, while contentFrame still has a window token.
     */
    public static void dismissDialog(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            MessageDialogFragment dialogFragment = (MessageDialogFragment)fragmentManager.findFragmentByTag(TAG);
            if (dialogFragment != null && dialogFragment.isResumed()) {
                dialogFragment.hideKeyboard();
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Observer target for the model's submit-enabled LiveData.
     */
    private void onSubmitChanged(Boolean isSubmitEnabled) {
        setSubmitEnabled(isSubmitEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing dialog or window, or a null model (for example after system recreation), sends
        // control to the dismiss() branch below.
        if (getDialog() != null && getDialog().getWindow() != null && model != null) {
            getDialog().setCancelable(cancelable);
            WindowManager wm = (WindowManager)ContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                int screenWidth = BuildCompat.getWindowSize(wm).getWidth();
                int dialogWidth = getDialog().getWindow().getAttributes().width;
                Resources r = ContextHolder.getContext().getApplicationContext().getResources();
                float maxWidth = r.getDimension(DimensionResIds.dialogMaxWidth);
                // Local copy so the null check and the call read the same reference.
                DialogModel dialogModel = model;
                if (dialogModel != null) {
                    // A per-tag width override given in dp. For
                    // example, 320 dp at density 2.0 gives 640 px.
                    Integer width = dialogModel.getDialogWidthDp(tag);
                    if (width != null) {
                        maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, r.getDisplayMetrics());
                    }
                }

                // keep the dialog between 90% of the screen width and the maximum width
                if (dialogWidth < (float)screenWidth * 0.9F || (float)dialogWidth > maxWidth) {
                    // The width is reset when it is below 90% of the screen or above the maximum,
                    // and the new value is the smaller of the two. Example: screen 1080 px gives
                    // 972; with a maximum of 800 px a 500 px dialog becomes 800. With a maximum of
                    // 1200 px it becomes 972 instead. The height is kept as it is.
                    dialogWidth = Math.min((int)((float)screenWidth * 0.9F), (int)maxWidth);
                    int dialogHeight = getDialog().getWindow().getAttributes().height;
                    getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
                }
            }

        } else {
            dismiss();
        }
    }

    /**
     * Each section is shown only when the model returns a non-null, non-empty value or a view, so
     * anything missing stays GONE from onCreateView. The dialog argument is only null-checked.
     */
    private void bindContent(View dialog) {
        if (dialog != null && model != null) {
            if (model != null) {
                if (titleView != null) {
                    String title = model.getTitle(tag);
                    if (title != null && !title.isEmpty()) {
                        titleView.setText(title);
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                if (messageView != null) {
                    String message = model.getMessage(tag);
                    if (message != null && !message.isEmpty()) {
                        messageView.setText(message);
                        messageView.setVisibility(View.VISIBLE);
                        // Lets a long message scroll inside its TextView.
                        messageView.setMovementMethod(new ScrollingMovementMethod());
                    }
                }

                // The view is detached from any previous parent first, because a View may have
                // only one parent and addView would throw otherwise.
                View contentView = model.createContentView(tag, dialogTag);
                if (contentView != null) {
                    if (contentView.getParent() != null) {
                        ((ViewGroup)contentView.getParent()).removeView(contentView);
                    }

                    // Runs before the view is attached; it looks for a view that already holds
                    // focus inside contentView.
                    focusWithDelay(contentView);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    contentView.setLayoutParams(params);
                    contentFrame.addView(contentView);
                    contentFrame.setVisibility(View.VISIBLE);
                }

                // Any previous buttons are cleared. With two or fewer buttons they share a
                // horizontal row by equal weight. With more than two they stack vertically at full
                // width.
                ActionItem[] buttons = model.getButtons(tag);
                int buttonCount = buttons.length;
                if (buttonCount > 0) {
                    buttonRow.setClipChildren(false);
                    buttonRow.removeAllViews();
                    // With weightSum equal to the count and weight 1 each, every button gets an
                    // equal share. For example, 2 buttons each take half the row.
                    buttonRow.setWeightSum((float)buttonCount);
                    int margin = (int)this.getResources().getDimension(DimensionResIds.dialogButtonMargin);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
                    // For more than two buttons the zero width from the constructor is replaced by
                    // MATCH_PARENT, and margins move from the sides to the top and bottom.
                    if (buttonCount > 2) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.topMargin = margin;
                        layoutParams.bottomMargin = margin;
                        buttonRow.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        layoutParams.leftMargin = margin;
                        layoutParams.rightMargin = margin;
                    }

                    for(int buttonIndex = 0; buttonIndex < buttonCount; ++buttonIndex) {
                        // Inflated with buttonRow as parent but not attached, so the layout params
                        // fit a LinearLayout. The button is added at the end of the loop.
                        final AppCompatButton button = (AppCompatButton)this.getLayoutInflater().inflate(DialogLayoutIds.dialogButton, buttonRow, false);
                        if (button != null) {
                            // A copy per button, so changing one button's height leaves the shared
                            // template and the other buttons untouched.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(layoutParams);
                            ActionItem buttonAction = buttons[buttonIndex];
                            if (buttonAction instanceof ButtonItem) {
                                TextButton textButton = ((ButtonItem)buttonAction).getButton();
                                button.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL);
                                // Type 1 is uniform auto-sizing: the text shrinks to fit the
                                // button instead of being clipped.
                                androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(button, 1);
                                ViewBinder.bindTextButton(button, textButton);
                                // Orientation 0 is horizontal. Only buttons in a row get the
                                // word-based line limit and the fixed two-line height; stacked
                                // buttons keep wrap_content.
                                if (buttonRow.getOrientation() == 0) {
                                    // The line limit is recomputed whenever the text changes after
                                    // binding, not only once here.
                                    button.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                           updateButtonLines(button);
                                        }
                                    });
                                    // Sets the initial line limit. The height below is for example
                                    // 2 × 40 px of text plus 12 + 12 px padding, giving 104 px.
                                    updateButtonLines(button);
                                    // room for two lines of text plus padding
                                    lp.height = measureTextHeight(button.getPaint(),
                                                textButton.getTextStyle().getSize()) * 2 + button.getPaddingBottom() + button.getPaddingTop();
                                }
                            } else if (buttonAction instanceof TextAction) {
                                // A TextAction only gets its text: no auto-size, hyphenation or
                                // fixed height.
                                button.setText(((TextAction)buttonAction).getText());
                            }

                            // IDs run from 1 upward in array order.
                            button.setId(buttonIndex + 1);
                            button.setLayoutParams(lp);
                            // Every button runs its action and then calls dismiss().
                            button.setOnClickListener(new ButtonClickListener(buttons[buttonIndex].getAction()));
                            // setSubmitEnabled assumes child position i in this row matches index
                            // i in the model's buttons.
                            buttonRow.addView(button);
                        }
                    }

                    buttonRow.setVisibility(View.VISIBLE);
                }

                if (footerView != null) {
                    ViewBinder.bindView(footerView, model.getFooterView());
                }

                // Only stored here; the dialog itself receives it in onResume.
                cancelable = model.isCancelable(tag);
            }
        }
    }

    /**
     * Returns the pixel height of one text line at fontSize in sp, using a copy so the button's
     * own paint is unchanged. For example, 16 sp at a scale of 2.0 gives a 32 px text size, and
     * the result is bottom − top + leading from that paint's metrics.
     */
    private int measureTextHeight(TextPaint paint, int fontSize) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) fontSize, this.getContext().getResources().getDisplayMetrics()));
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        return fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
    }

    /**
     * Uses contentFrame's window token, so contentFrame must exist, and the fragment must be
     * attached for getActivity.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(contentFrame.getWindowToken(), 0);
    }

    /**
     * The model lives only in this field and is not put in any Bundle, so it survives neither
     * recreation nor onDestroy.
     */
    public static MessageDialogFragment newInstance(DialogModel model, String tag) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.model = model;
        fragment.tag = tag;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(DialogLayoutIds.messageDialog, container, false);
        if(savedInstanceState != null) {
            // Restores the tag written by onSaveInstanceState; the model itself is not restored.
            tag = savedInstanceState.getString("tag_key");
        }

        titleView = (TextView)dialogView.findViewById(DialogViewIds.dialogTitle);
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

        messageView = (TextView)dialogView.findViewById(DialogViewIds.dialogMessage);
        if (messageView != null) {
            messageView.setVisibility(View.GONE);
        }

        contentFrame = (FrameLayout)dialogView.findViewById(DialogViewIds.dialogContent);
        if (contentFrame != null) {
            contentFrame.setVisibility(View.GONE);
        }

        buttonRow = (LinearLayout)dialogView.findViewById(DialogViewIds.dialogButtons);
        if (buttonRow != null) {
            buttonRow.setVisibility(View.GONE);
        }

        footerView = dialogView.findViewById(DialogViewIds.dialogFooter);
        // Without a dialog (the fragment is not shown as a dialog) no view is returned and nothing
        // is bound.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // FEATURE_NO_TITLE must be requested before content is set. A transparent colour lets
            // the layout's own background show.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Runs after every section has been hidden, so bindContent only needs to reveal the ones
        // it fills.
        bindContent(dialogView);
        DialogModel dm = model;
        if (dm != null) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not collect duplicate observers.
            dm.getSubmitEnabledLive(tag).observe(getViewLifecycleOwner(), (isSubmitEnabled) -> {
                onSubmitChanged(isSubmitEnabled);
            });
            // Applies the current value at once, before the observer becomes active. A null value
            // (nothing set yet) is ignored by setSubmitEnabled.
            setSubmitEnabled(dm.getSubmitEnabledLive(tag).getValue());
        }

        return dialogView;
    }

    /**
     * The keyboard is only requested after a 300 ms delay, and only when some view inside the
     * content already has focus.
     */
    private void focusWithDelay(View contentView) {
        final View focusView = contentView.findFocus();
        if (focusView != null) {
            contentView.postDelayed(() -> { MessageDialogFragment.this.showKeyboard(focusView);}, 300L);
        }
    }

    private void showKeyboard(View focusView) {
        Context context = getContext();
        if (context != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focusView, 0);
        }
    }

    /**
     * Only buttons whose model action type at the same index is SUBMIT are toggled; others keep
     * their state.
     */
    private void setSubmitEnabled(Boolean submitEnabled) {
        if (submitEnabled == null) {
            return;
        }
        model.getButtons(tag);
        for(int i = 0; i < buttonRow.getChildCount(); ++i) {
            View childView = buttonRow.getChildAt(i);
            if (childView instanceof AppCompatButton) {
                AppCompatButton childButton = (AppCompatButton)childView;
                AlertDialogActionType actionType = model.getActionType(tag, i);
                if (actionType == AlertDialogActionType.SUBMIT) {
                    childButton.setEnabled(submitEnabled);
                }
            }
        }
    }

    /**
     * Allows two lines when the text has more than one whitespace-separated part, otherwise one.
     * "Save location" splits into 2 parts and gets 2 lines; "OK" gets 1. Leading whitespace adds
     * an empty first part, so " OK" also counts as 2.
     */
    private void updateButtonLines(AppCompatButton button) {
        String[] textParts = button.getText().toString().split("\\s+");
        button.setMaxLines(textParts.length > 1 ? 2 : 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the model is gone, so a later onResume takes the dismiss() path.
        model = null;
    }

    /**
     * Clearing the row drops the buttons and their click listeners with the view; a new view
     * builds them again in bindContent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (buttonRow != null) {
            buttonRow.removeAllViews();
        }
    }

    /**
     * Only the tag is saved; see the recreation note on newInstance.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString("tag_key", tag);
        super.onSaveInstanceState(bundle);
    }

    /**
     * A null action is skipped, but the dialog is still dismissed.
     */
    private class ButtonClickListener implements View.OnClickListener {
        private final ActionRunnable action;

        public ButtonClickListener(ActionRunnable myAction) {
            this.action = myAction;
        }

        @Override
        public void onClick(View v) {
            if (action!=null) {
                action.invoke();
            }
            MessageDialogFragment.this.dismiss();
        }

    }

    /**
     * Instance passed to createContentView; it carries no data.
     */
    public class DialogTag {

    }
}
