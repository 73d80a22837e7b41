package itelephony;

/**
 * The hidden telephony service's call controls, as returned by TelephonyManager.getITelephony
 * (reached by reflection).
 */
public interface TelephonyBinder
{
    void silenceRinger();

    void answerRingingCall();

    boolean endCall();
}
