// Stand-in for ExoPlayer2's MatroskaExtractor.Track (the fields a track entry fills).
package matroska;

import extractor.CryptoData;

/**
 * Fields start at Java defaults, unlike ExoPlayer's Track, whose channelCount starts at 1,
 * sampleRate at 8000 and flagDefault at true.
 */
public final class MkvTrack {
    public String codecId;
    public String language;
    public int type, number, width, height, displayWidth, displayHeight, displayUnit, projectionType, stereoMode;
    public int colorSpace, colorTransfer, colorRange, maxContentLuminance, maxFrameAverageLuminance;
    public int channelCount, audioBitDepth, sampleRate, blockAddIdType, maxBlockAdditionId, defaultSampleDurationNs;
    public float projectionPoseYaw, projectionPosePitch, projectionPoseRoll;
    public float primaryRChromaticityX, primaryRChromaticityY, primaryGChromaticityX, primaryGChromaticityY;
    public float primaryBChromaticityX, primaryBChromaticityY, whitePointChromaticityX, whitePointChromaticityY;
    public float maxMasteringLuminance, minMasteringLuminance;
    public long codecDelayNs, seekPreRollNs;
    public boolean flagDefault, flagForced, hasColorInfo, hasContentEncryption;
    public byte[] projectionData, codecPrivate, sampleStrippedBytes, dolbyVisionConfigBytes;
    public CryptoData cryptoData;
    public MkvExtractor.TrackOutput output;
}
