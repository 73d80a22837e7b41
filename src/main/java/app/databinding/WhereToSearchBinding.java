/*
 * Abstract holder for the views of a search screen, together with an included navigation bar
 * binding and a protected WhereToVM. A concrete subclass passes the view references through the
 * constructor and implements setViewModel to bind them. The constructor only stores the references
 * and forwards the base arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.navigation.WhereToVM;

public abstract class WhereToSearchBinding extends ViewDataBinding {
    public final Button clearButton;
    public final ImageView endIcon;
    public final RelativeLayout errorLayout;
    public final RecyclerView favoriteList;
    /**
     * Declared for subclasses to hold the view model; nothing in this class reads it.
     */
    protected WhereToVM whereToViewModel;
    /**
     * This is a child binding for the included layout, not a view.
     */
    public final NavigationBarBinding navBarBinding;
    public final ProgressBar primaryProgress;
    public final RecyclerView recentList;
    public final RelativeLayout resultsLayout;
    public final EditText searchInput;
    public final RelativeLayout searchBar;
    public final TextView statusText;
    public final ImageView startIcon;
    public final RecyclerView suggestionList;
    public final ImageButton micButton;
    public final ProgressBar secondaryProgress;
    public final RelativeLayout emptyStateLayout;
    public final ProgressBar loadingIndicator;
    public final RelativeLayout contentLayout;
    public final RelativeLayout bottomSheetLayout;

    /**
     * The arguments are positional, and several share a type: six RelativeLayouts, three
     * RecyclerViews, three ProgressBars and two ImageViews. A caller that swaps two of the same
     * type still compiles but wires the wrong view to a field. The parameter order also differs
     * from the order in which the fields are declared.
     */
    protected WhereToSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView suggestionList, ImageButton micButton, RelativeLayout searchBar, Button clearButton, NavigationBarBinding navBarBinding, RelativeLayout resultsLayout, RecyclerView recentList, ProgressBar loadingIndicator, RecyclerView favoriteList, RelativeLayout emptyStateLayout, RelativeLayout errorLayout, TextView statusText, RelativeLayout bottomSheetLayout, RelativeLayout contentLayout, ImageView startIcon, ImageView endIcon, ProgressBar primaryProgress, ProgressBar secondaryProgress, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionList = suggestionList;
        this.micButton = micButton;
        this.searchBar = searchBar;
        this.clearButton = clearButton;
        this.navBarBinding = navBarBinding;
        this.resultsLayout = resultsLayout;
        this.recentList = recentList;
        this.loadingIndicator = loadingIndicator;
        this.favoriteList = favoriteList;
        this.emptyStateLayout = emptyStateLayout;
        this.errorLayout = errorLayout;
        this.statusText = statusText;
        this.bottomSheetLayout = bottomSheetLayout;
        this.contentLayout = contentLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.searchInput = searchInput;
    }

    /**
     * This is the only abstract member; each subclass decides how a WhereToVM is stored and bound.
     */
    public abstract void setViewModel(WhereToVM whereToVM);
}
