// Stand-in for material's shape drawable: it keeps its elevation and its parent's, and draws
// nothing.
package material;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ElevatedShapeDrawable extends Drawable {
    public static final class State {
        public elevation.ElevationOverlay overlayProvider;
        public float elevation;
        public float parentElevation;
    }

    public final State state = new State();

    public void setElevation(float elevation) {
        if (state.elevation != elevation) {
            state.elevation = elevation;
            updateElevation();
        }
    }

    /**
     * Only invalidates here; material's drawable also recomputes its shadow radius and offset from
     * the elevation.
     */
    public void updateElevation() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
