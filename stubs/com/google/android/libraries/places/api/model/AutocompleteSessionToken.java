// Stand-in for the Google Places SDK's AutocompleteSessionToken (no registry serves the SDK): groups
// the searches and the fetch of one place search.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
