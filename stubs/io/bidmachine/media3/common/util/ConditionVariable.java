// Stand-in for BidMachine's media3 ConditionVariable.
package io.bidmachine.media3.common.util;

public class ConditionVariable {
}
