/*
 * Plays the app's bundled workout clip as soon as the activity is created, using a VideoView made
 * in code as the whole screen.
 */
package com.template.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.ralsavo.flatstomachabs.R;

public class VideoActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		VideoView videoPlayer = new VideoView(this);
		setContentView(videoPlayer);
		// The URI is built from the running package name and the raw resource id, so it matches
		// whatever package the app is installed under.
		videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.workout));
		videoPlayer.start();
	}
}
