// Stand-in for WorkManager's Result.retry() under an obfuscated name.
package androidx.work;

public class o_2 {
}
