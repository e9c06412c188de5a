// Stand-in for an ad SDK's builder of native ad options.
package nativead;

import adclient.VideoOptionsParcel;

public final class Builder {
    public boolean returnUrlsForImageAssets;
    public int imageOrientation;
    public boolean startMuted;
    public int mediaAspectRatio;
    public VideoOptionsParcel videoOptions;
    public boolean requestMultipleImages;
    public int adChoicesPlacement;
}
