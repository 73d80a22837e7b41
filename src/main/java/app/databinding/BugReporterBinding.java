/*
 * Declares an abstract holder for the bug-report screen's views and one bindable variable, a
 * BugReporterVMBinder. It keeps a final reference to each view passed to its constructor. Concrete
 * subclasses supply those views, implement setVmBinder and decide when vmBinder is filled; this
 * class only reads vmBinder back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder;

/**
 * The view fields are public and final, so callers can reach the views directly but can never swap
 * one after construction.
 */
public abstract class BugReporterBinding extends ViewDataBinding {
    public final android.widget.ImageButton closeButton;

    public final android.widget.EditText descriptionInput;

    public final android.widget.EditText emailInput;

    public final android.widget.FrameLayout footerLayout;

    public final android.widget.TextView hintText;

    public final android.view.View overlay;

    public final android.widget.TextView summaryText;

    public final android.widget.TextView titleLabel;

    public final android.widget.TextView versionText;

    public final android.widget.ProgressBar progressBar;

    public final android.widget.TextView statusText;

    public final android.widget.TextView subtitleLabel;

    public final android.widget.TableLayout detailsTable;

    public final androidx.appcompat.widget.AppCompatCheckBox includeLogsCheckBox;

    public final android.widget.Button sendButton;

    public final android.widget.Button submitButton;

    public final android.widget.TextView deviceText;

    /**
     * Never assigned in this class, so getVmBinder returns null until a subclass stores a binder
     * here.
     */
    protected BugReporterVMBinder vmBinder;

    /**
     * Hands the component, root and local field count to ViewDataBinding before storing the views.
     * The view parameters run in a different order from the field declarations, so callers must
     * match them by parameter position, not by field order.
     */
    protected BugReporterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View overlay,
            ImageButton closeButton, TableLayout detailsTable, TextView titleLabel,
            TextView subtitleLabel, Button submitButton, TextView summaryText,
            TextView versionText, TextView deviceText, AppCompatCheckBox includeLogsCheckBox,
            EditText descriptionInput, TextView hintText, ProgressBar progressBar,
            EditText emailInput, Button sendButton, TextView statusText, FrameLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.closeButton = closeButton;
        this.detailsTable = detailsTable;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.submitButton = submitButton;
        this.summaryText = summaryText;
        this.versionText = versionText;
        this.deviceText = deviceText;
        this.includeLogsCheckBox = includeLogsCheckBox;
        this.descriptionInput = descriptionInput;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.emailInput = emailInput;
        this.sendButton = sendButton;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
    }

    /**
     * Left to subclasses, which decide how the new binder is stored and whether a rebind follows.
     */
    public abstract void setVmBinder(BugReporterVMBinder vmBinder);

    public BugReporterVMBinder getVmBinder() {
        return vmBinder;
    }
}
