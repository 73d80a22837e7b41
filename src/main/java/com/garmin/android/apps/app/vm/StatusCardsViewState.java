/*
 * Holds the list of StatusCardViewState entries, one per card, that
 * StatusCardsViewModelIntf.getViewState returns; the list is stored and returned as the same
 * instance, and toString prints it through ArrayList.toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class StatusCardsViewState {
    final ArrayList<StatusCardViewState> mCards;

    public StatusCardsViewState(
            ArrayList<StatusCardViewState> cards) {
        this.mCards = cards;
    }

    public ArrayList<StatusCardViewState> getCards() {
        return mCards;
    }

    @Override
    public String toString() {
        return "StatusCardsViewState{" +
                "mCards=" + mCards +
                "}";
    }
}
