/*
 * Abstract binding for a tutorial screen with an animation view, a barrier and four navigation
 * buttons, tied to a TutorialVM. Callers build it through inflate, which creates the
 * fragment_onboarding_tutorial layout with no parent. setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.TutorialVM;

public abstract class TutorialFragmentBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    /**
     * The Barrier is kept because it is a view in the layout like the others, even though nothing
     * here reads it.
     */
    public final Barrier barrier;

    public final ImageButton backButton;

    public final Button nextButton;

    public final ImageButton skipButton;

    protected TutorialVM mViewModel;

    public final Button doneButton;

    protected TutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, Barrier barrier, ImageButton backButton, Button nextButton,
        ImageButton skipButton, Button doneButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.barrier = barrier;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.doneButton = doneButton;
    }

    public abstract void setViewModel(TutorialVM viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until something stores a model.
     */
    public TutorialVM getViewModel() {
        return mViewModel;
    }

    public static TutorialFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null
        // if none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialFragmentBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attach set to false leaves adding the returned root to a container to
        // the caller. The cast holds only when the layout's binding is this class or a subclass.
        return (TutorialFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tutorial, null, false, component);
    }
}
