// Stand-in for LevelPlay's LevelPlayAdInfo.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
