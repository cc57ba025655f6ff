// Stand-in for the Cast SDK's media description: no Cast device here.
package com.google.android.gms.cast;

/**
 * What a receiver is asked to play: the stream address, its kind, content type and metadata.
 */
public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private int streamType;
    private String contentType;
    private MediaMetadata metadata;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    /** Builds the description of one stream. */
    public static class Builder {
        private final MediaInfo mediaInfo;

        public Builder(String contentId) {
            mediaInfo = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            mediaInfo.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            mediaInfo.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            mediaInfo.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return mediaInfo;
        }
    }
}
