/*
 * Runs MainActivity under Robolectric, clicks its buttons through their shared parent layout, and
 * checks the intent each click starts. The tests also start VideoActivity with the Play intent and
 * check the clip it loads.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.ralsavo.flatstomachabs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Each test gets a fresh activity, because JUnit builds a new instance of the class for every
	 * test method.
	 */
	private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	// Buttons: 0 Play, 1 Share, 2 Rate, 3 More apps
	private Intent click(int button)
	{
		((ViewGroup) activity.findViewById(R.id.imvPlay).getParent()).getChildAt(button).performClick();
		// Returns the oldest started intent not yet read and removes it from the queue. It gives
		// null if the click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void playOpensVideoAfterAdOrAtOnce()
	{
		assertTrue(activity.findViewById(R.id.imvPlay).isShown());
		Intent intent = new Intent(activity, VideoActivity.class);
		// filterEquals compares action, data, type, class and categories but not extras. The
		// second Play click must give the same target whether or not an ad showed first.
		assertTrue(intent.filterEquals(click(0)));
		assertTrue(intent.filterEquals(click(0)));
		VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
		VideoView view = (VideoView) shadowOf(video).getContentView();
		// The expected package name is spelled out, so the check also pins getPackageName in the
		// test build.
		assertEquals("android.resource://com.ralsavo.flatstomachabs/" + R.raw.workout, shadowOf(view).getVideoURIString());
		assertTrue(view.isPlaying());
	}

	@Test
	public void shareSendsStoreLinkAfterAdOrAtOnce()
	{
		// Two rounds, so the share intent is checked both on a click that may pass through an ad
		// and on one that doesn't.
		for (int i = 0; i < 2; i++)
		{
			Intent send = click(1);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals("This app is very interesting\n http://play.google.com/store/apps/details?id=com.ralsavo.flatstomachabs", send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void rateAndMoreAppsOpenMarket()
	{
		Intent rate = click(2);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.ralsavo.flatstomachabs", rate.getDataString());
		// The More apps button opens a publisher search, not a details page.
		assertEquals("market://search?q=pub:fitness workout", click(3).getDataString());
	}
}
