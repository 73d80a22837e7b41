/*
 * Abstract data binding base for a screen layout that holds final references to thirty views:
 * buttons, two recycler lists, texts, icons, guidelines, a barrier and several constraint layouts.
 * It also declares two protected binding variables. A concrete subclass must locate every view and
 * pass it to the constructor. Nothing in this class reads the variables or pushes data into the
 * views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.cards.PermissionCardCallbacks;
import app.dashboard.cards.StatusCardBindings;

/**
 * Each view field is final and assigned once in the constructor, so a field refers to the same
 * view instance for the life of the binding.
 */
public abstract class DevicesScreenBinding extends ViewDataBinding {
    public final View backgroundView;
    public final Button primaryButton;
    public final RecyclerView deviceList;
    public final TextView titleText;
    public final ImageView titleIcon;
    public final TextView subtitleText;
    public final RecyclerView settingsList;
    public final ImageView settingsIcon;
    public final Button saveButton;
    public final Button cancelButton;
    public final View separatorView;
    public final Barrier contentBarrier;
    public final ImageView statusIcon;
    public final Guideline startGuideline;
    public final ImageView warningIcon;
    public final TextView warningText;
    public final ConstraintLayout warningLayout;
    public final ImageView chevronIcon;
    public final View dividerView;
    public final ImageView arrowIcon;
    public final ConstraintLayout contentLayout;
    public final Guideline endGuideline;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout emptyLayout;
    public final ProgressBar loadingBar;
    public final Guideline topGuideline;
    public final TextView countText;
    public final Guideline bottomGuideline;
    public final ImageView badgeIcon;
    public final ConstraintLayout bannerLayout;

    /**
     * No setter is declared in this class, so this variable is assigned only by a subclass or by
     * code in the same package, and it stays null until then.
     */
    protected StatusCardBindings viewModel;

    /**
     * Callback object for the layout, declared and assigned the same way as the card state above,
     * and also null until set.
     */
    protected PermissionCardCallbacks listener;

    /**
     * The views arrive in a fixed positional order. Many parameters share a type, for example
     * seven ImageView and five ConstraintLayout parameters, so passing two of them in swapped
     * order still compiles but stores the wrong view in each field.
     */
    protected DevicesScreenBinding(Object bindingComponent, View view, int localFieldCount, View backgroundView, Button primaryButton, RecyclerView deviceList, TextView titleText, ImageView titleIcon, TextView subtitleText, RecyclerView settingsList, ImageView settingsIcon, Button saveButton, Button cancelButton, View separatorView, Barrier contentBarrier, ImageView statusIcon,
                                    Guideline startGuideline, ImageView warningIcon, TextView warningText, ConstraintLayout warningLayout, ImageView chevronIcon, View dividerView,
                                   ImageView arrowIcon, ConstraintLayout contentLayout, Guideline endGuideline, ConstraintLayout footerLayout, ConstraintLayout emptyLayout,
                                   ProgressBar loadingBar, Guideline topGuideline, TextView countText, Guideline bottomGuideline, ImageView badgeIcon, ConstraintLayout bannerLayout) {
        // The base binding gets the root view and the count of observable local fields before any
        // view field is stored.
        super(bindingComponent, view, localFieldCount);
        this.backgroundView = backgroundView;
        this.primaryButton = primaryButton;
        this.deviceList = deviceList;
        this.titleText = titleText;
        this.titleIcon = titleIcon;
        this.subtitleText = subtitleText;
        this.settingsList = settingsList;
        this.settingsIcon = settingsIcon;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.separatorView = separatorView;
        this.contentBarrier = contentBarrier;
        this.statusIcon = statusIcon;
        this.startGuideline = startGuideline;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
        this.warningLayout = warningLayout;
        this.chevronIcon = chevronIcon;
        this.dividerView = dividerView;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.endGuideline = endGuideline;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.loadingBar = loadingBar;
        this.topGuideline = topGuideline;
        this.countText = countText;
        this.bottomGuideline = bottomGuideline;
        this.badgeIcon = badgeIcon;
        this.bannerLayout = bannerLayout;
    }
}
