// Stand-in for an ad SDK's settings.
package config;

public final class SettingsConfig {
}
