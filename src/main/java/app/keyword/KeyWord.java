/*
 * A feed view model that carries a keyword list. Equality adds the list to the parent's
 * comparison, while the hash code stays the parent's, so objects that differ only in keywords
 * still hash alike.
 */
package app.keyword;

import java.util.List;

public class KeyWord extends FeedViewModel {

    List<String> keywords;

    /**
     * Fixes the function to 1; keywords stays null until setKeywords.
     */
    KeyWord(Object data)
    {
        super(1, data);
    }

    protected KeyWord(int function, Object data) {
        super(function, data);
    }

    public boolean equals( Object obj )
    {
        if( !super.equals(obj) ) return false;
        if( !( obj instanceof KeyWord )) return false;

        KeyWord other = (KeyWord)obj;

        boolean ok = true;
        // A null list equals only a null list.
        if( keywords != null ) ok = ok && keywords.equals(other.keywords);
        else ok = ok && other.keywords == null;

        return ok;
    }

    public List<String> getKeywords() {
        return this.keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The keyword list appears in the text only when it is set.
        sb.append(keywords == null ? ("KeyWord(" + this.function + "," + this.data + ")") : ("KeyWord(" + this.function + ", " + this.data + "," + this.keywords + ")"));
        return sb.toString();
    }
}
