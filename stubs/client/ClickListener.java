// Stand-in for an ad SDK's click listener.
package client;

public interface ClickListener {
    void onPhysicalClick();

    void onAdClicked();
}
