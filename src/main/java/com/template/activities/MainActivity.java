/*
 * Shows the main screen, loads a banner ad and an interstitial ad, and sends the play and share
 * buttons through the interstitial whenever one has finished loading. The isPlayClick flag records
 * which button showed the ad, so the close listener can then open the video screen or the share
 * sheet. When no ad is ready, the action runs at once. Each time the interstitial closes, a fresh
 * one is requested.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralsavo.flatstomachabs.R;

public class MainActivity extends Activity 
{
	static final String ADMOB_ID ="ca-app-pub-0000000000000000/0000000000";
	
	private VideoView videoPlayer;
	private InterstitialAd interstitial;
	/**
	 * Set just before show(); onAdClosed reads it to choose the video screen (true) or sharing
	 * (false).
	 */
	private boolean isPlayClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since it looks up the banner view by id in the inflated
        // layout.
        prepareInterstitialAds();
    }
    
    public void playVideo(View v)
    {
    	displayInterstitial();
    }
    
    public void displayInterstitial()
    {
    	if(interstitial.isLoaded())
		{
			isPlayClick = true;
			interstitial.show();
		}
		else
		{
			// With no ad loaded, the video screen opens at once rather than waiting for an ad.
			Intent intent = new Intent(this, VideoActivity.class);
			startActivity(intent);
		}
    }
    
    public void share(View v)
    {
    	if(interstitial.isLoaded())
		{
			isPlayClick = false;
			interstitial.show();
		}
    	else
    	{
	    	Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.ralsavo.flatstomachabs");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
    	}
    }
    
    public void rateApp(View v)
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.ralsavo.flatstomachabs"));
		startActivity(intent); 
    }
    
    public void moreApps(View v)
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:fitness workout"));
		startActivity(intent);
    }
    
    public void prepareInterstitialAds()
	{
		// Each call replaces the field with a new interstitial and also reloads the banner with
		// the same request.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOB_ID);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView adview = this.findViewById(R.id.adView);
		adview.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() 
		{
		    @Override
		    public void onAdClosed() 
		    {
		    	// Requests the next interstitial before acting, so the following tap can show an
		    	// ad again.
		    	prepareInterstitialAds();
		    	
		    	if(isPlayClick)
		    	{
		    		Intent intent = new Intent(MainActivity.this, VideoActivity.class);
					startActivity(intent);	
		    	}
		    	else
		    	{
		    		Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.ralsavo.flatstomachabs");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
		    	}
		    }
		    
		    @Override
		    public void onAdLoaded() 
		    {
		    	//Show play button when ad is loaded
		    	findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
		    	
		      super.onAdLoaded();
		    }
		  });
	}
}
