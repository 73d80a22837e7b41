/*
 * Holds a navigation bar's root layout, back button, two guidelines and title view, with setters
 * for its VMCommandIntf and NavigationBar model left to a subclass. IncidentMessagingStartBinding
 * holds one as the binding of an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public abstract class NavigationBarBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton backButton;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView titleView;
    protected VMCommandIntf command;
    protected NavigationBar navigationBar;

    protected NavigationBarBinding2( Object o, View view, int i, ConstraintLayout constraintlayout, ImageButton imagebutton,
            Guideline guideline, Guideline guideline1, TextView textview)
    {
        // i is the observed local field count handed to ViewDataBinding; the views are stored as
        // given.
        super(o, view, i);
        rootLayout = constraintlayout;
        backButton = imagebutton;
        startGuideline = guideline;
        endGuideline = guideline1;
        titleView = textview;
    }

    public abstract void setCommand(VMCommandIntf vmcommandintf);

    public abstract void setNavigationBar(NavigationBar navigationbar);
}
