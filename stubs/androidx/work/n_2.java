// Stand-in for WorkManager's Result.failure() under an obfuscated name.
package androidx.work;

public class n_2 {
}
