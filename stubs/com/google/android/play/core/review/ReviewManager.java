// Stand-in for Play's in-app review (com.google.android.play:review, served by no registry): the
// request succeeds at once, and the launch completes at once without showing anything, as Play
// does when it decides not to show the review card.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo(), null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null, null);
    }
}
