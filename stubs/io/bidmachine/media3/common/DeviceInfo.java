// Stand-in for media3's DeviceInfo.
package io.bidmachine.media3.common;

public class DeviceInfo {
}
