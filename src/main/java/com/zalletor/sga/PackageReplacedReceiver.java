/*
 * Reacts to the broadcast sent after this app's own package is replaced. If Firebase messaging is
 * already enabled it only logs. Otherwise it enables messaging when the application object reports
 * a logged-in user, and just logs when no user is logged in.
 */
package com.zalletor.sga;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalletor.sga.common.FCMHandler;

public class PackageReplacedReceiver extends BroadcastReceiver
{
	private static String LOG_TAG = PackageReplacedReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent != null && Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction()))
		{
			if(FCMHandler.isFirebaseMessagingEnabled())
			{
				Log.d(LOG_TAG, "FCM is already enabled");
			}
			else
			{
				// The cast assumes the application context is an SGACommon; any other Application
				// class throws ClassCastException here.
				SGACommon sgaInstance = (SGACommon) context.getApplicationContext();

				Log.d(LOG_TAG, "Is sgaInstance null?" + (sgaInstance == null));
				SGADatabase.getInstance().hasAccountDetails(context);
				if (sgaInstance == null || !sgaInstance.isLoggedIn())
				{
					Log.d(LOG_TAG, "User is not logged in");
				}
				else
				{
					Log.d(LOG_TAG, "User is logged in");

					FCMHandler.enableFCM(context.getApplicationContext());
					Log.d(LOG_TAG, "FCM Enabled");
				}
			}
		}
	}
}
