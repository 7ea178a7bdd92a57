/*
 * Five ad states: none, ready, shown, closed and failed.
 */
package com.nf.ad;

public enum AdsStatus {
    Ad_None, Ad_Ready, Ad_Show, Ad_Close, Ad_Failed
}
