package app.core.token;

/**
 * Holds the Graph API access token of the fan page feed and builds photo addresses with it.
 */
public class FacebookTokenHolder {
    public String accessToken;

    public String getPhotoUrl(String objectId) {
        return "https://graph.facebook.com/" + objectId + "/picture?type=normal&access_token=" + accessToken;
    }
}
