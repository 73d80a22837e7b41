package app.hex;

public class HexUtils {
	protected static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

	/**
	 * Converts a given byte array to a space separated hexadecimal string.
	 * 
	 * @param bytes The byte array to convert.
	 * @return A hexadecimal string.
	 */
	public static String toHexString(final byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		// Each byte takes two digits and a space, so {0x1F, 0xA0} gives "1F A0 " with a trailing
		// space.
		final char[] hexBytes = new char[bytes.length * 3];
		int v;
		for (int i = 0; i < bytes.length; i++) {
			v = bytes[i] & 0xFF;
			hexBytes[i * 3 + 0] = hexDigits[v >>> 4];
			hexBytes[i * 3 + 1] = hexDigits[v & 0x0F];
			hexBytes[i * 3 + 2] = ' ';
		}
		return new String(hexBytes);
	}
}
