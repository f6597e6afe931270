/*
 * Stand-in for the Umeng share SDK, which no registry serves: a share service, so a plain
 * stand-in. A share goes to the platform's own app on this device through an ordinary send
 * intent, and its outcome is reported to the listener the caller passed.
 */
package com.umeng.socialize.media;

/** A link card: url, title, description and a thumbnail. */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** Title, description and url, one a line, leaving out the empty ones. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, url}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        return text.toString();
    }
}
