package ancs;

import ancs.Message2.AppAttributeId;

/**
 * An attribute named by an app attribute ID, optionally carrying the value bytes that are read
 * from or written to a response.
 */
public class Attribute2 extends AttributeData
{
    /**
     * The attribute ID.
     */
	private AppAttributeId attributeId;

	/**
	 * Gets the attribute ID.
	 *
	 * @return The attribute ID.
	 */
	public AppAttributeId getAttributeId()
	{
		return this.attributeId;
	}

	/**
	 * Initializes a new instance of the {@link Attribute2} class.
	 *
	 * @param attributeId
	 *            The attribute ID.
	 * @param length
	 *            The length of the data for this attribute.
	 * @param data
	 *            The data.
	 */
	public Attribute2(AppAttributeId attributeId, int length, byte[] data)
	{
		super(length, data);
		this.attributeId = attributeId;
	}

    /**
     * Initializes a new instance of the {@link Attribute2} class.
     *
     * @param attributeId The attribute ID.
     */
	public Attribute2(AppAttributeId attributeId)
	{
		// Used for request entries that only name an attribute. It has no data and length 0, so
		// getData returns an empty array.
		super(0, null);
		this.attributeId = attributeId;
	}
}
