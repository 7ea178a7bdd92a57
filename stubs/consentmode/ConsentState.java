// Stand-in for Firebase Analytics' consent status enum.
package consentmode;

public enum ConsentState { GRANTED, DENIED }
