/*
 * Holds the web page layout's back and close buttons, title, divider, guidelines and WebView as
 * public final fields set once by the constructor. It adds no variables, inflate helpers or
 * binding logic; a subclass supplies the views and does the binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding3 extends ViewDataBinding {

    @NonNull
    public final Button backButton;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final WebView contentView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Fields are filled by parameter position and type, not by parameter name. The View argument
     * becomes divider, the TextView becomes titleText, the Guideline after it becomes
     * bottomGuideline, and the WebView becomes contentView. A subclass must pass its views in
     * exactly this order.
     */
    protected WebPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button backButton1, @NonNull ImageButton closeButton1,
        @NonNull ConstraintLayout rootLayout1, @NonNull Guideline startGuideline1,
        @NonNull Guideline endGuideline1, @NonNull View bottomGuideline1, @NonNull TextView topGuideline1,
        @NonNull Guideline contentView1, @NonNull WebView divider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton1;
        this.closeButton = closeButton1;
        this.rootLayout = rootLayout1;
        this.startGuideline = startGuideline1;
        this.endGuideline = endGuideline1;
        this.divider = bottomGuideline1;
        this.titleText = topGuideline1;
        this.bottomGuideline = contentView1;
        this.contentView = divider1;
    }
}
