package app.ebml;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

/**
 * Event driven Ebml reader of bytes.
 */
/* package */ interface EbmlReader {

    /**
     * Sets the listener that receives the parsed elements.
     */
    void init(EbmlEventListener eventHandler);

    /**
     * Resets the reader
     */
    void reset();

    /**
     * Reads from the given {@link ExtractorInput}.
     *
     * @param input The {@link ExtractorInput} from which to read.
     */
    boolean read(ExtractorInput input) throws IOException, InterruptedException;

}
