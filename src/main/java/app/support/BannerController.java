package app.support;

/** Holder of the banner state that AppDelegate keeps. */
public final class BannerController {
}
