// Stand-in for Play's in-app review (com.google.android.play:review, served by no registry): makes
// the review manager.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
