/*
 * Serializable record of one attribute change on one entity, with ids taken from Entity. Each
 * constructor fills either the text value or rawValue and leaves the other null, so a reader must
 * check which getter returns non-null.
 */
package com.garmin.android.music;

import java.io.Serializable;

public class EntityUpdate
    implements Serializable
{

    private int attributeID;
    private int entityID;
    private int entityUpdateFlags;
    private byte rawValue[];
    private String value;

    EntityUpdate(int entityID, int attributeID, int entityUpdateFlags, String value)
    {
        this.entityID = entityID;
        this.attributeID = attributeID;
        this.entityUpdateFlags = entityUpdateFlags;
        this.value = value;
    }

    EntityUpdate(int entityID, int attributeID, int entityUpdateFlags, byte rawValue[])
    {
        this.entityID = entityID;
        this.attributeID = attributeID;
        this.entityUpdateFlags = entityUpdateFlags;
        this.rawValue = rawValue;
    }

    public int getAttributeID()
    {
        return attributeID;
    }

    public int getEntityID()
    {
        return entityID;
    }

    public int getEntityUpdateFlags()
    {
        return entityUpdateFlags;
    }

    public byte[] getRawValue()
    {
        // Returns the stored array itself, not a copy.
        return rawValue;
    }

    public String getValue()
    {
        return value;
    }
}
