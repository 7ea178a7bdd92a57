// Stand-in for Firebase Crashlytics' app settings (obfuscated name; used as a type only).
package p5;

public class b_2 {
}
