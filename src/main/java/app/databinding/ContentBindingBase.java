/*
 * Abstract base binding for a content layout with header and footer views, title and subtitle
 * texts, a content container, icon and close images and a progress bar. The constructor hands the
 * component, root and observed-field count to ViewDataBinding and then stores each view reference
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import footage.FootageItemBinder;

public abstract class ContentBindingBase extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    protected FootageItemBinder model;

    public final View headerView;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final View footerView;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final ImageView closeImage;

    protected ContentBindingBase(Object bindingComponent, View rootView, int localFieldCount, View headerView,
            TextView titleText, LinearLayout contentLayout, View footerView, ImageView iconImage, ProgressBar progressBar,
            TextView subtitleText, ImageView closeImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
    }

}
