package app.ebml;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

/* package */ interface EbmlEventListener {

    /**
     * Called when the extractor enters a Ebml "master" element.
     */
    void startMasterElement(int id, long contentPosition, long contentSize) throws ParserException;

    /**
     * Called when the extractor exits a Ebml "master" element.
     */
    void endMasterElement(int id) throws ParserException;

    /**
     * Called when the extractor encounters an integer element.
     */
    void integerElement(int id, long value) throws ParserException;

    /**
     * Called when the extractor encounters a float element.
     */
    void floatElement(int id, double value);

    /**
     * Called when the extractor encounters a string element.
     */
    void stringElement(int id, String value) throws ParserException;

    /**
     * Called when the extractor encounters a binary element.
     *
     * @param id    The element's ID.
     * @param contentSize Byte length of the element's content.
     * @param input {@link ExtractorInput} to read the binary data from.
     */
    void binaryElement(int id, int contentSize, ExtractorInput input) throws IOException, InterruptedException;

    /**
     * Called by the Ebml reader to determine what kind of element an ID represents.
     */
    int getElementType(int id);

    /**
     * Returns whether the given ID is a level 1 element.
     */
    boolean isLevel1Element(int id);
}
