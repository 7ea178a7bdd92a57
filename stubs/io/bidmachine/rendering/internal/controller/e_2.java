// Stand-in for a BidMachine rendering controller argument under an obfuscated name.
package io.bidmachine.rendering.internal.controller;

public class e_2 {
}
