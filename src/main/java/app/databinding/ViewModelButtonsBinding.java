/*
 * Abstract binding base for a layout tied to a UserRatingViewModel. It keeps final references to a
 * button container, three buttons, two text views and an image, each set once by a subclass
 * constructor. It also has a protected viewModel field that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dashboard.cards.UserRatingViewModel;

public abstract class ViewModelButtonsBinding extends ViewDataBinding
{
    public final LinearLayout buttonContainer;
    public final Button primaryButton;
    public final TextView messageText;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final TextView captionText;
    public final ImageView iconImage;
    protected UserRatingViewModel viewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observed fields a
     * subclass may register.
     */
    protected ViewModelButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout buttonContainer
        , Button primaryButton
        , TextView messageText
        , Button secondaryButton
        , Button tertiaryButton
        , TextView captionText
        , ImageView iconImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.captionText = captionText;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(UserRatingViewModel viewModel);
}
