package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.ListenerUtil;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

/**
 * Binding adapters that run view-model commands from views: a click runs a command, and a text
 * field hands every change of its text to a string command. A null command removes the action.
 */
public final class CommandBindingAdapters {
    private CommandBindingAdapters() {
    }

    @BindingAdapter("command")
    public static void bindCommand(View view, final VMCommandIntf command) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> command.execute());
    }

    @BindingAdapter("onClickCommand")
    public static void setOnClickCommand(View view, VMCommandIntf command) {
        bindCommand(view, command);
    }

    public static void setCommand(View view, VMCommandIntf command) {
        bindCommand(view, command);
    }

    public static void create(View view, VMCommandIntf command) {
        bindCommand(view, command);
    }

    public static void setButtonCommand(View view, VMCommandIntf command) {
        bindCommand(view, command);
    }

    /** A click runs the command with the given index. */
    @BindingAdapter({"command", "commandIndex"})
    public static void bindCommandAt(View view, final VMInt32CommandIntf command, final int index) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> command.execute(index));
    }

    /** A click runs the command with the given value. */
    @BindingAdapter({"stringCommand", "commandValue"})
    public static void bindStringCommand(View view, final VMStringCommandIntf command, final String value) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> command.execute(value));
    }

    /** Each change of the text is handed to the command; only one watcher is kept per view. */
    @BindingAdapter("stringCommand")
    public static void bindStringCommand(View view, final VMStringCommandIntf command) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextWatcher watcher = null;
        if (command != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    command.execute(s.toString());
                }
            };
        }
        TextWatcher old = ListenerUtil.trackListener(view, watcher, R.id.command_text_watcher);
        if (old != null) {
            ((TextView) view).removeTextChangedListener(old);
        }
        if (watcher != null) {
            ((TextView) view).addTextChangedListener(watcher);
        }
    }
}
