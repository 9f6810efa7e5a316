/*
 * Downloads a school's logo or banner unless it is already stored, then broadcasts
 * SCHOOL_IMAGE_LOADED. CreateIntent packs the school id, image id and type as extras, and
 * onHandleIntent unpacks them with getSchoolImageParameters. onHandleIntent then checks
 * InternalStorage, fetches the image over HTTP when needed, saves it, and sends
 * createImageLoadedIntent through W1.c_2.a(this).c. Receivers subscribe with
 * RegisterForImageLoadedCallBack, which registers for the same action string.
 */
package com.zalletor.sga.home;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.zalletor.sga.HttpClientFactory;
import com.zalletor.sga.SGACommon;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class SchoolImagesIntentService extends IntentService {
    private static String TAG = "SchoolImageService";
    /**
     * Both base URLs are built once, when the class loads, from getServiceUrl(false), so a later
     * change to that value is not picked up here.
     */
    final static String schoolLogoUrl = SGACommon.Companion.getServiceUrl(false) + "school-logo-image/";
    final static String schoolBannerUrl = SGACommon.Companion.getServiceUrl(false) + "school-banner-image/";


    /**
     * These extra keys are shared by putIntentData and getSchoolImageParameters; renaming one side
     * breaks the round trip.
     */
    static final String SCHOOL_ID = "SchoolId";

    static final String IMAGE_ID = "ImageId";

    static final String IMAGE_TYPE = "ImageType";



    public SchoolImagesIntentService() {
        super("SchoolImageService");
        Log.d(TAG, "SchoolImagesIntentService: created");
    }

    public static Intent CreateIntent(Context context, long schoolId, long imageId, int imageType) {

        Intent intent = new Intent();
        intent.setClass(context, SchoolImagesIntentService.class);
        putIntentData(schoolId, imageId, imageType, intent);
        return intent;
    }

    public static void RegisterForImageLoadedCallBack(BroadcastReceiver broadcastReceiver, Context context) {

        IntentFilter imageLoaded = new IntentFilter("SCHOOL_IMAGE_LOADED");

        W1.c_2.a(context).b(broadcastReceiver, imageLoaded);
    }

    /**
     * Carries only the school id, so a receiver cannot tell which image, logo or banner, finished.
     */
    public static Intent createImageLoadedIntent(long schoolId) {
        Intent intent = new Intent("SCHOOL_IMAGE_LOADED");
        intent.putExtra(SCHOOL_ID, schoolId);
        return intent;
    }


    /**
     * Missing extras read as -1 for both ids and 0 for the type. An intent with none of them
     * yields school -1, image -1 and type 0, and type 0 selects the banner URL.
     */
    public static SchoolImageParameters getSchoolImageParameters(Intent intent) {
        long schoolId = intent.getLongExtra(SCHOOL_ID, -1);
        long imageId = intent.getLongExtra(IMAGE_ID, -1);
        int imageType = intent.getIntExtra(IMAGE_TYPE, 0);
        SchoolImageParameters parameters = new SchoolImageParameters();
        parameters.schoolId = schoolId;
        parameters.imageId = imageId;
        parameters.imageType = imageType;
        return parameters;
    }

    private static void putIntentData(long schoolId, long imageId, int imageType, Intent intent) {
        intent.putExtra(SCHOOL_ID, schoolId).putExtra(IMAGE_ID, imageId).putExtra(IMAGE_TYPE, imageType);
    }

    @Override
    public void onHandleIntent(Intent workIntent) {
        Log.d(TAG, "Handle started");
        SchoolImageParameters p = getSchoolImageParameters(workIntent);

        // See if the image is already downloaded
        if (InternalStorage.loadFromStorage(this, p.schoolId(), p.imageId(), p.imageType()) != null) {
            // No need to download
            Intent send = createImageLoadedIntent(p.schoolId());
            W1.c_2.a(this).c(send);
        } else {

            // Image type 1 is the school logo, anything else the banner
            String urlString = (p.imageType() == 1 ? schoolLogoUrl : schoolBannerUrl)
                    + p.schoolId() + "/" + p.imageId();
            // For example, type 1 with school 42 and image 7 gives schoolLogoUrl + "42/7", while
            // type 2 with the same ids gives schoolBannerUrl + "42/7".
            Log.d(TAG, "onHandleIntent: " + p.imageType() + " " + urlString);

            InputStream is = null;
            try {
                HttpResponse response = HttpClientFactory.Create().execute(new HttpGet(urlString));
                HttpEntity entity = response.getEntity();

                // A response without an entity leaves is as null. That null is still handed to
                // saveToStorage. A request that throws stores nothing and sends no callback.
                if (entity != null) {
                    is = entity.getContent();
                }
            } catch (ClientProtocolException e) {

                e.printStackTrace();
                return;
            } catch (IOException e) {

                e.printStackTrace();
                return;
            }

            // Store the image on the internal storage
            InternalStorage.saveToStorage(this, p.schoolId(), p.imageId(), p.imageType(), is);

// send the callback
            Intent send = createImageLoadedIntent(p.schoolId());
            W1.c_2.a(this).c(send);
        }
    }
}
