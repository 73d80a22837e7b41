/*
 * Provides typed access to a text-to-speech settings screen: a radio group of options, save and
 * cancel buttons, a text input and a nested navigation-bar binding, plus the bound settings view
 * model. The static inflate methods build it by inflating the settings fragment layout through the
 * data binding runtime, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.settings.TtsSettingsViewModel;

import com.garmin.android.apps.gecko.R;

public abstract class TtsSettingsFragmentBinding extends ViewDataBinding {
    public final RadioGroup optionsGroup;
    public final Button saveButton;
    public final Button cancelButton;
    /**
     * A nested binding for an included layout, not a View.
     */
    public final NavigationBarBinding navigationBar;
    public final EditText inputText;
    /**
     * Stays null unless a subclass assigns it; getViewModel returns it as is.
     */
    protected TtsSettingsViewModel viewModel;

    protected TtsSettingsFragmentBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         RadioGroup optionsGroup,
                                         Button saveButton,
                                         Button cancelButton,
                                         NavigationBarBinding navigationBar,
                                         EditText inputText) {
        super(bindingComponent, root, localFieldCount);
        this.optionsGroup = optionsGroup;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.navigationBar = navigationBar;
        this.inputText = inputText;
    }

    /**
     * Delegates with DataBindingUtil's default component; callers that need another component use
     * inflateWithComponent.
     */
    public static TtsSettingsFragmentBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root,
                                                     boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TtsSettingsFragmentBinding inflateWithComponent(LayoutInflater inflater,
                                                                  ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  Object bindingComponent) {
        // inflateInternal inflates fragment_tts_settings under root, attaching it only when
        // attachToRoot is true. The cast expects that layout's binding class to extend this one
        // and throws ClassCastException otherwise.
        return (TtsSettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tts_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; the subclass stores the model and schedules the rebind.
     */
    public abstract void setViewModel(TtsSettingsViewModel viewModel);

    public TtsSettingsViewModel getViewModel() {
        return viewModel;
    }
}
