/*
 * Builds an EditText for a TextInput, inside a labeled ConstraintLayout when a Label is given, and
 * keeps it in step with a TextInputInteractionIntf. User edits go through TextChangeWatcher, which
 * asks the interaction whether the change is allowed and reverts it if not. Text pushed from the
 * other side arrives through the registered TextInputDelegate in onTextValueChanged. Both paths
 * keep currentText as the last accepted text and refresh the submittable LiveData from
 * allowSubmission, which gates the IME Done action.
 */
package app.ui.controls;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.LayoutResIds;
import com.garmin.android.lib.userinterface.Range;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.ViewResIds;

public class AdaptiveEditTextHolder implements TextInputDelegate.TextInputCallback {
    private final TextInput textInput;
    private final String name;
    private TextInputInteractionIntf interaction;
    /**
     * Built with this holder as its TextInputCallback, so its callbacks land in onTextValueChanged
     * and onErrorChanged; the constructor registers it with the interaction.
     */
    private TextInputDelegate delegate = new TextInputDelegate(this);
    private EditText editText;
    private ConstraintLayout container;
    private TextView messageView;
    private final Label label;
    private final String hint;
    private final String initialText;
    private final Integer maxLines;
    private final TextChangeWatcher textWatcher = new TextChangeWatcher();
    private final EditorActionHandler editorActionListener = new EditorActionHandler();
    /**
     * Last text the interaction accepted; it is the revert target and the old text passed to the
     * next shouldChangeCharacters check.
     */
    private String currentText = "";
    /**
     * Starts true, then createView replaces it with allowSubmission for the initial text.
     */
    private MutableLiveData<Boolean> submittable = new MutableLiveData<>(true);


    /**
     * Constructor
     * @param name Text input name.
     * @param interaction The interaction.
     */
    public AdaptiveEditTextHolder(String name, TextInputInteractionIntf interaction, TextInput textInput,
                                  Label label) {
        this.name = name;
        this.textInput = textInput;
        this.label = label;
        // This constructor leaves hint, initial text and max lines null, so createView skips those
        // optional settings.
        this.hint = null;
        this.initialText = null;
        this.maxLines = null;


        //create delegate for textinputinteraction
        interaction.registerDelegate(delegate);

        // Must be assigned before createView, which calls allowSubmission and installs listeners
        // that use it.
        this.interaction = interaction;
        //create edittext here
        createView();
    }

    private void createView() {
        //initialize edittext
        LayoutInflater inflater = LayoutInflater.from(ContextHolder.getContext().getApplicationContext());
        // With a label, the field and message view come from the labeled layout and container is
        // kept for getContainer; without one, container and messageView stay null.
        if(label != null) {
            container = (ConstraintLayout) inflater.inflate(LayoutResIds.labeledEditText, null);
            editText = container.findViewById(ViewResIds.editText);
            messageView = container.findViewById(ViewResIds.inputLabel);
        } else {
            editText = (EditText) inflater.inflate(LayoutResIds.editText, null);
        }
        ViewBinder.bindTextInput(editText, textInput);
        //Optional arguments
        if(maxLines != null) {
            this.editText.setMaxLines(maxLines);
        }
        if(hint != null) {
            this.editText.setHint(hint);
        }
        if(initialText != null) {
            this.editText.setText(initialText);
        }

        // Seeds currentText from whatever the field holds after binding, before the watcher is
        // attached, so the first edit is checked against it.
        currentText = editText.getText().toString();
        // postValue delivers on the main thread later, so getValue may still read the initial true
        // just after construction.
        submittable.postValue(interaction.allowSubmission(currentText));

        if (editText != null) {
            editText.setOnEditorActionListener(editorActionListener);
            editText.addTextChangedListener(textWatcher);

            editText.setSelectAllOnFocus(true);

            // The layout's max line count decides the mode: for example 3 lines makes a three-row
            // multi-line field limited to 3 * 255 = 765 characters.
            final int lines = editText.getMaxLines();
            if (lines > 1) {
                editText.setSingleLine(false);
                editText.setLines(lines);
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(lines * 255) });
            }

            editText.requestFocus();
        }

        ViewBinder.bindLabel(messageView, label);
    }

    @Override
    public void onTextValueChanged(String newText) {
        // The Range spans the whole old text, 0 to its length, because the replacement is always
        // the complete new string.
        if(interaction.shouldChangeCharacters(new Range(0,
                        currentText.length()), currentText, newText)) {
            // The watcher is detached so this programmatic setText is not re-checked or reported
            // back through textChanged.
            editText.removeTextChangedListener(textWatcher);
            editText.setText(newText);
            // Puts the cursor after the last character of the replaced text.
            editText.setSelection(editText.getText().length());
            currentText = editText.getText().toString();
            submittable.postValue(interaction.allowSubmission(currentText));
            editText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onErrorChanged(String error) {
        // A null or empty error leaves any error already shown on the field in place.
        if(error != null && !error.isEmpty()) {
            editText.setError(error);
        }
    }

    public LiveData<Boolean> getSubmittableLiveData() {
        return submittable;
    }

    public EditText getEditText() {
        return editText;
    }

    class EditorActionHandler implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
            // Only Done while submission is allowed is consumed; other actions return false so
            // default editor handling continues.
            if (actionId == EditorInfo.IME_ACTION_DONE && submittable.getValue()) {
                interaction.donePressed();
                interaction.clearDelegate();
                return true;
            }
            return false;
        }
    }

    class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(final CharSequence sequence, final int startIndex, final int count, final int afterCount) {
        }

        @Override
        public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // The watcher detaches itself first, because editable.replace on a revert would
            // otherwise trigger afterTextChanged again.
            if(editable != null) {
                editText.removeTextChangedListener(textWatcher);
                if (!interaction.shouldChangeCharacters(new Range(0,
                                currentText.length()), currentText, editable.toString())) {
                    SystemLog.d("AdaptiveEditTextHolder", "Revert " + editable.toString() +
                            " back to " + currentText );
                    //revert
                    editable.replace(0, editable.length(), currentText);
                }  else {
                    currentText = editable.toString();
                    // setValue runs only when the result differs, so observers are not notified
                    // for unchanged state; it is called on the UI thread where TextWatcher
                    // callbacks run.
                    if (submittable.getValue() != interaction.allowSubmission(currentText)) {
                        submittable.setValue(interaction.allowSubmission(currentText));
                    }
                }
                editText.addTextChangedListener(textWatcher);
                // Reports the final text, reverted or accepted, so the interaction sees what the
                // field now holds.
                interaction.textChanged(editable.toString());
            }
        }
    }

    /**
     * Null when the holder was built without a label; use getEditText then.
     */
    public ConstraintLayout getContainer() {
        return container;
    }
}
