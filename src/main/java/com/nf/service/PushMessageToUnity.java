package com.nf.service;

import com.unity3d.player.UnityPlayer;

import unity.UnityBridge;

/** Messages that tell the game about the app's state. */
public final class PushMessageToUnity {
    /** The app came back to the foreground. */
    public static void EnterForeground(String message) {
        UnityPlayer.UnitySendMessage(UnityBridge.objectName, "EnterForeground", message);
    }
}
