/*
 * Exposes the config object and the skippable, clickable and muted-by-default flags of one
 * AdSettings, while the label and disabled state are fixed values that never read the settings.
 */
package app.formats;

import config.SettingsConfig;

/**
 * Thin Java wrapper for AdSettings.
 */
public class AdConfigWrapper {

    public final AdSettings settings;

    public AdConfigWrapper(AdSettings settings) {
        this.settings = settings;
    }

    public SettingsConfig getConfig() {
        return settings.config;
    }

    public String getLabel() {
        return "";
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isSkippable() {
        return settings.skippable;
    }

    public boolean isClickable() {
        return settings.clickable;
    }

    public boolean isMutedByDefault() {
        return settings.mutedByDefault;
    }

}
