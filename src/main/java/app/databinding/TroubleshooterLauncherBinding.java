/*
 * Holds a troubleshooter launcher layout's launch and close buttons, header and footer views,
 * issue list and title text, plus a protected slot for its TroubleshooterLauncherVM. It only keeps
 * references; attaching the model and pushing values to the views happens in a subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterLauncherVM;

public abstract class TroubleshooterLauncherBinding extends ViewDataBinding {
    public final Button launchButton;
    public final View headerView;
    public final ImageButton closeButton;
    public final RecyclerView issueList;
    public final TextView titleText;
    public final View footerView;
    /**
     * This class declares no getter for the model, so callers cannot read it back through this
     * type.
     */
    protected TroubleshooterLauncherVM mVm;

    protected TroubleshooterLauncherBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button launchButton, View headerView, ImageButton closeButton,
            RecyclerView issueList, TextView titleText, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launchButton = launchButton;
        this.headerView = headerView;
        this.closeButton = closeButton;
        this.issueList = issueList;
        this.titleText = titleText;
        this.footerView = footerView;
    }

    public abstract void setViewModel(TroubleshooterLauncherVM viewModel);

}
