/*
 * Holds one in-app notification: its texts, image URLs, link, display flags, start time and
 * minimum transaction count. It is filled by the full constructor or field by field after the
 * no-arg one.
 */
package com.garlazo.database.entity;

public class AppNotification {
    public String bannerUrl;
    public String body;
    public String id;
    public String thumbnailUrl;
    public String title;
    public Boolean share = true;
    public Boolean useWebview = false;
    public Boolean support = false;
    public String link;
    public Boolean active;
    public Long startAt;
    public int minTrxToShow = 0;

    /**
     * useWebview is the eleventh argument, after startAt, not beside share and support. The boxed
     * arguments may be null and then replace the true and false initializers.
     */
    public AppNotification(String bannerUrl, String body, String id, String thumbnailUrl, String title, Boolean share, Boolean support, String link, Boolean active, Long startAt, Boolean useWebview, int minTrxToShow) {
        this.bannerUrl = bannerUrl;
        this.body = body;
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.share = share;
        this.useWebview = useWebview;
        this.support = support;
        this.link = link;
        this.active = active;
        this.startAt = startAt;
        this.minTrxToShow = minTrxToShow;
    }

    public AppNotification() {}

}
