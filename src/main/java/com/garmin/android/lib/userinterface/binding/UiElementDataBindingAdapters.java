package com.garmin.android.lib.userinterface.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garmin.android.lib.userinterface.HtmlLabel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.View;
import com.garmin.android.lib.userinterface.WebView;

import java.util.ArrayList;

import app.binding.ViewBinder;

/**
 * Binding adapters that copy the core's UI element states onto Android views. The work is done by
 * ViewBinder; a null state hides the view.
 */
public final class UiElementDataBindingAdapters
{
    private UiElementDataBindingAdapters()
    {
    }

    public static void setLabel(TextView view, Label label)
    {
        ViewBinder.bindLabel(view, label);
    }

    public static void setHtmlLabel(TextView view, HtmlLabel label)
    {
        ViewBinder.bindHtmlLabel(view, label);
    }

    public static void setTextButton(Button view, TextButton button)
    {
        ViewBinder.bindTextButton(view, button);
    }

    public static void setIconButton(ImageButton view, IconButton button)
    {
        ViewBinder.bindIconButton(view, button);
    }

    public static void setIconTextButton(Button view, IconTextButton button)
    {
        ViewBinder.bindIconTextButton(view, button);
    }

    public static void setImageView(android.widget.ImageView view, ImageView image)
    {
        ViewBinder.bindImageView(view, image);
    }

    /**
     * Loads the image file at the path; a null or empty path leaves the view as it is.
     */
    public static void setThumbnailImageView(android.widget.ImageView view, String path)
    {
        ViewBinder.loadFileImage(view, path);
    }

    public static void setIcons(LinearLayout layout, ArrayList<ImageView> images)
    {
        ViewBinder.addImageViews(layout, images);
    }

    public static void setProgressBar(android.widget.ProgressBar view, ProgressBar progressBar)
    {
        ViewBinder.bindProgressBar(view, progressBar);
    }

    public static void setSlider(SeekBar view, Slider slider)
    {
        ViewBinder.bindSlider(view, slider);
    }

    public static void setTextInput(EditText view, TextInput input)
    {
        ViewBinder.bindTextInput(view, input);
    }

    public static void setToggleButton(AppCompatCheckBox view, ToggleButton toggle)
    {
        ViewBinder.bindCheckBox(view, toggle);
    }

    public static void setView(android.view.View view, View viewState)
    {
        ViewBinder.bindView(view, viewState);
    }

    public static void setWebView(android.webkit.WebView view, WebView webView)
    {
        ViewBinder.bindWebView(view, webView);
    }

    /**
     * The buttons share the row equally; a click passes the button's index to the command.
     */
    public static void setEqualWeightIconButtonList(LinearLayout layout, ArrayList<TextButton> buttons, VMInt32CommandIntf command)
    {
        ViewBinder.addCenteredTextButtons(layout, buttons, command);
    }

    /**
     * The buttons keep their own width and share only the space left; a click passes the
     * button's index to the command.
     */
    public static void setScrollableIconButtonList(LinearLayout layout, ArrayList<TextButton> buttons, VMInt32CommandIntf command)
    {
        ViewBinder.addTextButtons(layout, buttons, command);
    }
}
