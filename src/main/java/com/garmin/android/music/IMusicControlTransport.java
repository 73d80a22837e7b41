package com.garmin.android.music;

import java.util.ArrayList;

/**
 * Interface for the transport callback
 */
public interface IMusicControlTransport {
    /**
     * Sends an update for one or more entity types to the connected device.
     *
     * @param playerId      Identifier of the player being updated.
     * @param updates       The list of EntityUpdate objects to be sent.
     * @param totalEntities The total number of entity types to be sent.
     */
    void sendEntityUpdate(long playerId, ArrayList<EntityUpdate> updates, byte totalEntities);
}
