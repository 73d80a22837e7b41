/*
 * Binds the eight view fields of an AmazonLoginFragment to views in its inflated layout, and
 * clears them again. bind looks up each view by resource id through the ButterKnife Finder as a
 * required view, so a layout without one of these ids fails at bind time, and the quoted field
 * name labels that failure. unbind nulls exactly the fields bind set, so the fragment keeps no
 * view references once it is unbound.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AmazonLoginFragment$$ViewBinder<T extends AmazonLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two plain View fields only need a Java cast, while the typed widgets go through
    // castView, which checks the found view against the field's declared type.
    view = finder.findRequiredView(source, R.id.amazon_login_parent_layout, "field 'mParentView'");
    target.mParentView = (View) view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mNavBar = (View) view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.back_button, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.page_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.page_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.amazon_alexa_logo, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.amazon_alexa_logo, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.connect_amazon_description, "field 'mConnectDescription'");
    target.mConnectDescription = finder.castView(view, R.id.connect_amazon_description, "field 'mConnectDescription'");
    view = finder.findRequiredView(source, R.id.capabilities_description, "field 'mCapabilitiesDescription'");
    target.mCapabilitiesDescription = finder.castView(view, R.id.capabilities_description, "field 'mCapabilitiesDescription'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
  }

  @Override
  public void unbind(T target) {
    // Must clear the same set of fields that bind assigns; a field added to bind but not here
    // would keep its view alive.
    target.mParentView = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mTitle = null;
    target.mImageView = null;
    target.mConnectDescription = null;
    target.mCapabilitiesDescription = null;
    target.mLoginButton = null;
  }
}
