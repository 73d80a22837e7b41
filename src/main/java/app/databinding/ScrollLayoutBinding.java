/*
 * Abstract binding base that keeps final references to the views of a scroll layout, handed in by
 * a subclass constructor, plus a protected view-model slot; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.CameraSelectionViewModel;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
    public final HorizontalScrollView horizontalScrollView;
    public final ScrollView scrollView;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final LinearLayout linearLayoutBottom;
    public final ConstraintLayout constraintLayout;
    public final TextView titleText;
    /**
     * Nothing in this class writes this field, so it is left for the subclass to set and read.
     */
    protected CameraSelectionViewModel mViewModel;
    protected ScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,HorizontalScrollView horizontalScrollView
        ,ScrollView scrollView
        ,FrameLayout frameLayout
        ,LinearLayout linearLayout
        ,Guideline guidelineStart
        ,Guideline guidelineEnd
        ,LinearLayout linearLayoutBottom
        ,ConstraintLayout constraintLayout
        ,TextView titleText
        ) {
            // _localFieldCount is passed on to ViewDataBinding as the number of observable local
            // fields the subclass registers.
            super(_bindingComponent, _root, _localFieldCount);
                this.horizontalScrollView = horizontalScrollView;
                this.scrollView = scrollView;
                this.frameLayout = frameLayout;
                this.linearLayout = linearLayout;
                this.guidelineStart = guidelineStart;
                this.guidelineEnd = guidelineEnd;
                this.linearLayoutBottom = linearLayoutBottom;
                this.constraintLayout = constraintLayout;
                this.titleText = titleText;
        }
    /**
     * Abstract, so each concrete subclass decides how the given CameraSelectionViewModel is stored
     * and bound.
     */
    public abstract void setMainViewModel(CameraSelectionViewModel MainViewModel);
}
