// Stand-in for the Google Places SDK's FindAutocompletePredictionsResponse and AutocompletePrediction
// (no registry serves the SDK): the places found for a search text.
package com.google.android.libraries.places.api.net;

import android.text.style.CharacterStyle;
import java.util.List;

public final class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> predictions;

    public FindAutocompletePredictionsResponse(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return predictions;
    }

    public static final class AutocompletePrediction {
        private final String placeId;
        private final String primaryText;
        private final String secondaryText;

        public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
            this.placeId = placeId;
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
        }

        public String getPlaceId() {
            return placeId;
        }

        public CharSequence getPrimaryText(CharacterStyle matchStyle) {
            return primaryText;
        }

        public CharSequence getSecondaryText(CharacterStyle matchStyle) {
            return secondaryText;
        }
    }
}
