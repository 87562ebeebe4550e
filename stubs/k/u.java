// Stand-in for okhttp's Protocol: names as in okhttp3.Protocol.
package k;

public enum u {
    HTTP_1_0,
    HTTP_1_1
}
