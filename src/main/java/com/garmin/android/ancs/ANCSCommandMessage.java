/*
 * Base for ANCS command messages, holding the command ID that subclass constructors set and that
 * their parse methods can replace.
 */
package com.garmin.android.ancs;

/**
 * Abstract class that describes an ANCS command message.
 */
public abstract class ANCSCommandMessage extends ANCSMessageBase
{
    protected final static int COMMANDID_LENGTH     =   1;

    protected CommandID commandID;

    public ANCSCommandMessage(CommandID commandID) {
        this.commandID = commandID;
    }

    public CommandID getCommandID() {
        return commandID;
    }

    abstract public void dump();
}
