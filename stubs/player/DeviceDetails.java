// Stand-in for ExoPlayer internal (DeviceInfo).
package player;

public final class DeviceDetails {
}
