/*
 * Turns a banner JSON object into a BannerAdItem. It returns null for a null object, a missing
 * IsVisible key or IsVisible false, and an absent ImageUrl or DestinationUrl falls back to an
 * empty string.
 */
package com.zalletor.sga.adverts;

import com.zalletor.sga.common.IDefineAJsonConverter;
import com.zalletor.sga.home.BannerAdItem;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        // A missing IsVisible counts the same as false, so only objects that set it to true
        // produce an ad.
        if (json.has("IsVisible")){
            if (json.getBoolean("IsVisible") == false){
                return null;
            }
        } else {
            return null;
        }
        String imageUrl = "";
        String destinationUrl = "";
        if (json.has("ImageUrl")){
            imageUrl = json.getString("ImageUrl");
        }
        if (json.has("DestinationUrl")){
            destinationUrl = json.getString("DestinationUrl");
        }
        BannerAdItem ad = new BannerAdItem(imageUrl, destinationUrl);
        return ad;
    }
}
