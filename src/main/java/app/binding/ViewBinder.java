/*
 * Binds view-model objects to Android widgets: labels, HTML labels, text and icon buttons, text
 * inputs, progress bars, gradient bars, sliders, check boxes, radio buttons, images and web views.
 * It also rebuilds whole rows of generated buttons, images or spacers. Most public binders begin
 * with hideIfUnbound, then set visibility and enabled state from the model. They style text
 * through applyTextStyle or applyButtonTextStyle, which both end in applyTextLayout, and take
 * backgrounds from BackgroundDrawables using the view's bounds and the RTL flag. When a model
 * gives no margin or padding of its own, applyShadowMargins and applyBorderPadding only ever grow
 * the view's existing spacing. Otherwise a LayoutInsetsApplier is stored once under tagKey. Static
 * state is shared by every call: the buttonHelper instance, the tag key, and the density and
 * layout direction read through ContextHolder.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.text.Html;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.TextViewCompat;

import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.userinterface.ButtonTextStyle;
import com.garmin.android.lib.userinterface.ButtonType;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.HtmlLabel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.IconTextImageLocation;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ProgressBarType;
import com.garmin.android.lib.userinterface.Shadow;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputStyle;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.TextWeight;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;
import com.garmin.android.lib.userinterface.ViewColors;
import com.garmin.android.lib.userinterface.ViewOrientation;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import app.ui.layout.LayoutInsetsApplier;

import app.styling.BackgroundDrawables;
import app.styling.ButtonContent;
import app.styling.ColorUtils;
import app.binding.ImageBindingAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class ViewBinder {
    /**
     * Log tag passed to SystemLog.debug by the text and icon-text button binders when debugLogging
     * is set.
     */
    private static final String TAG = "k";
    // View tag key under which the margin/padding applier is stored
    private static int tagKey = -1239366808;
    /**
     * While this stays false, the debug lines at the end of bindTextButton and bindIconTextButton
     * never run.
     */
    private static boolean debugLogging = false;
    /**
     * One instance shared by all binding calls. Each button binder registers its view and model
     * with it on every bind, before any styling.
     */
    private static GlobalLayoutListenerManager buttonHelper = new GlobalLayoutListenerManager();

    // Returns true when there is nothing to bind; hides the view if its model is missing
    private static boolean hideIfUnbound(View view, Object obj) {
        if (view == null) {
            return true;
        }
        if (obj != null) {
            return false;
        }
        view.setVisibility(View.GONE);
        return true;
    }

    /**
     * Replaces any existing layout params with LinearLayout params, so it only suits views about
     * to be added to a LinearLayout, as the icon-button and spacer rows here are. Width and height
     * are pixel values or the ViewGroup.LayoutParams constants.
     */
    private static void setViewSize(View view, int width, int height) {
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    /**
     * Reads the direction from the app-wide context held by ContextHolder rather than from a view.
     * The result is passed to every BackgroundDrawables call here.
     */
    private static boolean isRtl() {
        return ContextHolder.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Scale factor from dp to px taken from the application context. The spacing helpers multiply
     * dp values by it and truncate: for example, 7 dp at density 1.5 gives 10.5, which becomes 10
     * px.
     */
    public static float getDensity() {
        return ContextHolder.getContext().getApplicationContext().getResources().getDisplayMetrics().density;
    }

    // Enlarges the margins so that the shadow offset has room around the view
    private static void applyShadowMargins(View view, Shadow shadow) {
        int bottom;
        int left;
        int right;
        int top = 0;
        // Only views whose layout params carry margins are changed. Other views, and any call with
        // a null shadow, are left as they are.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (shadow != null && marginLayoutParams != null) {
                // The horizontal shadow offset, in dp, becomes margin on the side the shadow falls
                // toward: positive X goes to the right, negative X to the left. Example: offsetX
                // -3 at density 2 gives left 6 px and right 0.
                if (shadow.getOffsetX() > 0.0f) {
                    right = Math.abs((int)(shadow.getOffsetX() * getDensity()));
                    left = 0;
                } else if (shadow.getOffsetX() < 0.0f) {
                    left = Math.abs((int)(shadow.getOffsetX() * getDensity()));
                    right = 0;
                } else {
                    right = 0;
                    left = 0;
                }
                // Vertical offsets follow the same rule: positive Y reserves bottom margin and
                // negative Y reserves top margin. top starts at 0, so it stays zero unless Y is
                // negative.
                if (shadow.getOffsetY() > 0.0f) {
                    bottom = Math.abs((int)(shadow.getOffsetY() * getDensity()));
                } else if (shadow.getOffsetY() < 0.0f) {
                    top = Math.abs((int)(shadow.getOffsetY() * getDensity()));
                    bottom = 0;
                } else {
                    bottom = 0;
                }
                // Each margin only grows to the larger of its current value and the shadow room. A
                // second bind with the same shadow therefore leaves margins unchanged instead of
                // adding to them. Setting the params again makes the view pick up the change.
                marginLayoutParams.setMargins(Math.max(marginLayoutParams.leftMargin, left), Math.max(marginLayoutParams.topMargin, top), Math.max(marginLayoutParams.rightMargin, right), Math.max(marginLayoutParams.bottomMargin, bottom));
                view.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * Gives a bordered view room for its stroke: at least the border width plus 7 dp on the left
     * and right, and plus 4 dp on top and bottom. Nothing happens when the border color is null or
     * the width is zero or negative.
     */
    private static void applyBorderPadding(View view, Color borderColor, float borderWidth) {
        if (borderColor != null && borderWidth > 0.0f) {
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            int borderPx = Math.abs((int)(borderWidth * getDensity()));
            // Padding only grows. Example at density 2 with a 1 dp border: borderPx is 2, so the
            // horizontal minimum is 14+2=16 px and the vertical minimum is 8+2=10 px. An existing
            // left padding of 20 stays 20, and a top padding of 4 becomes 10.
            view.setPadding(Math.max(paddingLeft, Math.abs((int)(7.0f * getDensity())) + borderPx), Math.max(paddingTop, Math.abs((int)(4.0f * getDensity())) + borderPx), Math.max(paddingRight, borderPx + Math.abs((int)(7.0f * getDensity()))), Math.max(paddingBottom, borderPx + Math.abs((int)(4.0f * getDensity()))));
        }
    }

    /**
     * Searches the given view and its descendants for the focused view, and acts only when that is
     * an EditText. It then hides the soft keyboard through that field's window token and clears
     * its focus. With no focus, or focus on another kind of view, nothing happens.
     */
    private static void hideKeyboard(View view) {
        View focused = view.findFocus();
        if (focused instanceof EditText) {
            EditText editText = (EditText)focused;
            ((InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }
    }

    /**
     * Shared by both icon-button row builders. It creates the button, sizes it in pixels with
     * LinearLayout params, then styles it through bindIconButton, which also registers it with
     * buttonHelper.
     */
    private static ImageButton createIconButton(Context context, final IconButton iconButton, int width, int height) {
        ImageButton imageButton = new ImageButton(context);
        setViewSize(imageButton, width, height);
        bindIconButton(imageButton, iconButton);
        return imageButton;
    }

    /**
     * Rebuilds the row from scratch, with one ImageButton per model in list order. A null layout,
     * context, list or command returns before removeAllViews, so the current children stay. The
     * float sizes are truncated to whole pixels.
     */
    public static void addIconButtons(LinearLayout linearLayout, ArrayList<IconButton> arrayList, final VMStringCommandIntf command, float width, float height) {
        if (linearLayout == null || linearLayout.getContext() == null || arrayList == null || command == null) {
            return;
        }
        linearLayout.removeAllViews();
        for (final IconButton iconButton : arrayList) {
            ImageButton imageButton = createIconButton(linearLayout.getContext(), iconButton, (int) width, (int) height);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Each listener captures its own iconButton, so a tap runs the shared command
                    // with that button's resource string.
                    ViewBinder.runStringCommand(command, iconButton, view);
                }
            });
            linearLayout.addView(imageButton);
        }
    }

    /**
     * The clicked view is not used; the command receives only the model's getResource() value.
     */
    private static void runStringCommand(VMStringCommandIntf command, IconButton iconButton, View view) {
        command.execute(iconButton.getResource());
    }

    // Adds the optional icon button, then pads the row with spaces up to the given slot count
    public static void fillIconButtonRow(LinearLayout linearLayout, IconButton iconButton, final VMCommandIntf command, float width, float height, int slotCount) {
        // A missing layout or context returns before the row is cleared, leaving its current
        // children.
        if (linearLayout == null || linearLayout.getContext() == null) {
            return;
        }
        linearLayout.removeAllViews();
        // The button is added only when both the model and the command are present; otherwise the
        // row holds spacers only.
        if (iconButton != null && command != null) {
            ImageButton imageButton = createIconButton(linearLayout.getContext(), iconButton, (int) width, (int) height);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ViewBinder.runCommand(command, view);
                }
            });
            linearLayout.addView(imageButton);
        }
        // Spacers of the same pixel size pad the row to slotCount children. Example: slotCount 3
        // with a button adds 2 spaces, and without one adds 3. When slotCount is at or below the
        // child count, missingCount is zero or negative and the loop adds nothing.
        int missingCount = slotCount - linearLayout.getChildCount();
        for (int i = 0; i < missingCount; i++) {
            Space space = new Space(linearLayout.getContext());
            setViewSize(space, (int) width, (int) height);
            linearLayout.addView(space);
        }
    }

    /**
     * The view argument is ignored; the command is executed with no arguments.
     */
    private static void runCommand(VMCommandIntf command, View view) {
        command.execute();
    }

    /**
     * A null or empty URL returns early, so whatever the view already shows remains. Otherwise
     * Picasso fetches the image asynchronously and sets it into the view when it arrives.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Picasso.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * A copyable label becomes selectable and selects all of its text on focus. A non-copyable
     * model switches both back off, so rebinding can undo them. Style is applied before the text
     * is set.
     */
    public static void bindLabel(TextView textView, Label label) {
        if (hideIfUnbound(textView, label)) {
            return;
        }
        textView.setTextIsSelectable(label.getIsCopyable());
        textView.setSelectAllOnFocus(label.getIsCopyable());
        textView.setVisibility(label.getIsVisible() ? View.VISIBLE : View.GONE);
        applyTextStyle(textView, label.getStyle());
        textView.setText(label.getText());
    }

    /**
     * Uses a single text color; weight, font, alignment, size and underline go through
     * applyTextLayout, which the button style path shares.
     */
    private static void applyTextStyle(TextView textView, TextStyle textStyle) {
        textView.setTextColor(ColorUtils.toArgb(textStyle.getTextColor()));
        applyTextLayout(textView, textStyle.getWeight(), textStyle.getFontFamily(), textStyle.getAlignment(), textStyle.getSize(), textStyle.getUnderline());
    }

    /**
     * Buttons take a ColorStateList built by textColorStates from the highlighted, disabled and
     * normal colors, in that argument order, instead of one fixed color.
     */
    private static void applyButtonTextStyle(TextView textView, ButtonTextStyle buttonTextStyle) {
        ViewColors textColors = buttonTextStyle.getTextColors();
        textView.setTextColor(BackgroundDrawables.textColorStates(textColors.getHighlightedColor(), textColors.getDisabledColor(), textColors.getNormalColor()));
        applyTextLayout(textView, buttonTextStyle.getWeight(), buttonTextStyle.getFontFamily(), buttonTextStyle.getAlignment(), buttonTextStyle.getSize(), buttonTextStyle.getUnderline());
    }

    private static void applyTextLayout(TextView textView, TextWeight textWeight, String fontFamily, TextAlignment textAlignment, byte size, boolean underline) {
        int gravity;
        int alignmentMode;
        int verticalGravity;
        // FontResolver may return null, and then the typeface is left alone. A pair with a null
        // typeface keeps the view's current one and applies only the style value from second, when
        // that is present.
        Pair<Typeface, Integer> fontPair = FontResolver.resolve(textWeight, fontFamily);
        if (fontPair != null) {
            Typeface typeface = fontPair.first != null ? fontPair.first : textView.getTypeface();
            if (fontPair.second != null) {
                textView.setTypeface(typeface, fontPair.second);
            } else {
                textView.setTypeface(typeface);
            }
        }
        // Alignment is written both as gravity and as textAlignment. LEADING and TRAILING use the
        // START/END forms, so they follow layout direction. Any other value falls back to leading.
        switch (textAlignment) {
            case LEADING:
                gravity = Gravity.START;
                alignmentMode = View.TEXT_ALIGNMENT_VIEW_START;
                break;
            case CENTER:
                gravity = Gravity.CENTER;
                alignmentMode = View.TEXT_ALIGNMENT_CENTER;
                break;
            case TRAILING:
                gravity = Gravity.END;
                alignmentMode = View.TEXT_ALIGNMENT_VIEW_END;
                break;
            default:
                gravity = Gravity.START;
                alignmentMode = View.TEXT_ALIGNMENT_VIEW_START;
                break;
        }
        // Buttons are also centered vertically
        if (textView instanceof Button) {
            verticalGravity = Gravity.CENTER_VERTICAL;
        } else {
            verticalGravity = 0;
        }
        textView.setGravity(gravity | verticalGravity);
        textView.setTextAlignment(alignmentMode);
        // A view already set up for uniform autosizing, for example in its layout, keeps
        // autosizing: the model size becomes the maximum, with a 1 sp minimum and 1 sp steps.
        // Example: size 18 lets the text shrink anywhere from 18 sp down to 1 sp. Any other view
        // gets a fixed size in sp.
        if (TextViewCompat.getAutoSizeTextType(textView) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, (int) size, 1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // The underline flag is only ever added here; a false value leaves the current paint flags
        // untouched.
        if (underline) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Loads a local file by path. RGB_565 stores 2 bytes per pixel and no alpha, half the memory
     * of ARGB_8888. fit() scales the image to the view's measured size, waiting for layout if the
     * view has no size yet.
     */
    public static void loadFileImage(ImageView imageView, String path) {
        if (imageView == null || path == null || path.isEmpty()) {
            return;
        }
        Picasso.with(imageView.getContext()).load(new File(path)).config(Bitmap.Config.RGB_565).fit().into(imageView);
    }

    public static void setSeekListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        // A null listener is ignored rather than passed on, so it never clears a listener that is
        // already set.
        if (seekBar == null || onSeekBarChangeListener == null) {
            return;
        }
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    public static void setMax(SeekBar seekBar, int max) {
        if (seekBar == null) {
            return;
        }
        // SeekBar clamps later progress values to the new maximum.
        seekBar.setMax(max);
    }

    public static void setProgress(SeekBar seekBar, int progress) {
        if (seekBar == null) {
            return;
        }
        // Values outside the bar's range are clamped by SeekBar itself.
        seekBar.setProgress(progress);
    }

    public static void setSpaceHeight(Space space, int height) {
        if (space == null) {
            return;
        }
        // Sets the minimum height, not the layout height, so layout params may still make the
        // Space taller.
        space.setMinimumHeight(height);
    }

    public static void setThumbImage(SeekBar seekBar, com.garmin.android.lib.userinterface.ImageView imageView) {
        if (seekBar == null || imageView == null) {
            return;
        }
        // The thumb comes from the same drawable lookup that bindImageView uses for image models
        // without a file path.
        seekBar.setThumb(ImageBindingAdapter.getDrawable(imageView));
    }

    public static void addTextButtons(LinearLayout linearLayout, ArrayList<TextButton> arrayList, VMInt32CommandIntf command) {
        // Buttons keep their natural width: each is WRAP_CONTENT with weight 1, so spare width is
        // shared among them.
        buildTextButtons(linearLayout, arrayList, command, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void addCenteredTextButtons(LinearLayout linearLayout, ArrayList<TextButton> arrayList, VMInt32CommandIntf command) {
        // A width of 0 with weight 1 each, and a weightSum equal to the count, splits the row
        // equally. Three buttons each get a third of the width.
        buildTextButtons(linearLayout, arrayList, command, 0);
    }

    /**
     * Binds one text button: registration, title, state-colored text, spacing, background and
     * enabled state. Spacing is chosen by whether the model carries its own margin or padding.
     */
    public static void bindTextButton(Button button, TextButton textButton) {
        int paddingLeft;
        int paddingRight;
        if (hideIfUnbound(button, textButton)) {
            return;
        }
        buttonHelper.registerTextButton(button, textButton);
        button.setVisibility(textButton.getIsVisible() ? View.VISIBLE : View.GONE);
        // Turns off the all-caps transform so the title shows exactly as the model gives it.
        button.setAllCaps(false);
        button.setText(textButton.getTitle());
        applyButtonTextStyle(button, textButton.getTextStyle());
        // When the model sets either margin or padding, that replaces all of the automatic spacing
        // in this branch.
        if (textButton.getMargin() == null && textButton.getPadding() == null) {
            if (textButton.getType() == ButtonType.FLATSYSTEM) {
                // This runs after applyButtonTextStyle on purpose: it overwrites the state-list
                // text color with ButtonContent's color for flat system buttons. Moving it earlier
                // would let the style overwrite it.
                button.setTextColor(ButtonContent.textColor(textButton));
            } else if (textButton.getType() == ButtonType.RAISEDPUSH) {
                // Raised push buttons get at least 8 dp of padding on every side. At density 3
                // that is 24 px, and any larger existing padding is kept.
                int minPadding = (int) (getDensity() * 8.0f);
                paddingLeft = Math.max(button.getPaddingLeft(), minPadding);
                paddingRight = Math.max(button.getPaddingRight(), minPadding);
                button.setPadding(paddingLeft, Math.max(button.getPaddingTop(), minPadding), paddingRight, Math.max(button.getPaddingBottom(), minPadding));
            }
            applyShadowMargins(button, textButton.getButtonShadow());
            applyBorderPadding(button, textButton.getBorderColor(), textButton.getBorderWidth());
        } else if (button.getTag(tagKey) == null) {
            button.setTag(tagKey, new LayoutInsetsApplier(button, textButton.getMargin(), textButton.getPadding(), textButton.getTitle()));
        }
        // The background is rebuilt on every bind from fills, shadow, border, radius, clip shape,
        // the view's current bounds and the RTL flag. The title is passed as the last argument.
        button.setBackground(BackgroundDrawables.buttonBackground(textButton.getBackgroundFills(), textButton.getButtonShadow(), textButton.getBorderColor(), textButton.getBorderWidth(), textButton.getCornerRadius(), textButton.getClipShape(), ViewBounds.getBounds(button), isRtl(), textButton.getTitle()));
        button.setEnabled(textButton.getIsEnabled());
        if (debugLogging) {
            SystemLog.debug(TAG, "setTextButton " + textButton.getTitle());
            SystemLog.debug(TAG, "setTextButton detail " + textButton.toString());
        }
    }

    /**
     * Updates an EditText in place so that rebinding does not disturb typing. It keeps the
     * selection, writes enabled state and input type only when they change, and replaces the text
     * only when the model's prefilled value differs.
     */
    public static void bindTextInput(EditText editText, TextInput textInput) {
        int inputType;
        if (hideIfUnbound(editText, textInput)) {
            return;
        }
        // The selection is saved before anything can change the text, so it can be restored at the
        // end.
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        editText.setVisibility(textInput.getIsVisible() ? View.VISIBLE : View.GONE);
        // Enabled state is written only when it differs from the model.
        if (editText.isEnabled() != textInput.getIsEnabled()) {
            editText.setEnabled(textInput.getIsEnabled());
        }
        if (editText.getParent() instanceof TextInputLayout) {
            ((TextInputLayout) editText.getParent()).setHint(textInput.getHintText());
        } else {
            editText.setHint(textInput.getHintText());
        }
        editText.setMaxLines(textInput.getMaxLines());
        // Only PASSWORD switches to the masking transformation. Every other type gets
        // HideReturnsTransformationMethod, which also unmasks a field that was bound as a password
        // before.
        TransformationMethod transformation = HideReturnsTransformationMethod.getInstance();
        // InputType values: 129 is text with the password variation and 96 the person-name variation. 32 is
        // email address, 3 the phone class and 2 the number class. 8194 is number with the decimal
        // flag, 524288 the no-suggestions flag, and 147457 is text with sentence caps and
        // multi-line. Any other type falls back to plain text (1).
        switch (textInput.getType()) {
            case PASSWORD:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                transformation = PasswordTransformationMethod.getInstance();
                break;
            case NAME:
                inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
                break;
            case EMAIL:
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case PHONE:
                inputType = InputType.TYPE_CLASS_PHONE;
                break;
            case NUMBER:
                inputType = InputType.TYPE_CLASS_NUMBER;
                break;
            case DECIMAL:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case TEXTNOAUTOCORRECT:
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            case MULTILINETEXT:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            default:
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
        }
        // Capitalization flags are ORed on top of the chosen type; any value not listed adds
        // nothing. Example: PASSWORD with WORDS gives text class, password variation and cap-words
        // together.
        switch (textInput.getCapitalization()) {
            case CHARACTERS:
                inputType |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;
            case WORDS:
                inputType |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            case SENTENCES:
                inputType |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
        }
        // Writing the input type only on a change means rebinding an unchanged model leaves the
        // field's input configuration alone.
        if (editText.getInputType() != inputType) {
            editText.setInputType(inputType);
        }
        applyEditTextStyle(editText, textInput);
        // Only a non-null prefilled value that differs from the current text replaces it, and the
        // cursor then moves to the end: "abc" gives selection 3,3. An equal value keeps the user's
        // selection, and a null value never clears the text.
        if (textInput.getPrefilledValue() != null && !editText.getText().toString().equals(textInput.getPrefilledValue())) {
            editText.setText(textInput.getPrefilledValue());
            selectionStart = editText.getText().length();
            selectionEnd = selectionStart;
        }
        // A non-empty hint is also set on the EditText itself, even when the field sits inside a
        // TextInputLayout.
        if (textInput.getHintText() != null && !textInput.getHintText().isEmpty()) {
            editText.setHint(textInput.getHintText());
        }
        // setInputType can change the transformation method for password variations, so the chosen
        // transformation is applied after the input type.
        editText.setTransformationMethod(transformation);
        // Submit labels not listed here leave the field's current IME options unchanged.
        switch (textInput.getSubmitLabel()) {
            case DONE:
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case GO:
                editText.setImeOptions(EditorInfo.IME_ACTION_GO);
                break;
            case NEXT:
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case SEARCH:
                editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
            case SEND:
                editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
                break;
        }
        // Restores either the saved selection or the end-of-text position chosen when the
        // prefilled value was written.
        editText.setSelection(selectionStart, selectionEnd);
    }

    /**
     * Draws determinate progress as a left-anchored gradient that covers only the filled fraction
     * of the view. Model values run from 0 to 1, which map to drawable levels 0 to 10000.
     */
    public static void applyGradientBar(View view, com.garmin.android.lib.userinterface.ProgressBar progressBarModel) {
        if (hideIfUnbound(view, progressBarModel)) {
            return;
        }
        // Indeterminate bars and empty gradients leave the view completely unchanged, visibility
        // included.
        if (progressBarModel.getType() != ProgressBarType.INDETERMINANT && !progressBarModel.getControlColorGradient().isEmpty()) {
            view.setVisibility(progressBarModel.getIsVisible() ? View.VISIBLE : View.GONE);
            ArrayList<Color> controlColorGradient = progressBarModel.getControlColorGradient();
            // The model colors are converted to ARGB ints in list order for the gradient.
            ArrayList colors = new ArrayList();
            Iterator<Color> iterator = controlColorGradient.iterator();
            while (iterator.hasNext()) {
                colors.add(Integer.valueOf(ColorUtils.toArgb(iterator.next())));
            }
            int[] colorArray = new int[colors.size()];
            for (int i = 0; i < colors.size(); i++) {
                colorArray[i] = ((Integer) colors.get(i)).intValue();
            }
            // The gradient runs from 0 to width*value, so the whole color range lies over the
            // filled part. Example: a 300 px view at value 0.5 gets a gradient from 0 to 150.
            float width = view.getWidth() * progressBarModel.getValue();
            // Null positions space the colors evenly; CLAMP repeats the edge colors beyond the
            // gradient's ends.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, colorArray, (float[]) null, Shader.TileMode.CLAMP);
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.getPaint().setShader(linearGradient);
            // With scaleWidth 1 and scaleHeight -1 (no vertical scaling), the drawable draws
            // level/10000 of the width from the left. At value 0.5 the level is 5000, so 150 of
            // 300 px are drawn, ending where the gradient ends.
            ScaleDrawable scaleDrawable = new ScaleDrawable(shapeDrawable, Gravity.LEFT, 1.0f, -1.0f);
            // The view must already have a background, because its bounds are copied onto the new
            // drawable.
            scaleDrawable.setBounds(view.getBackground().getBounds());
            scaleDrawable.setLevel((int) (progressBarModel.getValue() * 10000.0f));
            view.setBackground(scaleDrawable);
        }
    }

    /**
     * Colors and fills a ProgressBar according to the model type, then sets visibility, enabled
     * state and the indeterminate flag, which is derived from that same type.
     */
    public static void bindProgressBar(ProgressBar progressBar, com.garmin.android.lib.userinterface.ProgressBar progressBarModel) {
        boolean indeterminate;
        if (hideIfUnbound(progressBar, progressBarModel)) {
            return;
        }
        switch (progressBarModel.getType()) {
            case LINEAR:
            case CIRCULAR:
                // Material indicators take their indicator and track colors directly. Plain
                // ProgressBars are tinted instead, with the same tint on primary and secondary
                // progress.
                if (progressBar instanceof com.google.android.material.progressindicator.BaseProgressIndicator) {
                    com.google.android.material.progressindicator.BaseProgressIndicator<?> indicator = (com.google.android.material.progressindicator.BaseProgressIndicator<?>)progressBar;
                    indicator.setIndicatorColor(ColorUtils.toArgb(progressBarModel.getControlColor()));
                    if (progressBarModel.getBackgroundColor() != null) {
                        indicator.setTrackColor(ColorUtils.toArgb(progressBarModel.getBackgroundColor()));
                    }
                } else {
                    ColorStateList tint = ColorStateList.valueOf(ColorUtils.toArgb(progressBarModel.getControlColor()));
                    progressBar.setProgressTintList(tint);
                    progressBar.setSecondaryProgressTintList(tint);
                    if (progressBarModel.getBackgroundColor() != null) {
                        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorUtils.toArgb(progressBarModel.getBackgroundColor())));
                        // SRC mode makes the background tint replace the track drawable's colors
                        // instead of blending with them.
                        progressBar.setProgressBackgroundTintMode(PorterDuff.Mode.SRC);
                    }
                }
                // The value is a fraction of the bar's maximum: 0.25 with max 100 gives 25. The
                // cast truncates, so 0.999 gives 99.
                progressBar.setProgress((int) (progressBarModel.getValue() * progressBar.getMax()));
                break;
            case INDETERMINANT:
                // Indeterminate bars only get their animation drawable tinted, multiplied with the
                // control color.
                BuildCompat.setDrawableTint(progressBar.getIndeterminateDrawable(), ColorUtils.toArgb(progressBarModel.getControlColor()), PorterDuff.Mode.MULTIPLY);
                break;
        }
        progressBar.setVisibility(progressBarModel.getIsVisible() ? View.VISIBLE : View.GONE);
        progressBar.setEnabled(progressBarModel.getIsEnabled());
        if (progressBarModel.getType() == ProgressBarType.INDETERMINANT) {
            indeterminate = true;
        } else {
            indeterminate = false;
        }
        progressBar.setIndeterminate(indeterminate);
    }

    /**
     * Styles the thumb and track once per SeekBar, then on every bind sets enabled state,
     * visibility, range, position and orientation.
     */
    public static void bindSlider(SeekBar seekBar, Slider slider) {
        if (hideIfUnbound(seekBar, slider)) {
            return;
        }
        // The tag marks that thumb and track have already been styled
        if (seekBar.getTag() == null) {
            // A custom thumb is set only when a knob resource is present; the highlighted resource
            // comes first and the second argument is null.
            if (slider.getKnobResource() != null && !slider.getKnobResource().isEmpty()) {
                seekBar.setThumb(BackgroundDrawables.thumbDrawable(slider.getHighlightedKnobResouce(), null, slider.getKnobResource()));
            }
            if (slider.getTrackGradientColorSet().isEmpty()) {
                // Without a gradient, the left track color recolors the existing progress drawable
                // with SRC_IN, which keeps its shape and replaces its color. A null color leaves
                // the drawable as it is.
                if (slider.getLeftTrackColor() != null) {
                    seekBar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(ColorUtils.toArgb(slider.getLeftTrackColor()), PorterDuff.Mode.SRC_IN));
                }
            } else {
                seekBar.setProgressDrawable(BackgroundDrawables.trackGradient(slider.getTrackGradientColorSet()));
            }
            // Any non-null tag on this SeekBar skips the styling block above, so the knob and
            // track styling apply once per view.
            seekBar.setTag(true);
        }
        seekBar.setEnabled(slider.getIsEnabled());
        seekBar.setVisibility(slider.getIsVisible() ? View.VISIBLE : View.GONE);
        // There are two scales. With a maximum, progress is the rounded value: max 20 and value
        // 7.6 give 8. Without one, the value is a fraction on 0..10000: 0.12345 gives about
        // 1234.5, which is truncated to 1234.
        if (slider.getMaxValue() != null) {
            seekBar.setMax(slider.getMaxValue());
            seekBar.setProgress(Math.round(slider.getValue()));
        } else {
            seekBar.setMax(10000);
            seekBar.setProgress(Float.valueOf(slider.getValue() * 10000.0f).intValue());
        }
        if (slider.getOrientation() == ViewOrientation.VERTICAL) {
            // Only the vertical case sets a rotation, and it rotates about the view's pivot.
            // Layout still uses the unrotated width and height.
            seekBar.setRotation(270.0f);
        }
    }

    /**
     * Binds a button with text and one optional icon. The icon is placed on the side the model
     * names, adjusted for RTL, and spacing is chosen the same way as in bindTextButton.
     */
    public static void bindIconTextButton(Button button, IconTextButton iconTextButton) {
        if (hideIfUnbound(button, iconTextButton)) {
            return;
        }
        buttonHelper.registerIconTextButton(button, iconTextButton);
        boolean hasInsets = true;
        button.setVisibility(iconTextButton.getIsVisible() ? View.VISIBLE : View.GONE);
        button.setAllCaps(false);
        button.setText(iconTextButton.getText());
        applyButtonTextStyle(button, iconTextButton.getTextStyle());
        button.setBackground(BackgroundDrawables.buttonBackground(iconTextButton.getBackgroundFills(), iconTextButton.getButtonShadow(), iconTextButton.getBorderColor(), iconTextButton.getBorderWidth(), iconTextButton.getCornerRadius(), iconTextButton.getClipShape(), ViewBounds.getBounds(button), isRtl(), iconTextButton.getText()));
        IconTextImageLocation iconLocation = iconTextButton.getIconLocation();
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots, so in RTL a
        // leading icon must go into the right slot. TOP and BOTTOM are unaffected.
        if (DeviceUtils.isRTL()) {
            if (iconLocation == IconTextImageLocation.LEADING) {
                iconLocation = IconTextImageLocation.TRAILING;
            } else if (iconLocation == IconTextImageLocation.TRAILING) {
                iconLocation = IconTextImageLocation.LEADING;
            }
        }
        String imagePath = iconTextButton.getImagePath();
        if (imagePath != null && !imagePath.isEmpty()) {
            // A file path wins over the model's built-in icon. Only the slot matching iconLocation
            // receives the drawable; the other three get null, which clears any icons left from an
            // earlier bind.
            Drawable drawable = Drawable.createFromPath(imagePath);
            button.setCompoundDrawablesWithIntrinsicBounds(iconLocation == IconTextImageLocation.LEADING ? drawable : null, iconLocation == IconTextImageLocation.TOP ? drawable : null, iconLocation == IconTextImageLocation.TRAILING ? drawable : null, iconLocation == IconTextImageLocation.BOTTOM ? drawable : null);
        } else {
            // The ternaries call ButtonContent.iconDrawable only for the matching slot, so it runs
            // once per bind.
            button.setCompoundDrawablesWithIntrinsicBounds(iconLocation == IconTextImageLocation.LEADING ? ButtonContent.iconDrawable(iconTextButton) : null, iconLocation == IconTextImageLocation.TOP ? ButtonContent.iconDrawable(iconTextButton) : null, iconLocation == IconTextImageLocation.TRAILING ? ButtonContent.iconDrawable(iconTextButton) : null, iconLocation == IconTextImageLocation.BOTTOM ? ButtonContent.iconDrawable(iconTextButton) : null);
        }
        if (iconTextButton.getMargin() == null && iconTextButton.getPadding() == null) {
            hasInsets = false;
        }
        if (!hasInsets) {
            applyShadowMargins(button, iconTextButton.getButtonShadow());
            applyBorderPadding(button, iconTextButton.getBorderColor(), iconTextButton.getBorderWidth());
            // After border padding, the icon side gets at least 20 raw pixels, not scaled by
            // density. Because the location was already swapped for RTL, LEADING here always means
            // the left edge. TOP and BOTTOM get no extra padding.
            switch (iconLocation) {
                case LEADING:
                    button.setPadding(Math.max(20, button.getPaddingLeft()), button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom());
                    break;
                case TRAILING:
                    button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), Math.max(20, button.getPaddingRight()), button.getPaddingBottom());
                    break;
            }
        } else if (button.getTag(tagKey) == null) {
            button.setTag(tagKey, new LayoutInsetsApplier(button, iconTextButton.getMargin(), iconTextButton.getPadding(), iconTextButton.getText()));
        }
        button.setEnabled(iconTextButton.getIsEnabled());
        if (debugLogging) {
            SystemLog.debug(TAG, "setIconTextButton " + iconTextButton.getText());
            SystemLog.debug(TAG, "setIconTextButton detail" + iconTextButton.toString());
        }
    }

    /**
     * Same flow as bindLabel, except the text is parsed as HTML. Legacy mode separates block-level
     * elements with two newlines.
     */
    public static void bindHtmlLabel(TextView textView, HtmlLabel htmlLabel) {
        if (hideIfUnbound(textView, htmlLabel)) {
            return;
        }
        applyTextStyle(textView, htmlLabel.getStyle());
        textView.setTextIsSelectable(htmlLabel.getIsCopyable());
        textView.setSelectAllOnFocus(htmlLabel.getIsCopyable());
        textView.setVisibility(htmlLabel.getIsVisible() ? View.VISIBLE : View.GONE);
        textView.setText(Html.fromHtml(htmlLabel.getText(), Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Shows a drawable from a file path or from the model, sets opacity and optionally the sizing
     * mode.
     */
    public static void bindImageView(ImageView imageView, com.garmin.android.lib.userinterface.ImageView imageModel) {
        Drawable drawable;
        if (hideIfUnbound(imageView, imageModel)) {
            return;
        }
        imageView.setVisibility(imageModel.getIsVisible() ? View.VISIBLE : View.GONE);
        String imagePath = imageModel.getImagePath();
        // A non-empty file path wins over the model's drawable lookup.
        if (imagePath != null && !imagePath.isEmpty()) {
            drawable = Drawable.createFromPath(imagePath);
        } else {
            drawable = ImageBindingAdapter.getDrawable(imageModel);
        }
        // A null drawable leaves whatever image the view already shows.
        if (drawable != null) {
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable)drawable).start();
            }
            imageView.setImageDrawable(drawable);
        }
        // Opacity is applied even when no new drawable was found.
        imageView.setAlpha(imageModel.getOpacity());
        if (imageModel.getAutoSizingMode() != null) {
            switch (imageModel.getAutoSizingMode()) {
                case SIZEVIEWTOCONTENT:
                    // The view must already have layout params here. Both dimensions become
                    // WRAP_CONTENT and the image is fitted inside with its aspect ratio kept.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
                case SCALECONTENTTOFILLVIEW:
                    // FIT_XY stretches the image to fill the view, ignoring aspect ratio. Modes
                    // not listed here leave the size and scale type unchanged.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
            }
        }
    }

    /**
     * Binds an image-only button. The spacing choice matches the other button binders, the image
     * comes from a path or from ButtonContent, and the background is rebuilt each time.
     */
    public static void bindIconButton(ImageButton imageButton, IconButton iconButton) {
        if (hideIfUnbound(imageButton, iconButton)) {
            return;
        }
        buttonHelper.registerIconButton(imageButton, iconButton);
        String imagePath = iconButton.getImagePath();
        boolean hasInsets = true;
        imageButton.setVisibility(iconButton.getIsVisible() ? View.VISIBLE : View.GONE);
        if (iconButton.getMargin() == null && iconButton.getPadding() == null) {
            hasInsets = false;
        }
        if (hasInsets) {
            if (imageButton.getTag(tagKey) == null) {
                // The label passed to the applier falls back to the resource string only when the
                // path is null. An empty path is passed as is, here and at the background call,
                // while the image lookup below treats an empty path as absent.
                imageButton.setTag(tagKey, new LayoutInsetsApplier(imageButton, iconButton.getMargin(), iconButton.getPadding(), imagePath != null ? imagePath : iconButton.getResource()));
            }
        } else {
            applyShadowMargins(imageButton, iconButton.getButtonShadow());
            applyBorderPadding(imageButton, iconButton.getBorderColor(), iconButton.getBorderWidth());
        }
        if (imagePath != null && !imagePath.isEmpty()) {
            imageButton.setImageDrawable(Drawable.createFromPath(imagePath));
        } else {
            imageButton.setImageDrawable(ButtonContent.imageDrawable(iconButton));
        }
        imageButton.setBackground(BackgroundDrawables.buttonBackground(iconButton.getBackgroundFills(), iconButton.getButtonShadow(), iconButton.getBorderColor(), iconButton.getBorderWidth(), iconButton.getCornerRadius(), iconButton.getClipShape(), ViewBounds.getBounds(imageButton), isRtl(), imagePath == null ? iconButton.getResource() : imagePath));
        imageButton.setEnabled(iconButton.getIsEnabled());
    }

    /**
     * Applies only a button-style background and border padding to any TextView. It sets no shadow
     * margins, visibility, enabled state or text, and passes a null clip shape and a fixed label.
     */
    public static void bindButtonBackground(TextView textView, IconTextButton iconTextButton) {
        if (hideIfUnbound(textView, iconTextButton)) {
            return;
        }
        textView.setBackground(BackgroundDrawables.buttonBackground(iconTextButton.getBackgroundFills(), iconTextButton.getButtonShadow(), iconTextButton.getBorderColor(), iconTextButton.getBorderWidth(), iconTextButton.getCornerRadius(), null, ViewBounds.getBounds(textView), isRtl(), "buttonBackground"));
        applyBorderPadding(textView, iconTextButton.getBorderColor(), iconTextButton.getBorderWidth());
    }

    // When enabled, a tap on the group hides the keyboard of a focused text field
    public static void setClickFeedback(ViewGroup viewGroup, Boolean enabled) {
        // enabled is unboxed, so it must not be null. The dismiss tap plays no click sound;
        // turning the feature off removes the listener and restores the sound.
        if (enabled.booleanValue()) {
            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ViewBinder.hideKeyboard(view);
                }
            });
            viewGroup.setSoundEffectsEnabled(false);
        } else {
            viewGroup.setOnClickListener(null);
            viewGroup.setSoundEffectsEnabled(true);
        }
    }

    /**
     * Clears the row and inflates one text_button per model. Each is bound with bindTextButton,
     * and its list index is wired to the command as the integer argument. A null layout, list or
     * command returns before anything is cleared.
     */
    private static void buildTextButtons(LinearLayout linearLayout, ArrayList<TextButton> arrayList, final VMInt32CommandIntf command, int width) {
        if (linearLayout == null || arrayList == null || command == null) {
            return;
        }
        linearLayout.removeAllViews();
        // The inflater uses the application context, so inflated buttons are themed from the
        // application rather than from an activity.
        LayoutInflater inflater = LayoutInflater.from(ContextHolder.getContext().getApplicationContext());
        // weightSum equals the button count, so each weight-1 button is one equal share.
        linearLayout.setWeightSum(arrayList.size());
        // One LayoutParams object is shared by every button in the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        for (int i = 0; i < arrayList.size(); i++) {
            // Inflating against the parent without attaching gives the view the XML layout params,
            // which the shared params replace before it is added.
            Button button = (Button)inflater.inflate(R.layout.text_button, (ViewGroup)linearLayout, false);
            if (button != null) {
                bindTextButton(button, arrayList.get(i));
                // Index i is the integer each button passes to the command.
                CommandBindingAdapters.bindCommandAt(button, command, i);
                button.setLayoutParams(layoutParams);
                linearLayout.addView(button);
            }
        }
    }

    public static void addLabeledTextButtons(LinearLayout linearLayout, ArrayList<TextButton> arrayList, ArrayList<String> values, VMStringCommandIntf command) {
        // Buttons get width 0 with equal weights, so they split the row evenly.
        buildLabeledTextButtons(linearLayout, arrayList, values, command, 0);
    }

    private static void buildLabeledTextButtons(LinearLayout linearLayout, ArrayList<TextButton> arrayList, ArrayList<String> values, final VMStringCommandIntf command, int width) {
        // values must not be null. A list length different from the values length returns without
        // clearing the row.
        if (linearLayout == null || arrayList == null || command == null || arrayList.size() != values.size()) {
            return;
        }
        linearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(ContextHolder.getContext().getApplicationContext());
        linearLayout.setWeightSum(arrayList.size());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        for (int i = 0; i < arrayList.size(); i++) {
            Button button = (Button)inflater.inflate(R.layout.text_button, (ViewGroup)linearLayout, false);
            if (button != null) {
                bindTextButton(button, arrayList.get(i));
                // Each button sends its own string from values, at the same index as its model.
                CommandBindingAdapters.bindStringCommand(button, command, values.get(i));
                button.setLayoutParams(layoutParams);
                linearLayout.addView(button);
            }
        }
    }

    /**
     * Clears the row and adds one inflated image view per model, bound with bindImageView before
     * it is added.
     */
    public static void addImageViews(LinearLayout linearLayout, ArrayList<com.garmin.android.lib.userinterface.ImageView> arrayList) {
        if (linearLayout == null || arrayList == null) {
            return;
        }
        linearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(ContextHolder.getContext().getApplicationContext());
        for (com.garmin.android.lib.userinterface.ImageView imageModel : arrayList) {
            // With a null root, the layout_ attributes on the XML root are dropped, and addView
            // later gives the view the LinearLayout's default params.
            ImageView imageView = (ImageView)inflater.inflate(R.layout.image_view, null);
            if (imageView != null) {
                bindImageView(imageView, imageModel);
                linearLayout.addView(imageView);
            }
        }
    }

    /**
     * Binds a ToggleButton model to a RadioButton: enabled, visibility, checked state, a
     * three-state button tint, then text style and text.
     */
    public static void bindRadioButton(RadioButton radioButton, ToggleButton toggleButton) {
        if (hideIfUnbound(radioButton, toggleButton)) {
            return;
        }
        radioButton.setEnabled(toggleButton.getIsEnabled());
        radioButton.setVisibility(toggleButton.getIsVisible() ? View.VISIBLE : View.GONE);
        radioButton.setChecked(toggleButton.getIsOn());
        // The tint comes from buildTextColors, so a disabled button shows the disabled color even
        // when checked.
        radioButton.setButtonTintList(buildTextColors(toggleButton.getDisabledColor(), toggleButton.getOnColor(), toggleButton.getOffColor()));
        applyButtonTextStyle(radioButton, toggleButton.getTextStyling());
        radioButton.setText(toggleButton.getText());
    }

    /**
     * Binds a ToggleButton model to a check box, with a two-state tint and the model's text style
     * forced to center alignment.
     */
    public static void bindCheckBox(AppCompatCheckBox appCompatCheckBox, ToggleButton toggleButton) {
        if (hideIfUnbound(appCompatCheckBox, toggleButton)) {
            return;
        }
        appCompatCheckBox.setEnabled(toggleButton.getIsEnabled());
        appCompatCheckBox.setVisibility(toggleButton.getIsVisible() ? View.VISIBLE : View.GONE);
        // The tint has only two entries, unchecked to the off color and checked to the on color,
        // and no disabled entry.
        CompoundButtonCompat.setButtonTintList(appCompatCheckBox, new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}}, new int[]{ColorUtils.toArgb(toggleButton.getOffColor()), ColorUtils.toArgb(toggleButton.getOnColor())}));
        ButtonTextStyle textStyling = toggleButton.getTextStyling();
        // Copies every part of the model's text styling except alignment, which is replaced with
        // CENTER.
        applyButtonTextStyle(appCompatCheckBox, new ButtonTextStyle(textStyling.getFontFamily(), textStyling.getWeight(), textStyling.getUnderline(), textStyling.getSize(), textStyling.getTextColors(), TextAlignment.CENTER));
        appCompatCheckBox.setText(toggleButton.getText());
        // Clearing first means an on model always goes through an off-to-on change, so
        // checked-change listeners run even if the box was already checked.
        appCompatCheckBox.setChecked(false);
        appCompatCheckBox.setChecked(toggleButton.getIsOn());
    }

    /**
     * Binds a plain container view. Spacing follows the same rule as the buttons, using only the
     * model's margin, then the background and visibility are set.
     */
    public static void bindView(View view, com.garmin.android.lib.userinterface.View viewModel) {
        if (hideIfUnbound(view, viewModel)) {
            return;
        }
        if (viewModel.getMargin() == null) {
            applyShadowMargins(view, viewModel.getViewShadow());
            applyBorderPadding(view, viewModel.getBorderColor(), viewModel.getBorderWidth());
        } else if (view.getTag(tagKey) == null) {
            // Only the margin goes to the applier, and it is created once per view.
            view.setTag(tagKey, new LayoutInsetsApplier(view, viewModel.getMargin(), null, null));
        }
        // The background is built from the whole model, the current bounds and the RTL flag.
        view.setBackground(BackgroundDrawables.viewBackground(viewModel, ViewBounds.getBounds(view), isRtl(), null));
        view.setVisibility(viewModel.getIsVisible() ? View.VISIBLE : View.GONE);
    }

    public static void setViewHeight(View view, float height) {
        // Writes the height straight into the existing params without requesting a layout. The
        // view must already have layout params, and the float is truncated to whole pixels.
        view.getLayoutParams().height = (int) height;
    }

    /**
     * The model URL must not be null; an empty URL leaves the current page loaded.
     */
    public static void bindWebView(WebView webView, com.garmin.android.lib.userinterface.WebView webViewModel) {
        if (hideIfUnbound(webView, webViewModel)) {
            return;
        }
        webView.setVisibility(webViewModel.getIsVisible() ? View.VISIBLE : View.GONE);
        String url = webViewModel.getUrl();
        if (!url.isEmpty()) {
            // A fresh WebViewClient is set on each load, so links the page opens are loaded inside
            // this WebView rather than handed to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }

    // States: disabled, checked, otherwise
    private static ColorStateList buildTextColors(Color disabledColor, Color onColor, Color offColor) {
        // ColorStateList uses the first row that matches, and the empty last row matches any
        // state. A disabled, checked view gets the disabled color; an enabled, unchecked view
        // falls through to the off color.
        return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_checked}, new int[0]}, new int[]{ColorUtils.toArgb(disabledColor), ColorUtils.toArgb(onColor), ColorUtils.toArgb(offColor)});
    }

    /**
     * Package-visible and separate from bindTextInput. It checks isFocused, so calling it again
     * after a focus change switches between the default and editing styles.
     */
    static void applyEditTextStyle(EditText editText, TextInput textInput) {
        int gravity;
        // The guard receives editText in both positions, so it returns early only when editText is
        // null.
        if (hideIfUnbound(editText, editText)) {
            return;
        }
        TextInputStyle defaultStyle = textInput.getDefaultStyle();
        // The editing style is used only while the field has focus and the model provides one.
        if (editText.isFocused() && textInput.getEditingStyle() != null) {
            defaultStyle = textInput.getEditingStyle();
        }
        com.garmin.android.lib.userinterface.Color backgroundColor = defaultStyle.getBackgroundColor();
        com.garmin.android.lib.userinterface.Color borderColor = defaultStyle.getBorderColor();
        float borderWidth = defaultStyle.getBorderWidth();
        if (defaultStyle.getCaretColor() != null) {
            com.garmin.android.lib.userinterface.Color caretColor = defaultStyle.getCaretColor();
            // setTextCursorDrawable exists from Android 10 (Q). Earlier versions keep the default
            // caret but still get the highlight color below. The caret is 4 px wide.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int caretArgb = ColorUtils.toArgb(caretColor);
                ShapeDrawable shapeDrawable = new ShapeDrawable();
                shapeDrawable.getPaint().setColor(caretArgb);
                shapeDrawable.setIntrinsicWidth(4);
                editText.setTextCursorDrawable(shapeDrawable);
            }
            // The selection highlight reuses the caret's RGB at 25% alpha; an opaque caret color
            // becomes a translucent highlight of the same hue.
            com.garmin.android.lib.userinterface.Color highlightColor = new com.garmin.android.lib.userinterface.Color(caretColor.getRed(), caretColor.getGreen(), caretColor.getBlue(), 0.25f);
            editText.setHighlightColor(ColorUtils.toArgb(highlightColor));
        }
        editText.setTextColor(ColorUtils.toArgb(defaultStyle.getTextStyling().getTextColor()));
        // The size is always fixed in sp here; unlike applyTextLayout, autosizing is not
        // considered.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultStyle.getTextStyling().getSize());
        com.garmin.android.lib.userinterface.Color hintTextColor = defaultStyle.getHintTextColor();
        if (hintTextColor != null) {
            editText.setHintTextColor(ColorUtils.toArgb(hintTextColor));
        }
        // CENTER keeps this starting value, while the other cases overwrite it.
        int alignmentMode = View.TEXT_ALIGNMENT_CENTER;
        Pair<Typeface, Integer> fontPair = FontResolver.resolve(defaultStyle.getTextStyling().getWeight(), defaultStyle.getTextStyling().getFontFamily());
        if (fontPair != null) {
            Typeface typeface = fontPair.first != null ? fontPair.first : editText.getTypeface();
            if (fontPair.second != null) {
                editText.setTypeface(typeface, fontPair.second);
            } else {
                editText.setTypeface(typeface);
            }
        }
        switch (defaultStyle.getTextStyling().getAlignment()) {
            case LEADING:
                alignmentMode = View.TEXT_ALIGNMENT_VIEW_START;
                gravity = Gravity.START;
                break;
            case CENTER:
                gravity = Gravity.CENTER;
                break;
            case TRAILING:
                alignmentMode = View.TEXT_ALIGNMENT_VIEW_END;
                gravity = Gravity.END;
                break;
            default:
                gravity = Gravity.START;
                alignmentMode = View.TEXT_ALIGNMENT_VIEW_START;
                break;
        }
        // No vertical gravity is added here, unlike the button path in applyTextLayout.
        editText.setGravity(gravity);
        editText.setTextAlignment(alignmentMode);
        if (defaultStyle.getTextStyling().getUnderline()) {
            editText.setPaintFlags(editText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Border padding is applied before the background is set.
        applyBorderPadding(editText, borderColor, borderWidth);
        // Turning off clipping lets the field draw past its own bounds without the parent cutting
        // it off.
        if (editText.getParent() instanceof ViewGroup) {
            ((ViewGroup)editText.getParent()).setClipChildren(false);
        }
        // The background is built from the chosen style with a null first argument, the current
        // bounds, the RTL flag and the field's current text.
        editText.setBackground(BackgroundDrawables.editTextBackground(null, backgroundColor, borderColor, borderWidth, defaultStyle.getCornerRadius(), null, ViewBounds.getBounds(editText), isRtl(), editText.getText().toString()));
    }
}
