/*
 * An ActionItem exposing text; its protected constructor leaves the action null.
 */
package app.ui.controls;

public class TextAction extends ActionItem {

    private String text;

    public String getText() {
        return text;
    }
    protected TextAction() {
        super(null);
    }

}
