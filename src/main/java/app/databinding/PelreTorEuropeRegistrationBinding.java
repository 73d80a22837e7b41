/*
 * Declares references to the views of a registration form layout: text fields with their labels,
 * guidelines, a terms check box, buttons, an error text and a footer text. It also declares the
 * abstract setViewModel by which a subclass receives a PelreTorEuropeRegistrationVM. The fields
 * are final and assigned once in the constructor, and keeping their contents in step with the
 * model is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM;

public abstract class PelreTorEuropeRegistrationBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * Held for the subclass's binding code; it stays null until a subclass assigns it.
   */
  protected PelreTorEuropeRegistrationVM viewModel;

  public final Button backButton;

  public final Button nextButton;

  public final EditText firstNameEdit;

  public final TextView firstNameLabel;

  public final EditText lastNameEdit;

  public final TextView lastNameLabel;

  public final EditText companyEdit;

  public final TextView companyLabel;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final EditText phoneEdit;

  public final TextView phoneLabel;

  public final EditText emailEdit;

  public final TextView emailLabel;

  public final TextView errorText;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final AppCompatCheckBox termsCheckBox;

  public final Button submitButton;

  public final View divider;

  public final TextView footerText;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass its views in
   * exactly this order. Most parameters share the types EditText, TextView or Button, so a swapped
   * argument still compiles and shows up only as the wrong view being bound.
   */
  protected PelreTorEuropeRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button backButton, Button nextButton,
      EditText firstNameEdit, TextView firstNameLabel, EditText lastNameEdit, TextView lastNameLabel,
      EditText companyEdit, TextView companyLabel, Guideline startGuideline, Guideline endGuideline,
      EditText phoneEdit, TextView phoneLabel, EditText emailEdit, TextView emailLabel,
      TextView errorText, Guideline topGuideline, Guideline bottomGuideline,
      AppCompatCheckBox termsCheckBox, Button submitButton, View divider, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLabel = lastNameLabel;
    this.companyEdit = companyEdit;
    this.companyLabel = companyLabel;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.emailEdit = emailEdit;
    this.emailLabel = emailLabel;
    this.errorText = errorText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.termsCheckBox = termsCheckBox;
    this.submitButton = submitButton;
    this.divider = divider;
    this.footerText = footerText;
  }

  public abstract void setViewModel(PelreTorEuropeRegistrationVM viewModel);
}
