// Stand-in for fastjson2's settings type read through h_2.b (only read into unused locals).
package json;

public final class JsonSettings {
}
