/*
 * Dispatches incoming Binder transaction codes for a custom template native ad, with one case per
 * code from 1 to 16. Every case casts this to CustomTemplateAd, so the stub only works when the
 * concrete object is that type. It reads the asset maps, controller and context from that object.
 * Each handled case writes writeNoException before any result, and the result type depends on the
 * code: a string, a string list, an int flag or a wrapped object. An unknown code returns false
 * without touching the reply.
 */
package app.formats;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import adclient.ParcelUtils;
import adclient.ResponseInfo;
import collect.KeyedMap;
import collect.ObjectMap;
import runtime.AdsSdk;
import wrappers.ObjectHandle;
import wrappers.ObjectWrapper;

import java.util.Arrays;
import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderBase implements TemplateAdStub {

    public NativeCustomTemplateAdStub() {
        // This descriptor string names the remote interface, and the calling side has to use the
        // same name for transactions to be accepted.
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1: {
                String key = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                NativeAdAssets assets = ((CustomTemplateAd) this).assets;
                ObjectMap customStrings;
                // The lock only covers reading the map reference off the assets; the lookup below
                // runs on that map after the lock is released.
                synchronized (assets) {
                    customStrings = assets.customStrings;
                }
                // A key that is not in the map gives null, which is written back to the caller as
                // a null string.
                String value = (String) customStrings.getOrDefault(key, null);
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 2: {
                String key = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                NativeAdAssets assets = ((CustomTemplateAd) this).assets;
                ObjectMap customImages;
                synchronized (assets) {
                    customImages = assets.customImages;
                }
                NativeAdImage image = (NativeAdImage) customImages.getOrDefault(key, null);
                reply.writeNoException();
                ParcelHelper.writeObject(reply, image);
                break;
            }
            case 3: {
                CustomTemplateAd ad = (CustomTemplateAd) this;
                NativeAdAssets imageAssets = ad.assets;
                ObjectMap customImages;
                synchronized (imageAssets) {
                    customImages = imageAssets.customImages;
                }
                NativeAdAssets stringAssets = ad.assets;
                ObjectMap customStrings;
                synchronized (stringAssets) {
                    customStrings = stringAssets.customStrings;
                }
                // Image names come first, then string names, in one array sized to hold both; with
                // two images and one string, images fill slots 0 and 1 and the string fills slot
                // 2. A key present in both maps appears twice.
                String[] names = new String[customImages.size + customStrings.size];
                int imageIndex = 0;
                // position is shared by both loops, so the string loop continues from where the
                // image loop stopped.
                int position = 0;
                while (imageIndex < customImages.size) {
                    names[position] = (String) customImages.keyAt(imageIndex);
                    imageIndex++;
                    position++;
                }
                int stringIndex = 0;
                while (stringIndex < customStrings.size) {
                    names[position] = (String) customStrings.keyAt(stringIndex);
                    stringIndex++;
                    position++;
                }
                List list = Arrays.asList(names);
                reply.writeNoException();
                reply.writeStringList(list);
                break;
            }
            case 4: {
                String templateId = ((CustomTemplateAd) this).assets.getCustomTemplateId();
                reply.writeNoException();
                reply.writeString(templateId);
                break;
            }
            case 5: {
                String assetName = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                ((CustomTemplateAd) this).performClick(assetName);
                reply.writeNoException();
                break;
            }
            case 6:
                ((CustomTemplateAd) this).recordImpression();
                reply.writeNoException();
                break;
            case 7: {
                ResponseInfo responseInfo = ((CustomTemplateAd) this).assets.getResponseInfo();
                reply.writeNoException();
                ParcelHelper.writeObject(reply, responseInfo);
                break;
            }
            case 8: {
                CustomTemplateAd ad = (CustomTemplateAd) this;
                // The controller is destroyed and then both controller and source are cleared.
                // After this, code 12 treats the null controller as passing its tracker check, and
                // code 14 skips attaching views.
                AdController controller = ad.controller;
                if (controller != null) {
                    controller.destroy();
                }
                ad.controller = null;
                ad.source = null;
                reply.writeNoException();
                break;
            }
            case 9: {
                Context context = ((CustomTemplateAd) this).context;
                // The context is wrapped in an ObjectWrapper so it can be sent back across Binder
                // as an object handle.
                ObjectWrapper wrapper = new ObjectWrapper<>(context);
                reply.writeNoException();
                ParcelHelper.writeObject(reply, wrapper);
                break;
            }
            case 10: {
                ObjectHandle handle = ParcelUtils.readWrapper(parcel, parcel);
                // The boolean from registerView is sent as an int: 1 for true, 0 for false.
                int registered = ((CustomTemplateAd) this).registerView(handle) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(registered);
                break;
            }
            case 11:
                reply.writeNoException();
                // Code 11 always replies with a null object, whatever the ad's state.
                ParcelHelper.writeObject(reply, null);
                break;
            case 12: {
                CustomTemplateAd ad = (CustomTemplateAd) this;
                AdController controller = ad.controller;
                // The reply is 1 only when there is no controller or its tracker is enabled, a web
                // view exists, and there is no video view. For example, a controller whose tracker
                // is disabled gives 0 regardless of the views.
                int ready = (controller == null || controller.tracker.isEnabled()) && ad.assets.getWebView() != null && ad.assets.getVideoView() == null ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(ready);
                break;
            }
            case 13: {
                CustomTemplateAd ad = (CustomTemplateAd) this;
                ObjectHandle session = ad.assets.getOmidSession();
                int started = 0;
                // Once the session exists it is started, and the web view gets an onSdkLoaded
                // event with an empty map if one is present. The reply is 1 even without a web
                // view.
                if (session != null) {
                    AdsSdk.instance.omidManager.startSession(session);
                    if (ad.assets.getWebView() != null) {
                        ad.assets.getWebView().dispatch("onSdkLoaded", new KeyedMap<>());
                    }
                    started = 1;
                } else {
                    // Without a session, only a warning is logged, and the reply flag stays 0.
                    Logger.warn("Trying to start OMID session before creation.");
                }
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(started);
                break;
            }
            case 14: {
                ObjectHandle handle = ParcelUtils.readWrapper(parcel, parcel);
                CustomTemplateAd ad = (CustomTemplateAd) this;
                Object target = ObjectWrapper.unwrap(handle);
                // A view is attached only if the unwrapped handle is a View, an OMID session
                // exists and a controller is present; in every other case the call replies
                // normally and does nothing.
                if (target instanceof View && ad.assets.getOmidSession() != null) {
                    AdController controller = ad.controller;
                    if (controller != null) {
                        controller.attachView((View) target);
                    }
                }
                reply.writeNoException();
                break;
            }
            case 15:
                ((CustomTemplateAd) this).reportClick();
                reply.writeNoException();
                break;
            case 16: {
                MediaContent content = ((CustomTemplateAd) this).controller.mediaSource.get();
                reply.writeNoException();
                ParcelHelper.writeObject(reply, content);
                break;
            }
            default:
                // Returning false signals that this stub did not handle the code.
                return false;
        }
        return true;
    }
}
