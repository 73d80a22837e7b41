/*
 * Keeps final references to the consent settings screen's views plus the ConsentSettingsVM it
 * shows. The views are accept, decline and submit buttons, title, body and footer text, and an
 * included navigation-bar binding. The constructor passes binding component, root and local field
 * count to ViewDataBinding, then stores each view. setViewModel is abstract, and getViewModel
 * returns the protected field as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.settings.ConsentSettingsVM;

public abstract class ConsentSettingsBinding extends ViewDataBinding {
  public final Button buttonAccept;

  public final TextView textTitle;

  public final TextView textBody;

  public final Button buttonDecline;

  public final TextView textFooter;

  public final NavigationBarBinding includeFooter;

  public final Button buttonSubmit;

  protected ConsentSettingsVM mViewModel;

  protected ConsentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept, TextView textTitle, TextView textBody, Button buttonDecline,
      TextView textFooter, NavigationBarBinding includeFooter, Button buttonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.textTitle = textTitle;
    this.textBody = textBody;
    this.buttonDecline = buttonDecline;
    this.textFooter = textFooter;
    this.includeFooter = includeFooter;
    this.buttonSubmit = buttonSubmit;
  }

  public abstract void setViewModel(ConsentSettingsVM viewModel);

  public ConsentSettingsVM getViewModel() {
    return mViewModel;
  }
}
