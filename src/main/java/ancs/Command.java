package ancs;

/**
 * Holds the command ID; parse overwrites the constructor's value with the one read from the
 * buffer.
 */
public abstract class Command extends Message2
{
	/**
	 * The ID of the command.
	 */
	protected Message2.CommandId command;

	/**
	 * Initializes a new instance of the {@link Command} class.
	 */
	public Command(Message2.CommandId cmd)
	{
		this.command = cmd;
	}
}
