// PLACEHOLDER (throwaway, not to deliver): billing (CallbackDispatchRunnable kind 11 constructs ListenerDispatchRunnable(28, worker, future); the real file is excluded).
package io.bidmachine.media3.common.util;
public class ListenerDispatchRunnable implements Runnable { public ListenerDispatchRunnable(int kind, Object a, Object b){} public void run(){} }
