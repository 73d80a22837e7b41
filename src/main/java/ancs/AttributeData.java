package ancs;

/**
 * Base for attribute values. A length of 0 means no limit; otherwise the data is cut to the first
 * length bytes when it is read trimmed.
 */
public abstract class AttributeData
{
    /**
     * The flags for this attribute.
     */
	protected int flags;

    /**
     * The length to read for the attribute.
     */
	protected int length;

    /**
     * The offset to read for the attribute.
     */
	protected int offset;

	protected int index;

    /**
     * The attribute data.
     */
	protected byte[] data;

	/**
	 * Gets the length to read for the attribute.
	 *
	 * @return The length to read for the attribute.
	 */
	public int getLength()
	{
		return this.length;
	}

	/**
	 * Gets the attribute data.
	 *
	 * @return The attribute data.
	 */
	public byte[] getData()
	{
		return this.getTrimmedData(true);
	}

    /**
     * Gets the attribute data.
     *
     * @param trim Specifies whether or not the data should be trimmed to the specified length.
     * @return The attribute data.
     */
	public byte[] getTrimmedData(boolean trim)
	{
		if (this.data != null)
		{
		    /*
		     * If the data is shorter than the specified length or does not need trimming, return the stored data.
		     */
			if (!trim || this.data.length < this.length || this.length == 0)
			{
				return this.data;
			}

			// Copies the data so the caller gets exactly length bytes. For example, 10 stored
			// bytes with length 4 give a new 4-byte array, while the branch above hands out the
			// stored array itself.
			byte[] data = new byte[this.length];
			System.arraycopy(this.data, 0, data, 0, this.length);
			return data;
		}

		// Never returns null, because missing data reads as an empty array.
		return new byte[0];
	}

	/**
	 * Gets the length of the data, trimmed to the specified length.
	 *
	 * @return The length of the data.
	 */
	public int getDataLength()
	{
		return this.getTrimmedDataLength(true);
	}

	/**
	 * Gets the length of the data, trimmed to the specified length if requested.
	 *
	 * @param trim Specifies whether or not to get the trimmed length.
	 * @return The length of the data.
	 */
	public int getTrimmedDataLength(boolean trim)
	{
		if (this.data != null)
		{
			// Uses the same conditions as getTrimmedData, so for the same trim flag the result
			// always equals the length of the array that method returns.
			if (!trim || this.data.length < this.length || this.length == 0)
			{
				return this.data.length;
			}

			return this.length;
		}

		return 0;
	}

	/**
	 * Sets the flags value.
	 *
	 * @param flags The flags value.
	 */
	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	/**
	 * Sets the data.
	 *
	 * @param data
	 *            The data.
	 */
	public void setData(byte[] data) { this.data = data; }

	/**
	 * Initializes a new instance of the {@link AttributeData} class.
	 *
	 * @param length The length to read for the attribute.
	 * @param data The attribute data.
	 */
	public AttributeData(int length, byte[] data)
	{
	    this(length, 0, 0, data);
	}

    /**
     * Initializes a new instance of the {@link AttributeData} class.
     *
     * @param length The length to read for the attribute.
     * @param offset The offset to read for the attribute.
     * @param index The index of the attribute.
     * @param data The attribute data.
     */
	public AttributeData(int length, int offset, int index, byte[] data)
	{
		this.length = length;
		this.offset = offset;
		this.index = index;
		this.data = data;
	}

	public int getIndex()
	{
		return this.index;
	}


	public int getOffset()
	{
		return this.offset;
	}
}
