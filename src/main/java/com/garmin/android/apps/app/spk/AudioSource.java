/*
 * Immutable description of one piece of audio to play: id and token, channel and subtype,
 * interruption methods, play-after and discard-after hints, the AudioRepresentation that holds the
 * data, rules, a seek offset and a loop flag. AudioPlayerIntf takes it in prepareToPlayNew and
 * prepareToPlayExisting and returns it from getAudioSource.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AudioSource {
    final String mId;
    final String mToken;
    final AudioChannelType mChannelType;
    final String mSubtype;
    /**
     * AudioInterruptionMethod has no constants, so any entries in this list can only be null; like
     * the rules list, it is kept by reference, not copied.
     */
    final ArrayList<AudioInterruptionMethod> mInterruptionMethods;
    final String mPlayAfter;
    /**
     * A boxed Long, so null is allowed and is distinct from zero; the constructor stores whatever
     * it is given.
     */
    final Long mDiscardAfter;
    /**
     * May be null; when set, its URL, buffer and file slots can each still be null.
     */
    final AudioRepresentation mRepresentation;
    final ArrayList<String> mRules;
    /**
     * Unlike the other ten fields it has no getter, so Java code outside this package sees it only
     * through toString.
     */
    final int mSeekOffset;
    final boolean mLoop;

    public AudioSource(
            String id,
            String token,
            AudioChannelType channelType,
            String subtype,
            ArrayList<AudioInterruptionMethod> interruptionMethods,
            String playAfter,
            Long discardAfter,
            AudioRepresentation representation,
            ArrayList<String> rules,
            int seekOffset,
            boolean loop) {
        this.mId = id;
        this.mToken = token;
        this.mChannelType = channelType;
        this.mSubtype = subtype;
        this.mInterruptionMethods = interruptionMethods;
        this.mPlayAfter = playAfter;
        this.mDiscardAfter = discardAfter;
        this.mRepresentation = representation;
        this.mRules = rules;
        this.mSeekOffset = seekOffset;
        this.mLoop = loop;
    }

    public String getId() {
        return mId;
    }

    public String getToken() {
        return mToken;
    }

    public AudioChannelType getChannelType() {
        return mChannelType;
    }

    public String getSubtype() {
        return mSubtype;
    }

    public ArrayList<AudioInterruptionMethod> getInterruptionMethods() {
        return mInterruptionMethods;
    }

    public String getPlayAfter() {
        return mPlayAfter;
    }

    public Long getDiscardAfter() {
        return mDiscardAfter;
    }

    public AudioRepresentation getRepresentation() {
        return mRepresentation;
    }

    public ArrayList<String> getRules() {
        return mRules;
    }

    public boolean getLoop() {
        return mLoop;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the representation's buffer shows as
        // an array tag and hash code rather than its bytes.
        return "AudioSource{" +
                "mId=" + mId +
                ",mToken=" + mToken +
                ",mChannelType=" + mChannelType +
                ",mSubtype=" + mSubtype +
                ",mInterruptionMethods=" + mInterruptionMethods +
                ",mPlayAfter=" + mPlayAfter +
                ",mDiscardAfter=" + mDiscardAfter +
                ",mRepresentation=" + mRepresentation +
                ",mRules=" + mRules +
                ",mSeekOffset=" + mSeekOffset +
                ",mLoop=" + mLoop +
                "}";
    }
}
