// Stand-in for an ad SDK's result type (the parameter of ads.callback.ResultListener).
package result;

public class AdResult {
}
