/*
 * The response shape for one post: status and message, post ids, counts as strings, media URLs,
 * caption and owner details.
 */
package app.model.media;

import java.util.ArrayList;
import java.util.List;

public class MediaResponse {
    public String status;
    public String message;
    public String postId;
    public String shortcode;
    /**
     * Both counts stay "0" until they are set.
     */
    public String likeCount = "0";
    public String commentCount = "0";
    public List<MediaUrl> items = new ArrayList<>();
    public String caption;
    public String fullName;
    public String username;
    public String profilePicUrl;
}
