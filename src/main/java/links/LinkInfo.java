package links;

/** Where a notification click leads: a URL, the kind of link, and whether it opens outside the app. */
public final class LinkInfo {
    public final String url;
    public final int type;
    public final boolean external;

    public LinkInfo(String url, int type, boolean external) {
        this.url = url;
        this.type = type;
        this.external = external;
    }
}
