// Stand-in for Unity's player: Unity is the host this machine lacks, so each message sent to the game is printed as one
// line and kept in `sent` ("method message") where a test can read it.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static final List<String> sent = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sent.add(method + " " + message);
        System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
