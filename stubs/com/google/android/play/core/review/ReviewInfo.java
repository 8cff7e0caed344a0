// Stand-in for Play's in-app review (com.google.android.play:review, served by no registry): what a
// review request hands to the launch.
package com.google.android.play.core.review;

public class ReviewInfo {
}
