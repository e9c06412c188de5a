// Stand-in for the ad SDK's banner view: a plain view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
