/*
 * Stand-in for the analytics service's tracker, which is not part of this project: it prints
 * what it is given and sends nothing.
 */
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	public void start(String accountId, Context context) {
		System.out.println("GoogleAnalyticsTracker.start(" + accountId + ")");
	}

	public void trackPageView(String pageUrl) {
		System.out.println("GoogleAnalyticsTracker.trackPageView(" + pageUrl + ")");
	}

	public void dispatch() {
		System.out.println("GoogleAnalyticsTracker.dispatch()");
	}

	public void stop() {
		System.out.println("GoogleAnalyticsTracker.stop()");
	}
}
