/*
 * Peeks, without consuming input, to decide whether the stream starts with an EBML header. It
 * scans forward for the four-byte header ID, reads the header's content size as a variable-length
 * integer, then walks each child element's ID and size and skips its body. The headerSize field
 * counts every byte peeked since the start and is reset on each readHeader call. The result is
 * true only when the children fill the declared size exactly.
 */
package app.ebml;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

/**
 * Checks whether the input starts with a valid EBML header.
 */
/* package */ final class EbmlHeaderReader {
	private static final int ID_EBML = 0x1A45DFA3;

	private final ParsableByteArray scratch;

	private int headerSize = 0;

	public EbmlHeaderReader() {
		scratch = new ParsableByteArray(8);
	}

	/**
	 * Peeks a variable-length integer; returns Long.MIN_VALUE if its first
	 * byte is zero.
	 */
	private long readVarint(ExtractorInput input) throws IOException,
			InterruptedException {

		input.peekFully(scratch.getData(), 0, 1);
		int v1 = scratch.getData()[0] & 0xff;
		if (v1 == 0)
			return Long.MIN_VALUE;
		int mask = 0x80;
		int nLength = 0;
		// The count of leading zero bits gives the number of extra bytes. First byte 0x42 gives
		// mask 0x40 and nLength 1, the marker bit is cleared to leave 0x02, and a following 0x86
		// yields 0x286.
		while ((v1 & mask) == 0) {
			mask >>= 1;
			++nLength;
		}
		v1 &= ~mask;
		input.peekFully(scratch.getData(), 1, nLength);
		for (int i = 0; i < nLength; ++i)
			v1 = (v1 << 8) + (scratch.getData()[i + 1] & 0xff);

		headerSize += nLength + 1;
		return v1;
	}

	public boolean readHeader(ExtractorInput input) throws IOException,
			InterruptedException {

		final long defSizeLimit = 1024;

		final long sizeLimit = input.getLength();

		// With unknown length (-1) or a stream longer than 1024 bytes, the scan stops after 1024
		// bytes; a shorter known stream is bounded by its own length.
		final int headerIdLength = sizeLimit != -1 && sizeLimit <= defSizeLimit ? (int) sizeLimit
				: (int) defSizeLimit;

		input.peekFully(scratch.getData(), 0, 4);
		long headerId = scratch.readUnsignedInt();
		headerSize = 4;

		// Each pass shifts one more peeked byte into the low end of a 32-bit window, so the header
		// ID is found at any offset before the limit.
		while (headerId != ID_EBML) {
			if (++headerSize == headerIdLength)
				return false;
			input.peekFully(scratch.getData(), 0, 1);
			headerId = ((headerId << 8) & 0xFFFFFF00L) | (scratch.getData()[0] & 0xFF);
		}

		long contentSize = readVarint(input);
		long contentStart = headerSize;

		if (contentSize == Long.MIN_VALUE)
			return false;

		if (sizeLimit != -1 && contentStart + contentSize >= sizeLimit)
			return false;

		while (headerSize < contentStart + contentSize) {

			long elementId = readVarint(input);
			if (elementId == Long.MIN_VALUE)
				return false;

			long elementSize = readVarint(input);
			if (elementSize < 0L || 2147483647L < elementSize)
				return false;

			if (elementSize != 0) {
				int size = (int) elementSize;
				input.advancePeekPosition(size);
				headerSize += size;
			}
		}

		return headerSize == contentStart + contentSize;
	}
}
