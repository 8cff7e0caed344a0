// Stand-in for the Google Places SDK's com.google.android.libraries.places.api.Places (no registry
// serves it): its client searches a short local list of places instead of Google.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse.AutocompletePrediction;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Places {
    /** Id, name, region, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"is-reykjavik", "Reykjavík", "Capital Region, Iceland", 64.1466, -21.9426},
            {"is-kef", "Keflavík International Airport", "Reykjanesbær, Iceland", 63.9850, -22.6056},
            {"is-selfoss", "Selfoss", "Southern Region, Iceland", 63.9331, -20.9971},
            {"is-akureyri", "Akureyri", "Northeastern Region, Iceland", 65.6885, -18.1262},
            {"is-egilsstadir", "Egilsstaðir", "Eastern Region, Iceland", 65.2653, -14.3948},
            {"is-isafjordur", "Ísafjörður", "Westfjords, Iceland", 66.0750, -23.1240},
    };

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }

    public static final class PlacesClient {
        /** Places whose name or region holds the query, those inside the location bias first. */
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.query.toLowerCase(Locale.ROOT);
            LatLngBounds bias = request.locationBias.bounds;
            List<AutocompletePrediction> inside = new ArrayList<>();
            List<AutocompletePrediction> outside = new ArrayList<>();
            for (Object[] p : PLACES) {
                if (!(p[1] + " " + p[2]).toLowerCase(Locale.ROOT).contains(query)) continue;
                double lat = (double) p[3], lng = (double) p[4];
                boolean in = lat >= bias.southwest.latitude && lat <= bias.northeast.latitude
                        && lng >= bias.southwest.longitude && lng <= bias.northeast.longitude;
                (in ? inside : outside).add(new AutocompletePrediction((String) p[0], (String) p[1], (String) p[2]));
            }
            inside.addAll(outside);
            return new Task<>(new FindAutocompletePredictionsResponse(inside), null);
        }

        /** The place with its point and a viewport about 10 km across. */
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (Object[] p : PLACES) {
                if (!p[0].equals(request.placeId)) continue;
                double lat = (double) p[3], lng = (double) p[4];
                LatLngBounds viewport = new LatLngBounds(new LatLng(lat - 0.05, lng - 0.1), new LatLng(lat + 0.05, lng + 0.1));
                return new Task<>(new FetchPlaceResponse(new Place(new LatLng(lat, lng), viewport)), null);
            }
            return new Task<>(null, new IllegalArgumentException("No place " + request.placeId));
        }
    }
}
