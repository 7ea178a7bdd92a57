// Stand-in for fastjson2's JSONWriter.Feature under its obfuscated name (only empty feature arrays are passed).
package com.alibaba.fastjson2;

public final class w_2 {
}
