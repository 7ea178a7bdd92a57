// Stand-in for BidMachine's Executable.
package io.bidmachine.util;

public interface Executable {
    void execute(Object argument);
}
