// Stand-in for BidMachine's background task executor.
package io.bidmachine.ads.networks.gam_dynamic;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
