/*
 * Layout listener that, on each global layout pass reported by a ViewTreeObserver, passes its
 * stored target and two more objects to a static method chosen by mode. The fields are typed
 * Object because their real types depend on mode. MultiObjectRunnable mode 3 hands an instance of
 * this class to z0_2.e together with a ViewTreeObserver.
 */
package app.dispatch3;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.z0_2;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.Ya;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;
    public final Object view;
    public final Object container;

    public GlobalLayoutHandler(Object target, Object layoutView, Object overlayContainer, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = layoutView;
        this.container = overlayContainer;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0: {
                // In mode 0 the view and container slots hold a byte array and a WatermarkData
                // rather than views.
                byte[] assetData = (byte[]) this.view;
                WatermarkData watermarkData = (WatermarkData) this.container;
                Ya.a((Ya) target, assetData, watermarkData);
                return;
            }
            default: {
                View parentView = (View) this.view;
                FrameLayout anchorView = (FrameLayout) this.container;
                z0_2.a((z0_2) target, parentView, anchorView);
                return;
            }
        }
    }
}
