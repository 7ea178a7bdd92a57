// Stand-in for BidMachine rendering's Error.
package io.bidmachine.rendering.model;

public class Error {
}
