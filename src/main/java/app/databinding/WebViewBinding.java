/*
 * Declares the views of a web page screen and the WebViewModel field that a concrete subclass sets
 * through setViewModel. The views are a progress bar, a WebView and an included navigation bar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import locale.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds the binding of an included layout, not a view.
     */
    @NonNull
    public final NavigationBarBinding toolbarBinding;
    @NonNull
    public final WebView webView;
    protected WebViewModel viewModel;

    protected WebViewBinding(Object bindingComponent, View root, int fieldCount, ProgressBar progressBar, NavigationBarBinding toolbarBinding, WebView webView) {
        super(bindingComponent, root, fieldCount);
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);
}
