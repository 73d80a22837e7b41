/*
 * Reads EBML variable-length integers, whose byte length is given by the position of the first set
 * bit in the first byte. It reads them either from the stream through readVarint or from a byte
 * array through the static helpers. The state field records that the first byte has already been
 * read, so a call interrupted while reading the remaining bytes resumes without rereading it;
 * reset clears this state.
 */
package app.ebml;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

/* package */ final class VarintReader {
  private static final long[] VARINT_MASKS = {
      0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L
  };

  private final byte[] buffer;

  private int state;
  private int varintLength;

  public VarintReader() {
    buffer = new byte[8];
  }

  /**
   * For first byte 0x1A the first set mask is 0x10 at index 3, so the length is 4; a zero byte has
   * no set bit and gives -1.
   */
  public static int getVarintLength(int firstByte) {
    for (int i = 0; i < VARINT_MASKS.length; i++) {
      if ((firstByte & VARINT_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public static long decodeVarint(byte[] varintBytes, int length, boolean removeMask) {
    long varint = varintBytes[0] & 0xFF;
    if (removeMask) {
      // With removeMask, the length marker bit is cleared: 0x1A with length 4 becomes 0x0A before
      // the following bytes are shifted in.
      varint &= ~VARINT_MASKS[length - 1];
    }

    for (int i = 1; i < length; i++) {
      varint <<= 8;
      varint |= varintBytes[i] & 0xFF;
    }
    return varint;
  }
  
  public int getLength() {
    return varintLength;
  }

  /**
   * Returns -1 at the end of the input and -2 if the varint is longer than
   * maxEbmlLength.
   */
  public long readVarint(ExtractorInput input, boolean acceptEndOfStream, boolean removeMask,
      int maxEbmlLength) throws IOException, InterruptedException {
    if (state == 0) {
      if (!input.readFully(buffer, 0, 1, acceptEndOfStream)) {
        return -1;
      }
      varintLength =
          getVarintLength(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    if (varintLength > maxEbmlLength) {
      state = 0;
      return -2;
    }
    if (varintLength != 1) {
      input.readFully(buffer, 1, varintLength - 1);
    }
    state = 0;
    return decodeVarint(buffer, varintLength, removeMask);
  }
  
  public void reset() {
    state = 0;
    varintLength = 0;
  }
}
