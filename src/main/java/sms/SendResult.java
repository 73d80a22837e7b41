package sms;

/**
 * Outcome of handing a text message to the platform: whether it failed and the error code.
 */
public class SendResult
{
    /** The message was handed to the platform. */
    public static final int ERROR_NONE = 0;
    /** The platform refused the message. */
    public static final int ERROR_GENERIC_FAILURE = 1;
    /** The message could not be sent because SEND_SMS is not granted. */
    public static final int ERROR_NO_PERMISSION = 5;

    private final boolean failed;
    private final int errorCode;

    public SendResult(boolean failed, int errorCode)
    {
        this.failed = failed;
        this.errorCode = errorCode;
    }

    public boolean hasFailed()
    {
        return failed;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
