/*
 * Adds extension functions so that a platform view can bind its matching user interface element as
 * view.bindX(element). Each one forwards the receiver and the argument unchanged to the ViewBinder
 * method of the same kind and returns nothing.
 */
package app.binding

import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput

fun ImageButton.bindIconButton(aButton: IconButton) : Unit { ViewBinder.bindIconButton(this, aButton) }

fun Button.bindIconTextButton(aButton: IconTextButton) : Unit { ViewBinder.bindIconTextButton(this, aButton) }

/**
 * The library type is written out in full because its name clashes with android.widget.ImageView,
 * the receiver type.
 */
fun ImageView.bindImage(aImage: com.garmin.android.lib.userinterface.ImageView) : Unit { ViewBinder.bindImageView(this, aImage) }

fun TextView.bindLabel(aLabel: Label) : Unit { ViewBinder.bindLabel(this, aLabel) }

fun Button.bindTextButton(aButton: TextButton) : Unit { ViewBinder.bindTextButton(this, aButton) }

fun EditText.bindTextInput(aTextInput: TextInput) : Unit { ViewBinder.bindTextInput(this, aTextInput) }
