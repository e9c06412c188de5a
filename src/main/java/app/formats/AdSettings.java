/*
 * Holds an ad's settings config and its skippable, clickable and muted-by-default flags.
 */
package app.formats;

import config.SettingsConfig;

public final class AdSettings {
    public SettingsConfig config;
    public boolean skippable;
    public boolean clickable;
    public boolean mutedByDefault;
}
