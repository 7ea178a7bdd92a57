// Stand-in for media3's SphericalGLSurfaceView (the static step called here).
package io.bidmachine.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public static void a(SphericalGLSurfaceView view) {
    }

    public static void b(SphericalGLSurfaceView view, android.graphics.SurfaceTexture texture) {
    }
}
